/*
 * Response for a user-info query: a result code, an error message and a nested profile with
 * avatars, name, sex, city and follow and fan counts.
 */
package com.talrera.bean.other;

public class KsUserInfo {
    public int result;
    public String error_msg;
    /**
     * Can be null when the query fails, so check result or this field before reading the profile.
     */
    public KsUserInnerInfo user_info;

    public static class KsUserInnerInfo {
        public String head;
        public String bigHead;
        public String name;
        public String sex;
        public String city;
        /**
         * follow and fan are Strings, so parse them before any numeric comparison.
         */
        public String follow;//关注数
        public String fan;//粉丝数
    }
}
