package com.talrera.compose.bean;

/**
 * Answer of an order query: coin is the balance after the payment; for a hold-machine order status
 * 0 means still pending and leftTime the seconds the machine stays held. extra and eggIcon come
 * back with a failed payment.
 */
public class QueryOrderResp {

    public String coin;
    public int status;
    public int leftTime;
    public String submitIds;
    public String extra;
    public String eggIcon;
}
