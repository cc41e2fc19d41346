/*
 * Serializable holder for two banner lists, banners and recommend, each exposed through a getter
 * and setter pair.
 */
package com.talrera.bean.main;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * <p>传递给离开娃娃机的轮播
 */
public class BannerBaseInfo implements Serializable {

    private ArrayList<BannerInfo> banners;
    private ArrayList<BannerInfo> recommend;

    /**
     * getList and setList read and write the banners field, so the property these accessors expose
     * is named list, not banners.
     */
    public ArrayList<BannerInfo> getList() {
        return banners;
    }

    public ArrayList<BannerInfo> getRecommend() {
        return recommend;
    }

    public void setList(ArrayList<BannerInfo> list) {
        this.banners = list;
    }

    public void setRecommend(ArrayList<BannerInfo> recommend) {
        this.recommend = recommend;
    }
}
