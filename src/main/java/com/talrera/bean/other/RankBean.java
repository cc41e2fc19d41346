/*
 * Holds a ranking page: a list of ranked rows, a separate MineBean with its own count, rank and
 * award-display flag, and a paging String. All three classes are plain getter/setter beans with no
 * validation, so nulls and any numeric values pass through unchanged. Each is Serializable with a
 * fixed serialVersionUID, and the nested classes must stay Serializable because the outer object
 * holds them.
 */
package com.talrera.bean.other;

import java.io.Serializable;
import java.util.List;

public class RankBean implements Serializable {


    private static final long serialVersionUID = -2618934538740030426L;
    /**
     * Null until set; getList returns this same reference rather than a copy.
     */
    private List<ListBean> list;
    private MineBean mine;
    private String more;

    public List<ListBean> getList() {
        return list;
    }

    public MineBean getMine() {
        return mine;
    }

    public String getMore() {
        return more;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setMine(MineBean mine) {
        this.mine = mine;
    }

    public void setMore(String more) {
        this.more = more;
    }

    /**
     * One ranked row. rank is a String, not an int, so sorting or comparing ranks needs parsing
     * first.
     */
    public static class ListBean implements Serializable {

        private static final long serialVersionUID = 805356620665837066L;
        private String avatar;
        /**
         * An int with no lower or upper bound enforced.
         */
        private int count;
        private String rank;
        /**
         * username and nick are both stored; this class does not choose which one to show.
         */
        private String username;
        private String nick;

        public String getAvatar() {
            return avatar;
        }

        public int getCount() {
            return count;
        }

        public String getNick() {
            return nick;
        }

        public String getRank() {
            return rank;
        }

        public String getUsername() {
            return username;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }

    /**
     * Shares count and a String rank with ListBean and adds isAwardDisplay; it carries no avatar
     * or names.
     */
    public static class MineBean implements Serializable {


        private static final long serialVersionUID = -634636050062714857L;
        /**
         * count : 1
         * isAwardDisplay : 1
         * rank : 3
         */

        private int count;
        /**
         * A plain int, so whatever value is set is kept without checking.
         */
        private int isAwardDisplay;
        private String rank;

        public int getCount() {
            return count;
        }

        public int getIsAwardDisplay() {
            return isAwardDisplay;
        }

        public String getRank() {
            return rank;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setIsAwardDisplay(int isAwardDisplay) {
            this.isAwardDisplay = isAwardDisplay;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }
    }
}
