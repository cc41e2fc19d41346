/*
 * Charge list data split into four PurchaseEntity lists, plus separate activity hint texts for two
 * payment methods.
 */
package com.talrera.bean;

import java.util.List;

/**
 * 充值列表数据
 */

public class ChargeListData {

    public List<PurchaseEntity> list;
    public String alipayActText;//充值活动提示 (支付宝)
    public String unionPayActText;//充值活动提示(云闪付)
    public List<PurchaseEntity> cardList;
    public List<PurchaseEntity> couponList;
    public List<PurchaseEntity> activityList;
}
