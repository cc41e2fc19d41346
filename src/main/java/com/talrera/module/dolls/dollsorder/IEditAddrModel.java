/*
 * Retrofit service for the user's address book: listing, deleting and setting the default use GET
 * with query parameters, while adding and updating POST a string map as the request body,
 * serialized by the converter of whichever Retrofit instance creates it.
 */
package com.talrera.module.dolls.dollsorder;

import com.talrera.bean.address.AddressEntity;
import com.talrera.compose.bean.BaseEntity;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface IEditAddrModel {
    @GET("user/address/addressList")
    Call<AddressEntity> requestUserAddress();

    /**
     * The whole ids string goes out as a single addressIds query value.
     */
    @GET("user/address/addressDel")
    Call<BaseEntity> requestDelUserAddress(@Query("addressIds") String ids);

    /**
     * 设置默认地址
     */
    @GET("user/address/addressDefault")
    Call<BaseEntity<Object>> requestSetDefaultAddr(@Query("addressId") String addrId);

    /**
     * 添加地址
     */
    @POST("user/address/addressAdd")
    Call<BaseEntity> requestAddUserAddress(@Body HashMap<String, String> params);

    /**
     * 修改地址
     */
    @POST("user/address/addressUpdate")
    Call<BaseEntity> requestUpdateUserAddress(@Body HashMap<String, String> params);
}
