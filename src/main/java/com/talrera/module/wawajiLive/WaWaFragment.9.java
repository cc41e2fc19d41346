package com.talrera.module.wawajiLive;

import android.app.Dialog;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import com.valvilix.dajiale.R;
import com.talrera.bean.CancelGameShareInfo;
import com.talrera.bean.MixDollDetail;
import com.talrera.bean.PurchaseEntity;
import com.talrera.bean.account.Account;
import com.talrera.bean.im.Message;
import com.talrera.bean.live.MachineErrorIq;
import com.talrera.bean.live.PlayTypeEntity;
import com.talrera.bean.live.RoomReserveIq;
import com.talrera.bean.main.AdLiteral;
import com.talrera.bean.main.AdServiceInfo;
import com.talrera.bean.main.ReserveBaseInfo;
import com.talrera.bean.online.OnlineBox;
import com.talrera.bean.other.AudienceBaseInfo;
import com.talrera.bean.other.EnterRoomInfo;
import com.talrera.bean.other.FastPurchaseItem;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.bean.MsgEvent;
import com.talrera.compose.bean.ShareRespond;
import com.talrera.compose.net.Tcallback;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseFragment;
import com.talrera.module.common.AddWxWelfareDialog;
import com.talrera.module.coupon.PayCoinDialog;
import com.talrera.module.tencent.MyTRTCListener;
import com.talrera.net.DollService;
import com.talrera.net.FirstGameWindow;
import com.talrera.net.ServerApi;
import com.talrera.repository.AppDatabase;
import com.talrera.repository.AppExecutors;
import com.talrera.repository.PlayGuide;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.talrera.util.LogUtil;
import com.talrera.util.ToastUtil;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.ComposeTextView;
import com.talrera.view.ShapeText;
import com.talrera.view.dialog.FailDialog;
import com.talrera.view.dialog.SuccessDialog;
import com.talrera.view.dialog.handledialog.ITwoBtnClick2Listener;
import com.talrera.view.dialog.handledialog.ITwoBtnClickListener;

import de.greenrobot.event.EventBus;
import java.util.List;

public class WaWaFragment extends BaseFragment implements ITwoBtnClick2Listener, View.OnTouchListener, ITwoBtnClickListener, MyTRTCListener {

    private final int dollCountLimit;
    private final int cardIndex;

    public int musicType;

    /**
     * Static, so every instance of this fragment shares one list.
     */
    public static List<PurchaseEntity> data;

    boolean flag;

    private enum RoomType {
        TRTC,
        Self
    }

    private Runnable restartRunnable;

    @BindView(R.id.v_)
    ImageView ivWelfare;
    @BindView(R.id.amz)
    TextView tvPeopleNum;
    @BindView(R.id.hk)
    ConstraintLayout clWelfare;
    @BindView(R.id.as6)
    TextView tvWelfareTop;
    @BindView(R.id.as4)
    TextView tvWelfareBottom;

    @BindView(R.id.jg)
    ComposeTextView ctvQuickCoin;
    @BindView(R.id.anv)
    TextView tvQuickDesc;
    @BindView(R.id.a_n)
    ShapeText stQuickRmb;
    @BindView(R.id.a4p)
    ConstraintLayout rlBottom2;
    @BindView(R.id.af7)
    TextView tvBeginText;
    @BindView(R.id.al4)
    TextView tvMachineDownTip;

    private List<AudienceBaseInfo.AudienceUser> audienceUsers;
    public GameState mState;
    public EnterRoomInfo infos; // 房间信息数据
    public EnterRoomInfo.RoomInfo room;
    public FirstGameWindow.Data firstGameWindowData;
    private PlayTypeEntity playType;

    private AudienceAdapter audienceAdapter;

    private AdServiceInfo.AdServiceInnerInfo adInfo;

    private SuccessDialog successDialog;
    private FailDialog failDialog;
    private GiftListDialog giftListDialog;
    private String catchId;
    private int shareType;

    private PayCoinDialog payCoinDialog;

    private void clearPayCoinDialog() {
        payCoinDialog = null;
    }

    private void clearGiftListDialog() {
        giftListDialog = null;
    }

    private void deleteGameInfo() {
        mState.clearLocalGameInfo();
    }

    /**
     * A result dialog counts as open while either reference is non-null, so the references must be
     * cleared when those dialogs close.
     */
    private boolean hasOpenDialog() {
        return successDialog != null || failDialog != null;
    }

    private void checkPlayGuide() {

        // The database read runs on the disk executor. The guide is shown only when this user has
        // no stored row for the play type, or its playShow is 0, and no game is in progress.
        AppExecutors.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                PlayGuide guide = AppDatabase.getInstance(App.mContext).playGuideDao().getUserPlayRoom(Account.curUid(), playType.playTypeId);
                if ((guide == null || guide.playShow == 0) && !mState.isPlaying()) {
                    // The dialog needs both guide images. If either is empty, or playType is null,
                    // the generic guide activity opens with type 2 instead.
                    if (playType != null && !TextUtils.isEmpty(playType.bigGuideImg) && !TextUtils.isEmpty(playType.smallGuideImg)) {
                        PlayRoomGuideDialog.newInstance(playType).showAllowingLoss(getChildFragmentManager(), null);
                    } else {
                        startActivity(new Intent(getContext(), WawaRoomGuideActivity.class).putExtra("type", 2));
                    }
                    // The same guide row is passed on, and it may be null when the user has no
                    // record yet.
                    updatePlayGuide(guide);
                }
            }
        });
    }

    private void handleMsgColorAlpha(boolean colorAlpha) {
    }

    /**
     * The runner lives on App, not on this fragment, so a queued restart outlives the fragment
     * unless removeRestartTask is called.
     */
    private void addRestartTask(long delayMillis) {
        App.restartGameRunner.addTask(restartRunnable, delayMillis);
    }
    private void removeRestartTask() {
        App.restartGameRunner.removeTask(restartRunnable);
    }

    private void logCallCancelClick(String param, View view) {
        LogService.writeLog(getContext(), "召唤"+param+"弹窗：点击取消召唤");
    }

    private void logRechargeCloseClick(View view) {
        LogService.writeLog(getContext(), "普通充值提示弹窗：点击关闭");
    }

    private void logTimeoutQuitClick(View view) {
        LogService.writeLog(getContext(), "霸机超时提示弹窗：点击不玩了");
    }

    private void logTimeoutCloseClick(View view) {
        LogService.writeLog(getContext(), "霸机超时提示弹窗：点击关闭");
    }

    private boolean isControllerVisible() {
        return rlBottom2.getVisibility() == View.VISIBLE;
    }

    private void resetCallLeftTime() {
        room.callLeftTime = 0;
    }

    private void putItems(boolean isWelfarePut, boolean isOncePut) {
        updateSettleState(isWelfarePut, isOncePut, false);
    }

    public void onEventMainThread(ShareRespond event) {
        // Event 2045 is posted for every share response, including a null one, before anything
        // else is checked.
        EventBus.getDefault().post(MsgEvent.obtain(2045));
        if (event == null) return;
        switch (event.code) {
            case 1:
                // Share types 4 and 5 report the success to the server instead of showing a toast.
                if (shareType == 4 || shareType == 5) {
                    reportShareSuccess();
                } else {
                    ToastUtil.show("分享成功");
                }
                break;
            case 2:
                ToastUtil.show("分享取消");
                break;
            case 3:
                ToastUtil.show("分享失败");
                break;
            case 4:
            case 5:
                ToastUtil.show("分享出现错误");
                break;
            default:
                break;
        }
    }

    public void onEventMainThread(MachineErrorIq machineErrorIq) {
        // Errors for other rooms are ignored. An empty reverseMsg hides the tip, and any other
        // text replaces it.
        if (!TextUtils.equals(machineErrorIq.roomid, infos.roomInfo.roomId)) return;

        if (TextUtils.isEmpty(machineErrorIq.query.reverseMsg)) {
            hide(tvMachineDownTip);
        } else {
            show(tvMachineDownTip);
            tvMachineDownTip.setText(machineErrorIq.query.reverseMsg);
        }
    }

    public void onEventMainThread(MixDollDetail.Data data) {
    }

    public void onEventMainThread(Message message) {
    }

    public void onEventMainThread(RoomReserveIq roomReserveIq) {
    }

    private void loadWelfareAd() {
        // The ordinal() calls send each enum constant's declaration position, so reordering or
        // inserting constants in AdLiteral.Position or AdLiteral.Scene changes the values the
        // server receives.
        App.retrofit.create(DollService.class).reqAdService("djl", AdLiteral.Position.Room.ordinal(), AdLiteral.Scene.Page.ordinal(), infos.roomInfo.roomId, infos.roomInfo.dollId).enqueue(new Tcallback<BaseEntity<AdServiceInfo>>() {
            @Override
            public void onCallback(BaseEntity<AdServiceInfo> baseEntity, int code) {
                // On failure the welfare block keeps its current visibility. Only the first float
                // ad is shown.
                if (code > 0) {
                    if (baseEntity.data.floatList != null && !baseEntity.data.floatList.isEmpty()) {
                        adInfo = baseEntity.data.floatList.get(0);
                        show(clWelfare);
                        ImageUtil.loadInto(WaWaFragment.this, adInfo.adImage, ivWelfare);
                        tvWelfareTop.setText(adInfo.topTitle);
                        tvWelfareBottom.setText(adInfo.topSubtitle);
                    } else {
                        hide(clWelfare);
                    }
                }
            }
        });
    }

    private void loadCatchFailAd() {
        App.retrofit.create(DollService.class).reqAdService("djl", AdLiteral.Position.Room.ordinal(), AdLiteral.Scene.CatchFail.ordinal(), room.roomId, room.dollId).enqueue(new Tcallback<BaseEntity<AdServiceInfo>>() {
            @Override
            public void onCallback(BaseEntity<AdServiceInfo> baseEntity, int code) {
                if (code > 0) {
                    if (baseEntity.data.popUpList != null && !baseEntity.data.popUpList.isEmpty()) {
                        // Only the first popup ad is used, and nothing happens when the list is
                        // empty or the call fails.
                        AddWxWelfareDialog.newInstance(baseEntity.data.popUpList.get(0)).showAllowingLoss(getChildFragmentManager(), "roomAd");
                    }
                }
            }
        });
    }


    private void loadAudienceList() {
        App.retrofit.create(DollService.class).reqAudienceList(infos.roomInfo.roomId).enqueue(new Tcallback<BaseEntity<AudienceBaseInfo>>() {
            @Override
            public void onCallback(BaseEntity<AudienceBaseInfo> baseEntity, int code) {
                if (code > 0) {
                    final AudienceBaseInfo data = baseEntity.data;

                    int audience = data.getAudience();
                    List<AudienceBaseInfo.AudienceUser> list = data.getList();

                    // The list is rebuilt on every success and capped at three avatars. The count
                    // comes from the server total, not the list: 10 watchers and 5 users shows
                    // "10" and 3 avatars.
                    audienceUsers.clear();
                    if (list != null && !list.isEmpty()) {
                        if (list.size() > 3) {
                            audienceUsers.addAll(list.subList(0, 3));
                        } else {
                            audienceUsers.addAll(list);
                        }
                    }

                    tvPeopleNum.setText(audience + "");
                    audienceAdapter.setNewData(audienceUsers);
                }
            }
        });
    }

    private void reqGiveUp() {

        // The response is ignored; the give-up request is sent without any check of its result.
        App.retrofit.create(DollService.class).giveUp(room.machineId).enqueue(new Tcallback<BaseEntity<GiveUpKeepEntity>>() {
            @Override
            public void onCallback(BaseEntity<GiveUpKeepEntity> baseEntity, int code) {

            }
        });
    }

    private void onGiveUpClick(View view) {
        reqGiveUp();
    }


    private void loadOnlineBox() {
        App.retrofit.create(DollService.class).reqOnlineBox().enqueue(new Tcallback<BaseEntity<OnlineBox>>() {
            @Override
            public void onCallback(BaseEntity<OnlineBox> baseEntity, int code) {
                if (code > 0) {
                    // The response can arrive after the fragment is detached, and the child
                    // fragment manager below needs an attached fragment.
                    if (!isAdded()) return;

                    OnlineBoxFragment onlineBoxFragment =  (OnlineBoxFragment) getChildFragmentManager().findFragmentByTag("box");
                    // A negative leftTime removes the box, but never while it is animating.
                    // commitNow makes the "box" tag findable at once on the next poll, and
                    // AllowingStateLoss lets it commit after the state is saved.
                    if (baseEntity.data.getLeftTime() < 0) {
                        if (onlineBoxFragment != null && !onlineBoxFragment.isAnimation()) {
                            getChildFragmentManager().beginTransaction()
                                    .remove(onlineBoxFragment)
                                    .commitNowAllowingStateLoss();
                        }
                    } else {
                        if (onlineBoxFragment == null) {
                            onlineBoxFragment = OnlineBoxFragment.newInstance(baseEntity.data);
                            getChildFragmentManager().beginTransaction()
                                    .replace(R.id.n8, onlineBoxFragment, "box")
                                    .commitNowAllowingStateLoss();
                        } else {
                            onlineBoxFragment.reqRefresh(baseEntity.data);
                        }
                    }
                    // Runs after both branches, so the award hint is hidden whenever a game is
                    // playing.
                    showBoxAward(!mState.isPlaying());
                }
            }
        });
    }


    public FastPurchaseItem.Data.FastAmount fastAmount;
    private PurchaseEntity selectedPurchase;
    private void loadFastPurchase() {
        App.retrofit.create(DollService.class).reqFastPurchase(0).enqueue(new Tcallback<BaseEntity<FastPurchaseItem.Data>>() {
            @Override
            public void onCallback(BaseEntity<FastPurchaseItem.Data> baseEntity, int code) {

                if (code > 0) {
                    // fastAmount is cleared when the response has no price list. The quick-buy
                    // views keep their old text when the list is empty, because they are only set
                    // when an entry exists.
                    if(baseEntity.data.fastAmountPriceVo != null && baseEntity.data.fastAmountPriceVo.amountPrice != null) {
                        fastAmount = baseEntity.data.fastAmountPriceVo;
                    } else {
                        fastAmount = null;
                    }

                    if (fastAmount != null && fastAmount.amountPrice != null && fastAmount.amountPrice.size() > 0) {
                        // The first price entry becomes the default selection.
                        selectedPurchase = fastAmount.amountPrice.get(0);
                        ctvQuickCoin.setLeftText(selectedPurchase.getAmount() + "");
                        tvQuickDesc.setText(selectedPurchase.getDesc());
                        stQuickRmb.setText("¥" + APPUtils.subZeroAndDot(selectedPurchase.getRmb() + ""));
                    }
                }
            }
        });
    }

    // 请求小霸机信息
    private void loadFirstGameWindow() {
        // The data is stored only on success, so firstGameWindowData stays null or keeps its
        // previous value after a failed call.
        App.retrofit.create(ServerApi.class).reqSmallBajiItem().enqueue(new Tcallback<BaseEntity<FirstGameWindow.Data>>() {
            @Override
            public void onCallback(BaseEntity<FirstGameWindow.Data> baseEntity, int code) {
                if (code > 0) {
                    firstGameWindowData = baseEntity.data;
                }
            }
        });
    }

    public void showRankInfo(BaseEntity<YuyueInfo> rsp, int requestId) {
    }

    private class PlayTimer extends CountDownTimer {

        public PlayTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 2999 ms left shows "2S" and the last second shows
            // "0S" before onFinish.
            long second = millisUntilFinished / 1000;
            LogUtil.d("倒计时:" + second);
            tvBeginText.setText(second + "S");
        }

        @Override
        public void onFinish() {
            // Running out of time ends the catch the same way as a player action, with true passed
            // to finishCatch.
            finishCatch(true);
        }
    }

    private void showGiftListDialog(View v) {
        GiftListDialog.newInstance(true, room.dollId, catchId).showAllowingLoss(getChildFragmentManager(), null);
    }

    public void showReserveResult(ReserveBaseInfo baseInfo, int code) {
    }

    private void showPendingTip(String text) {

        playSound(text);
    }

    @Override
    protected int setContentView() {
        return R.layout.i6;
    }

    private static void onEmptyClick(View view) {

    }

    private void onBackClick(View v) {
        fragmentActivity.finish();
    }

    private void onCloseClick(View v) {
        fragmentActivity.finish();
    }

    private void onRetryClick(View v) {
        // Retry repeats the reservation flow.
        onReserveClick();
    }

    private void reqPlayType() {

        App.retrofit.create(DollService.class).reqPlayType(infos.roomInfo.roomId).enqueue(new Tcallback<BaseEntity<PlayTypeEntity>>() {
            @Override
            public void onCallback(BaseEntity<PlayTypeEntity> baseEntity, int code) {
                if (code > 0) {
                    playType = baseEntity.data;
                    checkPlayGuide();
                }
            }
        });
    }

    public void setMusicType(int type) {
        musicType = type;
    }

    public void giveUpForShare(int shareFreePlay) {

        App.retrofit.create(DollService.class).getCancelShare(room.roomId, shareFreePlay).enqueue(new Tcallback<BaseEntity<CancelGameShareInfo>>() {
            @Override
            public void onCallback(BaseEntity<CancelGameShareInfo> rsp, int code) {
                if (code > 0) {
                    // The cancel-share dialog opens only when the call succeeds and returns data.
                    if (rsp.data != null) {
                        CancelGameShareDialog.newInstance(rsp.data).showAllowingLoss(getChildFragmentManager(), null);
                    }
                }
            }
        });
    }

    @Override
    public void onCLickRightBtn(int dialogType, Dialog dialog) {
        // The Dialog passed in is not forwarded; onClickRightBtn receives a new DialogFragment
        // that was never shown, so it cannot reach the dialog the click came from.
        onClickRightBtn(dialogType, new DialogFragment());
    }
}
