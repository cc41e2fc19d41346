package com.talrera.bean;

/**
 * Answer to the "user shared" notice: the balance after any share reward.
 */
public class SharedBean {

    public int code;
    public String msg;
    public Data data;

    public static class Data {
        public String amount;
    }
}
