/*
 * Holds a list of play records, each a PlayListBean with game, doll, room, timing, result and
 * appeal details. The accessor names are snake_case while the fields are camelCase, so getId
 * returns gameId, getRoomid returns roomId, getMachine_id returns machineId and getAppeal_state
 * returns status.
 */
package com.talrera.bean.other;

import java.io.Serializable;
import java.util.List;

public class DollsRecordEntity implements Serializable {

    private static final long serialVersionUID = 8340415267840813439L;
    private List<PlayListBean> list;

    public List<PlayListBean> getPlayList() {
        return list;
    }

    public void setPlayList(List<PlayListBean> playList) {
        this.list = playList;
    }

    /**
     * Declares no serialVersionUID, so the JVM derives one from the class shape; adding or
     * removing a field changes it and stops records serialized earlier from loading.
     */
    public static class PlayListBean implements  Serializable{

        private String appealReason; // 申诉描述
        private String dollName; //公仔名称
        /**
         * endTime is a long while startTime is a String, so computing a duration needs startTime
         * parsed first.
         */
        private long endTime; // 结束时间
        private String gameId; // 场次id
        private String icon;  // 公仔图片
        private String machineId;  // 公仔id
        private int result;  // 游戏结果
        private String roomId; // 房间id
        private int status; // 申诉状态
        private String startTime; // 开始时间
        private String selectedId; // 挑选Id 原因回显的Id
        /**
         * roomType, userNum and fileids are public and have no accessors.
         */
        public int roomType; // 房间类型 1是单人房 2是双人房
        public int userNum; // 当前房间人数
        public String fileids; // 申诉的文件ids
        // 1:未使用 2:审核中 3:申诉成功 -1:申诉失败

        public String getAppeal_reason() {
            return appealReason;
        }

        /**
         * Returns the status field; there is no separate appeal field.
         */
        public int getAppeal_state() {
            return status;
        }

        public String getDollname() {
            return dollName;
        }

        public long getEnd_time() {
            return endTime;
        }

        public String getIcon() {
            return icon;
        }

        /**
         * Returns gameId, the same field that setId writes.
         */
        public String getId() {
            return gameId;
        }

        public String getMachine_id() {
            return machineId;
        }

        public int getResult() {
            return result;
        }

        public String getRoomid() {
            return roomId;
        }

        public String getSelectedId() {
            return selectedId;
        }

        public String getStart_time() {
            return startTime;
        }

        public void setAppeal_reason(String appeal_reason) {
            this.appealReason = appeal_reason;
        }

        public void setAppeal_state(int appeal_state) {
            this.status = appeal_state;
        }

        public void setDollname(String dollname) {
            this.dollName = dollname;
        }

        public void setEnd_time(long end_time) {
            this.endTime = end_time;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(String id) {
            this.gameId = id;
        }

        public void setMachine_id(String machine_id) {
            this.machineId = machine_id;
        }

        public void setResult(int result) {
            this.result = result;
        }

        public void setRoomid(String roomid) {
            this.roomId = roomid;
        }

        public void setSelectedId(String selectedId) {
            this.selectedId = selectedId;
        }

        public void setStart_time(String start_time) {
            this.startTime = start_time;
        }
    }

}
