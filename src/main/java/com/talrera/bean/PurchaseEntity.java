/*
 * Serializable recharge product with amounts, prices, display texts, images and purchase limits.
 * It is used by PurchaseItem, NewAreaCharge and QuickPayInfo. Private fields go through getters
 * and setters, while public ones are read directly; amount is public and has accessors as well.
 */
package com.talrera.bean;

import java.io.Serializable;
import java.util.List;

public class PurchaseEntity implements Serializable {

    private static final long serialVersionUID = 6214970710362286610L;
    /**
     * Public and also behind getAmount and setAmount, so both routes read and write the same
     * field.
     */
    public int amount;// 上游的充值金额
    public int awardAmount;//上游赠送的赌币
    private int chargeType;// 1:代表普通区  2：代表点卡区,分成两个区 的用这个字段判断
    private String desc;// 对应页面的说明部分
    public int alipayAward;//支付宝对应的赠送赌币提示
    private String discount;// 赠送部分,分成两个区 的用这个字段判断
    /**
     * Held as a String, so the listed area codes must be compared as text such as "1", not as
     * ints, unlike the int chargeType above.
     */
    private String displayArea;// 1：代表 全部都显示 2：代表如果是安卓，不显示，爱贝区 3：ios提审代表不显示苹果区
    private String picture;
    private String productId;
    private double rmb;// 人民币数量，保存三位小数，支付宝和微信使用
    /**
     * Starts false and changes only through setSelected.
     */
    private boolean selected;
    public int defaultPayType;//渠道
    public String icon;
    /**
     * totalAmount is a String while amount and awardAmount are ints, so combining them needs
     * parsing.
     */
    public String totalAmount;//真实赌币
    public List<String> selectDoll;//选择的娃娃
    public String getTimes;//已售
    public String popTitle;//弹窗标题
    public String specialPrice;//特价
    public String popImg;
    public String popDesc;
    public String coinDesc;
    public String cardReward;
    /**
     * original and rmb are doubles while specialPrice is a String; nothing here derives one from
     * another.
     */
    public double original;
    public int userLimit;
    public int zfbAward;
    private String buyTag;
    /**
     * buyLimit is private with accessors, while userLimit is a public int; the class does not
     * relate the two.
     */
    private int buyLimit;

    public int getAmount() {
        return amount;
    }

    public int getBuyLimit() {
        return buyLimit;
    }

    public String getBuyTag() {
        return buyTag;
    }

    public int getChargeType() {
        return chargeType;
    }

    public String getDesc() {
        return desc;
    }

    public String getDiscount() {
        return discount;
    }

    public String getDisplayArea() {
        return displayArea;
    }

    public String getPicture() {
        return picture;
    }

    public String getProductId() {
        return productId;
    }

    public double getRmb() {
        return rmb;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setBuyLimit(int buyLimit) {
        this.buyLimit = buyLimit;
    }

    public void setBuyTag(String buyTag) {
        this.buyTag = buyTag;
    }

    public void setChargeType(int chargeType) {
        this.chargeType = chargeType;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setDisplayArea(String displayArea) {
        this.displayArea = displayArea;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setRmb(double rmb) {
        this.rmb = rmb;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
