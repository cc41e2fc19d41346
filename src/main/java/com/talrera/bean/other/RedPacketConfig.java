/*
 * Serializable configuration listing red packets, each a set of image strings with share text and
 * a time value, plus a boolean and a long held alongside the list.
 */
package com.talrera.bean.other;

import java.io.Serializable;
import java.util.List;

public class RedPacketConfig implements Serializable {


    private static final long serialVersionUID = -7678751049260039898L;

    public List<Bean> redPackageList;

    /**
     * Start as false and 0, and no method in this class changes them. Being non-transient, they
     * are serialized together with the list.
     */
    public boolean inRequesting = false;
    public long lastTimeMillis = 0;

    /**
     * Must remain Serializable, since redPackageList is serialized with the outer object.
     */
    public static class Bean implements Serializable {


        private static final long serialVersionUID = 4154138269085072286L;

        public String id;
        public String name;
        /**拆开金额为 0 时, 用的 图片*/
        public String no_text;

        /**拆开图片 (苹果表情币)*/
        public String open_img_coin;
        /**拆开图片 (苹果抽中娃娃或包邮券)*/
        public String open_img_express;
        /**拆开图片 (苹果优惠卷) 未拆开*/
        public String open_img_charge;
        /**拆开图片 (苹果抽中娃娃或包邮券)*/
        public String open_img_unreward;
        /**拆开图片 (苹果优惠卷) 拆开*/
        public String open_img_vip;

        public String catch_img;
        public String red_img_touch;
        /**红包图片 (苹果末点开红包 图片)*/
        public String red_img_untouch;
        public String share_text;

        /**
         * A long stored as given; no unit conversion happens here.
         */
        public long time;
    }
}
