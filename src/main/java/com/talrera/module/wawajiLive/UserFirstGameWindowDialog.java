/*
 * Offers a one-product payment inside a countdown dialog and reports how it ended through
 * EventBus. newInstance hands over the activity, close listener, data and machine id;
 * onViewCreated then loads images, registers for events and starts the countdown, whose length
 * setTime may change beforehand. A zfb or wx tap starts payment for data.productId, and success
 * updates the account, posts the results and closes. The close button needs a confirmation that
 * calls the given listener, while the countdown ending or an UpdateCountDown with time 0 closes
 * the dialog without payment.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.ExposedDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.valvilix.dajiale.R;
import com.talrera.bean.EventTypes;
import com.talrera.bean.QueryOrderBean;
import com.talrera.bean.account.Account;
import com.talrera.bean.im.HoldMachineContent;
import com.talrera.bean.pay.PayReq;
import com.talrera.module.app.App;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.MyContext;
import com.talrera.module.coin.buycoin.BuyCoinPresenter;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.main.HomeActivity;
import com.talrera.module.pay.PayCallback;
import com.talrera.module.pay.PayUtils;
import com.talrera.net.FirstGameWindow;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.talrera.util.NoFastClickUtils;
import com.talrera.util.ToastUtil;
import com.talrera.util.image.ImageUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class UserFirstGameWindowDialog extends ExposedDialogFragment {

    @BindView(R.id.cz)
    ImageView bg;
    @BindView(R.id.ak3)
    ImageView zfb;
    @BindView(R.id.ajw)
    ImageView wx;
    @BindView(R.id.a6w)
    TextView ti;
    @BindView(R.id.h4)
    ImageView close;
    @BindView(butterknife.R.id.time)
    TextView time;
    View.OnClickListener clickListener;
    private String productId;

    private FirstGameWindow.Data data;

    public static final int SDK_PAY_FLAG = 21;

    /**
     * 0 after a zfb tap, 1 after a wx tap; passed as the third PayReq argument.
     */
    private int payType = -1;
    /**
     * Static, so it holds the timer of the latest instance whose view was created; onDestroy of
     * any instance cancels whichever timer it holds at that moment.
     */
    public static TimeCount mTimer;

    Activity activity;
    public boolean titleImmersive;

    private String machineId;

    /**
     * Countdown length in seconds; onViewCreated multiplies it by 1000, so the default gives a
     * 60000 ms timer ticking every second.
     */
    private long countdownSeconds = 60;

    {
        new ArrayList<>();
        new BuyCoinPresenter();
    }


    /**
     * Starts HomeActivity with extra "pos" = 2; static, so it needs no dialog instance.
     */
    public static void Open(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra("pos", 2);
        context.startActivity(intent);
    }

    /**
     * These fields are not put in the Bundle, so a fragment recreated by the system has null data,
     * which onViewCreated handles by closing; data must be non-null here because productId is read
     * from it.
     */
    public static UserFirstGameWindowDialog newInstance(Activity activity, FirstGameWindow.Data data, String machineId, View.OnClickListener listener) {
        Bundle args = new Bundle();
        UserFirstGameWindowDialog fragment = new UserFirstGameWindowDialog();
        fragment.setArguments(args);
        fragment.activity = activity;
        fragment.clickListener = listener;
        fragment.data = data;
        fragment.machineId = machineId;
        fragment.productId = data.productId;

        return fragment;
    }

    @OnClick({R.id.ak3, R.id.ajw, R.id.h4})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ak3:
                // Taps within 1000 ms of the last one are ignored, so a quick double tap starts
                // only one payment; close has no such guard.
                if (NoFastClickUtils.isFastClickNoDelay(1000)) return;
                payType = 0;
                LogService.writeLog(App.mContext, "霸机购买项选择弹窗：点击支付宝");
                break;
            case R.id.ajw:
                if (NoFastClickUtils.isFastClickNoDelay(1000)) return;
                payType = 1;
                LogService.writeLog(App.mContext, "霸机购买项选择弹窗：点击微信");
                break;
            case R.id.h4:
                LogService.writeLog(App.mContext, "霸机购买项选择弹窗：点击关闭");
                showGiveUpDialog(close);
                break;
            default:
                break;
        }
        // Only the two payment buttons reach payment; close ends at the confirmation dialog.
        if (view.getId() == R.id.ak3 || view.getId() == R.id.ajw) {

            MsgEvent event1 = new MsgEvent();
            event1.what = 2016;
            EventBus.getDefault().post(event1);

            PayReq payReq = new PayReq(productId, 3, payType);
            PayReq.PayExtra extra = new PayReq.PayExtra();
            extra.machineId = machineId;
            payReq.setCheckOrderAfterPay(true);
            payReq.extra = JSON.toJSONString(extra);
            //支付流程页面处理
            PayUtils.payUniformly((BaseActivity) getActivity(), payReq, new PayCallback() {
                @Override
                public void onPayDone(boolean isSuccess, String msg, QueryOrderBean.Data payData) {
                    // Failure leaves the dialog open and the countdown running, so another method
                    // can still be chosen.
                    if (isSuccess) {
                        // The new balance from the order result replaces the local account amount
                        // before the account is posted, so subscribers see it.
                        App.myAccount.data.amount = payData.amount;
                        EventBus.getDefault().post(App.myAccount);
                        successPayQuery();

                        HoldMachineContent holdMachineContent = new HoldMachineContent();
                        HoldMachineContent.HoldMachine holdMachine = new HoldMachineContent.HoldMachine();
                        holdMachine.amount = payData.amount;
                        holdMachine.effect = String.valueOf(payData.effect);
                        holdMachine.leftTime = payData.leftTime + "";
                        holdMachine.isHttpSend = true;
                        holdMachineContent.holdMachine = holdMachine;
                        EventBus.getDefault().post(holdMachineContent);
                        dismissAllowingStateLoss();
                    }
                }
            });
        }
    }

    /*
    再次确认是否要退出
     */
    private void showGiveUpDialog(View view) {
        // The negative button gives up: it logs 23, clears bajiType, passes the close view to the
        // caller's listener, then closes this dialog.
        MessageDialog.newCleanIns().hideMsg().setTitle("余额不足了，确定要放弃霸机充值机会吗？").setButton("放弃并下机", "继续霸机充值").setCloseShow(false).setNegativeListener(v -> {
            APPUtils.sendGameLog(23);
            MyContext.gameState.bajiType = GameState.BajiType.NONE;
            clickListener.onClick(view);
            dismissAllowingStateLoss();
            ToastUtil.showToast(getContext(), "充值已取消");
        }).showAllowingLoss(getChildFragmentManager(), null);
    }


    /**
     * Inner class, so its callbacks update this dialog's time view and use its activity.
     */
    public class TimeCount extends CountDownTimer {// 参数依次为总时长，和计时的时间间隔
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            time.setText("0s");
            EventBus.getDefault().post(new EventTypes.GiveUpKeep());
            ToastUtil.showToast(activity, "手速太慢了，霸机时间已结束");
            APPUtils.sendGameLog(25);
            dismissAllowingStateLoss();
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            // Integer division truncates: 12500 ms left shows "12s".
            time.setText(millisUntilFinished / 1000 + "s");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.fv);
        setCanceledOnTouchOutside(false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lz, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // If no instance has started a timer yet, mTimer is null and the catch absorbs the
            // exception cancel then throws.
            mTimer.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
        EventBus.getDefault().unregister(this);
    }

    public void onEventMainThread(EventTypes.UpdateCountDown event) {
        // A countdown value of 0 from elsewhere ends the dialog like its own timer does, but
        // records -4 and posts nothing.
        if (event.time == 0) {
            MyContext.bajiRecord.add(-4);
            LogService.writeLog(getContext(), "霸机购买项选择弹窗：超时自动放弃");
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Closes before registering or starting the timer, so neither needs undoing.
        if (data == null) {
            dismissAllowingStateLoss();
            return;
        }
        ImageUtil.loadImg(bg, data.image);

        EventBus.getDefault().register(this);
        // Built here and not in onCreate, so a setTime call made before the view exists still
        // takes effect.
        mTimer = new TimeCount(countdownSeconds * 1000, 1000);
        mTimer.start();

        if (Account.payOpen()) {
            showView(wx, zfb);
        } else {
            hideView(wx);
            // Only zfb remains, so it is widened to 66.1% of the parent width with a 248:52 aspect
            // ratio.
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) zfb.getLayoutParams();
            lp.dimensionRatio = "248:52";
            lp.matchConstraintPercentWidth = 0.661f;
        }
        // Runs after the show/hide above, since it picks images by wx visibility.
        loadPayImages();
    }

    private void loadPayImages() {
        // With both buttons visible, each gets its small image when one is given and otherwise
        // keeps the layout's image; with only zfb, it gets aliImage, or the qx drawable when that
        // is empty.
        if (wx.getVisibility() == View.VISIBLE) {
            if (!TextUtils.isEmpty(data.smallImageWeiXin)) {
                ImageUtil.loadInto(this, data.smallImageWeiXin, wx);
            }
            if (!TextUtils.isEmpty(data.smallImageAli)) {
                ImageUtil.loadInto(this, data.smallImageAli, zfb);
            }
        } else {
            if (!TextUtils.isEmpty(data.aliImage)) {
                ImageUtil.loadInto(this, data.aliImage, zfb);
            } else {
                zfb.setImageResource(R.drawable.qx);
            }
        }
    }

    /**
     * Returns this for chaining; it must be called before the view is created, since the timer
     * reads countdownSeconds only in onViewCreated.
     */
    public UserFirstGameWindowDialog setTime(long countdownSeconds) {
        this.countdownSeconds = countdownSeconds;
        return this;
    }

    /**
     * Always adds 5 to bajiRecord, but posts what = 2013, arg = 0 only when
     * WaWaFragment.hasReciveBajiIq is false.
     */
    public void successPayQuery() {
        MyContext.bajiRecord.add(5);
        if (WaWaFragment.hasReciveBajiIq) {
            return;
        }
        MsgEvent event = new MsgEvent();
        event.arg = 0;
        event.what = 2013;
        EventBus.getDefault().post(event);
    }

}
