/*
 * Declares Retrofit endpoints for account login and logout. Each method returns an unexecuted Call
 * that the caller must execute or enqueue. The Retrofit instance that builds this interface
 * supplies the base URL and the converter that turns responses into Account or BaseBean.
 */
package com.talrera.module.account;

import com.talrera.bean.BaseBean;
import com.talrera.bean.account.Account;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface IAccount {

    //普通登录
    @FormUrlEncoded
    @POST("newUserController/login")
    Call<Account> login(@Field("duimianId") String duimianId,
                        @Field("login_token") String loginToken,
                        @Field("duimianPassword") String duimianPassword,
                        @Field("uniqueid") String uniqueid,
                        @Field("os") String os,
                        @Field("downfrom") String downfrom,
                        @Field("uuid") String uuid,
                        @Field("mac") String mac,
                        @Field("sex") String sex,
                        @Field("nick") String nick,
                        @Field("smallavatar") String smallavatar,
                        @Field("largeavatar") String largeavatar,
                        @Field("sign") String sign);

    //退出登录
    @GET("newUserController/outlogin")
    Call<BaseBean> outlogin(@Query("username") String username);
}
