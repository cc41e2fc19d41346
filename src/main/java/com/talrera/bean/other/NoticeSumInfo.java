/*
 * Holds two lists of notice entries for scrolling banners.
 */
package com.talrera.bean.other;

import com.talrera.bean.live.GameResultIq;

import java.util.List;

/**
 * Both lists reuse the GameResultIq.Hit type and stay null when they are absent.
 */
public class NoticeSumInfo {

    /**
     * 小喇叭轮播
     */
    public List<GameResultIq.Hit> listNotice;
    /**
     * 回收/兑换/提货 小喇叭轮播
     */
    public List<GameResultIq.Hit> listExchange;

}
