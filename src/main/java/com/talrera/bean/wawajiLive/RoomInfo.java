/*
 * Plain room record: ids sid1, sid2 and gameSid, plus integer isHd and isLiveShow values.
 */
package com.talrera.bean.wawajiLive;

/**
 * 房间实体
 */
public class RoomInfo {
    public String sid1;
    public String sid2;
    public String gameSid;
    public int isHd;
    public int isLiveShow;
}
