/*
 * A server response envelope with a numeric code and a message around a Data payload. Data
 * describes a recharge item with separate WeChat and Alipay images and an Alipay discount price.
 * ServerApi.reqSmallBajiItem returns this Data inside a BaseEntity.
 */
package com.talrera.net;

public class FirstGameWindow {

    public int code;
    public String msg;
    public Data data;

    public static class Data {
        /**
         * 折扣是否已结束
         */
        public boolean isEndTime;//true 结束了
        /**
         * 商品
         */
        public String productId;
        /**
         * 商品小图标微信 折扣价图标
         */
        public String smallImageWeiXin;
        /**
         * 商品小图标支付宝 折扣价图标
         */
        public String smallImageAli;
        /**
         * 商品图片（W)
         */
        public String image;
        /**
         * 商品图片（ZFB)
         */
        public String aliImage;
        /**
         * 支付宝折扣价
         */
        public int zfbAward;
        /**
         * 0-普通充值 1-推广充值
         */
        public int type;

        /**
         * Only type 1 counts as a promotional charge; 0 and any other value return false.
         */
        public boolean isPromoteCharge() {
            return type == 1;
        }

    }

}
