/*
 * Describes one banner: an id, a picture, a link, a countdown flag and end and start times. Every
 * field except startTime is private and reached through a getter and setter. None of the setters
 * validates its input.
 */
package com.talrera.bean.main;

import java.io.Serializable;

public class BannerInfo implements Serializable {

    /**
     * fileid : 111111
     * picture : http://picture
     * url : http://linktourl
     */

    private String fileid;
    private String picture;
    private String url;
    /**
     * 1:图片包含倒数
     * 0:不包含倒数
     */
    private int isCountDown;

    /**
     * 图片时图片倒数的结束时间，目前是秒,活动的开始结束时间
     */
    private long endTime;
    /**
     * 开始时间
     */
    public long startTime;

    public long getEndTime() {
        return endTime;
    }

    public String getFileid() {
        return fileid;
    }

    public int getIsCountDown() {
        return isCountDown;
    }

    public String getPicture() {
        return picture;
    }


    public String getUrl() {
        return url;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setFileid(String fileid) {
        this.fileid = fileid;
    }

    public void setIsCountDown(int isCountDown) {
        this.isCountDown = isCountDown;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
