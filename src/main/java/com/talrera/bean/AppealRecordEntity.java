/*
 * Serializable holder for a page of appeal records plus a more value, with one nested record type
 * for each entry.
 */
package com.talrera.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 申诉列表记录数据格式
 */

public class AppealRecordEntity implements Serializable {
    private static final long serialVersionUID = 5274374367864100638L;

    /**
     * Stays null until setList is called; getList returns the same reference, so callers check for
     * null before iterating.
     */
    private List<UserAppealRecordBean> list;
    /**
     * Kept as a String, unlike the boolean more flags in the other list beans here.
     */
    private String more;

    public List<UserAppealRecordBean> getList() {
        return list;
    }

    public String getMore() {
        return more;
    }

    public void setList(List<UserAppealRecordBean> list) {
        this.list = list;
    }

    public void setMore(String more) {
        this.more = more;
    }

    /**
     * One appeal entry; it is Serializable but declares no serialVersionUID of its own, so Java
     * computes one from the class shape.
     */
    public static class UserAppealRecordBean implements Serializable {
        /**
         * id, gameId and dollId are typed Object, so a stored value comes back unconverted and
         * callers must check its runtime type before use.
         */
        private Object id;
        private String icon;
        private String dollName;
        private int status;
        private long time;
        private String appealReason;

        /**
         * These public fields and appealUserRemark have no accessors and are read and written
         * directly.
         */
        public int roomType;
        public int interactId;
        public int userNum;

        public String appealUserRemark;

        private Object gameId;
        private Object dollId;

        public String getAppealReason() {
            return appealReason;
        }

        public String getDollName() {
            return dollName;
        }

        public String getIcon() {
            return icon;
        }

        public Object getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public long getTime() {
            return time;
        }

        public void setAppealReason(String appealReason) {
            this.appealReason = appealReason;
        }

        public void setDollName(String dollName) {
            this.dollName = dollName;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTime(long time) {
            this.time = time;
        }
    }
}
