package com.talrera.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Sign-in activity shown by SignInDialog: the days of the activity and the 1-based day the user is
 * on today.
 */
public class ActivitySignEntity implements Serializable {

    private static final long serialVersionUID = 7318021654413187562L;

    private String signId;
    private String title;
    private int today;
    public List<ListBean> list;

    public String getSignId() {
        return signId;
    }

    public String getTitle() {
        return title;
    }

    public int getToday() {
        return today;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {

        private static final long serialVersionUID = -3094112706527811340L;

        private String title;
        private String rewardDesc1;
        /**
         * "1" claimed, "2" missed, anything else still to claim.
         */
        private String status;

        public String getTitle() {
            return title;
        }

        public String getRewardDesc1() {
            return rewardDesc1;
        }

        public String getStatus() {
            return status;
        }
    }
}
