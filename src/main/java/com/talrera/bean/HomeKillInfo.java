/*
 * Entries with ids, new and old prices as text, a remaining time and an image, plus localTime and
 * needFloat fields kept for each entry.
 */
package com.talrera.bean;

import java.util.List;

public class HomeKillInfo {

    public List<HomeKillInnerInfo> list;

    public static class HomeKillInnerInfo {
        public String bannerId;
        public String secKillId;
        public String price;
        public String oldPrice;
        public long leftTime;
        public String img;
        public String coin;
        public int zfbAward;

        //内部使用
        public long localTime;

        public boolean needFloat;

    }

}
