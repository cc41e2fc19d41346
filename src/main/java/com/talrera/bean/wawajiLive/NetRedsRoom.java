package com.talrera.bean.wawajiLive;

public class NetRedsRoom {
    /**
     * Both blocked states are strings, not booleans. Compare their text.
     */
    public String forbiddenRoomALL;//房间屏蔽状态
    public String forbiddenMic;//麦序屏蔽状态
    public int anchorUserId;//主播ID
    public String roomName;//房间命名
}
