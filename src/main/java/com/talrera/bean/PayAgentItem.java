/*
 * Serializable charge option: an int amount, a bonus, descriptive texts, a picture, a product id,
 * a double rmb price and a selected flag. All fields are private and reached only through getters
 * and setters, and none of them is computed from another.
 */
package com.talrera.bean;

import java.io.Serializable;

public class PayAgentItem implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable after recompiles.
     */
    private static final long serialVersionUID = 6577017569496752058L;

    /**
     * amount is an int while awardAmount and discount are Strings, so arithmetic with the bonus
     * needs parsing first.
     */
    private int amount;
    private String awardAmount;
    private String charge_desc;
    private String desc;
    private String discount;
    private String picture;
    private String productId;
    private double rmb;
    /**
     * Starts false and changes only through setSelected; no other method here touches it.
     */
    private boolean selected;

    public int getAmount() {
        return amount;
    }

    public String getAwardAmount() {
        return awardAmount;
    }

    public String getCharge_desc() {
        return charge_desc;
    }

    public String getDesc() {
        return desc;
    }

    public String getDiscount() {
        return discount;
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

    /**
     * @param awardAmount the awardAmount to set
     */
    public void setAwardAmount(String awardAmount) {
        this.awardAmount = awardAmount;
    }

    /**
     * @param charge_desc the charge_desc to set
     */
    public void setCharge_desc(String charge_desc) {
        this.charge_desc = charge_desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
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
