/*
 * Lists flash-sale entries plus one shared text about a wallet payment offer. Prices and the
 * required coin are Strings, the countdown is a long, and the payment flags are ints.
 */
package com.talrera.bean.main;

import java.util.List;

/**
 * 功能介绍：首页秒杀Bean
 */

public class SeckillData {

    public String unionPayActText; // 钱包支付优惠说明

    public List<SeckillInfo> list;

    public static class SeckillInfo {

        public String secKillId; // 秒杀服务器id

        public String bannerId; // 关联轮播图id

        public String price;

        public String oldPrice;

        public String coin; // 需要拥有的游戏币

        public long leftTime; // 秒杀的倒计时

        public int zfbAward; // 钱包是否支付

        public int defaultPayType; // 默认支付方式
    }
}
