/*
 * Holds a room name, its anchor user id and two mute settings.
 */
package com.talrera.bean.other;

public class NetRedsRoom {

    /**
     * The mute settings below are Strings, not booleans, so compare their values exactly.
     */
    public int anchorUserId;
    /**
     * 机议禁言
     */
    public String forbiddenMic;
    /**
     * 部分全员禁言
     */
    public String forbiddenRoomALL;
    public String roomName;
}
