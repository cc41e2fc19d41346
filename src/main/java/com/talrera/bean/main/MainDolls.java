/*
 * Describes one doll list entry for a multi-type list adapter. getItemType returns the public
 * itemType field, which the adapter uses to pick the entry's layout. Private fields sit behind
 * accessors, while the others are public and read directly. Prices appear both as an int
 * (oldPrice) and as a String (price).
 */
package com.talrera.bean.main;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * 功能介绍：首页放到家娃娃或到下市娃娃机列表
 */

public class MainDolls implements Serializable, MultiItemEntity {

    private static final long serialVersionUID = -6277052650549593250L;
    private String isFree; // 是否是活动币  1--是
    private String amount;

    /**
     * Must be set before the entry reaches the adapter; left unset it reports type 0.
     */
    public int itemType;

    public int coinType;    // 1 代表活动币 ， 2代表游戏币

    private String dollId;

    private String icon;

    /**
     * Starts as an empty String rather than null, so reading it unset needs no null check.
     */
    public String guaranteedDisplayPosition = "";

    private int oldPrice; // 老的价格
    private String price; // 新的价格
    public int score; // 下市娃娃显示积分 1 为显示 0 为不显示
    public int tradingNum; // 交易数量

    public String playTitle; // 玩法标题

    public long preSaleTime; // 预售时间
    /**
     * Any value of 1 or more means presale, so a check for presale has to test preSale >= 1, not
     * == 1.
     */
    public int preSale; // 0： 不是预售 >=1 是预售状态

    public int acquiredNumber; // 获得碎片数量

    private String marketingIcon;
    private String name;
    private int totalTradingValue; // 总交易的爱心值

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getAmount() {
        return amount;
    }

    public String getDollId() {
        return dollId;
    }

    /**
     * getDollName and setDollName map to the name field. Likewise getMarkeIcon and setMarkeIcon
     * use marketingIcon, and getTotal_trading_value and setTotal_trading_value use
     * totalTradingValue.
     */
    public String getDollName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getIsFree() {
        return isFree;
    }

    public String getMarkeIcon() {
        return marketingIcon;
    }

    public int getOldPrice() {
        return oldPrice;
    }

    public String getPrice() {
        return price;
    }

    public int getTotal_trading_value() {
        return totalTradingValue;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setDollId(String dollId) {
        this.dollId = dollId;
    }

    public void setDollName(String dollName) {
        this.name = dollName;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIsFree(String isFree) {
        this.isFree = isFree;
    }

    public void setMarkeIcon(String markeIcon) {
        this.marketingIcon = markeIcon;
    }

    public void setOldPrice(int oldPrice) {
        this.oldPrice = oldPrice;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setTotal_trading_value(int total_trading_value) {
        this.totalTradingValue = total_trading_value;
    }
}
