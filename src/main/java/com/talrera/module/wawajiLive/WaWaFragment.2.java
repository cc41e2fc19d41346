package com.talrera.module.wawajiLive;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.ExposedDialogFragment;

import butterknife.BindView;
import com.valvilix.dajiale.R;
import com.talrera.bean.BajiResultInfo;
import com.talrera.bean.Data;
import com.talrera.bean.HoldMachine;
import com.talrera.bean.PurchaseEntity;
import com.talrera.bean.ShareSuccessInfo;
import com.talrera.bean.account.Account;
import com.talrera.bean.main.AdServiceInfo;
import com.talrera.bean.other.EnterRoomInfo;
import com.talrera.bean.other.FastPurchaseItem;
import com.talrera.bean.other.RecommendInfo;
import com.talrera.bean.other.ShareVideoInfo;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.bean.PayReqV2;
import com.talrera.compose.bean.QueryOrderResp;
import com.talrera.compose.main.ComposeManager;
import com.talrera.compose.net.Tcallback;
import com.talrera.compose.pay.PayAdapter;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.BaseFragment;
import com.talrera.module.base.MyContext;
import com.talrera.module.coin.buycoin.ShowBoxBuyDialog;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.coupon.PayCoinDialog;
import com.talrera.module.tencent.MyTRTCListener;
import com.talrera.net.DollService;
import com.talrera.net.FirstGameWindow;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.talrera.util.LogUtil;
import com.talrera.util.NoFastClickUtils;
import com.talrera.util.ToastUtil;
import com.talrera.util.TransitionTime;
import com.talrera.view.ExpandTextView;
import com.talrera.view.dialog.BajiBeginDialog;
import com.talrera.view.dialog.BajiQueryDialog;
import com.talrera.view.dialog.handledialog.ITwoBtnClick2Listener;
import com.talrera.view.dialog.handledialog.ITwoBtnClickListener;
import com.tencent.mmkv.MMKV;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;

public class WaWaFragment extends BaseFragment implements ITwoBtnClick2Listener, View.OnTouchListener, ITwoBtnClickListener, MyTRTCListener {

    private static final int WHAT_LOOP_MESSAGE = 2000;
    public FirstGameWindow.Data firstGameWindowData;

    public GameState mState;

    public static List<PurchaseEntity> data;//持有的娃娃
    public EnterRoomInfo.RoomInfo room;
    public EnterRoomInfo infos;
    public String cacheLogFlow;
    public BajiResultInfo bajiResultInfo;
    public Handler handler;

    public FastPurchaseItem.Data.FastAmount fastAmount;//快速充值
    private int shareType;
    private boolean isCatchPending;
    private boolean hasPendingCatch;
    private boolean isInGame;
    private final int constantValue;
    @BindView(R.id.fz)
    ConstraintLayout clAddress;
    @BindView(R.id.aem)
    ExpandTextView tvAnnounce;
    @BindView(R.id.pd)
    ImageView ivAddressButton;

    MessageDialog gameMessageDialog;

    private AdServiceInfo.AdServiceInnerInfo adInfo;
    @BindView(R.id.cr)
    ConstraintLayout baoClipWindow;
    @BindView(R.id.af2)
    TextView tvBaojiaValue;
    @BindView(R.id.af0)
    TextView tvBaojia;

    private BajiQueryDialog bajiQueryDialog;

    @BindView(R.id.hk)
    ConstraintLayout clWelfare;
    @BindView(R.id.hb)
    ConstraintLayout clSmallQuick;
    BajiBeginDialog bajiBeginDialog;
    ShowBoxBuyDialog boxBuyDialog;
    SmallBajiDialog smallBajiDialog;

    MessageDialog alertDialog;

    private void showWelfare(boolean show) {
        // The tag is unset before the first show. After that it holds true, so later calls show
        // the panel again.
        if (!show || adInfo == null) {
            hide(clWelfare);
            return;
        }

        Object o = clWelfare.getTag();
        if (o != null && o instanceof Boolean) {
            boolean hasShow = (boolean) o;
            if (hasShow) show(clWelfare);
        } else {
            show(clWelfare);
            clWelfare.setTag(true);
        }
    }

    private void startBajiState(long leftTime) {
        // Only acts while no begin dialog exists; the record restarts as [1] for this hold.
        if (bajiBeginDialog == null) {
            MyContext.bajiRecord.clear();
            MyContext.bajiRecord.add(1);
            mState.setStatus(GameState.GameStatus.BAJI);
            updateBajiLeftTime(leftTime);
        }
    }

    /**
     * 发起预约
     */
    private void onReserveClick() {
        LogUtil.dx("点击预约按钮-预约游戏 ");
        ((BaseActivity) getActivity()).showLoadingProgress();
    }


    // 房间单价文本，金币或银币
    private String getPriceText() {
        if (room == null) return "";
        // Coin type 0 is gold, any other is silver: price "10" gives "10金". Empty when there is no
        // room.
        if (room.coinType == 0) return room.price + "金";
        return room.price + "银";
    }


    /**
     * 放弃娃娃
     */
    private void giveUpMachine(boolean reloadRecommend) {
        // Pending order ids are dropped before the request, whatever its result.
        bajiResultInfo.tempOrderId.clear();
        // 放弃
        App.retrofit.create(DollService.class).giveUp(room.machineId).enqueue(new Tcallback<BaseEntity<GiveUpKeepEntity>>() {
            @Override
            public void onCallback(BaseEntity<GiveUpKeepEntity> giveUpKeepEntityBaseEntity, int code) {
                if (code > 0) {
                    handleComeAgain(giveUpKeepEntityBaseEntity.data);
                }
                // The recommendation request runs even when the give-up call fails.
                if (reloadRecommend) {
                    App.retrofit.create(DollService.class).reqRecommendRoom(infos.roomInfo.roomId).enqueue(new Tcallback<BaseEntity<RecommendInfo>>() {
                        @Override
                        public void onCallback(BaseEntity<RecommendInfo> result, int code) {
                            if (code > 0 && result.data != null) {
                                APPUtils.jumpUrl(fragmentActivity, String.format("app://jumpRoom?roomId=%s&dollId=%s", result.data.roomId, result.data.dollId));
                            }
                        }
                    });
                }
            }
        }.acceptNullData(true).showToast(false));
    }

    private void payProduct(String productId, int payType) {
        PayReqV2 req = new PayReqV2(productId, "0", payType);

        ComposeManager.payV2((BaseActivity) fragmentActivity, req, new PayAdapter() {
            @Override
            public void onPayDone(boolean success, @Nullable String orderId, @Nullable QueryOrderResp info) {
                super.onPayDone(success, orderId, info);
                if (success) {
                    // On success the dialog closes, the gold balance is taken from the order
                    // response, and the quick panel hides.
                    if (payCoinDialog != null) {
                        payCoinDialog.dismissAllowingStateLoss();
                    }
                    Account myAccount = App.myAccount;
                    myAccount.data.amount = info.coin;
                    onEventMainThread(myAccount);

                    hide(clSmallQuick);
                }
            }
        });
    }


    /**
     * 无提示放弃娃娃
     */
    private void giveUpSilently() {
        App.retrofit.create(DollService.class).giveUp(room.machineId).enqueue(new Tcallback<BaseEntity<GiveUpKeepEntity>>() {
            @Override
            public void onCallback(BaseEntity<GiveUpKeepEntity> giveUpKeepEntityBaseEntity, int code) {

            }
        }.acceptNullData(true).showToast(false));
    }

    private PayCoinDialog payCoinDialog;

    private void sendPendingMessage() {
        // Skips sending while a loop message is already queued, so the loop never runs twice at
        // once.
        if (!handler.hasMessages(WHAT_LOOP_MESSAGE))
            handler.sendEmptyMessage(WHAT_LOOP_MESSAGE);
    }


    private void reportShareSuccess() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("share", "WeChatCircle");
        if (!TextUtils.isEmpty(cacheLogFlow)) {
            params.put("shareValue", cacheLogFlow);
        }

        params.put("shareType", shareType);

        App.retrofit.create(DollService.class).shareSuccess(params).enqueue(new Tcallback<BaseEntity<ShareSuccessInfo>>() {
            @Override
            public void onCallback(BaseEntity<ShareSuccessInfo> shareSuccessInfoBaseEntity, int code) {
                // Resets on every callback, success or failure.
                shareType = 0;
                if (code > 0) {
                    // The reward toast only shows when coinAmount is above zero.
                    if (shareSuccessInfoBaseEntity == null || shareSuccessInfoBaseEntity.data == null || shareSuccessInfoBaseEntity.data.coinAmount <= 0) {
                        ToastUtil.show("分享成功");
                    } else {
                        ToastUtil.show("分享成功，奖励已发放～");
                    }
                }
            }
        }.acceptNullData(true));
    }


    private void toggleAnnounce() {
        if (ivAddressButton.isSelected())
            tvAnnounce.expand();
        else
            tvAnnounce.retract();
    }

    private void requestShareVideo() {
        App.retrofit.create(DollService.class).reqShareVideo().enqueue(new Tcallback<BaseEntity<ShareVideoInfo>>() {
            @Override
            public void onCallback(BaseEntity<ShareVideoInfo> shareVideoInfoBaseEntity, int code) {
                if (code > 0) {
                    // Empty data shows the off-record view instead of opening the share screen.
                    if (shareVideoInfoBaseEntity.data == null) {
                        showOffRecord(1, true);
                    } else {
                        ShareVideoActivity.start(fragmentActivity, shareVideoInfoBaseEntity.data);
                    }

                }
            }
        }.acceptNullData(true));
    }

    private void showOvertimeDialog(int bajiType) {
        if (bajiQueryDialog != null) {
            bajiQueryDialog.dismissAllowingStateLoss();
        }
        if (smallBajiDialog != null) {
            smallBajiDialog.dismissAllowingStateLoss();
        }
        // Returns before clearing tempOrderId or logging, so a start click in progress keeps the
        // pending orders.
        if (mState.isClickStarting()) {
            return;
        }
        bajiResultInfo.tempOrderId.clear();
        sendGameLog(25, "");
        // The "overtime" tag stops a second copy of the dialog from showing on repeated calls.
        boolean hasDialog = getChildFragmentManager().findFragmentByTag("overtime") != null;
        if (!hasDialog) {
            // Type -1 leaves the method here, so it shows no dialog and records no -5.
            if (bajiType == -1) return;
            MessageDialog.newInstance().setLayoutRes(R.layout.dt)
                    .setButton("先不玩了", "充值金币")
                    .setOnCancelListener(view -> logTimeoutQuitClick(view))
                    .setOnClickListener(this::onOvertimeRechargeClick)
                    .setOnCloseListener(view -> logTimeoutCloseClick(view))
                    .showAllowingLoss(getChildFragmentManager(), "overtime");
            LogService.writeLog(getContext(), "弹出霸机超时提示弹窗");
        }
        // -5 is only added when -4 is absent, so both markers never sit together from this path.
        if (!MyContext.bajiRecord.contains(-4)) {
            MyContext.bajiRecord.add(-5);
        }
    }

    /**
     * Splits on 30 seconds of remaining time. With an order id and more than 30 left, it keeps
     * waiting with 30 taken off: 90 waits 60. With an order id and 30 or less, only the query
     * dialog shows. Without an order id it always waits with the full time. Type 536 goes to
     * startBajiState; any other type goes to startBajiGame.
     */
    private void handleBajiOrder(int bajiType, String bajiOrderId, long leftTime) {
        boolean reachLimit = leftTime <= 30;
        boolean isEmpty = TextUtils.isEmpty(bajiOrderId);
        bajiResultInfo.bajiOrderId = bajiOrderId;
        if (!TextUtils.isEmpty(bajiOrderId)) {
            // Comma-separated ids; the LinkedHashSet drops duplicates and keeps their order, so
            // "a,b,a" becomes {a, b}.
            List<String> list = Arrays.asList(bajiOrderId.split(","));
            bajiResultInfo.tempOrderId = new LinkedHashSet<>(list);
        }
        boolean needShowOvertime = isEmpty || !reachLimit;
        if (needShowOvertime) {
            bajiResultInfo.shouldWait = true;
            long realLeftTime = isEmpty ? leftTime : (leftTime - 30L);
            if (bajiType == 536) {
                startBajiState(realLeftTime);
            } else {
                startBajiGame(realLeftTime);
            }
        }
        if (!needShowOvertime) {
            showBajiQueryDialog(leftTime);
        }
    }

    private void onRechargeClick() {
        sendGameLog(28, "");
        LogUtil.dx("请求每日充值特惠");
        FirstGameWindow.Data data = firstGameWindowData;
        // The promotion dialog needs promote-charge data. Otherwise a known fast amount opens fast
        // purchase, and a missing one opens the unbalance dialog.
        if (data == null || !data.isPromoteCharge()) {
            if (null == fastAmount) {
                showUnbalanceDialog();
            } else {
                showFastPurchaseDialog();
            }

        } else if (smallBajiDialog == null) {
            data.isEndTime = true;
            smallBajiDialog = SmallBajiDialog.newInstance(fragmentActivity, data, infos.roomInfo.machineId, view -> onEmptyClick(view));
            // Marked paid when an order id is already held.
            smallBajiDialog.setPaySuccess(!TextUtils.isEmpty(bajiResultInfo.bajiOrderId));
            smallBajiDialog.setOnDismissListening(new ExposedDialogFragment.OnDismiss() {
                @Override
                public void OnDismiss() {

                    smallBajiDialog = null;
                }
            });
            smallBajiDialog.showAllowingLoss(getChildFragmentManager(), null);
        }
    }

    private void updateBaojiaLayout(boolean hasPlayer, boolean isMy) {
        // Only applies when a total trading value exists.
        if (room.totalTradingValue > 0) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) baoClipWindow.getLayoutParams();
            ConstraintLayout.LayoutParams tvParams = (ConstraintLayout.LayoutParams) tvBaojia.getLayoutParams();
            // With a player present the panel widens from 25% to 32.5% of the parent, and its
            // ratio changes from 94:36 to 122:36.
            if (hasPlayer) {
                params.matchConstraintPercentWidth = 0.325f;
                params.dimensionRatio = "122:36";
                tvParams.rightMargin = App.mContext.getResources().getDimensionPixelSize(R.dimen.vo);
            } else {
                params.matchConstraintPercentWidth = 0.25f;
                params.dimensionRatio = "94:36";
                tvParams.rightMargin = App.mContext.getResources().getDimensionPixelSize(R.dimen.xj);
            }
            if (isMy) {
                // Shows progress as current/total, e.g. "3/10".
                tvBaojiaValue.setText(room.currentTradingValue + "/" + room.totalTradingValue);
            } else {
                restoreBaojiaValue();
            }
        }
    }

    private void reloadHoldMachines() {
        loadFirstGameWindow();
        loadFastPurchase();
        // 重新加载持有的娃娃
        App.retrofit.create(DollService.class).reqHoldMachine()
                .enqueue(new Tcallback<BaseEntity<HoldMachine.Data>>() {
                    @Override
                    public void onCallback(BaseEntity<HoldMachine.Data> holdMachineData, int code) {
                        if (code > 0) {

                            // Replaces the shared held-machine list only on success.
                            WaWaFragment.data = holdMachineData.data.list;
                        }
                    }
                });
    }


    private void giveUpAndReset() {
        giveUpSilently();
        showOfflineDialog();
    }

    private void dismissBajiDialogs() {
        // Nulls the fields so later checks, such as startBajiState, see no open dialog.
        if (bajiBeginDialog != null) {
            bajiBeginDialog.close();
            bajiBeginDialog = null;
        }
        if (boxBuyDialog != null) {
            boxBuyDialog.dismissAllowingStateLoss();
            boxBuyDialog = null;
        }
    }

    private void showNextDollChangeDialog(NextDollChangeIq nextUserIq, boolean isSameRoom, boolean hasChange, long time) {
        // Same-room state is reset before the fast-click guard, so it happens even when the dialog
        // is skipped.
        if (isSameRoom) {
            isCatchPending = false;
            hasPendingCatch = false;
            isInGame = false;
            updateCatchButton(true);
            showPlayingPeople(false);
        }
        // Live info is cleared before the guards, so it runs on every call.
        MyContext.gameState.clearLiveInfo();
        // Calls within 500 ms of the last one do nothing further.
        if (NoFastClickUtils.isFastClick(500)) return;
        if (fragmentActivity == null || !MyContext.isCurrentAct(fragmentActivity)) return;
        // Only one change dialog at a time; it is cleared on dismiss.
        if (alertDialog == null) {
            alertDialog = MessageDialog.newNextDollChange(nextUserIq).setNextTime(time).setOnCancelListener(view -> onGiveUpClick(view))
                    .setOnClickListener(view -> onNextDollChangeClick(isSameRoom, nextUserIq, hasChange, view));
            alertDialog.setOnDismissListening(new ExposedDialogFragment.OnDismiss() {
                @Override
                public void OnDismiss() {
                    alertDialog = null;
                }
            });
            alertDialog.showAllowingLoss(getChildFragmentManager(), null);
        }
    }


    private void resetBajiResult() {
        bajiResultInfo.bajiOrderId = null;
        bajiResultInfo.shouldWait = false;
        bajiResultInfo.needRectify = false;
        bajiQueryDialog = null;
    }

    private void checkRecommendRoom() {
        if (room == null) return;
        String today = TransitionTime.formartTime(System.currentTimeMillis());
        // The balance and price strings must parse as integers, or parseInt throws
        // NumberFormatException.
        int curCoin = Integer.parseInt(App.myAccount.data.amount);
        int curSilverCoin;
        // Coin type 1 compares the silver balance; any other type compares the gold balance.
        if (room.coinType == 1) {
            curSilverCoin = Integer.parseInt(App.myAccount.data.silverCoin);
        } else {
            curSilverCoin = curCoin;
        }

        if (curSilverCoin < Integer.parseInt(room.price)) {  //推荐每日充值
            // The key combines uid and date, so each prompt shows at most once per user per day.
            boolean isRecommended = MMKV.defaultMMKV().decodeBool("recommend_room" + Account.curUid() + today);
            if (!isRecommended) {
                if (fastAmount != null) {
                    List<PurchaseEntity> tmp = fastAmount.amountPrice;
                    // The flag is only stored when the quick panel is actually shown, so an empty
                    // list or a running game leaves it to be tried again.
                    if (tmp != null && tmp.size() > 0 && !mState.isAtLeast(GameState.GameStatus.PLAY)) {
                        show(clSmallQuick);
                        MMKV.defaultMMKV().encode("recommend_room" + Account.curUid() + today, true);
                    }
                }
            }

        } else {
            boolean isRecommended = MMKV.defaultMMKV().decodeBool("recommend_room_over" + Account.curUid() + today);
            if (!isRecommended) {
                App.retrofit.create(DollService.class).reqRecommendRoom(infos.roomInfo.roomId).enqueue(new Tcallback<BaseEntity<RecommendInfo>>() {
                    @Override
                    public void onCallback(BaseEntity<RecommendInfo> result, int code) {
                        if (code > 0) {
                            RecommendInfo data = result.data;
                            if (data != null && !mState.isAtLeast(GameState.GameStatus.PLAY)) {
                                if (isAdded()) {
                                    RecommendDialog.newInstance(data).showAllowingLoss(getChildFragmentManager(), null);
                                }
                                // This flag is stored even when the fragment is detached and the
                                // dialog is skipped.
                                MMKV.defaultMMKV().encode("recommend_room_over" + Account.curUid() + today, true);
                            }

                        }
                    }
                });
            }
        }
    }

    private void showBoxAward(boolean isFail) {
        OnlineBoxFragment fragment = (OnlineBoxFragment) getChildFragmentManager().findFragmentByTag("box");
        if (fragment != null) {
            fragment.showAward(isFail);
        }
    }


    private void sendBajiLog(int type) {
        List<Integer> bajiRecord = MyContext.bajiRecord;
        if (bajiRecord == null || bajiRecord.isEmpty()) {
            LogService.writeLog(getContext(), "sendBaJiLog 是空的");
            return;
        }

        // Any of these markers raises the overtime dialog first, and that call may append -5. A
        // record of [1, -2] is then sent as "1,-2,-5".
        if (bajiRecord.contains(-2) || bajiRecord.contains(-4) || bajiRecord.contains(-5) || bajiRecord.contains(-6)) {
            showOvertimeDialog(type);
        }
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < bajiRecord.size(); i++) {
            Integer j = bajiRecord.get(i);
            sb.append(j + "");
            if (i != bajiRecord.size() - 1) {
                sb.append(",");
            }
        }

        // The log is only sent when a flow id is cached, but the record is cleared in either case.
        if (!TextUtils.isEmpty(cacheLogFlow)) {
            String tag = sb.toString();
            Tcallback<BaseEntity<Data>> baseEntityTcallback = new Tcallback<BaseEntity<Data>>() {
                @Override
                public void onCallback(BaseEntity<Data> dataBaseEntity, int code) {
                }
            }.acceptNullData(true);

            App.retrofit.create(DollService.class).sendHoldMachineLog(cacheLogFlow, tag).enqueue(baseEntityTcallback);
        }
        // Clearing here means each record is sent at most once; the empty case above returns
        // before reaching this.
        MyContext.bajiRecord.clear();
    }

    private void showAddressNotice() {
        if (TextUtils.isEmpty(room.userAddrNotice))
            updateAddressVisibility(false);
        else {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) clAddress.getLayoutParams();
            // Catch type 7 gets an extra top margin.
            if (room.catchType == 7) {
                params.topMargin = App.mContext.getResources().getDimensionPixelSize(R.dimen.yn);
            }
            tvAnnounce.setText(room.userAddrNotice);
            // Posted so the announce state is read after the new text has been laid out.
            tvAnnounce.post(this::refreshAnnounceState);
        }
    }


    private void onStartClick() {
        // A pending catch blocks start before the 600 ms debounce is checked.
        if (hasPendingCatch) {
            if (isAdded()) ToastUtil.showToast(getActivity(), App.mContext.getString(R.string.m8));
            return;
        }
        if (NoFastClickUtils.isFastClickNoDelay(600)) return;

        // Starting is only allowed while idle; otherwise the player waits for the current one to
        // leave.
        if (mState.isIdle()) {
            LogService.writeLog(App.mContext, "点击开始按钮-开始游戏 ");
            ((BaseActivity) getActivity()).showLoadingProgress();
            startGame(10);
        } else {
            ToastUtil.show("对方下机后才可以上机哦~");
        }
    }
}
