package com.talrera.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A returning-user (regression) welfare: its id, title and the rewards it grants.
 */
public class Regression implements Serializable {

    private String id;
    private String title;
    private List<RewardListBean> rewardList;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public List<RewardListBean> getRewardList() {
        return rewardList;
    }

    /**
     * One reward: type "1" gift, "2" coins, "3" free-postage coupon, "4" play card.
     */
    public static class RewardListBean implements Serializable {

        private String type;
        private String num;
        private String useCondition;

        public String getType() {
            return type;
        }

        public String getNum() {
            return num;
        }

        public String getUseCondition() {
            return useCondition;
        }
    }
}
