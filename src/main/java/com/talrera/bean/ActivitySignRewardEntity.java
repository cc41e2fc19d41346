package com.talrera.bean;

import java.io.Serializable;

/**
 * The reward of one sign-in claim. purchaseItem is set when the reward comes with a timed
 * recharge offer; leftTime is that offer's remaining seconds.
 */
public class ActivitySignRewardEntity implements Serializable {

    private static final long serialVersionUID = -6520873431876201845L;

    public String rewardDesc1;
    public String rewardDesc2;
    public String rewardBi;
    public String button;
    public String buttonLink;
    public long leftTime;
    public PurchaseEntity purchaseItem;

    public String getRewardDesc1() {
        return rewardDesc1;
    }

    public String getRewardDesc2() {
        return rewardDesc2;
    }

    public String getRewardBi() {
        return rewardBi;
    }

    public String getButton() {
        return button;
    }

    public String getButtonLink() {
        return buttonLink;
    }
}
