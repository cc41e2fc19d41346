/*
 * Groups three lists of ad entries (adList, floatList, popUpList), all with the same
 * AdServiceInnerInfo type, as public fields with no accessors or checks.
 */
package com.talrera.bean.main;

import java.util.List;

public class AdServiceInfo {

    public List<AdServiceInnerInfo> adList;

    public List<AdServiceInnerInfo> floatList;

    public List<AdServiceInnerInfo> popUpList;

    public static class AdServiceInnerInfo {

        public String adImage;

        public String link;

        public String adText;   // 可能是以','分割的字符串，也可能是单个的

        public String id;

        public String adBigImage;

        public String topTitle;

        public String topSubtitle;
    }
}
