package com.talrera.bean.live;

/**
 * A live room carried by EventTypes; no caller reads a field of it.
 */
public class LiveRoomBean {
}
