/*
 * Declares the contract for a coin-purchase feature in model, view and presenter parts. Model is a
 * Retrofit service interface in which each method maps to a GET endpoint relative to a base URL
 * configured elsewhere and returns a Call that still has to be executed or enqueued. View is the
 * callback surface for showing item lists, payment results and network state. Presenter is bound
 * to both types through BasePresenter and exposes the single abstract request method.
 */
package com.talrera.module.coin.buycoin;

import com.talrera.bean.AliPayBean;
import com.talrera.bean.CouponBean;
import com.talrera.bean.HoldMachine;
import com.talrera.bean.MyLeBiBean;
import com.talrera.bean.PayAgentItem;
import com.talrera.bean.PaySendCouponEntity;
import com.talrera.bean.PurchaseEntity;
import com.talrera.bean.PurchaseItem;
import com.talrera.bean.QueryOrderBean;
import com.talrera.bean.QueryProductOrderBean;
import com.talrera.bean.RoomWindowEntity;
import com.talrera.bean.WeiXinPayInfoBean;
import com.talrera.bean.other.VipInfo;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.module.base.BasePresenter;
import com.talrera.module.base.BaseView;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IBuyCoinMVP {

    interface Model {

        @GET("amountController/purchaseItem")
        Call<BaseEntity<PurchaseItem>> requestPurchaseItem(@Query("sessionId") String sessionId, @Query("platform") String platform, @Query("appname") String packageName);

        /**
         * Shares its path with requestPurchaseItem but sends otherpay instead of appname and
         * converts the body to a list of PayAgentItem; the boolean goes out as "true" or "false".
         */
        @GET("amountController/purchaseItem")
        Call<BaseEntity<List<PayAgentItem>>> getPayAgentItem(@Query("sessionId") String sessionId, @Query("platform") String platform, @Query("otherpay") boolean isTest);

        /**
         * Takes the same parameter list as requestAliPayInfo; the two differ only in path and
         * response type.
         */
        @GET("wx/unifiedorder")
        Call<WeiXinPayInfoBean> requestWXpayInfo(@Query("requestId") String requestId, @Query("sessionId") String sessionId, @Query("productId") String productId, @Query("downFrom") String downFrom, @Query("platform") String platform, @Query("timestamp") String timestamp, @Query("appname") String applicationId, @Query("productType") String productType
                , @Query("couponId") String couponId);

        @GET("wx/queryOrder")
        Call<QueryOrderBean> queryOrder(@Query("sessionId") String sessionId, @Query("orderNum") String orderNum, @Query("appname") String applicationId);

        @GET("amountController/queryProductOrder")
        Call<QueryProductOrderBean> queryProductOrder(@Query("sessionId") String sessionId, @Query("orderNum") String orderNum, @Query("productType") String productType);

        @GET("amountController/vipItem")
        Call<VipInfo> requestVipInfo(@Query("sessionId") String sessionId, @Query("platform") String platform, @Query("appname") String packageName);

        @GET("alipay/createOrder")
        Call<AliPayBean> requestAliPayInfo(@Query("requestId") String requestId, @Query("sessionId") String sessionId, @Query("productId") String productId, @Query("downFrom") String downFrom, @Query("platform") String platform, @Query("timestamp") String timestamp, @Query("appname") String applicationId, @Query("productType") String productType
                , @Query("couponId") String couponId);

        @GET("amountController/holdMachineItem")
        Call<HoldMachine> requestHoldMachineItem(@Query("sessionId") String sessionId, @Query("platform") String platform, @Query("appname") String packageName, @Query("version") String version);

        /**
         * Shares its path with requestholdMachineCreateOrderByAL; the two methods differ only in
         * the type the response body is converted to.
         */
        @GET("order/holdMachineCreateOrder")
        Call<WeiXinPayInfoBean> requestholdMachineCreateOrder(@Query("payType") String payType, @Query("sessionId") String sessionId, @Query("machineId") String machineId, @Query("productId") String productId, @Query("platform") String platform, @Query("appname") String packageName);

        @GET("order/holdMachineCreateOrder")
        Call<AliPayBean> requestholdMachineCreateOrderByAL(@Query("payType") String payType, @Query("sessionId") String sessionId, @Query("machineId") String machineId, @Query("productId") String productId, @Query("platform") String platform, @Query("appname") String packageName);

        /**
         * Takes no arguments, so unlike the other calls it sends no sessionId query.
         */
        @GET("charge/userCharge/myAmount")
        Call<MyLeBiBean> getMyLeBi();

        @GET("amountController/chargeCoupon")
        Call<CouponBean> getUserCoupon(@Query("sessionId") String sessionId);

        @GET("activity/windowRoomList")
        Call<BaseEntity<RoomWindowEntity>> getWindowRoomList(@Query("sessionId") String sessionId);

        @GET("activity/giveUpPaySendCoupon")
        Call<BaseEntity<PaySendCouponEntity>> getGiveUpPaySendCoupon(@Query("sessionId") String sessionId, @Query("productId") String productId);
    }

    /**
     * Extends BaseView; the three list callbacks all receive lists of PurchaseEntity, so one
     * entity type serves purchase, card and activity items.
     */
    interface View extends BaseView {

        void showPurcharseItem(List<PurchaseEntity> purcharseItem);

        void showCardItem(List<PurchaseEntity> purcharseItem);

        void showActItem(List<PurchaseEntity> purcharseItem);

        void showAliInfo(int code, String errMsg);

        void showNoNet(boolean flag);

    }

    /**
     * Extends BasePresenter typed on this contract's Model and View.
     */
    abstract class Presenter extends BasePresenter<Model, View> {

        /**
         * Its three arguments line up with the sessionId, platform and appname queries of
         * Model.requestPurchaseItem.
         */
        public abstract void requestPurcharseItem(String sessionId, String platform, String appName);
    }
}
