/*
 * Retrofit contract for two GET endpoints. One activates a device with network, device and app
 * identifiers plus a key and sign. The other starts a payment from product, coupon, order and
 * session fields. Each method returns a Call that does nothing until it is executed or enqueued.
 */
package com.talrera.module.main;

import com.talrera.bean.BaseBean;
import com.talrera.bean.BaseData;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IWelcomeModel {
  @GET("client/activateuser/index")
  Call<BaseBean> activateUser(@Query("ipv6") String ipv6, @Query("os") String os, @Query("imei") String imei,
                              @Query("version") String version, @Query("downfrom") String downfrom, @Query("key") String key,
                              @Query("sign") String sign, @Query("appname") String appname, @Query("idfa") String idfa);

  /**
   * payType is the only int; all other values are strings that Retrofit leaves out when null.
   * Several Java names differ from their wire names, such as bannerId to banner_id and othername
   * to otherPayName.
   */
  @GET("pay/index")
  Call<BaseData> payIndex(@Query("payType") int payType, @Query("platform") String platform,
                          @Query("appname") String appname, @Query("productId") String productId,
                          @Query("productType") String productType, @Query("couponId") String couponId,
                          @Query("username") String username, @Query("banner_id") String bannerId,
                          @Query("seckill_id") String seckillId, @Query("site") String site,
                          @Query("otherPayName") String othername, @Query("machineId") String machineId,
                          @Query("sessionId") String sessionId, @Query("addressId") String addressId,
                          @Query("comment") String comment, @Query("orderIds") String orderIds,
                          @Query("activityOrderIdList") String activityOrderIdList);
}
