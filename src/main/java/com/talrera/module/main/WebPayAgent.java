/*
 * Runs coin, VIP, hold-machine and postage purchases through Alipay or WeChat Pay, and then
 * confirms each order with the server. pay reads goods_id and product_type from a URL and opens a
 * payment-choice dialog. requestAliPay runs the Alipay SDK on a worker thread, and its result
 * comes back to mHandler as message 22. requestWXpayInfo loads the WeChat config first and then
 * picks one of three server requests. Every path stores the server's order number in mOrderId, and
 * queryOrder checks that order once an EventBus onEventMainThread handler or a handler message
 * triggers it. Callers set the shared fields (goods, coupon, address, machine, young-check flag)
 * before paying, and resultCode records which path led to the query.
 */
package com.talrera.module.main;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.valvilix.dajiale.R;
import com.talrera.bean.AliPayBean;
import com.talrera.bean.BaseData;
import com.talrera.bean.EventTypes;
import com.talrera.compose.bean.PayResult;
import com.talrera.bean.QueryOrderBean;
import com.talrera.bean.WeiXinPayInfoBean;
import com.talrera.bean.account.Account;
import com.talrera.common.share.core.ShareHelper;
import com.talrera.common.share.core.ShareManager;
import com.talrera.constant.MyConstants;
import com.talrera.flavor.FlavorHelper;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.compose.bean.MsgEvent;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.coin.buycoin.IBuyCoinMVP;
import com.talrera.module.dolls.dollsorder.IDollsOrderMVP;
import com.talrera.module.pay.PayBeforeCallback;
import com.talrera.module.pay.PayUtils;
import com.talrera.compose.net.Tcallback;
import com.talrera.util.APPUtils;
import com.talrera.util.DialogUtils;
import com.talrera.util.LogUtil;
import com.talrera.util.RomUtil;
import com.talrera.util.ToastUtil;
import com.talrera.util.UnicodeUtil;
import com.talrera.view.DkToast;
import com.talrera.view.dialog.EasyDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Deprecated
public class WebPayAgent {


    /**
     * Used for the loading spinner, dialogs, toasts, string resources and as the Context for SDK
     * calls and broadcasts; the agent keeps a strong reference to it for its whole life.
     */
    private BaseActivity activity;

    /**
     * Assigned only by showRecharging; once set it stays non-null, and it gates both
     * hideRecharging and the retry in handler message 23.
     */
    private DkToast toast;

    /**
     * Replaced with a new instance on every launchWxPay call.
     */
    private IWXAPI wxApi;

    public WebPayAgent(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Only logs the class name when the garbage collector finalizes the agent; it releases
     * nothing.
     */
    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        Log.i("TAG_finalize", "析构了---finalize：" + getClass().getName());

    }


    /**
     * Order number of the most recent payment; every request path overwrites it, and the event
     * handlers can replace it too. queryOrder does nothing while it is empty.
     */
    public String mOrderId = "";

    /**
     * Defaults apply when pay finds no matching URL parameter and no setter has run; goodsType
     * also picks the reqHuaweiPay branch and the coin handling in queryOrder.
     */
    private String goodsId = "1";
    private String goodsType = "coin";
    private String addressId;


    /**
     * 0 at start, 100 after the WeChat and inquiry paths, 200 after an Alipay success; it is never
     * reset, so it carries over between payments. queryOrder passes it to onSuccess and posts the
     * failure event only when it is 100.
     */
    private int resultCode = 0;

    /**
     * Turns null into "" so the value can go straight into a request parameter.
     */
    public String getAddressId() {
        if (TextUtils.isEmpty(addressId)) return "";
        return addressId;

    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    /**
     * The lazy group stops at the first & or the end of the string, so
     * "...?goods_id=12&product_type=vip" gives goodsId "12" and goodsType "vip". A parameter that
     * is missing leaves the earlier value in place.
     */
    public void pay(String url) {
        Pattern p0 = Pattern.compile("goods_id=(.*?)(&|$)"); // 里面元素*要带括号
        Matcher m0 = p0.matcher(url);
        if (m0.find()) {
            goodsId = m0.group(1);
        }
        Pattern p1 = Pattern.compile("product_type=(.*?)(&|$)"); // 里面元素*要带括号
        Matcher m1 = p1.matcher(url);
        if (m1.find()) {
            goodsType = m1.group(1);
        }
        // Position 0 is WeChat and 1 is Alipay; when APPUtils.isFastClick returns true the tap is
        // ignored and the dialog stays open.
        DialogUtils.showChoicePay(activity, true, new DialogUtils.IDialogSelect() {
            @Override
            public void onSelected(EasyDialog dialog, int position) {
                if (!APPUtils.isFastClick()) {
                    switch (position) {
                        case 0:
                            // When the WeChat check fails, the method returns before dismissing,
                            // so the dialog stays up for another choice.
                            if (!ShareHelper.isWechatInstalled(activity, true)) {
                                return;
                            }

                            requestWXpayInfo(goodsId);
                            dialog.dismissDialog();

                            // Analytics events are sent only when AppConfig.ENABLE_DATA_DOT is on.
                            if (AppConfig.ENABLE_DATA_DOT) {
                                MobclickAgent.onEvent(activity, "coin_wechat");
                            }
                            break;

                        case 1:
                            requestAliPay(goodsId);
                            dialog.dismissDialog();

                            if (AppConfig.ENABLE_DATA_DOT) {
                                MobclickAgent.onEvent(activity, "coin_alipay");
                            }
                            break;

                    }
                }
            }
        });
    }

    /**
     * Unless jumpYoungCheck is set, the call stops when APPUtils.shouldShowYoungTips returns true;
     * plugin builds send AppConfig.appname as the product name in place of the string resource.
     */
    public void requestAliPay(String goodsId) {
        if (!jumpYoungCheck) {
            if (APPUtils.shouldShowYoungTips()) return;
        }
        activity.showLoadingProgress();
        String name = activity.getString(R.string.jl);
        if (AppConfig.isPlugin) {
            name = AppConfig.appname;
        }

        App.economicRetrofit.create(IBuyCoinMVP.Model.class).requestAliPayInfo(APPUtils.getRequestId(),
                App.myAccount.data.getSid(), goodsId, App.downLoadUrl, "Android", String.valueOf(System.currentTimeMillis()), name, goodsType, "0").enqueue(new Callback<AliPayBean>() {
            @Override
            public void onResponse(Call<AliPayBean> call, Response<AliPayBean> response) {
                // The spinner is dismissed before the body is checked, so every response path,
                // including an empty one, clears it.
                activity.dismissLoadingProgress();
                if (response != null && response.body() != null) {
                    if (response.body().getData() != null) {
                        // ordersign is the signed order string handed to the SDK; out_trade_no is
                        // kept for the later queryOrder check.
                        final String orderInfo = response.body().getData().getOrdersign();
                        mOrderId = response.body().getData().getOut_trade_no();
                        // 业务订单号
                        Thread payThread = new Thread() {
                            @Override
                            public void run() {

                                // Single quotes become double quotes, so {'a':'b'} turns into
                                // {"a":"b"}.
                                String goodsInfo = orderInfo.replace("'", "\"");
                                FlavorHelper.payByAli(activity, goodsInfo, mHandler, 22);
                            }
                        };
                        payThread.start();
                    } else {
                        ToastUtil.showToast(activity, response.body().getMsg());
                        if (response.body().getCode() == 901) {
                            EventBus.getDefault().post(MsgEvent.obtain(2034));
                        }
                    }

                }
            }

            @Override
            public void onFailure(Call<AliPayBean> call, Throwable t) {
                // A network failure only hides the spinner; the user gets no toast.
                activity.dismissLoadingProgress();
            }
        });
    }

    /**
     * Passes s through unchanged; goodsType "coin" or "vip" picks the FlavorHelper call, and any
     * other type makes no call.
     */
    @Deprecated
    public void reqHuaweiPay(String s) {
        activity.showLoadingProgress();
        String name = activity.getString(R.string.jl);
        if (AppConfig.isPlugin) {
            name = AppConfig.appname;
        }
        if ("coin".equals(goodsType)) {
            FlavorHelper.payCoin(activity, s, name, "coin", "0");
        } else if ("vip".equals(goodsType)) {
            FlavorHelper.payVip(activity, s, name);
        }
    }

    /**
     * Checks the young-user tip and Account.isWxPayError before showing the spinner, so those
     * early returns leave the UI untouched. The branches inside the config callback run in
     * priority order: hold machine, then Account.payWxOther, then the direct SDK request.
     */
    public void requestWXpayInfo(final String goodsId) {
        if (!jumpYoungCheck) {
            if (APPUtils.shouldShowYoungTips()) return;
        }


        if (Account.isWxPayError()) return;
        activity.showLoadingProgress();

        String name = activity.getString(R.string.jl);
        if (AppConfig.isPlugin) {
            name = AppConfig.appname;
        }
        // A final copy is needed because the anonymous callbacks can capture only effectively
        // final locals, and name may be reassigned.
        final String finalName = name;
        PayUtils.reqWxConfig(new PayBeforeCallback() {
            @Override
            public void onPayBefore() {
                // The hold-machine request fixes the product type to "holdMachineCoin", sends
                // machineId, and leaves the coupon empty.
                if (isHoldMachine()) {
                    App.H5_PAY_URL.create(IWelcomeModel.class).payIndex(Account.payWxType(),
                            "Android", finalName, goodsId, "holdMachineCoin", "",
                            App.myAccount.data.getUser_id(), "", "", "", "", machineId, App.myAccount.data.getSid(), getAddressId(), "", "", "").enqueue(new Callback<BaseData>() {
                                @Override
                                public void onResponse(Call<BaseData> call, Response<BaseData> response) {
                                    if (response.body().code != 1) {
                                        ToastUtil.showToast(activity, response.body().msg);
                                    } else {
                                        // On code 1 the body's msg holds the order number and data
                                        // is handed to APPUtils.payOther; resultCode 100 lets a
                                        // failed query later post the failure event.
                                        resultCode = 100;
                                        mOrderId = response.body().msg;
                                        activity.dismissLoadingProgress();
                                        APPUtils.payOther(activity, response.body().data);


                                    }

                                }

                                @Override
                                public void onFailure(Call<BaseData> call, Throwable t) {
                                    activity.dismissLoadingProgress();
                                }
                            });
                } else if (Account.payWxOther()) {
                    // Uses the current goodsType and couponId, and sends the address id in the
                    // same position as the hold-machine call.
                    App.H5_PAY_URL.create(IWelcomeModel.class).payIndex(Account.payWxType(),
                            "Android", finalName, goodsId, goodsType, couponId,
                            App.myAccount.data.getUser_id(), "", "", "", "", "", App.myAccount.data.getSid(), getAddressId(), "", "", "").enqueue(new Callback<BaseData>() {
                                @Override
                                public void onResponse(Call<BaseData> call, Response<BaseData> response) {
                                    activity.dismissLoadingProgress();
                                    if (response.body().code != 1) {
                                        String msg = response.body().msg;
                                        if (!TextUtils.isEmpty(msg) && msg.contains("\\u")) {
                                            msg = UnicodeUtil.unicodetoString(msg);
                                        }

                                        ToastUtil.showToast(activity, msg);
                                        // Every non-1 result posts event 2001, and code 901 posts
                                        // 2034 as well.
                                        EventBus.getDefault().post(MsgEvent.obtain(2001));
                                        if (response.body().code == 901) {
                                            EventBus.getDefault().post(MsgEvent.obtain(2034));
                                        }
                                    } else {
                                        resultCode = 100;

                                        mOrderId = response.body().msg;
                                        APPUtils.payOther(activity, response.body().data);
                                    }

                                }

                                @Override
                                public void onFailure(Call<BaseData> call, Throwable t) {
                                    activity.dismissLoadingProgress();
                                }
                            });
                } else {
                    // On the direct path, code 200 marks success; plugin builds hand the
                    // parameters to a broadcast, and others call the SDK themselves.
                    App.economicRetrofit.create(IBuyCoinMVP.Model.class).requestWXpayInfo(APPUtils.getRequestId(),
                            App.myAccount.data.getSid(), goodsId, App.downLoadUrl, "Android", String.valueOf(System.currentTimeMillis()), finalName, goodsType, couponId).enqueue(new Callback<WeiXinPayInfoBean>() {
                        @Override
                        public void onResponse(Call<WeiXinPayInfoBean> call, Response<WeiXinPayInfoBean> response) {
                            activity.dismissLoadingProgress();
                            if (response == null || response.body() == null) {
                                ToastUtil.showToast(activity, "请求失败");
                                return;
                            }

                            if (response.body().getCode() == 200) {

                                if (AppConfig.isPlugin) {
                                    sendWxPayBroadcast(response.body().getData());
                                } else {
                                    launchWxPay(response.body().getData());
                                }

                            } else {
                                ToastUtil.showToast(activity, response.body().getMsg());
                                if (response.body().getCode() == 901) {
                                    EventBus.getDefault().post(MsgEvent.obtain(2034));
                                }
                            }


                        }

                        @Override
                        public void onFailure(Call<WeiXinPayInfoBean> call, Throwable t) {
                            activity.dismissLoadingProgress();
                            ToastUtil.showToast(activity, "请求失败");
                        }
                    });
                }
            }
        });
    }

    /**
     * Sent only by the hold-machine branch of requestWXpayInfo.
     */
    private String machineId;


    /**
     * When true, requestWXpayInfo takes the hold-machine request ahead of every other branch.
     */
    private boolean holdMachine;

    /**
     * 插件模式下通过广播传递微信支付参数
     */
    private void sendWxPayBroadcast(WeiXinPayInfoBean.Data data) {
        PayReq req = new PayReq();
        req.partnerId = data.getPartnerid();
        // Only the order number is kept from this object, for queryOrder; the broadcast below
        // carries the parameters.
        mOrderId = data.getOrderNum();
        req.prepayId = data.getPrepayid();
        req.packageValue = data.getPackageValue();
        req.nonceStr = data.getNoncestr();
        req.timeStamp = data.getTimestamp();
        req.sign = data.getSign();

        // The receiver has to use these exact action and extra key strings; no app id is included,
        // unlike launchWxPay's request.
        Intent intent = new Intent();
        intent.setAction("from_wawaji_weixin_pay");
        intent.putExtra("from_wawaji_weixin_partnerId", data.getPartnerid());
        intent.putExtra("from_wawaji_weixin_prepayId", data.getPrepayid());
        intent.putExtra("from_wawaji_weixin_packageValue", data.getPackageValue());
        intent.putExtra("from_wawaji_weixin_nonceStr", data.getNoncestr());
        intent.putExtra("from_wawaji_weixin_timeStamp", data.getTimestamp());
        intent.putExtra("from_wawaji_weixin_sign", data.getSign());
        activity.sendBroadcast(intent);
    }

    /**
     * Handler() binds to the looper of the thread that builds the agent. Message 22 carries the
     * Alipay result map, and message 23 is the delayed retry of queryOrder.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 22: { // 支付宝支付结果
                    PayResult payResult = null;
                    try {
                        // msg.obj is cast to a String map, as the Alipay thread passes it.
                        payResult = new PayResult((Map<String, String>) msg.obj);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // On success the recharging toast shows, resultCode becomes 200, the order
                        // is queried and event 2025 is posted. Any other status counts as a cancel
                        // and calls onCancel with 2000, the same code the MsgEvent handler uses.
                        showRecharging();
                        resultCode = 200;
                        queryOrder();
                        EventBus.getDefault().post(MsgEvent.obtain(2025));
                        ToastUtil.showToast(activity, "支付成功");
                    } else {
                        ToastUtil.showToast(activity, "支付取消");

                        if (payForSuccess != null) {
                            payForSuccess.onCancel(2000);
                        }
                    }
                    break;
                }
                // The retry runs only while the recharging toast exists and DkToast reports it
                // showing, so retries stop once the toast is hidden.
                case 23: {
                    if (toast != null && DkToast.isDkToastShow) {
                        queryOrder();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
    /**
     * When it equals "postage", a successful coin query also posts event 2021.
     */
    private String receiveBuySuccess; // 用来判断从收货那里过来的

    /**
     * Postage purchase through Alipay; num and total go as strings. Tcallback code above zero
     * counts as success, and anything else only clears the spinner. The result returns through the
     * same message 22 path as requestAliPay.
     */
    public void payExpressAli(String goodsId, int num, int total, String machineId) {
        activity.showLoadingProgress();
        App.economicRetrofit.create(IDollsOrderMVP.Model.class).requestAliPayPostage(App.myAccount.data.getSid(),
                String.valueOf(num), String.valueOf(System.currentTimeMillis()), MyConstants.Postage, goodsId, String.valueOf(total), machineId).enqueue(new Tcallback<AliPayBean>() {
            @Override
            public void onCallback(AliPayBean object, int code) {
                activity.dismissLoadingProgress();
                if (code > 0) {
                    final String requestInfo = object.getData().getOrdersign();
                    mOrderId = object.getData().getOut_trade_no();
                    // 业务订单号
                    Thread payThread = new Thread() {
                        @Override
                        public void run() {

                            final String orderInfo = requestInfo.replace("'", "\"");
                            FlavorHelper.payByAli(activity, orderInfo, mHandler, 22);
                        }
                    };
                    payThread.start();
                }
            }
        });
    }


    /**
     * Arguments go by position: productId, MyConstants.Postage and good_id sit where
     * requestWXpayInfo passes goodsId, goodsType and couponId, and machineId sits where it passes
     * the address id.
     */
    public void payExpressWx(final String good_id, final String productId, String machineId, String couponId) {
        activity.showLoadingProgress();
        if (Account.payWxOther()) {
            App.H5_PAY_URL.create(IWelcomeModel.class).payIndex(Account.payWxType(), "Android", activity.getString(R.string.jl), productId, MyConstants.Postage, good_id,
                    App.myAccount.data.getUser_id(), "", "", "", "", "", App.myAccount.data.getSid(), machineId, "", "", "").enqueue(new Callback<BaseData>() {
                @Override
                public void onResponse(Call<BaseData> call, Response<BaseData> response) {
                    activity.dismissLoadingProgress();
                    if (response.body().code != 1) {
                        ToastUtil.showToast(activity, response.body().msg);
                        EventBus.getDefault().post(MsgEvent.obtain(2001));
                    } else {
                        // resultCode is left as it was here, so the later query reports with
                        // whatever value an earlier payment set.
                        mOrderId = response.body().msg;
                        APPUtils.payOther(activity, response.body().data);
                    }

                }

                @Override
                public void onFailure(Call<BaseData> call, Throwable t) {
                }
            });
        } else {
            // On the direct path the spinner is dismissed only in the code 200 branch before
            // launching the SDK; other codes post 2001 and show the server message.
            App.economicRetrofit.create(IDollsOrderMVP.Model.class).requestWXpayInfoPostage(App.myAccount.data.getSid(), String.valueOf(productId), String.valueOf(System.currentTimeMillis()),
                    MyConstants.Postage, good_id, String.valueOf(machineId), couponId).enqueue(new Callback<WeiXinPayInfoBean>() {
                @Override
                public void onResponse(Call<WeiXinPayInfoBean> call, Response<WeiXinPayInfoBean> response) {
                    if (response == null || response.body() == null) {
                        ToastUtil.showToast(App.mContext, "请求失败");
                        return;
                    }
                    if (response.body().getCode() == 200) {
                        activity.dismissLoadingProgress();
                        launchWxPay(response.body().getData());
                    } else {
                        EventBus.getDefault().post(MsgEvent.obtain(2001));
                        ToastUtil.showToast(App.mContext, response.body().getMsg());
                    }
                }

                @Override
                public void onFailure(Call<WeiXinPayInfoBean> call, Throwable t) {
                    ToastUtil.showToast(App.mContext, "请求失败");
                }
            });
        }
    }

    /**
     * Reads the WeChat app id from the ShareManager "wechat" config and creates a new API object
     * for it. When WeChat is missing it shows a toast and sends nothing; otherwise it sends a
     * signed PayReq whose fields come from the server data.
     */
    private void launchWxPay(WeiXinPayInfoBean.Data data) {
        String APP_ID = ShareManager.getInstance().getConfig("wechat").getAppid();
        wxApi = WXAPIFactory.createWXAPI(activity, APP_ID);

        if (!wxApi.isWXAppInstalled()) {
            ToastUtil.show("请先安装微信,若已安装,请升级微信版本到最新版本!");
            return;
        }

        System.out.println("---mWxApi-->>" + APP_ID);

        if (wxApi != null) {
            PayReq req = new PayReq();
            req.appId = APP_ID;
            req.partnerId = data.getPartnerid();
            // Stored so queryOrder can confirm this order once WeChat returns.
            mOrderId = data.getOrderNum();
            req.prepayId = data.getPrepayid();
            req.packageValue = data.getPackageValue();
            req.nonceStr = data.getNoncestr();
            req.timeStamp = data.getTimestamp();
            req.sign = data.getSign();

            wxApi.sendReq(req);
        }
    }


    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    /**
     * "0" is the default; both non-hold-machine WeChat requests send it, and the Alipay request
     * always sends "0" whatever this holds.
     */
    private String couponId = "0";

    /**
     * 处理华为支付结果与支付取消事件
     */
    public void onEventMainThread(MsgEvent event) {
        switch (event.what) {
            case 2006:
            case 2007:
                LogUtil.i("关闭webView 界面 查询订单  EVENT_HUAWEI_PAY  EVENT_HUAWEI_PAY2");
                mOrderId = (String) event.obj;
                queryOrder();

                break;
            case 2000:
                ToastUtil.showToast(App.mContext, "支付取消");
                if (payForSuccess != null) {
                    payForSuccess.onCancel(event.what);
                }
                break;


        }
    }

    /**
     * 查询微信支付结果
     */
    public void onEventMainThread(EventTypes.WeiXinPaySuccess pSuccess) { // 微信支付返回
        LogUtil.i("关闭webView 界面 查询订单  EventTypes.WeiXinPaySuccess");
        resultCode = 100;
        queryOrder();
    }

    /**
     * Leaves resultCode unchanged, so the value from the last payment is reported.
     */
    public void onEventMainThread(EventTypes.ALPaySuccess aPaySuccess) {
        LogUtil.i("关闭webView 界面 查询订单  EventTypes.ALPaySuccess");
        queryOrder();
    }

    public void onEventMainThread(EventTypes.INQUIRE inquire) {
        LogUtil.i("关闭webView 界面 查询订单  EventTypes.INQUIRE + " + toString());
        resultCode = 100;
        queryOrder();
    }

    /**
     * Hides the recharging toast when a response arrives. An empty body or network failure
     * schedules message 23 after 4000 ms. Code 200 updates the balance for coin purchases and
     * notifies listeners; other codes post 2001 with the server code only when resultCode is 100.
     * For example, a WeChat return followed by code 0 posts nothing.
     */
    public void queryOrder() {
        LogUtil.i("关闭webView 界面 查询订单--进行queryOrder");
        if (TextUtils.isEmpty(mOrderId)) {
            return;
        }
        App.economicRetrofit.create(IBuyCoinMVP.Model.class).queryOrder(App.myAccount.data.getSid(),
                mOrderId, goodsType).enqueue(new Callback<QueryOrderBean>() {
            @Override
            public void onResponse(Call<QueryOrderBean> call, Response<QueryOrderBean> response) {
                hideRecharging();
                if (response == null || response.body() == null) {
                    ToastUtil.showToast(activity, "请求失败");
                    mHandler.sendEmptyMessageDelayed(23, 4000);
                    return;
                }
                if (response.body().getCode() == 200) {
                    // Only coin purchases copy the new amount into App.myAccount and post it;
                    // onSuccess and event 2033 fire for every goods type.
                    if (goodsType.equals("coin")) {
                        App.myAccount.data.amount = response.body().getData().getAmount();
                        EventBus.getDefault().post(App.myAccount);
                        ToastUtil.showToast(activity, R.string.ck);
                        if ("postage".equals(receiveBuySuccess)) {
                            EventBus.getDefault().post(MsgEvent.obtain(2021));
                        }
                        EventBus.getDefault().post(MsgEvent.obtain(2026));
                    }
                    if (payForSuccess != null) {
                        payForSuccess.onSuccess(resultCode);
                    }

                    EventBus.getDefault().post(MsgEvent.obtain(2033, response.body().getData()));

                } else {
                    if (resultCode == 100 && response.body().getCode() != 0) {
                        LogUtil.i("关闭webView 界面 发送取消EVENTBus");
                        EventBus.getDefault().post(MsgEvent.obtainInt(2001, response.body().getCode()));
                    }
                }


            }

            @Override
            public void onFailure(Call<QueryOrderBean> call, Throwable t) {
                ToastUtil.showToast(activity, "请求失败");
                mHandler.sendEmptyMessageDelayed(23, 4000);

            }
        });
    }

    /**
     * Shown only inside HomeActivity on non-Flyme ROMs; 60000 is passed through as the DkToast
     * duration.
     */
    public void showRecharging() {
        if (activity instanceof HomeActivity && !RomUtil.isFlyme()) {
            toast = DkToast.makeDkToast(activity, "正在充值，请耐心等候", 60000);
            DkToast.show();
        }
    }

    /**
     * Since toast is never cleared, this calls DkToast.hide on every query once showRecharging has
     * run.
     */
    public void hideRecharging() {
        if (toast != null) {
            DkToast.hide();
        }
    }

    public boolean isHoldMachine() {
        return holdMachine;
    }

    public void setHoldMachine(boolean holdMachine) {
        this.holdMachine = holdMachine;
    }

    public String getMachineId() {
        return machineId;
    }

    public void setMachineId(String machineId) {
        this.machineId = machineId;
    }

    /**
     * False by default; when true, both requestAliPay and requestWXpayInfo skip the young-user tip
     * check.
     */
    private boolean jumpYoungCheck;

    public boolean isJumpYoungCheck() {
        return jumpYoungCheck;
    }

    public void setJumpYoungCheck(boolean jumpYoungCheck) {
        this.jumpYoungCheck = jumpYoungCheck;
    }

    /**
     * onSuccess receives resultCode (100, 200, or 0 if no path set it); onCancel receives 2000
     * from both cancel paths.
     */
    public interface PayForSuccess {
        void onSuccess(int result);

        void onCancel(int result);
    }


    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    /**
     * Also chooses how queryOrder treats a confirmed order, so set it before the payment starts.
     */
    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    /**
     * Optional; each use checks it for null first.
     */
    public PayForSuccess payForSuccess;

    public void setPayForSuccess(PayForSuccess payForSuccess) {
        this.payForSuccess = payForSuccess;
    }

    public void setReceiveBuySuccess(String receiveBuySuccess) {
        this.receiveBuySuccess = receiveBuySuccess;
    }

}
