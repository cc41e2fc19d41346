/*
 * Carries the data for taking delivery of items: express options, coupon count and list,
 * per-category delivery limits, and purchase items.
 */
package com.talrera.bean.other;

import com.talrera.bean.chekdolls.ExpressEntity;

import java.io.Serializable;
import java.util.List;

public class Express implements Serializable {
    public int couponCount;
    public List<ExpressEntity> expressConfList;
    public int maxCatchDollNum;//游戏中可以提货的个数
    public int maxGiveDollNum;
    /**
     * Defaults to 4 when the object is constructed and keeps that value unless it is assigned
     * afterwards.
     */
    public int maxActivityDollNum = 4;
    public List<CouponInfoV2> couponList;
    public UserDollsEntity.PurchaseItems purchaseItems;

}
