/*
 * Names the room and doll that were switched out.
 */
package com.talrera.bean.other;

public class ChangeRoomInfo {

    public String roomId;  // 被换出房间id
    public String dollId;  // 被换出房间公仔id
}
