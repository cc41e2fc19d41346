package com.talrera.bean;

/**
 * The room a new user may play in for free, with the doll it holds.
 */
public class FreeRoomInfo {

    public String roomId;
    public int dollId;
    public String dollName;
    public String icon;
    public String price;
}
