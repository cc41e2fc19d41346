package com.talrera.bean.live;

/**
 * Never read from XML; ready starts at 0, meaning not ready.
 */
public class PkReadyInfo {

    //1 已准备 0 未准备 2 拒绝pk
    public int ready;
}
