/*
 * Describes the login HTTP endpoints as a Retrofit interface: phone login, third-party login,
 * sending an SMS code, and logout. Each method returns an unexecuted Call that the caller must
 * run.
 */
package com.talrera.module.main;

import com.talrera.bean.Data;
import com.talrera.bean.account.Account;
import com.talrera.compose.bean.BaseEntity;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface LoginModel {

    @POST("user/login/phoneLogin")
    Call<Account> phoneLogin(@Body HashMap<String, String> map);

    @POST("user/login/thirdLogin")
    Call<Account> login(@Body HashMap<String, String> map);

    /**
     * This uses the same endpoint as login, but the response is parsed into a wrapped Data body
     * instead of an Account.
     */
    @POST("user/login/thirdLogin")
    Call<BaseEntity<Data>> quietLogin(@Body HashMap<String, String> map);

    /**
     * Both values are sent as URL query parameters named phone and type.
     */
    @GET("user/sys/sendSmsCode")
    Call<BaseEntity<String>> code(@Query("phone") String phone, @Query("type") int type);

    @GET("user/login/outLogin")
    Call<BaseEntity<String>> outLogin();
}
