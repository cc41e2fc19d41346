/*
 * Home-screen MVP contracts in one place. Model declares Retrofit GET endpoints, each returning a
 * Call of BaseEntity for the caller to enqueue or execute. View receives results with an int
 * errorType alongside. Presenter is a BasePresenter typed on this Model and View, and its abstract
 * fetch methods match by name the banner, doll type, icon, doll list and sign endpoints. The sign
 * reward and sensitive word endpoints have no Presenter method or View callback here.
 */
package com.talrera.module.main;

import com.talrera.bean.ActivitySignEntity;
import com.talrera.bean.ActivitySignRewardEntity;
import com.talrera.bean.DollTypeInfo;
import com.talrera.bean.SensitiveInfo;
import com.talrera.bean.main.BannerBaseInfo;
import com.talrera.bean.main.IconEntity;
import com.talrera.bean.main.MainBaseDolls;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.module.base.BasePresenter;
import com.talrera.module.base.BaseView;

import java.util.Date;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IMainMVP {
  interface Model {
    @GET("show/banner/list")
    Call<BaseEntity<BannerBaseInfo>> getBanner(@Query("position") String position);

    @GET("show/home/dollType")
    Call<BaseEntity<DollTypeInfo>> getWaWaType();

    @GET("show/home/icon")
    Call<BaseEntity<IconEntity>> getHomeIcon();

    /**
     * Paging is done on the server: pageNo and pageSize go out as query values, and the call
     * returns one page per request.
     */
    @GET("show/home/dollList")
    Call<BaseEntity<MainBaseDolls>> getWaWaData(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize,
                                                @Query("dollType") String dollType);

    @GET("activity/sign/activitySign")
    Call<BaseEntity<ActivitySignEntity>> getActivitySignData(@Query("sessionId") String sessionId);

    /**
     * Claiming a sign reward needs both the session and the sign id.
     */
    @GET("activity/sign/activitySignReward")
    Call<BaseEntity<ActivitySignRewardEntity>> getActivitySignReward(@Query("sessionId") String sessionId, @Query("signId") String signId);

    @GET("user/sys/sensitiveWord")
    Call<BaseEntity<SensitiveInfo>> getSensitiveWorld();
  }


  interface View extends BaseView {
    /**
     * showBanner is the only callback that also receives a Date.
     */
    void showBanner(BaseEntity<BannerBaseInfo> bannerBaseInfoBaseEntity, int errorType, Date date);

    void showWaWaType(BaseEntity<DollTypeInfo> dollType, int errorType);

    void showIcon(BaseEntity<IconEntity> iconEntityBaseEntity, int errorType);

    void showWaWaData(BaseEntity<MainBaseDolls> dolls, int errorType);

    void showActivitySignData(BaseEntity<ActivitySignEntity> activitySignEntityBaseEntity, int errorType);

  }

  abstract class Presenter extends BasePresenter<Model, View> {
    public abstract void getBanner();

    public abstract void getWaWaType();

    public abstract void getHomeIcon();

    public abstract void getWaWaData(String catagoryId, int pageNo, int pageSize, String dollsType);

    public abstract void getActivitySignData();

  }
}
