/*
 * Defines the invite QR code screen as a Model/View/Presenter contract. Model is a Retrofit
 * service whose methods return Calls for the QR picture, the friend list, the invite info and a
 * share notification. The Presenter, tied to this Model and View through BasePresenter, loads the
 * QR code and invite info and hands each result to showQRCode or showInvite with a status code.
 */
package com.talrera.module.inviteqrcode;

import com.talrera.compose.bean.BaseEntity;
import com.talrera.bean.SharedBean;
import com.talrera.bean.other.InviteBean;
import com.talrera.bean.other.InvitedGuysBean;
import com.talrera.bean.other.QRCodeBaseInfo;
import com.talrera.module.base.BasePresenter;
import com.talrera.module.base.BaseView;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface IInviteQRCodeMVP {

    interface Model {
        @GET("userController/myInvitePicture")
        Call<QRCodeBaseInfo> getQRCode(@Query("sessionId") String sessionId,
            @Query("appname") String appname, @Query("from_type") String from_type);

        @GET("chargeController/inviteFriendList")
        Call<BaseEntity<InvitedGuysBean>> getFriends(@Query("start") String start,
            @Query("pageSize") String pageSize, @Query("sessionId") String sessionId);

        @GET("userController/myInviteInfo")
        Call<BaseEntity<InviteBean>> getInviteInfo(@Query("sessionId") String sessionId,
            @Query("appname") String appname, @Query("version") String version);

        /**
         * Every entry of the map becomes a query parameter, so the caller decides the whole
         * parameter set.
         */
        @GET("userController/shareSuccess")
        Call<SharedBean> notifyServerShared(@QueryMap Map<String, Object> params);
    }

    interface View extends BaseView {

        void showQRCode(QRCodeBaseInfo baseInfo, int statusCode);

        /**
         * Receives the full BaseEntity wrapper rather than only its data.
         */
        void showInvite(BaseEntity<InviteBean> entity, int statusCode);
    }

    /**
     * As a class nested in an interface it is implicitly public and static, so it can be
     * subclassed without an outer instance.
     */
    abstract class Presenter extends BasePresenter<IInviteQRCodeMVP.Model, IInviteQRCodeMVP.View> {

        public abstract void getInviteInfo(String sessionId, String appname);

        public abstract void getQRCode(String sessionId, String appname, String from_type);
    }

}
