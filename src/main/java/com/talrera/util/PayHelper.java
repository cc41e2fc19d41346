/*
 * Starts payments through two channels and later checks the resulting order with the server.
 * alPlay reads a signed order string from an AliPayBean response and runs the flavor's payByAli on
 * a new thread. The flavor posts the result map back to payHandler, which posts either an EventBus
 * success event or MsgEvent 2001. wxPay picks one of two paths: a broadcast to this app's own
 * package when AppConfig.isPlugin is set, or a PayReq sent directly through the WeChat open SDK.
 * Every path stores the order number in the static mOrderId, which queryOrder later reads to
 * refresh the cached VIP expiry or coin amount.
 */
package com.talrera.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.talrera.bean.AliPayBean;
import com.talrera.bean.EventTypes;
import com.talrera.compose.bean.PayResult;
import com.talrera.bean.QueryProductOrderBean;
import com.talrera.bean.WeiXinPayInfoBean;
import com.talrera.common.share.core.ShareCofig;
import com.talrera.common.share.core.ShareManager;
import com.talrera.flavor.FlavorHelper;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.compose.bean.MsgEvent;
import com.talrera.module.coin.buycoin.IBuyCoinMVP;
import com.talrera.service.LogService;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import de.greenrobot.event.EventBus;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PayHelper {

    /**
     * payHandler dispatches on this code; alPlay hands it to the flavor's payByAli.
     */
    public static final int SDK_PAY_FLAG = 21;
    /**
     * Holds the most recent order number handed to any payment path; alPlay,
     * sendWeixinPayBroadcast and payWithWxApi write it and queryOrder reads it. Each new payment
     * overwrites the previous value, so queryOrder always asks about the latest order.
     */
    public static String mOrderId;
    /**
     * Replaced with a newly created API object on every payWithWxApi call.
     */
    private static IWXAPI wxApi;

    public PayHelper() {
    }

    /**
     * alPlay
     */
    public static void alPlay(final Activity activity, Response<AliPayBean> response) {

        // When data is null, the server's message is shown and no payment thread starts; otherwise
        // the signed order string and the order number are both read from data.
        if (response.body().getData() == null) {
            ToastUtil.showToast(App.mContext, response.body().getMsg());

        } else {
            final String orderSign = response.body().getData().getOrdersign();
            // The order number is stored before the payment thread starts, so queryOrder can use
            // it while the payment is still running.
            mOrderId = response.body().getData().getOut_trade_no();

            Runnable payRunnable = new Runnable() {

                @Override
                public void run() {

                    String sOrderSign = orderSign;
                    // Single quotes in the signed order string are turned into double quotes
                    // before it is passed to the flavor's payByAli.
                    sOrderSign = sOrderSign.replace("'", "\"");

                    // This runs on the worker thread. The flavor hands the result map to
                    // payHandler as an SDK_PAY_FLAG message, so the status is handled on the
                    // handler's thread.
                    FlavorHelper.payByAli(activity, sOrderSign, payHandler, SDK_PAY_FLAG);
                }
            };

            // Start the payment process in the sub-thread.
            Thread payThread = new Thread(payRunnable);
            // alPlay returns as soon as the thread starts; the caller learns the outcome only from
            // the events payHandler posts.
            payThread.start();
        }
    }

    /**
     * sendPay via broadcast Management.
     */
    private static void sendWeixinPayBroadcast(WeiXinPayInfoBean.Data data) {
        final PayReq request = new PayReq();
        request.partnerId = data.getPartnerid();
        // The order number is stored for queryOrder, the same way the other payment paths do it.
        mOrderId = data.getOrderNum();
        request.prepayId = data.getPrepayid();
        request.packageValue = data.getPackageValue();
        request.nonceStr = data.getNoncestr();
        request.timeStamp = data.getTimestamp();
        request.sign = data.getSign();
        // In plugin mode the payment fields leave this class as extras on a broadcast. setPackage
        // limits delivery to receivers in this app's own package.
        Intent intent = new Intent();
        intent.setAction("from_wawaji_weixin_pay");
        intent.setPackage(App.mContext.getPackageName());
        intent.putExtra("from_wawaji_weixin_partnerId", data.getPartnerid());
        intent.putExtra("from_wawaji_weixin_prepayId", data.getPrepayid());
        intent.putExtra("from_wawaji_weixin_packageValue", data.getPackageValue());
        intent.putExtra("from_wawaji_weixin_nonceStr", data.getNoncestr());
        intent.putExtra("from_wawaji_weixin_timeStamp", data.getTimestamp());
        intent.putExtra("from_wawaji_weixin_sign", data.getSign());
        App.mContext.sendBroadcast(intent);
    }

    /**
     * wxPay
     */
    private static void payWithWxApi(WeiXinPayInfoBean.Data data) {
        // The app id from the share config registered under "wechat" is used both to create the
        // API object and to set request.appId.
        ShareCofig wechatConfig = ShareManager.getInstance().getConfig("wechat");
        wxApi = WXAPIFactory.createWXAPI(App.mContext, wechatConfig.getAppid());
        System.out.println("---mWxApi-->>" + wechatConfig.getAppid());
        if (wxApi != null) {
            PayReq request = new PayReq();
            request.appId = wechatConfig.getAppid();
            request.partnerId = data.getPartnerid();
            mOrderId = data.getOrderNum();
            request.prepayId = data.getPrepayid();
            request.packageValue = data.getPackageValue();
            request.nonceStr = data.getNoncestr();
            request.timeStamp = data.getTimestamp();
            request.sign = data.getSign();
            // The result of this path does not reach payHandler, because only alPlay passes
            // payHandler to the payment call.
            wxApi.sendReq(request);
        }
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that first loads PayHelper.
     * Messages sent from the payment thread are therefore handled on that thread.
     */
    private static Handler payHandler = new Handler() {
        @SuppressWarnings("unchecked")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // SDK_PAY_FLAG is the only code handled here; messages with any other what value
                // are ignored.
                case SDK_PAY_FLAG: {
                    // A log entry is written when the callback arrives, before the result map is
                    // parsed.
                    LogService.writeLog(App.mContext, "\u652f\u4ed8\u5b9d \u6d88\u606f\u56de\u8c03");
                    PayResult payResult = null;
                    try {
                        // The unchecked cast relies on msg.obj being the result map the flavor sends.
                        payResult = new PayResult((Map<String, String>) msg.obj);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    String resultStatus = payResult.getResultStatus();
                    // "9000" means the payment succeeded
                    if (TextUtils.equals(resultStatus, "9000")) {
                        EventBus.getDefault().post(new EventTypes.ALPaySuccess());
                        ToastUtil.showToast(App.mContext, "\u652f\u4ed8\u6210\u529f");
                    } else {
                        // Any other status, null included, posts MsgEvent 2001 and shows no toast.
                        // TextUtils.equals(null, "9000") is false, so a missing status takes this
                        // branch too.
                        EventBus.getDefault().post(MsgEvent.obtain(2001));
                    }

                    break;
                }

            }
        }
    };

    /**
     * A null response or null body shows a fixed toast. A body whose code is not 200 shows the
     * server's message. Only code 200 reaches a payment path.
     */
    public static void wxPay(Response<WeiXinPayInfoBean> response) {
        if (response != null && response.body() != null) {
            if (response.body().getCode() == 200) {
                // AppConfig.isPlugin selects the path: a broadcast to a receiver inside this
                // package, or a direct request through the SDK.
                if (AppConfig.isPlugin) {
                    sendWeixinPayBroadcast(response.body().getData());
                } else {
                    payWithWxApi(response.body().getData());
                }
            } else {
                ToastUtil.showToast(App.mContext, response.body().getMsg());
            }
        } else {
            ToastUtil.showToast(App.mContext, "\u8bf7\u6c42\u5931\u8d25");
        }
    }

    /**
     * type selects which cached account field is updated: "vip" copies the expiry time, "coin"
     * copies amount, and any other value sends the request but updates nothing.
     */
    public static void queryOrder(final String type) {
        // A null or empty mOrderId, meaning no payment has started since launch, returns before
        // any request is built.
        if (TextUtils.isEmpty(mOrderId)) {
            return;
        }

        // The Retrofit service is created again on every call. The request carries the session id
        // from App.myAccount together with the stored order number and type.
        IBuyCoinMVP.Model reqQueryOrder = App.economicRetrofit.create(IBuyCoinMVP.Model.class);
        Call<QueryProductOrderBean> order = reqQueryOrder.queryProductOrder(App.myAccount.data.getSid(), mOrderId, type);
        // enqueue is asynchronous, so App.myAccount.data changes later, on Retrofit's callback
        // executor (the main thread by default on Android).
        order.enqueue(new Callback<QueryProductOrderBean>() {
            @Override
            public void onFailure(Call<QueryProductOrderBean> call, Throwable t) {
                ToastUtil.showToast(App.mContext, "\u8bf7\u6c42\u5931\u8d25");
            }

            @Override
            public void onResponse(Call<QueryProductOrderBean> call, Response<QueryProductOrderBean> response) {
                // A missing body returns silently, without the toast that onFailure shows.
                if (response == null || response.body() == null) {
                    return;
                }

                if (response.body().getCode() == 200) {

                    if (type.equals("vip")) {
                        App.myAccount.data.vip_expiry_time = response.body().getData().getExpiryTime();
                    } else if (type.equals("coin")) {
                        App.myAccount.data.amount = response.body().getData().amount;
                    }
                } else {
                    // A code other than 200 only logs the HTTP message, and the cached account
                    // fields keep their old values.
                    LogUtil.d(response.message());

                }
            }
        });
    }
}
