package com.talrera.bean.other;

import java.io.Serializable;

/**
 * A home-page activity: a popup or banner (image, url), a discounted charge (amountPriceId with
 * its pay pictures and zfbAward), a share invitation (title, subtitle, btn_text) or the timed
 * limited purchase (countDown, purchase, popImg). frequency and lastTime decide how often it pops
 * up; currentTime and currentCount are the limited purchase's running countdown, kept by the app.
 */
public class ActInfo implements Serializable {

    private static final long serialVersionUID = -2146349912387765013L;

    private String id;
    private String image;
    private String url;
    private String title;
    private String subtitle;
    private String btn_text;
    /**
     * Where the act shows: "home" keeps it for the my-info page, other values pop it up.
     */
    private String position;
    private String frequency;
    private String lastTime;

    public String amountPriceId;
    public String goodsType;
    /**
     * 2: a purchase popup.
     */
    public int popType;
    public int zfbAward;
    public String aliImage;
    public String smallImageAli;
    public String smallImageWeiXin;
    public String popImg;
    public PurchaseInfo purchase;
    public CountDownInfo countDown;
    public long currentTime;
    public int currentCount;

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getBtn_text() {
        return btn_text;
    }

    public String getPosition() {
        return position;
    }

    public String getFrequency() {
        return frequency;
    }

    public String getLastTime() {
        return lastTime;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }
}
