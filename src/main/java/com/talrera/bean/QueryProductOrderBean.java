package com.talrera.bean;

/**
 * Answer of a product (coin or vip) order query: the new balance or the vip expiry in seconds.
 */
public class QueryProductOrderBean {

    private int code;
    private String msg;
    private Data data;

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
        public String amount;
        private long expiryTime;

        public long getExpiryTime() {
            return expiryTime;
        }
    }
}
