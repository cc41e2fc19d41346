/*
 * Holds a list of welcome-screen cover entries, each with a name, media strings, a link and timing
 * values. The outer bean is only a serializable container for that list. CoverLis is an inner
 * (non-static) class, so each entry is tied to an enclosing ADWelcomeBean. Its interval setter
 * never keeps a zero.
 */
package com.talrera.bean.main;

import java.io.Serializable;
import java.util.List;

public class ADWelcomeBean implements Serializable {

    private static final long serialVersionUID = 4412413876346127759L;

    private List<CoverLis> coverList;

    public List<CoverLis> getCoverList() {
        return coverList;
    }

    public void setCoverList(List<CoverLis> coverList) {
        this.coverList = coverList;
    }

    /**
     * Non-static, so a CoverLis can only be constructed through an ADWelcomeBean instance.
     * Serializing one also serializes that enclosing instance through the implicit outer
     * reference, so the outer class has to stay Serializable.
     */
    public class CoverLis implements Serializable {
        private int coverId;
        private String name;
        private String photos;
        private String video;
        private int leftTime;
        /**
         * Defaults to -1, so an entry whose interval was never set reads the same as one set to 0
         * through the setter.
         */
        private long timeInterval = -1;
        private String link;
        private int shows;
        private int hide;

        // 0 is stored as -1
        public void setTimeInterval(long timeInterval) {
            // Example: setTimeInterval(0) stores -1 and setTimeInterval(5) stores 5. Any other
            // value, negative ones included, is stored as given.
            if (timeInterval == 0) {
                this.timeInterval = -1;
            } else {
                this.timeInterval = timeInterval;
            }
        }

        public int getCoverId() {
            return coverId;
        }

        public int getHide() {
            return hide;
        }

        public int getLeftTime() {
            return leftTime;
        }

        public String getLink() {
            return link;
        }

        public String getName() {
            return name;
        }

        public String getPhotos() {
            return photos;
        }

        public int getShows() {
            return shows;
        }

        public long getTimeInterval() {
            return timeInterval;
        }

        public String getVideo() {
            return video;
        }

        public void setCoverId(int coverId) {
            this.coverId = coverId;
        }

        public void setHide(int hide) {
            this.hide = hide;
        }

        public void setLeftTime(int leftTime) {
            this.leftTime = leftTime;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPhotos(String photos) {
            this.photos = photos;
        }

        public void setShows(int shows) {
            this.shows = shows;
        }

        public void setVideo(String video) {
            this.video = video;
        }
    }
}
