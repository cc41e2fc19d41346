/*
 * Shows an end-of-round dialog whose type constant selects the title, the button labels, the
 * background drawable and one of two layouts: clOther for the two baji types, clSuccess for the
 * rest. Callers create it with newInstance, call the setters, then show it; onViewCreated reads
 * those values to fill the content and start a TimeCount whose finish dismisses the dialog. Button
 * clicks go to the ITwoBtnClickListener as type codes. The dismiss listener picks a game-log
 * result from the buttonHandled, closedByUser, timedOut and bajiResultCode flags. The baji paths
 * also append codes to MyContext.bajiRecord and post EventBus events.
 */
package com.talrera.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.ExposedDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvilix.dajiale.R;
import com.talrera.bean.EventTypes;
import com.talrera.constant.MyConstants;
import com.talrera.module.app.App;
import com.talrera.module.base.MyContext;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.wawajiLive.GameState;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.talrera.util.NoFastClickUtils;
import com.talrera.util.ToastUtil;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.CusImageView;
import com.talrera.view.FrameAnimiImage;
import com.talrera.view.ShapeText;
import com.talrera.view.ShapeView;
import com.talrera.view.dialog.handledialog.ITwoBtnClickListener;

import de.greenrobot.event.EventBus;

/**
 * @Description: 成功/失败 弹窗
 */
@Deprecated
public class SuccessFailNewDialog extends ExposedDialogFragment implements
        View.OnClickListener {
    /**
     * Not a display type: it is the code passed to the listener for a "再来一局" choice, from w7 in
     * non-fail types and from xk in DIALOG_FAIL.
     */
    public static final int DIALOG_SUCCESS_NEXT = 999;
    public static final int DIALOG_SUCCESS = 0;         // 抓取成功的dialog
    public static final int DIALOG_FAIL = 1;            //抓取失败的dialog
    public static final int DIALOG_BAJI_BEGIN = 2;      //开始霸机的dialog
    public static final int DIALOG_BAOJIA = 3;          //保夹赠送的dialog
    public static final int DIALOG_ONE_CATCH = 4;       //一抓即中的dialog
    public static final int DIALOG_BAJI_SUCCESS = 5;    // 霸机充值成功
    public static final int DIALOG_MIX = 6;             // 综合提示弹窗

    private Context context;

    @BindView(R.id.ck)
    ImageView base;

    @BindView(R.id.cm)
    ImageView base2;

    @BindView(R.id.nm)
    FrameAnimiImage ivAnimGuang;

    @BindView(R.id.a54)
    ShapeView sv;

    @BindView(R.id.w7)
    ShapeText negative;

    @BindView(R.id.xk)
    ShapeText positive;

    @BindView(R.id.w8)
    ShapeText negative2;

    @BindView(R.id.xl)
    ShapeText positive2;

    @BindView(R.id.afw)
    TextView tvTitle;

    @BindView(R.id.afx)
    TextView tvTitle2;

    @BindView(R.id.a3o)
    Space space;

    @BindView(R.id.a3t)
    Space spaceHead;

    @BindView(R.id.fk)
    CusImageView civImg;

    @BindView(R.id.og)
    ImageView ivClose;

    @BindView(R.id.gj)
    ConstraintLayout clOther;

    @BindView(R.id.gp)
    ConstraintLayout clSuccess;

    @BindView(R.id.ac2)
    TextView tvMessage;

    @BindView(R.id.a3q)
    Space space2;

    public int roomFirstCatchShareAwardNumber;  // 首次分享获得奖励数量
    private ITwoBtnClickListener listener;
    private int dialogType = DIALOG_SUCCESS;
    private String dollName;
    private String dollImageUrl;
    private String title = "", buttonText = "", negativeButtonText = "";
    /**
     * setCountTime keeps this at 1 or more; a value below 10 makes onViewCreated show the seconds
     * suffix on the positive button before the first tick.
     */
    private int countTime = 10;// 默认倒计时时间及实际倒计时时间
    /**
     * When positive this replaces the countdown length chosen in onViewCreated.
     */
    private int leftTime;// 本局剩余时间
    public TimeCount mTimer;
    private boolean buttonHandled;// 按钮已处理，关闭时不再上报日志
    private boolean closedByUser;// 用户主动关闭
    private boolean timedOut;// 倒计时用尽
    private String logTag;
    private int bajiResultCode = 0;  // 霸机结果代码:1-主动放弃;2-倒计时结束

    /**
     * Rebuilds all labels from dialogType and the setter fields, so the setters must run before
     * the view is created. Types that set no title (SUCCESS, ONE_CATCH, MIX) keep the default
     * "恭喜获得\n<dollName>". An unknown type leaves empty button labels, the default title and the u8
     * drawable.
     */
    private void handleDialogContent() {
        buttonText = "";
        negativeButtonText = "";
        logTag = "";

        // closeGone and guangVisible act as 0/1 flags filled in by the switch below.
        int closeGone = 0, guangVisible = 0, draw = R.drawable.u8;
        title = String.format("恭喜获得\n%s", dollName);
        switch (dialogType) {
            case DIALOG_SUCCESS:
                buttonText = "炫耀战绩";
                negativeButtonText = "再来一局";
                logTag = "抓取成功";
                guangVisible = 1;
                draw = R.drawable.u8;
                break;
            case DIALOG_FAIL:
                buttonText = "再来一局";
                negativeButtonText = "下次再来";
                closeGone = 1;
                logTag = "抓取失败结果";
                title = "没有抓中娃娃";
                draw = R.drawable.u9;
                break;
            case DIALOG_BAJI_BEGIN:
                draw = R.drawable.u5;
                buttonText = "霸机闪充";
                negativeButtonText = "放弃霸机";
                logTag = "霸机提示";
                title = "余额不足";
                closeGone = 1;
                break;
            case DIALOG_BAOJIA:
                buttonText = "炫耀娃娃";
                negativeButtonText = "再来一局";
                title = "保夹值满赠送";
                logTag = "保夹赠送";
                draw = R.drawable.u4;
                guangVisible = 1;
                break;
            case DIALOG_ONE_CATCH:
                negativeButtonText = "再来一局";
                logTag = "一抓即中";
                draw = R.drawable.ub;
                guangVisible = 1;
                break;
            case DIALOG_BAJI_SUCCESS:
                draw = R.drawable.u6;
                logTag = "霸机充值成功";
                buttonText = "继续游戏";
                negativeButtonText = "下次再来";
                title = "恭喜，充值成功！";
                closeGone = 1;
                break;
            case DIALOG_MIX:
                buttonText = "立即选款";
                negativeButtonText = "再来一局";
                logTag = "选款商品抓取成功";
                draw = R.drawable.u8;
                guangVisible = 1;
                break;
        }
        // The close icon is hidden for DIALOG_FAIL, DIALOG_BAJI_BEGIN and DIALOG_BAJI_SUCCESS, so
        // those can only be left by a button or by the timer.
        if (closeGone != 0) {
            hideView(ivClose);
        }
        if (guangVisible != 0) {
            showView(ivAnimGuang);
            // For SUCCESS and ONE_CATCH the share label depends on the award count: 0 or less
            // gives "炫耀战绩开宝箱", and 5 gives "炫耀得5币". ONE_CATCH sets no buttonText in the switch and
            // gets its label only here.
            if (dialogType == DIALOG_BAOJIA || dialogType == DIALOG_MIX) {
                // 保夹赠送和选款保留原按钮文字
            } else if (roomFirstCatchShareAwardNumber <= 0) {
                buttonText = "炫耀战绩开宝箱";
            } else {
                buttonText = "炫耀得" + roomFirstCatchShareAwardNumber + "币";
            }
            ivAnimGuang.startAnimation();
        } else {
            hideView(ivAnimGuang);
        }

        // Only one container is visible, so each layout gets its own button pair; onClick tells
        // the pairs apart by id.
        if (dialogType == DIALOG_BAJI_BEGIN || dialogType == DIALOG_BAJI_SUCCESS) {
            showView(clOther);
            hideView(clSuccess);
            if (dialogType == DIALOG_BAJI_SUCCESS) {
                // The success-after-recharge variant uses a 540:488 image ratio and hides the
                // message text.
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) base2.getLayoutParams();
                params.dimensionRatio = "540:488";
                base2.setLayoutParams(params);
                invisiableView(tvMessage);
            }
            base2.setImageResource(draw);
            positive2.setText(buttonText);
            negative2.setText(negativeButtonText);
        } else {
            showView(clSuccess);
            hideView(clOther);
            positive.setText(buttonText);
            negative.setText(negativeButtonText);
            base.setImageResource(draw);
            // The doll image is loaded only into the success layout; the baji layout shows just
            // the drawable.
            ImageUtil.loadInto(this, dollImageUrl, civImg);
        }
        // Both titles are set whatever the type, so the visible container always has its title.
        tvTitle.setText(title);
        tvTitle2.setText(title);
        // The suffix stays on logTag, so later click logs read, for example, "抓取成功弹框：点击再来一局".
        logTag += "弹框";
        LogService.writeLog(context, "弹出:" + logTag);
    }

    /**
     * The arguments bundle stays empty; type and listener live only in fields.
     */
    public static SuccessFailNewDialog newInstance(int dialogType, ITwoBtnClickListener listener) {
        Bundle args = new Bundle();

        SuccessFailNewDialog fragment = new SuccessFailNewDialog();
        fragment.setArguments(args);
        fragment.dialogType = dialogType;
        fragment.listener = listener;
        return fragment;
    }

    /**
     * Asks for confirmation before giving up baji; only the negative listener is attached, and it
     * runs onGiveUpBaji.
     */
    private void showGiveUpBajiDialog() {
        MessageDialog.newCleanIns().hideMsg().setTitle("余额不足了，确定要放弃霸机充值机会吗？")
                .setCloseShow(false).setButton("放弃并下机", "继续霸机充值")
                .setNegativeListener(view -> onGiveUpBaji(view))
                .showAllowingLoss(getChildFragmentManager(), null);
    }

    /**
     * Setting closedByUser makes the dismiss listener log this as LOGTYPE_BAJI_GIVEUP with
     * "点击放弃霸机" when the type is DIALOG_BAJI_BEGIN.
     */
    private void onGiveUpBaji(View view) {
        MyContext.gameState.bajiType = GameState.BajiType.NONE;
        recordBajiResult(-1);
        closedByUser = true;
        dismissAllowingStateLoss();
    }

    /**
     * Codes recorded here are -1 (give up at baji start), -7 (decline after a successful
     * recharge), -6 (timeout after a successful recharge) and 200 (continue after a successful
     * recharge). Each one is followed by a SendBajiLog event.
     */
    private void recordBajiResult(int code) {
        MyContext.bajiRecord.add(code);
        EventBus.getDefault().post(new EventTypes.SendBajiLog());
    }

    /**
     * Cancelling first keeps onFinish from running later and dismissing or logging a second time.
     */
    public void close() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        dismissAllowingStateLoss();
    }

    @OnClick({R.id.og, R.id.xk, R.id.w7, R.id.xl, R.id.w8})
    @Override
    public void onClick(View v) {
        // A click that NoFastClickUtils reports within 1000 ms of the last is dropped before any
        // flag changes.
        if (NoFastClickUtils.isFastClickNoDelay(1000)) {
            return;
        }
        switch (v.getId()) {
            case R.id.og:
                closedByUser = true;
                dismissAllowingStateLoss();
                break;
            case R.id.w7:
                // In DIALOG_FAIL this button is "下次再来": buttonHandled stays false, so the dialog
                // closes and the dismiss listener calls onClickLeftBtn and logs "点击下次再来". In other
                // types the listener gets DIALOG_SUCCESS_NEXT, and the dialog is not dismissed
                // here.
                if (dialogType != DIALOG_FAIL) {
                    buttonHandled = true;
                    if (listener != null) {
                        listener.onCLickRightBtn(DIALOG_SUCCESS_NEXT, getDialog());
                    }
                    LogService.writeLog(this.context, logTag + "：点击再来一局");
                }
                if (!buttonHandled) {
                    closedByUser = true;
                    dismissAllowingStateLoss();
                }
                break;
            case R.id.w8:
                // negative2 sits in the baji layout, so only the two baji types reach here: after
                // a successful recharge it gives up at once, and at baji start it asks for
                // confirmation first.
                if (dialogType == DIALOG_BAJI_SUCCESS) {
                    MyContext.gameState.bajiType = GameState.BajiType.NONE;
                    recordBajiResult(-7);
                    bajiResultCode = 1;
                    closedByUser = true;
                    dismissAllowingStateLoss();
                } else {
                    showGiveUpBajiDialog();
                }
                break;
            case R.id.xk:
                // In DIALOG_FAIL this is "再来一局" and counts as handled. Otherwise it is the share
                // button: buttonHandled stays false, so a later dismissal still reports
                // onClickLeftBtn and a close log.
                if (dialogType == DIALOG_FAIL) {
                    buttonHandled = true;
                    if (listener != null) {
                        listener.onCLickRightBtn(DIALOG_SUCCESS_NEXT, getDialog());
                    }
                } else {
                    if (listener != null) {
                        listener.onCLickRightBtn(dialogType, getDialog());
                    }
                    LogService.writeLog(this.context, logTag + "：点击炫耀分享");
                }
                break;
            case R.id.xl:
                // Marked handled before dismissing, so the dismiss listener skips its log. For
                // DIALOG_BAJI_BEGIN it also skips the timer cancel, so the 60 s countdown keeps
                // running after the dialog is gone.
                buttonHandled = true;
                if (listener != null) {
                    listener.onCLickRightBtn(dialogType, getDialog());
                }
                String log = logTag;
                if (dialogType == DIALOG_BAJI_SUCCESS) {
                    recordBajiResult(200);
                    log += "：点击继续再战";
                } else {
                    log += "：点击霸机闪充";
                }
                LogService.writeLog(this.context, log);
                dismissAllowingStateLoss();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The application context is kept for logs and toasts, which may run after the fragment
        // has detached.
        context = App.mContext;
        setStyle(STYLE_NO_TITLE, R.style.ff);
        // Reports the outcome only when no button marked itself handled. The default is
        // LOGTYPE_OWN_GIVEUP with "点击关闭"; a user close changes the text and, for baji start, the
        // result; bajiResultCode picks the result after a successful recharge; a timeout overrides
        // all of these. For example, a recharge-success timeout ends as
        // LOGTYPE_BAJI_SUCCESS_TIME_OUT with "超时自动放弃".
        setOnDismissListening(new OnDismiss() {

            @Override
            public void OnDismiss() {
                // 上报日志
                if (!buttonHandled) {
                    if (listener != null) {
                        listener.onClickLeftBtn(dialogType, getDialog());
                    }
                    int result = MyConstants.LOGTYPE_OWN_GIVEUP;
                    String act = "点击关闭";
                    if (closedByUser) {
                        // Reset here so a later dismissal is not taken for a user close.
                        closedByUser = false;
                        if (dialogType == DIALOG_BAJI_BEGIN) {
                            result = MyConstants.LOGTYPE_BAJI_GIVEUP;
                            act = "点击放弃霸机";
                        } else {
                            act = "点击下次再来";
                        }
                    }
                    if (dialogType == DIALOG_BAJI_SUCCESS) {
                        if (bajiResultCode == 1) {    // 主动放弃
                            result = MyConstants.LOGTYPE_BAJI_SUCCESS_GIVIUP;
                        } else if (bajiResultCode == 2) { // 倒计时结束
                            result = MyConstants.LOGTYPE_BAJI_SUCCESS_TIME_OUT;
                        }
                    }
                    if (timedOut) {
                        result = dialogType != DIALOG_BAJI_BEGIN ? MyConstants.LOGTYPE_TIME_OUT_GIVEUP : MyConstants.LOGTYPE_BAJI_TIME_OUT;
                        act = "超时自动放弃";
                        if (dialogType == DIALOG_BAJI_SUCCESS) result = MyConstants.LOGTYPE_BAJI_SUCCESS_TIME_OUT;
                    }
                    APPUtils.sendGameLog(result);
                    LogService.writeLog(context, logTag + "：" + act);
                }
                // The timer survives only for a handled DIALOG_BAJI_BEGIN, matching the onDestroy
                // check below.
                if (dialogType != DIALOG_BAJI_BEGIN || !buttonHandled) {
                    if (mTimer != null) {
                        mTimer.cancel();
                    }
                }
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.d5, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A DIALOG_BAJI_BEGIN timer is left running here too, so its onFinish can still post the
        // baji events after destruction.
        if (dialogType != DIALOG_BAJI_BEGIN && mTimer != null) {
            close();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        handleDialogContent();
        if (countTime < 10) {
            if (dialogType != DIALOG_BAJI_BEGIN && dialogType != DIALOG_BAJI_SUCCESS) {
                positive.setText(String.format("%s(%ds)", buttonText, countTime));
            } else {
                positive2.setText(String.format("%s(%ds)", buttonText, countTime));
            }
        }
        // A positive leftTime wins; otherwise baji start uses 60 s and every other type uses
        // countTime. For example, leftTime 0, DIALOG_FAIL and countTime 10 give a 10000 ms timer
        // ticking every 1000 ms.
        int time = leftTime <= 0 ? (dialogType == DIALOG_BAJI_BEGIN ? 60 : countTime) : leftTime;
        mTimer = new TimeCount(time * 1000, 1000);
        mTimer.start();
    }

    /** 标记需要更新积分显示 */
    public void setCredit(int credit) {
        // The amount itself is not stored; any positive value only raises the global refresh flag.
        if (credit > 0) MyContext.needUpdateCredit = true;
    }

    public void setLeftTime(int leftTime) {
        this.leftTime = leftTime;
    }

    public void setCountTime(int countTime) {
        // Values below 1 are raised to 1, so 0 or -3 gives a one-second countdown.
        this.countTime = Math.max(1, countTime);
    }

    public void setDollImage(String dollImageUrl) {
        this.dollImageUrl = dollImageUrl;
    }

    public void setDollName(String dollName) {
        this.dollName = dollName;
    }

    /**
     * The value sets the coin count shown on the share button; 0 or less switches to the
     * treasure-box label.
     */
    public void setRoomFirstCatchShareAwardNumber(int freeTime) {
        this.roomFirstCatchShareAwardNumber = freeTime;
    }

    /**
     * Inner (non-static) class, so it reads and sets the dialog's flags and views directly.
     */
    public class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Set before dismissing so the dismiss listener reports a timeout instead of a close.
            timedOut = true;
            // At baji start the page is told the countdown reached 0 and the hold is given up;
            // after a successful recharge, -6 and bajiResultCode 2 are recorded.
            if (dialogType == DIALOG_BAJI_BEGIN) {
                EventTypes.UpdateCountDown time = new EventTypes.UpdateCountDown();
                time.time = 0;
                EventBus.getDefault().post(time);
                EventBus.getDefault().post(new EventTypes.GiveUpKeep());
                ToastUtil.showToast(context, "手速太慢了，霸机时间已结束");
            } else if (dialogType == DIALOG_BAJI_SUCCESS) {
                ToastUtil.showToast(context, "手速太慢了，霸机时间已结束");
                SuccessFailNewDialog.this.recordBajiResult(-6);
                bajiResultCode = 2;
            }
            SuccessFailNewDialog.this.dismissAllowingStateLoss();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Rounds up for display: 9400 ms shows 10 s, and anything from 0 to 999 ms shows 1 s.
            long time = millisUntilFinished / 1000 + 1;
            if (dialogType == DIALOG_BAJI_BEGIN || dialogType == DIALOG_BAJI_SUCCESS) {
                positive2.setText(String.format("%s(%ds)", buttonText, time));
            } else {
                positive.setText(String.format("%s(%ds)", buttonText, time));
            }
            // Only baji start forwards the raw remaining milliseconds, so the page can mirror the
            // countdown.
            if (dialogType == DIALOG_BAJI_BEGIN) {
                EventTypes.UpdateCountDown time1 = new EventTypes.UpdateCountDown();
                time1.time = millisUntilFinished;
                EventBus.getDefault().post(time1);
            }
        }
    }

}
