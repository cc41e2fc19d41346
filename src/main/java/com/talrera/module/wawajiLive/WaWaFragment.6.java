package com.talrera.module.wawajiLive;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;
import com.valvilix.dajiale.R;
import com.talrera.bean.PurchaseEntity;
import com.talrera.bean.SoftBean;
import com.talrera.bean.im.Query;
import com.talrera.bean.live.PlayTypeEntity;
import com.talrera.bean.main.AdServiceInfo;
import com.talrera.bean.main.WebShareParam;
import com.talrera.bean.other.EnterRoomInfo;
import com.talrera.bean.other.NewAppealInfo;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.im.IMClient;
import com.talrera.compose.net.Tcallback;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.base.BaseFragment;
import com.talrera.module.base.MyContext;
import com.talrera.module.coupon.PayCoinDialog;
import com.talrera.module.customerService.AppealActivity;
import com.talrera.module.inviteqrcode.ShareDialog;
import com.talrera.module.tencent.MyTRTCListener;
import com.talrera.module.tencent.TencentLiveManager;
import com.talrera.net.DollService;
import com.talrera.service.LogService;
import com.talrera.util.ALMd5;
import com.talrera.util.APPUtils;
import com.talrera.util.LogUtil;
import com.talrera.util.ToastUtil;
import com.talrera.view.CircleClock;
import com.talrera.view.dialog.EasyDialog;
import com.talrera.view.dialog.SuccessDialog;
import com.talrera.view.dialog.handledialog.ITwoBtnClick2Listener;
import com.talrera.view.dialog.handledialog.ITwoBtnClickListener;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.tencent.live2.V2TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;
import java.util.List;

public class WaWaFragment extends BaseFragment implements ITwoBtnClick2Listener, View.OnTouchListener,
        ITwoBtnClickListener, MyTRTCListener {

    @BindView(R.id.a85)
    CircleClock settleClock;

    @BindView(R.id.asq)
    TXCloudVideoView txVideoView;

    @BindView(R.id.fz)
    ConstraintLayout clAddress;

    @BindView(R.id.pd)
    ImageView ivAddressButton;

    @BindView(R.id.q8)
    ImageView ivBottom;

    @BindView(R.id.u8)
    ImageView ivRight;

    @BindView(R.id.su)
    ImageView ivLeft;

    @BindView(R.id.v4)
    ImageView ivUp;

    @BindView(R.id.akw)
    TextView tvLoadingGame;

    @BindView(R.id.al4)
    TextView tvMachineDownTip;

    @BindView(R.id.hb)
    ConstraintLayout clSmallQuick;

    @BindView(R.id.hk)
    ConstraintLayout clWelfare;

    public static List<PurchaseEntity> data;

    final String[] soundFileNames = {"caozuodianji.mp3", "xiazhua.mp3", "readygo.mp3", "shibai.mp3", "shengli.mp3"};

    private V2TXLivePlayer livePlayer;

    private PayCoinDialog payCoinDialog;

    private boolean giftChosen;
    private PlayTypeEntity playType;
    private String catchId;
    public EnterRoomInfo.RoomInfo room;
    public EnterRoomInfo infos;

    private PlayTimer playTimer;
    private GiftListDialog giftListDialog;
    private AppealDialog appealDialog;

    private AdServiceInfo.AdServiceInnerInfo adInfo;

    private String coverUrl;

    public String cacheLogFlow;
    public GameState mState;
    private int catchCount;

    private PurchaseEntity selectedPurchase;
    public Handler handler;
    private Handler delayHandler;

    EasyDialog easyDialog;

    public int musicType;

    boolean isMusicOn;
    private boolean canRetry;
    public boolean isResume;
    private boolean isSettling;
    private MediaPlayer musicPlayer;
    private final int gameMode;

    private final Object musicLock;
    private MediaPlayer effectPlayer;
    private final int cardIndex;
    private boolean inRoom;

    public void sendGameLog(int logType, String msg) {
        APPUtils.sendGameLog(cacheLogFlow, room.machineId, logType, msg);
    }

    @Override
    public void onClickRightBtn(int dialogType, DialogFragment dialog) {
        if (tvMachineDownTip.getVisibility() == View.VISIBLE) {
            giveUpAndReset();
            return;
        }

        if (dialogType == 0 || dialogType == 2) {
            ImageLoader.getInstance().loadImage(APPUtils.getImgUrl(coverUrl), new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String s, View view) {

                }

                @Override
                public void onLoadingFailed(String s, View view, FailReason failReason) {

                }

                @Override
                public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                    LogService.writeLog(getContext(), "直播间分享宝箱");
                    ShareDialog.shareSuccess(cacheLogFlow);
                    WebShareParam param = new WebShareParam();
                    param.setTitle("又夹到好看的娃娃了，和我一起分享快乐吧！");
                    param.setContent("可免费开启惊喜宝箱哦 ~");
                    final String query = String.format("share_username=%s&doll_id=%s&game_record_id=%s&share_time=%s&from_type=%s",
                            App.myAccount.data.userId, room.dollId, cacheLogFlow, System.currentTimeMillis() / 1000,
                            "android");
                    // the sign covers only the query string plus the salt
                    String sign = ALMd5.encode(query + "SIGN_SALT_PLACEHOLDER");
                    String url = String.format(AppConfig.H5URL + "/client/share_box/index?%s&sign=%s", query, sign);
                    LogUtil.i("可免费开启惊喜宝箱哦 ==》 url=" + url);
                    url = AppConfig.environment == AppConfig.Environment.TEST ? url + "&debug=eruda" : url;
                    param.setLinkurl(url);
                    if (getActivity() == null) return;

                    ShareDialog dialog = ShareDialog.newInstance(getActivity(), param);
                    dialog.flow = cacheLogFlow;
                    dialog.roomFirstCatchShareAwardNumber = room.roomFirstCatchShareAwardNumber;
                    dialog.isBox = true;
                    dialog.show(getChildFragmentManager(), "");
                }

                @Override
                public void onLoadingCancelled(String s, View view) {

                }
            });

        } else if (dialogType == 1) {
            showOffRecord(1, false);
        } else if (dialogType == 5) {
            startSettleClock(0);

        } else if (dialogType == 4) {
            if (giftChosen) {
                ToastUtil.show("您已选款成功，无需再次选款");
            } else {
                giftListDialog = GiftListDialog.newInstance(true, room.dollId, catchId);
                giftListDialog.setOnDismissListening(() -> clearGiftListDialog());
                giftListDialog.showAllowingLoss(getChildFragmentManager(), null);
            }

        } else {
            giftChosen = false;
            LogService.writeLog(App.mContext, "结果弹窗-开始游戏");
            if (dialog instanceof SuccessDialog) {
                startGame(((SuccessDialog) dialog).getButtonLeftTime());
            } else {
                startGame(10);
            }

        }
    }

    void onTurnReadyStart() {
        if (((WaWaLiveRoomActivity) fragmentActivity).isChatClose) {
            EventBus.getDefault().post(new SoftBean(((WaWaLiveRoomActivity) getActivity()).isChatClose));
        }
        LogService.writeLog(App.mContext, "轮到上场弹窗-开始游戏");
        startGame(10);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        mState = MyContext.gameState;
    }


    @Override
    public void onDestroy() {
        data = null;
        EventBus.getDefault().unregister(this);
        dismissBajiDialogs();

        livePlayer.stopPlay();
        txVideoView.onDestroy();
        try {
            if (playTimer != null) {
                finishCatch(true);
            }

            dismissIdleDialog();

            if (musicPlayer != null) {
                musicPlayer.stop();
                musicPlayer.release();
                musicPlayer = null;
            }

            synchronized (musicLock) {
                if (effectPlayer != null) {
                    effectPlayer.stop();
                    effectPlayer.release();
                    effectPlayer = null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        handler.removeCallbacksAndMessages(null);
        delayHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onEnterRoom(long result) {
        inRoom = result > 0;
        if (inRoom)
        LogUtil.dx("腾讯直播：自己加入频道成功");
    }

    public void onEventMainThread(Query iq) {
        handler.removeMessages(1020);
    }

    @Override
    public void onExitRoom(int reason) {
        if (reason > 0) {
            LogUtil.dx("腾讯直播：退出房间，原因id =" +  reason);
            leaveTencentChannel();
        }
    }

    @Override
    public void onFirstVideoFrame(String userId, int streamType, int width, int height) {
        if (TextUtils.equals(infos.roomInfo.roomId, userId)) {
            LogUtil.dx("腾讯直播：主播端视频第一帧解析成功");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isResume = false;
    }

    @Override
    public void onRemoteUserEnterRoom(String userId) {
        if (TextUtils.equals(infos.roomInfo.roomId, userId)) {
            LogUtil.dx("腾讯直播：主播加入房间");
        }
    }

    @Override
    public void onRemoteUserLeaveRoom(String userId, int reason) {
        if (TextUtils.equals(infos.roomInfo.roomId, userId)) {
            LogUtil.dx("腾讯直播：主播离线");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (easyDialog != null && easyDialog.isShowing()) {
            easyDialog.dismissDialog();
        }
        isResume = true;
        LogUtil.d("Query resume");
        showBajiQueryDialog(-1);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (musicType == 0) {
            playSong();
        }
        isSettling = true;
        if (!isMusicOn) {
            reloadVideo(false);
        }
        isMusicOn = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        isSettling = false;
        reloadVideo(true);
        if (musicType == 0 && musicPlayer != null) {
            if (musicPlayer.isPlaying()) {
                musicPlayer.pause();
            }
        }

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            playBg(0);
            switch (v.getId()) {
                case R.id.s4:
                    if (!APPUtils.isNetworkAvailable(App.mContext) || !IMClient.getIns().isIMConnected()) {
                        return true;
                    }
                    LogUtil.dx("我自己要下抓了");
                    finishCatch(false);
                    break;


                case R.id.q8:
                    ivBottom.setPressed(true);
                    control("MoveDown");
                    break;

                case R.id.v4:
                    control("MoveUp");
                    ivUp.setPressed(true);
                    break;

                case R.id.u8:
                    control("MoveRight");
                    ivRight.setPressed(true);
                    break;

                case R.id.su:
                    control("MoveLeft");

                    ivLeft.setPressed(true);
                    break;
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            control("ButtonRelease");
            ivLeft.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ivLeft.setPressed(false);
                    ivRight.setPressed(false);
                    ivUp.setPressed(false);
                    ivBottom.setPressed(false);
                }
            }, 50);

        }

        return true;
    }

    @Override
    public void onUserVideoAvailable(String userId, boolean available) {
        LogUtil.dx("腾讯直播：游戏中视频开始： " + userId);
        if (TextUtils.equals(infos.roomInfo.roomId, userId) && inRoom) {
            LogUtil.dx("腾讯直播：可以加载主播端视频");
            TencentLiveManager.INSTANCE.addAnchorVideo(userId, txVideoView);
        }

    }



    @OnClick({R.id.pf, R.id.st, R.id.qm, R.id.qf, R.id.ui, R.id.pp, R.id.cr, R.id.pe, R.id.hv, R.id.hb,
            R.id.u1, R.id.akw, R.id.t6, R.id.vc, R.id.hk, R.id.a4q, R.id.ft, })
    @Optional
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.st:
                GetCoinDialog.newInstance().showAllowingLoss(getChildFragmentManager(), null);
                break;

            case R.id.qm:
                fragmentActivity.onBackPressed();
                break;
            case R.id.qf:
                APPUtils.jumpUrl(fragmentActivity, "app://myWallet");
                break;
            case R.id.ui:
                requestShareVideo();
                break;
            case R.id.pp:
                if (room != null && room.dollType == 2) {
                    ToastUtil.show("免费玩机器不支持申诉！");
                    return;
                }
                GameState state = mState;
                String flow = state.getFlowKey(state.gameInfo);
                if (mState.isPlaying()) {
                    if (TextUtils.equals(flow, "0")) {
                        return;
                    }

                    if (TextUtils.equals(mState.appealedFlow, flow)) {
                        ToastUtil.showToast(getContext(), "本局游戏已经申诉过了");
                        return;
                    }
                    mActivity.showLoadingProgress();
                    App.retrofit.create(DollService.class).reqAppealInfo(flow)
                            .enqueue(new Tcallback<BaseEntity<NewAppealInfo>>() {
                                @Override
                                public void onCallback(BaseEntity<NewAppealInfo> baseEntity, int code) {
                                    mActivity.dismissLoadingProgress();
                                    if (code <= 0) {
                                        return;
                                    }

                                    appealDialog = AppealDialog.newInstance(flow, infos.roomInfo.roomId)
                                            .setData(baseEntity.data.appealCatalog);
                                    appealDialog.showAllowingLoss(getChildFragmentManager(), null);
                                    LogService.writeLog(getContext(), "弹出游戏中申诉弹窗");
                                }
                            });

                } else {
                    startActivity(new Intent(getContext(), AppealActivity.class));
                    if (AppConfig.ENABLE_DATA_DOT) {
                        MobclickAgent.onEvent(getContext(), "room_service");
                    }
                }
                break;
            case R.id.cr:
                configPopWindow();
                break;
            case R.id.hv:
                if (settleClock.isCounting()) {
                    return;
                }
                playBg(0);
                settleGame();
                break;
            case R.id.ft:
                if (room == null || mState.isPlaying()) {
                    return;
                }

                if (room.isMix == 1 && room.roomAutoSelect == 0) {
                    GiftListDialog.newInstance(false, room.dollId, null)
                            .showAllowingLoss(getChildFragmentManager(), null);
                } else {
                    DollsDetailDialog.newInstance(room).showAllowingLoss(getChildFragmentManager(), null);
                }
                break;
            case R.id.hb:
                if (payCoinDialog == null) {
                    payCoinDialog = PayCoinDialog.newInstance();
                }
                payCoinDialog.setDefaultPayType(selectedPurchase.defaultPayType)
                        .setZfbAward(selectedPurchase.zfbAward);
                payCoinDialog.setOnCloseListener(() -> clearPayCoinDialog())
                        .setOnCouponPayChildClick((fragment, data, index) -> onCouponPayClick(fragment, data, index))
                        .setRmbText(APPUtils.subZeroAndDot(selectedPurchase.getRmb() + ""))
                        .showAllowingLoss(getChildFragmentManager(), null);
                break;
            case R.id.pe:
                clAddress.setTag(false);
                updateAddressVisibility(false);
                break;
            case R.id.pf:
                ivAddressButton.setSelected(!ivAddressButton.isSelected());
                toggleAnnounce();
                break;

            case R.id.hk:
                if (adInfo == null) return;
                APPUtils.jumpUrl(fragmentActivity, adInfo.link);
                break;
            case R.id.vc:
                clWelfare.setTag(false);
                showWelfare(false);
                break;
            case R.id.a4q:
                if (canRetry) {
                    onStartClick();
                    playBg(0);
                }
                break;
            case R.id.akw:
                hide(tvLoadingGame);
                break;
            case R.id.t6:
                String tokenName = playType !=  null ? playType.describe : "";
                MoreDialog.newInstance(room, tokenName, musicType)
                        .showAllowingLoss(getChildFragmentManager(), null);
                break;
            case R.id.u1:
                hide(clSmallQuick);
                break;

            default:
                break;
        }
    }


}
