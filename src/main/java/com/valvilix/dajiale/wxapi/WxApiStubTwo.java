package com.valvilix.dajiale.wxapi;

/**
 *  这两个类 WxApiStubOne WxApiStubTwo 是同时存在的
 * */
public final class WxApiStubTwo {
}
