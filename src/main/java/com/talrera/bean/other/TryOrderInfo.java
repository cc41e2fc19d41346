/*
 * Holds one int state, which defaults to 0 when never set.
 */
package com.talrera.bean.other;

/**
 * 试玩卡兑换
 */
public class TryOrderInfo {

    public int state;
}
