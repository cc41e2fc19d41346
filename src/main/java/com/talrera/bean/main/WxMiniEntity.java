/*
 * Two public fields for a mini program's result: its error text and a status code.
 */
package com.talrera.bean.main;

public class WxMiniEntity {

    // 小程序返回的错误文案
    public String errmsg;

    // 小程序返回的状态
    public int payReturnStatus;
}
