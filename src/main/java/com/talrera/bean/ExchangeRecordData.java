/*
 * Page of exchange records with a more flag; each record keeps quantity, price and specs as text
 * and the time as a long.
 */
package com.talrera.bean;

import java.util.List;

/**
 * 换货记录数据
 */

public class ExchangeRecordData {

    public boolean more;
    public List<RecordInfo> list;

    public static class RecordInfo {
        public String goodsId;
        public String num; //兑换商品数量
        public String goodsPic;//兑换商品URL
        public String goodsName;//兑换商品名称
        public String neededNum;//兑换所需金额
        public long time; //兑换时间
        public int state;
        public String specs; //商品规格

    }
}
