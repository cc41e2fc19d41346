/*
 * Retrofit GET endpoints for the pay flow. They create normal and flash-sale orders (both
 * returning PrepayResp), query an order or a hold order by order number, and call pay/index, which
 * returns a string.
 */
package com.talrera.module.pay;

import com.talrera.bean.BaseEntity;
import com.talrera.bean.QueryOrderBean;
import com.talrera.compose.bean.PrepayResp;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface PayService {
    @GET("pay/createPayOrder")
    Call<BaseEntity<PrepayResp>> createOrder(@QueryMap Map<String, String> params);

    /**
     * PayChannel polls this with the stored order id, sent as the orderNum query parameter.
     */
    @GET("pay/queryOrder")
    Call<BaseEntity<QueryOrderBean.Data>> checkOrder(@Query("orderNum") String orderNum);

    @GET("pay/queryHoldOrder")
    Call<BaseEntity<QueryOrderBean.Data>> checkHoldOrder(@Query("orderNum") String orderNum);

    @GET("pay/index")
    Call<BaseEntity<String>> orderWxH5(@QueryMap Map<String, String> params);

    /**
     * ChinaPay uses this instead of createOrder when the request has a non-empty seckill_id.
     */
    @GET("pay/createKillOrderByClient")
    Call<BaseEntity<PrepayResp>> createSeckillOrder(@QueryMap Map<String, String> params);
}
