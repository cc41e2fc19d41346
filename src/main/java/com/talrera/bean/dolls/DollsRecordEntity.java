/*
 * Holds two lists of the same PlayListBean type, appealRecord and playList, plus leftNum and
 * totalNum counts. Both lists sit behind private fields with plain accessors. The setters store
 * the passed list itself rather than a copy, so later changes to that list show through the
 * getters.
 */
package com.talrera.bean.dolls;

import java.io.Serializable;
import java.util.List;

public class DollsRecordEntity {
    /**
     * Shares its element type with playList, so an entry can move between the two lists without
     * conversion.
     */
    private List<PlayListBean> appealRecord;
    private List<PlayListBean> playList;
    public int leftNum;
    public int totalNum;

    public List<PlayListBean> getAppealRecord() {
        return appealRecord;
    }

    public List<PlayListBean> getPlayList() {
        return playList;
    }

    public void setAppealRecord(List<PlayListBean> appealRecord) {
        this.appealRecord = appealRecord;
    }

    public void setPlayList(List<PlayListBean> playList) {
        this.playList = playList;
    }


    /**
     * One play record. Times and ids are kept as strings and states as ints. No field here is
     * parsed or checked, so formats are whatever the source sent.
     */
    public static class PlayListBean implements Serializable {
        private int appeal_state;
        private String dollname;
        private String end_time;
        private String icon;
        private String id;
        private String machine_id;
        private int result;
        private String roomid;
        private String start_time;
        private String user_id;

        // 0->不可点击 1->可点击
        private int unCatchState = 0;

        public int getAppeal_state() {
            return appeal_state;
        }

        public String getDollname() {
            return dollname;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getIcon() {
            return icon;
        }

        public String getId() {
            return id;
        }

        public String getMachine_id() {
            return machine_id;
        }

        public int getResult() {
            return result;
        }

        public String getRoomid() {
            return roomid;
        }

        public String getStart_time() {
            return start_time;
        }

        /**
         * Returns 0 until setUnCatchState is called, because the field starts at 0 explicitly.
         */
        public int getUnCatchState() {
            return unCatchState;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setAppeal_state(int appeal_state) {
            this.appeal_state = appeal_state;
        }

        public void setDollname(String dollname) {
            this.dollname = dollname;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMachine_id(String machine_id) {
            this.machine_id = machine_id;
        }

        public void setResult(int result) {
            this.result = result;
        }

        public void setRoomid(String roomid) {
            this.roomid = roomid;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        /**
         * Stores the value as given; nothing here limits it to 0 or 1.
         */
        public void setUnCatchState(int unCatchState) {
            this.unCatchState = unCatchState;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }
}
