/*
 * Shows the VIP membership page and sells membership. initData sets up the title, the
 * struck-through old price, a three-column grid of powers and a WebPayAgent registered on
 * EventBus, then loads the user state and the VIP product. The buy button opens a pay-choice
 * dialog. Index 0 goes through WebPayAgent, and index 1 requests an Ali order and passes its sign
 * to FlavorHelper on a worker thread, with the result returning through payHandler. Both paths end
 * in queryOrder, which looks up tradeNo and updates the expiry display and the cached account.
 * tradeNo links the steps and is set from the Ali response or from event 2007.
 */
package com.talrera.module.vip;

import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvilix.dajiale.R;
import com.talrera.bean.AliPayBean;
import com.talrera.bean.EventTypes;
import com.talrera.compose.bean.PayResult;
import com.talrera.bean.QueryProductOrderBean;
import com.talrera.bean.other.MyInfo;
import com.talrera.bean.other.VipInfo;
import com.talrera.common.share.core.ShareHelper;
import com.talrera.flavor.FlavorHelper;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.compose.bean.MsgEvent;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.coin.buycoin.IBuyCoinMVP;
import com.talrera.module.main.WebPayAgent;
import com.talrera.module.myinfo.act.IActCenterModel;
import com.talrera.module.vip.adapter.VipAdapter;
import com.talrera.util.APPUtils;
import com.talrera.util.DialogUtils;
import com.talrera.util.FormatUtils;
import com.talrera.util.LogUtil;
import com.talrera.util.ToastUtil;
import com.talrera.view.SystemBarTintManager;
import com.talrera.view.TitleBar;
import com.talrera.view.dialog.EasyDialog;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VipActivity extends BaseActivity {
    @BindView(R.id.a2k)
    RelativeLayout mRlTop;
    @BindView(R.id.a_5)
    TitleBar mTitleBar;
    @BindView(R.id.adq)
    TextView mTvEndTime;
    @BindView(R.id.agx)
    TextView mTvOldPrice;
    @BindView(R.id.ain)
    TextView mTvRmb;
    @BindView(R.id.a2u)
    RecyclerView mRv;
    private MyInfo userInfo;
    private List<VipInfo.DataBean.PowersBean> powers = new ArrayList<>();
    private VipAdapter adapter;
    private VipInfo vipInfo;
    /**
     * Trade number sent by queryOrder. It starts empty, so the Ali response or event 2007 must set
     * it before a query.
     */
    private String tradeNo = "";

    /**
     * The what code payHandler treats as an Ali pay result; it is handed to FlavorHelper with the
     * handler.
     */
    public static final int SDK_PAY_FLAG = 22;

    /**
     * 支付宝支付业务
     */
    private void requestAliPay(String vip_id) {
        showLoadingProgress();
        String shortName = getString(R.string.jl);
        // Plugin builds send AppConfig.appname; other builds send the short-name string resource.
        boolean isPlugin = AppConfig.isPlugin;
        String appName;
        if (isPlugin) {
            appName = AppConfig.appname;
        } else {
            appName = shortName;
        }
        // Requests an order for goods type "vip", sending the current time in milliseconds as a
        // string along with the session id and vip_id.
        App.economicRetrofit.create(IBuyCoinMVP.Model.class).requestAliPayInfo(APPUtils.getRequestId(), App.myAccount.data.getSid(), vip_id, App.downLoadUrl, "Android", System.currentTimeMillis() + "", appName,"vip","0")
                .enqueue(new Callback<AliPayBean>() {
                    @Override
                    public void onFailure(Call<AliPayBean> call, Throwable t) {
                        dismissLoadingProgress();
                    }

                    @Override
                    public void onResponse(Call<AliPayBean> call, retrofit2.Response<AliPayBean> response) {
                        dismissLoadingProgress();
                        // A null response or body stops with a failure toast; the loading progress
                        // has already been hidden.
                        if (response == null || response.body() == null) {
                            ToastUtil.showToast(VipActivity.this, "请求失败");
                            return;
                        }
                        if (response.body().getData() != null) {
                            final String orderSign = response.body().getData().getOrdersign();
                            // Stored so queryOrder can find this order once payHandler reports
                            // success.
                            tradeNo = response.body().getData().getOut_trade_no();
                            // The pay call runs off the main thread and is handed payHandler and
                            // SDK_PAY_FLAG for the result message.
                            Thread payThread = new Thread() {
                                public void run() {
                                    // Single quotes in the sign are replaced by double quotes
                                    // before it is passed on.
                                    String payInfo = orderSign.replace("'", "\"");
                                    FlavorHelper.payByAli(VipActivity.this, payInfo, payHandler, SDK_PAY_FLAG);
                                }
                            };
                            payThread.start();
                        } else {
                            ToastUtil.showToast(VipActivity.this, response.body().getMsg());
                        }
                    }
                });
    }

    /**
     * Built with the no-argument Handler constructor while the activity is being created, so
     * messages are handled on the main thread and may touch views.
     */
    private Handler payHandler= new Handler(){
        @Override
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what==SDK_PAY_FLAG){
                PayResult payResult = null;
                try {
                    // msg.obj is cast to a Map of result fields; a failed conversion is only
                    // printed.
                    payResult = new PayResult((Map<String, String>) msg.obj);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    // Success queries the order on the server before toasting; any other status
                    // only shows the cancelled toast and queries nothing.
                    queryOrder();
                    ToastUtil.showToast(VipActivity.this,"支付成功");
                } else {
                    // 判断resultStatus 为非9000则代表可能支付失败
                    ToastUtil.showToast(VipActivity.this,"支付取消");
                }
            }
        }
    };

    /**
     * Refreshes user info and posts the MyInfo object on EventBus for other subscribers instead of
     * updating this screen; only code 200 is posted.
     */
    private void fetchUserInfo() {
        App.retrofit.create(IActCenterModel.class).getUserInfoData(App.myAccount.data.getSid())
                .enqueue(new Callback<MyInfo>() {
                    @Override
                    public void onFailure(Call<MyInfo> call, Throwable t) {
                        ToastUtil.showToast(VipActivity.this, t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<MyInfo> call, Response<MyInfo> response) {
                        if (response == null || response.body() == null) {
                            ToastUtil.showToast(VipActivity.this, "请求失败");
                            return;
                        }
                        if (response.body().getCode() == 200) {
                            EventBus.getDefault().post(response.body());
                        } else {
                            ToastUtil.showToast(VipActivity.this, response.body().getMsg());
                        }
                    }
                });
    }

    /**
     * 加载vip商品详细信息
     */
    private void loadVipInfo() {
        showLoadingProgress();
        // The app name is AppConfig.appname when it is set, otherwise "duimian" for plugin builds
        // or the short-name resource.
        App.economicRetrofit.create(IBuyCoinMVP.Model.class)
                .requestVipInfo(App.myAccount.data.getSid(),"Android", TextUtils.isEmpty(AppConfig.appname)?(AppConfig.isPlugin?"duimian":getString(R.string.jl)):AppConfig.appname)
                .enqueue(new Callback<VipInfo>() {
                    @Override
                    public void onFailure(Call<VipInfo> call, Throwable t) {
                        dismissLoadingProgress();
                        LogUtil.i(t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<VipInfo> call, Response<VipInfo> response) {
                        dismissLoadingProgress();
                        if (response == null || response.body() == null) {
                            ToastUtil.showToast(VipActivity.this, "请求失败");
                            return;
                        }
                        if (response.body().getCode() == 200) {
                            vipInfo = response.body();
                            adapter.setNewData(response.body().getData().getPowers());
                            mTvOldPrice.setText(getResources().getString(R.string.k5, String.valueOf(vipInfo.getData().getOriginal_price())));
                            // expire_time is treated as seconds and divided by 86400 into whole
                            // days. For example, 2592000 becomes 30 and shows price/1 month, while
                            // 604800 becomes 7 and shows price/7 days. Integer division truncates,
                            // so 45 days shows as 1 month.
                            int expireTime = (int) (vipInfo.getData().getExpire_time() / (24 * 60 * 60));
                            //刷新界面显示
                            if(expireTime>=30){
                                mTvRmb.setText(getResources().getString(R.string.ks, vipInfo.getData().getNow_price()+"/"+expireTime/30+"个月"));
                            }
                            else {
                                mTvRmb.setText(getResources().getString(R.string.ks, vipInfo.getData().getNow_price()+"/"+expireTime+"天"));
                            }
                        } else {
                            ToastUtil.showToast(VipActivity.this, response.body().getMsg());
                        }
                    }
                });
    }

    /**
     * 获取用户信息并显示
     */
    private void loadUserInfoAndShow(){
        showLoadingProgress();
        App.retrofit.create(IActCenterModel.class).getUserInfoData(App.myAccount.data.getSid())
                .enqueue(new Callback<MyInfo>() {
                    @Override
                    public void onFailure(Call<MyInfo> call, Throwable t) {
                        dismissLoadingProgress();
                        ToastUtil.showToast(VipActivity.this, "请求失败");
                    }

                    @Override
                    public void onResponse(Call<MyInfo> call, Response<MyInfo> response) {
                        dismissLoadingProgress();
                        if (response == null || response.body() == null) {
                            ToastUtil.showToast(VipActivity.this, "请求失败");
                            return;
                        }
                        if (response.body().getCode() == 200) {
                            userInfo = response.body();
                            showUserInfo(userInfo);
                        } else {
                            ToastUtil.showToast(VipActivity.this, response.body().getMsg());
                        }
                    }
                });
    }

    @Override
    protected int getContentView() {
        return R.layout.ce;
    }

    /**
     * Created in initData before refreshVipState runs, because refreshVipState and
     * handleOrderResult both tint the status bar through it.
     */
    private SystemBarTintManager statusBarManager;

    @Override
    protected void initData() {
        mTitleBar.setTitle(getResources().getString(R.string.qj));
        mTitleBar.setBackgroundColor("#00ffffff");
        mRv.setNestedScrollingEnabled(false);
        // ORs in the strike-through flag so the paint's existing flags are kept.
        mTvOldPrice.getPaint().setFlags(mTvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        statusBarManager = new SystemBarTintManager(this);
        payAgent=new WebPayAgent(this);
        // Registered here and unregistered in onDestroy; the two calls must stay paired.
        EventBus.getDefault().register(payAgent);
        // A current VIP gets its state from the cached account; anyone else triggers a user-info
        // request.
        if (App.myAccount.data.realVip == 1) {//vip状态
            refreshVipState();
        } else {
            loadUserInfoAndShow();
        }

        // Three columns, with vertical scrolling turned off in the layout manager and nested
        // scrolling off on the view.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRv.setLayoutManager(layoutManager);
        adapter = new VipAdapter(this, R.layout.k_, powers);
        mRv.setAdapter(adapter);
        // The adapter must already exist, because this request's response calls
        // adapter.setNewData.
        loadVipInfo();
    }

    private WebPayAgent payAgent;

    private void showUserInfo(MyInfo userInfo) {
    }

    private void requestWeChatPay(String vip_id) {
        showLoadingProgress();
        String shortName = getString(R.string.jl);
        boolean isPlugin = AppConfig.isPlugin;
        String appName;
        if (isPlugin) {
            appName = AppConfig.appname;
        } else {
            appName = shortName;
        }
        // The goods type must be set to "vip" on the agent before it requests the pay info for
        // vip_id.
        payAgent.setGoodsType("vip");
        payAgent.requestWXpayInfo(vip_id);
    }

    @OnClick({R.id.v0})
    public void onClick(View view) {
        if (view.getId() == R.id.v0) {
            // The button does nothing until loadVipInfo has stored a product.
            if (vipInfo == null || vipInfo.getData() == null) return;
            final String vip_id = vipInfo.getData().getVip_id();
            DialogUtils.showChoicePay(this, true, new DialogUtils.IDialogSelect() {
                @Override
                public void onSelected(final EasyDialog easyDialog, int index) {
                    // Rapid repeat taps are ignored before any order is requested.
                    if (APPUtils.isFastClick()) {
                        return;
                    }

                    switch (index) {
                        case 0:
                            // If the install check fails, the handler returns and the dialog stays
                            // open.
                            if (!ShareHelper.isWechatInstalled(VipActivity.this,true)) {
                                return;
                            }
                            requestWeChatPay(vip_id);
                            easyDialog.dismissDialog();
                            // Analytics events are sent only when ENABLE_DATA_DOT is set.
                            if (AppConfig.ENABLE_DATA_DOT) {
                                MobclickAgent.onEvent(VipActivity.this, "coin_wechat");
                            }
                            break;
                        case 1:
                            requestAliPay(vip_id);
                            easyDialog.dismissDialog();
                            if (AppConfig.ENABLE_DATA_DOT) {
                                MobclickAgent.onEvent(VipActivity.this, "coin_alipay");
                            }
                            break;
                    }

                }
            });
        }
    }

    /**
     * 如果是vip身份的话刷新vip状态显示
     */
    private void refreshVipState() {
        if (App.myAccount.data.realVip == 1) {
            mRlTop.setBackground(ContextCompat.getDrawable(VipActivity.this, R.drawable.a5x));
            statusBarManager.setStatusBarTintColor(getStatusColor());
            if (App.myAccount.data.vip_expiry_time != 0) {
                // The expiry is stored in seconds and multiplied by 1000L into milliseconds for
                // formatting; a zero expiry shows "0".
                mTvEndTime.setText(getResources().getString(R.string.qk, FormatUtils.transformToDateY_M_D(App.myAccount.data.vip_expiry_time * 1000L)));
            } else {
                mTvEndTime.setText("0");
            }
        } else {
            mRlTop.setBackground(ContextCompat.getDrawable(VipActivity.this, R.drawable.a5w));
            mTvEndTime.setText("未开通会员");
            statusBarManager.setStatusBarTintColor(ContextCompat.getColor(this, R.color.dv));
        }
    }

    /**
     * 处理订单返回结果
     * @param bean
     */
    private void handleOrderResult(QueryProductOrderBean bean) {
        if (bean != null) {
            // A non-zero expiry means an active membership, so the VIP background, end date and
            // refreshed user info are shown and the account's expiry is updated. Zero only resets
            // to the non-member look.
            long expiryTime = bean.getData().getExpiryTime();
            if (expiryTime != 0) {
                mRlTop.setBackground(ContextCompat.getDrawable(VipActivity.this, R.drawable.a5x));
                mTvEndTime.setText(getResources().getString(R.string.qk, FormatUtils.transformToDateY_M_D(expiryTime * 1000)));
                fetchUserInfo();
                statusBarManager.setStatusBarTintColor(getStatusColor());
                App.myAccount.data.vip_expiry_time = expiryTime;
            } else {
                mRlTop.setBackground(ContextCompat.getDrawable(VipActivity.this, R.drawable.a5w));
                mTvEndTime.setText("未开通会员");

                statusBarManager.setStatusBarTintColor(ContextCompat.getColor(this, R.color.dv));
            }
        } else {
            ToastUtil.showToast(VipActivity.this, "返回值不存在！");
        }
    }

    /**
     * 查询订单数据
     */
    private void queryOrder() {
        // Sends whatever tradeNo holds at call time, with goods type "vip".
        App.economicRetrofit.create(IBuyCoinMVP.Model.class).queryProductOrder(App.myAccount.data.getSid(), tradeNo, "vip")
                .enqueue(new Callback<QueryProductOrderBean>() {
                    @Override
                    public void onFailure(Call<QueryProductOrderBean> call, Throwable t) {
                        ToastUtil.showToast(VipActivity.this, "请求失败");
                    }

                    @Override
                    public void onResponse(Call<QueryProductOrderBean> call, Response<QueryProductOrderBean> response) {
                        if (response == null || response.body() == null) {
                            ToastUtil.showToast(VipActivity.this, "请求失败");
                            return;
                        }
                        if (response.body().getCode() == 200) {
                            handleOrderResult(response.body());
                        } else {
                            ToastUtil.showToast(VipActivity.this, response.body().getMsg());
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Matches the EventBus register in initData; payAgent is null only if initData never ran.
        if (payAgent != null) {
            EventBus.getDefault().unregister(payAgent);
        }
        super.onDestroy();
    }

    /**
     * 微信支付成功回调
     */
    public void onEventMainThread(EventTypes.WeiXinPaySuccess event) {
        queryOrder();
    }

    @Override
    public void onEventMainThread(MsgEvent msgEvent) {
        // Only event 2007 is handled: its obj is the trade number string, which is stored before
        // the query.
        switch (msgEvent.what) {
            case 2007:
                tradeNo = (String) msgEvent.obj;
                 queryOrder();
                break;
        }
    }
}
