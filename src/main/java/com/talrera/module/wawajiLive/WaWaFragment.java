/*
 * Runs the claw-machine live room screen. It plays the machine's video either through a Tencent
 * TRTC room or through a V2TXLivePlayer fed a stream id, sends start and movement IQs through
 * IMClient, and reacts to server IQs and EventBus events in its onEventMainThread overloads.
 * Progress is kept in the shared MyContext.gameState (mState), which moves through IDLE, WATCH,
 * START, PLAY, CATCHING, RESULT and the BAJI hold states; each change decides which keypad,
 * dialogs and timers show. A started game arms a PlayTimer whose end, or the catch button, calls
 * finishCatch; that sends "Catch" and polls reqGameResult until a GameResultIq for the current
 * flow arrives. Retrofit calls load room, audience, ad, purchase and hold data, and the result and
 * hold dialogs call back into the two-button listener methods.
 */
package com.talrera.module.wawajiLive;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.ExposedDialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.legacy.widget.Space;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;
import com.valvilix.dajiale.R;
import com.alibaba.fastjson.JSON;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.talrera.bean.BajiResultInfo;
import com.talrera.bean.CancelGameShareInfo;
import com.talrera.bean.CouponBean;
import com.talrera.bean.Data;
import com.talrera.bean.EventTypes;
import com.talrera.bean.FreePlayInfo;
import com.talrera.bean.HoldMachine;
import com.talrera.bean.MixDollDetail;
import com.talrera.bean.MyLeBiBean;
import com.talrera.bean.PurchaseEntity;
import com.talrera.bean.ShareSuccessInfo;
import com.talrera.bean.SoftBean;
import com.talrera.bean.account.Account;
import com.talrera.bean.im.AfterPlayWindow;
import com.talrera.bean.im.ControlIq;
import com.talrera.bean.im.HoldMachineContent;
import com.talrera.bean.im.Message;
import com.talrera.bean.im.MiniPaySuccess;
import com.talrera.bean.im.OnePutWawa;
import com.talrera.bean.im.OnlineAward;
import com.talrera.bean.im.Query;
import com.talrera.bean.live.EnterRoom;
import com.talrera.bean.live.GameResultIq;
import com.talrera.bean.live.GameStatusIq;
import com.talrera.bean.live.MachineErrorIq;
import com.talrera.bean.live.PlayTypeEntity;
import com.talrera.bean.live.RoomReserveIq;
import com.talrera.bean.live.StartNoticeIq;
import com.talrera.bean.main.AdLiteral;
import com.talrera.bean.main.AdServiceInfo;
import com.talrera.bean.main.ReserveBaseInfo;
import com.talrera.bean.main.WebShareParam;
import com.talrera.bean.online.OnlineBox;
import com.talrera.bean.online.OnlineStatus;
import com.talrera.bean.other.AudienceBaseInfo;
import com.talrera.bean.other.BuyLimitInfo;
import com.talrera.bean.other.EnterRoomInfo;
import com.talrera.bean.other.FastPurchaseItem;
import com.talrera.bean.other.NewAppealInfo;
import com.talrera.bean.other.RecommendInfo;
import com.talrera.bean.other.ResultInfo;
import com.talrera.bean.other.ShareVideoInfo;
import com.talrera.bean.other.WaWaListInfo;
import com.talrera.bean.wawajiLive.GameStartError;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.bean.MsgEvent;
import com.talrera.compose.bean.PayReqV2;
import com.talrera.compose.bean.QueryOrderResp;
import com.talrera.compose.bean.ShareRespond;
import com.talrera.compose.bean.TRTCStatistics;
import com.talrera.compose.im.IMClient;
import com.talrera.compose.main.ComposeManager;
import com.talrera.compose.net.Tcallback;
import com.talrera.compose.pay.PayAdapter;
import com.talrera.compose.util.PingManager;
import com.talrera.constant.MyConstants;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.BaseFragment;
import com.talrera.module.base.MyContext;
import com.talrera.module.coin.buycoin.ShowBoxBuyDialog;
import com.talrera.module.common.AddWxWelfareDialog;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.common.StatusBarUtil;
import com.talrera.module.coupon.PayCoinDialog;
import com.talrera.module.customerService.AppealActivity;
import com.talrera.module.dialog.IdleRecommendDialog;
import com.talrera.module.dolls.dollsorder.CommitOrderActivity;
import com.talrera.module.inviteqrcode.ShareDialog;
import com.talrera.module.main.EnterRankFragment;
import com.talrera.module.pay.PayUtils;
import com.talrera.module.tencent.MyTRTCListener;
import com.talrera.module.tencent.TencentLiveManager;
import com.talrera.net.DollService;
import com.talrera.net.FirstGameWindow;
import com.talrera.net.ServerApi;
import com.talrera.net.im.RestartGameRunner;
import com.talrera.repository.AppDatabase;
import com.talrera.repository.AppExecutors;
import com.talrera.repository.PlayGuide;
import com.talrera.service.LogService;
import com.talrera.util.ALMd5;
import com.talrera.util.APPUtils;
import com.talrera.util.DialogUtils;
import com.talrera.util.LogUtil;
import com.talrera.util.NoFastClickStartNewUtils;
import com.talrera.util.NoFastClickUtils;
import com.talrera.util.ToastUtil;
import com.talrera.util.TransitionTime;
import com.talrera.util.image.ImageUtil;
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
import com.tencent.live2.V2TXLivePlayerObserver;
import com.tencent.live2.impl.V2TXLivePlayerImpl;
import com.tencent.mmkv.MMKV;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.umeng.analytics.MobclickAgent;
import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;

public class WaWaFragment extends BaseFragment implements ITwoBtnClick2Listener, View.OnTouchListener, ITwoBtnClickListener, MyTRTCListener {

    @BindView(R.id.pd)
    ImageView ivAddressButton; // 公告的展开按钮
    @BindView(R.id.pe)
    ImageView ivAddressClose;
    @BindView(R.id.pf)
    View ivAddressPress;
    @BindView(R.id.st)
    ImageView ivLb;

    /**
     * Guarantee-catch badge. showEnterRoom shows it only when room.totalTradingValue > 0 and
     * guaranteedDisplayPosition contains "2". updateBaojiaLayout resizes it, and a click on it
     * opens the rule popup under it.
     */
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
    /**
     * Countdown for calling staff to put dolls. While it counts, clicks on clockFrame are ignored
     * and no second countdown is started.
     */
    @BindView(R.id.a85)
    CircleClock settleClock;

    @BindView(R.id.ft)
    CusImageView civImg;
    @BindView(R.id.jn)
    CircleImageView cvAvatar;

    @BindView(R.id.pp)
    ImageView ivApply;


    /**
     * Its tag holds a Boolean. updateAddressVisibility sets it to true on first show, and the
     * close button sets it to false, which keeps the bar hidden for the rest of the visit.
     */
    @BindView(R.id.fz)
    ConstraintLayout clAddress;
    /**
     * Uses the same Boolean-tag rule as clAddress, applied by showWelfare and by the close button.
     */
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


    /**
     * Quick-charge strip. checkRecommendRoom shows it at most once a day per user when the balance
     * is below the room price. It is hidden after a successful payProduct or by its close button.
     */
    @BindView(R.id.hb)
    ConstraintLayout clSmallQuick;
    @BindView(R.id.u1)
    ImageView ivQuickClose;
    @BindView(R.id.qf)
    ImageView ivCharge;
    /**
     * Holds the staff-call countdown. updateSettleState shows or hides it, and settleDoll and
     * several IQ handlers hide it.
     */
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
    TextView tvName; // 娃娃名称
    @BindView(R.id.anv)
    TextView tvQuickDesc;

    @BindView(R.id.a6j)
    RecyclerView rvPeople;
    @BindView(R.id.afu)
    TextView tvCatchCount; // 右侧的可抓次数文案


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
    TextView tvYue; // 我的余额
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
    TextView tvYinbi; // 银币
    /**
     * Start keypad, the counterpart of rlBottom2. showStartKeyboard shows exactly one of the two.
     */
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

    /**
     * Control keypad used during our own game. isControllerVisible reads its visibility to tell
     * whether we are playing.
     */
    @BindView(R.id.a4p)
    ConstraintLayout rlBottom2;
    @BindView(R.id.a4q)
    ImageView rlCatchDoll; // 右侧显示可抓的图
    /**
     * The catch button. onTouch routes its ACTION_DOWN to finishCatch(false) once network and IM
     * are both up.
     */
    @BindView(R.id.s4)
    ImageView ivGo;
    /**
     * Shown only for the 1.5 s "ready go" scale animation when a game start is confirmed.
     */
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

    /**
     * Its visibility doubles as the machine-down flag: showGameResult, both dialog button
     * callbacks and the GameStatusIq handler check View.VISIBLE before doing anything else.
     */
    @BindView(R.id.al4)
    TextView tvMachineDownTip;

    @BindView(R.id.au4)
    View vToolbar;


    @BindView(R.id.asq)
    // 视频播放视图
    TXCloudVideoView txVideoView; // 播放的view

    /**
     * Keeps at most the first three audience entries for the avatar row, even when the server
     * returns more.
     */
    private List<AudienceBaseInfo.AudienceUser> audienceUsers = new ArrayList<>();
    boolean isLivePlaying;
    private boolean isInGame;

    private AudienceAdapter audienceAdapter;

    /**
     * Created 500 ms after setup through catchLayoutMsg. It stays null until then, so
     * showGameResult checks it before use.
     */
    private CatchLayoutFragment catchFragment;

    private Message chatMessage;
    /**
     * 进房间配置信息
     */
    public EnterRoomInfo infos; // 房间信息数据
    public EnterRoomInfo.RoomInfo room;
    /**
     * Null means no quick-charge offers. onRechargeClick then falls back to showUnbalanceDialog,
     * and checkRecommendRoom skips the strip.
     */
    public FastPurchaseItem.Data.FastAmount fastAmount;//快速充值
    /**
     * The first entry of fastAmount.amountPrice, picked in loadFastPurchase. The quick-pay click
     * reads it.
     */
    private PurchaseEntity selectedPurchase;        // 商品信息
    /**
     * Promotion data from loadFirstGameWindow. MsgEvent 2051 clears it, after which
     * onRechargeClick no longer offers SmallBajiDialog.
     */
    public FirstGameWindow.Data firstGameWindowData;
    /**
     * One minute, the repeat period of delayedTask.
     */
    private static final long ONE_MINUTE_MS = 1 * 60 * 1000;
    /**
     * Three minutes of no play before showQuickMsg opens the idle recommendation dialog.
     */
    private static final long THREE_MINUTES_MS = 3 * 60 * 1000;
    /**
     * Carries the hold-machine order id string, its split set of ids (tempOrderId) and the
     * shouldWait and needRectify flags used by showBajiQueryDialog.
     */
    public BajiResultInfo bajiResultInfo = new BajiResultInfo();
    /**
     * One-shot trigger. The observer in initOthers removes itself on the first true, so only the
     * first showBoxBuy opens the query dialog.
     */
    private MutableLiveData<Boolean> bajiQueryState = new MutableLiveData<>();
    private final int startDelayMs = 200;
    private final int statusPollDelayMs = 10 * 1000;

    /**
     * Messages with this value (1020) are cancelled when a Query IQ or a game start IQ arrives.
     */
    private final int gameMode = 1020;

    /**
     * Closes the order-processing dialog 10 s after MsgEvent 2016 opens it.
     */
    private final int dismissWindowMsg = 1021;
    /**
     * Re-queries the game result over HTTP. finishCatch arms it 10 s after a catch, and
     * reqGameResult re-arms it every 3 s.
     */
    private final int pollingMsg = 1000;
    private final int pingTimeoutMs = 10 * 1000;

    /**
     * Delayed 500 ms from initOthers to add CatchLayoutFragment.
     */
    private final int catchLayoutMsg = 1030;
    /**
     * Sent 60 s after setup to run checkRecommendRoom once.
     */
    private final int recommendRoomMsg = 1040;
    /**
     * The idle-dialog timer armed by scheduleIdleCheck.
     */
    private final int showQuickMsg = 1080;
    /**
     * Network-quality logging loop. It has the same value as WHAT_LOOP_MESSAGE, so
     * sendPendingMessage starts this loop.
     */
    private final int pingMsg = 2000;
    /**
     * Indexed by playBg's argument: 0 on a key press, 1 on catch, 2 on game start, 3 on failure, 4
     * on success.
     */
    final String[] soundFileNames = {"caozuodianji.mp3", "xiazhua.mp3", "readygo.mp3", "shibai.mp3", "shengli.mp3"};//音效名字
    /**
     * The same object as MyContext.gameState, assigned in onCreate, so status changes here are
     * seen wherever that shared state is read.
     */
    public GameState mState;

    /**
     * Flow id of the current or last round. It tags share, hold and game logs and marks that a
     * round happened for handleComeAgain.
     */
    public String cacheLogFlow; // 缓存单局的流水号
    boolean isSoundEnabled = true;
    /**
     * Background tracks. playSong picks idleCount % 3 and moves to the next one each time a track
     * completes.
     */
    private String[] keys = {"carefree.mp3", "fretless.mp3", "rainbows.mp3"};//背景音乐列表
    private boolean isPlayingMusic = false; // 是否播放音乐
    private int gameStartRetryCount = 0;

    /**
     * The last accepted result. showGameResult and showFailDialog read it, so it must be set
     * before either runs.
     */
    GameResultIq gameResult;

    /**
     * Stored per user under "wwj_music". 0 plays background music; playBg plays effects only for 0
     * or 1.
     */
    public int musicType;                   // 音效类型
    private MediaPlayer musicPlayer, effectPlayer;
    /**
     * Guards effectPlayer across playSound (run on the disk IO executor), its completion callback
     * and onDestroy.
     */
    private final Object musicLock = new Object();
    private String currentSoundName;
    StartNoticeIq.GamingUser gamingUser;// 开始信息
    private boolean isCatchRunning;

    public boolean isResume;


    /**
     * alertDialog is non-null while the next-doll or reserve dialog is up; its dismiss listener
     * nulls it so a second one can be shown.
     */
    MessageDialog alertDialog, gameMessageDialog = null;
    // 充值中弹窗、订单处理中弹窗
    EasyDialog easyDialog, easyDialog2;
    SmallBajiDialog smallBajiDialog;
    BajiBeginDialog bajiBeginDialog;
    private BajiQueryDialog bajiQueryDialog;
    private BajiSuccessDialog bajiSuccessDialog;
    private PlayTypeEntity playType;

    ShowBoxBuyDialog boxBuyDialog;

    /**
     * True between onStart and onStop. reloadVideo resumes the video only while it is true.
     */
    private boolean isSettling = false;

    private String coverUrl = ""; // 娃娃封面

    /**
     * True until the first onStart finishes, so that first start does not call reloadVideo; later
     * starts resume the video.
     */
    private boolean isMusicOn = true;
    /**
     * False until the first showEnterRoom completes. It gates the first-entry dialogs, and the
     * catch image starts a game only once it is true.
     */
    boolean canRetry;
    boolean isCatchPending;
    private int catchTick; // 结果请求次数
    public boolean hasReciveBajiIq;
    private boolean enterRoomPending;
    private int pendingCount = 0;
    private boolean dollPreviewShown = false;
    private boolean isPaused;

    /**
     * Static list of held machines from reloadHoldMachines. onDestroy sets it to null.
     */
    public static List<PurchaseEntity> data;//持有的娃娃

    private CustomPopWindow popWindow;
    /**
     * 闪充
     */
    private FastChargeDialog fastChargeDialog;

    /**
     * Separate from handler so delayedTask can run every minute; onDestroy clears both.
     */
    private Handler delayHandler = new Handler();

    private SuccessDialog successDialog;
    private FailDialog failDialog;
    private AppealDialog appealDialog;
    private AdServiceInfo.AdServiceInnerInfo adInfo;

    private PayCoinDialog payCoinDialog;

    private V2TXLivePlayer livePlayer;
    private long lastActionTime = 0;
    /**
     * Set while another player's catch is still pending. onStartClick shows a toast instead of
     * starting; start notices, results and status IQs clear it.
     */
    private boolean hasPendingCatch = false;
    /** 房间类型 */
    private RoomType roomType = RoomType.TRTC;

    /**
     * Counts finished background tracks and picks the next one in playSong.
     */
    private int idleCount = 0;
    /**
     * Catch id from the last own result, passed to GiftListDialog for choosing a style.
     */
    private String catchId;
    private IdleRecommendDialog idleDialog;

    /**
     * Sizes the toolbar spacer to the status bar height by editing its existing LayoutParams
     * object in place.
     */
    private void adjustToolbarHeight() {
        ViewGroup.LayoutParams params = vToolbar.getLayoutParams();
        params.height = StatusBarUtil.getStatusBarHeight();
        GameState.ScreenType screenType = mState.screenType;
    }

    /**
     * 30 s plus 150 ms. The extra 150 ms makes the first tick read 30150 / 1000 = 30, so "30S"
     * appears before counting down.
     */
    private long countdownMs = 30 * 1000 + 150;
    /**
     * Length of the next PlayTimer. It is set to leftTime * 1000 when rejoining a running game and
     * put back to countdownMs right after the timer is built.
     */
    private long countdownMillis = 30 * 1000 + 150;


    /**
     * Plays a sound effect. TRTC rooms pass the asset name to TencentLiveManager. Other rooms
     * reuse or create effectPlayer under musicLock, load the asset and prepare asynchronously.
     * Exceptions are printed and swallowed, so a missing asset plays nothing.
     */
    private void playSound(String key) {
        if (roomType != RoomType.TRTC) {
            synchronized (musicLock) {
                if (effectPlayer == null) {
                    effectPlayer = new MediaPlayer();
                }
                AssetFileDescriptor afd = null;
                try {
                    // Opens the asset by file name; on failure afd stays null and the next try
                    // block throws and is caught.
                    afd = App.mContext.getResources().getAssets().openFd(key);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (effectPlayer!=null){
                    // Reset returns a reused player to idle so setDataSource can be called again.
                    effectPlayer.reset();
                }
                try {
                    // The descriptor is closed right after setDataSource, which no longer needs it
                    // open.
                    effectPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                    afd.close();
                    effectPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    effectPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            mp.start();
                            // Volume is set after start, to 30 % on both channels.
                            mp.setVolume(0.3f, 0.3f); // 设置播放音量
                        }
                    });
                    // Preparation runs in the background, and onPrepared starts playback.
                    effectPlayer.prepareAsync();
                    effectPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            // Completion runs on the player's callback thread, so it takes the
                            // same lock as playSound and onDestroy.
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
                                // Nulls the field only if it still points to this player, so a
                                // player created for a newer sound is not dropped.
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
     * Chooses how the stream is reached. Only Self is handled inside initLivePlayer; TRTC goes
     * through joinTencentRoom.
     */
    private enum RoomType {
        /**
         * initData picks this when room videoType is 5.
         */
        TRTC, // 【TRTC的房间】
        /**
         * initData picks this for any videoType other than 5.
         */
        Self, // 根据直播的sid直接播放，不用tencent官方的方法来加入房间
    }

    /**
     * Counts down our control window. Each tick writes whole seconds into tvBeginText, and the end
     * triggers the automatic catch.
     */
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
            // Integer division floors, so 29,999 ms left shows "29S".
            long second = millisUntilFinished / 1000;
            LogUtil.d("倒计时:" + second);
            tvBeginText.setText(second + "S");
        }

        @Override
        public void onFinish() {
            // Time ran out, so the claw is dropped automatically.
            finishCatch(true);
        }
    }

    /**
     * Non-null while a countdown runs. cancelTimer clears it, and onDestroy uses it to tell that a
     * round is still open.
     */
    private PlayTimer playTimer;

    /**
     * Main-looper handler for the delayed tasks keyed by the message ids above. onDestroy removes
     * all its messages.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        // Runs on the disk IO executor. It pings, logs the quality, then posts back to this
        // handler to re-arm pingMsg 2 s later unless the lifecycle is DESTROYED, which forms a
        // loop.
        private void reportNetworkStatus() {
            TRTCStatistics ping = PingManager.INSTANCE.ping();
            logNetworkQuality(ping);
            post(() -> {
                if (getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                    sendEmptyMessageDelayed(pingMsg, 2000);
                }
            });
        }

        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case showQuickMsg:
                    showIdleRecommendDialog();
                    break;
                case recommendRoomMsg:
                    checkRecommendRoom();
                    break;
                case catchLayoutMsg:
                    // commitAllowingStateLoss lets the transaction go through even if it arrives
                    // after state was saved.
                    catchFragment = CatchLayoutFragment.newInstance();
                    FragmentTransaction transactionCatch = getChildFragmentManager().beginTransaction();
                    transactionCatch.replace(R.id.n7, catchFragment, "catch").commitAllowingStateLoss();
                    break;
                case pingMsg:
                    // The ping runs on the disk IO executor, off the main thread.
                    AppExecutors.diskIO().execute(() -> reportNetworkStatus());
                    break;
                case dismissWindowMsg:
                    // Removes any other queued copy so only one dismissal happens.
                    handler.removeMessages(dismissWindowMsg);
                    if (easyDialog2 != null && easyDialog2.isShowing()) {
                        easyDialog2.dismissDialog();
                    }
                    break;
                case pollingMsg:
                    // Passing null makes reqGameResult fall back to the flow key stored in mState.
                    reqGameResult(null);
                    break;
            }
        }
    };

    // 每分钟执行一次，并重新排期
    private Runnable delayedTask = new Runnable() {
        @Override
        public void run() {
            scheduleIdleCheck();
            delayHandler.postDelayed(this, ONE_MINUTE_MS);
        }
    };

    /**
     * Labels round-trip time: 0 to 100 ms is green, 101 to 300 ms is yellow, and anything else,
     * including a negative value, stays red. For example, rtt 150 logs yellow.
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


    /**
     * Cancels a pending idle timer as well as closing a shown dialog, so starting a game cannot be
     * followed by the dialog.
     */
    private void dismissIdleDialog() {
        handler.removeMessages(showQuickMsg);
        if (idleDialog != null) {
            idleDialog.dismissAllowingStateLoss();
            idleDialog = null;
        }

    }

    /**
     * Queued in RestartGameRunner by dealGameReadyDialog(true). If the game has not reached a
     * playing state by then, it resends the start IQ.
     */
    private Runnable restartRunnable = new Runnable() {
        @Override
        public void run() {
            if (!mState.isPlaying()) {
                restartGame();
            }
        }
    };

    /**
     * Opens the room named in the IQ as a new screen. The doll id is the current one when
     * changeDoll is true; otherwise it is iq.dollId for req 0 and changeDollId for any other req.
     * Integer.parseInt throws on a non-numeric id.
     */
    private void enterLiveRoom(NextDollChangeIq iq, boolean changeDoll, boolean autoStart) {
        WaWaListInfo futureRoom = new WaWaListInfo();
        futureRoom.setRoomId(iq.query.roomId);
        String dollId = changeDoll ? infos.roomInfo.dollId :
                iq.query.req == 0 ? iq.dollId : iq.query.changeDollId;
        futureRoom.setDollId(Integer.parseInt(dollId));

        futureRoom.autoStart = autoStart;
        WaWaLiveRoomActivity.start(fragmentActivity, futureRoom);
    }

    private boolean giftChosen;
    private boolean hasGivenUpForShare;
    private GiftListDialog giftListDialog;

    /**
     * Swaps the catch image between the two states and resets the price text to rank 0.
     */
    private void updateCatchButton(boolean leisure) {
        rlCatchDoll.setImageResource(
                leisure ? R.drawable.fr : R.drawable.fv
        );
        updateCatchCount(0);
    }

    // 把游戏指令转成中文写入日志
    private void logGameCommand(String command) {
        // Commands not listed fall to an empty name and are not logged.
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
            default:
                name = "";
                break;
        }
        if (!TextUtils.isEmpty(name)) {
            LogUtil.dx("游戏指令:" + name);
        }
    }

    /**
     * Same value as pingMsg (2000), so sending it starts the network-quality loop.
     */
    private static final int WHAT_LOOP_MESSAGE = 2000;
    /**
     * Sent with reportShareSuccess and set back to 0 after its reply. ShareRespond code 1 reports
     * only when it is 4 or 5.
     */
    private int shareType;
    private int constantValue;

    /**
     * Hides the ad when asked or when no ad was loaded. Otherwise it shows on first use and marks
     * the tag true; after that it shows only while the tag is true, so a user close (tag false)
     * sticks.
     */
    private void showWelfare(boolean show) {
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

    /**
     * Runs only when no hold-begin dialog exists. It restarts the hold record with marker 1 and
     * switches to BAJI before showing the dialog.
     */
    private void startBajiState(long leftTime) {
        if (bajiBeginDialog == null) {
            MyContext.bajiRecord.clear();
            MyContext.bajiRecord.add(1);
            mState.setStatus(GameState.GameStatus.BAJI);
            showBajiBegin((int) leftTime);
        }
    }

    /**
     * 发起预约
     */
    private void onReserveClick() {
        // Only logs and shows the loading indicator; no reserve request is sent here.
        LogUtil.dx("点击预约按钮-预约游戏 ");
        ((BaseActivity) getActivity()).showLoadingProgress();
    }


    // 房间单价文本，金币或银币
    private String getPriceText() {
        // Gold rooms (coinType 0) append "金" and others "银"; price "20" with coinType 1 gives
        // "20银". An empty string is returned before room is set.
        if (room == null) return "";
        if (room.coinType == 0) return room.price + "金";
        return room.price + "银";
    }


    /**
     * 放弃娃娃
     */
    private void giveUpMachine(boolean reloadRecommend) {
        // Clears the pending order ids first, so a later query dialog does not reuse them.
        bajiResultInfo.tempOrderId.clear();
        // 放弃
        App.retrofit.create(DollService.class).giveUp(room.machineId).enqueue(new Tcallback<BaseEntity<GiveUpKeepEntity>>() {
            @Override
            public void onCallback(BaseEntity<GiveUpKeepEntity> giveUpKeepEntityBaseEntity, int code) {
                // On success the reply decides, through handleComeAgain, whether the room goes
                // back to WATCH or IDLE.
                if (code > 0) {
                    handleComeAgain(giveUpKeepEntityBaseEntity.data);
                }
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

    /**
     * Starts a payment for productId. payType 1, 0 or 22 comes from onPayChoice. On success it
     * closes the pay dialog, stores the new coin balance, refreshes the balance views and hides
     * the quick-charge strip.
     */
    private void payProduct(String productId, int payType) {
        PayReqV2 req = new PayReqV2(productId, "0", payType);

        ComposeManager.payV2((BaseActivity) fragmentActivity, req, new PayAdapter() {
            @Override
            public void onPayDone(boolean success, @Nullable String orderId, @Nullable QueryOrderResp info) {
                super.onPayDone(success, orderId, info);
                if (success) {
                    if (payCoinDialog != null) {
                        payCoinDialog.dismissAllowingStateLoss();
                    }
                    Account myAccount = App.myAccount;
                    myAccount.data.amount = info.coin;
                    // Reuses the Account handler to redraw all four balance views from
                    // App.myAccount.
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
        // Fire-and-forget give-up; the reply is ignored and the view state is left as is.
        App.retrofit.create(DollService.class).giveUp(room.machineId).enqueue(new Tcallback<BaseEntity<GiveUpKeepEntity>>() {
            @Override
            public void onCallback(BaseEntity<GiveUpKeepEntity> giveUpKeepEntityBaseEntity, int code) {

            }
        }.acceptNullData(true).showToast(false));
    }

    private void sendPendingMessage() {
        // The hasMessages check keeps a second loop from starting when one is already queued.
        if (!handler.hasMessages(WHAT_LOOP_MESSAGE))
            handler.sendEmptyMessage(WHAT_LOOP_MESSAGE);
    }


    /**
     * Reports a finished share with a fixed channel value, the round's flow when one is known, and
     * shareType. The toast mentions a reward only when the reply carries coinAmount > 0.
     */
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
                shareType = 0;
                if (code > 0) {
                    if (shareSuccessInfoBaseEntity == null || shareSuccessInfoBaseEntity.data == null || shareSuccessInfoBaseEntity.data.coinAmount <= 0) {
                        ToastUtil.show("分享成功");
                    } else {
                        ToastUtil.show("分享成功，奖励已发放～");
                    }
                }
            }
        }.acceptNullData(true));
    }


    /**
     * The selected state of the expand button means expanded.
     */
    private void toggleAnnounce() {
        if (ivAddressButton.isSelected())
            tvAnnounce.expand();
        else
            tvAnnounce.retract();
    }

    /**
     * A reply with no data falls back to the generic invite share, and otherwise opens the
     * share-video screen. Failed replies do nothing.
     */
    private void requestShareVideo() {
        App.retrofit.create(DollService.class).reqShareVideo().enqueue(new Tcallback<BaseEntity<ShareVideoInfo>>() {
            @Override
            public void onCallback(BaseEntity<ShareVideoInfo> shareVideoInfoBaseEntity, int code) {
                if (code > 0) {
                    if (shareVideoInfoBaseEntity.data == null) {
                        showOffRecord(1, true);
                    } else {
                        ShareVideoActivity.start(fragmentActivity, shareVideoInfoBaseEntity.data);
                    }

                }
            }
        }.acceptNullData(true));
    }

    /**
     * Closes the query and small hold dialogs, then stops if the user is just starting a game.
     * Otherwise it clears the order ids, logs type 25 and shows the timeout dialog under tag
     * "overtime" so it is not stacked.
     */
    private void showOvertimeDialog(int bajiType) {
        if (bajiQueryDialog != null) {
            bajiQueryDialog.dismissAllowingStateLoss();
        }
        if (smallBajiDialog != null) {
            smallBajiDialog.dismissAllowingStateLoss();
        }
        if (mState.isClickStarting()) {
            return;
        }
        bajiResultInfo.tempOrderId.clear();
        sendGameLog(25, "");
        boolean hasDialog = getChildFragmentManager().findFragmentByTag("overtime") != null;
        if (!hasDialog) {
            // When no overtime dialog exists, type -1 returns here, skipping both the dialog and
            // the -5 record.
            if (bajiType == -1) return;
            MessageDialog.newInstance().setLayoutRes(R.layout.dt)
                    .setButton("先不玩了", "充值金币")
                    .setOnCancelListener(view -> logTimeoutQuitClick(view))
                    .setOnClickListener(this::onBajiTimeoutBuyClick)
                    .setOnCloseListener(view -> logTimeoutCloseClick(view))
                    .showAllowingLoss(getChildFragmentManager(), "overtime");
            LogService.writeLog(getContext(), "弹出霸机超时提示弹窗");
        }
        // -5 is recorded unless -4 is already in the record.
        if (!MyContext.bajiRecord.contains(-4)) {
            MyContext.bajiRecord.add(-5);
        }
    }

    /**
     * Splits on 30 seconds of remaining time. With an order id and more than 30 left, it keeps
     * waiting with 30 taken off: 90 waits 60. With an order id and 30 or less, only the query
     * dialog shows. Without an order id it always waits with the full time. Type 536 goes to
     * startBajiState; any other type goes to showBoxBuy.
     */
    private void handleBajiOrder(int bajiType, String bajiOrderId, long leftTime) {
        // Decides between waiting and querying, using the server's remaining seconds.
        boolean reachLimit = leftTime <= 30;
        boolean isEmpty = TextUtils.isEmpty(bajiOrderId);
        bajiResultInfo.bajiOrderId = bajiOrderId;
        if (!TextUtils.isEmpty(bajiOrderId)) {
            // The comma list goes into a LinkedHashSet, which drops repeats but keeps order:
            // "a,b,a" gives {a, b}.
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
                showBoxBuy(realLeftTime);
            }
        }
        if (!needShowOvertime) {
            // Uses the full remaining time, since no 30 s margin is left to wait out.
            showBajiQueryDialog(leftTime);
        }
    }

    /**
     * Offers charging. Without a promotion it opens the quick-charge dialog, or the plain recharge
     * dialog when no offers exist. With a promotion it opens SmallBajiDialog once, marked paid
     * when a hold order id is already known.
     */
    private void onRechargeClick() {
        sendGameLog(28, "");
        LogUtil.dx("请求每日充值特惠");
        FirstGameWindow.Data data = firstGameWindowData;
        if (data == null || !data.isPromoteCharge()) {
            if (null == fastAmount) {
                showUnbalanceDialog();
            } else {
                showFastCharge();
            }

        } else if (smallBajiDialog == null) {
            data.isEndTime = true;
            // isEndTime is set on the shared promotion data before the dialog reads it.
            smallBajiDialog = SmallBajiDialog.newInstance(fragmentActivity, data, infos.roomInfo.machineId, view -> onEmptyClick(view));
            smallBajiDialog.setPaySuccess(!TextUtils.isEmpty(bajiResultInfo.bajiOrderId));
            smallBajiDialog.setOnDismissListening(new ExposedDialogFragment.OnDismiss() {
                @Override
                public void OnDismiss() {

                    // Clearing on dismiss lets the next recharge click open a new dialog.
                    smallBajiDialog = null;
                }
            });
            smallBajiDialog.showAllowingLoss(getChildFragmentManager(), null);
        }
    }

    /**
     * Only rooms with a guarantee total change anything. With a player shown, the badge is wider
     * (32.5 % width, 122:36); without one it is 25 % and 94:36. Our own game shows current/total,
     * for example "3/10", and other cases show "X/total".
     */
    private void updateBaojiaLayout(boolean hasPlayer, boolean isMy) {
        if (room.totalTradingValue > 0) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) baoClipWindow.getLayoutParams();
            ConstraintLayout.LayoutParams tvParams = (ConstraintLayout.LayoutParams) tvBaojia.getLayoutParams();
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
                tvBaojiaValue.setText(room.currentTradingValue + "/" + room.totalTradingValue);
            } else {
                restoreBaojiaValue();
            }
        }
    }

    /**
     * Refreshes the promotion and quick-purchase data, then the held-machine list, which is stored
     * in the static data field.
     */
    private void reloadHoldMachines() {
        loadFirstGameWindow();
        loadFastPurchase();
        // 重新加载持有的娃娃
        App.retrofit.create(DollService.class).reqHoldMachine()
                .enqueue(new Tcallback<BaseEntity<HoldMachine.Data>>() {
                    @Override
                    public void onCallback(BaseEntity<HoldMachine.Data> holdMachineData, int code) {
                        if (code > 0) {

                            WaWaFragment.data = holdMachineData.data.list;
                        }
                    }
                });
    }


    /**
     * Used when the machine-down tip is visible: gives up quietly and tells the user the machine
     * is offline.
     */
    private void giveUpAndReset() {
        giveUpSilently();
        showOfflineDialog();
    }

    /**
     * Nulls both fields after closing, so the next hold state can open new dialogs.
     */
    private void dismissBajiDialogs() {
        if (bajiBeginDialog != null) {
            bajiBeginDialog.close();
            bajiBeginDialog = null;
        }
        if (boxBuyDialog != null) {
            boxBuyDialog.dismissAllowingStateLoss();
            boxBuyDialog = null;
        }
    }

    /**
     * Offers the next doll. In the same room it first resets the catch flags and UI to idle. It
     * clears the pending live info, drops calls within 500 ms of the last and calls made when this
     * activity is not current, and opens only one dialog at a time.
     */
    private void showNextDollChangeDialog(NextDollChangeIq nextUserIq, boolean isSameRoom, boolean hasChange, long time) {
        if (isSameRoom) {
            isCatchPending = false;
            hasPendingCatch = false;
            isInGame = false;
            updateCatchButton(true);
            showPlayingPeople(false);
        }
        MyContext.gameState.clearLiveInfo();
        if (NoFastClickUtils.isFastClick(500)) return;
        if (fragmentActivity == null || !MyContext.isCurrentAct(fragmentActivity)) return;
        if (alertDialog == null) {
            // Cancel gives up the machine, and confirm goes to onNextDollAction with the same-room
            // flag.
            alertDialog = MessageDialog.newNextDollChange(nextUserIq).setNextTime(time).setOnCancelListener(view -> onGiveUpClick(view))
                    .setOnClickListener(view -> onNextDollAction(isSameRoom, nextUserIq, hasChange, view));
            alertDialog.setOnDismissListening(new ExposedDialogFragment.OnDismiss() {
                @Override
                public void OnDismiss() {
                    alertDialog = null;
                }
            });
            alertDialog.showAllowingLoss(getChildFragmentManager(), null);
        }
    }


    /**
     * Also nulls bajiQueryDialog, so the next showBajiQueryDialog call can open a fresh one.
     */
    private void resetBajiResult() {
        bajiResultInfo.bajiOrderId = null;
        bajiResultInfo.shouldWait = false;
        bajiResultInfo.needRectify = false;
        bajiQueryDialog = null;
    }

    /**
     * Runs once, 60 s after setup. It compares the balance in the room's currency with the price.
     * When short, it shows the quick-charge strip at most once a day; otherwise it shows a
     * recommended room at most once a day. Balances and price go through Integer.parseInt, which
     * throws on non-numeric text.
     */
    private void checkRecommendRoom() {
        if (room == null) return;
        String today = TransitionTime.formartTime(System.currentTimeMillis());
        int curCoin = Integer.parseInt(App.myAccount.data.amount);
        int curSilverCoin;
        // Silver rooms (coinType 1) compare the silver balance, and all others compare gold.
        if (room.coinType == 1) {
            curSilverCoin = Integer.parseInt(App.myAccount.data.silverCoin);
        } else {
            curSilverCoin = curCoin;
        }

        // For example, price 20 and balance 15 takes this branch.
        if (curSilverCoin < Integer.parseInt(room.price)) {  //推荐每日充值
            // The key joins user id and today's date, so the once-a-day limit is per user.
            boolean isRecommended = MMKV.defaultMMKV().decodeBool("recommend_room" + Account.curUid() + today);
            if (!isRecommended) {
                if (fastAmount != null) {
                    List<PurchaseEntity> tmp = fastAmount.amountPrice;
                    if (tmp != null && tmp.size() > 0 && !mState.isAtLeast(GameState.GameStatus.PLAY)) {
                        show(clSmallQuick);
                        // The day is marked only when the strip actually shows.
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
                                // The day is marked whenever data came back outside a game, even
                                // if the fragment was detached and nothing showed.
                                MMKV.defaultMMKV().encode("recommend_room_over" + Account.curUid() + today, true);
                            }

                        }
                    }
                });
            }
        }
    }

    /**
     * Tells the online box fragment, found by tag "box", whether to show the award as a failure;
     * it does nothing when no box is shown.
     */
    private void showBoxAward(boolean isFail) {
        OnlineBoxFragment fragment = (OnlineBoxFragment) getChildFragmentManager().findFragmentByTag("box");
        if (fragment != null) {
            fragment.showAward(isFail);
        }
    }


    /**
     * Sends the hold-machine step record for the current flow. A record that contains a timeout or
     * give-up marker (-2, -4, -5 or -6) also shows the timeout dialog. The list is joined with
     * commas, [1, 2, -2] giving "1,2,-2", and cleared afterwards. Nothing is sent without a flow.
     */
    private void sendBajiLog(int type) {
        List<Integer> bajiRecord = MyContext.bajiRecord;
        if (bajiRecord == null || bajiRecord.isEmpty()) {
            // An empty record returns before the clear, so nothing else changes.
            LogService.writeLog(getContext(), "sendBaJiLog 是空的");
            return;
        }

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

        if (!TextUtils.isEmpty(cacheLogFlow)) {
            String tag = sb.toString();
            Tcallback<BaseEntity<Data>> baseEntityTcallback = new Tcallback<BaseEntity<Data>>() {
                @Override
                public void onCallback(BaseEntity<Data> dataBaseEntity, int code) {
                }
            }.acceptNullData(true);

            App.retrofit.create(DollService.class).sendHoldMachineLog(cacheLogFlow, tag).enqueue(baseEntityTcallback);
        }
        MyContext.bajiRecord.clear();
    }

    /**
     * Hides the bar when the room has no address notice. Otherwise it sets the text, using a
     * different top margin for catchType 7, and posts the layout step so the line count is known.
     */
    private void showAddressNotice() {
        if (TextUtils.isEmpty(room.userAddrNotice))
            updateAddressVisibility(false);
        else {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) clAddress.getLayoutParams();
            if (room.catchType == 7) {
                params.topMargin = App.mContext.getResources().getDimensionPixelSize(R.dimen.yn);
            }
            tvAnnounce.setText(room.userAddrNotice);
            tvAnnounce.post(this::updateAnnounceLayout);
        }
    }


    /**
     * Start-button handler. Another player's pending catch shows a toast. Taps within 600 ms are
     * dropped, and the start request goes out only from the idle state.
     */
    private void onStartClick() {
        if (hasPendingCatch) {
            if (isAdded()) ToastUtil.showToast(getActivity(), App.mContext.getString(R.string.m8));
            return;
        }
        if (NoFastClickUtils.isFastClickNoDelay(600)) return;

        if (mState.isIdle()) {
            LogService.writeLog(App.mContext, "点击开始按钮-开始游戏 ");
            ((BaseActivity) getActivity()).showLoadingProgress();
            startGame(10);
        } else {
            ToastUtil.show("对方下机后才可以上机哦~");
        }
    }

    private int pendingRank;

    /**
     * Set by onEnterRoom when the TRTC join succeeds, and cleared by leaveTencentChannel.
     * joinTencentRoom skips the join while it is true.
     */
    private boolean inRoom; // 是否在房间中
    /**
     * 【放娃娃的点击】
     */
    private void showPutDollDialog() {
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
            // Tag "PUT", and outside taps do not close it, so only a button can answer.
            gameMessageDialog.showAllowingLoss(getChildFragmentManager(), "PUT");
            LogService.writeLog(getContext(), "弹出召唤" + text + "弹窗");
        }
    }

    /**
     * Opens the coin-box purchase for a hold once. It resets the hold-IQ flag, records step 2,
     * restores a positive remaining time, and marks the order as paid when an order id exists. It
     * then fires bajiQueryState, which on its first true opens the query dialog.
     */
    private void showBoxBuy(long leftTime) {
        if (boxBuyDialog == null) {
            hasReciveBajiIq = false;
            MyContext.bajiRecord.add(2);
            boxBuyDialog = ShowBoxBuyDialog.newInstance(room.machineId);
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
            bajiQueryState.setValue(true);
        }
    }

    /**
     * Builds the V2TXLivePlayer for every room type and renders into txVideoView. An error during
     * our own game switches back to the normal stream. Only Self rooms start playback here; they
     * use gameSid while gaming, fall back to sid1 when it is empty, and stop an active play first.
     */
    private void initLivePlayer() {
        livePlayer = new V2TXLivePlayerImpl(fragmentActivity);
        livePlayer.setObserver(new V2TXLivePlayerObserver() {
            @Override
            public void onError(V2TXLivePlayer player, int code, String msg, Bundle extraInfo) {
                super.onError(player, code, msg, extraInfo);
                LogUtil.dx("腾讯播放器：视频加载失败");
                if (mState.isPlaying()) {
                    switchPlayStream(false);
                }
            }
        });
        // Allows up to 20 reconnection attempts and keeps the last frame on screen.
        livePlayer.setProperty("maxNumberOfReconnection", 20);
        livePlayer.setProperty("clearLastImage", false);
        livePlayer.setRenderView(txVideoView);
        if (roomType == RoomType.Self) {
            if (infos != null && !TextUtils.isEmpty(infos.roomInfo.sid1)) {
                String sid;
                if (infos.isGaming()) {
                    sid = infos.roomInfo.gameSid;
                } else {
                    sid = infos.roomInfo.sid1;
                }
                if (TextUtils.isEmpty(sid)) {
                    sid = infos.roomInfo.sid1;
                }
                if (livePlayer.isPlaying() == 1) {
                    livePlayer.stopPlay();
                }
                livePlayer.startLivePlay(sid);
            }
        }
    }

    /**
     * Moves to BAJIRESULT after closing the query and hold dialogs. The success dialog opens once
     * with the remaining time, and the pending order ids are cleared.
     */
    private void showBajiResult(int leftTime) {
        if (null != bajiQueryDialog) bajiQueryDialog.dismissAllowingStateLoss();
        sendGameLog(24, "");
        dismissBajiDialogs();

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
        // Runs on the disk IO thread from checkPlayGuide. It marks the guide shown for this user
        // and play type, inserting when no row existed and updating otherwise.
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
        String rankTip = String.format("前面%d人", rank);

        if (this.room.dollType == 2) { // 体验机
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

    /**
     * Joins the TRTC room from the current room info. Skipped while already in the room.
     */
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
        MyContext.bajiRecord.clear();
        MyContext.bajiRecord.add(1);
        if (bajiBeginDialog == null) {
            mState.setStatus(GameState.GameStatus.BAJI);
            bajiBeginDialog = BajiBeginDialog.newInstance(this);
            bajiBeginDialog.setLeftTime(leftTime);
            bajiBeginDialog.showAllowingLoss(getChildFragmentManager(), null);
        }
    }

    /**
     * Auto-start from status 5: uses the server's flow and remaining time, then logs type 24.
     */
    private void autoStartGame() {
        EnterRoomInfo.RoomUser user = infos.user;
        String flowId = user.flow;
        cacheLogFlow = flowId;
        startGame(user.leftTime);
        sendGameLog(24, "");
    }

    private void showFastCharge() {
        // A new dialog is built on each call from the current fastAmount.
        fastChargeDialog = FastChargeDialog.newInstance(fastAmount);
        fastChargeDialog.showAllowingLoss(getChildFragmentManager(), null);
    }

    /**
     * Reuses the existing fail dialog, updates its remaining time from gameResult and plays the
     * failure sound (index 3).
     */
    private void showFailDialog() {
        if (failDialog == null && fragmentActivity != null) {
            failDialog = FailDialog.newInstance(gameResult, this);
        }
        failDialog.setLeftTime(gameResult.hit.leftTime);
        failDialog.showAllowingLossFixed(failDialog, getChildFragmentManager(), "fail");
        playBg(3);
    }

    /**
     * Stores the round's flow, room, doll, machine and elapsedRealtime start, then persists them
     * through setFlowKey. control and reqGameResult read this flow back, so it must be set before
     * any command is sent. dollId goes through Integer.parseInt.
     */
    private void cachePlayInfo(String s) {
        mState.gameInfo.flow = s;//本地缓存流水号
        cacheLogFlow = s;
        mState.gameInfo.roomId = room.roomId;
        mState.gameInfo.dollId = Integer.parseInt(room.dollId);
        mState.gameInfo.machineId = room.machineId;
        mState.gameInfo.roomFirstCatchShareAwardNumber = room.roomFirstCatchShareAwardNumber;
        mState.gameInfo.startTime = SystemClock.elapsedRealtime();
        mState.setFlowKey(mState.gameInfo, s);//保存缓存
    }

    private void cancelTimer() {
        if (playTimer != null) {
            playTimer.cancel();
            playTimer = null;
        }
    }

    /**
     * Clears every queued restart task and hides the loading tip.
     */
    private void clearRestartTask() {
        App.restartGameRunner.clear();
        dealGameReadyDialog(false, 0);
    }

    /**
     * 杀掉所有弹窗，
     */
    private void closeDialogWithoutAction() {
        // Each dismiss listener is removed before dismissing, so none of their callbacks run; the
        // fields are nulled so new dialogs can be built.
        if (null != successDialog) {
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
        // Shows the guarantee rule text below the badge.
        popWindow = new CustomPopWindow.PopupWindowBuilder(fragmentActivity)
                .setView(R.layout.on)
                .setContent(App.myAccount.data.switchData.guaranteedWinRuleDesc)
                .setFocusable(false)
                .create();
        // The x offset of minus the badge width plus 4 dp shifts the popup left, and y is 2 dp
        // below.
        popWindow.showAsDropDown(baoClipWindow, -baoClipWindow.getWidth() + UIUtil.dip2px(App.mContext, 4),
                UIUtil.dip2px(App.mContext, 2));
    }

    // 免费抓的弹窗
    private void showFreePlayDialog() {
        if (canRetry){
            return;
        }
        if (room.dollType == 2) {
            boolean hasShow = true;
            String freePlayStr = MMKV.defaultMMKV().decodeString("freePlay", "");
            List<FreePlayInfo> freePlayList = null;
            int pos = -1;
            if (!TextUtils.isEmpty(freePlayStr)) {
                freePlayList = JSON.parseArray(freePlayStr, FreePlayInfo.class);
                for (int i = 0; i < freePlayList.size(); i++) {
                    if (TextUtils.equals(Account.curUid(), freePlayList.get(i).userId)) { // 历史记录中找到了这个用户，记录对应的index
                        pos = i;
                    }
                }
                // No record for this user, a different day or a different doll counts as not yet
                // shown.
                if (pos == -1 || !TextUtils.equals(TransitionTime.formartTime(System.currentTimeMillis()), freePlayList.get(pos).date) || !TextUtils.equals(room.dollId, freePlayList.get(pos).dollId)) {
                    hasShow = true;
                } else {
                    hasShow = !freePlayList.get(pos).hasShow;
                }
            }
            if (hasShow) {
                // Showing needs the remaining free count to equal the daily total, meaning none
                // were used today.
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
                        freePlayList.get(pos).hasShow = true;
                        freePlayList.get(pos).date = TransitionTime.formartTime(System.currentTimeMillis());
                    }
                    // For a new user the entry holds today's date and this doll, so the second
                    // call from showEnterRoom finds hasShow true and skips the dialog.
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

    /**
     * In the same room the game starts here; otherwise the other room opens with autoStart.
     */
    private void onNextDollAction(boolean isLaterSet, NextDollChangeIq nextUserIq, boolean hasChange, View button) {
        if (isLaterSet) {
            onTurnReadyStart();
        } else {
            enterLiveRoom(nextUserIq, hasChange, true);
        }
    }

    // 游戏结果
    private void showGameResult(boolean caught) {
        if (gameResult.guaranteeCatch.tradingCatch == 1 || caught) {
            isLivePlaying = true;
            int anInt = 1; // 默认弹窗文案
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
            boolean isMachineDown = tvMachineDownTip.getVisibility() == View.VISIBLE;
            if (isMachineDown) {
                showFailDialog();
            } else {
                GameResultIq.Hit hit = gameResult.hit;
                if (hit.resultCode == 537) {
                    showBoxBuy(hit.leftTime);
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
        if (lineCount <= 1) {
            hide(ivAddressButton, ivAddressPress);
        } else if (lineCount == 2) {
            hide(ivAddressButton, ivAddressPress);
        } else {
            show(ivAddressButton, ivAddressPress);
        }
        updateAddressVisibility(!mState.isPlaying());
    }
    private int rank;
    private int action;
    private int requestType;


    /**
     * Opens the idle recommendation unless one is open, the fragment is detached or a game has
     * started. Going back to the room re-arms the timer only for TRTC rooms, and a timeout closes
     * the activity.
     */
    private void showIdleRecommendDialog() {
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

    /**
     * Six-second dialog; both its buttons close the activity.
     */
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

    /**
     * Shows the activity's cannot-play dialog after closing its next-doll dialog, and stores the
     * result in alertDialog, which is cleared on dismiss.
     */
    private void showReserveDialog() {
        MyContext.gameState.clearLiveInfo();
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
            // A closed bar (tag false) also stays hidden through the last check below.
            hide(clAddress);
            return;
        }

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

        // Removes the "{x}" placeholder from the guarantee alias.
        tvBaojia.setText(App.myAccount.data.switchData.guaranteedWinAlias.replace("{x}", ""));
        handler.sendEmptyMessageDelayed(recommendRoomMsg, 60 * 1000);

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
                // Negative right offsets on all but the last item overlap the avatars by 8 dp.
                if (parent.getChildAdapterPosition(view) != audienceAdapter.getDataSize() - 1) {
                    outRect.right = -UIUtil.dip2px(App.mContext, 8);
                }
            }
        });

        reqPlayType();
        loadAudienceList();

        delayHandler.postDelayed(delayedTask, ONE_MINUTE_MS);

        handler.sendEmptyMessageDelayed(catchLayoutMsg, 500);

        adjustToolbarHeight();
        bajiQueryState.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean o) {
                if (o) {
                    LogUtil.d("Query0");
                    bajiQueryState.removeObservers(WaWaFragment.this);
                    // shouldWait is cleared first so that showBajiQueryDialog is not skipped.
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
     * Decides whether the staff-call clock shows and counts. strict (from game start) counts
     * isPutDoll only when it equals 1, and the non-strict path counts any positive value. Example:
     * playing, isPutDoll 1 and callLeftTime 20 shows the frame and starts a 20 s countdown.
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
            // A countdown starts only with time left, a type that allows calling, and no countdown
            // already running.
            if (hasFreeCall && (room.isPutDoll == 1 || isWelfarePut) && room.callLeftTime > 0 && !settleClock.isCounting()) {
                startSettleCountdown();
            }
        } else {
            hide(clockFrame);
        }
    }


    /**
     * Gives up without feedback and closes the room.
     */
    private void onExitClick(View view) {
        giveUpSilently();
        fragmentActivity.finish();
    }

    /**
     * Maps the dialog choice to a pay type: 100 to 1, 200 to 0 and 300 to 22. Other values and
     * fast repeat taps do nothing.
     */
    private void onPayChoice(ExposedDialogFragment dlg, CouponBean.DataBean.ChargeCouponBean chargeCouponBean, int choose) {
        if (APPUtils.isFastClick()) return;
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

    /**
     * When the clock ends, callLeftTime drops to 0, so updateSettleState will not restart it.
     */
    private void startSettleCountdown() {
        settleClock.setMax(room.callLimitTime);
        settleClock.setLeftSecs(room.callLeftTime);
        settleClock.setTimeFinishListener(() -> resetCallLeftTime());
        settleClock.start();
    }
    /**
     * Opens the doll suggested by error 1324 in its room, with autoStart on.
     */
    private void openWaWaRoom(GameStartSendIq gameStartSendIq, GameStartQuery gameStartQuery, View view) {
        WaWaListInfo waWaListInfo = new WaWaListInfo();
        waWaListInfo.setRoomId(gameStartSendIq.roomid);
        waWaListInfo.setDollId(Integer.parseInt(gameStartQuery.changeDollId));
        waWaListInfo.autoStart = true;
        WaWaLiveRoomActivity.start(fragmentActivity, waWaListInfo);

    }
    /**
     * 触发空闲检测计时（仅在TRTC房间且尚未开始游戏时）
     */
    private void scheduleIdleCheck() {
        if (roomType != RoomType.TRTC) return;
        if (mState.isAtLeast(GameState.GameStatus.START)) return;
        if (handler.hasMessages(showQuickMsg)) return; // 已在倒计时中

        LogUtil.dx("空闲检测：启动3分钟倒计时，当前状态=" + mState.status);
        handler.sendEmptyMessageDelayed(showQuickMsg, THREE_MINUTES_MS);
    }


    /**
     * infos is held only in the field; the arguments Bundle is left empty.
     */
    public static WaWaFragment newInstance(EnterRoomInfo infos) {
        Bundle args = new Bundle();
        WaWaFragment fragment = new WaWaFragment();
        fragment.setArguments(args);
        fragment.infos = infos;
        return fragment;
    }

    /**
     * Effects play only when musicType is 0 or 1. The sound runs on the disk IO executor, and
     * message must be 0 to 4 to index soundFileNames.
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

    /**
     * Resumes a paused player. Otherwise, whether playing or absent, it loads the next track
     * (idleCount % 3, so idleCount 4 picks keys[1]) and prepares it. On completion the player is
     * released, idleCount advances and the next track starts, looping through the list.
     */
    private void playSong() {
        if (musicPlayer != null && !musicPlayer.isPlaying()) {
            musicPlayer.start();
        } else {
            if (musicPlayer == null) {
                musicPlayer = new MediaPlayer();
            }
            AssetFileDescriptor assetFileDescriptor = null;
            int index;
            try {
                index = idleCount % keys.length;
                assetFileDescriptor = App.mContext.getResources().getAssets().openFd(keys[index]);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (musicPlayer != null) {
                musicPlayer.reset();
            }

            try {
                musicPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                assetFileDescriptor.close();
                musicPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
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

                        // The player is rebuilt on the next playSong call.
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

    /**
     * Pauses on stop. Resuming happens only while started (isSettling) and also clears
     * isPlayingMusic.
     */
    private void reloadVideo(boolean pause) {
        if (pause) {
            livePlayer.pauseVideo();

        } else {
            if (this.isSettling) {
                livePlayer.resumeVideo();
                isPlayingMusic = false;
            }
        }
    }

    /**
     * HTTP fallback for the result IQ. A result of 0 or more is turned into a GameResultIq and
     * passed through the same handler as an IM result; result > 0 counts as a catch. Otherwise it
     * retries every 3 s while catchTick is below 20, up to 20 retries after the first 10 s wait.
     */
    private void reqGameResult(String flow) {

        if (TextUtils.isEmpty(flow)) {
            // With no flow passed in, the cached flow key of the current round is used.
            flow = mState.getFlowKey(mState.gameInfo);
        }

        if (mState == null) return;

        if (TextUtils.isEmpty(flow)) return;

        // A flow of "0" marks a round that has already ended.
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
                        if (code > 0 && response.data.result >= 0) {

                            LogService.writeLogx("http已请求到结果:" + finalFlow);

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
                            // Guarantee fields are zeroed, so success here comes only from
                            // hit.ret.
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
                            if (catchTick++ < 20) {
                                handler.sendEmptyMessageDelayed(pollingMsg, 3000);
                            }
                        }
                    }
                }.showToast(false));
    }

    /**
     * Asks the server for the room again. Replies for videoType 1 or 2 are not applied. A
     * successful reply replaces infos, rejoins TRTC rooms and redraws the room. Code 1317 is kept
     * from the default handling and instead shows the cannot-play dialog and posts MsgEvent 2040.
     */
    private void requestEnterRoom() {
        List<Integer> ignoreCode = new ArrayList<>();
        ignoreCode.add(1317);
        App.retrofit.create(DollService.class).reqEnterRoom(infos.roomInfo.dollId, infos.roomInfo.roomId, null)
                .enqueue(new Tcallback<BaseEntity<EnterRoomInfo>>() {
                    @Override
                    public void onCallback(BaseEntity<EnterRoomInfo> result, int id) {
                        if (id > 0) {
                            if (result.data.roomInfo.videoType != 1 && result.data.roomInfo.videoType != 2) {
                                infos = result.data;
                                if (roomType == RoomType.TRTC) {
                                    joinTencentRoom();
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

    /**
     * Puts the room back to idle: start keypad, IDLE status, idle catch image, no begin timer, no
     * player shown, and the idle timer armed.
     */
    private void resetCanPlayStatus() {
        showStartKeyboard(true);
        mState.setStatus(GameState.GameStatus.IDLE);
        updateCatchButton(true);
        hide(clBegin);
        tvBeginText.setText("30S");
        showPlayingPeople(false);
        scheduleIdleCheck();
    }

    /**
     * Resends the same start IQ as startGame, with no status or UI change; restartRunnable uses
     * it.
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

    /**
     * Shows "X/total", for example "X/10", when the current count is not ours to show.
     */
    private void restoreBaojiaValue() {
        if (room == null) return;
        tvBaojiaValue.setText("X/" + room.totalTradingValue);
    }

    /**
     * Tells the notice server this user is online (req "1") or offline (req "2").
     */
    private void sendOnlineIq(boolean online) {
        OnlineStatus onlineStatuss = new OnlineStatus();
        OnlineStatus.OnlineStatusQuery query1 = new OnlineStatus.OnlineStatusQuery();
        query1.xmlns = "jabber:iq:room:onlineStatus";
        query1.req = online ? "1" : "2";
        onlineStatuss.id = APPUtils.getRandomCharAndNumr(8);
        onlineStatuss.type = "set";
        onlineStatuss.from = Account.curUid() + "@mk";
        onlineStatuss.to = "notice@server";
        onlineStatuss.query = query1;
        IMClient.getIns().sendMessageV2(onlineStatuss);
    }

    /**
     * Sends the put-doll request. Types 1 and 2 end the once-put option and hide the clock. Type 3
     * restarts the call countdown at the full limit. Type 5 resets it and redraws through the
     * welfare path. Code 8007 shows the server message and hides the clock.
     */
    private void settleDoll(final int putType) {
        BaseActivity it = (BaseActivity) getActivity();
        if (room == null) return;
        it.getApi().reqPutDoll(room.dollId, room.roomId, putType)
                .enqueue(new Tcallback<BaseEntity<JSONObject>>() {

                    @Override
                    public void onCallback(BaseEntity<JSONObject> result, int id) {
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

    /**
     * Showing a player widens the guarantee badge. The current/total count shows only when that
     * player is us.
     */
    private void showPlayingPeople(boolean play) {
        if (play) {
            show(cvAvatar, ivGame);
        } else {
            hide(cvAvatar, ivGame, tvGaming);
        }
        updateBaojiaLayout(play, play ? mState.isPlaying() : false);
    }

    /**
     * Shows the begin bar with either the waiting text or "30S".
     */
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

    /**
     * Hides the room's function entries (get coins, share, more) while our own game runs, and
     * shows them again after it.
     */
    private void showFunctionEntries(boolean show) {
        if (show) {
            show(ivLb, ivShare, ivMore);
        } else {
            hide(ivLb, ivShare, ivMore);
        }
    }

    /**
     * Sends the game start IQ. Taps within 1000 ms are dropped and the loading indicator is
     * closed. A time of 0 becomes 10. The status moves to START before sending, and open result
     * dialogs close without their callbacks.
     */
    private void startGame(long time) {
        dismissIdleDialog();
        if (NoFastClickStartNewUtils.isFastClick(1000)) {
            ((BaseActivity) fragmentActivity).dismissLoadingProgress();
            return;
        }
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

        mState.setStatus(GameState.GameStatus.START);


        closeDialogWithoutAction();
        IMClient.getIns().sendMessageV2(gameStartSendIq);


        // Shows the entering-game tip and queues restartRunnable for time.
        dealGameReadyDialog(true, time);
        App.restartGameRunner.setTaskListener(new RestartGameRunner.TaskListener() {
            @Override
            public void taskFinished() {
                // Finished tasks leave START for IDLE only if no start reply moved the state on.
                if (mState.isJustClickStarting()) {
                    mState.status = GameState.GameStatus.IDLE;
                }
                ((BaseActivity) fragmentActivity).dismissLoadingProgress();
                dealGameReadyDialog(false, 0);
            }
        });
        App.restartGameRunner.execute();
    }

    /**
     * true plays gameSid and false plays sid1, stopping the current stream first.
     */
    private void switchPlayStream(boolean isGameSid) {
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

    /**
     * Leaves only when currently in the room, clearing the flag first.
     */
    private void leaveTencentChannel() {
        LogUtil.dx("腾讯直播：准备离开频道");
        if (inRoom) {
            inRoom = false;
            TencentLiveManager.INSTANCE.leaveChannel(infos.roomInfo.roomId);
        }
    }

    /**
     * Sends one movement or catch command for the current round. A missing flow key, or "0", means
     * no active round and nothing is sent. The elapsedRealtime timestamp lets the commands be
     * ordered.
     */
    public void control(String command) {
        String flowKey = mState.getFlowKey(mState.gameInfo);
        if (mState == null || TextUtils.equals(flowKey, "0") || TextUtils.isEmpty(flowKey)) {
            LogUtil.dx("游戏指令flowInfo 为空");
            return;
        }
        if (infos == null) return;
        ControlIq controlIq = new ControlIq();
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
        logGameCommand(command);
    }

    /**
     * Drops the claw. The state becomes CATCHING only with a known flow. It sends "Catch", plays
     * sound 1, shows the waiting text and resets the retry count. A result poll is queued 10 s
     * later unless one is queued already, and the countdown stops. The timer end, the catch button
     * and onDestroy all come here.
     */
    public void finishCatch(boolean auto) {
        if (infos != null && !TextUtils.isEmpty(mState.getFlowKey(mState.gameInfo))) {
            mState.setStatus(GameState.GameStatus.CATCHING);
        }
        ((WaWaLiveRoomActivity) fragmentActivity).stopNetSpeed();
        control("Catch");
        playBg(1);
        showPlayingText(true);
        isCatchRunning = true;
        catchTick = 0;
        // fallback in case the game result never arrives
        if (!fragmentActivity.isFinishing() && !handler.hasMessages(pollingMsg)) {
            handler.sendEmptyMessageDelayed(pollingMsg, 10000L);
        }
        cancelTimer();
    }

    /**
     * Handles the reply to giving up, ignored while we play. A positive subscribeNum means others
     * are queued, giving WATCH; otherwise IDLE. With null data the status is left as it was. After
     * a round, a once-put offer (isPutDoll 2) ends and the clock state is redrawn.
     */
    public void handleComeAgain(GiveUpKeepEntity data) {
        if (mState.isPlaying()) return;
        isInGame = false;
        hasPendingCatch = false;
        handleMsgColorAlpha(false);
        if (data != null) {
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
        if (!TextUtils.isEmpty(cacheLogFlow)) {
            if (room.isPutDoll == 2) {
                room.isPutDoll = 0;
            }
            putItems(room.welfarePutDoll > 0, false);
        }
    }

    /**
     * Saves the choice per user. Type 0 resumes or starts the background music; other types pause
     * it.
     */
    public void handleMusic() {
        MMKV.defaultMMKV().encode(App.myAccount.data.userId + "wwj_music", musicType);
        if (musicType == 0) {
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

    /**
     * Setup order matters: status and flags reset, the music choice is read from MMKV, and the
     * room type is picked from videoType (5 is TRTC). The Tencent manager is initialised before
     * the player, and the views and data are set up before showEnterRoom reads them.
     */
    @Override
    protected void initData() {
        mState.setStatus(GameState.GameStatus.IDLE);
        fastAmount = null;
        hasReciveBajiIq = false;
        musicType = MMKV.defaultMMKV().decodeInt(Account.curUid() + "wwj_music");

        if (infos.roomInfo.videoType == 5) {
            roomType = RoomType.TRTC;
        } else {
            roomType = RoomType.Self;
        }

        // The Tencent manager is set up before initLivePlayer runs.
        if (roomType == RoomType.TRTC) {
            TencentLiveManager.INSTANCE.init(this, infos.roomInfo);
        }
        initLivePlayer();

        initUIStyle();
        initOthers();
        showEnterRoom();
        reloadHoldMachines();
        // Starts the network-quality logging loop.
        sendPendingMessage();
    }

    /**
     * Left-button callback of the result and hold dialogs. A down machine gives up and shows the
     * offline dialog. Otherwise the dialog references are dropped, the normal stream and welfare
     * return, and success-dialog choices (limited charge, switch, commit order, mixed style) are
     * handled. The machine is then given up, with a recommended room when the switch was chosen.
     */
    @Override
    public void onClickLeftBtn(int which, DialogFragment fragment) {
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

            if (dialog.isClickLimitCharge()) {
                Account.PayType payType = Account.getPayType();
                if (payType == Account.PayType.None) {
                    ToastUtil.show("支付方式被关闭，请联系客服！");
                    return;
                }
                // Pays the limited offer with pay type 0, or 1 when payment is open and
                // firstPopFoldWechat is 0.
                PayReqV2 req = new PayReqV2(App.limitActInfo.amountPriceId, "0", 0);
                if (Account.payOpen()) {
                    if (App.myAccount.data.switchData.firstPopFoldWechat == 0) {
                        req.payType = 1;
                    }
                }
                ComposeManager.payV2(fragment2, req, new PayAdapter() {
                    @Override
                    public void onPayDone(boolean success, @Nullable String orderId, @Nullable QueryOrderResp info) {
                        super.onPayDone(success, orderId, info);
                        if (success) {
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
                // Mixed-style success (type 4) without a choice yet asks the user to pick a style
                // or accept a random one.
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
        giftChosen = false;
        // The switch choice makes giveUpMachine also open a recommended room.
        giveUpMachine(hasGivenUpForShare);
        // which == -1 also requests the catch-fail ad.
        if (which == -1) {
            loadCatchFailAd();
        }

        if (fragment2.pop) {
            fragment2.onEventMainThread(new BuyLimitInfo(2042, true));
        }
    }
    private int catchCount;

    /**
     * Tags the log with the cached flow and machine id; room must already be set.
     */
    public void sendGameLog(int logType, String msg) {
        APPUtils.sendGameLog(cacheLogFlow, room.machineId, logType, msg);
    }

    /**
     * Right-button callback. Types 0 and 2 share a surprise box once the cover image loads; type 1
     * shares an invite; type 5 opens the box purchase; type 4 opens style choice unless already
     * chosen. Any other type starts a new game with the success dialog's time or 10.
     */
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
                    // Share link parameters: user, doll, flow, time in seconds and platform.
                    final String query = String.format("share_username=%s&doll_id=%s&game_record_id=%s&share_time=%s&from_type=%s",
                            App.myAccount.data.userId, room.dollId, cacheLogFlow, System.currentTimeMillis() / 1000,
                            "android");
                    // the sign covers only the query string plus the salt
                    String sign = ALMd5.encode(query + "SIGN_SALT_PLACEHOLDER");
                    String url = String.format(AppConfig.H5URL + "/client/share_box/index?%s&sign=%s", query, sign);
                    LogUtil.i("可免费开启惊喜宝箱哦 ==》 url=" + url);
                    // Test builds add a debug flag to the link.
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
            showBoxBuy(0);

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
        // When the chat panel is closed, that state is re-posted as a SoftBean before starting.
        if (((WaWaLiveRoomActivity) fragmentActivity).isChatClose) {
            EventBus.getDefault().post(new SoftBean(((WaWaLiveRoomActivity) getActivity()).isChatClose));
        }
        LogService.writeLog(App.mContext, "轮到上场弹窗-开始游戏");
        startGame(10);
    }

    /**
     * Registering here lets the event handlers run from the start, and mState is bound to the
     * shared game state.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        mState = MyContext.gameState;
    }


    /**
     * Clears the static list, stops events and the hold dialogs, and stops the video. An open
     * countdown means an unfinished round, so finishCatch(true) sends the catch. Players are
     * released (the effect player under its lock), and both handlers are emptied so no queued task
     * runs after destroy.
     */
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
        // Any positive result counts as joined.
        inRoom = result > 0;
        if (inRoom)
        LogUtil.dx("腾讯直播：自己加入频道成功");
    }

    /**
     * A Query IQ cancels pending message 1020.
     */
    public void onEventMainThread(Query iq) {
        handler.removeMessages(1020);
    }

    @Override
    public void onExitRoom(int reason) {
        // Only positive reasons are handled, by leaving the channel.
        if (reason > 0) {
            LogUtil.dx("腾讯直播：退出房间，原因id =" +  reason);
            leaveTencentChannel();
        }
    }

    @Override
    public void onFirstVideoFrame(String userId, int streamType, int width, int height) {
        // The anchor's user id matches the room id.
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

    /**
     * Closes the recharging dialog and rechecks for an unfinished hold order.
     */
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

    /**
     * Restarts background music for type 0. The first start skips reloadVideo because isMusicOn is
     * still true; later starts resume the video.
     */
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

    /**
     * Pauses the video and, for type 0, the music.
     */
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

    /**
     * Handles the five control keys. ACTION_DOWN plays the key sound and sends the move, or the
     * catch when network and IM are both up. ACTION_UP from any key sends "ButtonRelease" and
     * clears all pressed states 50 ms later. Returning true keeps the events from going further.
     */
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
        // Video is attached only for the anchor's user id and after our own join succeeded.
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
                // Trial machines cannot be appealed.
                if (room != null && room.dollType == 2) {
                    ToastUtil.show("免费玩机器不支持申诉！");
                    return;
                }
                GameState state = mState;
                String flow = state.getFlowKey(state.gameInfo);
                // During our game it appeals this flow, once per flow; outside a game it opens the
                // general appeal screen.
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
                        // The analytics event is sent only when data dots are enabled.
                        MobclickAgent.onEvent(getContext(), "room_service");
                    }
                }
                break;
            case R.id.cr:
                configPopWindow();
                break;
            case R.id.hv:
                // Taps are ignored while the call countdown runs.
                if (settleClock.isCounting()) {
                    return;
                }
                playBg(0);
                showPutDollDialog();
                break;
            case R.id.ft:
                // The doll details cannot be opened during our own game.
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
                // Reuses the pay dialog and fills it from selectedPurchase; onPayChoice turns the
                // choice into a payment.
                payCoinDialog.setDefaultPayType(selectedPurchase.defaultPayType)
                        .setZfbAward(selectedPurchase.zfbAward);
                payCoinDialog.setOnCloseListener(() -> clearPayCoinDialog())
                        .setOnCouponPayChildClick((fragment, data, index) -> onPayChoice(fragment, data, index))
                        .setRmbText(APPUtils.subZeroAndDot(selectedPurchase.getRmb() + ""))
                        .showAllowingLoss(getChildFragmentManager(), null);
                break;
            case R.id.pe:
                // Marks the bar as closed by the user so it stays hidden.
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
                // The catch image starts a game only after the first showEnterRoom.
                if (canRetry) {
                    onStartClick();
                    playBg(0);
                }
                break;
            case R.id.akw:
                hide(tvLoadingGame);
                break;
            case R.id.t6:
                // MoreDialog gets the play type description, or an empty string before it loads.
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
    private int retryCount;


    /**
     * Opens the hold-order query dialog. A set shouldWait is used up by one call. No order id
     * closes any open query dialog. A hold IQ already received resets the result. Otherwise it
     * opens once with the joined ids, {a, b} giving "a,b".
     */
    public void showBajiQueryDialog(long bajiLeftTime) {

        if (bajiResultInfo.shouldWait) {
            //需要等待下次iq才能处理
            bajiResultInfo.shouldWait = false;
            return;
        }

        if (TextUtils.isEmpty(bajiResultInfo.bajiOrderId)) {
            if (bajiQueryDialog != null) {
                bajiQueryDialog.dismissAllowingStateLoss();
            }
            return;
        }

        if (hasReciveBajiIq) {
            resetBajiResult();
            return;
        }

        if (easyDialog2 != null && easyDialog2.isShowing()) {
            easyDialog2.dismissDialog();
        }

        if (bajiQueryDialog == null) {
            bajiQueryDialog = BajiQueryDialog.newInstance(String.join(",", bajiResultInfo.tempOrderId), bajiLeftTime,
                    bajiResultInfo.needRectify);
            bajiQueryDialog.setOnDismissListening(new ExposedDialogFragment.OnDismiss() {
                @Override
                public void OnDismiss() {
                    // Dismissing resets the hold result, which also nulls this field.
                    resetBajiResult();
                }
            });

            bajiQueryDialog.showAllowingLoss(getChildFragmentManager(), null);
        }
    }

    /**
     * Redraws the room from infos: name, icon, score, cover, guarantee badge, queue text and
     * balances. It marks us online and loads the box, then sets the state from infos.user.status.
     * It finishes with the player avatar, address, put-doll clock, the one-time doll preview and
     * the idle timer.
     */
    public void showEnterRoom() {
        this.room = this.infos.roomInfo;

        // 设置连续空拍
        App.myAccount.data.switchData.consecutiveCount = this.room.totalTradingValue - App.myAccount.data.switchData.keepTipNum;

        PayUtils.reqWxConfig();
        if (!this.canRetry) {
            // The mixed-style tip shows once per user, tracked by an MMKV flag.
            if (this.room.isMix == 1 && this.room.roomAutoSelect == 0 && TextUtils.equals(MMKV.defaultMMKV().decodeString("isShowMixTipGuide_" + App.myAccount.data.userId, "0"), "0")) {
                MMKV.defaultMMKV().encode("isShowMixTipGuide_" + App.myAccount.data.userId, "1");
                MessageDialog.newCleanIns()
                        .setTitle("温馨提示")
                        .setTitle(getString(R.string.jl))
                        .singleButton()
                        .setButton("", "我知道了")
                        .showAllowingLoss(getChildFragmentManager(), null);
            }
            showFreePlayDialog();
        }
        if (!TextUtils.isEmpty(this.room.fullBottomImg)) {
            if (MyContext.gameState.screenType != GameState.ScreenType.SMALL) {
                ImageUtil.loadInto(this, this.room.fullBottomImg, ivDianpian);
            }
        }
        this.tvName.setText(this.room.name); //设置娃娃名称

        ImageUtil.loadInto(this, this.room.icon, civImg);

        this.svScore.setText(this.room.score + "积分");

        // The cover is the icon, or dollCover when the icon is empty.
        this.coverUrl = TextUtils.isEmpty(coverUrl = this.room.icon) ? this.room.dollCover : this.room.icon;
        showFreePlayDialog();
        this.updateChangwanCount(this.infos.user.reviveAmount);

        this.tvRoomNum.setText(App.mContext.getResources().getString(R.string.hh, this.infos.roomInfo.machineId));

        MyContext.gameState.roomId = this.room.roomId;
        MyContext.gameState.dollId = this.room.dollId;

        // 设置 game layout group 的布局
        final ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) this.clBegin.getLayoutParams();
        // Places the begin bar under the badge when the badge shows, else under the avatar.
        final boolean showGtdRect = this.room.totalTradingValue > 0 && this.room.guaranteedDisplayPosition.contains("2");

        if (showGtdRect) {
            show(this.baoClipWindow);
            if (this.infos.gamers != null && TextUtils.equals(this.infos.gamers.username, App.myAccount.data.userId)) {
                this.tvBaojiaValue.setText(this.room.currentTradingValue + "/" + this.room.totalTradingValue);
            } else {
                this.restoreBaojiaValue();
            }
            layoutParams.topToBottom = this.baoClipWindow.getId();
        } else {
            layoutParams.topToBottom = this.cvAvatar.getId();
            hide(this.baoClipWindow);
        }
        updateCatchCount(this.infos.user.subscribeRank);

        // Takes the server's gold and silver balances into App.myAccount before showing them.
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
            // Status 7 is a hold in progress. An existing hold result is kept. Otherwise it uses
            // the server's flow or the cached one, then decides between waiting and querying.
            case 7: {
                if (mState.status == GameState.GameStatus.BAJIRESULT) {
                    //已经拿到了结果，不需要处理
                    return;
                }
                clearRestartTask();
                mState.setStatus(GameState.GameStatus.BAJI);

                if (TextUtils.isEmpty(this.infos.user.flow)) {
                    cacheLogFlow = mState.getFlowKey(mState.gameInfo);
                } else {
                    cacheLogFlow = this.infos.user.flow;
                }

                this.handleBajiOrder(this.infos.user.holdMachineType, this.infos.user.orderId, this.infos.user.leftTime);
                break;
            }

            // Status 1: someone else plays, so we watch.
            case 1:
                this.updateCatchButton(false);
                this.mState.setStatus(GameState.GameStatus.WATCH);
                break;
            case 2:
                break;
            // Status 3: our game is running. A start IQ of type "result" is rebuilt from room data
            // and fed to its handler, as if the start had just been confirmed.
            case 3:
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
                    // The timer resumes from the server's time, for example 18 s giving 18000 ms.
                    // A time of 0 shows the waiting text.
                    this.countdownMillis = leftTime * 1000L;
                    if (leftTime == 0) {
                        this.showPlayingText(true);
                    }

                    this.onEventMainThread(iq);
                    this.cachePlayInfo(this.infos.user.flow);
                }
                break;
            // Status 4 always, and status 5 unless we are just starting, is treated as catching.
            // Status 5 with autoStart restarts the game.
            case 4:
            case 5:

                if (status == 5 && this.infos.autoStart) {
                    this.autoStartGame();
                    break;
                } else if (status != 5 || this.mState.status != GameState.GameStatus.START) {
                    clearRestartTask();
                    this.showStartKeyboard(false);
                    this.mState.setStatus(GameState.GameStatus.CATCHING);
                    this.showPlayingText(true);

                    // An open result dialog means the result was already shown, so only the state
                    // moves to RESULT; otherwise the result is queried.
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

            // Status 8 shows the entering-game tip with the server's remaining time, unless we
            // just tapped start.
            case 8:
                if (mState.isJustClickStarting()) {
                    //刚点了倒计时，就不需要更新状态了
                    return;
                }
                clearRestartTask();

                dealGameReadyDialog(true, this.infos.user.leftTime);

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
        // autoStart is used once, and canRetry marks that the first entry is done.
        this.infos.autoStart = false;
        this.canRetry = true;

        // The doll preview is added once per fragment, and only when no game is running (status
        // below 3).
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


    /**
     * Builds a generic invite share link with the user id and shows it after the share tips; the
     * parameters are not used.
     */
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
        // The left button invites friends, the right one opens the wallet, and close only logs.
        MessageDialog.newInstance().setLayoutRes(R.layout.eb).setCloseShow(true)
                .setButton("邀请免费玩", "立即充值")
                .setMsg("马上充值，娃娃领回家")
                .setOnCancelListener(view -> onInviteFriendClick(view))
                .setOnClickListener(view -> onRechargeClick(view))
                .setOnCloseListener(view -> logRechargeCloseClick(view))
                .showAllowingLoss(getChildFragmentManager(), "");
        LogService.writeLog(getContext(), "弹出普通充值提示弹窗");
    }

    public void yuyueTipDialog() {
        // Confirming calls onReserveClick; "放弃预约" has no listener.
        MessageDialog.newInstance().setImageUrl(room.icon)
                .setLayoutRes(R.layout.gr)
                .setButton("放弃预约", "确定预约")
                .setOnClickListener(v -> onRetryClick(v))
                .showAllowingLoss(getChildFragmentManager(), null);
    }

    /**
     * Shows the rank banner for a user entering. The chat message is only written to the log.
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

    /**
     * Ignored while we play. Other requests (req not 0) flag a changed doll. A change of our doll
     * in this room to another id updates it and re-enters the room. Requests 0 and 1 show no
     * dialog; other values let the activity show one.
     */
    public void onEventMainThread(NextDollChangeIq iq) {
        if (iq == null) {
            return;
        }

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

        if (iq.query.req != 0 && iq.query.req != 1) {
            baseActivity.showOtherChange(iq, changeDollInSameRoom, changeDollInSameRoom && !switchToWaitRoom);
        }
        LogService.writeLog(App.mContext, iq);
    }

    /**
     * A start notice for this room. Another user playing moves us to WATCH with the start keypad.
     * The player's avatar, or a default one, is shown.
     */
    public void onEventMainThread(StartNoticeIq iq) {
        if (!TextUtils.equals(iq.roomid, infos.roomInfo.roomId)) {
            return;
        }

        if (!mState.isPlaying()) {
            hide(clockFrame);
        }
        hasPendingCatch = false;
        showPlayingPeople(true);
        this.gamingUser = iq.query.gamingUser;

        if (gamingUser != null) {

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

    /**
     * Accepts a result for this room and doll whose flow matches the current round, when one is
     * known. It stops polling and closes popups. Our own result counts only while CATCHING: it
     * moves to RESULT, shows the outcome and deletes the cached round, so a repeated result stops
     * at the CATCHING check.
     */
    public void onEventMainThread(GameResultIq iq) {
        ((WaWaLiveRoomActivity) fragmentActivity).stopNetSpeed();
        // Results built inside the fragment are skipped here.
        if (iq.isFormFragment) {
            //来自fragment的 iq
            return;
        }
        if (TextUtils.equals(iq.hit.roomid, room.roomId) && TextUtils.equals(iq.hit.dollId, room.dollId)) {
            if (fragmentActivity == null || fragmentActivity.isFinishing()) {
                return;
            }
            String currentFlowKey = mState.getFlowKey(mState.gameInfo);
            if (!TextUtils.isEmpty(currentFlowKey) && !TextUtils.equals(iq.flow, currentFlowKey)) {
                //不匹配的流水号，丢弃
                return;
            }
            this.gameResult = iq;

            handler.removeMessages(pollingMsg);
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
                if (!mState.isCatching()) {
                    return;
                }
                catchId = iq.hit.catchId;
                hasPendingCatch = false;
                this.isCatchRunning = false;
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

    private int dollCountLimit;
    private int shareRequestType;
    // 网络断开过，恢复后需要重新加载视频
    private boolean networkLost;
    private boolean successDialogPending;

    /**
     * Delegates with a new plain DialogFragment, so none of the SuccessDialog branches apply.
     */
    @Override
    public void onClickLeftBtn(int position, Dialog dialog) {
        onClickLeftBtn(position, new DialogFragment());
    }
    /**
     * Handles the start reply. Replies for another room or doll, a flow already cached and replies
     * during play are dropped. Type "result" means the game started: stream, keypad, balances,
     * trial count and guarantee text update, then the countdown starts. Any other type resets to
     * the start keypad and acts on the error code.
     */
    public void onEventMainThread(GameStartSendIq gameStartSendIq) {
        try {
            LogService.writeLog(App.mContext, gameStartSendIq);
            handler.removeMessages(10000);
            gameStartRetryCount = 0;
            ((BaseActivity) this.fragmentActivity).dismissLoadingProgress();
            clearRestartTask();
            if (!TextUtils.equals(gameStartSendIq.roomid, this.room.roomId)
                    || !TextUtils.equals(gameStartSendIq.dollId, this.room.dollId)) {
                return;
            }
            LogUtil.d("retro LOG:收到开始游戏Iq:"
                    + TransitionTime.formartMillSecondTime(System.currentTimeMillis()));
            // The same round's start is handled once; a repeated IQ carries the flow already
            // cached.
            if (gameStartSendIq.query != null && !TextUtils.isEmpty(gameStartSendIq.query.flow)) {
                GameState state = this.mState;
                // 同一局的开始消息只处理一次
                if (TextUtils.equals(state.getFlowKey(state.gameInfo), gameStartSendIq.query.flow)) {
                    return;
                }
            }
            LogService.writeLog(App.mContext,
                    "游戏开始前,上一个状态为" + this.mState.status.toString());
            if (this.mState.isPlaying()) {
                return;
            }
            handler.removeMessages(1020);
            LogService.writeLog(App.mContext,
                    "view_button:接收到开始游戏成功，开始游戏按钮可以按，");
            String type = gameStartSendIq.type;
            WaWaLiveRoomActivity fragmentActivity = (WaWaLiveRoomActivity) this.fragmentActivity;
            if (fragmentActivity.pop) {
                fragmentActivity.onEventMainThread(new BuyLimitInfo(2042, !TextUtils.equals(type, "result")));
            }
            if (TextUtils.equals(type, "result")) {
                handler.removeMessages(recommendRoomMsg);
                switchPlayStream(true);
                updateCatchButton(false);
                showFunctionEntries(false);
                showStartKeyboard(false);
                fragmentActivity.startNetSpeed();
                updateChangwanCount(!TextUtils.isEmpty(gameStartSendIq.query.revive_amount)
                        ? Integer.parseInt(gameStartSendIq.query.revive_amount) : 0);
                if (!TextUtils.isEmpty(gameStartSendIq.query.reverseMsg)) {
                    ToastUtil.show(gameStartSendIq.query.reverseMsg);
                }
                this.room.callLeftTime = gameStartSendIq.query.callMachineLeftTime;
                LogUtil.i("retro LOG:显示按钮"
                        + TransitionTime.formartMillSecondTime(System.currentTimeMillis()));
                this.mState.setStatus(GameState.GameStatus.PLAY);
                EnterRoomInfo.RoomInfo room = this.room;
                if (room.dollType == 2) {
                    // A trial play costs one free try: 1 becomes 0, clamped at 0.
                    room.trialLimitNum--;
                }
                room.trialLimitNum = Math.max(0, room.trialLimitNum);
                cachePlayInfo(gameStartSendIq.query.flow);
                EnterRoomInfo.RoomInfo room1 = this.room;
                GameStartQuery query = gameStartSendIq.query;
                room1.callLeftTime = query.callMachineLeftTime;
                int welfarePutDoll = room1.welfarePutDoll = query.welfarePutDoll;
                int onePutDoll = query.onePutDoll;
                // A positive onePutDoll switches the room to once-put (isPutDoll 2).
                if (onePutDoll > 0) {
                    room1.isPutDoll = 2;
                }
                updateSettleState(welfarePutDoll > 0, onePutDoll > 0, true);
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
                ViewPropertyAnimator animator = ivReadyGo.animate();
                // The ready-go image grows to 3x over 1.5 s, then hides and returns to scale 1.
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
                if (totalTradingValue > 0) {
                    EnterRoomInfo.RoomInfo room2 = this.room;
                    int currentTradingValue = room2.currentTradingValue = guaranteeCatch.currentTradingValue;
                    room2.totalTradingValue = totalTradingValue;
                    int consecutiveCount = room2.consecutiveCount;
                    // The guarantee count shows only when the current count reaches a positive
                    // consecutiveCount.
                    if (consecutiveCount > 0 && currentTradingValue >= consecutiveCount) {
                        show(tvGaming);
                        tvGaming.setText(String.format("%s次",
                                Integer.valueOf(gameStartSendIq.query.guaranteeCatch.currentTradingValue)));
                    } else {
                        hide(tvGaming);
                    }
                }
                updateBaojiaLayout(true, true);
                showPlayingText(false);
                (playTimer = new PlayTimer(countdownMillis, 1000L)).start();
                // Putting back the 30,150 ms default right after the timer is built means a
                // shorter rejoin time applies only once.
                countdownMillis = countdownMs;
                playBg(2);
                try {
                    EventBus.getDefault().post(App.myAccount);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                switchPlayStream(false);
                GameStartError error = gameStartSendIq.error;
                showStartKeyboard(true);
                updateCatchButton(true);
                showStartKeyboard(true);
                showFunctionEntries(true);
                if (this.mState.isJustClickStarting()) {
                    this.mState.setStatus(GameState.GameStatus.IDLE);
                }
                if (error != null) {
                    String code = error.code;
                    // 506 is an offline machine, 536 and 537 open the hold dialogs with 60 s, 1317
                    // is reserved, 1324 means the dolls are gone and offers another one, and 1304
                    // opens charging.
                    if (TextUtils.equals(code, "506")) {
                        LogService.writeLog(getContext(), "开始游戏iq：" + code);
                        showOfflineDialog();
                        giveUpMachine(false);
                    } else if (TextUtils.equals(code, "536")) {
                        showBajiBegin(60);
                    } else if (TextUtils.equals(code, "537")) {
                        showBoxBuy(60L);
                    } else if (TextUtils.equals(code, "1317")) {
                        showReserveDialog();
                        giveUpMachine(false);
                    } else if (TextUtils.equals(code, "1324")) {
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
                                .setTime(query.leftTime.intValue()).setOnCancelListener(view -> fragment.onExitClick(view))
                                .setOnClickListener(view -> fragment.openWaWaRoom(gameStartSendIq, query, view))
                                .showAllowingLoss(getChildFragmentManager(), null);
                    } else if (TextUtils.equals(code, "1304")) {
                        onRechargeClick();
                    } else if (isAdded()) {
                        ToastUtil.showToast(getActivity(), error.msg);
                        sendGameLog(30, error.msg);
                        // For 1306, 1302 and 1305 the toast shows but the state is not reset.
                        if (!TextUtils.equals(code, "1306") && !TextUtils.equals(code, "1302")
                                && !TextUtils.equals(code, "1305")) {
                            resetCanPlayStatus();
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception in this handler is only logged.
            LogUtil.dx(e.getMessage());
        }
    }

    /**
     * A status IQ for this room returns it to idle when our control keypad is not shown. It clears
     * pending flags and matching live info, redraws the clock, and gives up if the machine is
     * down.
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
        if (liveInfo != null && TextUtils.equals(liveInfo.getRoomId(), gameStatusIq.roomid)) {
            MyContext.gameState.clearLiveInfo();
        }
        resetCanPlayStatus();
        putItems(false, room.isPutDoll == 2);
        if (tvMachineDownTip.getVisibility() == View.VISIBLE) {
            giveUpAndReset();
        }
        LogService.writeLog(App.mContext, gameStatusIq);
    }

    /**
     * Redraws the four balance views from App.myAccount; the event's own fields are not read.
     */
    public void onEventMainThread(Account account) {
        tvYue.setText(APPUtils.showBiCoinNum(App.myAccount.data.amount));
        tvYue2.setText(APPUtils.showBiCoinNum(App.myAccount.data.amount));
        tvYinbi.setText(APPUtils.showBiCoinNum(App.myAccount.data.silverCoin));
        tvYinbi2.setText(APPUtils.showBiCoinNum(App.myAccount.data.silverCoin));
    }

    /**
     * Gives up the hold machine and records why. 506 shows the offline dialog. With step 3
     * recorded it adds -3 unless -4 exists; otherwise it adds -2 for the automatic timeout. It
     * then closes the hold dialogs and sends the record.
     */
    public void onEventMainThread(EventTypes.GiveUpKeep account) {
        giveUpMachine(false);
        if (506 == account.code) {
            showOfflineDialog();
        } else if (MyContext.bajiRecord.contains(3)) {
            if (!MyContext.bajiRecord.contains(-4)) {
                MyContext.bajiRecord.add(Integer.valueOf(-3));
            }
        } else {
            MyContext.bajiRecord.add(Integer.valueOf(-2));
            LogService.writeLog(getActivity(), "霸机提示弹窗：超时自动放弃");
        }
        LogService.writeLog(getActivity(), "onEventMainThread EventTypes.GiveUpKeep 的放弃");
        dismissBajiDialogs();
        sendBajiLog(account.code);
    }

    /**
     * Handles the first hold confirmation per round. It posts MsgEvent 2013 with arg 1, which
     * closes the recharging dialog, then updates the gold balance. It shows the hold result when
     * in a hold state, effect is not "false" and leftTime is positive.
     */
    public void onEventMainThread(HoldMachineContent holdMachine) {
        if (hasReciveBajiIq) {
            LogUtil.i("已经霸机过了");
            LogService.writeLog(App.mContext, "已经霸机过了");
            return;
        }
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
        if (mState.isAtLeast(GameState.GameStatus.BAJI) && !TextUtils.equals(holdMachine.holdMachine.effect, "false")) {
            int leftTime = holdMachine.holdMachine.leftTime;
            if (leftTime > 0) {
                showBajiResult(leftTime);
            }
        }
    }

    public void onEventMainThread(EventTypes.SendBajiLog log) {
        sendBajiLog(0);
    }

    /**
     * Logs the type, then may offer the share-to-cancel option. Type 21 with shareFreePlay 3 or 4
     * asks for type 2 unless the switch was already chosen. Types 23 and 26 with shareFreePlay 3
     * or 5 ask for type 3.
     */
    public void onEventMainThread(EventTypes.SendGameLog event) {
        sendGameLog(event.logType, "");
        int logType = event.logType;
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

    /**
     * Stores the after-play window for later and flags it to be shown.
     */
    public void onEventMainThread(AfterPlayWindow item) {
        if (item != null) {
            MyContext.afterPlay = item;
            MyContext.showAfterPlayDialog = true;
        }
    }

    /**
     * Dispatches app messages. 2013 with arg 0 opens the recharging dialog once and arg 1 closes
     * it. A network change reloads the video after a loss. 2016 opens the order dialog, closed
     * after 10 s. 2026 reloads quick purchase. 2001 closes the order dialog. 2037 reloads or
     * removes the box. 1004 re-enters the room. 2051 drops promotion data, and 2105 marks a
     * pending success.
     */
    public void onEventMainThread(MsgEvent msg) {
        int what = msg.what;
        if (what == 2013) {
            Log.i("TAG", "msg.arg = " + msg.arg);
            LogService.writeLog(App.mContext,
                    "霸机弹窗显示 正在充值... msg.arg " + msg.arg);
            EasyDialog rechargingDialog = this.easyDialog;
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
            if (networkLost && obj) {
                reloadVideo(false);
            }
            // Stores whether the network is down so the next reconnect reloads the video.
            networkLost = !obj;
        } else if (what == 2016) {
            EasyDialog orderDialog = this.easyDialog2;
            if (orderDialog != null && orderDialog.isShowing()) {
                this.easyDialog2.dismissDialog();
            }
            this.easyDialog2 = DialogUtils.showOrderHandler(getActivity(), "订单正在处理，请耐心等候");
            handler.sendEmptyMessageDelayed(dismissWindowMsg, 10000L);
        } else if (what == 2026) {
            fastAmount = null;
            loadFastPurchase();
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
            if (msg.arg == 0) {
                loadOnlineBox();
            } else {
                Fragment fragment = getChildFragmentManager().findFragmentByTag("box");
                if (fragment != null) {
                    getChildFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
                }
            }
        } else if (what == 1004) {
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

    /**
     * Hides the put-doll clock unless we are playing.
     */
    public void onEventMainThread(OnePutWawa iq) {
        if (!mState.isPlaying()) {
            hide(clockFrame);
        }
    }

    /**
     * After a mini-program payment it reloads both balances and redraws them.
     */
    public void onEventMainThread(MiniPaySuccess iq) {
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

    boolean flag;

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
     * A result dialog that is still held means the result was already shown.
     */
    private boolean hasOpenDialog() {
        return successDialog != null || failDialog != null;
    }

    /**
     * Runs on the disk IO executor. The first time for a user and play type, outside a game, it
     * shows the guide dialog when both guide images exist, or the guide screen otherwise, and
     * saves that it was shown.
     */
    private void checkPlayGuide() {

        AppExecutors.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                PlayGuide guide = AppDatabase.getInstance(App.mContext).playGuideDao().getUserPlayRoom(Account.curUid(), playType.playTypeId);
                if ((guide == null || guide.playShow == 0) && !mState.isPlaying()) {
                    if (playType != null && !TextUtils.isEmpty(playType.bigGuideImg) && !TextUtils.isEmpty(playType.smallGuideImg)) {
                        PlayRoomGuideDialog.newInstance(playType).showAllowingLoss(getChildFragmentManager(), null);
                    } else {
                        startActivity(new Intent(getContext(), WawaRoomGuideActivity.class).putExtra("type", 2));
                    }
                    savePlayGuide(guide);
                }
            }
        });
    }

    private void handleMsgColorAlpha(boolean colorAlpha) {
    }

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

    /**
     * The control keypad is visible only while our own game runs.
     */
    private boolean isControllerVisible() {
        return rlBottom2.getVisibility() == View.VISIBLE;
    }

    private void resetCallLeftTime() {
        room.callLeftTime = 0;
    }

    /**
     * Non-strict variant used outside a game start, so any positive isPutDoll counts.
     */
    private void putItems(boolean isWelfarePut, boolean isOncePut) {
        updateSettleState(isWelfarePut, isOncePut, false);
    }

    /**
     * Posts MsgEvent 2045 first for every reply. Code 1 reports success when shareType is 4 or 5,
     * and other codes only show a toast.
     */
    public void onEventMainThread(ShareRespond event) {
        EventBus.getDefault().post(MsgEvent.obtain(2045));
        if (event == null) return;
        switch (event.code) {
            case 1:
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

    /**
     * For this room, a non-empty reverseMsg shows the machine-down tip and an empty one hides it.
     */
    public void onEventMainThread(MachineErrorIq machineErrorIq) {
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

    /**
     * Shows the first float ad of the room page, or hides the slot when there is none.
     */
    private void loadWelfareAd() {
        App.retrofit.create(DollService.class).reqAdService("djl", AdLiteral.Position.Room.ordinal(), AdLiteral.Scene.Page.ordinal(), infos.roomInfo.roomId, infos.roomInfo.dollId).enqueue(new Tcallback<BaseEntity<AdServiceInfo>>() {
            @Override
            public void onCallback(BaseEntity<AdServiceInfo> baseEntity, int code) {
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

    /**
     * Shows the first pop-up ad for the catch-fail scene under tag "roomAd".
     */
    private void loadCatchFailAd() {
        App.retrofit.create(DollService.class).reqAdService("djl", AdLiteral.Position.Room.ordinal(), AdLiteral.Scene.CatchFail.ordinal(), room.roomId, room.dollId).enqueue(new Tcallback<BaseEntity<AdServiceInfo>>() {
            @Override
            public void onCallback(BaseEntity<AdServiceInfo> baseEntity, int code) {
                if (code > 0) {
                    if (baseEntity.data.popUpList != null && !baseEntity.data.popUpList.isEmpty()) {
                        AddWxWelfareDialog.newInstance(baseEntity.data.popUpList.get(0)).showAllowingLoss(getChildFragmentManager(), "roomAd");
                    }
                }
            }
        });
    }


    /**
     * Fills the avatar row with at most three users and shows the total audience count.
     */
    private void loadAudienceList() {
        App.retrofit.create(DollService.class).reqAudienceList(infos.roomInfo.roomId).enqueue(new Tcallback<BaseEntity<AudienceBaseInfo>>() {
            @Override
            public void onCallback(BaseEntity<AudienceBaseInfo> baseEntity, int code) {
                if (code > 0) {
                    final AudienceBaseInfo data = baseEntity.data;

                    int audience = data.getAudience();
                    List<AudienceBaseInfo.AudienceUser> list = data.getList();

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

        App.retrofit.create(DollService.class).giveUp(room.machineId).enqueue(new Tcallback<BaseEntity<GiveUpKeepEntity>>() {
            @Override
            public void onCallback(BaseEntity<GiveUpKeepEntity> baseEntity, int code) {

            }
        });
    }

    private void onGiveUpClick(View view) {
        reqGiveUp();
    }


    /**
     * Syncs the online box. A negative remaining time removes the box unless it is animating.
     * Otherwise it adds the box under tag "box" or refreshes it. commitNow makes the tag lookup in
     * showBoxAward find the change at once.
     */
    private void loadOnlineBox() {
        App.retrofit.create(DollService.class).reqOnlineBox().enqueue(new Tcallback<BaseEntity<OnlineBox>>() {
            @Override
            public void onCallback(BaseEntity<OnlineBox> baseEntity, int code) {
                if (code > 0) {
                    if (!isAdded()) return;

                    OnlineBoxFragment onlineBoxFragment =  (OnlineBoxFragment) getChildFragmentManager().findFragmentByTag("box");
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
                    showBoxAward(!mState.isPlaying());
                }
            }
        });
    }
    /**
     * Keeps the quick offers only when a price list is present and uses the first entry for the
     * strip's coin amount, description and price.
     */
    private void loadFastPurchase() {
        App.retrofit.create(DollService.class).reqFastPurchase(0).enqueue(new Tcallback<BaseEntity<FastPurchaseItem.Data>>() {
            @Override
            public void onCallback(BaseEntity<FastPurchaseItem.Data> baseEntity, int code) {

                if (code > 0) {
                    if(baseEntity.data.fastAmountPriceVo != null && baseEntity.data.fastAmountPriceVo.amountPrice != null) {
                        fastAmount = baseEntity.data.fastAmountPriceVo;
                    } else {
                        fastAmount = null;
                    }

                    if (fastAmount != null && fastAmount.amountPrice != null && fastAmount.amountPrice.size() > 0) {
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
        onReserveClick();
    }

    /**
     * Loads the room's play type, then checks whether its guide should be shown.
     */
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

    /**
     * Asks for the cancel-by-share option and shows it when data comes back.
     */
    public void giveUpForShare(int shareFreePlay) {

        App.retrofit.create(DollService.class).getCancelShare(room.roomId, shareFreePlay).enqueue(new Tcallback<BaseEntity<CancelGameShareInfo>>() {
            @Override
            public void onCallback(BaseEntity<CancelGameShareInfo> rsp, int code) {
                if (code > 0) {
                    if (rsp.data != null) {
                        CancelGameShareDialog.newInstance(rsp.data).showAllowingLoss(getChildFragmentManager(), null);
                    }
                }
            }
        });
    }

    /**
     * Delegates with a new plain DialogFragment, so the SuccessDialog branch is not taken.
     */
    @Override
    public void onCLickRightBtn(int dialogType, Dialog dialog) {
        onClickRightBtn(dialogType, new DialogFragment());
    }
}
