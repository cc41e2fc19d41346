/*
 * Runs a coin-purchase screen: on setup it loads the account balance, the user's charge coupons,
 * the purchase packages (through the presenter), a wallet announcement and one ad, then waits for
 * taps and events. A package tap goes through onItemClick, sometimes via a tip dialog, to
 * selectProduct and showPayDialog, which picks the best qualifying coupon; the chosen pay type
 * goes to payByType and ComposeManager.payV2. Results come back as EventBus MsgEvents (2033
 * success, 2001 failure, 2006 order id) or as SDK_PAY_FLAG handler messages, and both success
 * paths end in onOrderPaid. productId, selectedCoupon, mOrderId and the three dialog fields are
 * shared across these paths, and App.myAccount holds the balance globally. EventBus registration
 * happens in initData and is undone in onDestroy.
 */
package com.talrera.module.coin.buycoin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.ExposedDialogFragment;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvilix.dajiale.R;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.talrera.bean.CouponBean;
import com.talrera.bean.EventTypes;
import com.talrera.bean.MyLeBiBean;
import com.talrera.compose.bean.PayResult;
import com.talrera.bean.PaySendCouponEntity;
import com.talrera.bean.PurchaseEntity;
import com.talrera.bean.QueryOrderBean;
import com.talrera.bean.account.Account;
import com.talrera.bean.live.ReceivingBenefit;
import com.talrera.bean.main.AdLiteral;
import com.talrera.bean.main.AdServiceInfo;
import com.talrera.bean.other.Announcement;
import com.talrera.bean.other.UserInfo;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.bean.MsgEvent;
import com.talrera.compose.bean.PayReqV2;
import com.talrera.compose.bean.QueryOrderResp;
import com.talrera.compose.main.ComposeManager;
import com.talrera.compose.net.Tcallback;
import com.talrera.compose.pay.PayAdapter;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.BaseCallBack;
import com.talrera.module.base.BaseFragment;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.common.adapter.Gdm;
import com.talrera.module.common.adapter.LinearDivider;
import com.talrera.module.coupon.OnCouponPayChildClick;
import com.talrera.module.coupon.PayCoinDialog;
import com.talrera.module.main.WelcomeActivity;
import com.talrera.module.pay.PayUtils;
import com.talrera.net.DollService;
import com.talrera.net.NetCallback;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.talrera.util.DialogUtils;
import com.talrera.util.FileUtil;
import com.talrera.util.LogUtil;
import com.talrera.util.NoFastClickUtils;
import com.talrera.util.ToastUtil;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.AnnounceView;
import com.talrera.view.AutoToolbar;
import com.talrera.view.ComposeTextView;
import com.talrera.view.ObservableScrollView;
import com.talrera.view.ShapeText;
import com.talrera.view.dialog.EasyDialog;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mmkv.MMKV;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 购买币
 */
@Deprecated
public class BuyCoinFragment extends BaseFragment<IBuyCoinMVP.Model, BuyCoinPresenter> implements IBuyCoinMVP.View {

    /**
     * Message.what codes for messageHandler: SDK_PAY_FLAG carries an SDK result map, and
     * ERROR_FLAG is the delayed timeout message for a pending recharge.
     */
    public static final int SDK_PAY_FLAG = 21;
    public static final int ERROR_FLAG = 22;
    /**
     * These values match the pType cases handled in showPayDialog and the literals compared in
     * payByType.
     */
    public static final int PAY_WEIXIN = 100;
    public static final int PAY_ALIPAY = 200;
    public static final int PAY_YINLIAN = 300;
    @BindView(R.id.a5s)
    RecyclerView rvBuy;
    @BindView(R.id.a5t)
    RecyclerView rvCard;
    @BindView(R.id.a5m)
    RecyclerView rvAct;
    @BindView(R.id.ad9)
    AutoToolbar toolbar;
    /**
     * tvCoin and ctvCoin both show the same balance and are always updated together by
     * refreshCoinAmount.
     */
    @BindView(R.id.agf)
    ComposeTextView tvCoin;
    @BindView(R.id.jd)
    ComposeTextView ctvCoin;
    @BindView(R.id.agj)
    TextView tvCoinTips;
    /**
     * stWelfare, ivWelfare, ivWelfareBg, clWelfare and tvWelfare make up the ad block filled by
     * loadAdService; tapping ivWelfare or stWelfare opens adInfo.link.
     */
    @BindView(R.id.a_y)
    ShapeText stWelfare;
    @BindView(R.id.v_)
    ImageView ivWelfare;
    @BindView(R.id.va)
    View ivWelfareBg;
    @BindView(R.id.hk)
    ConstraintLayout clWelfare;
    @BindView(R.id.as3)
    TextView tvWelfare;
    @BindView(R.id.nz)
    View head;

    /**
     * First ad returned by loadAdService; it stays null until that call succeeds with a non-empty
     * list.
     */
    private AdServiceInfo.AdServiceInnerInfo adInfo;

    private BuyCoinAdapter buyAdapter;
    private ActBuyCoinAdapter actAdapter;
    private BuyCoinCardAdapter cardAdapter;
    /**
     * Rebuilt on every showPayDialog call from chargeCoupons, keeping only coupons whose minimum
     * amount the chosen package meets.
     */
    private List<CouponBean.DataBean.ChargeCouponBean> availableCoupons = new ArrayList<>();
    private int selectedIndex = 0;

    /**
     * The open payment dialog; every dismissal or close path sets it back to null, so null means
     * no dialog is showing.
     */
    PayCoinDialog payCoinDialog;

    @BindView(R.id.ou)
    AutoToolbar innerToolbar;
    @BindView(R.id.at4)
    AnnounceView vAnnounce;
    @BindView(R.id.a9_)
    Space spaceBottom;
    @BindView(R.id.a92)
    Space space;
    @BindView(R.id.rr)
    ImageView ivExplain;
    @BindView(R.id.q5)
    ImageView ivBill;
    @BindView(R.id.a0m)
    ObservableScrollView nestedSc;


    private List<CouponBean.DataBean.ChargeCouponBean> chargeCoupons;//进入页面可用充值卷
    /**
     * It survives across dialogs: showPayDialog overwrites it only when some coupon qualifies, and
     * it is cleared after an SDK success or when an order id arrives.
     */
    private CouponBean.DataBean.ChargeCouponBean selectedCoupon;//选中可用充值卷

    /**
     * Set by selectProduct. It is sent in payByType's request and to showGiveUpCoupon, and
     * checkAmountSelected treats null or empty as no package chosen.
     */
    private String productId;
    private IWXAPI wxApi;


    private int alipayAct;
    private String alipayActText;
    /**
     * Set in onItemClick from the charge type: 4 gives "card", 5 gives "monthCard", anything else
     * "coin". It is separate from the int pay type given to payByType.
     */
    private String payType = "coin";

    /**
     * String form of the selected package's getRmb(), handed to the pay dialog.
     */
    private String rmbText = "";

    /**
     * Coupon record id sent with the pay request; "0" stands for no coupon.
     */
    private String couponId = "0";
    /**
     * Written by MsgEvent 2006 and read by queryOrder.
     */
    public String mOrderId = "";//充值订单ID
    EasyDialog rechargingDialog;//微信支付成功后，上传服务器，查询支付结果的等待中dialog.
    /**
     * Shown before starting payment for pay types 100 and 200; dismissed in onResume or on a 2001
     * failure event.
     */
    EasyDialog orderHandlerDialog;

    public boolean titleImmersive;

    public BuyCoinFragment() {
    }

    /**
     * 消息处理
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Handles messages on the looper current when the fragment is constructed, since the
            // no-argument Handler constructor binds to it.
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    LogService.writeLog(getActivity(), "支付宝 消息回调");
                    PayResult payResult = null;
                    try {
                        // msg.obj is expected to be the SDK's Map<String, String> result; the cast
                        // is unchecked.
                        payResult = new PayResult((Map<String, String>) msg.obj);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        rechargingDialog = DialogUtils.showRecharging(getActivity());
                        // 一分钟内查单无结果则提示充值异常
                        Message m = new Message();
                        // The timeout is queued before queryOrder, so it fires if no answer
                        // arrives; queryOrder removes it on a code-200 reply.
                        m.what = ERROR_FLAG;
                        messageHandler.sendMessageDelayed(m, 1000 * 60);
                        queryOrder();
                        // Clearing the coupon keeps the one just spent from staying preselected in
                        // the next pay dialog.
                        selectedCoupon = null;
                        ToastUtil.showToast(getActivity(), "支付成功");
                    } else {
                        // Non-success statuses are routed to the 2001 branch of
                        // onEventMainThread(MsgEvent), which closes dialogs and may offer a
                        // give-up coupon.
                        EventBus.getDefault().post(MsgEvent.obtain(2001));
                    }
                    break;
                }
                case ERROR_FLAG: {
                    // The timeout acts only while the waiting dialog is still showing; if
                    // queryOrder already closed it, nothing is shown.
                    if (rechargingDialog != null && rechargingDialog.isShowing()) {
                        rechargingDialog.dismissDialog();
                        // Drops any other queued ERROR_FLAG copies so the warning appears at most
                        // once.
                        messageHandler.removeMessages(ERROR_FLAG);
                        ToastUtil.showToast(getContext(), "充值异常，请联系客服");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Cancel-button handler of the benefit dialog from onEventMainThread(ReceivingBenefit); copies
     * bean.coupon_name, the same value that dialog shows as its message.
     */
    private void copyCouponName(ReceivingBenefit bean, View view) {
        APPUtils.copyToClipboard(getContext(), bean.coupon_name);
        ToastUtil.show("复制成功");
    }

    /**
     * Kept in a field so the asynchronous permission callback can reach the view to capture.
     */
    View screenshotView;

    private void requestSaveScreenshot(View view) {
        ConstraintLayout parent = (ConstraintLayout) view.getParent();
        screenshotView = parent.getViewById(R.id.ic);
        View copyRight = parent.getViewById(R.id.a0k);
        View copyrightText = parent.getViewById(R.id.a1z);
        View[] views = {copyRight, copyrightText};
        screenshotView.setTag(views);
        // Both storage permissions are requested; saving runs only when granted.
        String[] ss = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
        XXPermissions.with(this).permission(ss).request(new OnPermissionCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions, boolean all) {
                saveViewAsImage(screenshotView);
            }

            @Override
            public void onDenied(@NonNull List<String> permissions, boolean never) {
                OnPermissionCallback.super.onDenied(permissions, never);
                ToastUtil.show("请允许权限！");
            }
        });

    }

    //付款取消赠送优惠券弹窗
    private void showGiveUpCoupon(String productId, String msg) {
        // Asks the server for a coupon offered on payment cancel. On code 200 it shows that
        // coupon's image, reloads coupons so chargeCoupons includes it, and closes the pay dialog.
        // A null response does nothing.
        App.retrofit.create(IBuyCoinMVP.Model.class).getGiveUpPaySendCoupon(App.myAccount.data.sessionId, productId).enqueue(new NetCallback<BaseEntity<PaySendCouponEntity>>(new BaseCallBack<BaseEntity<PaySendCouponEntity>>() {
            @Override
            public void onResult(BaseEntity<PaySendCouponEntity> paySendCouponEntity, int code) {
                if (paySendCouponEntity == null) {
                    return;
                }

                if (paySendCouponEntity.code == 200) {
                    PaySendCouponEntity coupon = paySendCouponEntity.data;
                    DialogUtils.showOneBtnGiveCouponDialog(getContext(), coupon.getImage(), null);
                    loadUserCoupons();
                    if (payCoinDialog != null) {
                        payCoinDialog.dismissAllowingStateLoss();
                        payCoinDialog = null;
                    }
                }
                // This toast depends only on whether the failure event carried text, not on the
                // coupon outcome.
                if (TextUtils.isEmpty(msg)) {
                    ToastUtil.show("支付取消");
                }
            }
        }));
    }

    private void loadAnnouncement() {
        App.retrofit.create(DollService.class).reqAnnounce().enqueue(new Tcallback<BaseEntity<Announcement>>() {
            @Override
            public void onCallback(@Nullable BaseEntity<Announcement> base, int code) {
                if (code > -1) {
                    Announcement.Bean message = Announcement.getAnnounce("app://myWallet", base.data.getBulletinList());
                    if (message != null) {
                        show(vAnnounce);
                        vAnnounce.setText(message.getTitle() + "：" + message.getMessage());
                    } else {
                        hide(vAnnounce);
                    }
                }
            }
        });
    }

    /**
     * Maps the coupon to couponRecordId ("0" when null or id -1, otherwise its id, e.g. 57 gives
     * "57") and builds a PayReqV2 for the current productId. pType 100 sets payType 1 and 300 sets
     * 22; any other value keeps what the constructor set. The outcome arrives in the PayAdapter
     * below.
     */
    private void payByType(CouponBean.DataBean.ChargeCouponBean cpn, int payType) {
        if (cpn == null || cpn.getId() == -1) {
            couponId = "0";
        } else {
            couponId = String.valueOf(cpn.getId());
        }

        // 支付请求参数
        mActivity.showLoadingProgress();
        PayReqV2 payReq = new PayReqV2(this.productId, "0", 0);
        payReq.couponRecordId = couponId;
        String subAttach = getString(R.string.kq);
        if (AppConfig.isPlugin) {
            subAttach = AppConfig.appname;
        }

        if (payType == 100) {
            payReq.payType = 1;
        } else if (payType == 300) {
            payReq.payType = 22;
        }

        ComposeManager.payV2(((BaseActivity) fragmentActivity), payReq, new PayAdapter() {
            @Override
            public void onPayDone(boolean ok, @Nullable String oid, @Nullable QueryOrderResp resp) {
                // The base PayAdapter handling runs first; success is then re-posted for this
                // fragment's event handler.
                super.onPayDone(ok, oid, resp);
                if (ok) {
                    // The receiver reloads coupons, and it calls onOrderPaid only when the posted
                    // object is a QueryOrderBean.Data.
                    EventBus.getDefault().post(MsgEvent.obtain(2033, resp));
                }
            }
        });
    }


    /**
     * Triggered by MsgEvent 2034. The presenter answers through showPurcharseItem, which dismisses
     * the progress shown here.
     */
    private void refreshPurchaseItems() {
        dismissPayDialog();
        mActivity.showLoadingProgress();
        mPresenter.requestPurcharseItem(App.myAccount.data.sessionId, "Android", getString(R.string.kq));
    }

    /**
     * Posts the fresh UserInfo on EventBus. This class has no UserInfo handler, so other
     * subscribers consume it.
     */
    private void fetchUserInfo() {
        App.retrofit.create(DollService.class)
                .reqUserInfo()
                .enqueue(new Tcallback<BaseEntity<UserInfo>>() {
                    @Override
                    public void onCallback(@Nullable BaseEntity<UserInfo> base, int code) {
                        if (code > 0) {
                            EventBus.getDefault().post(base.data);
                        }
                    }
                });
    }

    /**
     * Hides the two tagged views (the first GONE, which drops it from layout; the second
     * INVISIBLE, which keeps its space) and then draws the view into an ARGB_8888 bitmap of its
     * current size. It saves the bitmap as PNG through FileUtil, where a non-empty return means
     * success, and finally restores both views to VISIBLE.
     */
    private void saveViewAsImage(final View view) {
        if (view.getTag() instanceof View[]) {
            View[] bottomViews = (View[]) view.getTag();
            View copyrightView = bottomViews[0];
            copyrightView.setVisibility(View.GONE);
            View tvCopyright = bottomViews[1];
            tvCopyright.setVisibility(View.INVISIBLE);
        }

        // The 100 ms delay lets the visibility changes lay out before the view is drawn.
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Bitmap.createBitmap throws if the view's width or height is 0, so the view must
                // already be laid out.
                Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                view.draw(canvas);
                //保存到本地
                String saveImageToGalleryReg = FileUtil.saveBitmap(getActivity(), bitmap, Bitmap.CompressFormat.PNG);
                if (!TextUtils.isEmpty(saveImageToGalleryReg)) {
                    ToastUtil.showToast(getContext(), "已保存到相册");
                    LogService.writeLog(getContext(), "已保存到相册");

                    // The bitmap is recycled on both branches once FileUtil has finished with it.
                    bitmap.recycle();
                } else {
                    ToastUtil.showToast(getContext(), "保存失败");
                    LogService.writeLog(getContext(), "保存失败");

                    bitmap.recycle();
                }
                if (view.getTag() instanceof View[]) {
                    View[] bottomViews = (View[]) view.getTag();
                    View copyrightView = bottomViews[0];
                    copyrightView.setVisibility(View.VISIBLE);
                    View tvCopyright = bottomViews[1];
                    tvCopyright.setVisibility(View.VISIBLE);
                }

            }
        }, 100);

    }

    /**
     * Reads the balance string from the global App.myAccount, so callers must have updated that
     * field first.
     */
    private void refreshCoinAmount() {
        tvCoin.setLeftText(App.myAccount.data.amount);
        ctvCoin.setLeftText(App.myAccount.data.amount);
    }

    /**
     * Opened automatically from initData until its button is pressed once; disableBuyDialog then
     * stores the flag that initData checks. The explain icons still open it at any time.
     */
    private void showChargeExplain() {
        MessageDialog.newCleanIns()
                .setTitle("充值说明").singleButton()
                .setButton("", "知道了")
                .setGravity(Gravity.LEFT)
                .setMsg(getString(R.string.c1))
                .setOnClickListener(view -> {
                    disableBuyDialog(view);
                })
                .showAllowingLoss(getChildFragmentManager(), null);
    }

    /**
     * Keeps coupons whose getCondition()/100.0 is at most entity.getRmb() (condition 3000
     * qualifies for rmb 30 or more) and selects the one with the highest getExtra(). With no
     * coupons or none qualifying, selectedCoupon keeps its previous value.
     */
    private void showPayDialog(PurchaseEntity entity) {
        availableCoupons.clear();
        //可用优惠券集合
        if (chargeCoupons != null && chargeCoupons.size() > 0) {
            for (int i = 0; i < chargeCoupons.size(); i++) {
                CouponBean.DataBean.ChargeCouponBean bean = chargeCoupons.get(i);
                //最小使用金额<=充值金额
                if (bean.getCondition() / 100.0 <= entity.getRmb()) {
                    availableCoupons.add(bean);
                }

            }

            //找出最大减免金额的优惠券
            if (availableCoupons != null && availableCoupons.size() > 0) {
                selectedCoupon = availableCoupons.get(0);
                for (CouponBean.DataBean.ChargeCouponBean bean : availableCoupons) {
                    // Strict comparison, so among equal extras the earliest coupon in the list
                    // wins.
                    if (bean.getExtra() > selectedCoupon.getExtra()) {
                        selectedCoupon = bean;
                    }
                }
            }
        }

        String msg;
        if (selectedCoupon != null) {
            msg = getString(R.string.d7, String.valueOf(selectedCoupon.getCondition() / 100f), String.valueOf(selectedCoupon.getExtra()));
        } else {
            msg = getString(R.string.d8);
        }

        if (availableCoupons != null && availableCoupons.size() == 0) {
            msg = getString(R.string.d8);
        }

        if (entity.getChargeType() != 4 && entity.getChargeType() != 5) {//! = 月卡

        }

        // A new dialog is created on each call; its close listener clears the field so
        // dismissPayDialog does not touch a dialog that is already closed.
        payCoinDialog = PayCoinDialog.newInstance();

        payCoinDialog
                .setOnCloseListener(new PayCoinDialog.OnCloseListener() {
                    @Override
                    public void close() {
                        payCoinDialog = null;
                    }
                })
                .setOnCouponPayChildClick(new OnCouponPayChildClick() {
                    @Override
                    public void onClick(ExposedDialogFragment dialog, CouponBean.DataBean.ChargeCouponBean
                            selectedCoupon, int pType) {
                        // When APPUtils.shouldShowYoungTips() returns true, the click does nothing
                        // further.
                        if (APPUtils.shouldShowYoungTips()) {
                            return;
                        }
                        // selectedCoupon here is the dialog's callback argument, which shadows the
                        // field of the same name. Types 100 and 200 check the network and show the
                        // order-handler dialog first; type 300 calls payByType directly.
                        switch (pType) {
                            case 100://weixin
                                if (!APPUtils.isNetworkAvailable(App.mContext)) {
                                    ToastUtil.showToast(getActivity(), "未连接到网络，请检查网络状态");
                                    return;
                                }
                                orderHandlerDialog = DialogUtils.showOrderHandler(getActivity(), "订单正在处理，请耐心等候");
                                payByType(selectedCoupon, 100);
                                break;
                            case 200://zhifubao
                                if (!APPUtils.isNetworkAvailable(App.mContext)) {
                                    ToastUtil.showToast(getActivity(), "未连接到网络，请检查网络状态");
                                    return;
                                }
                                orderHandlerDialog = DialogUtils.showOrderHandler(getActivity(), "订单正在处理，请耐心等候");
                                payByType(selectedCoupon, 200);
                                break;
                            case 300://yunshanfu
                                payByType(selectedCoupon, 300);
                                break;

                        }
                    }
                })
                .setRmbText(rmbText)
                .showAllowingLoss(getActivity().getSupportFragmentManager(), null);
    }

    /**
     * Shared success path for queryOrder and MsgEvent 2033. It closes the waiting and pay dialogs,
     * replaces the balance with the server's tt.getCoin(), refreshes the views, then reloads user
     * info and the package list.
     */
    private void onOrderPaid(QueryOrderBean.Data tt) {
        if (rechargingDialog != null && rechargingDialog.isShowing()) {
            rechargingDialog.dismissDialog();
        }
        if (payCoinDialog != null) {
            payCoinDialog.dismissAllowingStateLoss();
            payCoinDialog = null;
        }
        // The balance is overwritten with the server's figure, not incremented locally.
        App.myAccount.data.amount = tt.getCoin();
        refreshCoinAmount();
        // This fragment also receives the Account event itself, so onEventMainThread(Account)
        // refreshes the balance a second time.
        EventBus.getDefault().post(App.myAccount);
        dismissPayDialog();
        fetchUserInfo();
        // getString throws IllegalStateException once the fragment is detached; the catch absorbs
        // that case.
        try {
            mPresenter.requestPurcharseItem(App.myAccount.data.sessionId, "Android", getString(R.string.kq));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Arguments are an empty Bundle; the fragment reads all its state from App and the network.
     */
    public static BuyCoinFragment newInstance() {
        Bundle args = new Bundle();
        BuyCoinFragment fragment = new BuyCoinFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 检查是否选择金额
     */
    private boolean checkAmountSelected() {

        // TextUtils.isEmpty covers both a null and an empty productId.
        if (TextUtils.isEmpty(productId)) {
            ToastUtil.showToast(getActivity(), "请选择需要的购买金额");
            return false;
        }
        return true;
    }

    /**
     * Returns early when no dialog exists, so repeated calls do nothing extra.
     */
    private void dismissPayDialog() {
        if (payCoinDialog == null) {
            return;
        }
        payCoinDialog.dismissAllowingStateLoss();
        payCoinDialog = null;
    }

    /**
     * 账户余额
     */
    private void loadBalance() {
        // Without a logged-in account, the host activity is finished and WelcomeActivity is
        // started instead of loading the balance.
        if (App.myAccount == null || App.myAccount.data == null) {
            getActivity().finish();
            Intent intent = new Intent(getActivity(), WelcomeActivity.class);
            startActivity(intent);
            return;
        }

        // On code 200 the coin count is stored as a String in the global account, both balance
        // views are refreshed, and the account is posted on EventBus.
        Call<MyLeBiBean> call = App.retrofit.create(IBuyCoinMVP.Model.class).getMyLeBi();
        call.enqueue(new Callback<MyLeBiBean>() {
            @Override
            public void onResponse(Call<MyLeBiBean> call, Response<MyLeBiBean> response) {
                try {
                    if (response == null || response.body() == null) {
                        ToastUtil.showToast(getActivity(), "请求失败");
                        return;
                    }
                    // Non-200 replies toast response.message(), the HTTP status text, not a
                    // message from the body.
                    if (response.body().getCode() == 200) {
                        App.myAccount.data.amount = "" + response.body().getData().getCoin();
                        refreshCoinAmount();
                        EventBus.getDefault().post(App.myAccount);
                    } else {
                        ToastUtil.showToast(getActivity(), response.message());
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<MyLeBiBean> call, @NonNull Throwable t) {
                ToastUtil.showToast(getActivity(), "未连接到网络，请检查网络状态");
            }
        });
    }

    /**
     * Replaces chargeCoupons only on a code-200 reply with data; on any other reply the previous
     * list stays. It does nothing without an account, and it ignores replies that arrive after the
     * activity is gone.
     */
    private void loadUserCoupons() {
        if (App.myAccount == null || App.myAccount.data == null) {
            return;
        }

        IBuyCoinMVP.Model rs = App.retrofit.create(IBuyCoinMVP.Model.class);
        rs.getUserCoupon(App.myAccount.data.sessionId).enqueue(new NetCallback<CouponBean>(new BaseCallBack<CouponBean>() {
            @Override
            public void onResult(CouponBean couponBean, int code) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                // A null bean or null data is reported as a network problem.
                if (couponBean == null || couponBean.getData() == null)
                    ToastUtil.showToast(getActivity(), "未连接到网络，请检查网络状态");
                else if (couponBean != null && couponBean.getCode() == 200) {
                    final CouponBean.DataBean dataBean = couponBean.getData();
                    if (dataBean != null) {
                        chargeCoupons = dataBean.getCharge_coupon();
                    }

                } else {
                    ToastUtil.showToast(getActivity(), couponBean.getMsg());
                }
            }
        }));
    }

    /**
     * Every package path ends here: it records productId and rmbText, then opens the pay dialog.
     */
    private void selectProduct(PurchaseEntity entity) {
        productId = entity.getProductId();
        rmbText = String.valueOf(entity.getRmb());

        showPayDialog(entity);

        Log.i("TAG", "productId == " + productId + "   rmb == " + entity.getRmb());
    }

    /**
     * Registers for EventBus first so no payment event is missed, then sets up the fading toolbar
     * and the three lists before starting the loads.
     */
    @Override
    protected void initData() {
        PayUtils.reqWxConfig();
        EventBus.getDefault().register(this);
        innerToolbar.setNavigationOnClickListener(this::onBackClicked);
        // Scroll distance before the toolbar starts fading, scaled from screen width; a width of
        // 1080 gives 486.72 px.
        float needScrollHeight = App.screen_width * 338f / 750f;
        // Posting defers the setup until the toolbar has been laid out, so its height is known.
        innerToolbar.post(new Runnable() {
            @Override
            public void run() {
                float needScrollEndHeight = needScrollHeight + innerToolbar.getHeight();//此处toolbar应该总是已经layout好了
                nestedSc.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
                    @Override
                    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                        View contentView = scrollView.getChildAt(0);
                        // atBottom is true when y equals the maximum scroll offset.
                        boolean atBottom = y == contentView.getMeasuredHeight() - scrollView.getMeasuredHeight();
                        LogUtil.d("滑动距离" + y + "---" + needScrollHeight + "---" + atBottom + "---" + nestedSc.getScrollY() + "-----" + nestedSc.getHeight() + "-----" + needScrollEndHeight);
                        // Alpha rises linearly across one toolbar height. With needScrollHeight
                        // 486.72 and a 150 px toolbar the band ends at 636.72, and y = 561.72
                        // gives (561.72 - 486.72) / 150 = 0.5. Reaching the bottom inside the band
                        // forces full opacity.
                        if (y <= needScrollHeight) {
                            innerToolbar.setAlpha(0f);
                        } else if (y > needScrollHeight && y < needScrollEndHeight) {
                            if (atBottom) {
                                innerToolbar.setAlpha(1f);
                            } else {
                                float percent = (y - needScrollHeight) * 1f / (needScrollEndHeight - needScrollHeight);
                                innerToolbar.setAlpha(percent);
                            }
                        } else {
                            innerToolbar.setAlpha(1f);
                        }
                    }
                });
            }
        });
        // Vertical scrolling is disabled so the lists expand fully and nestedSc does all the
        // scrolling.
        LinearLayoutManager buyManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        LinearLayoutManager actManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvBuy.setLayoutManager(buyManager);
        rvAct.setLayoutManager(actManager);


        buyAdapter = new BuyCoinAdapter(this);
        actAdapter = new ActBuyCoinAdapter(this);
        // rvBuy spacing is scaled from screen width through APPUtils.getWidth, while rvAct uses
        // fixed dp gaps.
        int spaceSize = APPUtils.getWidth(this.getContext(), 3.7333333f);
        rvBuy.addItemDecoration(new LinearDivider(spaceSize, spaceSize, Color.TRANSPARENT));
        rvAct.addItemDecoration(new LinearDivider(App.dip2px(12), App.dip2px(14), Color.TRANSPARENT));
        rvBuy.setNestedScrollingEnabled(false);
        rvAct.setNestedScrollingEnabled(false);
        rvBuy.setAdapter(buyAdapter);
        rvAct.setAdapter(actAdapter);

        // Cards are laid out in two columns, also without their own scrolling.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvCard.setLayoutManager(layoutManager);
        rvCard.setNestedScrollingEnabled(false);
        cardAdapter = new BuyCoinCardAdapter(this);
        rvCard.setAdapter(cardAdapter);
        int space = APPUtils.getWidth(getContext(), 4f);
        int spaceVertical = APPUtils.getWidth(getContext(), 3.2f);
        rvCard.addItemDecoration(new Gdm(space, App.dip2px(5), space, spaceVertical, Color.TRANSPARENT));
        loadBalance();
        loadUserCoupons();
        mActivity.showLoadingProgress();
        // Replies arrive through the IBuyCoinMVP.View methods below; showPurcharseItem dismisses
        // the progress shown just above.
        mPresenter.requestPurcharseItem(App.myAccount.data.sessionId, "Android", getString(R.string.kq));

        // The flag defaults to true, so the charge explanation appears until the user has pressed
        // its button.
        boolean flag = MMKV.defaultMMKV().decodeBool("is_show_buy_dialog", true);
        if (flag) {
            showChargeExplain();
        }
        loadAnnouncement();
        loadAdService();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0 with RESULT_OK reloads the balance.
        if (requestCode == 0) {
            if (resultCode == Activity.RESULT_OK) {
                loadBalance();
            }
        }
    }


    @Override
    public void onDestroy() {
        // Pairs with the registration in initData.
        EventBus.getDefault().unregister(this);
        payCoinDialog = null;
        super.onDestroy();
    }


    /**
     * Only shows the waiting dialog; the order query itself is started by MsgEvent 2006.
     */
    public void onEventMainThread(EventTypes.INQUIRE event) {
        rechargingDialog = DialogUtils.showRecharging(getActivity());
        LogService.writeLog(getActivity(), "微信支付成功，queryOrder");
    }


    @Override
    protected int setContentView() {
        return R.layout.h5;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Returning to a visible state re-reads the global balance, which may have changed while
        // this fragment was hidden.
        if (!hidden) {
            refreshCoinAmount();
        }

    }

    /**
     * Taps within 1000 ms of the last one are ignored. Charge type 10 shows GiveDollTipDialog
     * first, and types 4 and 5 show a card tip dialog; both call selectProduct on confirmation,
     * while every other type calls it at once.
     */
    public void onItemClick(PurchaseEntity entity) {
        if (NoFastClickUtils.isFastClick(1000)) return;
        payType = "coin";
        if (entity.getChargeType() == 4) {
            payType = "card";
        } else if (entity.getChargeType() == 5) {
            payType = "monthCard";
        }
        if (entity.getChargeType() == 10) {
            GiveDollTipDialog.newInstance(entity).setOnKownClickListener(() -> {
                selectProduct(entity);
            }).showAllowingLoss(getChildFragmentManager(), "givedoll");
        } else if (entity.getChargeType() == 4 || entity.getChargeType() == 5) {
            String itemCoin = entity.getAmount() + "";
            String cardReward = entity.cardReward;//赠送
            String dayReward = entity.getTimes;
            String totalCoin = entity.totalAmount;
            // HTML tip with red amounts: the immediate coins, the bonus returned over 30 days for
            // type 5 or 7 days for type 4, the daily return (getTimes), and the total coins.
            String tip = "购买后可立即获得<font color=\"#FF3939\">" + itemCoin + "</font>金币<br />" +
                    "赠送的<font color=\"#FF3939\">" + cardReward + "</font>金币分" + (entity.getChargeType() == 5 ? "30" : "7") + "天返还，每天返还" +
                    dayReward + "金币（每天登陆自动返还）" +
                    "合计到账<font color=\"#FF3939\">" + totalCoin + "</font>金币";
            Spanned tipStr = Html.fromHtml(tip);
            String buyTip = entity.getBuyTag();

            // Type 5 and type 4 each get their own header image.
            int imageResId = entity.getChargeType() == 5 ? R.drawable.a0e : R.drawable.a0f;
            MessageDialog.newInstance()
                    .setLayoutRes(R.layout.dz)
                    .setImageSrc(imageResId)
                    .setGravity(Gravity.LEFT)
                    .setTitle(buyTip)
                    .setMsg(tipStr)
                    .setButton("", "知道了")
                    .setOnClickListener(view -> {
                        onCardTipConfirmed(entity, view);
                    })
                    .showAllowingLoss(getChildFragmentManager(), null);

        } else {
            selectProduct(entity);
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        // Coming back to the app, for example after an external payment screen, closes any
        // leftover order-handler dialog.
        if (orderHandlerDialog != null && orderHandlerDialog.isShowing()) {
            orderHandlerDialog.dismissDialog();
        }
    }

    @OnClick({R.id.q5, R.id.q6, R.id.rr, R.id.rs, R.id.v_, R.id.a_y})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.q5:
            case R.id.q6:
                startActivity(new Intent(getActivity(), BillsActivity.class));
                // The analytics event is sent only when AppConfig.ENABLE_DATA_DOT is set.
                if (AppConfig.ENABLE_DATA_DOT) {
                    MobclickAgent.onEvent(getActivity(), "coin_bill");
                }
                break;
            case R.id.rr:
            case R.id.rs:
                showChargeExplain();
                break;
            case R.id.v_:
            case R.id.a_y:
                // Relies on adInfo, which is set before clWelfare is shown in loadAdService.
                APPUtils.jumpUrl(requireContext(), adInfo.link);
                break;
            default:
                break;
        }
    }

    /**
     * 查单
     */
    public void queryOrder() {

        // Also reloads coupons, since a paid order may have consumed one. Any response or failure
        // closes the waiting dialog; a code-200 reply goes to onOrderPaid.
        loadUserCoupons();
        IBuyCoinMVP.Model rs = App.retrofit.create(IBuyCoinMVP.Model.class);
        // The last argument is the literal "duimian" in plugin mode and the string resource
        // otherwise.
        rs.queryOrder(App.myAccount.data.sessionId, mOrderId, AppConfig.isPlugin ? "duimian" : App.mContext.getString(R.string.kq)).enqueue(new Callback<QueryOrderBean>() {
            @Override
            public void onResponse(Call<QueryOrderBean> call, Response<QueryOrderBean> response) {
                if (rechargingDialog != null && rechargingDialog.isShowing()) {
                    rechargingDialog.dismissDialog();
                }
                if (response == null || response.body() == null) {
                    ToastUtil.showToast(getActivity(), "请求失败");
                    return;
                }
                if (response.body().getCode() == 200) {
                    QueryOrderBean.Data tt = response.body().getData();
                    // The timeout is removed before onOrderPaid so the recharge-error toast cannot
                    // appear after a success.
                    messageHandler.removeMessages(ERROR_FLAG);
                    onOrderPaid(tt);
                } else {
                    ToastUtil.showToast(getActivity(), response.message());
                }
            }

            @Override
            public void onFailure(Call<QueryOrderBean> call, @NonNull Throwable t) {
                ToastUtil.showToast(getActivity(), "未连接到网络，请检查网络状态");
                if (rechargingDialog != null && rechargingDialog.isShowing()) {
                    rechargingDialog.dismissDialog();
                }

            }
        });

    }

    /**
     * 初始化 购买套餐item
     */
    @Override
    public void showPurcharseItem(List<PurchaseEntity> body) {
        // Dismisses the progress shown before each requestPurcharseItem call.
        mActivity.dismissLoadingProgress();
        buyAdapter.setNewData(body);
    }

    @Override
    public void showActItem(List<PurchaseEntity> body) {
        // A null or empty list hides the activity package list instead of showing it empty.
        if (null != body && body.size() > 0) {
            show(rvAct);
            actAdapter.setNewData(body);
        } else {
            hide(rvAct);
        }
    }

    @Override
    public void showAliInfo(int alipayAct, String alipayActText) {
        this.alipayAct = alipayAct;
        this.alipayActText = alipayActText;
    }

    @Override
    public void showNoNet(boolean isNoNet) {

    }


    @Override
    public void showCardItem(List<PurchaseEntity> body) {
        // Same rule as the activity list: null or empty hides the card grid.
        if (null != body && body.size() > 0) {
            show(rvCard);
            cardAdapter.setNewData(body);
        } else {
            hide(rvCard);
        }


    }


    /**
     * Dispatches payment events: 2033 success, 2001 failure, 2006 order id received, 2034 package
     * refresh.
     */
    public void onEventMainThread(MsgEvent msg) {
        switch (msg.what) {

            case 2033://付款结果回调
                Object obj = msg.obj;
                loadUserCoupons();
                if (obj instanceof QueryOrderBean.Data) {//成功
                    onOrderPaid((QueryOrderBean.Data) obj);
                }
                break;
            case 2001://支付失败
                // arg 0 also closes the waiting dialog; arg 111 stops right after the dialogs, so
                // it neither offers anything nor sets the paid flag.
                if (msg.arg == 0) {
                    if (rechargingDialog != null && rechargingDialog.isShowing()) {
                        rechargingDialog.dismissDialog();
                    }
                }
                if (orderHandlerDialog != null && orderHandlerDialog.isShowing()) {
                    orderHandlerDialog.dismissDialog();
                }
                if (msg.arg == 111) return;

                // Per-user key, e.g. user 123 gives "123_payed". The first counted failure shows
                // the cancel dialog with an invite option; since the flag is then stored, later
                // failures request a give-up coupon instead.
                Boolean pay = MMKV.defaultMMKV().decodeBool(App.myAccount.data.userId + "_payed", false);
                if (pay) {//判断用户是否pay 过？
                    // msg.obj must be a String or null here.
                    showGiveUpCoupon(productId, (String) msg.obj);
                } else
                    MessageDialog.newCleanIns()
                            .setTitle("取消支付")
                            .setMsg("充值优惠进行中，忍心错过？")
                            .setButton("邀请好友", "继续充值")
                            .setOnCancelListener(view -> jumpInvite(view))
                            .showAllowingLoss(getActivity().getSupportFragmentManager(), "");
                MMKV.defaultMMKV().encode(App.myAccount.data.userId + "_payed", true);
                break;
            case 2006://收到订单号后查单
                // msg.obj must be the order id String; queryOrder reads it from mOrderId.
                mOrderId = (String) msg.obj;
                selectedCoupon = null;
                queryOrder();
                break;
            case 2034://刷新套餐
                refreshPurchaseItems();
                break;
        }

    }

    /**
     * Receives every posted Account, including the ones this fragment posts itself.
     */
    public void onEventMainThread(Account account) {
        if (account != null) {
            refreshCoinAmount();
        }
    }

    /**
     * Shows a dialog that uses coupon_type as the image URL and coupon_name as the WeChat id. Its
     * cancel button copies the id and its confirm button saves a screenshot.
     */
    public void onEventMainThread(ReceivingBenefit bean) {
        MessageDialog.newInstance()
                .setLayoutRes(R.layout.gm)
                .setTitle("扫描加群主，领取专属群福利")
                .setImageUrl(bean.coupon_type)
                .setCloseShow()
                .setMsg(String.format("微信号：%s", bean.coupon_name))
                .setAvoidDismiss(true)
                .setButton("复制", "保存到相册")
                .setOnCancelListener(view -> copyCouponName(bean, view))
                .setOnClickListener(view -> requestSaveScreenshot(view))
                .showAllowingLoss(getChildFragmentManager(), null);

    }

    /**
     * Back on the inner toolbar closes the whole host activity.
     */
    private void onBackClicked(View v) {
        fragmentActivity.finish();
    }

    private void jumpInvite(View view) {
        APPUtils.jumpUrl(getContext(), "app://invitePage");
    }

    private void onCardTipConfirmed(PurchaseEntity entity, View view) {
        selectProduct(entity);
    }

    /**
     * Static and ignores the button; it only stores the flag that suppresses the automatic
     * explanation.
     */
    private static void disableBuyDialog(View button) {
        MMKV.defaultMMKV().encode("is_show_buy_dialog", false);
    }

    /**
     * Requests ads using enum ordinals, so reordering AdLiteral.Position or Scene changes the
     * values sent. It uses the first ad: with an image, it loads the image and hides the
     * background and label; otherwise it shows the ad text.
     */
    private void loadAdService() {
        App.retrofit.create(DollService.class)
                .reqAdService("djl", AdLiteral.Position.Charge.ordinal(), AdLiteral.Scene.Page.ordinal(), null, null)
                .enqueue(new Tcallback<BaseEntity<AdServiceInfo>>() {
                    @Override
                    public void onCallback(@Nullable BaseEntity<AdServiceInfo> base, int code) {
                        if (code > 0) {
                            List<AdServiceInfo.AdServiceInnerInfo> adList = base.data.adList;
                            if (adList != null && !adList.isEmpty()) {
                                adInfo = adList.get(0);
                                show(clWelfare);
                                if (!TextUtils.isEmpty(adInfo.adImage)) {
                                    ImageUtil.loadInto(BuyCoinFragment.this, adInfo.adImage, ivWelfare);
                                    hide(ivWelfareBg, stWelfare);
                                } else {
                                    tvWelfare.setText(adInfo.adText);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Starts BuyActivity with no extras from the given context.
     */
    public static void Open(Context mContext) {
        Intent intent = new Intent(mContext, BuyActivity.class);
        mContext.startActivity(intent);
    }
}
