/*
 * Page of exchange search results with a more flag; each result keeps its id, picture, name and
 * amounts as strings.
 */
package com.talrera.bean;

import java.util.List;

/**
 * 换货搜索數據
 */

public class ExchangeSearchData {

    public boolean more;
    public List<SearcInfo> list;

    public static class SearcInfo {
        public String goodsId;
        public String goodsPic;//商品图片地址
        public String goodsName;//商品名称
        public String neededNum;
        public String num;
    }
}
