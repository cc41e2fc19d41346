package com.talrera.module.wawajiLive;

import android.content.res.AssetFileDescriptor;
import android.graphics.Rect;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.ExposedDialogFragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.valvilix.dajiale.R;
import com.talrera.bean.BajiResultInfo;
import com.talrera.bean.CouponBean;
import com.talrera.bean.PurchaseEntity;
import com.talrera.bean.live.GameResultIq;
import com.talrera.bean.other.EnterRoomInfo;
import com.talrera.bean.other.ResultInfo;
import com.talrera.bean.other.WaWaListInfo;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.net.Tcallback;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.BaseFragment;
import com.talrera.module.base.MyContext;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.dialog.IdleRecommendDialog;
import com.talrera.module.tencent.MyTRTCListener;
import com.talrera.net.DollService;
import com.talrera.net.FirstGameWindow;
import com.talrera.net.ServerApi;
import com.talrera.repository.AppExecutors;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.talrera.util.LogUtil;
import com.talrera.util.ToastUtil;
import com.talrera.view.CircleClock;
import com.talrera.view.dialog.BajiBeginDialog;
import com.talrera.view.dialog.handledialog.ITwoBtnClick2Listener;
import com.talrera.view.dialog.handledialog.ITwoBtnClickListener;
import com.tencent.live2.V2TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class WaWaFragment extends BaseFragment implements ITwoBtnClick2Listener, View.OnTouchListener, ITwoBtnClickListener, MyTRTCListener{

    public EnterRoomInfo infos;
    public EnterRoomInfo.RoomInfo room;
    public int musicType;                   // 音效类型
    private int rank;

    private PurchaseEntity selectedPurchase;        // 商品信息

    public FirstGameWindow.Data firstGameWindowData;

    @BindView(R.id.hv)
    ConstraintLayout clockFrame;
    @BindView(R.id.fz)
    ConstraintLayout clAddress;
    @BindView(R.id.asq)
    TXCloudVideoView txVideoView; // 视频播放视图
    @BindView(R.id.su)
    ImageView ivLeft;
    @BindView(R.id.u8)
    ImageView ivRight;
    @BindView(R.id.v4)
    ImageView ivUp;
    @BindView(R.id.q8)
    ImageView ivBottom;
    @BindView(R.id.s4)
    ImageView ivGo;
    @BindView(R.id.re)
    ImageView ivDianpian;
    @BindView(R.id.a4q)
    ImageView rlCatchDoll;
    @BindView(R.id.af0)
    TextView tvBaojia;
    @BindView(R.id.a6j)
    RecyclerView rvPeople;
    @BindView(R.id.a85)
    CircleClock settleClock;
    @BindView(R.id.a86)
    ImageView settleIv;

    private AudienceAdapter audienceAdapter;
    public static List<PurchaseEntity> data;

    private boolean isSettling;

    SmallBajiDialog smallBajiDialog;

    BajiBeginDialog bajiBeginDialog;

    MessageDialog alertDialog;

    private IdleRecommendDialog idleDialog;

    private enum RoomType {TRTC, Self}

    /** 房间类型 */
    private RoomType roomType;

    public BajiResultInfo bajiResultInfo;
    private MutableLiveData<Boolean> bajiQueryState;
    public boolean hasReciveBajiIq;
    private Runnable delayedTask;
    private String[] keys;
    final String[] soundFileNames = new String[]{"caozuodianji.mp3", "xiazhua.mp3", "readygo.mp3", "shibai.mp3", "shengli.mp3"};


    private int idleCount;
    private MediaPlayer musicPlayer;

    private int catchTick; // 结果请求次数

    private final int action;

    private Handler delayHandler;
    public Handler handler;

    public GameState mState;
    private final int gameMode;
    private final int requestType;
    private boolean isPlayingMusic; // 是否播放音乐


    private void showIdleRecommendDialog() {
        // Only one idle dialog at a time, and never once a game has started.
        if (idleDialog != null) return;

        if(!isAdded() || fragmentActivity == null) return;

        // 确认用户不是正在游戏中
        if (mState.isAtLeast(GameState.GameStatus.START)) {
            return;
        }


        idleDialog = IdleRecommendDialog.newInstance(new IdleRecommendDialog.IIdleRecommendListener() {
            @Override
            public void onBackToRoom() {
                idleDialog = null;
                // Idle timing restarts only in TRTC rooms, matching scheduleIdleCheck.
                if (roomType == RoomType.TRTC) {
                    scheduleIdleCheck(); // 用户回到房间后继续计时
                }
            }

            @Override
            public void onTimeout() {
                idleDialog = null;
                fragmentActivity.finish();
            }
        });

        idleDialog.showAllowingLoss(getChildFragmentManager(), "idle_recommend");
    }


    private void onCallDialogClick(int remain, String title, View view) {
        settleDoll(remain);
        LogService.writeLog(getContext(), "召唤" + title + "弹窗：点击召唤小哥哥");
    }

    private void showOfflineDialog() {
        MessageDialog.newCleanIns()
                .setTitle("当前机器已下线，请选择其它娃娃机抓吧～")
                .singleButton()
                .setTime(6L)
                .setButton("", "我知道了")
                .setOnCancelListener(this::onBackClick)
                .setOnClickListener(this::onCloseClick)
                .showAllowingLoss(getChildFragmentManager(), null);
    }

    private void showReserveDialog() {
        MyContext.gameState.clearLiveInfo();
        // The flag and the cleared live info are set before any dialog work. A pending next-doll
        // dialog is dismissed so it does not stack under the reserve dialog.
        MyContext.gameState.hasReceiveChangeDollIq = true;

        if (((BaseActivity) fragmentActivity).nextDollChangeDialog != null) {
            ((BaseActivity) fragmentActivity).nextDollChangeDialog.dismissAllowingStateLoss();
        }

        alertDialog = ((BaseActivity) fragmentActivity).showReserveCannotPlayDialog(null, true, true);
        alertDialog.setOnDismissListening(new ExposedDialogFragment.OnDismiss() {
            @Override
            public void OnDismiss() {
                alertDialog = null;
            }
        });
    }

    private static void showPickSuccessToast(View view) {
        ToastUtil.show("选款成功，可前往我的娃娃列表查看");
    }

    /**
     * 控制地址栏的显示和隐藏
     */
    private void updateAddressVisibility(boolean show) {
        // 无需显示或没有地址提示时隐藏地址栏
        if (!(show && !TextUtils.isEmpty(room.userAddrNotice))) {
            hide(clAddress);
            return;
        }

        // The tag holds the visibility choice. The first time it is set to true and the bar shown.
        // A false tag leaves the current visibility untouched.
        Object tag = clAddress.getTag();
        // 未设置过标记则显示并记录
        if (tag == null || !(tag instanceof Boolean)) {
            show(clAddress);
            clAddress.setTag(true);
            return;
        }

        // 标记为true时显示
        if (((boolean) tag)) {
            show(clAddress);
        }
    }


    /**
     * 初始化其它控制
     */
    private void initOthers() {

        tvBaojia.setText(App.myAccount.data.switchData.guaranteedWinAlias.replace("{x}", ""));
        handler.sendEmptyMessageDelayed(1040, 60 * 1000);

        ivLeft.setOnTouchListener(this);
        ivBottom.setOnTouchListener(this);
        ivRight.setOnTouchListener(this);
        ivUp.setOnTouchListener(this);
        ivGo.setOnTouchListener(this);

        // 初始化其它视图
        audienceAdapter = new AudienceAdapter(getContext(), R.layout.i7);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rvPeople.setLayoutManager(layoutManager);
        rvPeople.setAdapter(audienceAdapter);
        rvPeople.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The negative right offset overlaps neighbouring avatars by 8 dp. The last item
                // keeps its normal offset.
                if (parent.getChildAdapterPosition(view) != audienceAdapter.getDataSize() - 1) {
                    outRect.right = -UIUtil.dip2px(App.mContext, 8);
                }
            }
        });

        reqPlayType();
        loadAudienceList();

        delayHandler.postDelayed(delayedTask, 60 * 1000);

        handler.sendEmptyMessageDelayed(1030, 500);

        adjustToolbarHeight();
        bajiQueryState.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean o) {
                // The observer removes itself on the first TRUE, so later TRUE values do not open
                // the query dialog again.
                if (o) {
                    LogUtil.d("Query0");
                    bajiQueryState.removeObservers(WaWaFragment.this);
                    bajiResultInfo.shouldWait = false;
                    showBajiQueryDialog(-1);
                }
            }
        });
        loadWelfareAd();
    }


    /**
     * 初始化UI样式
     */
    private void initUIStyle() {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) txVideoView.getLayoutParams();
        // SMALL screens fill the full height with no ratio. Other types use a 9:16 ratio and show
        // ivDianpian.
        if (MyContext.gameState.screenType == GameState.ScreenType.SMALL) {
            params.dimensionRatio = null;
            params.matchConstraintPercentHeight = 1;
            hide(ivDianpian);
        } else {
            params.matchConstraintPercentHeight = 0;
            params.dimensionRatio = "9:16";
            show(ivDianpian);
        }
    }


    /**
     * The clock frame is shown whenever needStart is set. The countdown itself starts only for a
     * put doll (isPutDoll == 1) or a welfare put, with time left, and only if the clock is not
     * already running.
     */
    private void updateSettleState(boolean isWelfarePut, boolean isOncePut, boolean strict) {
        int resId = R.drawable.sw;
        boolean hasFreeCall = true;
        boolean needStart = false;
        if (mState.isWholePlaying()) {
            if (isWelfarePut) {
                // 已在倒计时中则不再重新开始
                hasFreeCall = !settleClock.isCounting();
                resId = R.drawable.sv;
                needStart = true;
            } else if (isOncePut || (strict ? room.isPutDoll == 1 : room.isPutDoll > 0)) {
                needStart = true;
            }
        } else if (isOncePut) {
            needStart = true;
        }
        settleIv.setImageResource(resId);

        if (needStart) {
            show(clockFrame);
            if (hasFreeCall && (room.isPutDoll == 1 || isWelfarePut) && room.callLeftTime > 0 && !settleClock.isCounting()) {
                startSettleCountdown();
            }
        } else {
            hide(clockFrame);
        }
    }


    private void onExitClick(View view) {
        // The round is given up quietly before the activity closes.
        giveUpSilently();
        fragmentActivity.finish();
    }

    private void onPayChoice(ExposedDialogFragment dlg, CouponBean.DataBean.ChargeCouponBean chargeCouponBean, int choose) {
        // The fast-click guard keeps a double tap from starting two payments.
        if (APPUtils.isFastClick()) return;
        // Choice 100 pays with type 1, 200 with type 0 and 300 with type 22. Any other choice is
        // ignored.
        switch (choose) {
            case 100:
                payProduct(selectedPurchase.getProductId(), 1);
                break;
            case 200:

                payProduct(selectedPurchase.getProductId(), 0);
                break;
            case 300:
                payProduct(selectedPurchase.getProductId(), 22);
                break;
            default:
                break;
        }
    }

    private void startSettleCountdown() {
        settleClock.setMax(room.callLimitTime);
        settleClock.setLeftSecs(room.callLeftTime);
        // When the clock runs out, the remaining call time is reset.
        settleClock.setTimeFinishListener(() -> resetCallLeftTime());
        settleClock.start();
    }

    private void startBajiState(long leftTime) {
        // A non-positive time falls back to 60 seconds.
        if (leftTime <= 0) leftTime = 60;

        // Fetches the window data first and then re-enters. A failed fetch still stores a non-null
        // Data, so the second call never requests again and, without a productId, falls to
        // startBaji.
        if (firstGameWindowData == null) {
            // 尚未获取弹窗数据时先请求，拿到后再进入
            long time = leftTime;
            App.retrofit.create(ServerApi.class).reqSmallBajiItem()
                    .enqueue(new Tcallback<BaseEntity<FirstGameWindow.Data>>() {
                        @Override
                        public void onCallback(BaseEntity<FirstGameWindow.Data> result, int code) {
                            if (code > 0) {
                                firstGameWindowData = result.data;
                            }
                            if (firstGameWindowData == null) {
                                firstGameWindowData = new FirstGameWindow.Data();
                            }
                            startBajiState(time);
                        }
                    });
        } else if (!TextUtils.isEmpty(firstGameWindowData.productId)) {
            // The baji record is restarted with a single entry for this round.
            MyContext.bajiRecord.clear();
            MyContext.bajiRecord.add(1);
            hasReciveBajiIq = false;
            mState.setStatus(GameState.GameStatus.BAJI);
            // Only one dialog at a time. The dismiss listener clears the field so a later call can
            // show it again.
            if (smallBajiDialog == null) {
                smallBajiDialog = SmallBajiDialog.newInstance(fragmentActivity, firstGameWindowData, room.machineId,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                hasReciveBajiIq = false;
                                LogUtil.dx("537 BAJI giveUpKeep");
                                giveUpKeep(false);
                            }
                        });
                smallBajiDialog.setOnDismissListening(new ExposedDialogFragment.OnDismiss() {
                    @Override
                    public void OnDismiss() {
                        smallBajiDialog = null;
                    }
                });
                smallBajiDialog.setPaySuccess(!TextUtils.isEmpty(bajiResultInfo.bajiOrderId));
                smallBajiDialog.setTime(leftTime).showAllowingLoss(getChildFragmentManager(), null);
                // Setting TRUE fires the observer registered in initOthers, which shows the query
                // dialog once.
                bajiQueryState.setValue(Boolean.TRUE);
            }
        } else {
            startBaji(leftTime);
        }
    }

    private void openWaWaRoom(GameStartSendIq gameStartSendIq, GameStartQuery gameStartQuery, View view) {
        WaWaListInfo waWaListInfo = new WaWaListInfo();
        waWaListInfo.setRoomId(gameStartSendIq.roomid);
        // parseInt throws if changeDollId is not a plain integer.
        waWaListInfo.setDollId(Integer.parseInt(gameStartQuery.changeDollId));
        // autoStart makes the new room start a game on entry.
        waWaListInfo.autoStart = true;
        WaWaLiveRoomActivity.start(fragmentActivity, waWaListInfo);

    }

    private void updateCatchCount(int remain) {
        // A positive remain shows the fw image, zero or less shows fx.
        rlCatchDoll.setImageResource(remain > 0 ? R.drawable.fw : R.drawable.fx);
        updateRank(remain);
    }


    /**
     * 触发空闲检测计时（仅在TRTC房间且尚未开始游戏时）
     */
    private void scheduleIdleCheck() {
        if (roomType != RoomType.TRTC) return;
        if (mState.isAtLeast(GameState.GameStatus.START)) return;
        // The hasMessages guard keeps repeated calls from stacking a second 3-minute timer.
        if (handler.hasMessages(1080)) return; // 已在倒计时中

        LogUtil.dx("空闲检测：启动3分钟倒计时，当前状态=" + mState.status);
        handler.sendEmptyMessageDelayed(1080, 3 * 60 * 1000);
    }


    public static WaWaFragment newInstance(EnterRoomInfo infos) {
        Bundle args = new Bundle();
        WaWaFragment fragment = new WaWaFragment();
        fragment.setArguments(args);
        // infos is kept on the field, and the arguments Bundle is left empty.
        fragment.infos = infos;
        return fragment;
    }

    /**
     * Sound effects play only for musicType 0 or 1. message indexes soundFileNames, so it must be
     * 0 to 4. Loading runs on the disk IO executor.
     */
    private void playBg(int message) {
        int i = musicType;
        if (i == 0 || i == 1) {
            String filePath = soundFileNames[message];

            AppExecutors.diskIO().execute(() -> {
                showPendingTip(filePath);
            });
        }
    }

    private void playSong() {
        // A paused existing player just resumes. A missing or currently playing one is reset and
        // loaded with the next track.
        if (musicPlayer != null && !musicPlayer.isPlaying()) {
            musicPlayer.start();
        } else {
            if (musicPlayer == null) {
                musicPlayer = new MediaPlayer();
            }
            AssetFileDescriptor assetFileDescriptor = null;
            int index;
            try {
                // idleCount picks the track, and each completion increments it, so the assets play
                // in turn. For example, with 3 keys, counts 0, 1, 2, 3 play keys 0, 1, 2, 0.
                index = idleCount % keys.length;
                assetFileDescriptor = App.mContext.getResources().getAssets().openFd(keys[index]);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // If opening the asset failed, the descriptor stays null and the next try block ends
            // without playing anything.
            if (musicPlayer != null) {
                musicPlayer.reset();
            }

            try {
                musicPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                assetFileDescriptor.close();
                musicPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                // start() is deferred to onPrepared because prepareAsync returns before the source
                // is ready.
                musicPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        musicPlayer.start();
                    }
                });
                musicPlayer.prepareAsync();
                musicPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {

                        // The player is released after each track and a new one is built by the
                        // recursive call, so playback loops through keys.
                        musicPlayer.stop();
                        musicPlayer.release();
                        musicPlayer = null;
                        idleCount++;
                        playSong();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void reloadVideo(boolean pause) {
        if (pause) {
            livePlayer.pauseVideo();

        } else {
            // Video resumes only while settling. A pause request always pauses.
            if (this.isSettling) {
                livePlayer.resumeVideo();
                isPlayingMusic = false;
            }
        }
    }

    private V2TXLivePlayer livePlayer;

    private void reqGameResult(String flow) {

        if (TextUtils.isEmpty(flow)) {
            flow = mState.getFlowKey(mState.gameInfo);
        }

        if (mState == null) return;

        if (TextUtils.isEmpty(flow)) return;

        // A flow of "0" marks a round that has already finished, so there is nothing to query.
        if (TextUtils.equals(flow, "0")) {
            LogUtil.dx("当前这一局已经结束了,无需查询结果");
            return;
        }
        String finalFlow = flow;
        App.retrofit.create(DollService.class).reqGameResult(flow)
                .enqueue(new Tcallback<BaseEntity<ResultInfo>>() {
                    @Override
                    public void onCallback(BaseEntity<ResultInfo> response, int code) {
                        if (response == null) return;
                        // A result of 0 or more means the round is settled. Above 0 counts as a
                        // catch (see hit.ret).
                        if (code > 0 && response.data.result >= 0) {

                            LogService.writeLogx("http已请求到结果:" + finalFlow);

                            // Builds the same GameResultIq that the IM push carries, so
                            // onEventMainThread handles an HTTP result exactly like a pushed one.
                            // The guarantee values are zeroed because this response does not carry
                            // them.
                            GameResultIq iq = new GameResultIq();
                            iq.flow = finalFlow;
                            iq.hit = new GameResultIq.Hit();
                            iq.hit.dollname = infos.roomInfo.name;
                            iq.hit.nick = App.myAccount.data.nick;
                            iq.hit.avatar = App.myAccount.data.avatar;
                            iq.hit.userid = App.myAccount.data.userId;
                            iq.hit.postage = response.data.postage;
                            iq.hit.ret = response.data.result > 0;
                            iq.hit.roomid = room.roomId;
                            iq.hit.dollId = room.dollId;

                            iq.integral = response.data.integral;
                            iq.hit.leftTime = response.data.leftTime;
                            iq.guaranteeCatch = new GameStartSendIq.GuaranteeCatch();
                            iq.guaranteeCatch.currentTradingValue = 0;
                            iq.guaranteeCatch.totalTradingValue = 0;
                            iq.guaranteeCatch.tradingCatch = 0;
                            iq.hit.catchType = response.data.catchType;
                            iq.hit.awards = response.data.gameTrialAward;
                            iq.hit.catchId = response.data.catchId;
                            iq.hit.closeCode = response.data.closeCode;

                            LogService.writeLog(getContext(), "请求结果成功，发送手动发送IM：" + iq.toString());
                            onEventMainThread(iq);
                        } else {
                            // Polls again after 3 s on a failed call or a negative result. The
                            // post-increment allows at most 20 retries (catchTick 0 to 19), about
                            // one minute in all, counted across the fragment's lifetime.
                            if (catchTick++ < 20) {
                                handler.sendEmptyMessageDelayed(1000, 3000);
                            }
                        }
                    }
                }.showToast(false));
    }
}
