/*
 * Browse record stored through LitePal: because it extends LitePalSupport, instances can be saved
 * and queried as database rows. Each record ties a doll id, name, icon and price data to a user id
 * and a save time.
 */
package com.talrera.bean;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class BrowseRecordEntity extends LitePalSupport implements Serializable {
    private static final long serialVersionUID = -6708353972491787624L;

    private String amount;
    private String dollId;
    private String dollName;
    private String icon;
    private String isFree;
    /**
     * The only price value kept as an int; price and amount are Strings.
     */
    private int original_price;
    private String price;
    /**
     * saveDate is a String kept apart from the long time field; each has its own setter and
     * nothing here keeps the two consistent.
     */
    private String saveDate;
    private long time;

    /**
     * Stored on every record, so rows for several users can share one table.
     */
    private String userId;



    public String getAmount() {
        return amount;
    }

    public String getDollId() {
        return dollId;
    }

    public String getDollName() {
        return dollName;
    }

    public String getIcon() {
        return icon;
    }

    public String getIsFree() {
        return isFree;
    }

    public int getOriginal_price() {
        return original_price;
    }

    public String getPrice() {
        return price;
    }

    public String getSaveDate() {
        return saveDate;
    }

    public long getTime() {
        return time;
    }

    public String getUserId() {
        return userId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setDollId(String dollId) {
        this.dollId = dollId;
    }

    public void setDollName(String dollName) {
        this.dollName = dollName;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIsFree(String isFree) {
        this.isFree = isFree;
    }

    public void setOriginal_price(int original_price) {
        this.original_price = original_price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSaveDate(String saveDate) {
        this.saveDate = saveDate;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
