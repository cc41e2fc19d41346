/*
 * Sets out the contract between a room screen's view, presenter and model. The presenter's room,
 * game, audience, ranking, reservation and exit calls report back through the view's show and
 * handle methods, each of which receives a response entity and an int code. The model is a
 * Retrofit interface of GET endpoints that pass the session, room and other values as query
 * parameters.
 */
package com.talrera.module.wawajiLive;

import com.talrera.bean.Data;
import com.talrera.bean.GiftEntity;
import com.talrera.bean.TemplateEntity;
import com.talrera.bean.main.ReserveBaseInfo;
import com.talrera.bean.other.AudienceBaseInfo;
import com.talrera.bean.other.EnterRoomBaseInfo;
import com.talrera.bean.other.FlowInfo;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.module.base.BasePresenter;
import com.talrera.module.base.BaseView;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IWawaMVP {
    //展示数据
    interface View extends BaseView {
        //进入房间
        void showEnterRoom(BaseEntity<EnterRoomBaseInfo> entity, int code);

        //开始游戏
        void showStartGame(BaseEntity<FlowInfo> entity, int code);

        //观众列表
        void showAudienceList(BaseEntity<AudienceBaseInfo> entity, int code);

        //显示预约结果
        void showReserveResult(ReserveBaseInfo entity, int code);

        //显示排行
        void showRankInfo(BaseEntity<YuyueInfo> entity, int code);

        //处理预约后再来一次
        void handleComeAgain(BaseEntity<GiveUpKeepEntity> entity, int code);
    }

    //presenter对model层进行逻辑处理, 并且展示数据view控制
    abstract class Presenter extends BasePresenter<Model, View> {

        //进行进入房间的初始化
        public abstract void enterRoom(String roomId, String session, int view_flow, String proxyid);

        //进入游戏流程
        public abstract void startGame(String roomId, String proxyId);

        //拉取观众列表
        public abstract void getAudienceList(String roomId);

        //排行榜
        public abstract void getRankPeople(String mRoomId, String machineId);

        //清除预约信息
        public abstract void giveUpKeep(String machineId, String roomId, int type);

        /**
         * Takes the machine id and room id; what it does is left to subclasses.
         */
        public abstract void refuseGame(String mMachineId, String mRoomId);

        /**
         * Takes the machine id and room id; subclasses give the behaviour.
         */
        public abstract void outRoom(String machineId, String roomId);

        //获取预约结果
        public abstract void getReserveData(String mRoomId, String machineId, String proxyid, int i);
    }

    /**
     * Used as a Retrofit service: each method maps to a GET path relative to the base URL, and
     * each argument becomes a query parameter.
     */
    interface Model {
        /**
         * Requests the gift list for the given session.
         */
        @GET("roomController/giftList")
        Call<BaseEntity<GiftEntity>> requestGiftList(@Query("sessionId") String sessionId);

        //发送礼物
        @GET("roomController/sendGifts")
        Call<BaseEntity<Data>> sendGifts(@Query("sessionId") String sessionId,
                                         @Query("giftId") String giftId, @Query("num") int num, @Query("anchorId") int anchorId,
                                         @Query("roomId") String roomId);


        /**
         * Returns an untyped BaseEntity, so the response data is not given a type here.
         */
        @GET("roomController/anchorRoomShare")
        Call<BaseEntity> requestAnchorRoomShare(@Query("sessionId") String sessionId, @Query("roomId") String roomId,
                                                @Query("shareType") String shareType);

        //留言模版接口
        @GET("message/messageTemplate")
        Call<BaseEntity<TemplateEntity>> requestMessageTemplate(@Query("sessionId") String sessionId);


        //发送消息
        @GET("message/sendMessagePayMoney")
        Call<BaseEntity<String>> requestSendMessage(@Query("sessionId") String sessionId, @Query("roomId") String room,
                                                    @Query("body") String word, @Query("type") int type);


        //退出房间
        @GET("show/room/out")
        Call<BaseEntity<String>> outRoom(@Query("roomId") String roomId, @Query("dollId") String dollId);
    }
}
