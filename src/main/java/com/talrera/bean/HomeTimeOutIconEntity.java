/*
 * Plain Serializable value object for one timed icon entry: prices, images, a position, a product
 * id and timing fields. All fourteen fields are public. Ten of them also have a getter and setter
 * pair and appear in toString. The other four (aliImage, smallImageAli, smallImageWeiXin,
 * zfbAward) are read and written only as fields.
 */
package com.talrera.bean;

import java.io.Serializable;

public class HomeTimeOutIconEntity implements Serializable{

    /**
     * aliImage has no accessor and is not printed by toString, so it is reached only by direct
     * field access.
     */
    public String aliImage;
    public String frequency;
    public String icon;
    public String images;
    public String originalPrice;
    public String position;
    public String price;
    public String productId;
    /**
     * showTimeOut is an int and timeOutSec a long. Neither is checked or derived here, so whatever
     * is assigned comes back unchanged.
     */
    public int showTimeOut;
    public long timeOutSec;
    public String smallImageAli;
    public String smallImageWeiXin;
    public int zfbAward;
    public String lastTime;

    public String getFrequency() {
        return frequency;
    }

    public String getIcon() {
        return icon;
    }

    public String getImages() {
        return images;
    }

    public String getLastTime() {
        return lastTime;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getPosition() {
        return position;
    }

    public String getPrice() {
        return price;
    }

    public String getProductId() {
        return productId;
    }

    public int getShowTimeOut() {
        return showTimeOut;
    }

    public long getTimeOutSec() {
        return timeOutSec;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setShowTimeOut(int showTimeOut) {
        this.showTimeOut = showTimeOut;
    }

    public void setTimeOutSec(long timeOutSec) {
        this.timeOutSec = timeOutSec;
    }

    @Override
    public String toString() {
        // Prints the ten fields that have accessors. Two instances that differ only in aliImage,
        // smallImageAli, smallImageWeiXin or zfbAward therefore print the same text.
        return "HomeTimeOutIconEntity{" +
                "frequency='" + frequency + '\'' +
                ", icon='" + icon + '\'' +
                ", images='" + images + '\'' +
                ", originalPrice='" + originalPrice + '\'' +
                ", position='" + position + '\'' +
                ", price='" + price + '\'' +
                ", productId='" + productId + '\'' +
                ", showTimeOut=" + showTimeOut +
                ", timeOutSec=" + timeOutSec +
                ", lastTime='" + lastTime + '\'' +
                '}';
    }
}
