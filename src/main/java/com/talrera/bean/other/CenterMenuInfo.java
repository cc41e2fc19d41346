/*
 * Holds the menu items for the stats area, each with a title, subtitle, icon, link and recommend
 * flag.
 */
package com.talrera.bean.other;

import java.util.List;

/**
 * 我的 区域统计图标信息
 *
 */
public class CenterMenuInfo {

    public List<CenterMenuItemInfo> menu;

    public class CenterMenuItemInfo{
        public String title;//":"邮票","
        public String subTitle;//":"暂无","
        public String pic; // 图标地址
        public String link;//":"sug://yubi",
        public int isRecommend;//0:不推荐，1：推荐
    }
}
