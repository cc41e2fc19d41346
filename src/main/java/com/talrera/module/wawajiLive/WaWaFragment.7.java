package com.talrera.module.wawajiLive;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.ExposedDialogFragment;

import butterknife.BindView;
import com.valvilix.dajiale.R;
import com.talrera.bean.BajiResultInfo;
import com.talrera.bean.PurchaseEntity;
import com.talrera.bean.im.Message;
import com.talrera.bean.live.EnterRoom;
import com.talrera.bean.live.GameResultIq;
import com.talrera.bean.live.StartNoticeIq;
import com.talrera.bean.main.WebShareParam;
import com.talrera.bean.other.EnterRoomInfo;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.BaseFragment;
import com.talrera.module.base.MyContext;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.main.EnterRankFragment;
import com.talrera.module.pay.PayUtils;
import com.talrera.module.tencent.MyTRTCListener;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.CusImageView;
import com.talrera.view.CustomPopWindow;
import com.talrera.view.ShapeText;
import com.talrera.view.dialog.BajiQueryDialog;
import com.talrera.view.dialog.EasyDialog;
import com.talrera.view.dialog.handledialog.ITwoBtnClick2Listener;
import com.talrera.view.dialog.handledialog.ITwoBtnClickListener;
import com.tencent.mmkv.MMKV;
import de.hdodenhof.circleimageview.CircleImageView;
import java.util.List;

public class WaWaFragment extends BaseFragment implements ITwoBtnClick2Listener, View.OnTouchListener, ITwoBtnClickListener, MyTRTCListener {

    public static List<PurchaseEntity> data;
    public Handler handler;
    @BindView(R.id.ab9)
    ShapeText svScore;

    @BindView(R.id.aoy)
    TextView tvRoomNum;

    @BindView(R.id.af2)
    TextView tvBaojiaValue;

    @BindView(R.id.cr)
    ConstraintLayout baoClipWindow;

    @BindView(R.id.asf)
    TextView tvYinbi2;

    @BindView(R.id.asi)
    TextView tvYue; // 我的余额

    @BindView(R.id.asj)
    TextView tvYue2;

    @BindView(R.id.jn)
    CircleImageView cvAvatar;
    private final int gameMode;

    @BindView(R.id.ft)
    CusImageView civImg;

    @BindView(R.id.alm)
    TextView tvName; // 娃娃名称

    @BindView(R.id.ase)
    TextView tvYinbi; // 银币

    @BindView(R.id.re)
    ImageView ivDianpian;
    private String coverUrl; // 娃娃封面
    private boolean dollPreviewShown;

    @BindView(R.id.g2)
    ConstraintLayout clBegin;
    private boolean canRetry;
    private Message chatMessage;
    private String[] keys;
    public boolean hasReciveBajiIq;
    @BindView(R.id.hv)
    ConstraintLayout clockFrame;

    private String catchId;
    private BajiQueryDialog bajiQueryDialog;
    private boolean hasPendingCatch;
    public BajiResultInfo bajiResultInfo;
    MessageDialog gameMessageDialog;
    private int retryCount;
    private CustomPopWindow popWindow;
    private AppealDialog appealDialog;
    EasyDialog easyDialog2;
    StartNoticeIq.GamingUser gamingUser;
    private long countdownMillis;


    /**
     * Shows the dialog that polls a pending order, or clears it once the order is resolved. The
     * dialog is created only once; while it exists, later calls do not change its left time.
     */
    public void showBajiQueryDialog(long bajiLeftTime) {

        // shouldWait skips exactly one call: it is cleared here, so the next call goes on to the
        // checks below.
        if (bajiResultInfo.shouldWait) {
            //需要等待下次iq才能处理
            bajiResultInfo.shouldWait = false;
            return;
        }

        // An empty order id means there is nothing to wait for, so any open query dialog is
        // closed.
        if (TextUtils.isEmpty(bajiResultInfo.bajiOrderId)) {
            if (bajiQueryDialog != null) {
                bajiQueryDialog.dismissAllowingStateLoss();
            }
            return;
        }

        // The result iq already arrived, so the pending state is reset and no query dialog is
        // needed.
        if (hasReciveBajiIq) {
            resetBajiResult();
            return;
        }

        if (easyDialog2 != null && easyDialog2.isShowing()) {
            easyDialog2.dismissDialog();
        }

        if (bajiQueryDialog == null) {
            // tempOrderId must not be null for String.join; ids are joined with commas, e.g.
            // ["a","b"] gives "a,b".
            bajiQueryDialog = BajiQueryDialog.newInstance(String.join(",", bajiResultInfo.tempOrderId), bajiLeftTime,
                    bajiResultInfo.needRectify);
            // Closing the dialog for any reason resets the pending result, so a later call can
            // build a fresh dialog.
            bajiQueryDialog.setOnDismissListening(new ExposedDialogFragment.OnDismiss() {
                @Override
                public void OnDismiss() {
                    resetBajiResult();
                }
            });

            bajiQueryDialog.showAllowingLoss(getChildFragmentManager(), null);
        }
    }

    public EnterRoomInfo infos;
    public GameState mState;
    public EnterRoomInfo.RoomInfo room;

    public void showEnterRoom() {
        this.room = this.infos.roomInfo;

        // 设置连续空拍
        App.myAccount.data.switchData.consecutiveCount = this.room.totalTradingValue - App.myAccount.data.switchData.keepTipNum;

        PayUtils.reqWxConfig();
        // canRetry is false only before the first completed call, so the mix tip and this first
        // refresh run once per fragment.
        if (!this.canRetry) {
            // The MMKV key is per user and is set to "1" before the dialog shows, so the tip
            // appears at most once per user.
            if (this.room.isMix == 1 && this.room.roomAutoSelect == 0 && TextUtils.equals(MMKV.defaultMMKV().decodeString("isShowMixTipGuide_" + App.myAccount.data.userId, "0"), "0")) {
                MMKV.defaultMMKV().encode("isShowMixTipGuide_" + App.myAccount.data.userId, "1");
                MessageDialog.newCleanIns()
                        .setTitle("温馨提示")
                        .setTitle(getString(R.string.jl))
                        .singleButton()
                        .setButton("", "我知道了")
                        .showAllowingLoss(getChildFragmentManager(), null);
            }
            refreshRoomInfo();
        }
        if (!TextUtils.isEmpty(this.room.fullBottomImg)) {
            if (MyContext.gameState.screenType != GameState.ScreenType.SMALL) {
                ImageUtil.loadInto(this, this.room.fullBottomImg, ivDianpian);
            }
        }
        this.tvName.setText(this.room.name); //设置娃娃名称

        ImageUtil.loadInto(this, this.room.icon, civImg);

        this.svScore.setText(this.room.score + "积分");

        // Falls back to dollCover when the room icon is empty.
        this.coverUrl = TextUtils.isEmpty(coverUrl = this.room.icon) ? this.room.dollCover : this.room.icon;
        refreshRoomInfo();
        this.showReviveAmount(this.infos.user.reviveAmount);

        this.tvRoomNum.setText(App.mContext.getResources().getString(R.string.hh, this.infos.roomInfo.machineId));

        MyContext.gameState.roomId = this.room.roomId;
        MyContext.gameState.dollId = this.room.dollId;

        // 设置 game layout group 的布局
        final ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) this.clBegin.getLayoutParams();
        // totalTradingValue is checked first, so guaranteedDisplayPosition is only read for rooms
        // with a guarantee.
        final boolean showGtdRect = this.room.totalTradingValue > 0 && this.room.guaranteedDisplayPosition.contains("2");

        if (showGtdRect) {
            show(this.baoClipWindow);
            // Only the player in the room sees live progress, e.g. "3/10"; everyone else gets the
            // restored value.
            if (this.infos.gamers != null && TextUtils.equals(this.infos.gamers.username, App.myAccount.data.userId)) {
                this.tvBaojiaValue.setText(this.room.currentTradingValue + "/" + this.room.totalTradingValue);
            } else {
                this.restoreBaojiaValue();
            }
            // clBegin is anchored below the guarantee window when it is shown, and below the
            // avatar otherwise.
            layoutParams.topToBottom = this.baoClipWindow.getId();
        } else {
            layoutParams.topToBottom = this.cvAvatar.getId();
            hide(this.baoClipWindow);
        }
        showSubscribeRank(this.infos.user.subscribeRank);

        // This chained assignment updates the shared account balance and the local copy at once.
        String amount = App.myAccount.data.amount = this.infos.user.amount;
        App.myAccount.data.silverCoin = this.infos.user.silverCoin;
        this.tvYue.setText(APPUtils.showBiCoinNum(amount));//设置余额
        this.tvYue2.setText(APPUtils.showBiCoinNum(App.myAccount.data.amount));
        this.tvYinbi.setText(APPUtils.showBiCoinNum(App.myAccount.data.silverCoin));//设置余额
        this.tvYinbi2.setText(APPUtils.showBiCoinNum(App.myAccount.data.silverCoin));
        this.sendOnlineIq(true);
        this.loadOnlineBox();

        final int status = this.infos.user.status;
        switch (status) {
            case 7: {
                // A result that has already been received must not be replaced by the in-progress
                // order state.
                if (mState.status == GameState.GameStatus.BAJIRESULT) {
                    //已经拿到了结果，不需要处理
                    return;
                }
                clearRestartTask();
                mState.setStatus(GameState.GameStatus.BAJI);

                // With no flow from the server, the flow key stored in the game state is used for
                // logging.
                if (TextUtils.isEmpty(this.infos.user.flow)) {
                    cacheLogFlow = mState.getFlowKey(mState.gameInfo);
                } else {
                    cacheLogFlow = this.infos.user.flow;
                }

                this.handleBajiOrder(this.infos.user.holdMachineType, this.infos.user.orderId, this.infos.user.leftTime);
                break;
            }

            case 1:
                this.updateCatchButton(false);
                this.mState.setStatus(GameState.GameStatus.WATCH);
                break;
            case 2:
                break;
            case 3:
                // Resumes our own running game: a "result"-type start iq is built from room data
                // and handled locally, as if the server had sent it.
                if (!this.mState.isAtLeast(GameState.GameStatus.PLAY)) {
                    this.showStartKeyboard(false);
                    GameStartSendIq iq = new GameStartSendIq();
                    iq.roomid = this.room.roomId;
                    iq.dollId = this.room.dollId;
                    iq.query = new GameStartQuery();
                    iq.query.flow = this.infos.user.flow;
                    iq.query.guaranteeCatch = new GameStartSendIq.GuaranteeCatch();
                    iq.query.guaranteeCatch.currentTradingValue = this.room.currentTradingValue;
                    iq.query.guaranteeCatch.totalTradingValue = this.room.totalTradingValue;
                    iq.type = "result";
                    iq.query.callMachineLeftTime = this.room.callLeftTime;
                    iq.query.welfarePutDoll = this.room.welfarePutDoll;
                    int leftTime = this.infos.user.leftTime;
                    // leftTime is in seconds, e.g. 15 gives 15000 ms; 0 means the timer has run
                    // out, so the playing text shows at once.
                    this.countdownMillis = leftTime * 1000L;
                    if (leftTime == 0) {
                        this.showPlayingText(true);
                    }

                    this.onEventMainThread(iq);
                    this.cachePlayInfo(this.infos.user.flow);
                }
                break;
            case 4:
            case 5:

                // Status 5 with autoStart starts a new round. Status 4, or 5 while not in START,
                // is a catch that is still running. Status 5 in START leaves the state as it is.
                if (status == 5 && this.infos.autoStart) {
                    this.autoStartGame();
                    break;
                } else if (status != 5 || this.mState.status != GameState.GameStatus.START) {
                    clearRestartTask();
                    this.showStartKeyboard(false);
                    this.mState.setStatus(GameState.GameStatus.CATCHING);
                    this.showPlayingText(true);

                    // If a result dialog is already open, the state only moves to RESULT;
                    // otherwise the result is requested with this flow.
                    if (hasOpenDialog()) {
                        mState.setStatus(GameState.GameStatus.RESULT);
                    } else {
                        cacheLogFlow = this.infos.user.flow;
                        mState.setFlowKey(mState.gameInfo, cacheLogFlow);
                        this.reqGameResult(this.infos.user.flow);
                    }
                    break;
                }
                break;

            case 8:
                // A countdown the user has just started must not be restarted by room info that
                // arrives late.
                if (mState.isJustClickStarting()) {
                    //刚点了倒计时，就不需要更新状态了
                    return;
                }
                clearRestartTask();

                showStartCountdown(this.infos.user.leftTime);

                break;
            case 0:
                //房间可玩状态
                this.resetCanPlayStatus();
                break;

            default:
        }


        if (this.infos.gamers != null) {
            this.showPlayingPeople(true);
            ImageUtil.loadImg(this.cvAvatar, this.infos.gamers.avatar);
        } else {
            this.showPlayingPeople(false);
        }


        if (this.mState.isWatching()) {
            this.showStartKeyboard(true);
        }
        showAddressNotice();
        this.putItems(this.room.welfarePutDoll > 0, this.room.isPutDoll == 2);
        // autoStart is used up here, so a later room refresh does not start another round.
        this.infos.autoStart = false;
        this.canRetry = true;

        // The preview is added at most once per fragment, and only for statuses 0 to 2, when the
        // user is not in a game.
        if (!dollPreviewShown && !TextUtils.isEmpty(room.dollCover) && status < 3) {
            ((BaseActivity) fragmentActivity).getSupportFragmentManager()
                    .beginTransaction()
                    .add(android.R.id.content, DollPreview.newInstance(room))
                    .commitAllowingStateLoss();
            dollPreviewShown = true;
        }
        if (status < 3) {
            scheduleIdleCheck();
        }

    }


    boolean isCatchRunning;

    public String cacheLogFlow;


    public void showOffRecord(int type, boolean onclose) {
        WebShareParam param = new WebShareParam();
        param.setTitle("推荐一款好看的娃娃给你，快来带走TA吧~");
        param.setContent("下载大夹乐App，好抓易出，娃娃轻松带回家！");
        String url = String.format("https://h5.example/share/index.html?invite_user=%s&from_type=android", App.myAccount.data.userId);
        if (AppConfig.environment == AppConfig.Environment.TEST) {
            url += "&debug=eruda";
        }
        param.setLinkurl(url);
        APPUtils.showShareTipsDialog(0, getActivity(), () -> {

            showShareDialog(param);
        });
    }


    //不平账提示
    public void showUnbalanceDialog() {
        MessageDialog.newInstance().setLayoutRes(R.layout.eb).setCloseShow(true)
                .setButton("邀请免费玩", "立即充值")
                .setMsg("马上充值，娃娃领回家")
                .setOnCancelListener(view -> jumpToInvitePage(view))
                .setOnClickListener(view -> jumpToRecharge(view))
                .setOnCloseListener(view -> logRechargeCloseClick(view))
                .showAllowingLoss(getChildFragmentManager(), "");
        LogService.writeLog(getContext(), "弹出普通充值提示弹窗");
    }

    public void yuyueTipDialog() {
        MessageDialog.newInstance().setImageUrl(room.icon)
                .setLayoutRes(R.layout.gr)
                .setButton("放弃预约", "确定预约")
                .setOnClickListener(v -> onRetryClick(v))
                .showAllowingLoss(getChildFragmentManager(), null);
    }

    /**
     * Needs a non-null hit; the message built here is only written to the log before the rank
     * fragment shows.
     */
    public void onEventMainThread(EnterRoom bean) {

        if (bean == null) {
            return;
        }
        if (bean.hit == null) {
            return;
        }

        chatMessage = new Message();
        StringBuffer nameBuffer = new StringBuffer();
        nameBuffer.append("大神榜" + " 第" + bean.hit.weekRank + "名" + " " + bean.hit.nick + "进入房间啦");
        chatMessage.nick = nameBuffer.toString();
        chatMessage.body = "";
        chatMessage.showAll = true;
        chatMessage.newstype = "text";
        LogService.writeLog(App.mContext, chatMessage);
        EnterRankFragment.newInstance(bean.hit)
                .show(getActivity());
    }

    public void onEventMainThread(NextDollChangeIq iq) {
        if (iq == null) {
            return;
        }

        // Doll change notices are ignored while we are playing.
        if (mState.isPlaying()) {
            return;
        }
        BaseActivity baseActivity = (BaseActivity) fragmentActivity;
        if (baseActivity.nextDollChangeDialog != null) {
            baseActivity.nextDollChangeDialog.dismissAllowingStateLoss();
        }
        if (iq.query.req != 0) {
            MyContext.gameState.hasReceiveChangeDollIq = true;
        }
        boolean changedSameRoom = TextUtils.equals(iq.query.roomId, infos.roomInfo.roomId);
        boolean changeDollInSameRoom = false;
        boolean switchToWaitRoom = false;
        // A re-enter happens only when the notice is for this room and this doll, and names a
        // different, non-empty replacement doll id.
        if (changedSameRoom) {
            if (TextUtils.equals(iq.dollId, infos.roomInfo.dollId)) {
                changeDollInSameRoom = true;
                //当前房间的娃娃被换了
                if (!TextUtils.isEmpty(iq.query.changeDollId) && !TextUtils.equals(this.infos.roomInfo.dollId, iq.query.changeDollId)) {
                    infos.roomInfo.dollId = iq.query.changeDollId;
                    switchToWaitRoom = true;

                }
            }
        }

        if (switchToWaitRoom) {
            // 重新 enterroom
            requestEnterRoom();
        }

        // Requests of type 0 and 1 show no change prompt. The last argument is true when the doll
        // in this room changed but no re-enter was started.
        if (iq.query.req != 0 && iq.query.req != 1) {
            baseActivity.showOtherChange(iq, changeDollInSameRoom, changeDollInSameRoom && !switchToWaitRoom);
        }
        LogService.writeLog(App.mContext, iq);
    }

    public void onEventMainThread(StartNoticeIq iq) {
        if (!TextUtils.equals(iq.roomid, infos.roomInfo.roomId)) {
            return;
        }

        // The clock stays visible only while we are playing.
        if (!mState.isPlaying()) {
            hide(clockFrame);
        }
        hasPendingCatch = false;
        showPlayingPeople(true);
        this.gamingUser = iq.query.gamingUser;

        if (gamingUser != null) {

            // Someone else is playing: the catch button is turned off only when we were not
            // already watching.
            if (!TextUtils.equals(gamingUser.userid, App.myAccount.data.userId)) {
                if (!this.mState.isWatching()) {
                    //别人抓
                    this.updateCatchButton(false);
                }
                //刷新坐下按钮
                this.showStartKeyboard(true);

                this.mState.setStatus(GameState.GameStatus.WATCH);
            }

            if (TextUtils.isEmpty(gamingUser.avatar)) {
                cvAvatar.setImageResource(R.drawable.a8y);
            } else {
                ImageUtil.loadInto(this, gamingUser.avatar, cvAvatar);
            }
        }

        LogService.writeLog(App.mContext, iq);

    }

    GameResultIq gameResult;

    public void onEventMainThread(GameResultIq iq) {
        ((WaWaLiveRoomActivity) fragmentActivity).stopNetSpeed();
        if (iq.isFormFragment) {
            //来自fragment的 iq
            return;
        }
        if (TextUtils.equals(iq.hit.roomid, room.roomId) && TextUtils.equals(iq.hit.dollId, room.dollId)) {
            if (fragmentActivity == null || fragmentActivity.isFinishing()) {
                return;
            }
            String currentFlowKey = mState.getFlowKey(mState.gameInfo);
            // A result whose flow differs from the stored one is dropped; with no stored flow key,
            // any flow is accepted.
            if (!TextUtils.isEmpty(currentFlowKey) && !TextUtils.equals(iq.flow, currentFlowKey)) {
                //不匹配的流水号，丢弃
                return;
            }
            this.gameResult = iq;

            handler.removeMessages(1000);
            // Each dialog is closed in its own try, so one failure does not keep the other dialogs
            // open.
            try {
                if (popWindow != null) {
                    popWindow.dissmiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            //收到结果需要关闭信息框
            try {
                if (getActivity() instanceof WaWaLiveRoomActivity) {
                    MessageDialog messageDialog = ((WaWaLiveRoomActivity) getActivity()).messageDialog;
                    if (messageDialog != null && messageDialog.isVisible()) {
                        messageDialog.dismissAllowingStateLoss();
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                if (gameMessageDialog != null) {
                    gameMessageDialog.dismissAllowingStateLoss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                if (appealDialog != null) {
                    appealDialog.dismissAllowingStateLoss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            //收到GameResultIq就表示结束
            GameResultIq.Hit hit = iq.hit;
            String userId = hit.userid;
            boolean msgRet = hit.ret;
            // 如果是对自己的iq要弹结果对话框
            if (TextUtils.equals(App.myAccount.data.userId, userId)) {
                // Only a result that arrives while catching is handled; a repeat after RESULT is
                // dropped, though gameResult has already been replaced.
                if (!mState.isCatching()) {
                    return;
                }
                catchId = iq.hit.catchId;
                hasPendingCatch = false;
                this.isCatchRunning = false;
                // The state moves to RESULT before the result is shown; the game info is removed
                // only after that.
                this.mState.setStatus(GameState.GameStatus.RESULT);
                this.showPlayingPeople(false);
                this.showPlayingText(false);
                hide(clBegin);
                showGameResult(msgRet);
                deleteGameInfo();

            }
            LogService.writeLog(App.mContext, iq);
        }
    }
}
