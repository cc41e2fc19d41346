package com.talrera.module.wawajiLive;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import com.valvilix.dajiale.R;
import com.talrera.bean.PurchaseEntity;
import com.talrera.bean.account.Account;
import com.talrera.bean.im.ControlIq;
import com.talrera.bean.main.WebShareParam;
import com.talrera.bean.online.OnlineStatus;
import com.talrera.bean.other.BuyLimitInfo;
import com.talrera.bean.other.EnterRoomInfo;
import com.talrera.bean.other.FastPurchaseItem;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.bean.MsgEvent;
import com.talrera.compose.bean.PayReqV2;
import com.talrera.compose.bean.QueryOrderResp;
import com.talrera.compose.im.IMClient;
import com.talrera.compose.main.ComposeManager;
import com.talrera.compose.net.Tcallback;
import com.talrera.compose.pay.PayAdapter;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.BaseFragment;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.dolls.dollsorder.CommitOrderActivity;
import com.talrera.module.inviteqrcode.ShareDialog;
import com.talrera.module.tencent.MyTRTCListener;
import com.talrera.module.tencent.TencentLiveManager;
import com.talrera.net.DollService;
import com.talrera.net.im.RestartGameRunner;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.talrera.util.LogUtil;
import com.talrera.util.NoFastClickStartNewUtils;
import com.talrera.util.ToastUtil;
import com.talrera.view.dialog.BajiBeginDialog;
import com.talrera.view.dialog.BajiSuccessDialog;
import com.talrera.view.dialog.EasyDialog;
import com.talrera.view.dialog.FailDialog;
import com.talrera.view.dialog.SuccessDialog;
import com.talrera.view.dialog.handledialog.ITwoBtnClick2Listener;
import com.talrera.view.dialog.handledialog.ITwoBtnClickListener;
import com.tencent.live2.V2TXLivePlayer;
import com.tencent.mmkv.MMKV;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class WaWaFragment extends BaseFragment implements ITwoBtnClick2Listener, View.OnTouchListener, ITwoBtnClickListener, MyTRTCListener {

    /**
     * Static, so every instance shares the same list.
     */
    public static List<PurchaseEntity> data;

    public String cacheLogFlow;
    public FastPurchaseItem.Data.FastAmount fastAmount;
    public boolean hasReciveBajiIq;
    public EnterRoomInfo infos;
    public GameState mState;
    public int musicType;
    public EnterRoomInfo.RoomInfo room;

    @BindView(R.id.rx)
    ImageView ivGame;

    private int catchTick;

    @BindView(R.id.a4p)
    ConstraintLayout rlBottom2;

    @BindView(R.id.g2)
    ConstraintLayout clBegin;
    @BindView(R.id.af7)
    TextView tvBeginText;

    public Handler handler;


    private final int
            cardIndex;

    private void requestEnterRoom() {
        List<Integer> ignoreCode = new ArrayList<>();
        ignoreCode.add(1317);
        // Code 1317 is passed to setIgnoreCode and then handled here: it shows the reserve dialog
        // and posts event 2040.
        App.retrofit.create(DollService.class).reqEnterRoom(infos.roomInfo.dollId, infos.roomInfo.roomId, null)
                .enqueue(new Tcallback<BaseEntity<EnterRoomInfo>>() {
                    @Override
                    public void onCallback(BaseEntity<EnterRoomInfo> result, int id) {
                        if (id > 0) {
                            // A response with videoType 1 or 2 is dropped, so infos keeps its
                            // previous value and nothing is redrawn.
                            if (result.data.roomInfo.videoType != 1 && result.data.roomInfo.videoType != 2) {
                                infos = result.data;
                                // A TRTC room rejoins with the new infos before the room UI is
                                // redrawn. A Self room is only redrawn.
                                if (roomType == RoomType.TRTC) {
                                    rejoinLiveRoom();
                                }
                                showEnterRoom();
                            }
                        } else if (result != null) {
                            if (result.code == 1317) {
                                ((BaseActivity) fragmentActivity).showReserveCannotPlayDialog(null, true, true);
                                EventBus.getDefault().post(MsgEvent.obtain(2040));
                            }
                        }
                    }
                }.setIgnoreCode(ignoreCode));
    }

    @BindView(R.id.af2)
    TextView tvBaojiaValue;

    @BindView(R.id.ajk)
    TextView tvGaming;

    private boolean isInGame;
    private boolean hasPendingCatch;
    @BindView(R.id.hv)
    ConstraintLayout clockFrame;
    private V2TXLivePlayer livePlayer;
    @BindView(R.id.wo)
    ConstraintLayout llBottom1;
    @BindView(R.id.al4)
    TextView tvMachineDownTip;

    private boolean hasGivenUpForShare;
    @BindView(R.id.jn)
    CircleImageView cvAvatar;
    private RoomType roomType;

    private MediaPlayer musicPlayer;
    EasyDialog easyDialog;

    private SuccessDialog successDialog;
    private FailDialog failDialog;
    private BajiSuccessDialog bajiSuccessDialog;
    BajiBeginDialog bajiBeginDialog;

    private GiftListDialog giftListDialog;
    private boolean giftChosen;

    private enum RoomType {
        TRTC, Self
    }

    private void resetCanPlayStatus() {
        showStartKeyboard(true);
        mState.setStatus(GameState.GameStatus.IDLE);
        updateCatchButton(true);
        hide(clBegin);
        // "30S" matches the label showPlayingText sets when no result is awaited.
        tvBeginText.setText("30S");
        showPlayingPeople(false);
        scheduleIdleCheck();
    }

    /**
     * This sends the same StartNew IQ as startGame, but without the fast-click guard, the state
     * change or the ready dialog.
     */
    private void restartGame() {
        GameStartSendIq gameStartSendIq = new GameStartSendIq();
        GameStartQuery gameStartQuery = new GameStartQuery();
        gameStartQuery.xmlns = "jabber:iq:doll:gameStart";
        gameStartQuery.req = "StartNew";
        gameStartSendIq.id = APPUtils.getRandomCharAndNumr(8);
        gameStartSendIq.from = App.myAccount.data.userId + "@mk";
        gameStartSendIq.to = infos.roomInfo.machineId + "@doll";
        gameStartSendIq.type = "set";
        gameStartSendIq.roomid = infos.roomInfo.roomId;
        gameStartSendIq.dollId = infos.roomInfo.dollId;
        gameStartSendIq.query = gameStartQuery;

        IMClient.getIns().sendMessageV2(gameStartSendIq);
    }

    private void restoreBaojiaValue() {
        if (room == null) return;
        // When room is null, the label keeps whatever it showed.
        tvBaojiaValue.setText("X/" + room.totalTradingValue);
    }

    private void sendOnlineIq(boolean online) {
        OnlineStatus onlineStatuss = new OnlineStatus();
        OnlineStatus.OnlineStatusQuery query1 = new OnlineStatus.OnlineStatusQuery();
        query1.xmlns = "jabber:iq:room:onlineStatus";
        // A req of "1" marks the user online and "2" offline.
        query1.req = online ? "1" : "2";
        onlineStatuss.id = APPUtils.getRandomCharAndNumr(8);
        onlineStatuss.type = "set";
        onlineStatuss.from = Account.curUid() + "@mk";
        onlineStatuss.to = "notice@server";
        onlineStatuss.query = query1;
        IMClient.getIns().sendMessageV2(onlineStatuss);
    }

    boolean isCatchRunning;

    /**
     * Handling depends on putType. Types 1 and 2 clear isPutDoll and hide the clock. Type 3
     * refills callLeftTime and restarts the countdown. Type 5 refills it and puts items. Any other
     * type only shows the toast.
     */
    private void settleDoll(final int putType) {
        BaseActivity it = (BaseActivity) getActivity();
        if (room == null) return;
        it.getApi().reqPutDoll(room.dollId, room.roomId, putType)
                .enqueue(new Tcallback<BaseEntity<JSONObject>>() {

                    @Override
                    public void onCallback(BaseEntity<JSONObject> result, int id) {
                        // A detached fragment gets no UI update even when the request succeeded.
                        if (getContext() != null && id > 0) {
                            ToastUtil.show(result.msg);
                            if (putType == 1 || putType == 2) {
                                room.isPutDoll = 0;
                                hide(clockFrame);
                            } else if (putType == 3) {
                                room.callLeftTime = room.callLimitTime;
                                startSettleCountdown();
                            } else if (putType == 5) {
                                room.callLeftTime = room.callLimitTime;
                                putItems(true, false);
                            }
                        } else if (result.code == 8007) {
                            ToastUtil.show(result.msg);
                            hide(clockFrame);
                        }
                    }
                }.acceptNullData(true));
    }

    private void showPlayingPeople(boolean play) {
        if (play) {
            show(cvAvatar, ivGame);
        } else {
            hide(cvAvatar, ivGame, tvGaming);
        }
        // When hiding, both flags are false. The playing state only matters when the avatar is
        // shown.
        updateBaojiaLayout(play, play ? mState.isPlaying() : false);
    }

    private void showPlayingText(boolean isShowText) {
        if (tvBeginText == null) return;

        show(clBegin);
        if (isShowText) {
            tvBeginText.setText("等待游戏结果...");
        } else {
            tvBeginText.setText("30S");
        }
    }

    private void showStartKeyboard(boolean isStart) {
        if (isStart) {
            show(llBottom1);
            hide(rlBottom2, tvGaming);
        } else {
            show(rlBottom2);
            hide(llBottom1);
        }
    }

    private void startGame(long time) {
        dismissIdleDialog();
        // A second start within 1000 ms is dropped, and the loading progress is dismissed so it
        // does not stay on screen.
        if (NoFastClickStartNewUtils.isFastClick(1000)) {
            ((BaseActivity) fragmentActivity).dismissLoadingProgress();
            return;
        }
        // A time of 0 is treated as 10.
        if (time == 0) time = 10L;
        handler.removeMessages(10000);
        GameStartSendIq gameStartSendIq = new GameStartSendIq();
        GameStartQuery gameStartQuery = new GameStartQuery();
        gameStartQuery.xmlns = "jabber:iq:doll:gameStart";
        gameStartQuery.req = "StartNew";
        gameStartSendIq.id = APPUtils.getRandomCharAndNumr(8);
        gameStartSendIq.from = App.myAccount.data.userId + "@mk";
        gameStartSendIq.to = infos.roomInfo.machineId + "@doll";
        gameStartSendIq.type = "set";
        gameStartSendIq.roomid = infos.roomInfo.roomId;
        gameStartSendIq.dollId = infos.roomInfo.dollId;
        gameStartSendIq.query = gameStartQuery;

        // The status changes before the IQ goes out, so reply handling sees START rather than the
        // earlier state.
        mState.setStatus(GameState.GameStatus.START);


        closeDialogWithoutAction();
        IMClient.getIns().sendMessageV2(gameStartSendIq);


        dealGameReadyDialog(true, time);
        App.restartGameRunner.setTaskListener(new RestartGameRunner.TaskListener() {
            @Override
            public void taskFinished() {
                // If the runner finishes while the start is still only clicked, the state falls
                // back to IDLE. The loading progress and ready dialog close either way.
                if (mState.isJustClickStarting()) {
                    mState.status = GameState.GameStatus.IDLE;
                }
                ((BaseActivity) fragmentActivity).dismissLoadingProgress();
                dealGameReadyDialog(false, 0);
            }
        });
        App.restartGameRunner.execute();
    }

    private void switchPlayStream(boolean isGameSid) {
        // The current stream stops before the next starts, so only one plays. gameSid is used in
        // game and sid1 otherwise.
        livePlayer.stopPlay();
        livePlayer.startLivePlay(isGameSid ? infos.roomInfo.gameSid : infos.roomInfo.sid1);
    }

    private void showShareDialog(WebShareParam param) {
        ShareDialog.newInstance(getContext(), param).show(getChildFragmentManager(), "");
    }

    private void onInviteFriendClick(View view) {
        APPUtils.jumpUrl(getContext(), "app://invitePage");
        LogService.writeLog(getContext(), "普通充值提示弹窗：点击邀请好友");
    }

    private void onRechargeClick(View view) {
        APPUtils.jumpUrl(getContext(), "app://myWallet");
        LogService.writeLog(getContext(), "普通充值提示弹窗：点击立即充值");
    }


    boolean inRoom;

    private void leaveTencentChannel() {
        LogUtil.dx("腾讯直播：准备离开频道");
        // The flag is cleared before leaving, so a second call does not leave the channel again.
        if (inRoom) {
            inRoom = false;
            TencentLiveManager.INSTANCE.leaveChannel(infos.roomInfo.roomId);
        }
    }

    public void control(String command) {
        String flowKey = mState.getFlowKey(mState.gameInfo);
        // A flow key of "0" or empty means there is no game flow, so the command is not sent.
        if (mState == null || TextUtils.equals(flowKey, "0") || TextUtils.isEmpty(flowKey)) {
            LogUtil.dx("游戏指令flowInfo 为空");
            return;
        }
        if (infos == null) return;
        ControlIq controlIq = new ControlIq();
        // elapsedRealtime is monotonic, so the timestamp is unaffected by wall-clock changes.
        controlIq.timeStamp = SystemClock.elapsedRealtime();
        controlIq.id = APPUtils.getRandomCharAndNumr(8);
        controlIq.type = "set";
        controlIq.from = App.myAccount.data.userId + "@mk";
        controlIq.to = infos.roomInfo.machineId + "@doll";
        controlIq.roomid = infos.roomInfo.roomId;
        ControlIq.Query controlQuery = new ControlIq.Query();
        controlQuery.xmlns = "jabber:iq:doll:operatDoll";
        controlQuery.req = command;
        controlQuery.flow = flowKey;
        controlIq.query = controlQuery;
        IMClient.getIns().sendMessageV2(controlIq);
        onControlSent(command);
    }

    public void finishCatch(boolean auto) {
        // The state only becomes CATCHING when a flow key exists. The Catch command is still
        // passed to control, which drops it itself when there is no flow key.
        if (infos != null && !TextUtils.isEmpty(mState.getFlowKey(mState.gameInfo))) {
            mState.setStatus(GameState.GameStatus.CATCHING);
        }
        ((WaWaLiveRoomActivity) fragmentActivity).stopNetSpeed();
        control("Catch");
        playBg(1);
        showPlayingText(true);
        isCatchRunning = true;
        // The hasMessages check keeps repeated finishCatch calls to a single pending 10000 ms
        // timeout, and none is posted once the activity is finishing.
        catchTick = 0;
        // fallback in case the game result never arrives
        if (!fragmentActivity.isFinishing() && !handler.hasMessages(1000)) {
            handler.sendEmptyMessageDelayed(1000, 10000L);
        }
        cancelTimer();
    }

    public void handleComeAgain(GiveUpKeepEntity data) {
        // Ignored while a game is playing. With null data, the status and catch button stay as
        // they were.
        if (mState.isPlaying()) return;
        isInGame = false;
        hasPendingCatch = false;
        handleMsgColorAlpha(false);
        if (data != null) {
            // With subscribers waiting, the user only watches and the catch button is disabled.
            if (data.subscribeNum > 0) {
                updateCatchButton(false);
                mState.setStatus(GameState.GameStatus.WATCH);
            } else {
                updateCatchButton(true);
                mState.setStatus(GameState.GameStatus.IDLE);
            }
        }
        showStartKeyboard(true);
        showFunctionEntries(true);
        // Items are only put when a cached log flow exists. An isPutDoll of 2 is cleared first.
        if (!TextUtils.isEmpty(cacheLogFlow)) {
            if (room.isPutDoll == 2) {
                room.isPutDoll = 0;
            }
            putItems(room.welfarePutDoll > 0, false);
        }
    }

    public void handleMusic() {
        // The setting is stored per user id. A musicType of 0 means play and any other value
        // pauses.
        MMKV.defaultMMKV().encode(App.myAccount.data.userId + "wwj_music", musicType);
        if (musicType == 0) {
            // A paused player resumes. Otherwise playSong runs.
            if (musicPlayer != null && !musicPlayer.isPlaying()) {
                musicPlayer.start();
            } else {
                playSong();
            }
        } else {
            if (musicPlayer != null && musicPlayer.isPlaying()) {
                musicPlayer.pause();
            }
        }
    }

    @Override
    protected void initData() {
        mState.setStatus(GameState.GameStatus.IDLE);
        fastAmount = null;
        hasReciveBajiIq = false;
        // decodeInt returns 0 for a missing key, so music defaults to on.
        musicType = MMKV.defaultMMKV().decodeInt(Account.curUid() + "wwj_music");

        // Only videoType 5 uses TRTC. Every other value uses the Self player.
        if (infos.roomInfo.videoType == 5) {
            roomType = RoomType.TRTC;
        } else {
            roomType = RoomType.Self;
        }

        // The Tencent manager is set up before initPlayer runs.
        if (roomType == RoomType.TRTC) {
            TencentLiveManager.INSTANCE.init(this, infos.roomInfo);
        }
        initPlayer();

        initUIStyle();
        initOthers();
        showEnterRoom();
        reloadHoldMachines();
        sendPendingMessage();
    }

    @Override
    public void onClickLeftBtn(int which, DialogFragment fragment) {
        // With the machine-down tip visible, the user gives up and the room resets. The
        // result-dialog handling below is skipped.
        if (tvMachineDownTip.getVisibility() == View.VISIBLE) {
            giveUpAndReset();
            return;
        }
        successDialog = null;
        failDialog = null;
        bajiSuccessDialog = null;
        bajiBeginDialog = null;

        switchPlayStream(false);
        showBoxAward(true);
        showWelfare(true);

        hasGivenUpForShare = false;
        LogService.writeLog(getContext(), "onClickLeftBtn giveUpKeep");

        WaWaLiveRoomActivity fragment2 = (WaWaLiveRoomActivity) fragmentActivity;
        if (fragment instanceof SuccessDialog) {
            SuccessDialog dialog = (SuccessDialog) fragment;

            // When the pay type is None, the early return also skips giveUpMachine and the ad and
            // pop handling below.
            if (dialog.isClickLimitCharge()) {
                Account.PayType payType = Account.getPayType();
                if (payType == Account.PayType.None) {
                    ToastUtil.show("支付方式被关闭，请联系客服！");
                    return;
                }
                PayReqV2 req = new PayReqV2(App.limitActInfo.amountPriceId, "0", 0);
                if (Account.payOpen()) {
                    // The pay type is forced to 1 only when payment is open and firstPopFoldWechat
                    // is 0. Otherwise the request keeps the type PayReqV2 gives it.
                    if (App.myAccount.data.switchData.firstPopFoldWechat == 0) {
                        req.payType = 1;
                    }
                }
                ComposeManager.payV2(fragment2, req, new PayAdapter() {
                    @Override
                    public void onPayDone(boolean success, @Nullable String orderId, @Nullable QueryOrderResp info) {
                        super.onPayDone(success, orderId, info);
                        if (success) {
                            // On success the coin balance is taken from the order result and the
                            // updated account is broadcast.
                            App.myAccount.data.amount = info.coin;
                            EventBus.getDefault().post(App.myAccount);
                            EventBus.getDefault().post(new BuyLimitInfo(2041));
                        }
                    }
                });
            } else if (dialog.isClickSwitch()) {
                hasGivenUpForShare = true;
            } else if (dialog.isClickCommit()) {
                CommitOrderActivity.start(fragmentActivity);
            } else if (dialog.getDialogType() == 4) {
                // Type 4 prompts only while no gift list is open and nothing has been chosen. A
                // roomSupportSelect of 0 offers a choice between picking now and a random item.
                // Other values only explain that the item can be picked later.
                if (giftListDialog == null && !giftChosen) {
                    if (room.roomSupportSelect == 0) {
                        MessageDialog.newInstance().setTitle("放弃选款将分配随机款")
                                .setButton("立即选款", "要随机款")
                                .setOnClickListener(view -> showPickSuccessToast(view))
                                .setOnCancelListener(view -> showGiftListDialog(view)).showAllowingLoss(getChildFragmentManager(), null);
                    } else {
                        MessageDialog.newInstance().setTitle("还没选好，在过期时间内可以在我的娃娃去继续选款")
                                .singleButton()
                                .setButton("", "我知道了").showAllowingLoss(getChildFragmentManager(), null);
                    }

                }
            }

        }
        // Reset for every dialog so the next result starts with no item chosen.
        giftChosen = false;
        giveUpMachine(hasGivenUpForShare);
        // A which of -1 also loads the catch-fail ad.
        if (which == -1) {
            loadCatchFailAd();
        }

        if (fragment2.pop) {
            fragment2.onEventMainThread(new BuyLimitInfo(2042, true));
        }
    }
}
