/*
 * Wraps a list of bulletin Beans and offers two static lookups that match a key against each
 * Bean's displayPage. getAnnounce returns the first matching Bean, while hasAnnounce only answers
 * whether one exists. Both call key.equals, so the key must not be null, and a Bean whose
 * displayPage is null never matches.
 */
package com.talrera.bean.other;

import androidx.annotation.NonNull;

import com.talrera.util.APPUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 公告栏接口
 */
public class Announcement implements Serializable {

    private static final long serialVersionUID = -9125031482100853762L;

    public static final String Coin = "app://myWallet";
    public static final String OrderInfo = "app://orderInfoPage";
    public static final String CommitOrder = "app://submitOrderPage";

    private List<Bean> list;


    public static class Bean implements Serializable {

        private static final long serialVersionUID = 5634889158430671045L;
        private int bulletinId;
        private String displayPage;
        private String message;
        private String title;
        private String type;

        public int getBulletinId() {
            return bulletinId;
        }

        public String getDisplayPage() {
            return displayPage;
        }

        public String getMessage() {
            return message;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public void setBulletinId(int bulletinId) {
            this.bulletinId = bulletinId;
        }

        public void setDisplayPage(String displayPage) {
            this.displayPage = displayPage;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }
    }


    public static Bean getAnnounce(String key, @NonNull List<Announcement.Bean> announcement) {

        if (announcement != null) {
            for (Announcement.Bean bean : announcement) {
                if (key.equals(bean.getDisplayPage()))
                    return bean;
            }
        }

        return null;
    }


    public static boolean hasAnnounce(String key, List<Announcement.Bean> announcement) {
        // Returns false whenever APPUtils.isListEmpty reports the list empty, so the loop only
        // runs on a non-empty list.
        if (APPUtils.isListEmpty(announcement)) return false;
        for (int i = 0; i < announcement.size(); i++) {
            if (key.equals(announcement.get(i).getDisplayPage())) return true;
        }
        return false;
    }

    /**
     * The stored field is named list even though this accessor pair says bulletinList.
     */
    public List<Bean> getBulletinList() {
        return list;
    }

    public void setBulletinList(List<Bean> bulletinList) {
        list = bulletinList;
    }
}
