/*
 * Holds a list of activity icon entries. Each entry keeps activityId, desc, icon and message
 * private behind accessors, while link is public and read directly. toString prints all five
 * fields, link included.
 */
package com.talrera.bean.main;

import java.io.Serializable;
import java.util.List;

public class IconEntity implements Serializable{

    public List<DataBean> list;


    public static class DataBean implements Serializable {


        private int activityId;
        private String desc;
        private String icon;
        private int message;
        public String link;

        public int getActivityId() {
            return activityId;
        }

        /**
         * The accessors read and write the desc field under the name desci.
         */
        public String getDesci() {
            return desc;
        }

        public String getIcon() {
            return icon;
        }

        public int getMessage() {
            return message;
        }

        public void setActivityId(int activityId) {
            this.activityId = activityId;
        }

        public void setDesci(String desci) {
            this.desc = desci;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setMessage(int message) {
            this.message = message;
        }

        /**
         * Builds one line of text with each String value in single quotes. A null field prints as
         * 'null', because string concatenation turns null into the text null, e.g. desc null gives
         * desc='null'.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "activityId=" + activityId +
                    ", desc='" + desc + '\'' +
                    ", icon='" + icon + '\'' +
                    ", message=" + message +
                    ", link='" + link + '\'' +
                    '}';
        }
    }
}
