/*
 * Runs a timed purchase dialog for a hold on a machine: the user picks one purchase item and a pay
 * channel, and the dialog either passes the created order ids to the room's fragment or gives up
 * the hold. The caller sets the machine id with newInstance and the countdown length with
 * setRestoreTime before the view exists. Then onViewCreated calls initData, which loads the
 * balance and the items and starts a CountDownTimer that posts UpdateCountDown events over
 * EventBus. The orderSuccess flag, set by the pay click and by order creation, decides what
 * happens when the count reaches zero.
 */
package com.talrera.module.coin.buycoin;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.ExposedDialogFragment;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvilix.dajiale.R;
import com.talrera.bean.CouponBean;
import com.talrera.bean.EventTypes;
import com.talrera.bean.HoldMachine;
import com.talrera.bean.MyLeBiBean;
import com.talrera.bean.PurchaseEntity;
import com.talrera.bean.WeiXinPayInfoBean;
import com.talrera.bean.account.Account;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.bean.MsgEvent;
import com.talrera.compose.bean.PayReq;
import com.talrera.compose.bean.PayReqV2;
import com.talrera.compose.main.ComposeManager;
import com.talrera.compose.net.Tcallback;
import com.talrera.compose.pay.PayAdapter;
import com.talrera.module.app.App;
import com.talrera.module.base.MyContext;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.LinearDivider;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.module.main.HomeActivity;
import com.talrera.module.wawajiLive.WaWaFragment;
import com.talrera.module.wawajiLive.WaWaLiveRoomActivity;
import com.talrera.net.DollService;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.talrera.util.LogUtil;
import com.talrera.util.NoFastClickUtils;
import com.talrera.util.ToastUtil;
import com.talrera.view.ComposeTextView;
import com.talrera.view.ShapeText;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Of the IBuyCoinMVP.View callbacks, only showPurcharseItem does any work; the other list and info
 * callbacks are empty.
 */
public class ShowBoxBuyDialog extends ExposedDialogFragment implements IBuyCoinMVP.View {

    @BindView(R.id.a5s)
    RecyclerView rvBuy;
    @BindView(R.id.u6)
    ImageView ivReduce;
    @BindView(R.id.atz)
    TextView vMore;
    @BindView(R.id.ao_)
    TextView tvRecomend;
    @BindView(R.id.a4n)
    ConstraintLayout rlAlipay;
    @BindView(R.id.a_4)
    ShapeText stAlipay;
    @BindView(R.id.a5b)
    ConstraintLayout rlWxpay;
    @BindView(R.id.a97)
    Space spaceAli;
    @BindView(R.id.aez)
    TextView tvBalanceValue;
    @BindView(R.id.abx)
    ComposeTextView tag_seconds;
    /**
     * Holds the item list and its single selection; getSelectItem is read by the pay and label
     * code, so it needs showPurcharseItem to have run first.
     */
    private ShowBoxBuyAdapter buyAdapter;
    /**
     * True once a pay request has been sent outside youth mode, and reset if order creation fails;
     * the timeout handler reads it to choose between giving up the hold and querying the orders.
     */
    private boolean orderSuccess;
    /**
     * Created only when countDownSeconds is positive; cancelled in onDestroy.
     */
    private CountDownTimer countDownTimer;
    private MessageDialog exitDialog;

    private String machineId;
    private String productId;

    private List<CouponBean.DataBean.ChargeCouponBean> couponList;
    private List<CouponBean.DataBean.ChargeCouponBean> usableCouponList = new ArrayList<>();
    private CouponBean.DataBean.ChargeCouponBean selectedCoupon;

    private IBuyCoinMVP.Presenter presenter = new BuyCoinPresenter();
    // 0: Alipay, 1: WeChat
    private int payChannel = -1;

    /**
     * Both this and weiXinPayData are reset by clearPendingOrder whenever another item is chosen.
     */
    private String pendingOrderId;
    private WeiXinPayInfoBean.Data weiXinPayData;
    /**
     * Found by the tag "wawa" in initData; receives order ids and the rectify flag.
     */
    private WaWaFragment waWaFragment = null;
    /**
     * A value of 1 hides the WeChat row behind vMore. It starts from the account's switch data,
     * and a click on vMore sets it to 0.
     */
    private int wechatFoldState = 0;
    /**
     * Passed by onExitCancelled so that finishWithCode takes the user-cancel branch.
     */
    private static final int defaultCode = 0;


    public static final int SDK_PAY_FLAG = 21;
    public static final int QUERY_ORDER = 22;

    /**
     * The dialog's cancel button leads to onExitCancelled and so to finishWithCode(defaultCode).
     */
    private void checkExitTips() {
        exitDialog = MessageDialog.newCleanIns().setGravity(Gravity.LEFT)
                .setTitle(getString(R.string.bs)).setButton("取消霸机", "已支付")
                .setOnCancelListener(this::onExitCancelled);
        // Clears the field on dismiss so that no dismissed dialog stays referenced.
        exitDialog.setOnDismissListening(new OnDismiss() {
            @Override
            public void OnDismiss() {
                exitDialog = null;
            }
        });

        exitDialog.showAllowingLoss(getChildFragmentManager(), null);
    }

    /**
     * Picks the pay layout from Account.getPayType. All shows both rows, Zfb and Wx show the
     * single combined button through updateAlipayLayout, and any other type hides every pay
     * control and the label.
     */
    private void refreshPayView() {
        updateRecommendText();

        PurchaseEntity actInfo = buyAdapter.getSelectItem();
        Account.PayType payType = Account.getPayType();
        if (payType == Account.PayType.All) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) rlAlipay.getLayoutParams();
            // When folded, the Alipay row's right edge is anchored to vMore with a margin; when
            // unfolded, the row spans from the parent's left edge to the WeChat row.
            if (wechatFoldState == 1) {
                hideView(rlWxpay);
                showView(vMore);
                layoutParams.leftToLeft = ConstraintLayout.LayoutParams.UNSET;
                layoutParams.rightToLeft = vMore.getId();
                layoutParams.rightMargin =
                        App.mContext.getResources().getDimensionPixelSize(R.dimen.yz);
            } else {
                hideView(vMore);
                showView(rlWxpay);
                layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams.rightToLeft = rlWxpay.getId();
                layoutParams.rightMargin = 0;
            }
            // Reapplies the changed params so the constraint changes take effect.
            rlAlipay.setLayoutParams(layoutParams);
        } else if (payType == Account.PayType.Zfb) {
            updateAlipayLayout(actInfo);
        } else if (payType == Account.PayType.Wx) {
            hideView(tvRecomend);
            updateAlipayLayout(actInfo);
        } else {
            hideView(rlAlipay, rlWxpay, stAlipay, tvRecomend);
        }
    }

    private void clearPendingOrder() {
        if (pendingOrderId != null)
            pendingOrderId = null;
        if (weiXinPayData != null)
            weiXinPayData = null;
    }

    /**
     * Three branches. 506 comes from an empty item list and sets that code on the event.
     * defaultCode is a user cancel: it logs game event 23 and shows a toast. Any other code, such
     * as 1 from the timeout, adds -4 to bajiRecord and writes a log line. Every branch posts
     * GiveUpKeep and dismisses, and only the 506 branch sets a code on the event.
     */
    private void finishWithCode(int code) {
        EventTypes.GiveUpKeep giveUpKeep = new EventTypes.GiveUpKeep();
        if (506 == code) {
            giveUpKeep.code = 506;
        } else if (code == defaultCode) {
            APPUtils.sendGameLog(23);
            ToastUtil.showToast(getActivity(), "已取消霸机充值");
        } else {
            MyContext.bajiRecord.add(-4);
            LogService.writeLog(getContext(), "霸机购买项选择弹窗：时间已到");
        }
        EventBus.getDefault().post(giveUpKeep);
        dismissAllowingStateLoss();
    }

    /**
     * Used when only one channel applies: both rows are hidden and stAlipay is shown. With a
     * nonzero zfbAward, spaceAli is placed to the right of stAlipay and above it; with zero, the
     * label is hidden.
     */
    private void updateAlipayLayout(PurchaseEntity actInfo) {
        invisiableView(rlWxpay, rlAlipay);
        showView(stAlipay);
        if (actInfo.zfbAward == 0) {
            hideView(tvRecomend);
        } else {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) spaceAli.getLayoutParams();
            layoutParams.leftToRight = stAlipay.getId();
            layoutParams.bottomToTop = stAlipay.getId();
        }
    }

    /**
     * machineId is stored in the bundle, restored in onCreate and sent with each pay request.
     */
    public static ShowBoxBuyDialog newInstance(String machineId) {
        Bundle bundle = new Bundle();
        bundle.putString("machineId", machineId);
        ShowBoxBuyDialog fragment = new ShowBoxBuyDialog();
        fragment.setArguments(bundle);
        fragment.machineId = machineId;
        return fragment;
    }

    /**
     * Single-select list adapter whose rows use layout hs.
     */
    private class ShowBoxBuyAdapter extends RecyclerAdapter<PurchaseEntity> {

        public ShowBoxBuyAdapter(Context context) {
            super(context, R.layout.hs);
        }

        /**
         * Clicking the item that is already selected does nothing. Otherwise selection moves,
         * every row is rebound, and the dialog is told so it can clear pending order data and
         * update the label.
         */
        private void onEntryClick(PurchaseEntity entity, View view) {
            if (entity.isSelected()) {
                return;
            }
            setSelectItem(entity);
            notifyDataSetChanged();
            ShowBoxBuyDialog.this.onItemClick(entity);
        }

        @Override
        protected void convert(BaseViewHolder helper, PurchaseEntity item) {
            String desc = item.getDesc();
            // The description view is hidden for a null or empty desc.
            if (TextUtils.isEmpty(desc)) {
                helper.setVisible(R.id.ai0, false);
            } else {
                helper.setVisible(R.id.ai0, true);

                helper.setText(R.id.ai0, desc);
            }
            helper.setText(R.id.jb, "" + item.getAmount());
            helper.setActivated(R.id.qi, item.isSelected());
            helper.setComposeRightText(R.id.ang, String.format("%s", "" + item.getRmb()));
            // Both selection indicators show only on the selected row.
            helper.setVisible(R.id.cu, item.isSelected());
            helper.setVisible(R.id.qi, item.isSelected());
            helper.setOnItemClickListener(v -> onEntryClick(item, v));
        }

    }

    /**
     * For example, zfbAward 5 gives "加送5币", while 0 or a negative value gives "推荐".
     */
    private void updateRecommendText() {
        PurchaseEntity actInfo = buyAdapter.getSelectItem();
        int curZfbAct = actInfo.zfbAward;
        if (curZfbAct > 0) {
            tvRecomend.setText(String.format("加送%d币", curZfbAct));
        } else {
            tvRecomend.setText("推荐");
        }
    }

    /**
     * The adapter must exist before showPurcharseItem runs, because items can arrive right away
     * from WaWaFragment.data or later from the network. EventBus is registered here and
     * unregistered in onDestroy.
     */
    protected void initData() {
        APPUtils.handleDiscountPay(ivReduce, getChildFragmentManager());
        wechatFoldState = App.myAccount.data.switchData.firstPopFoldWechat;

        MyContext.bajiRecord.add(3);
        EventBus.getDefault().register(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        rvBuy.setLayoutManager(linearLayoutManager);
        buyAdapter = new ShowBoxBuyAdapter(getContext());
        rvBuy.setAdapter(buyAdapter);
        int padding = App.mContext.getResources().getDimensionPixelSize(R.dimen.ql);
        rvBuy.addItemDecoration(new LinearDivider(0, padding, 0));
        loadMyLeBi();
        // The static list in WaWaFragment is used first; otherwise the hold-machine request runs,
        // and only code > 0 shows its list, so a failed request leaves the list empty.
        List<PurchaseEntity> actItem = WaWaFragment.data;
        if (actItem != null) {
            showPurcharseItem(actItem);
        } else {
            App.retrofit.create(DollService.class).reqHoldMachine().enqueue(new Tcallback<BaseEntity<HoldMachine.Data>>() {
                @Override
                public void onCallback(BaseEntity<HoldMachine.Data> result, int code) {
                    if (code > 0) {
                        showPurcharseItem(result.data.list);
                    }
                }
            });
        }
        LogService.writeLog(App.mContext, "弹出霸机购买项选择弹窗");
        // Swallows the back key; with setCanceledOnTouchOutside(false), the dialog closes only
        // through its buttons, a pay result or the timeout.
        getDialog().setOnKeyListener(ShowBoxBuyDialog::isBackKey);

        // For example, countDownSeconds 30 shows 30 and runs for 30000 ms with a tick each 1000
        // ms. Each tick posts the remaining milliseconds, and onFinish posts 0, and both are
        // handled by onEventMainThread(UpdateCountDown).
        if (countDownSeconds > 0) {
            tag_seconds.setLeftText(countDownSeconds + "");
            countDownTimer = new CountDownTimer(countDownSeconds * 1000, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    EventTypes.UpdateCountDown updateCountDown = new EventTypes.UpdateCountDown();
                    updateCountDown.time = millisUntilFinished;
                    EventBus.getDefault().post(updateCountDown);
                }

                @Override
                public void onFinish() {
                    EventTypes.UpdateCountDown updateCountDown = new EventTypes.UpdateCountDown();
                    updateCountDown.time = 0;
                    EventBus.getDefault().post(updateCountDown);
                }
            };
            countDownTimer.start();
        }

        // The cast requires the host to be a WaWaLiveRoomActivity.
        WaWaLiveRoomActivity roomActivity = (WaWaLiveRoomActivity) getActivity();
        if (roomActivity != null) {
            waWaFragment =
                    (WaWaFragment) roomActivity.getSupportFragmentManager().findFragmentByTag("wawa");
        }
    }

    /**
     * Seconds set by setRestoreTime; if it is 0, no timer is made and no timeout happens.
     */
    private long countDownSeconds;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            machineId = getArguments().getString("machineId");
        }
        setStyle(STYLE_NO_TITLE, R.style.hj);
        setCanceledOnTouchOutside(false);
        presenter.setMV(getContext(), null, this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(getContext(), R.layout.hr, null);
        // Binds the @BindView fields to the inflated view, so they can be used by the time
        // initData runs in onViewCreated.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        // Stops events and ticks from reaching the dialog after it is destroyed.
        EventBus.getDefault().unregister(this);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Also receives the account posted by loadMyLeBi, so a successful load refreshes the balance
     * twice.
     */
    public void onEventMainThread(Account account) {
        if (account != null) {
            refreshBalance();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refreshBalance();
        }
    }

    /**
     * Updates productId and the label but does not call refreshPayView, so the pay layout keeps
     * its state from the list load.
     */
    public void onItemClick(PurchaseEntity actInfo) {
        clearPendingOrder();
        MyContext.bajiRecord.add(4);
        productId = actInfo.getProductId();
        updateRecommendText();
        Log.i("TAG", "productId == " + productId + "   rmb == " + actInfo.getRmb());
    }


    /**
     * Each pay id first passes a 1000 ms fast-click guard, and a guarded click returns before any
     * payment. The combined button a_4 uses channel 1, or 0 when Account.isAtLeast(Zfb) holds. atn
     * opens the exit confirmation, and atz unfolds the WeChat row.
     */
    @OnClick({R.id.a4n, R.id.a5b, R.id.a_4, R.id.atn, R.id.atz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.atz:
                wechatFoldState = 0;
                refreshPayView();
                break;
            case R.id.atn:
                //关闭
                LogService.writeLog(App.mContext, "霸机购买项选择弹窗：点击关闭");
                checkExitTips();
                break;
            case R.id.a_4:
                if (NoFastClickUtils.isFastClickNoDelay(1000)) {
                    return;
                }
                payChannel = 1;
                if (Account.isAtLeast(Account.PayType.Zfb)) payChannel = 0;
                LogService.writeLog(App.mContext, "霸机购买项选择弹窗：点击支付宝/微信");
                break;
            case R.id.a4n:
                if (NoFastClickUtils.isFastClickNoDelay(1000)) {
                    return;
                }
                payChannel = 0;
                LogService.writeLog(App.mContext, "霸机购买项选择弹窗：点击支付宝");
                break;
            case R.id.a5b:
                if (NoFastClickUtils.isFastClickNoDelay(1000)) {
                    return;
                }
                payChannel = 1;
                LogService.writeLog(App.mContext, "霸机购买项选择弹窗：点击微信");
                break;
        }
        // Only the three pay ids go on to payment, and only when an item is selected.
        if (view.getId() == R.id.a4n || view.getId() == R.id.a5b || view.getId() == R.id.a_4) {
            if (buyAdapter.getSelectItem() == null) return;
            // orderSuccess is set before any order result, so a timeout counts the attempt as paid
            // unless onCreateOrder reports a failure; in youth mode it is left unchanged.
            if (!Account.isYouthOpen()){
                orderSuccess = true;
                MsgEvent msgEvent = new MsgEvent();
                msgEvent.what = 2016;
                EventBus.getDefault().post(msgEvent);
            }
            PayReqV2 payReq = new PayReqV2(buyAdapter.getSelectItem().getProductId(), "3", payChannel);
            payReq.setCheckOrderAfterPay(false);
            payReq.machineId = machineId;
            ComposeManager.payV2(requireActivity(), payReq, new PayAdapter() {
                @Override
                public void onCreateOrder(@NonNull PayReq payReq, @Nullable String orderId, boolean success) {
                    super.onCreateOrder(payReq, orderId, success);
                    if (success) {
                        if (waWaFragment != null) {
                            waWaFragment.bajiResultInfo.bajiOrderId =
                                    orderId;
                            waWaFragment.bajiResultInfo.tempOrderId.add(orderId);
                        }
                    } else {
                        orderSuccess = false;
                    }
                }
            });
        }

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    @Override
    public void showPurcharseItem(List<PurchaseEntity> purcharseEntities) {
        if (purcharseEntities == null || purcharseEntities.size() <= 0) {
            LogService.writeLog(getContext(), "536霸机，但是购买项不存在，走506逻辑");
            finishWithCode(506);
            return;
        }
        LogService.writeLog(App.mContext, "霸机:购买项加载成功");
        for (PurchaseEntity entity : purcharseEntities) {
            entity.setSelected(false);
        }
        buyAdapter.setNewData(purcharseEntities);
        buyAdapter.setSelectItem(0);
        buyAdapter.notifyDataSetChanged();
        productId = buyAdapter.getSelectItem().getProductId();
        refreshPayView();
    }

    @Override
    public void showActItem(List<PurchaseEntity> actList) {
    }

    @Override
    public void showCardItem(List<PurchaseEntity> purcharseCard) {
    }

    @Override
    public void showNoNet(boolean isNoNet) {
    }

    @Override
    public void showAliInfo(int alipayAct, String alipayActText) {
    }

    /**
     * At zero without orderSuccess, the hold is given up with code 1. With orderSuccess,
     * tempOrderId is joined, so ["A","B"] gives "A,B", and needRectify is set. The query dialog
     * shows only if the fragment is resumed, and the dialog closes without posting GiveUpKeep.
     * Otherwise the label shows whole seconds, so 29998 ms shows 29.
     */
    public void onEventMainThread(EventTypes.UpdateCountDown updateCountDown) {
        long time = updateCountDown.time / 1000;
        if (time == 0) {
            if (!orderSuccess) {
                finishWithCode(1);
            } else {
                LogUtil.d("Query1 时间已到");
                if (waWaFragment != null) {
                    waWaFragment.bajiResultInfo.bajiOrderId =
                            String.join(",", waWaFragment.bajiResultInfo.tempOrderId);
                    waWaFragment.bajiResultInfo.needRectify =
                            true; //确定需要矫正了
                    if (waWaFragment.isResume) {
                        waWaFragment.showBajiQueryDialog(0);
                    }
                }
                LogService.writeLog(getContext(), "霸机购买项选择弹窗：时间已到");
                dismissAllowingStateLoss();
            }
        } else
            tag_seconds.setLeftText("" + (updateCountDown.time / 1000));
    }

    /**
     * Starts HomeActivity with pos 2; it does not use any dialog instance.
     */
    public static void Open(Context context) {
        context.startActivity(new Intent(context, HomeActivity.class).putExtra("pos", 2));
    }


    /**
     * Success needs a non-null body whose getCode() is 200. The coin count is then stored as a
     * string in the account amount, shown, and posted as an Account event.
     */
    private void loadMyLeBi() {
        App.retrofit.create(IBuyCoinMVP.Model.class).getMyLeBi().enqueue(new Callback<MyLeBiBean>() {
            @Override
            public void onResponse(Call<MyLeBiBean> call, Response<MyLeBiBean> response) {
                if (response == null || response.body() == null) {
                    ToastUtil.showToast(getActivity(), "请求失败");
                    return;
                }

                if (response.body().getCode() != 200) {
                    ToastUtil.showToast(getActivity(), response.message());
                    return;
                }

                App.myAccount.data.amount = response.body().getData().getCoin() + "";
                refreshBalance();
                EventBus.getDefault().post(App.myAccount);
            }

            @Override
            public void onFailure(Call<MyLeBiBean> call, Throwable t) {
                ToastUtil.showToast(getActivity(), "请求失败");
            }
        });
    }

    private void onExitCancelled(View v) {
        //返回真正的关闭
        finishWithCode(defaultCode);
    }

    /**
     * Returning true consumes both the down and up events of the back key; other keys pass
     * through.
     */
    private static boolean isBackKey(DialogInterface di, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return false;
    }

    private void refreshBalance() {
        tvBalanceValue.setText(App.myAccount.data.amount);
    }

    public void setOrderSuccess(boolean orderSuccess) {
        this.orderSuccess = orderSuccess;
    }

    /**
     * Fluent setter in seconds; it must be called before the view is created, since initData reads
     * the value.
     */
    public ShowBoxBuyDialog setRestoreTime(long restoreTime) {
        this.countDownSeconds = restoreTime;
        return this;
    }
}
