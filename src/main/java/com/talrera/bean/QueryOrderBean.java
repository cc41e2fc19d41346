package com.talrera.bean;

/**
 * Answer of an order query: the paid order's new balance and, for a hold-machine order, how long
 * the machine is held.
 */
public class QueryOrderBean {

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
        /**
         * The balance after the payment, as text like the account's amount.
         */
        public String amount;
        public String coin;
        public int effect;
        public int leftTime;

        public String getAmount() {
            return amount;
        }

        public String getCoin() {
            return coin;
        }
    }
}
