/*
 * Holds a list of red-packet configurations, each with an id, a name, image strings for touched
 * and opened states, texts and a time. It also carries two mutable fields, inRequesting and
 * lastTimeMillis, which start as false and 0.
 */
package com.talrera.bean.wawajiLive;

import java.util.List;

public class RedPacketConfig {


    public boolean inRequesting = false;
    public long lastTimeMillis = 0L;

    public List<Bean> redPackageList;

    public static class Bean {

        public String id;
        public String name;
        public String red_img_touch;
        public String red_img_untouch;
        public String open_img_coin;
        public String open_img_vip;
        public String open_img_charge;
        public String open_img_express;
        public String open_img_reward;
        public String open_img_unreward;
        public String catch_img;
        public String share_text;
        public String no_text;
        public long time;
    }
}
