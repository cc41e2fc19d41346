/*
 * Shows a timed top-up offer while a player holds a claw machine, and lets them pay through one of
 * two channels. newInstance fills windowData, machineId, productId and the close callback, and the
 * later methods read these fields. onViewCreated uses the account's pay type to pick which pay
 * buttons are visible, and starts a TimeCount unless the window has ended. Whether the countdown
 * view is GONE then decides how startPay and confirmClose behave. paySuccess is shared by
 * startPay, setPaySuccess and TimeCount.onFinish. On expiry, onFinish either reports giving up or
 * joins the collected order ids into WaWaFragment's result info.
 */
package com.talrera.module.wawajiLive;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.ExposedDialogFragment;
import androidx.fragment.app.Fragment;
import androidx.legacy.widget.Space;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvilix.dajiale.R;
import com.talrera.bean.EventTypes;
import com.talrera.bean.account.Account;
import com.talrera.compose.bean.MsgEvent;
import com.talrera.compose.bean.PayReqV2;
import com.talrera.compose.bean.QueryOrderResp;
import com.talrera.compose.main.ComposeManager;
import com.talrera.compose.pay.PayAdapter;
import com.talrera.compose.util.LogUtil;
import com.talrera.module.app.App;
import com.talrera.module.base.MyContext;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.main.HomeActivity;
import com.talrera.net.FirstGameWindow;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.talrera.util.NoFastClickUtils;
import com.talrera.util.ToastUtil;
import com.talrera.util.image.ImageUtil;

import de.greenrobot.event.EventBus;

/**
 * 小额/促充霸机充值弹窗
 */
public class SmallBajiDialog extends ExposedDialogFragment {
    @BindView(R.id.atz)
    TextView vMore;
    @BindView(R.id.a97)
    Space spaceAli;
    @BindView(R.id.ao_)
    TextView tvRecomend;

    @BindView(R.id.d3)
    ImageView bg;
    @BindView(R.id.awi)
    ImageView zfb;
    @BindView(R.id.aw_)
    ImageView wx;
    @BindView(com.lihang.R.id.time)
    TextView time;
    @BindView(R.id.k2)
    TextView desc;
    @BindView(R.id.hx)
    ImageView close;
    @BindView(R.id.u6)
    ImageView ivReduce;

    //代理
    View.OnClickListener clickListener;
    /**
     * Product to buy, copied from windowData.productId in newInstance and passed to both PayReqV2
     * requests in startPay.
     */
    private String productId;

    Activity activity;
    /**
     * Created only in onViewCreated when the window has not ended, so it stays null otherwise;
     * onDestroy cancels it so onTick and onFinish stop running after the fragment is gone.
     */
    public TimeCount mTimer;
    /**
     * Countdown length in seconds; setTime can overwrite it before the view is created, and
     * onViewCreated turns any value of 0 or below back into 60, e.g. setTime(0) still gives a
     * 60000 ms timer.
     */
    private long countdownSeconds = 60;//倒计时时间 秒
    /**
     * Set true as soon as a machine-held payment starts, unless youth mode is on, and set back to
     * false if that payment fails; onFinish reads it to choose between giving up and merging
     * orders.
     */
    private boolean paySuccess;//支付成功

    /**
     * Found by the tag "wawa" in the host activity during onViewCreated; stays null if no such
     * fragment exists, and each use checks for null.
     */
    private WaWaFragment wawaFragment = null;
    /**
     * Channel passed to PayReqV2: -1 until a pay button is tapped, then 1, or 0 when the zfb
     * button is tapped and Account.isAtLeast(Zfb) holds.
     */
    private int channel = -1;
    private String machineId;
    private FirstGameWindow.Data windowData;
    /**
     * Read from the account's switch data in onViewCreated; when the pay type is All, 1 folds the
     * WeChat button behind vMore and any other value shows it directly.
     */
    private int payTab = 0;//支付宝模式显示

    /**
     * 刷新支付方式显示
     */
    private void refreshPayViews() {
        // The bonus text is replaced only when zfbAward is positive; hideWeChatPay hides the label
        // when the award is exactly 0.
        if (windowData.zfbAward > 0) {
            tvRecomend.setText(String.format("加送%d币", windowData.zfbAward));
        }
        Account.PayType payType = Account.getPayType();
        // Zfb and Wx both go through hideWeChatPay, so only the zfb button is left showing; Wx
        // also hides the bonus label, and any other pay type hides both buttons and the label.
        if (payType == Account.PayType.All) {
            if (payTab == 1) {
                hideView(wx);
                showView(vMore);
            } else {
                hideView(vMore);
                showView(wx);
            }
        } else if (payType == Account.PayType.Zfb) {
            hideWeChatPay();
        } else if (payType == Account.PayType.Wx) {
            hideView(tvRecomend);
            hideWeChatPay();
        } else {
            hideView(wx, zfb, tvRecomend);
        }
    }

    private void confirmClose(View view) {
        // A visible countdown means the machine is still held, so closing needs confirmation and
        // the negative listener runs cancelRecharge with the close view; without a countdown the
        // dialog simply closes.
        if (time.getVisibility() == View.VISIBLE) {
            MessageDialog.newCleanIns()
                    .hideMsg()
                    .setTitle("余额不足了，确定要放弃霸机充值机会吗？")
                    .setButton("放弃并下机", "继续霸机充值")
                    .setCloseShow(false)
                    .setNegativeListener(view1 -> cancelRecharge(view, view1))
                    .showAllowingLoss(getChildFragmentManager(), null);
        } else {
            dismissAllowingStateLoss();
        }
    }

    private void hideWeChatPay() {
        hideView(wx);
        if (windowData.zfbAward == 0) hideView(tvRecomend);
    }

    private void cancelRecharge(View view, View view1) {
        // clickListener must be non-null, as newInstance sets it; the host receives the close view
        // before the dialog is dismissed and the toast is shown.
        APPUtils.sendGameLog(23);
        clickListener.onClick(view);
        dismissAllowingStateLoss();
        ToastUtil.showToast(getContext(), "充值已取消");
    }

    private void startPay() {
        // A GONE countdown means an ended or timed-out window, so this is a plain purchase with
        // productType "0"; on success the coin balance from info is written to the account and
        // broadcast before the dialog closes.
        boolean isTimeUp = time.getVisibility() == View.GONE;
        PayReqV2 payReq = new PayReqV2(productId, "3", channel);
        if (isTimeUp) {
            payReq.productType = "0";
            ComposeManager.payV2(getActivity(), payReq, new PayAdapter() {
                @Override
                public void onPayDone(boolean success, @Nullable String orderId, @Nullable QueryOrderResp info) {
                    super.onPayDone(success, orderId, info);
                    if (!success) return;
                    EventBus.getDefault().post(MsgEvent.obtain(2051));
                    App.myAccount.data.amount = info.coin;
                    EventBus.getDefault().post(App.myAccount);

                    dismissAllowingStateLoss();
                }
            });
            return;
        }

        // For a machine-held payment, paySuccess is set before the result arrives so that an
        // expiry during payment counts as paid.
        if (!Account.isYouthOpen()) {
            paySuccess = true;
            MsgEvent msgEvent = new MsgEvent();
            msgEvent.what = 2016;
            EventBus.getDefault().post(msgEvent);
        }
        payReq.machineId = this.machineId;
        payReq.setCheckOrderAfterPay(false);
        ComposeManager.payV2(getActivity(), payReq, new PayAdapter() {
            @Override
            public void onPayDone(boolean success, @Nullable String orderId, @Nullable QueryOrderResp info) {
                super.onPayDone(success, orderId, info);
                if (success) {
                    // Each successful order id is added to tempOrderId, and onFinish joins these
                    // with commas, e.g. ids A and B give "A,B".
                    if (wawaFragment != null) {
                        wawaFragment.bajiResultInfo.bajiOrderId = orderId;//将该单号也塞进去
                        wawaFragment.bajiResultInfo.tempOrderId.add(orderId);
                        wawaFragment.firstGameWindowData = null;
                    }
                } else {
                    // A failed payment clears the early flag, so expiry counts as giving up.
                    paySuccess = false;
                }
            }
        });
    }

    public static SmallBajiDialog newInstance(Activity activity, FirstGameWindow.Data param1, String machineId, View.OnClickListener clickListener) {
        // The Bundle stays empty and all state is put straight into fields; param1 must be
        // non-null because productId is read from it here.
        Bundle args = new Bundle();
        SmallBajiDialog fragment = new SmallBajiDialog();
        fragment.setArguments(args);
        fragment.activity = activity;
        fragment.clickListener = clickListener;
        fragment.windowData = param1;
        fragment.machineId = machineId;
        fragment.productId = fragment.windowData.productId;
        return fragment;
    }

    private void showPayImage() {
        // With both pay types, each small image replaces its button's drawable only when its URL
        // is non-empty; otherwise only zfb is set, from aliImage or the fallback drawable.
        if (Account.getPayType() == Account.PayType.All) {
            if (!TextUtils.isEmpty(windowData.smallImageWeiXin))
                ImageUtil.loadInto(this, windowData.smallImageWeiXin, wx);
            if (!TextUtils.isEmpty(windowData.smallImageAli)) {
                ImageUtil.loadInto(this, windowData.smallImageAli, zfb);
            }
        } else if (!TextUtils.isEmpty(windowData.aliImage)) {
            ImageUtil.loadInto(this, windowData.aliImage, zfb);
        } else {
            zfb.setImageResource(R.drawable.y3);
        }
    }

    @OnClick({R.id.hx, R.id.atz, R.id.aw_, R.id.awi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.hx://取消
                LogService.writeLog(App.mContext, "霸机购买项选择弹窗：点击关闭");
                confirmClose(close);

                break;
            case R.id.atz://更多支付方式
                // Resetting payTab to 0 shows the WeChat button directly on the next refresh.
                payTab = 0;
                refreshPayViews();
                break;
            case R.id.aw_: //微信支付
                // When NoFastClickUtils reports a fast click within 1000 ms, the method returns
                // here and startPay is not reached.
                if (NoFastClickUtils.isFastClickNoDelay(1000)) return;
                channel = 1;
                LogService.writeLog(App.mContext, "霸机购买项选择弹窗：点击微信");

                break;
            case R.id.awi://支付宝支付
                if (NoFastClickUtils.isFastClickNoDelay(1000)) return;
                channel = 1;
                if (Account.isAtLeast(Account.PayType.Zfb)) {
                    channel = 0;
                }
                LogService.writeLog(App.mContext, "霸机购买项选择弹窗：点击支付宝");

                break;
        }
        // Only the two pay buttons lead to startPay, after channel has been chosen above.
        if (view.getId() == R.id.awi || view.getId() == R.id.aw_) {
            startPay();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.hi);
        setCanceledOnTouchOutside(false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.qh, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        APPUtils.handleDiscountPay(ivReduce, getChildFragmentManager());
        // payTab must be read before refreshPayViews uses it.
        payTab = App.myAccount.data.switchData.firstPopFoldWechat;
        ImageUtil.loadImg(bg, windowData.image);
        refreshPayViews();
        // With the default 60 s the timer runs 60000 ms and ticks every 1000 ms; an ended window
        // hides the countdown instead, which sends later payments down the plain purchase path.
        if (!windowData.isEndTime) {//未结束时倒计时，否则隐藏倒计时
            if (countdownSeconds <= 0) countdownSeconds = 60;
            mTimer = new TimeCount(countdownSeconds * 1000, 1000);// 构造CountDownTimer对象
            mTimer.start();
        } else {
            hideView(time);
            desc.setText("充值成功即可上机抓娃娃");
        }

        showPayImage();

        // The host is cast to WaWaLiveRoomActivity, so this dialog may only be shown from that
        // activity.
        WaWaLiveRoomActivity waWaLiveRoomActivity = (WaWaLiveRoomActivity) getActivity();
        if (waWaLiveRoomActivity != null) {
            Fragment f = waWaLiveRoomActivity.getSupportFragmentManager().findFragmentByTag("wawa");
            wawaFragment = (WaWaFragment) f;
        }

        LogUtil.dx("弹出小额/促冲霸机");
    }

    /**
     * 打开首页并传入 pos=2
     */
    public static void Open(Context mActivity) {
        Intent intent = new Intent(mActivity, HomeActivity.class);
        intent.putExtra("pos", 2);
        mActivity.startActivity(intent);
    }

    /**
     * 自定义CountDownTimer
     */
    public class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // Posts a remaining time of 0 so UpdateCountDown listeners see the end.
            time.setText("0s");
            EventTypes.UpdateCountDown updateCountDown = new EventTypes.UpdateCountDown();
            updateCountDown.time = 0L;
            EventBus.getDefault().post(updateCountDown);
            // Unpaid: records -4 and posts GiveUpKeep; a promote charge sets code -1 and stays
            // open with the countdown hidden, so the next startPay is a plain purchase, while
            // other charges close.
            if (!paySuccess) {
                MyContext.bajiRecord.add(-4);//放弃霸机
                EventTypes.GiveUpKeep mGiveUpKeep = new EventTypes.GiveUpKeep();
                if (windowData.isPromoteCharge()) {//促充
                    mGiveUpKeep.code = -1;
                    hideView(time);
                    desc.setText("你已超时，充值成功后，可选其他娃娃上机");
                } else {
                    dismissAllowingStateLoss();
                }
                EventBus.getDefault().post(mGiveUpKeep);
            } else {
                //已付款：合并订单号并标记需要纠正
                if (wawaFragment != null) {
                    wawaFragment.bajiResultInfo.bajiOrderId = String.join(",", wawaFragment.bajiResultInfo.tempOrderId);
                    wawaFragment.bajiResultInfo.needRectify = true;
                    if (wawaFragment.isResume) wawaFragment.showBajiQueryDialog(0);//显示霸机查询弹窗
                }
            }
            // Closes in every case except an unpaid promote charge, which stays open for the plain
            // purchase.
            if (paySuccess || !windowData.isPromoteCharge()) dismissAllowingStateLoss();
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Shows whole seconds left, e.g. 59400 ms shows "59s", and posts the exact
            // milliseconds.
            time.setText((millisUntilFinished / 1000) + "s");
            EventTypes.UpdateCountDown updateCountDown = new EventTypes.UpdateCountDown();
            updateCountDown.time = millisUntilFinished;
            EventBus.getDefault().post(updateCountDown);
        }
    }

    /**
     * 设置是否已付款成功
     */
    public void setPaySuccess(boolean paySuccess) {
        // Lets the host mark the payment as done, which makes onFinish merge the orders instead of
        // giving up.
        this.paySuccess = paySuccess;
    }

    public SmallBajiDialog setTime(long time) {
        // Returns this for chaining; it only takes effect if called before onViewCreated creates
        // the timer.
        this.countdownSeconds = time;
        return this;
    }
}
