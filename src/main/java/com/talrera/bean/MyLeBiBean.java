package com.talrera.bean;

/**
 * The user's balance: gold coins and silver coins.
 */
public class MyLeBiBean {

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

        private int coin;
        private int silverCoin;

        public int getCoin() {
            return coin;
        }

        public int getSilverCoin() {
            return silverCoin;
        }
    }
}
