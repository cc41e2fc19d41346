package com.talrera.module.wawajiLive;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.ExposedDialogFragment;
import androidx.lifecycle.MutableLiveData;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.valvilix.dajiale.R;
import com.talrera.bean.BajiResultInfo;
import com.talrera.bean.FreePlayInfo;
import com.talrera.bean.account.Account;
import com.talrera.bean.live.GameResultIq;
import com.talrera.bean.live.PlayTypeEntity;
import com.talrera.bean.other.EnterRoomInfo;
import com.talrera.bean.other.FastPurchaseItem;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseFragment;
import com.talrera.module.base.MyContext;
import com.talrera.module.coin.buycoin.ShowBoxBuyDialog;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.tencent.MyTRTCListener;
import com.talrera.module.tencent.TencentLiveManager;
import com.talrera.repository.AppDatabase;
import com.talrera.repository.PlayGuide;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.talrera.util.LogUtil;
import com.talrera.util.TransitionTime;
import com.talrera.view.CustomPopWindow;
import com.talrera.view.ExpandTextView;
import com.talrera.view.dialog.BajiBeginDialog;
import com.talrera.view.dialog.BajiQueryDialog;
import com.talrera.view.dialog.BajiSuccessDialog;
import com.talrera.view.dialog.FailDialog;
import com.talrera.view.dialog.SuccessDialog;
import com.talrera.view.dialog.handledialog.ITwoBtnClick2Listener;
import com.talrera.view.dialog.handledialog.ITwoBtnClickListener;
import com.tencent.live2.V2TXLivePlayer;
import com.tencent.live2.V2TXLivePlayerObserver;
import com.tencent.live2.impl.V2TXLivePlayerImpl;
import com.tencent.mmkv.MMKV;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

/**
 * Live room fragment for one machine. It plays the stream, shows the catch count and queue, and
 * drives the result, baji, put-doll and charge dialogs. It is itself the click listener passed
 * into several of those dialogs.
 */
public class WaWaFragment extends BaseFragment implements ITwoBtnClick2Listener, View.OnTouchListener,
        ITwoBtnClickListener, MyTRTCListener {
    @BindView(R.id.a4q)
    ImageView rlCatchDoll; // 右侧显示可抓的图
    @BindView(R.id.pd)
    ImageView ivAddressButton; // 公告的展开按钮
    @BindView(R.id.pf)
    View ivAddressPress;
    @BindView(R.id.asq)
    TXCloudVideoView txVideoView; // 播放的view

    @BindView(R.id.afu)
    TextView tvCatchCount; // 右侧的可抓次数文案

    MessageDialog alertDialog;
    MessageDialog gameMessageDialog;

    GameResultIq gameResult;

    private CustomPopWindow popWindow;
    private V2TXLivePlayer livePlayer;

    BajiBeginDialog bajiBeginDialog;

    ShowBoxBuyDialog boxBuyDialog;

    public EnterRoomInfo.RoomInfo room;
    public EnterRoomInfo infos;

    @BindView(R.id.akw)
    TextView tvLoadingGame;
    @BindView(R.id.ag8)
    TextView tvChangwanPlay;

    @BindView(R.id.aem)
    ExpandTextView tvAnnounce;

    @BindView(R.id.al4)
    TextView tvMachineDownTip;
    private String[] keys;
    private final int cardIndex;
    private PlayTypeEntity playType;

    /**
     * 闪充
     */
    private FastChargeDialog fastChargeDialog;
    public FastPurchaseItem.Data.FastAmount fastAmount;
    private BajiQueryDialog bajiQueryDialog;
    public GameState mState;
    private String coverUrl; // 娃娃封面
    @BindView(R.id.cr)
    ConstraintLayout baoClipWindow;
    boolean isLivePlaying;
    public BajiResultInfo bajiResultInfo;
    public boolean hasReciveBajiIq;

    private MutableLiveData<Boolean> bajiQueryState;

    private int pendingRank;
    private RoomType roomType;

    private SuccessDialog successDialog;
    private FailDialog failDialog;
    private BajiSuccessDialog bajiSuccessDialog;
    private CatchLayoutFragment catchFragment;

    private boolean inRoom; // 是否在房间中
    private boolean canRetry;
    private PlayTimer playTimer;
    public String cacheLogFlow; // 缓存单局的流水号

    /**
     * Chooses how the stream is reached. Only Self is handled inside initLivePlayer; TRTC goes
     * through joinTencentRoom.
     */
    private enum RoomType {
        TRTC, // 【TRTC的房间】
        Self, // 根据直播的sid直接播放，不用tencent官方的方法来加入房间
    }

    /**
     * 【放娃娃的点击】
     */
    private void showPutDollDialog() {
        // The type code and tip go to settleDoll or the confirm dialog. While whole playing:
        // welfarePutDoll==1 gives type 5 with welfareTip, isPutDoll==2 gives 1, otherwise 3. When
        // not playing the type stays 2, and only the label text changes.
        String showTip = room.resetTip;
        int type = 2;
        String tempTip = "摆娃娃";
        if (mState.isWholePlaying()) {
            if (room.welfarePutDoll == 1) {
                tempTip = "福利摆娃娃";
                type = 5;
                showTip = room.welfareTip;
            } else {
                if (room.isPutDoll == 2) { // 游戏中一次性摆娃娃
                    tempTip = "游戏中一次性摆娃娃";
                    type = 1;
                } else {
                    type = 3;
                }
            }
        } else {
            if (room.isPutDoll == 2) {
                tempTip = "观众端一次性摆娃娃";
            }
        }
        final String text = tempTip;
        final int resultCode = type;
        if (mState.isAtLeast(GameState.GameStatus.CATCHING)) { // 抓取的时候，不需要二次确认，直接摆娃娃
            settleDoll(resultCode);
        } else {
            gameMessageDialog = MessageDialog.newInstance().setLayoutRes(R.layout.g9).setMsg(showTip)
                    .setOnClickListener(view -> onCallDialogClick(resultCode, text, view))
                    .setOnCancelListener(view -> logCallCancelClick(text, view)).setCanceledOnOutside(false)
                    .setButton("取消召唤", "召唤摆货");
            gameMessageDialog.showAllowingLoss(getChildFragmentManager(), "PUT");
            LogService.writeLog(getContext(), "弹出召唤" + text + "弹窗");
        }
    }

    private void showBoxBuy(long leftTime) {
        // At most one buy dialog at a time. The dismiss listener clears the field so a later call
        // can show it again. bajiResultInfo must be set before this runs.
        if (boxBuyDialog == null) {
            hasReciveBajiIq = false;
            // Appends 2 to the record that showBajiBegin resets to [1], so a normal flow reads [1,
            // 2].
            MyContext.bajiRecord.add(2);
            boxBuyDialog = ShowBoxBuyDialog.newInstance(room.machineId);
            // A leftTime of 0 or less keeps the dialog's own countdown.
            if (leftTime > 0) {
                boxBuyDialog.setRestoreTime(leftTime);
            }
            boolean orderSuccess = !TextUtils.isEmpty(bajiResultInfo.bajiOrderId);
            boxBuyDialog.setOrderSuccess(orderSuccess);
            boxBuyDialog.setOnDismissListening(new ExposedDialogFragment.OnDismiss() {
                @Override
                public void OnDismiss() {
                    boxBuyDialog = null;
                }
            }).showAllowingLoss(getChildFragmentManager(), "showbox");
            // MutableLiveData.setValue must run on the main thread.
            bajiQueryState.setValue(true);
        }
    }

    private void initLivePlayer() {
        livePlayer = new V2TXLivePlayerImpl(fragmentActivity);
        livePlayer.setObserver(new V2TXLivePlayerObserver() {
            @Override
            public void onError(V2TXLivePlayer player, int code, String msg, Bundle extraInfo) {
                super.onError(player, code, msg, extraInfo);
                LogUtil.dx("腾讯播放器：视频加载失败");
                // Stream errors only switch streams during our own game. A spectator keeps the
                // player's built-in reconnection, capped at 20 attempts.
                if (mState.isPlaying()) {
                    switchPlayStream(false);
                }
            }
        });
        livePlayer.setProperty("maxNumberOfReconnection", 20);
        // Keeps the last frame on screen instead of a blank view while the stream reconnects.
        livePlayer.setProperty("clearLastImage", false);
        livePlayer.setRenderView(txVideoView);
        if (roomType == RoomType.Self) {
            if (infos != null && !TextUtils.isEmpty(infos.roomInfo.sid1)) {
                String sid;
                // During a game the game stream is preferred. An empty gameSid falls back to sid1,
                // which the outer check guarantees is non-empty.
                if (infos.isGaming()) {
                    sid = infos.roomInfo.gameSid;
                } else {
                    sid = infos.roomInfo.sid1;
                }
                if (TextUtils.isEmpty(sid)) {
                    sid = infos.roomInfo.sid1;
                }
                // Stops a running stream first so startLivePlay never runs over an active one.
                if (livePlayer.isPlaying() == 1) {
                    livePlayer.stopPlay();
                }
                livePlayer.startLivePlay(sid);
            }
        }
    }

    private void showBajiResult(int leftTime) {
        if (null != bajiQueryDialog) bajiQueryDialog.dismissAllowingStateLoss();
        sendGameLog(24, "");
        dismissBajiDialogs();

        // The state is switched before the success dialog is created so the dialog sees
        // BAJIRESULT. Temp order ids are cleared only after it is shown.
        mState.setStatus(GameState.GameStatus.BAJIRESULT);

        if (null == bajiSuccessDialog) {
            bajiSuccessDialog = BajiSuccessDialog.newInstance(this);
            bajiSuccessDialog.setLeftTime(leftTime);
            bajiSuccessDialog.showAllowingLoss(getChildFragmentManager(), "success");
        }
        bajiResultInfo.tempOrderId.clear();
    }

    /**
     * 存数据库
     */
    private void savePlayGuide(PlayGuide bean) {
        // A new row is built every time. bean only decides between insert and update, and its
        // fields are never copied.
        PlayGuide guide = new PlayGuide();
        guide.userId = Account.curUid();
        guide.playShow = 1;
        guide.playTypeId = playType.playTypeId;
        if (bean == null) {
            AppDatabase.getInstance(App.mContext).playGuideDao().insert(guide);
        } else {
            AppDatabase.getInstance(App.mContext).playGuideDao().update(guide);
        }
    }

    /**
     * 更新抓取次数和排队人数的文案
     */
    private void updateCatchCount(int rank) {
        String curTip = String.format("%s币／次", getPriceText());
        // For example, rank 3 with price text 10 gives "10币／次\n前面3人".
        String rankTip = String.format("前面%d人", rank);

        if (this.room.dollType == 2) { // 体验机
            // This writes the clamped value back into room, so later reads see 0 instead of a
            // negative number.
            this.room.trialLimitNum = Math.max(0, this.room.trialLimitNum); // 参数小于0，返回0
            curTip = String.format("免费抓%d次", this.room.trialLimitNum);
        }

        if (rank <= 0) {
            tvCatchCount.setText(curTip);
        } else { // 前面有人排队时，同时显示抓取次数和前面人数
            tvCatchCount.setText(curTip + "\n" + rankTip);
        }
    }

    private void resetCatchIcon() {
        rlCatchDoll.setImageResource(R.drawable.fr);
        updateCatchCount(0);
    }

    private void updateCatchIcon(int num) {
        rlCatchDoll.setImageResource(num > 0 ? R.drawable.fo: R.drawable.fn);
        updateCatchCount(num);
    }

    private void joinTencentRoom() {
        if (!inRoom) {
            LogUtil.dx("腾讯直播：加入频道中,"
                + "密钥是否为空：" + infos.roomInfo.tencentSign.isEmpty());
            TencentLiveManager.INSTANCE.joinRoom(infos.roomInfo);
        }
    }

    /**
     * 畅玩卡数量，是否展示
     */
    private void updateChangwanCount(int num) {
        if (num > 0) {
            show(tvChangwanPlay);
            tvChangwanPlay.setText(String.format("畅玩卡：%d", num));
        } else {
            hide(tvChangwanPlay);
        }
    }

    private void onBajiTimeoutBuyClick(View v) {
        APPUtils.jumpUrl(getContext(), "app://myWallet");
        LogService.writeLog(getContext(), "霸机超时提示弹窗：点击购买金币");
    }

    /**
     * 【切换为霸机状态，并显示霸机弹窗】
     */
    private void showBajiBegin(int leftTime) {
        // Starts a fresh baji record on every call, even when the dialog already exists and the
        // state is left unchanged.
        MyContext.bajiRecord.clear();
        MyContext.bajiRecord.add(1);
        if (bajiBeginDialog == null) {
            mState.setStatus(GameState.GameStatus.BAJI);
            bajiBeginDialog = BajiBeginDialog.newInstance(this);
            bajiBeginDialog.setLeftTime(leftTime);
            bajiBeginDialog.showAllowingLoss(getChildFragmentManager(), null);
        }
    }

    private void autoStartGame() {
        EnterRoomInfo.RoomUser user = infos.user;
        String flowId = user.flow;
        // The flow id is cached before startGame so logs sent during start carry it.
        cacheLogFlow = flowId;
        startGame(user.leftTime);
        sendGameLog(24, "");
    }

    private void showFastCharge() {
        fastChargeDialog = FastChargeDialog.newInstance(fastAmount);
        fastChargeDialog.showAllowingLoss(getChildFragmentManager(), null);
    }

    private void showFailDialog() {
        if (failDialog == null && fragmentActivity != null) {
            failDialog = FailDialog.newInstance(gameResult, this);
        }
        // A dialog that already exists is reused, and its leftTime is refreshed on every show.
        failDialog.setLeftTime(gameResult.hit.leftTime);
        failDialog.showAllowingLossFixed(failDialog, getChildFragmentManager(), "fail");
        playBg(3);
    }

    private void cachePlayInfo(String s) {
        mState.gameInfo.flow = s;//本地缓存流水号
        cacheLogFlow = s;
        mState.gameInfo.roomId = room.roomId;
        // Throws NumberFormatException if dollId is not numeric, before the cache key is written.
        mState.gameInfo.dollId = Integer.parseInt(room.dollId);
        mState.gameInfo.machineId = room.machineId;
        mState.gameInfo.roomFirstCatchShareAwardNumber = room.roomFirstCatchShareAwardNumber;
        // elapsedRealtime is monotonic, so the game duration is unaffected by wall-clock changes.
        mState.gameInfo.startTime = SystemClock.elapsedRealtime();
        // Written last so the cached entry has every field filled.
        mState.setFlowKey(mState.gameInfo, s);//保存缓存
    }

    private void cancelTimer() {
        if (playTimer != null) {
            playTimer.cancel();
            // Nulled so cancelTimer can be called repeatedly.
            playTimer = null;
        }
    }

    private void clearRestartTask() {
        App.restartGameRunner.clear();
        // Hides the loading tip, which also removes the restart task.
        dealGameReadyDialog(false, 0);
    }

    /**
     * 杀掉所有弹窗，
     */
    private void closeDialogWithoutAction() {
        if (null != successDialog) {
            // Listeners are cleared before dismissing so no dismiss callback fires. Fields are
            // nulled so the next show creates new instances. The baji begin, box buy and fast
            // charge dialogs are not closed here.
            successDialog.setOnDismissListening(null);
            successDialog.dismissAllowingStateLoss();
            successDialog = null;
        }
        if (null != failDialog) {
            failDialog.setOnDismissListening(null);
            failDialog.dismissAllowingStateLoss();
            failDialog = null;
        }

        if (null != bajiSuccessDialog) {
            bajiSuccessDialog.setOnDismissListening(null);
            bajiSuccessDialog.dismissAllowingStateLoss();
            bajiSuccessDialog = null;
        }
        if (alertDialog != null) {
            alertDialog.setOnDismissListening(null);
            alertDialog.dismissAllowingStateLoss();
            alertDialog = null;
        }
    }

    /**
     * 【在baoClipWindow下方显示保抓规则说明】
     */
    private void configPopWindow() {
        popWindow = new CustomPopWindow.PopupWindowBuilder(fragmentActivity)
                .setView(R.layout.on)
                .setContent(App.myAccount.data.switchData.guaranteedWinRuleDesc)
                .setFocusable(false)
                .create();
        // The x offset shifts the popup left by the anchor width, less 4dp. For example, a 100px
        // anchor at density 3 gives -100 + 12 = -88px.
        popWindow.showAsDropDown(baoClipWindow, -baoClipWindow.getWidth() + UIUtil.dip2px(App.mContext, 4),
                UIUtil.dip2px(App.mContext, 2));
    }

    // 免费抓的弹窗
    private void showFreePlayDialog() {
        // The free-play dialog is never shown while a retry is possible.
        if (canRetry){
            return;
        }
        if (room.dollType == 2) {
            boolean hasShow = true;
            // A JSON list in MMKV holds one record per user. With an empty string nothing is read,
            // hasShow stays true, and a new list is created.
            String freePlayStr = MMKV.defaultMMKV().decodeString("freePlay", "");
            List<FreePlayInfo> freePlayList = null;
            int pos = -1;
            if (!TextUtils.isEmpty(freePlayStr)) {
                freePlayList = JSON.parseArray(freePlayStr, FreePlayInfo.class);
                for (int i = 0; i < freePlayList.size(); i++) {
                    // There is no break, so if a user appears twice the last record wins.
                    if (TextUtils.equals(Account.curUid(), freePlayList.get(i).userId)) { // 历史记录中找到了这个用户，记录对应的index
                        pos = i;
                    }
                }
                // Shown again when the user has no record, the stored date is not today, or the
                // doll differs. Otherwise it is shown only if the record says it has not been
                // shown.
                if (pos == -1 || !TextUtils.equals(TransitionTime.formartTime(System.currentTimeMillis()), freePlayList.get(pos).date) || !TextUtils.equals(room.dollId, freePlayList.get(pos).dollId)) {
                    hasShow = true;
                } else {
                    hasShow = !freePlayList.get(pos).hasShow;
                }
            }
            if (hasShow) {
                // Shown only while no free tries of the day are used, i.e. the remaining count
                // equals the daily quota.
                if (room.trialLimitNum == room.dayTrialNum) { // 限制次数 和 设定中的最大次数，相同，才展示弹窗
                    FreePlayDialog.newInstance(room.trialLimitNum).showAllowingLoss(getChildFragmentManager(), null);
                    if (pos == -1) {
                        FreePlayInfo info = new FreePlayInfo();
                        info.userId = Account.curUid();
                        info.hasShow = true;
                        info.date = TransitionTime.formartTime(System.currentTimeMillis());
                        info.dollId = room.dollId;
                        if (freePlayList == null) {
                            freePlayList = new ArrayList<>();
                        }
                        freePlayList.add(info);
                    } else {
                        // Only hasShow and date are refreshed here. dollId keeps its stored value
                        // for the next comparison.
                        freePlayList.get(pos).hasShow = true;
                        freePlayList.get(pos).date = TransitionTime.formartTime(System.currentTimeMillis());
                    }
                    MMKV.defaultMMKV().encode("freePlay", JSON.toJSONString(freePlayList));
                }
            }
        }
    }

    /**
     * 显示或关闭“正在进入游戏”的提示
     *
     * @param isShow   是否显示
     */
    private void dealGameReadyDialog(boolean isShow, long callTime) {
        // The restart task and the loading tip are always added or removed together.
        if (isShow) {
            addRestartTask(callTime);
        } else {
            removeRestartTask();
        }
        if (isShow) {
            show(tvLoadingGame);
            LogUtil.dx("GameReadyDialog:显示 “不要走开，正在进入游戏...”");
        } else {
            hide(tvLoadingGame);
            LogUtil.dx("GameReadyDialog:关闭 “不要走开，正在进入游戏...”");
        }
    }

    private void onNextDollAction(boolean isLaterSet, NextDollChangeIq nextUserIq, boolean hasChange, View button) {
        if (isLaterSet) {
            onTurnReadyStart();
        } else {
            enterLiveRoom(nextUserIq, hasChange, true);
        }
    }

    // 游戏结果
    private void showGameResult(boolean caught) {
        // A trading catch counts as a success even when caught is false.
        if (gameResult.guaranteeCatch.tradingCatch == 1 || caught) {
            isLivePlaying = true;
            int anInt = 1; // 默认弹窗文案
            // Check order matters: catchType "-1" gives 5 before any other case. Then a mixed room
            // without auto select gives 4, a room first catch gives 2, a trading catch keeps 1,
            // and anything else gives 0.
            if (TextUtils.equals(gameResult.hit.catchType, "-1")) {
                anInt = 5;
            } else {
                if (room.isMix == 1 && room.roomAutoSelect == 0) {
                    anInt = 4;
                } else if (TextUtils.equals(gameResult.hit.roomFirstCaught, "1")) {//房间首抓
                    anInt = 2;
                } else if (gameResult.guaranteeCatch.tradingCatch == 1) {
                    // 保持不变，因为默认值是1
                } else {
                    anInt = 0;
                }
            }
            if (successDialog == null && fragmentActivity != null) {
                successDialog = SuccessDialog.newInstance(anInt, this);
            }
            successDialog.setDollName(gameResult.hit.dollname);
            successDialog.setRoomFirstCatchShareAwardNumber(gameResult.shareAwardNumber);
            successDialog.setDollImage(coverUrl);
            successDialog.setLeftTime(gameResult.hit.leftTime);
            successDialog.setCloseCode(gameResult.hit.closeCode);
            successDialog.setPostage(gameResult.hit.postage);
            // Gift awards are set only when the list is non-null and non-empty.
            if (gameResult.hit.awards != null) {
                if (gameResult.hit.awards.size() > 0) {
                    successDialog.setFreeAwards(gameResult.hit.awards);//赠品
                }
            }

            successDialog.showAllowingLossFixed(successDialog, getChildFragmentManager(), "success");
            playBg(4);
        } else { //没抓到
            if (catchFragment != null) {
                catchFragment.show(gameResult);
            }
            // With the machine-down tip visible, a miss always shows the fail dialog and skips the
            // baji result codes.
            boolean isMachineDown = tvMachineDownTip.getVisibility() == View.VISIBLE;
            if (isMachineDown) {
                showFailDialog();
            } else {
                GameResultIq.Hit hit = gameResult.hit;
                // 537 continues straight into a baji game, and 536 offers the baji dialog first.
                if (hit.resultCode == 537) {
                    startBajiGame(hit.leftTime);
                } else if (hit.resultCode == 536) {
                    showBajiBegin(hit.leftTime);
                } else {
                    showFailDialog();
                }
            }
        }
    }

    // 公告超过两行时，才显示展开文本的icon
    private void updateAnnounceLayout() {
        int lineCount = tvAnnounce.getTextView().getLineCount();
        // One or two lines both hide the expand icon, which appears only from three lines up.
        if (lineCount <= 1) {
            hide(ivAddressButton, ivAddressPress);
        } else if (lineCount == 2) {
            hide(ivAddressButton, ivAddressPress);
        } else {
            show(ivAddressButton, ivAddressPress);
        }
        // Applied after the icon update in every case, and depends on whether we are playing.
        updateAddressVisibility(!mState.isPlaying());
    }
}
