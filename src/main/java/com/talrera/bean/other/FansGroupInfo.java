/*
 * Holds the fan-group entry shown to users: icon, title, link, a benefits value, a wechat string
 * and an on/off switch value.
 */
package com.talrera.bean.other;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FansGroupInfo implements Serializable {
    private static final long serialVersionUID = -3583172697830490379L;
    private String icon;
    private String title;
    private String url;
    private int benefits;
    private String wechat;
    /**
     * The JSON key is switch, which is a Java keyword, so Gson maps that key onto switchX through
     * this annotation.
     */
    @SerializedName("switch")
    private int switchX;

    public int getBenefits() {
        return benefits;
    }

    public String getIcon() {
        return icon;
    }

    /**
     * Returns the raw int from the switch key; the code attaches no meaning to particular values.
     */
    public int getSwitchX() {
        return switchX;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getWechat() {
        return wechat;
    }

    public void setBenefits(int benefits) {
        this.benefits = benefits;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setSwitchX(int switchX) {
        this.switchX = switchX;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }
}
