package com.talrera.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A WeChat order made by the server: the fields the WeChat SDK's PayReq takes, and the order number
 * to query afterwards.
 */
public class WeiXinPayInfoBean {

    public int code;
    public String msg;
    public Data data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private String partnerid;
        private String prepayid;
        @SerializedName(value = "package", alternate = {"packageValue"})
        private String packageValue;
        private String noncestr;
        private String timestamp;
        private String sign;
        private String orderNum;

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPackageValue() {
            return packageValue;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }

        public String getOrderNum() {
            return orderNum;
        }
    }
}
