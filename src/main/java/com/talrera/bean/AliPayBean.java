package com.talrera.bean;

/**
 * An Alipay order made by the server: the signed order string for the SDK and the trade number to
 * query afterwards.
 */
public class AliPayBean {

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
        private String ordersign;
        private String out_trade_no;

        public String getOrdersign() {
            return ordersign;
        }

        public String getOut_trade_no() {
            return out_trade_no;
        }
    }
}
