package com.talrera.module.wawajiLive;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import com.valvilix.dajiale.R;
import com.talrera.bean.Data;
import com.talrera.bean.EventTypes;
import com.talrera.bean.MyLeBiBean;
import com.talrera.bean.PurchaseEntity;
import com.talrera.bean.account.Account;
import com.talrera.bean.im.AfterPlayWindow;
import com.talrera.bean.im.HoldMachineContent;
import com.talrera.bean.im.MiniPaySuccess;
import com.talrera.bean.im.OnePutWawa;
import com.talrera.bean.im.OnlineAward;
import com.talrera.bean.live.GameStatusIq;
import com.talrera.bean.other.BuyLimitInfo;
import com.talrera.bean.other.EnterRoomInfo;
import com.talrera.bean.other.FastPurchaseItem;
import com.talrera.bean.other.WaWaListInfo;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.bean.MsgEvent;
import com.talrera.compose.net.Tcallback;
import com.talrera.constant.MyConstants;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.BaseFragment;
import com.talrera.module.base.MyContext;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.pay.PayUtils;
import com.talrera.module.tencent.MyTRTCListener;
import com.talrera.net.DollService;
import com.talrera.net.FirstGameWindow;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.talrera.util.DialogUtils;
import com.talrera.util.LogUtil;
import com.talrera.util.ToastUtil;
import com.talrera.util.TransitionTime;
import com.talrera.view.dialog.EasyDialog;
import com.talrera.view.dialog.SuccessDialog;
import com.talrera.view.dialog.handledialog.ITwoBtnClick2Listener;
import com.talrera.view.dialog.handledialog.ITwoBtnClickListener;

import de.greenrobot.event.EventBus;
import java.util.List;

public class WaWaFragment extends BaseFragment implements View.OnTouchListener,
        ITwoBtnClickListener, ITwoBtnClick2Listener, MyTRTCListener {

    @BindView(R.id.u4)
    ImageView ivReadyGo;
    @BindView(R.id.al4)
    TextView tvMachineDownTip;

    @BindView(R.id.hv)
    ConstraintLayout clockFrame;

    @BindView(R.id.asi)
    TextView tvYue;

    @BindView(R.id.ase)
    TextView tvYinbi;

    @BindView(R.id.asj)
    TextView tvYue2;

    @BindView(R.id.asf)
    TextView tvYinbi2;

    // 充值中弹窗、订单处理中弹窗
    EasyDialog easyDialog, easyDialog2;
    @BindView(R.id.ajk)
    TextView tvGaming;
    final String[] soundFileNames = {"caozuodianji.mp3", "xiazhua.mp3", "readygo.mp3", "shibai.mp3", "shengli.mp3"};

    public GameState mState;
    private boolean enterRoomPending;
    public boolean hasReciveBajiIq;

    private final int dollCountLimit;

    private final int gameMode;

    private boolean hasGivenUpForShare;
    private int shareRequestType;

    private final int cardIndex;

    private boolean isInGame;

    private PlayTimer playTimer;

    private boolean hasPendingCatch;
    private int gameStartRetryCount;

    /**
     * 进房间配置信息
     */
    public EnterRoomInfo infos;
    public EnterRoomInfo.RoomInfo room;
    private FastChargeDialog fastChargeDialog;
    private long countdownMs;
    private long countdownMillis;

    private boolean isCatchPending;
    // 网络断开过，恢复后需要重新加载视频
    private boolean networkLost;
    private boolean successDialogPending;
    public Handler handler;
    public static List<PurchaseEntity> data;
    public FirstGameWindow.Data firstGameWindowData;

    public FastPurchaseItem.Data.FastAmount fastAmount;

    private SuccessDialog successDialog;

    SmallBajiDialog smallBajiDialog;

    @Override
    public void onClickLeftBtn(int position, Dialog dialog) {
        // Forwards to the DialogFragment overload with a new empty fragment; the given Dialog is
        // not passed on.
        onClickLeftBtn(position, new DialogFragment());
    }

    private class PlayTimer extends CountDownTimer {
        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public PlayTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

            // Integer division drops the remainder, e.g. 4999 ms shows "4S".
            long now = millisUntilFinished / 1000L;
            LogUtil.d("倒计时:" + now);

            tvBeginText.setText(now + "S");
        }

        @Override
        public void onFinish() {
            // Reaching zero ends the catch as a timeout.
            finishCatch(true);
        }
    }

    /**
     * Handles the server's reply to a start request. Every failure inside is caught and only its
     * message is logged, so an exception part-way through skips all later steps and can leave
     * buttons and state half-switched.
     */
    public void onEventMainThread(GameStartSendIq gameStartSendIq) {
        try {
            LogService.writeLog(App.mContext, gameStartSendIq);
            // Retry message 10000 and the retry count are cleared before the room check, so a
            // reply for any room stops the start retries.
            handler.removeMessages(10000);
            gameStartRetryCount = 0;
            ((BaseActivity) this.fragmentActivity).dismissLoadingProgress();
            clearRestartTask();
            // Replies for another room or doll are dropped, but only after the loading progress
            // has been dismissed.
            if (!TextUtils.equals(gameStartSendIq.roomid, this.room.roomId)
                    || !TextUtils.equals(gameStartSendIq.dollId, this.room.dollId)) {
                return;
            }
            LogUtil.d("retro LOG:收到开始游戏Iq:"
                    + TransitionTime.formartMillSecondTime(System.currentTimeMillis()));
            // A reply whose flow key matches the round already held in mState is a repeat and is
            // handled once only. An empty flow skips this check.
            if (!TextUtils.isEmpty(gameStartSendIq.query.flow)) {
                GameState state = this.mState;
                // 同一局的开始消息只处理一次
                if (TextUtils.equals(state.getFlowKey(state.gameInfo), gameStartSendIq.query.flow)) {
                    return;
                }
            }
            LogService.writeLog(App.mContext,
                    "游戏开始前,上一个状态为" + this.mState.status.toString());
            // Once playing, later start replies are ignored even when their flow differs.
            if (this.mState.isPlaying()) {
                return;
            }
            handler.removeMessages(1020);
            LogService.writeLog(App.mContext,
                    "view_button:接收到开始游戏成功，开始游戏按钮可以按，");
            String type = gameStartSendIq.type;
            WaWaLiveRoomActivity fragmentActivity = (WaWaLiveRoomActivity) this.fragmentActivity;
            if (fragmentActivity.pop) {
                // The flag is true when the start did not succeed.
                fragmentActivity.onEventMainThread(new BuyLimitInfo(2042, !TextUtils.equals(type, "result")));
            }
            if (TextUtils.equals(type, "result")) {
                handler.removeMessages(1040);
                switchPlayStream(true);
                setStartButtonEnabled(false);
                showRoomButtons(false);
                showBottomBar(false);
                fragmentActivity.startNetSpeed();
                // A non-numeric revive_amount throws here and ends the whole handler through the
                // outer catch.
                setReviveAmount(!TextUtils.isEmpty(gameStartSendIq.query.revive_amount)
                        ? Integer.parseInt(gameStartSendIq.query.revive_amount) : 0);
                if (!TextUtils.isEmpty(gameStartSendIq.query.reverseMsg)) {
                    ToastUtil.show(gameStartSendIq.query.reverseMsg);
                }
                this.room.callLeftTime = gameStartSendIq.query.callMachineLeftTime;
                LogUtil.i("retro LOG:显示按钮"
                        + TransitionTime.formartMillSecondTime(System.currentTimeMillis()));
                this.mState.setStatus(GameState.GameStatus.PLAY);
                EnterRoomInfo.RoomInfo room = this.room;
                // Only dollType 2 spends a trial, but the clamp applies to every type, so a count
                // of 0 becomes -1 and then 0 again.
                if (room.dollType == 2) {
                    room.trialLimitNum--;
                }
                room.trialLimitNum = Math.max(0, room.trialLimitNum);
                cachePlayInfo(gameStartSendIq.query.flow);
                EnterRoomInfo.RoomInfo room1 = this.room;
                GameStartQuery query = gameStartSendIq.query;
                room1.callLeftTime = query.callMachineLeftTime;
                int welfarePutDoll = room1.welfarePutDoll = query.welfarePutDoll;
                int onePutDoll = query.onePutDoll;
                // isPutDoll is set to 2 here and is never cleared in this handler.
                if (onePutDoll > 0) {
                    room1.isPutDoll = 2;
                }
                updatePutDollView(welfarePutDoll > 0, onePutDoll > 0, true);
                // Both balances are taken from the reply only when amount is present; the shared
                // account is updated too, so later views read the same values.
                if (!TextUtils.isEmpty(gameStartSendIq.query.amount)) {
                    tvYue.setText(APPUtils.showBiCoinNum(gameStartSendIq.query.amount));
                    tvYue2.setText(APPUtils.showBiCoinNum(gameStartSendIq.query.amount));
                    tvYinbi.setText(APPUtils.showBiCoinNum(gameStartSendIq.query.silverAmount));
                    tvYinbi2.setText(APPUtils.showBiCoinNum(gameStartSendIq.query.silverAmount));
                    Data data = App.myAccount.data;
                    GameStartQuery query1 = gameStartSendIq.query;
                    data.amount = query1.amount;
                    data.silverCoin = query1.silverAmount;
                }
                showStartKeyboard(false);
                ivReadyGo.setVisibility(View.VISIBLE);
                handleMsgColorAlpha(true);
                // Scales to 3x over 1.5 s, then hides the image and returns it to 1x, so the next
                // round grows from normal size again.
                ViewPropertyAnimator animator = ivReadyGo.animate();
                animator.scaleX(3.0F).scaleY(3.0F).setDuration(1500L).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        ivReadyGo.setVisibility(View.GONE);
                        animator.scaleX(1.0F).scaleY(1.0F);
                    }
                }).start();
                cancelTimer();
                GameStartSendIq.GuaranteeCatch guaranteeCatch = gameStartSendIq.query.guaranteeCatch;
                int totalTradingValue = guaranteeCatch.totalTradingValue;
                // With no total trading value the counter label is left as it was.
                if (totalTradingValue > 0) {
                    EnterRoomInfo.RoomInfo room2 = this.room;
                    int currentTradingValue = room2.currentTradingValue = guaranteeCatch.currentTradingValue;
                    room2.totalTradingValue = totalTradingValue;
                    int consecutiveCount = room2.consecutiveCount;
                    // The count shows only once the current value reaches consecutiveCount, e.g.
                    // consecutiveCount 3 and currentTradingValue 5 shows "5次"; a consecutiveCount
                    // of 0 keeps it hidden.
                    if (consecutiveCount > 0 && currentTradingValue >= consecutiveCount) {
                        show(tvGaming);
                        tvGaming.setText(String.format("%s次",
                                Integer.valueOf(gameStartSendIq.query.guaranteeCatch.currentTradingValue)));
                    } else {
                        hide(tvGaming);
                    }
                }
                updatePlayerView(true, true);
                showPlayingText(false);
                (playTimer = new PlayTimer(countdownMillis, 1000L)).start();
                countdownMillis = countdownMs;
                playBg(2);
                try {
                    // Posting the account refreshes balance views in every subscriber, this one
                    // included. A failure here is caught so it cannot undo the start.
                    EventBus.getDefault().post(App.myAccount);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                switchPlayStream(false);
                GameStartError error = gameStartSendIq.error;
                showStartKeyboard(true);
                setStartButtonEnabled(true);
                showBottomBar(true);
                showRoomButtons(true);
                // Only a state still at "just clicked start" goes back to IDLE; any other state is
                // kept.
                if (this.mState.isJustClickStarting()) {
                    this.mState.setStatus(GameState.GameStatus.IDLE);
                }
                if (error != null) {
                    String code = error.code;
                    if (TextUtils.equals(code, "506")) {
                        LogService.writeLog(getContext(), "开始游戏iq：" + code);
                        onMachineError();
                        // Codes 506 and 1317 also give up the held machine.
                        giveUpMachine(false);
                    } else if (TextUtils.equals(code, "536")) {
                        startWaitTimer(60);
                    } else if (TextUtils.equals(code, "537")) {
                        startLimitTimer(60L);
                    } else if (TextUtils.equals(code, "1317")) {
                        onStartCode1317();
                        giveUpMachine(false);
                    } else if (TextUtils.equals(code, "1324")) {
                        // Code 1324 needs the query for the price, name and dialog countdown;
                        // without it nothing is shown.
                        GameStartQuery query = gameStartSendIq.query;
                        if (query == null) {
                            return;
                        }
                        MyContext.gameState.hasReceiveChangeDollIq = true;
                        WaWaFragment fragment = this;
                        MessageDialog.newCleanIns()
                                .setTitle("娃娃都被带走了～\n"
                                        + String.format("不妨抓这个%s币%s", query.dollPrice,
                                        query.dollName)).setButton("退出房间", "继续游戏")
                                .setTime(query.leftTime.intValue()).setOnCancelListener(view -> fragment.onChangeDollCancel(view))
                                .setOnClickListener(view -> fragment.onChangeDollConfirm(gameStartSendIq, query, view))
                                .showAllowingLoss(getChildFragmentManager(), null);
                    } else if (TextUtils.equals(code, "1304")) {
                        onStartCode1304();
                    } else if (isAdded()) {
                        ToastUtil.showToast(getActivity(), error.msg);
                        sendGameLog(30, error.msg);
                        // Every other code shows the server message and logs type 30. Codes 1306,
                        // 1302 and 1305 skip the failure handling. Nothing runs when the fragment
                        // is not added.
                        if (!TextUtils.equals(code, "1306") && !TextUtils.equals(code, "1302")
                                && !TextUtils.equals(code, "1305")) {
                            onStartGameFailed();
                        }
                    }
                }
            }
        } catch (Exception e) {
            LogUtil.dx(e.getMessage());
        }
    }

    /**
     * The end of a round for this room resets every in-game flag, unless the controller is still
     * on screen.
     */
    public void onEventMainThread(GameStatusIq gameStatusIq) {
        if (!TextUtils.equals(gameStatusIq.roomid, infos.roomInfo.roomId)) {
            return;
        }
        if (isControllerVisible()) {
            return;
        }
        mState.setStatus(GameState.GameStatus.IDLE);
        isInGame = false;
        hasPendingCatch = false;
        isCatchPending = false;
        WaWaListInfo liveInfo = MyContext.gameState.liveInfo;
        // The shared live info is cleared only when it points at this same room.
        if (liveInfo != null && TextUtils.equals(liveInfo.getRoomId(), gameStatusIq.roomid)) {
            MyContext.gameState.clearLiveInfo();
        }
        resetCanPlayStatus();
        putItems(false, room.isPutDoll == 2);
        if (tvMachineDownTip.getVisibility() == View.VISIBLE) {
            refreshMachineDownTip();
        }
        LogService.writeLog(App.mContext, gameStatusIq);
    }

    public void onEventMainThread(Account account) {
        tvYue.setText(APPUtils.showBiCoinNum(App.myAccount.data.amount));
        tvYue2.setText(APPUtils.showBiCoinNum(App.myAccount.data.amount));
        tvYinbi.setText(APPUtils.showBiCoinNum(App.myAccount.data.silverCoin));
        tvYinbi2.setText(APPUtils.showBiCoinNum(App.myAccount.data.silverCoin));
    }

    /**
     * 506 goes to the machine error path. Otherwise the record gets -3 when it holds 3 but not -4,
     * and -2 when it lacks 3.
     */
    public void onEventMainThread(EventTypes.GiveUpKeep account) {
        giveUpMachine(false);
        if (506 == account.code) {
            onMachineError();
        } else if (MyContext.bajiRecord.contains(3)) {
            if (!MyContext.bajiRecord.contains(-4)) {
                MyContext.bajiRecord.add(Integer.valueOf(-3));
            }
        } else {
            MyContext.bajiRecord.add(Integer.valueOf(-2));
            LogService.writeLog(getActivity(), "霸机提示弹窗：超时自动放弃");
        }
        LogService.writeLog(getActivity(), "onEventMainThread EventTypes.GiveUpKeep 的放弃");
        afterGiveUpKeep();
        sendBajiLog(account.code);
    }

    /**
     * Only the first hold message is handled until hasReciveBajiIq is reset.
     */
    public void onEventMainThread(HoldMachineContent holdMachine) {
        if (hasReciveBajiIq) {
            LogUtil.i("已经霸机过了");
            LogService.writeLog(App.mContext, "已经霸机过了");
            return;
        }
        // what 2013 with arg 1 closes the recharging dialog in the MsgEvent handler below.
        MsgEvent event = new MsgEvent();
        event.arg = 1;
        event.what = 2013;
        EventBus.getDefault().post(event);
        hasReciveBajiIq = true;
        DialogFragment dialog = this.smallBajiDialog;
        if (dialog != null) {
            dialog.dismissAllowingStateLoss();
        }
        PayUtils.reqWxConfig();
        String amount = App.myAccount.data.amount = holdMachine.holdMachine.amount;
        tvYue.setText(APPUtils.showBiCoinNum(amount));
        tvYue2.setText(APPUtils.showBiCoinNum(App.myAccount.data.amount));
        // The countdown needs state BAJI or later, an effect other than "false" and a positive
        // time left.
        if (mState.isAtLeast(GameState.GameStatus.BAJI) && !TextUtils.equals(holdMachine.holdMachine.effect, "false")) {
            int leftTime = holdMachine.holdMachine.leftTime;
            if (leftTime > 0) {
                showBajiCountdown(leftTime);
            }
        }
    }

    public void onEventMainThread(EventTypes.SendBajiLog log) {
        sendBajiLog(0);
    }

    public void onEventMainThread(EventTypes.SendGameLog event) {
        sendGameLog(event.logType, "");
        int logType = event.logType;
        // Type 21 gives up for sharing once, guarded by hasGivenUpForShare. Types 23 and 26 have
        // no such guard.
        if (logType == 21) {
            int shareFreePlay = room.shareFreePlay;
            if (shareFreePlay == 4 || shareFreePlay == 3) {
                if (hasGivenUpForShare) {
                    return;
                }
                shareRequestType = 2;
                giveUpForShare(2);
            }
        } else if (logType == 23 || logType == 26) {
            int shareFreePlay = room.shareFreePlay;
            if (shareFreePlay == 5 || shareFreePlay == 3) {
                shareRequestType = 3;
                giveUpForShare(3);
            }
        }
    }

    public void onEventMainThread(AfterPlayWindow item) {
        if (item != null) {
            MyContext.afterPlay = item;
            MyContext.showAfterPlayDialog = true;
        }
    }

    public void onEventMainThread(MsgEvent msg) {
        int what = msg.what;
        if (what == 2013) {
            Log.i("TAG", "msg.arg = " + msg.arg);
            LogService.writeLog(App.mContext,
                    "霸机弹窗显示 正在充值... msg.arg " + msg.arg);
            EasyDialog rechargingDialog = this.easyDialog;
            // arg 0 opens the recharging dialog only when none is open. arg 1 closes it and clears
            // the field so a later arg 0 can open it again.
            if (rechargingDialog == null && msg.arg == 0) {
                this.easyDialog = DialogUtils.showRecharging(getActivity());
                LogService.writeLog(App.mContext, "霸机弹窗显示 正在充值... 显示");
            } else if (rechargingDialog != null && msg.arg == 1) {
                rechargingDialog.toggleDialog();
                this.easyDialog = null;
                LogService.writeLog(App.mContext, "霸机弹窗显示 正在充值... 关闭");
            }
        } else if (what == MyConstants.EVENT_NetWork_Change) {
            Boolean obj = (Boolean) msg.obj;
            // obj is true when connected. Video reloads only on a change from lost to connected;
            // then the new state is stored.
            if (networkLost && obj) {
                reloadVideo(false);
            }
            networkLost = !obj;
        } else if (what == 2016) {
            EasyDialog orderDialog = this.easyDialog2;
            // Any order dialog still showing is replaced, and message 1021 is queued for 10 s
            // later.
            if (orderDialog != null && orderDialog.isShowing()) {
                this.easyDialog2.dismissDialog();
            }
            this.easyDialog2 = DialogUtils.showOrderHandler(getActivity(), "订单正在处理，请耐心等候");
            handler.sendEmptyMessageDelayed(1021, 10000L);
        } else if (what == 2026) {
            // fastAmount is cleared before the refresh so the panel does not reuse the old amount.
            fastAmount = null;
            refreshFastCharge();
            DialogFragment chargeDialog = this.fastChargeDialog;
            if (chargeDialog != null) {
                chargeDialog.dismissAllowingStateLoss();
            }
        } else if (what == 2001) {
            EasyDialog orderDialog = this.easyDialog2;
            if (orderDialog != null) {
                orderDialog.dismissDialog();
            }
        } else if (what == 2037) {
            // arg 0 shows the box fragment; any other value removes the fragment tagged "box", if
            // present.
            if (msg.arg == 0) {
                showBoxFragment();
            } else {
                Fragment fragment = getChildFragmentManager().findFragmentByTag("box");
                if (fragment != null) {
                    getChildFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
                }
            }
        } else if (what == 1004) {
            // Enter room is re-requested only when room info has already been loaded.
            if (infos != null) {
                enterRoomPending = true;
                requestEnterRoom();
            }
        } else if (what == 2051) {
            firstGameWindowData = null;
        } else if (what == 2105 && successDialog != null) {
            successDialogPending = true;
        }
    }

    public void onEventMainThread(OnePutWawa iq) {
        // The clock stays visible during a round.
        if (!mState.isPlaying()) {
            hide(clockFrame);
        }
    }

    public void onEventMainThread(MiniPaySuccess iq) {
        // The balance is fetched again after a mini payment. A positive code means success; the
        // values are stored as strings and the Account handler redraws the four labels.
        App.retrofit.create(DollService.class).getMyLeBi().enqueue(new Tcallback<BaseEntity<MyLeBiBean.Data>>() {
            @Override
            public void onCallback(BaseEntity<MyLeBiBean.Data> result, int code) {
                if (code > 0) {
                    App.myAccount.data.amount = "" + result.data.getCoin();
                    App.myAccount.data.silverCoin = "" + result.data.getSilverCoin();
                    WaWaFragment.this.onEventMainThread(App.myAccount);
                }
            }
        });
    }

    public void onEventMainThread(OnlineAward onlineAward) {
        ToastUtil.show(onlineAward.query.userEventAward.rewardName);
    }
}
