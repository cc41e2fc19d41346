package com.talrera.bean.other;

/**
 * The user's own info as the vip page loads it.
 */
public class MyInfo {

    private int code;
    private String msg;
    private UserInfo data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public UserInfo getData() {
        return data;
    }
}
