package com.talrera.compose.bean;

import com.talrera.bean.QueryOrderBean;

/**
 * Answer of an order query: coin is the balance after the payment; for a hold-machine order status
 * 0 means still pending and leftTime the seconds the machine stays held. extra and eggIcon come
 * back with a failed payment. It is the order data of the older pay path too (QueryOrderBean.Data),
 * which is how BuyCoinFragment takes a paid order.
 */
public class QueryOrderResp extends QueryOrderBean.Data {

    public int status;
    public String submitIds;
    public String extra;
    public String eggIcon;
}
