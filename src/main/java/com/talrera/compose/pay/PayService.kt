/*
 * Declares the Retrofit endpoints the payment channels use to fetch WeChat payment configuration,
 * create orders and query order status. Each method returns an unexecuted Call whose body is
 * wrapped in BaseEntity. Relative paths resolve against the base URL of whichever Retrofit
 * instance PayManager builds the service from. createOrder is overloaded as a GET with a query
 * map, a JSON POST with a raw body and a POST to a full URL; checkOrderV2 exists as both a
 * relative query and a full-URL query.
 */
package com.talrera.compose.pay

import com.talrera.compose.bean.AiInternalResp
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.bean.PayConfigInfo
import com.talrera.compose.bean.PrepayResp
import com.talrera.compose.bean.QueryOrderResp

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface PayService {

    @GET("userController/getWechatConfig")
    fun reqWechatConfig(): Call<BaseEntity<PayConfigInfo>>

    // 充值接口请求
    @GET("pay/createPay")
    fun createOrder(@QueryMap map: Map<String, String>?): Call<BaseEntity<PrepayResp>>

    /**
     * The body must already hold serialized JSON; the header only sets the content type.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("pay/createPay")
    fun createOrder(@Body body: RequestBody?): Call<BaseEntity<PrepayResp>>

    /**
     * The V2 endpoints live under pay/pay/, and their queries use orderId instead of orderNum.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("pay/pay/createOrder")
    fun createOrderV2(@Body body: RequestBody?): Call<BaseEntity<PrepayResp>>

    // 充值接口请求(老的create url)
    @GET("pay/createPayOrder")
    fun createOldOrder(@QueryMap map: Map<String, String>?): Call<BaseEntity<PrepayResp>>

    /**
     * The mini-order endpoint returns a bare String payload instead of a PrepayResp.
     */
    @GET("pay/index")
    fun createOrderMini(@QueryMap map: Map<String, String>?): Call<BaseEntity<String>>

    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("pay/index")
    fun createOrderMini(@Body body: RequestBody?): Call<BaseEntity<String>?>

    // 查询订单状态
    @GET("pay/queryOrder")
    fun checkOrder(@Query("orderNum") orderNum: String?): Call<BaseEntity<QueryOrderResp>>

    @GET("pay/pay/queryOrder")
    fun checkOrderV2(@Query("orderId") orderId: String?): Call<BaseEntity<QueryOrderResp>>

    /**
     * Hold-order queries take the same orderNum parameter as checkOrder but hit a separate path.
     */
    @GET("pay/queryHoldOrder")
    fun checkHoldOrder(@Query("orderNum") orderNum: String?): Call<BaseEntity<QueryOrderResp>>

    @GET("pay/pay/queryHoldOrder")
    fun checkHoldOrderV2(@Query("orderId") orderId: String?): Call<BaseEntity<QueryOrderResp>>

    // 查询订单状态(全路径)
    @GET
    fun checkOrderV2(
        @Url queryUrl: String,
        @Query("orderNo") orderNum: String?
    ): Call<BaseEntity<QueryOrderResp>>

    // 充值(全路径)
    @POST
    fun createOrder(
        @Url payUrl: String,
        @Body map: Map<String, String?>
    ): Call<BaseEntity<AiInternalResp?>?>

    /** 获取支付配置信息 **/
    @GET("charge/userCharge/wechatConfig")
    fun reqWechatConfigV2(@Query("rmb") rmb: String? = "0"): Call<BaseEntity<PayConfigInfo>>
}
