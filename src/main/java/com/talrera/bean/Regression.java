package com.talrera.bean;

import java.util.List;

/**
 * A returning-user (regression) welfare: its id, title and the rewards it grants.
 */
public class Regression {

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
    public static class RewardListBean {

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
