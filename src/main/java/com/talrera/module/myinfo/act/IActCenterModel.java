/*
 * Declares Retrofit endpoints for a regression award, a home time-out icon, the personal center,
 * one page of a user's coupons and fan group info. Each method only builds a Call, which the
 * caller must then execute or enqueue.
 */
package com.talrera.module.myinfo.act;

import com.talrera.bean.HomeTimeOutIconEntity;
import com.talrera.bean.other.CouponEntity;
import com.talrera.bean.other.FansGroupInfo;
import com.talrera.bean.other.MyInfo;
import com.talrera.compose.bean.BaseEntity;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IActCenterModel {

    /**
     * 获取返回召回奖励
     * @param sessionId  参数
     * @param welfareId  参数
     * @return
     */
    @GET("task/regressionAward")
    Call<BaseEntity<String>> getRegressionAward(@Query("sessionId") String sessionId, @Query("welfareId") String welfareId);


    @GET("show/home/homeTimeOutIcon")
    Call<BaseEntity<HomeTimeOutIconEntity>> getHomeTimeOutIcon();

    /**
     * Unlike the other endpoints, this one parses the response straight into MyInfo instead of a
     * BaseEntity wrapper.
     */
    @GET("user/user/myPersonalCenter")
    Call<MyInfo> getUserInfoData(@Query("sessionId") String sessionId);


    /**
     * getUserCouponData
     * @param type
     * @param pageNo
     * @param pageSize
     * @return
     */
    @GET("charge/coupon/userCouponList")
    Call<BaseEntity<CouponEntity.DataBean>> getUserCouponData(@Query("type") String type,
                                                              @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);


    /**
     * 获取粉丝群信息
     *
     * @param sessionId session
     * @return return
     */
    @GET("sys/fans")
    Call<BaseEntity<FansGroupInfo>> getFansGroup(@Query("sessionId") String sessionId);
}
