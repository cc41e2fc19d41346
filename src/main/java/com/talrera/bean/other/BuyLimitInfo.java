/*
 * Describes a purchase limit case by its what code; the one-argument constructor leaves pop false,
 * and count and time start at zero.
 */
package com.talrera.bean.other;

public class BuyLimitInfo {

    public int count;

    public long time; // 开始购买时间（点充值按钮那刻起） 单位为ms

    public int what; // 充值避免频繁，提供了购买限制input：1：有添加到购物车的商品，弹提示 2：有包邮商品时，添加到购物车不允许抱腿

    public boolean pop;   // 是否弹框


    public BuyLimitInfo(int what) {
        this.what = what;
    }

    public BuyLimitInfo(int what, boolean pop) {
        this.what = what;
        this.pop = pop;
    }
}
