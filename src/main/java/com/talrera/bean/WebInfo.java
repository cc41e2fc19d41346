/*
 * Public-field bundle of app, user, session and device details, plus a top header height and a pay
 * method code.
 */
package com.talrera.bean;

public class WebInfo{

    public String appName;
    public String userId;
    public String nick;
    public String platform;
    public String version;
    public String sessionId;
    public String imei;
    public String avatar;
    public int payMethod;
    public int headHeight;// 顶部的高度
    public String downFrom;
    public int newSeckill;

}
