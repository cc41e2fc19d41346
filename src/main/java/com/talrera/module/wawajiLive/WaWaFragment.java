package com.talrera.module.wawajiLive;

import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.legacy.widget.Space;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.valvilix.dajiale.R;
import com.talrera.bean.BajiResultInfo;
import com.talrera.bean.PurchaseEntity;
import com.talrera.bean.im.Message;
import com.talrera.bean.live.GameResultIq;
import com.talrera.bean.live.PlayTypeEntity;
import com.talrera.bean.live.StartNoticeIq;
import com.talrera.bean.main.AdServiceInfo;
import com.talrera.bean.other.AudienceBaseInfo;
import com.talrera.bean.other.EnterRoomInfo;
import com.talrera.bean.other.FastPurchaseItem;
import com.talrera.bean.other.WaWaListInfo;
import com.talrera.compose.bean.TRTCStatistics;
import com.talrera.compose.util.PingManager;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseFragment;
import com.talrera.module.coin.buycoin.ShowBoxBuyDialog;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.common.StatusBarUtil;
import com.talrera.module.coupon.PayCoinDialog;
import com.talrera.module.dialog.IdleRecommendDialog;
import com.talrera.module.tencent.MyTRTCListener;
import com.talrera.module.tencent.TencentLiveManager;
import com.talrera.net.FirstGameWindow;
import com.talrera.repository.AppExecutors;
import com.talrera.util.LogUtil;
import com.talrera.view.CircleClock;
import com.talrera.view.ComposeTextView;
import com.talrera.view.CusImageView;
import com.talrera.view.CustomPopWindow;
import com.talrera.view.ExpandTextView;
import com.talrera.view.ShapeText;
import com.talrera.view.ShapeView;
import com.talrera.view.dialog.BajiBeginDialog;
import com.talrera.view.dialog.BajiQueryDialog;
import com.talrera.view.dialog.BajiSuccessDialog;
import com.talrera.view.dialog.EasyDialog;
import com.talrera.view.dialog.FailDialog;
import com.talrera.view.dialog.SuccessDialog;
import com.talrera.view.dialog.handledialog.ITwoBtnClick2Listener;
import com.talrera.view.dialog.handledialog.ITwoBtnClickListener;
import com.tencent.live2.V2TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class WaWaFragment extends BaseFragment implements ITwoBtnClick2Listener, View.OnTouchListener, ITwoBtnClickListener, MyTRTCListener {

    @BindView(R.id.pd)
    ImageView ivAddressButton;
    @BindView(R.id.pe)
    ImageView ivAddressClose;
    @BindView(R.id.pf)
    View ivAddressPress;
    @BindView(R.id.st)
    ImageView ivLb;

    @BindView(R.id.cr)
    ConstraintLayout baoClipWindow;


    @BindView(R.id.vc)
    ImageView ivWelfrareClose;
    @BindView(R.id.q8)
    ImageView ivBottom;
    @BindView(R.id.ui)
    ImageView ivShare;
    @BindView(R.id.v_)
    ImageView ivWelfare;
    @BindView(R.id.a85)
    CircleClock settleClock;

    @BindView(R.id.ft)
    CusImageView civImg;
    @BindView(R.id.jn)
    CircleImageView cvAvatar;

    @BindView(R.id.pp)
    ImageView ivApply;


    @BindView(R.id.fz)
    ConstraintLayout clAddress;
    @BindView(R.id.hk)
    ConstraintLayout clWelfare;
    @BindView(R.id.hm)
    ConstraintLayout clYinbi;
    @BindView(R.id.hn)
    ConstraintLayout clYinbi2;
    @BindView(R.id.ho)
    ConstraintLayout clYue;
    @BindView(R.id.hp)
    ConstraintLayout clYue2;


    @BindView(R.id.hb)
    ConstraintLayout clSmallQuick;
    @BindView(R.id.u1)
    ImageView ivQuickClose;
    @BindView(R.id.qf)
    ImageView ivCharge;
    @BindView(R.id.hv)
    ConstraintLayout clockFrame;

    @BindView(R.id.aem)
    ExpandTextView tvAnnounce;

    @BindView(R.id.t6)
    ImageView ivMore;
    @BindView(R.id.jg)
    ComposeTextView ctvQuickCoin;
    @BindView(R.id.qm)
    ImageView ivClose;

    @BindView(R.id.alm)
    TextView tvName;
    @BindView(R.id.anv)
    TextView tvQuickDesc;

    @BindView(R.id.a6j)
    RecyclerView rvPeople;
    @BindView(R.id.afu)
    TextView tvCatchCount;


    @BindView(R.id.a92)
    Space space;
    @BindView(R.id.a9b)
    Space spaceGame;
    @BindView(R.id.a9e)
    Space spaceHeadLine;
    @BindView(R.id.a9f)
    Space spaceHeadLine2;


    @BindView(R.id.af0)
    TextView tvBaojia;
    @BindView(R.id.af2)
    TextView tvBaojiaValue;
    @BindView(R.id.asf)
    TextView tvYinbi2;
    @BindView(R.id.asg)
    TextView tvYinbiTip;
    @BindView(R.id.ash)
    TextView tvYinbiTip2;
    @BindView(R.id.asi)
    TextView tvYue;
    @BindView(R.id.asj)
    TextView tvYue2;
    @BindView(R.id.ask)
    TextView tvYueTip;
    @BindView(R.id.asl)
    TextView tvYueTip2;

    @BindView(R.id.as4)
    TextView tvWelfareBottom;
    @BindView(R.id.as6)
    TextView tvWelfareTop;

    @BindView(R.id.ase)
    TextView tvYinbi;
    @BindView(R.id.wo)
    ConstraintLayout llBottom1;

    @BindView(R.id.a86)
    ImageView settleIv;


    @BindView(R.id.u8)
    ImageView ivRight;
    @BindView(R.id.su)
    ImageView ivLeft;
    @BindView(R.id.v4)
    ImageView ivUp;

    @BindView(R.id.a4p)
    ConstraintLayout rlBottom2;
    @BindView(R.id.a4q)
    ImageView rlCatchDoll;
    @BindView(R.id.s4)
    ImageView ivGo;
    @BindView(R.id.u4)
    ImageView ivReadyGo;


    @BindView(R.id.yb)
    View lottieChange;
    @BindView(R.id.d6)
    View blur;

    @BindView(R.id.a__)
    ShapeText stCatchCount;
    @BindView(R.id.a_n)
    ShapeText stQuickRmb;
    @BindView(R.id.ab6)
    ShapeView svPeople;
    @BindView(R.id.ab9)
    ShapeText svScore;
    @BindView(R.id.amz)
    TextView tvPeopleNum;
    @BindView(R.id.aoy)
    TextView tvRoomNum;
    @BindView(R.id.ajk)
    TextView tvGaming;
    @BindView(R.id.akw)
    TextView tvLoadingGame;
    @BindView(R.id.rx)
    ImageView ivGame;
    @BindView(R.id.re)
    ImageView ivDianpian;
    @BindView(R.id.ag8)
    TextView tvChangwanPlay;
    @BindView(R.id.a25)
    ImageView preview;

    @BindView(R.id.g2)
    ConstraintLayout clBegin;
    @BindView(R.id.n7)
    FrameLayout frameCatch;
    @BindView(R.id.n8)
    FrameLayout frameOnlineBox;

    @BindView(R.id.af7)
    TextView tvBeginText;

    @BindView(R.id.al4)
    TextView tvMachineDownTip;

    @BindView(R.id.au4)
    View vToolbar;


    @BindView(R.id.asq)
    TXCloudVideoView txVideoView;

    private List<AudienceBaseInfo.AudienceUser> audienceUsers = new ArrayList<>();
    private boolean isLivePlaying;
    private boolean isInGame;

    private AudienceAdapter audienceAdapter;

    private CatchLayoutFragment catchFragment;

    private Message chatMessage;
    public EnterRoomInfo infos;
    public EnterRoomInfo.RoomInfo room;
    public FastPurchaseItem.Data.FastAmount fastAmount;
    private PurchaseEntity selectedPurchase;
    public FirstGameWindow.Data firstGameWindowData;
    private static final long ONE_MINUTE_MS = 1 * 60 * 1000;
    private static final long THREE_MINUTES_MS = 3 * 60 * 1000;
    public BajiResultInfo bajiResultInfo = new BajiResultInfo();
    private MutableLiveData<Boolean> liveBalance = new MutableLiveData<>();
    private final int startDelayMs = 200;
    private final int statusPollDelayMs = 10 * 1000;

    private final int gameMode = 1020;

    private final int dismissWindowMsg = 1021;
    private final int pollingMsg = 1000;
    private final int pingTimeoutMs = 10 * 1000;

    private final int catchLayoutMsg = 1030;
    private final int cardIndex = 1040;
    private final int showQuickMsg = 1080;
    private final int pingMsg = 2000;
    final String[] soundFileNames = {"caozuodianji.mp3", "xiazhua.mp3", "readygo.mp3", "shibai.mp3", "shengli.mp3"};//音效名字
    public GameState mState;

    public String cacheLogFlow;
    boolean isSoundEnabled = true;
    private String[] keys = {"carefree.mp3", "fretless.mp3", "rainbows.mp3"};//背景音乐列表
    private boolean isPlayingMusic = false;
    private int gameStartRetryCount = 0;

    GameResultIq gameResult;

    public int musicType;
    private MediaPlayer musicPlayer, effectPlayer;
    private final Object musicLock = new Object();
    private String currentSoundName;
    StartNoticeIq.GamingUser gamingUser;// 开始信息
    private boolean isCatchRunning;

    public boolean isResume;


    MessageDialog alertDialog, gameMessageDialog = null;
    EasyDialog easyDialog, easyDialog2;
    SmallBajiDialog smallBajiDialog;
    BajiBeginDialog bajiBeginDialog;
    private BajiQueryDialog bajiQueryDialog;
    private BajiSuccessDialog bajiSuccessDialog;
    private PlayTypeEntity playType;

    ShowBoxBuyDialog boxBuyDialog;

    private boolean isSettling = false;

    private String coverUrl = "";

    private boolean isMusicOn = true;
    boolean canRetry;
    boolean isCatchPending;
    private int catchTick;
    public boolean hasReciveBajiIq;
    private boolean enterRoomPending;
    private int pendingCount = 0;
    private boolean dollPreviewShown = false;
    private boolean isPaused;

    public static List<PurchaseEntity> data;

    private CustomPopWindow popWindow;
    private FastChargeDialog fastChargeDialog;

    private Handler delayHandler = new Handler();

    private SuccessDialog successDialog;
    private FailDialog failDialog;
    private AppealDialog appealDialog;
    private AdServiceInfo.AdServiceInnerInfo adInfo;

    private PayCoinDialog payCoinDialog;

    private V2TXLivePlayer livePlayer;
    private long lastActionTime = 0;
    private boolean hasPendingCatch = false;
    private RoomType roomType = RoomType.TRTC;

    private int idleCount = 0;
    private String catchId;
    private IdleRecommendDialog idleDialog;

    private void adjustToolbarHeight() {
        // Sizes the toolbar spacer to the status bar height. The params object is changed in
        // place, so the new height takes effect on the next layout pass.
        ViewGroup.LayoutParams params = vToolbar.getLayoutParams();
        params.height = StatusBarUtil.getStatusBarHeight();
        GameState.ScreenType screenType = mState.screenType;
    }

    /**
     * 30 s plus 150 ms of slack, so the first tick still reads 30 after timer start-up delay:
     * 30150 / 1000 = 30 shows "30S", while a bare 30000 could land at 29 on the first tick.
     */
    private long countdownMs = 30 * 1000 + 150;
    private long countdownMillis = 30 * 1000 + 150;


    /**
     * Non-TRTC rooms play the asset on one shared effect MediaPlayer under musicLock. TRTC rooms
     * hand the key to TencentLiveManager instead. A new effect resets the shared player and cuts
     * off the one still playing.
     */
    private void playSound(String key) {
        if (roomType != RoomType.TRTC) {
            synchronized (musicLock) {
                // Created lazily, because the completion listener releases the player and nulls
                // this field.
                if (effectPlayer == null) {
                    effectPlayer = new MediaPlayer();
                }
                AssetFileDescriptor afd = null;
                try {
                    afd = App.mContext.getResources().getAssets().openFd(key);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (effectPlayer!=null){
                    // reset returns the player to the idle state; setDataSource on an already
                    // prepared or started player throws IllegalStateException.
                    effectPlayer.reset();
                }
                try {
                    effectPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                    // MediaPlayer keeps its own reference to the descriptor, so the asset
                    // descriptor can be closed as soon as setDataSource returns.
                    afd.close();
                    effectPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    // The prepared listener is set before prepareAsync so the callback cannot be
                    // missed; the volume is lowered to 30% on both channels once playback starts.
                    effectPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            mp.start();
                            mp.setVolume(0.3f, 0.3f); // 设置播放音量
                        }
                    });
                    effectPlayer.prepareAsync();
                    effectPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            // Takes the same lock as playSound so clearing the field cannot
                            // interleave with a new effect being set up on it.
                            synchronized (musicLock) {
                                try {
                                    mp.stop();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                try {
                                    mp.release();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // Clears the field only if it still points at this finished
                                // player, so a player assigned later is not dropped.
                                if (effectPlayer == mp) {
                                    effectPlayer = null;
                                }
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            TencentLiveManager.INSTANCE.playMusic(key);
        }
    }

    /**
     * Chooses the sound path in playSound; the field defaults to TRTC.
     */
    private enum RoomType {
        TRTC, Self
    }

    private class PlayTimer extends CountDownTimer {
        public PlayTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 29999 ms shows "29S" and the last tick shows "0S" or
            // "1S" depending on tick timing.
            long second = millisUntilFinished / 1000;
            LogUtil.d("倒计时:" + second);
            tvBeginText.setText(second + "S");
        }

        @Override
        public void onFinish() {
            // When the countdown reaches zero the catch is finished with true.
            finishCatch(true);
        }
    }

    private PlayTimer playTimer;

    /**
     * Bound to the main looper, so the view and fragment work in handleMessage runs on the UI
     * thread whatever thread posted the message.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        private void reportNetworkStatus() {
            TRTCStatistics ping = PingManager.INSTANCE.ping();
            logNetworkQuality(ping);
            // The ping runs on the disk IO executor, then reschedules pingMsg on this handler. The
            // loop therefore repeats about every 2 s until pingMsg is removed.
            sendEmptyMessageDelayed(pingMsg, 2000);
        }

        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            // The message codes are the int fields declared above (1000, 1021, 1030, 1040, 1080,
            // 2000) and must stay distinct, or one case will swallow another.
            switch (msg.what) {
                case showQuickMsg:
                    showIdleRecommendDialog();
                    break;
                case cardIndex:
                    checkRecommendRoom();
                    break;
                case catchLayoutMsg:
                    catchFragment = CatchLayoutFragment.newInstance();
                    FragmentTransaction transactionCatch = getChildFragmentManager().beginTransaction();
                    // commitAllowingStateLoss lets a message that arrives after the state is saved
                    // replace the catch layout without throwing IllegalStateException. The
                    // fragment is tagged "catch".
                    transactionCatch.replace(R.id.n7, catchFragment, "catch").commitAllowingStateLoss();
                    break;
                case pingMsg:
                    AppExecutors.diskIO().execute(() -> reportNetworkStatus());
                    break;
                case dismissWindowMsg:
                    // Drops any other queued dismiss message so a later duplicate does not fire
                    // again after this one.
                    handler.removeMessages(dismissWindowMsg);
                    if (easyDialog2 != null && easyDialog2.isShowing()) {
                        easyDialog2.dismissDialog();
                    }
                    break;
                case pollingMsg:
                    reqGameResult(null);
                    break;
            }
        }
    };

    // 每分钟执行一次，并重新排期
    private Runnable delayedTask = new Runnable() {
        @Override
        public void run() {
            doPeriodicCheck();
            // Reposts itself every 60000 ms on delayHandler, so it keeps running until it is
            // removed from that handler.
            delayHandler.postDelayed(this, ONE_MINUTE_MS);
        }
    };

    /**
     * Maps round-trip time to a log colour: 0–100 ms is green, 101–300 ms is yellow, and anything
     * else, including a negative rtt, stays red. For example, rtt 150 logs yellow and rtt -1 logs
     * red.
     */
    private void logNetworkQuality(TRTCStatistics ping) {
        int rtt = ping.getRtt();
        String netColor = "红色";
        if (rtt >= 0 && rtt <= 100) {
            netColor = "绿色";
        } else if (rtt > 100 && rtt <= 300) {
            netColor = "黄色";
        }
        LogUtil.dx(String.format("当前网络为%s，网络延迟为%dms，网络质量为%s", ping.getNetType(), rtt, netColor));
    }


    private void dismissIdleDialog() {
        // Removes the pending showQuickMsg first so the idle dialog cannot be shown again right
        // after this dismissal.
        handler.removeMessages(showQuickMsg);
        if (idleDialog != null) {
            // dismissAllowingStateLoss does not throw when the fragment state has already been
            // saved. The field is nulled so the next check sees no dialog.
            idleDialog.dismissAllowingStateLoss();
            idleDialog = null;
        }

    }

    private Runnable restartRunnable = new Runnable() {
        @Override
        public void run() {
            // Restarts only when no game is running, so a delayed post cannot restart over a game
            // already in progress.
            if (!mState.isPlaying()) {
                restartGame();
            }
        }
    };

    private void enterLiveRoom(NextDollChangeIq iq, boolean changeDoll, boolean autoStart) {
        WaWaListInfo futureRoom = new WaWaListInfo();
        futureRoom.setRoomId(iq.query.roomId);
        // With changeDoll the current room's doll is kept. Otherwise req == 0 takes iq.dollId and
        // any other req takes iq.query.changeDollId.
        String dollId = changeDoll ? infos.roomInfo.dollId :
                iq.query.req == 0 ? iq.dollId : iq.query.changeDollId;
        // parseInt throws NumberFormatException if the chosen id is null or not a decimal integer.
        futureRoom.setDollId(Integer.parseInt(dollId));

        // The flag travels with the target room so the next room activity can decide whether to
        // start on entry.
        futureRoom.autoStart = autoStart;
        WaWaLiveRoomActivity.start(fragmentActivity, futureRoom);
    }

    private boolean giftChosen;
    private boolean hasGivenUpForShare;
    private GiftListDialog giftListDialog;

    private void updateCatchButton(boolean leisure) {
        // Picks the button drawable from the leisure flag, and every call also resets the rank
        // display to 0.
        rlCatchDoll.setImageResource(
                leisure ? R.drawable.fr : R.drawable.fv
        );
        updateRank(0);
    }

    // 把游戏指令转成中文写入日志
    private void logGameCommand(String command) {
        String name;
        switch (command) {
            case "MoveUp":
                name = "上移";
                break;
            case "MoveRight":
                name = "右移";
                break;
            case "ButtonRelease":
                name = "松手";
                break;
            case "TopRight":
                name = "右上移";
                break;
            case "MoveDown":
                name = "下移";
                break;
            case "MoveLeft":
                name = "左移";
                break;
            case "Catch":
                name = "下爪";
                break;
            case "BottomLeft":
                name = "左下移";
                break;
            case "TopLeft":
                name = "左上移";
                break;
            case "BottomRight":
                name = "右下移";
                break;
            // Unknown commands map to an empty name and are not logged at all.
            default:
                name = "";
                break;
        }
        if (!TextUtils.isEmpty(name)) {
            LogUtil.dx("游戏指令:" + name);
        }
    }


}
