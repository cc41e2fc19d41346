/*
 * Holds a list of bulletins and two static lookups that search any such list by display page.
 * getAnnounce returns the first matching bulletin, while hasAnnounce only reports whether one
 * exists. Both compare with announcementType.equals, so the type argument must not be null.
 */
package com.talrera.bean.dolls;

import androidx.annotation.NonNull;

import com.talrera.util.APPUtils;

import java.io.Serializable;
import java.util.List;

public class Announcement {

    public static final String CommitOrder = "app://submitOrderPage";
    private List<Bean>         bulletinList;

    /**
     * Walks the list in order and returns the first bulletin whose display_page equals the type,
     * or null when none match. A null list is also checked for and yields null.
     */
    public static Bean getAnnounce(String announcementType, @NonNull List<Bean> beans) {
        if (beans != null) {
            for (Bean bean : beans) {
                if (announcementType.equals(bean.getDisplay_page())) return bean;
            }
        }
        return null;
    }

    /**
     * 判断是否有某个公告
     */
    public static boolean hasAnnounce(String announcementType, List<Bean> bulletinList) {
        // Returns false early when APPUtils.isListEmpty reports the list empty, so the loop only
        // runs over a list with entries.
        if (APPUtils.isListEmpty(bulletinList)) return false;
        for (Bean bean : bulletinList) {
            if (announcementType.equals(bean.getDisplay_page())) return true;
        }
        return false;
    }

    public List<Bean> getBulletinList() {
        return bulletinList;
    }

    public void setBulletinList(List<Bean> bulletinList) {
        this.bulletinList = bulletinList;
    }

    /**
     * One bulletin. display_page is the key both static lookups match against.
     */
    public static class Bean implements Serializable {
        private int    bulletin_id;
        private String display_page;
        private String message;
        private String title;

        public Bean() {
        }

        public int getBulletin_id() {
            return bulletin_id;
        }

        public String getDisplay_page() {
            return display_page;
        }

        public String getMessage() {
            return message;
        }

        public String getTitle() {
            return title;
        }

        public void setBulletin_id(int bulletin_id) {
            this.bulletin_id = bulletin_id;
        }

        public void setDisplay_page(String display_page) {
            this.display_page = display_page;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

}
