/*
 * Groups the contracts for the doll-order screens. View is the callback surface a presenter
 * reports to, and Presenter is an abstract BasePresenter tied to Model and View, declaring the
 * order query and address submission. Model is a Retrofit service interface whose annotated
 * methods become HTTP GET requests against the base URL of whichever Retrofit instance creates it.
 * Each Model method returns an unexecuted Call that the caller must execute or enqueue, as
 * LogisticsActivity does with logisticsData.
 */
package com.talrera.module.dolls.dollsorder;

import com.talrera.bean.AliPayBean;
import com.talrera.bean.WeiXinPayInfoBean;
import com.talrera.bean.address.Logistic;
import com.talrera.bean.address.OrderEntity;
import com.talrera.bean.other.UserDollsEntity;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.module.base.BasePresenter;
import com.talrera.module.base.BaseView;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IDollsOrderMVP {

    /**
     * Callbacks a screen implements; ExpiredDollsActivity leaves showAddrInfo and handleSetAddress
     * empty.
     */
    interface View extends BaseView {
        void showAddrInfo(List<UserDollsEntity.Dolls> orderInfos);

        void handleSetAddress(OrderEntity info);

        void hideLoadView();
    }

    /**
     * The generic arguments tie a presenter to this Model and this View, so its subclasses work
     * with these exact types.
     */
    abstract class Presenter extends BasePresenter<Model, IDollsOrderMVP.View> {
        public abstract void queryOrderInfo(String uid);

        /**
         * Every order value is passed as a string except type and addressId, which are ints.
         */
        public abstract void setCatchAddress(String uid, String num, String price, String mail, String couponId, int type, int addressId, String remark);
    }

    interface Model {

        /**
         * 获取物流信息
         *
         * @param send_code
         * @param send_id
         * @return
         */
        @GET("userController/getLogisticsInfo")
        Call<BaseEntity<Logistic>> queryLogistics(@Query("sendId") String send_id, @Query("sendCode") String send_code);

        /**
         * 获取物流信息
         *
         * @param app
         * @param code
         * @param app_id
         * @return BaseEntity<Logistic>
         */
        @GET("logistics/index")
        Call<BaseEntity<Logistic>> logisticsData(@Query("app") String app, @Query("submitId") String code, @Query("send_id") String app_id);

        /**
         * Looks up a single order's record by orderId and wraps the result in DollOrderInfoEntity.
         */
        @GET("order/order/userCommodityRecord")
        Call<BaseEntity<DollOrderInfoEntity>> queryOrderInfo(@Query("orderId") String orderId);

        /**
         * Sends the session id and order number as query parameters and returns the postage order
         * as OrderEntity.
         */
        @GET("chargeController/selectPostageOrder")
        Call<BaseEntity<OrderEntity>> queryOrderRmb(@Query("sessionId") String session,
                                                    @Query("orderNum") String orderNum);

        /**
         * 获取支付宝订单信息
         *
         * @param sessionId
         * @param pid
         * @param timeStamp
         * @param ptype
         * @param couponId
         * @param addrId
         * @param remark
         * @return
         */
        @GET("alipay/createOrder")
        Call<AliPayBean> requestAliPayPostage(@Query("sessionId") String sessionId,
                                              @Query("productId") String pid,
                                              @Query("timestamp") String timeStamp,
                                              @Query("productType") String ptype,
                                              @Query("couponId") String couponId,
                                              @Query("addressId") String addrId,
                                              @Query("coment") String remark);

        /**
         * 获取订单信息
         *
         * @param sessionId
         * @param productId
         * @param timestamp
         * @param productType
         * @param couponId
         * @param addressId
         * @param coment
         * @return
         */
        @GET("wx/unifiedorder")
        Call<WeiXinPayInfoBean> requestWXpayInfoPostage(@Query("sessionId") String sessionId,
                                                        @Query("productId") String productId,
                                                        @Query("timestamp") String timestamp, // 时间戳
                                                        @Query("productType") String productType,
                                                        @Query("couponId") String couponId,
                                                        @Query("addressId") String addressId,
                                                        @Query("coment") String coment);


    }
}
