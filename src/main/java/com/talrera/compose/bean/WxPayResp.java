package com.talrera.compose.bean;

/**
 * EventBus event with the result of a WeChat payment. code 100 only asks the waiting cover to
 * count down and close (isCloseCover).
 */
public class WxPayResp {

    public boolean success;
    public int code;
    public boolean isCloseCover;
}
