package com.talrera.bean.other;

import java.util.List;

/**
 * The vip offer: its id, prices, length (expire_time, seconds) and the powers it grants.
 */
public class VipInfo {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String vip_id;
        private String original_price;
        private String now_price;
        private long expire_time;
        private List<PowersBean> powers;

        public String getVip_id() {
            return vip_id;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public String getNow_price() {
            return now_price;
        }

        public long getExpire_time() {
            return expire_time;
        }

        public List<PowersBean> getPowers() {
            return powers;
        }

        public static class PowersBean {

            private String name;
            private String describe;
            private String icon;

            public String getName() {
                return name;
            }

            public String getDescribe() {
                return describe;
            }

            public String getIcon() {
                return icon;
            }
        }
    }
}
