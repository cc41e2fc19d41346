/*
 * Serves as the shared base for the app's screens. It creates a model and presenter pair, forces a
 * full-screen portrait window, owns a loading dialog, and registers each instance with EventBus.
 * App-wide signals such as game and exchange results, red packets, login conflicts, reward windows
 * and doll-change notices then become dialogs or overlays on whichever activity MyContext reports
 * as current. A limited-time purchase entry is inflated lazily over the content. It is driven by
 * one process-wide countdown timer held in App.buyLimitTimer, whose ticks post BuyLimitInfo events
 * that the current activity renders. Static notice lists and a deferred reward window are shared
 * by all instances.
 */
package com.talrera.module.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.ExposedDialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.manager.SupportRequestManagerFragment;
import com.valvilix.dajiale.R;
import com.talrera.bean.ConflictInfo;
import com.talrera.bean.ErrorCode;
import com.talrera.bean.EventTypes;
import com.talrera.bean.PkGameRestoreIq;
import com.talrera.bean.account.Account;
import com.talrera.bean.im.RewardWindow;
import com.talrera.bean.live.BajiRestoreIq;
import com.talrera.bean.live.ExchangeResultIq;
import com.talrera.bean.live.GameRankIq;
import com.talrera.bean.live.GameResultIq;
import com.talrera.bean.live.LiveNoticeIq;
import com.talrera.bean.live.RedPacketIq;
import com.talrera.bean.other.BuyLimitInfo;
import com.talrera.bean.other.ExpireCoupon;
import com.talrera.bean.other.GameRestoreMode;
import com.talrera.bean.other.MainActBaseInfo;
import com.talrera.bean.other.NoticeSumInfo;
import com.talrera.bean.other.WaWaListInfo;
import com.talrera.compose.bean.AliPayH5Resp;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.bean.IMSignalInfo;
import com.talrera.compose.bean.LogInfo;
import com.talrera.compose.bean.MsgEvent;
import com.talrera.compose.bean.ShareRespond;
import com.talrera.compose.main.ComposeManager;
import com.talrera.compose.net.Tcallback;
import com.talrera.constant.MyConstants;
import com.talrera.module.agora.WawaPkRoomActivity;
import com.talrera.module.agora.pk.PKPlayOrganizeActivity;
import com.talrera.module.app.App;
import com.talrera.module.coin.buycoin.BuyActivity;
import com.talrera.module.common.AfterPlayDialog;
import com.talrera.module.common.BuyLimitDialog;
import com.talrera.module.common.GameRestoreDialog;
import com.talrera.module.common.InviteRewardDialog;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.dolls.dollsorder.CommitOrderActivity;
import com.talrera.module.main.DollGoalNoticeFragment;
import com.talrera.module.main.ExchangeWawaNoticeFragment;
import com.talrera.module.main.HomeActivity;
import com.talrera.module.main.LoginActivity;
import com.talrera.module.main.PhoneLoginActivity;
import com.talrera.module.main.WebViewActivity;
import com.talrera.module.main.WelcomeActivity;
import com.talrera.module.wawajiLive.GameState;
import com.talrera.module.wawajiLive.GiveUpKeepEntity;
import com.talrera.module.wawajiLive.NextDollChangeIq;
import com.talrera.module.wawajiLive.WaWaLiveRoomActivity;
import com.talrera.net.DollService;
import com.talrera.net.NetCallback;
import com.talrera.repository.AppExecutors;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.talrera.util.AppUtilsForKt;
import com.talrera.util.InstanceUtil;
import com.talrera.util.LogUtil;
import com.talrera.util.NoFastClickUtils;
import com.talrera.util.QuietLoginRunner;
import com.talrera.util.ToastUtil;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.SystemBarTintManager;
import com.talrera.view.dialog.EasyDialog;
import com.talrera.view.dialog.FailDialog;
import com.talrera.view.dialog.SuccessDialog;
import com.talrera.view.dialog.handledialog.ITwoBtnClick2Listener;
import com.tencent.mmkv.MMKV;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import org.json.JSONObject;

/**
 * M is read back by buildM from the concrete class's first generic argument and created through
 * App.retrofit. P is created by InstanceUtil only when the subclass implements BaseView. The share
 * SDK result and two-button dialog callbacks are routed back through this class.
 */
public abstract class BaseActivity<M, P extends BasePresenter> extends AppCompatActivity implements
        IUiListener, ITwoBtnClick2Listener {

    protected P mPresenter;//Presenter控制层
    protected M mModel;//M数据层

    /**
     * Read only by the GameRankIq handler on HomeActivity. When both this flag and
     * isVisiblePersonalCenter are true, the notice is suppressed.
     */
    public static boolean isClickPersonalCenter; //是否点击个人中心
    public static boolean isVisiblePersonalCenter; //个人中心可见

    /**
     * Set by onActivityResult for request codes 10103 and 10104. handleRespond reports "qq" only
     * for 10104, so any other value, including the initial 0, is reported as "wx".
     */
    private int qShareRequestCode;
    /**
     * Created lazily by getApi and stays null while App.retrofit is null.
     */
    private DollService mDollService;
    private EasyDialog progressDialog;
    private ImageView iv_loading1, iv_loading2;
    private Animation operatingAnim1;
    private Animation operatingAnim2;
    /**
     * Bound to the looper of the thread that constructs the activity. It hides the red-packet
     * overlay and delays the first start of the purchase countdown.
     */
    private Handler catchHandler = new Handler();

    /**
     * Holds the doll-change dialog currently on screen. A dismiss listener sets it back to null,
     * and the NextDollChangeIq handler dismisses it before showing another.
     */
    public MessageDialog nextDollChangeDialog;
    /**
     * Filled by AppUtilsForKt.computeLimitCount. Index 0 holds the remaining simulated count as a
     * float, index 1 the strategy step index, and index 2 that step's length in ticks.
     * MyBuyCountDownTimer rewrites these entries on each tick.
     */
    private List<Object> limitCountList;

    /**
     * Queue flags shared by every instance. While noticeList is non-empty, a new result only opens
     * a notice fragment if the event came from a fragment (isFormFragment). exchangeWawaList works
     * the same way for exchange results.
     */
    public static ArrayList noticeList = new ArrayList();
    public static ArrayList exchangeWawaList = new ArrayList();
    /**
     * Cleared in onDestroy only by the activity that is last in App.myActivities.
     */
    public static ArrayList redList = new ArrayList();
    public static ArrayList goldList = new ArrayList();
    /**
     * Runnables added by addPengingTask. They run in insertion order on the next onResume and are
     * removed as they run.
     */
    private List<Runnable> mPengingTask;
    public BaseActivity mActivity;//Activity引用
    /**
     * True while the purchase entry is slid sideways. handleBuyLimitAnimation flips it, and the
     * image click handler reads it to decide between sliding back and opening the dialog.
     */
    private boolean isOverHide;
    protected View buyLimitView;
    private TextView mTextView;
    private BaseActivity baseActivity;
    /**
     * Overlay added over the content in onCreate. It stays GONE except for three seconds after
     * each RedPacketIq.
     */
    View rlPeopleInfo;
    /**
     * Static, so a reward window received inside the live room survives until another BaseActivity
     * runs onStart and shows it.
     */
    static RewardWindow mRewardWindow = null;
    /**
     * Ticks spent in the current strategy step. It is reset to 0 when the step advances and when
     * cancelBuyLimitTimer drops the timer.
     */
    int currentPassTime = 0;

    /**
     * 显示或隐藏限时购悬浮入口
     */
    public void showBuyLimitLayout(boolean pop) {
        // The first call with pop true and App.limitActInfo present inflates the entry once. Later
        // calls only toggle its visibility and refresh its text. If the entry was never inflated
        // and pop is false or no data exists, nothing happens.
        if (this.buyLimitView == null && App.limitActInfo != null && pop) {
            buyLimitView = LayoutInflater.from(this).inflate(R.layout.oo, null);

            // The entry is added as a full-size layer above the existing content instead of into
            // the activity's layout, so any screen can host it.
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
            addContentView(buyLimitView, params);
            View tvShow = buyLimitView.findViewById(R.id.atn);
            ImageView ivPop = (ImageView) buyLimitView.findViewById(R.id.og);
            showLimitData();
            // Both click handlers ignore taps that come within 500 ms of the previous one.
            tvShow.setOnClickListener(v -> {
                if (NoFastClickUtils.isFastClickNoDelay(500)) {
                    return;
                }
                handleBuyLimitAnimation();
            });
            ivPop.setOnClickListener(v -> {
                if (NoFastClickUtils.isFastClickNoDelay(500)) {
                    return;
                }
                // While slid away, a tap on the image only brings the entry back; only a tap while
                // visible opens the dialog.
                if (isOverHide) {
                    handleBuyLimitAnimation();
                } else {
                    // Hides the entry while the dialog is up. The dialog is shown with tag "13",
                    // which showLimitActivity looks for to avoid re-showing the entry over it.
                    showBuyLimitLayout(false);
                    BuyLimitDialog buyLimitDialog = BuyLimitDialog.newInstance(App.limitActInfo);
                    buyLimitDialog.showAllowingLoss(getSupportFragmentManager(), "13");
                }
            });
        } else if (buyLimitView != null) {
            if (pop && App.limitActInfo != null) {
                // Stays hidden while a game is being played in WaWaLiveRoomActivity, but its data
                // is still refreshed so it is current when shown again.
                if (!MyContext.gameState.isPlaying() || !TextUtils.equals(getClass().getSimpleName(), "WaWaLiveRoomActivity")) {
                    buyLimitView.setVisibility(View.VISIBLE);
                }
                showLimitData();
            } else {
                buyLimitView.setVisibility(View.GONE);
            }
        }
    }

    private void handleBuyLimitAnimation() {
        // The shift is half the image width plus a dimension resource. For example, a 120 px image
        // with a 10 px dimension moves 70 px right, and the next call moves 70 px back left
        // because translationXBy is relative.
        int sv = buyLimitView.findViewById(R.id.og).getWidth() / 2
                + getResources().getDimensionPixelSize(R.dimen.rk);
        ViewPropertyAnimator transX = buyLimitView.animate();
        if (!isOverHide) {
            transX.translationXBy(sv);
        } else {
            transX.translationXBy(-sv);
        }
        transX.setDuration(200).start();
        isOverHide = !isOverHide;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Any exception thrown while dispatching a touch is printed and the event is reported as
        // unhandled (false) instead of crashing the activity.
        boolean value = false;
        try {
            value = super.dispatchTouchEvent(ev);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Removes every fragment restored by the fragment manager except Glide's request manager
     * fragments. commitNow finishes the removal before onCreate continues.
     */
    protected void clearExistFragments() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments.isEmpty()) return;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            //自己的app无法移除第三方库的fragment
            if (fragment instanceof SupportRequestManagerFragment) continue;
            ft.remove(fragment);
        }
        ft.commitNow();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When a launcher intent opens this activity while the task already has a root, the new
        // copy finishes at once. The return skips all setup, including EventBus registration and
        // the presenter.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();

            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action.equals(Intent.ACTION_MAIN)) {
                finish();
                return;
            }
        }

        // The saved-state path runs right after super.onCreate, so account data and IMEI are back
        // in place before the steps below.
        if (savedInstanceState != null) {
            onCreateWithSavedState(savedInstanceState);
        }
        mActivity = this;
        APPUtils.buildAccountIsNull();
        SystemBarTintManager tintManager = new SystemBarTintManager(this);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // When APPUtils.isXiaoMi() is true, the navigation bar is also hidden with sticky
        // immersive mode. The light status bar flag is added in either case.
        int option = APPUtils.isXiaoMi() ? View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION : View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        int sdkVersion = Build.VERSION.SDK_INT;
        getWindow().getDecorView().setSystemUiVisibility(option | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // On API 24 and up, a hidden decor view field is set by reflection to make the status bar
        // scrim transparent. Any failure is ignored and the window keeps its default.
        if (sdkVersion >= 24) {
            try {
                Class decorViewClazz = Class.forName("com.android.internal.policy.DecorView");
                Field field = decorViewClazz.getDeclaredField("mSemiTransparentStatusBarColor");
                field.setAccessible(true);
                field.setInt(getWindow().getDecorView(), Color.TRANSPARENT);  //改为透明
            } catch (Exception e) {
            }
        }

        // A subclass can return a ready view from getRoot; otherwise the layout id from
        // getContentView is used.
        if (getRoot() != null) {
            setContentView(getRoot());
        } else {
            setContentView(getContentView());
        }
        MyContext.init(this);
        ButterKnife.bind(this);
        App.addActivity(this);
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);  //注册
        // Only BaseView activities get a model and presenter; for others mPresenter and mModel
        // stay null. The presenter receives this activity as both view and context with the model
        // from buildM.
        if (this instanceof BaseView) {
            mModel = (M) buildM();
            mPresenter = (P) InstanceUtil.getInstance(this, 1);
            if (mPresenter != null) {
                mPresenter.setMV(this, mModel, this);
            }
        }
        initProgressDialog();
        Log.i("Baseactivity", " " + this.getClass().getSimpleName());
        initData();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

        // The toolbar is optional. When the layout contains it, it becomes the action bar with its
        // title hidden.
        Toolbar toolbar = (Toolbar) findViewById(R.id.ad9);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayShowTitleEnabled(false);
            }
        }
        // Added after setContentView so the red-packet overlay draws above the screen's own
        // content.
        rlPeopleInfo = View.inflate(this, R.layout.h1, null);
        rlPeopleInfo.setVisibility(View.GONE);
        addContentView(rlPeopleInfo, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    protected abstract int getContentView();

    protected int getStatusColor() {
        return Color.TRANSPARENT;
    }

    protected View getRoot() {
        return null;
    }

    protected abstract void initData();

    /**
     * 判断Activity是否在 运行
     *
     * @param activity
     * @return
     */
    public boolean checkActivityIsOnTop(Activity activity) {

        // Returns true only when the given activity is the last entry in App.myActivities. An
        // empty list returns false.
        if (App.myActivities.size() > 0) {
            for (int i = 0; i < App.myActivities.size(); i++) {
                if (App.myActivities.get(App.myActivities.size() - 1).equals(activity)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void initProgressDialog() {
        // The two spinner animations are loaded here with linear interpolation but only started by
        // showProgress. showProgress and dismissProgress therefore depend on onCreate having run.
        progressDialog = new EasyDialog(this, R.layout.ct, false);
        iv_loading1 = (ImageView) progressDialog.getView(R.id.sx);
        operatingAnim1 = AnimationUtils.loadAnimation(this, R.anim.am);
        LinearInterpolator lin1 = new LinearInterpolator();
        operatingAnim1.setInterpolator(lin1);
        iv_loading2 = (ImageView) progressDialog.getView(R.id.sy);
        operatingAnim2 = AnimationUtils.loadAnimation(this, R.anim.an);
        LinearInterpolator lin2 = new LinearInterpolator();
        operatingAnim2.setInterpolator(lin2);

    }


    /**
     * Reads back the "imei" and "Account" keys written by onSaveInstanceState. It then removes the
     * restored fragments, disconnects IM and re-runs App.app.baseInit. A missing account leaves
     * App.myAccount null until onRestoreInstanceState falls back to MMKV.
     */
    protected void onCreateWithSavedState(Bundle savedState) {
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);  //注册
        String imei = savedState.getString("imei");
        Account account = (Account) savedState.getSerializable("Account");
        App.myAccount = account;
        if (imei != null) {
            MyConstants.IMEI = imei;
        }
        clearExistFragments();
        ComposeManager.disconnectIM();
        App.app.baseInit();


    }

    public M buildM() {
        // The cast to ParameterizedType requires the concrete class to extend BaseActivity
        // directly with type arguments. The first argument must be an interface that App.retrofit
        // can create.
        return (M) App.retrofit.create(((Class) ((ParameterizedType) getClass()
                .getGenericSuperclass()).getActualTypeArguments()[0]));
    }

    public Activity getActivity() {
        return this;
    }

    public DollService getApi() {
        // If App.retrofit is still null this returns null, and the creation is retried on the next
        // call.
        if (mDollService == null) {
            if (App.retrofit != null) {
                mDollService = App.retrofit.create(DollService.class);
            }
        }
        return mDollService;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The "imei" key is written only when the value is non-empty. Exceptions, including those
        // from super, are printed and the save continues silently.
        try {
            if (!TextUtils.isEmpty(MyConstants.IMEI)) {
                outState.putString("imei", MyConstants.IMEI);
            }
            outState.putSerializable("Account", App.myAccount);
            super.onSaveInstanceState(outState);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        try {
            // When the bundle has no account, the JSON stored under "save_my_account_data" in MMKV
            // is parsed instead. Whether a stored value existed is logged.
            App.myAccount = (Account) savedInstanceState.getSerializable("Account");
            if (App.myAccount == null) {
                String myAccountString = MMKV.defaultMMKV().decodeString("save_my_account_data", "");
                LogService.writeLog(this, "BaseActivity onRestoreInstanceState :" + (TextUtils.isEmpty(myAccountString) ? "empty" : "restored"));
                LogUtil.i("--BaseActivity onRestoreInstanceState myAccountString empty-->" + TextUtils.isEmpty(myAccountString));

                App.myAccount = JSON.parseObject(myAccountString, Account.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onPause() {
        // super.onPause is guarded so that MyContext and the logs still record the pause if it
        // throws.
        try {
            super.onPause();
        } catch (Exception e) {
            e.printStackTrace();
        }
        MyContext.onPause(this);
        LogUtil.i(this.getClass().toString() + "-onPause");
        LogService.writeLog(App.mContext, this.getClass().toString() + "-onPause");
    }

    @Override
    protected void onResume() {
        try {
            super.onResume();
        } catch (Exception e) {
            e.printStackTrace();
        }

        MyContext.onResume(this);
        LogUtil.i(this.getClass().toString() + "-onResume");
        LogService.writeLog(App.mContext, this.getClass().toString() + "-onResume");

        // Pending tasks run in the order queued. Each is removed right after it runs, so it is not
        // repeated on later resumes.
        if (mPengingTask != null) {
            for (ListIterator<Runnable> it = mPengingTask.listIterator(); it.hasNext(); ) {
                it.next().run();
                it.remove();
            }
        }
        //判断弹出窗口为空不为空
        if (MyContext.showAfterPlayDialog && !(this instanceof WaWaLiveRoomActivity)) {
            MyContext.showAfterPlayDialog = false;
            if (MyContext.afterPlay != null) {
                AfterPlayDialog.newInstance(MyContext.afterPlay).showAllowingLoss(getSupportFragmentManager(), null);
            }
        }
        showLimitActivity();

    }

    private void showLimitActivity() {
        // Maps the concrete screen to a page key: "room", "myDolls", "charge" (only a
        // WebViewActivity whose URL contains wx_pay.html), or "first" for HomeActivity unless its
        // isFirst is set. Other screens return at once.
        String name = "";
        if (this.getClass().getSimpleName().equals("WaWaLiveRoomActivity")) {
            name = "room";
        } else if (this.getClass().getSimpleName().equals("MyDollActivity")) {
            name = "myDolls";
        } else if (this.getClass().getSimpleName().equals("WebViewActivity")) {
            String webUrl = ((WebViewActivity) this).webUrl;
            if (!TextUtils.isEmpty(webUrl) && webUrl.contains("wx_pay.html"))
                name = "charge";
        } else if (this.getClass().getSimpleName().equals("HomeActivity")) {
            name = "first";
        }
        if (TextUtils.isEmpty(name)) return;
        if (TextUtils.equals(name, "first") && ((HomeActivity) this).isFirst)
            return;

        boolean show = false;
        boolean hasLimitDlg = false;
        // In the room the entry shows if either the "room" or "winPop" key allows it.
        if (TextUtils.equals("room", name)) {
            if (APPUtils.checkLimitDialogShow(name) || APPUtils.checkLimitDialogShow("winPop"))
                show = true;
        } else {
            show = APPUtils.checkLimitDialogShow(name);
        }
        hasLimitDlg = getSupportFragmentManager().findFragmentByTag("13") != null;

        // The entry is shown or hidden directly through the event handler. The one case left
        // untouched is when the "13" dialog is already showing and show is true. For example, on
        // HomeActivity with no dialog and "first" allowed, the entry becomes visible and
        // makeBuyLimitTask starts the countdown.
        if (!hasLimitDlg || !show)
            onEventMainThread(new BuyLimitInfo(MyConstants.EVENT_BUY_LIMIT_SHOWING, show));
        if (show) {
            makeBuyLimitTask(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);  //解除注册
        // Only the activity that is last in App.myActivities clears the shared redList and
        // goldList. This check runs before App.remove drops this activity.
        if (checkActivityIsOnTop(this)) {
            if (BaseActivity.redList != null && !BaseActivity.redList.isEmpty()) {
                BaseActivity.redList.clear();
            }
            if (BaseActivity.goldList != null && !BaseActivity.goldList.isEmpty()) {
                BaseActivity.goldList.clear();
            }
        }
        App.remove(this);
    }

    public void onEventMainThread(MsgEvent msg) {

        // EVENT_SHOW_NOTICE_NOW pushes both queued lists into their notice fragments, but only on
        // the current activity.
        if (msg.what == MyConstants.EVENT_SHOW_NOTICE_NOW) {
            NoticeSumInfo info = (NoticeSumInfo) msg.obj;
            if (MyContext.isCurrentAct(this)) {
                if (info.listNotice != null) {
                    DollGoalNoticeFragment.pushAndShow(this, info.listNotice);
                }
                if (info.listExchange != null) {
                    ExchangeWawaNoticeFragment.pushAndShow(this, info.listExchange);
                }
            }
        } else if (msg.what == MyConstants.EVENT_NetWork_Change) {
            // Continues only when obj is true and the session id is valid. The room activities are
            // skipped. The restore request then runs on the current activity alone.
            boolean isNetAjust = (Boolean) msg.obj;
            if (!isNetAjust) {
                return;
            }
            if (Account.isSidInvalid()) {
                return;
            }
            if (MyContext.isCurrentAct(this)) {
                if (this instanceof WawaPkRoomActivity || this instanceof WaWaLiveRoomActivity) {
                    return;
                }
                App.retrofit.create(DollService.class)
                        .reqGameRestore()
                        .enqueue(new Tcallback<BaseEntity<GameRestoreMode>>() {
                            @Override
                            public void onCallback(BaseEntity<GameRestoreMode> item, int code) {
                                // For a PK game (non-empty interactId), any status above 2 opens
                                // the PK restore dialog. Otherwise only statuses 3, 4, 5, 7 and 8
                                // open GameRestoreDialog, so status 6 shows nothing. The
                                // "GameRestore" tag prevents a second copy.
                                if (code > 0 && item.data != null) {
                                    GameRestoreMode mode = item.data;
                                    if (!TextUtils.isEmpty(mode.interactId)) { // PK
                                        if (mode.status > 2 && getSupportFragmentManager().findFragmentByTag("GameRestore") == null) {
                                            MessageDialog dialog1 = (MessageDialog) handlePkRestoreGame(mode);
                                            dialog1.showAllowingLoss(getSupportFragmentManager(), "GameRestore");
                                        }
                                    } else {
                                        boolean isShow = (mode.status > 2 && mode.status < 6) || mode.status == 7 || mode.status == 8;
                                        if (isShow && getSupportFragmentManager().findFragmentByTag("GameRestore") == null) {
                                            GameRestoreDialog.newInstance(mode).showAllowingLoss(getSupportFragmentManager(), "GameRestore");
                                        }
                                    }
                                }
                            }
                        });
            }
        }
    }

    private void handleKickOrInvalid(String msg) {
        // Every registered activity receives these events, and the isTopActivity check limits the
        // toast and logoff to the visible one.
        if (isTopActivity(this)) {
            ToastUtil.showToast(this, msg);
            APPUtils.logoff(this);
        }
    }

    public void onEventMainThread(ConflictInfo conflictInfo) {
        if (null != conflictInfo && conflictInfo.isConflict()) {
            handleKickOrInvalid("您的帐号在别处登录,请仔细检查登录环境!");
        }
    }

    /**
     * 登录失效
     */
    public void onEventMainThread(ErrorCode errorCode) {
        if (null == errorCode) return;
        // Only error code 304 leads to the toast and logoff; other codes are ignored.
        if (errorCode.getCode() == 304) {
            handleKickOrInvalid("登录失效,请重新登录");
        }
    }


    private void handleNetwork() {
        ConnectivityManager manager = (ConnectivityManager) App.mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        if (null == networkInfo || !networkInfo.isAvailable()) {
            //无网络模式
            if (isTopActivity(this)) {
                ToastUtil.showToast(this, "网络开了点小差,请检查网络");
            }
        }
    }


    public void loadingImmediately() {

    }

    /**
     * 当前界面是否可见（顶层）
     */
    public boolean isTopActivity(Activity activity) {
        // Compares the first running task's top class name against this activity's simple name
        // with a substring test. Any failure, such as an empty task list, yields false.
        boolean isTop = false;
        try {
            ActivityManager am = (ActivityManager) this
                    .getSystemService(Context.ACTIVITY_SERVICE);
            isTop = am.getRunningTasks(1).get(0).topActivity.getClassName()
                    .contains(activity.getClass().getSimpleName());
        } catch (Exception ignored) {
        }


        return isTop;
    }

    public void setViewVisible(View view, boolean show) {
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void hideView(View... views) {
        for (View view : views) {
            view.setVisibility(View.GONE);
        }
    }

    public void showView(View... views) {
        for (View view : views) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public void dismissLoadingProgress() {
        dismissProgress();
    }

    public void showLoadingProgress() {
        showProgress();
    }

    public void onEventMainThread(ActivityCompat chanelIq) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Home/up is turned into a back press with errors printed. Every item, handled or not, is
        // reported as consumed.
        switch (item.getItemId()) {
            case android.R.id.home:
                try {
                    onBackPressed();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
        }

        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * 显示进度条
     */
    public void showProgress() {
        LogUtil.d("SSSSSStart " + progressDialog.isShowing());
        // The spinner animations start 50 ms after the dialog is shown. The delay runs on a
        // Handler made for the calling thread, so this must be called from a looper thread.
        progressDialog.showDialog();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (iv_loading2 != null) {
                    iv_loading2.startAnimation(operatingAnim2);
                }
                if (iv_loading1 != null) {
                    iv_loading1.startAnimation(operatingAnim1);
                }
            }
        }, 50);

    }

    /*
     * 隐藏进度条
     */
    public void dismissProgress() {
        // Each step has its own try, so a failure clearing one animation still lets the other
        // clear and the dialog dismiss.
        try {
            if (iv_loading1 != null) {
                iv_loading1.clearAnimation();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            try {
                if (iv_loading2 != null) {
                    iv_loading2.clearAnimation();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            progressDialog.dismissDialog();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void onEventMainThread(GameResultIq gameResultIq) {
        //登录相关界面或无账号时不弹
        if (getActivity() instanceof LoginActivity || getActivity() instanceof WelcomeActivity || getActivity() instanceof PhoneLoginActivity || App.myAccount.data == null
                ) {
            return;
        }

        if (gameResultIq == null || !MyContext.isCurrentAct(this)) {
            return;
        }

        // Any successful catch, by anyone, may raise a notice.
        if (gameResultIq.hit != null && gameResultIq.hit.ret) {
            handResultIq(gameResultIq);
        }
        // Only the current user's own result gets past here, and only when it carries a flow
        // number and this is not one of the room activities, which show their own results.
        if (gameResultIq.hit != null && TextUtils.equals(gameResultIq.hit.userid, App.myAccount.data.userId)) {
            if (TextUtils.isEmpty(gameResultIq.flow)) {
                return;
            }
            Class[] noHandleGameResultClass = {WaWaLiveRoomActivity.class, WawaPkRoomActivity.class};
            for (Class clazz : noHandleGameResultClass) {
                if (getClass().equals(clazz)) {
                    return;
                }
            }
            // The local game state is set to IDLE before comparing flows. If the stored flow
            // matches, the result dialog is shown; a mismatch gives up the kept machine instead.
            MyContext.gameState.setStatus(GameState.GameStatus.IDLE);
            if (TextUtils.isEmpty(MyContext.gameState.getFlowKey(gameResultIq))) {
                return;
            }

            //流水号一致
            if (TextUtils.equals(gameResultIq.flow, MyContext.gameState.getFlowKey(gameResultIq))) {
                showResultDialog(gameResultIq);
            } else {
                giveUpGame();
            }
        }
    }

    /**
     * 跳转到app内页面或网页
     */
    public void jump(String url) {
        if (url.startsWith("app://")) {
            APPUtils.jumpUrl(this, url);
        } else {
            WebViewActivity.toWebView(this, url);
        }
    }

    @Override
    public void onClickLeftBtn(int requestCode, DialogFragment dialog) {
        giveUpGame();
        MyContext.gameState.clearLocalGameInfo();
    }

    @Override
    public void onClickRightBtn(int requestCode, DialogFragment dialog) {
        WaWaListInfo info = MyContext.gameState.gameInfo;
        info.autoStart = true;
        WaWaLiveRoomActivity.start(this, info);
        MyContext.gameState.clearLocalGameInfo();
    }

    public void giveUpGame() {
        // Reads the machine id from the stored game info. The private overload sends nothing when
        // that id is empty.
        giveUpGame(MyContext.gameState.gameInfo.machineId);
    }

    private void giveUpGame(String machineId) {
        if (TextUtils.isEmpty(machineId)) return;

        //放弃保留
        LogService.writeLog(this, "BaseActivity giveupKeep");
        // The give-up request is fire-and-forget. The response is ignored and a null data body is
        // accepted.
        App.retrofit.create(DollService.class)
                .giveUp(machineId)
                .enqueue(new Tcallback<BaseEntity<GiveUpKeepEntity>>() {
                    @Override
                    public void onCallback(BaseEntity<GiveUpKeepEntity> item, int code) {
                    }
                }.acceptNullData(true));

    }


    @Override
    public void onComplete(Object o) {
        handleRespond(1, o.toString());
    }


    @Override
    public void onError(UiError uiError) {
        handleRespond(3, uiError.errorMessage);
    }

    @Override
    public void onCancel() {
        handleRespond(2, "cancel");
    }

    @Override
    public void onWarning(int i) {
        handleRespond(4, "cancel");
    }


    public void handleRespond(int code, String msg) {
        // The result is posted on EventBus as a ShareRespond, for whichever component started the
        // share to pick up.
        ShareRespond respond = new ShareRespond();
        respond.sharePlatform = qShareRequestCode == 10104 ? "qq" : "wx";
        respond.code = code;
        respond.msg = msg;
        EventBus.getDefault().post(respond);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 10103 and 10104 are remembered and handed to the share SDK, which calls
        // back into onComplete, onError, onCancel or onWarning. Code 9988 posts an AliPayH5Resp
        // whatever the result code is.
        if (requestCode == 10104 || requestCode == 10103) {
            qShareRequestCode = requestCode;
            Tencent.onActivityResultData(requestCode, resultCode, data, this);
        } else if (requestCode == 9988) {
            AliPayH5Resp orderResp = new AliPayH5Resp();
            EventBus.getDefault().post(orderResp);
        }
    }

    /**
     * 接受IM发送的游戏结果信号
     */
    public void onEventMainThread(GameRankIq gameResultIq) {
        // Skipped on login, welcome, purchase and order screens, and on HomeActivity while the
        // personal center is both clicked and visible.
        if (getActivity() instanceof LoginActivity || getActivity() instanceof WelcomeActivity || getActivity() instanceof BuyActivity || getActivity() instanceof CommitOrderActivity || getActivity() instanceof PhoneLoginActivity) {
            return;
        }
        if (getActivity() instanceof HomeActivity) {
            if (isVisiblePersonalCenter && isClickPersonalCenter) {
                return;
            }
        }
        // Only successful catches reach this point, and only the activity that is last in
        // App.myActivities shows them.
        if (gameResultIq == null || gameResultIq.hit == null || !gameResultIq.hit.ret || !checkActivityIsOnTop(this)) {
            return;
        }
        // A notice opens at once only when nothing is queued or the event was re-posted from the
        // notice fragment. Direct events are appended so the fragment can show them in turn.
        if (noticeList.size() == 0 || gameResultIq.isFormFragment) {
            DollGoalNoticeFragment.newInstance(gameResultIq.hit, true).show(this);
        }
        if (!gameResultIq.isFormFragment) {
            noticeList.add(gameResultIq);
        }
    }

    public void onEventMainThread(String msg) {
    }

    /*
     * 接受IM发送的兑换结果信号
     */
    public void onEventMainThread(ExchangeResultIq exchangeResultIq) {
        if (getActivity() instanceof LoginActivity || getActivity() instanceof WelcomeActivity || getActivity() instanceof PhoneLoginActivity || App.myAccount.data == null) {
            return;
        }
        if (exchangeResultIq == null || !MyContext.isCurrentAct(this)) {
            return;
        }
        if (exchangeResultIq.hit != null && exchangeResultIq.hit.ret) {
            handExchangeIq(exchangeResultIq);
        }
    }

    private void handResultIq(GameResultIq gameResultIq) {
        // Same queue rule as the rank notice. In addition, a catch in the room the user is
        // currently in is queued without being shown here.
        if (noticeList.size() == 0 || gameResultIq.isFormFragment) {
            if (!TextUtils.equals(MyContext.gameState.roomId, gameResultIq.hit.roomid)) {
                DollGoalNoticeFragment.newInstance(gameResultIq.hit, false).show(this);
            }
        }
        if (!gameResultIq.isFormFragment) {
            noticeList.add(gameResultIq);
        }
    }

    private void handExchangeIq(ExchangeResultIq exchangeResultIq) {
        // Exchange notices follow the same rule with their own queue, exchangeWawaList.
        if (exchangeWawaList.size() == 0 || exchangeResultIq.isFormFragment) {
            ExchangeWawaNoticeFragment.newInstance(exchangeResultIq.hit).show(this);
        }
        if (!exchangeResultIq.isFormFragment) {
            exchangeWawaList.add(exchangeResultIq);
        }
    }

    //红包消息：短暂展示抓中者信息
    public void onEventMainThread(RedPacketIq redPacketIq) {
        if (redPacketIq != null) {
            // The formatted string must contain both "在" and "房间洒下". The text between them, the
            // characters after the first 在, is colored gold.
            rlPeopleInfo.setVisibility(View.VISIBLE);
            CircleImageView ivPic = (CircleImageView) rlPeopleInfo.findViewById(R.id.jn);
            TextView tvName = (TextView) rlPeopleInfo.findViewById(R.id.amy);
            TextView tvGrabContent = (TextView) rlPeopleInfo.findViewById(R.id.aic);
            ImageUtil.loadImg(ivPic, redPacketIq.catcher.avatar);
            tvName.setText(redPacketIq.catcher.nick);
            String s = App.mContext.getString(R.string.oo, redPacketIq.catcher.doll);
            SpannableString spannableString = new SpannableString(s);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FFE700")); //金色
            spannableString.setSpan(foregroundColorSpan, s.indexOf("在") + 1, s.indexOf("房间洒下"), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            tvGrabContent.setText(spannableString);
            // Each packet posts its own three-second hide. A later packet that arrives within that
            // time is therefore hidden when the earlier timer fires.
            catchHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    rlPeopleInfo.setVisibility(View.GONE);
                    catchHandler.removeCallbacks(this);
                }
            }, 3000);
        }
    }

    //限时购相关事件
    public void onEventMainThread(BuyLimitInfo buyLimitInfo) {
        // Timer creation is handled only by HomeActivity, whether or not it is current. The
        // remaining event kinds are applied only on the current activity.
        if (buyLimitInfo.what == MyConstants.EVENT_BUY_LIMIT_MAKE_TIMER) {
            if (TextUtils.equals(getClass().getSimpleName(), "HomeActivity"))
                makeBuyLimitTaskNext(buyLimitInfo.pop);
            return;
        }
        if (!MyContext.isCurrentAct(this)) return;
        switch (buyLimitInfo.what) {
            case MyConstants.EVENT_BUY_LIMIT_SHOWING:
                showBuyLimitLayout(buyLimitInfo.pop);
                break;
            case MyConstants.EVENT_REFRESH_LIMIT_CHARGE:
                refreshLimitCharge();
                break;
            case MyConstants.EVENT_BUY_LIMIT_TEXT:
                showLimitData();
                break;
        }

    }

    /**
     * 刷新限时购入口图片、数量与倒计时
     */
    private void showLimitData() {
        // Needs App.limitActInfo to be set whenever the entry exists. The count label is hidden
        // when the configured total is zero or less.
        if (buyLimitView == null) return;
        ImageView ivPop = (ImageView) buyLimitView.findViewById(R.id.og);
        ImageUtil.loadInto(this, App.limitActInfo.popImg, ivPop);
        TextView tvCount = (TextView) buyLimitView.findViewById(R.id.agy);
        if (App.limitActInfo.countDown.numSum <= 0) {
            tvCount.setVisibility(View.GONE);
        } else {
            tvCount.setVisibility(View.VISIBLE);
        }
        showCountAndTime(App.limitActInfo.currentTime, App.limitActInfo.currentCount);
    }

    private void showCountAndTime(long time, int numSum) {
        if (buyLimitView == null) return;
        TextView tvTime = (TextView) buyLimitView.findViewById(com.lihang.R.id.time);
        TextView tvCount = (TextView) buyLimitView.findViewById(R.id.agy);
        // time is in seconds. For example, 3725 gives h=1, minutes (3725%3600)/60=2 and s=5, shown
        // as "01:02:05 结束". With 125 there are no hours, so it shows "02:05 结束".
        long m = time / 60;
        long s = time % 60;
        long h = time / 3600;
        if (h > 0) {
            long mor = (time % 3600) / 60;
            tvTime.setText(String.format("%02d:%02d:%02d 结束", h, mor, s));
        } else {
            tvTime.setText(String.format("%02d:%02d 结束", m, s));
        }
        tvCount.setText(String.format("剩余：%d", numSum));
    }

    private void showResultDialog(GameResultIq gameResultIq) {
        // Results with catchType "10" or "11" get no dialog at all.
        if (!TextUtils.equals(gameResultIq.hit.catchType, "10") && !TextUtils.equals(gameResultIq.hit.catchType, "11")) {
            int type;
            boolean ret = gameResultIq.hit.ret;
            // With a guarantee present, ret is false only when the catch failed and tradingCatch
            // is not 1. For example, hit.ret false with tradingCatch 1 still counts as a success.
            if (gameResultIq.guaranteeCatch != null) {
                if (!gameResultIq.hit.ret && gameResultIq.guaranteeCatch.tradingCatch != 1) {
                    ret = false;
                } else {
                    ret = true;
                }
            }
            // Type priority: a room's first catch gives 2, a guaranteed success gives 1, a plain
            // success gives 0 and a failure gives -1. A successful catchType of "-1" then
            // overrides the type to 5.
            if (TextUtils.equals(gameResultIq.hit.roomFirstCaught, "1")) {
                type = 2;
            } else if (ret) {
                if (gameResultIq.guaranteeCatch != null && gameResultIq.guaranteeCatch.tradingCatch == 1) {
                    type = 1;
                } else {
                    type = 0;
                }
            } else {
                type = -1;
            }
            if (ret) {
                if (TextUtils.equals(gameResultIq.hit.catchType, "-1")) {
                    type = 5;
                }
                SuccessDialog successDialog = SuccessDialog.newInstance(type, this);
                successDialog.setLeftTime(gameResultIq.hit.leftTime);
                successDialog.setInRoom(false);
                successDialog.setDollName(gameResultIq.hit.dollname);
                successDialog.setDollImage(gameResultIq.hit.dollicon);
                if (gameResultIq.hit.awards != null && gameResultIq.hit.awards.size() > 0) {
                    successDialog.setFreeAwards(gameResultIq.hit.awards);
                }
                successDialog.showAllowingLoss(getSupportFragmentManager(), null);
            } else {
                FailDialog failDialog = FailDialog.newInstance(gameResultIq, this);
                failDialog.setLeftTime(gameResultIq.hit.leftTime);
                failDialog.setInRoom(false);
                failDialog.showAllowingLoss(getSupportFragmentManager(), null);
            }

            // A shared message dialog still visible from APPUtils is closed so it does not sit
            // over the result dialog.
            if (APPUtils.messageDialog != null && APPUtils.messageDialog.isVisible()) {
                APPUtils.messageDialog.dismissAllowingStateLoss();
            }
        }
    }

    public MessageDialog showNextChangeDialog(NextDollChangeIq iq) {
        MessageDialog messageDialog = MessageDialog.newNextDollChange(iq).setNextTime(10)
                .setOnCancelListener(v -> {

                })
                .setOnClickListener(v -> {
                    // The existing live info is reused when present. Request type 0 takes
                    // iq.dollId and other types take query.changeDollId; both must parse as
                    // integers. Live info is cleared after the room is opened.
                    WaWaListInfo info = MyContext.gameState.liveInfo;
                    if (info == null) {
                        info = new WaWaListInfo();

                    }
                    LogUtil.i("nextUserIq.dollId上:" + iq.dollId);
                    info.setRoomId(iq.query.roomId);
                    info.setDollId(Integer.parseInt(iq.query.req == 0 ? iq.dollId : iq.query.changeDollId));
                    info.setStart(true);
                    info.autoStart = true;
                    Intent intent = new Intent(this, WaWaLiveRoomActivity.class);
                    intent.putExtra("info", info);
                    startActivity(intent);
                    MyContext.gameState.clearLiveInfo();
                });


        messageDialog.showAllowingLoss(getSupportFragmentManager(), null);
        return messageDialog;
    }

    public MessageDialog showReserveChangeDollDialog(NextDollChangeIq nextUserIq, boolean isRoom) {
        // Cancel does nothing beyond the dialog's own dismissal.
        MessageDialog messageDialog = MessageDialog.newCleanIns()
                .setTitle(String.format("您预约房间的商品库存不足，房间已更换为\n%s币%s", nextUserIq.query.dollPrice, nextUserIq.query.dollName))
                .setButton("放弃", "继续排队").setOnCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
        messageDialog.showAllowingLoss(getSupportFragmentManager(), null);
        return messageDialog;

    }

    protected void addPengingTask(Runnable runnable) {
        // The list is created on first use. Tasks wait until the next onResume.
        if (mPengingTask == null) {
            mPengingTask = new ArrayList<>();
        }
        mPengingTask.add(runnable);
    }

    //刷新购买限定商品数据
    public void refreshLimitCharge() {
        refreshLimitCharge("1");
    }

    //刷新购买限定商品数据
    public void refreshLimitCharge(String userDollType) {
        // The old data and timer are dropped before the request, so nothing counts down from stale
        // data meanwhile. A failed request leaves App.limitActInfo null.
        App.limitActInfo = null;
        cancelBuyLimitTimer();
        App.retrofit.create(DollService.class).reqWindowList(userDollType)
                .enqueue(new Tcallback<BaseEntity<MainActBaseInfo>>() {
                    @Override
                    public void onCallback(BaseEntity<MainActBaseInfo> item, int code) {
                        if (!(code > 0)) return;
                        App.limitActInfo = item.data.limitPurchaseWindow;
                        if (App.limitActInfo != null) {
                            // Windows with under 30 seconds left are discarded. For example,
                            // endTime 1000 and currentTime 980 leave 20 seconds, so nothing is
                            // shown. showLimitActivity then re-decides visibility and may start a
                            // new timer.
                            if ((App.limitActInfo.countDown.endTime - App.limitActInfo.countDown.currentTime) < 30) {
                                App.limitActInfo = null;
                            }
                        }
                        showLimitActivity();
                    }

                });
    }

    public void sendGameLog(BajiRestoreIq.RestoreGame restoreGame) {
        if (TextUtils.isEmpty(restoreGame.flow)) return;
        int type;
        // Log type mapping: code 666 with a timeout gives 27 and without one gives 26. Any other
        // code gives 25 on timeout and 23 otherwise. A restore without a flow sends nothing.
        if (restoreGame.code == 666) {
            if (MyContext.isBjRestoreTimeOut) {
                LogService.writeLogx("霸机恢复现场:霸机成功了，但是超时放弃了");
                type = 27;
            } else {
                LogService.writeLogx("霸机恢复现场:霸机成功了，但是主动放弃了");
                type = 26;
            }
        } else if (MyContext.isBjRestoreTimeOut) {
            LogService.writeLogx("霸机恢复现场:没霸机成功，霸机超时");
            type = 25;
        } else {
            LogService.writeLogx("霸机恢复现场:霸机放弃");
            type = 23;
        }
        App.retrofit.create(DollService.class)
                .sendGameLog(restoreGame.flow, type, "")
                .enqueue(new Tcallback<BaseEntity<JSONObject>>() {
                    @Override
                    public void onCallback(BaseEntity<JSONObject> item, int code) {
                    }
                }.acceptNullData(true));
    }

    //开始计算数据，每次只执行一次
    public void makeBuyLimitTask(boolean pop) {
        // Only HomeActivity builds the timer itself. Other screens broadcast
        // EVENT_BUY_LIMIT_MAKE_TIMER, so the timer is created only if a HomeActivity is registered
        // to receive it.
        if (TextUtils.equals(getClass().getSimpleName(), "HomeActivity"))
            makeBuyLimitTaskNext(pop);
        else
            EventBus.getDefault().post(new BuyLimitInfo(MyConstants.EVENT_BUY_LIMIT_MAKE_TIMER, pop));
    }

    private void makeBuyLimitTaskNext(boolean pop) {
        // At most one timer exists at a time, and nothing starts without activity data.
        if (App.buyLimitTimer != null) return;
        if (App.limitActInfo == null) return;

        int time = 0;
        // The countdown length is endTime minus currentTime, given in seconds and converted to
        // milliseconds. A 600-second gap becomes 600000 ms.
        long passTime = App.limitActInfo.countDown.endTime * 1000L - App.limitActInfo.countDown.currentTime * 1000L;
        limitCountList = AppUtilsForKt.computeLimitCount(App.limitActInfo.countDown);
        //活动刚开始时先展示总数量，延迟1秒再开始倒计时
        if (pop && App.limitActInfo.countDown.numSum > 0 && (App.limitActInfo.countDown.currentTime - App.limitActInfo.countDown.startTime == 0)) {
            BigDecimal refundValue = new BigDecimal(App.limitActInfo.countDown.numSum + "");

            int value = refundValue.setScale(0, BigDecimal.ROUND_HALF_UP).intValue();

            if (value < 1) value = 1;
            else if (value > 999) value = 999;
            App.limitActInfo.currentCount = value;
            App.limitActInfo.currentTime = App.limitActInfo.countDown.endTime - App.limitActInfo.countDown.currentTime;
            showLimitData();
            time = 1000;
        }
        if (time > 0)
            catchHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Checked again after the delay so that a timer created meanwhile is not
                    // duplicated.
                    if (App.buyLimitTimer != null) return;
                    App.buyLimitTimer = new MyBuyCountDownTimer(passTime, 1000);
                    App.buyLimitTimer.start();
                }
            }, time);
        else {
            App.buyLimitTimer = new MyBuyCountDownTimer(passTime, 1000);
            App.buyLimitTimer.start();
        }

    }

    public void showOtherChange(NextDollChangeIq nextDollChangeIq, boolean isRoom, boolean isSame) {
        // Because && binds tighter than ||, this branch is taken for req 3 always and for req 4 or
        // 5 only in a room. Request 2 always gets the change dialog.
        if (nextDollChangeIq.query.req == 2) {
            nextDollChangeDialog = showReserveChangeDollDialog(nextDollChangeIq, isRoom);
        } else if (nextDollChangeIq.query.req == 3 || (nextDollChangeIq.query.req == 4 || nextDollChangeIq.query.req == 5) && isRoom) {
            nextDollChangeDialog = showReserveCannotPlayDialog(nextDollChangeIq, isRoom, isSame);
        }
        // In a room the field is reset when the dialog closes, so the next notice does not dismiss
        // a dialog that is already gone.
        if (isRoom) {// 在房间
            nextDollChangeDialog.setOnDismissListening(new ExposedDialogFragment.OnDismiss() {
                @Override
                public void OnDismiss() {
                    nextDollChangeDialog = null;
                }
            });
        }

    }

    public MessageDialog showReserveCannotPlayDialog(NextDollChangeIq nextDollChangeIq, boolean isRoom, boolean isReallySame) {
        String title;
        // Titles: req 5, or a null notice, means the room is out of stock; req 4 names the doll
        // coming online; any other value means the reservation was cancelled.
        if (nextDollChangeIq != null) {
            if (nextDollChangeIq.query.req == 5) {
                title = "当前房间的商品库存不足\n请选择其他房间继续游戏";
            } else if (nextDollChangeIq.query.req == 4) {
                title = String.format("娃娃都被抓光～别走开～\n%s即将上线", nextDollChangeIq.query.dollName);
            } else {
                title = "您预约上机的商品库存不足\n系统已为您取消排队";
            }
        } else {
            title = "当前房间的商品库存不足\n请选择其他房间继续游戏";
        }

        MessageDialog messageDialog = MessageDialog.newCleanIns()
                .setTitle(title)
                .singleButton()
                .setButton("", "我知道了")
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Outside a room the button only closes the dialog. In a room, req 4
                        // re-enters only when the room is the same one, and every other case
                        // finishes this activity.
                        if (!isRoom) return;
                        if (nextDollChangeIq != null && nextDollChangeIq.query.req == 4) {
                            //同一房间时自动重新进入
                            if (isReallySame) {
                                reEnterRoom(nextDollChangeIq);
                            }
                        } else {//关闭房间
                            finish();
                        }
                    }
                });
        messageDialog.showAllowingLoss(getSupportFragmentManager(), null);
        return messageDialog;
    }

    private void reEnterRoom(NextDollChangeIq nextUserIq) {
        WaWaListInfo info = new WaWaListInfo();
        info.setRoomId(nextUserIq.query.roomId);
        // changeDollId must parse as an integer.
        info.setDollId(Integer.parseInt(nextUserIq.query.changeDollId));
        WaWaLiveRoomActivity.start(this, info);
    }


    public void onEventMainThread(NextDollChangeIq nextUserIq) {
        // Handled only on the current activity with a valid session, never inside
        // WaWaLiveRoomActivity, and only for the room in live info, or for any room when there is
        // none.
        if (nextUserIq == null || Account.isSidInvalid() || !MyContext.isCurrentAct(this)) return;
        if (getClass().equals(WaWaLiveRoomActivity.class)) return;
        boolean isCurrent = MyContext.gameState.liveInfo == null ? true : TextUtils.equals(nextUserIq.query.roomId, MyContext.gameState.liveInfo.getRoomId());
        if (!isCurrent) return;
        if (nextDollChangeDialog != null) {
            nextDollChangeDialog.dismissAllowingStateLoss();
        }
        // Requests 0 and 1 only dismiss the previous dialog. Because isRoom is false here,
        // showOtherChange opens dialogs only for req 2 and 3.
        if (nextUserIq.query.req != 0 && nextUserIq.query.req != 1) {
            showOtherChange(nextUserIq, false, false);
        }
        if (nextDollChangeDialog != null) {
            nextDollChangeDialog.setOnDismissListening(new ExposedDialogFragment.OnDismiss() {
                @Override
                public void OnDismiss() {
                    nextDollChangeDialog = null;
                }
            });
        }
    }

    public void onEventMainThread(LiveNoticeIq iq) {
        if (!MyContext.isCurrentAct(this)) return;
        // endTime is in seconds. Expired notices and notices for the room already joined are
        // dropped.
        if (iq.endTime * 1000L < System.currentTimeMillis()) return;
        if (iq.room.id.equals(MyContext.gameState.roomId)) {
            LogUtil.d("已在房间中");
            return;
        }
        //游戏中或已有弹窗时不直接展示
        boolean canShow = !MyContext.gameState.isPlaying();
        if (canShow) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof DialogFragment) {
                    canShow = false;
                    break;
                }
                for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
                    if (child instanceof DialogFragment) {
                        canShow = false;
                        break;
                    }
                }
                if (!canShow) break;
            }
        }
        if (canShow) {
            WaWaListInfo info = new WaWaListInfo();
            info.setDollName(iq.dollName);
            info.setRoomId(iq.room.id);
            info.sceneId = iq.sceneId;
        } else {
            //稍后重新投递
            AppExecutors.mainThread().post(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post(iq);
                }
            }, 2500L);
        }
    }

    public void onEventMainThread(IMSignalInfo imSignalInfo) {
        if (!MyContext.isCurrentAct(this)) return;
        // Code 0 logs out, 1 runs a quiet re-login with the current sid on the disk executor, and
        // 2 asks to re-enter the room, but only when a room id is stored.
        if (imSignalInfo.code == 0) {//凭证失效
            handleKickOrInvalid("凭证已过期，请重新登录！");
            return;
        }
        if (imSignalInfo.code == 1) {
            AppExecutors.diskIO().execute(new QuietLoginRunner(Account.curSid()));
            return;
        }
        if (imSignalInfo.code == 2 && !TextUtils.isEmpty(MyContext.gameState.roomId)) {
            EventBus.getDefault().post(MsgEvent.obtain(MyConstants.EVENT_ENTERROOM_AGAIN));
        }
    }

    public void onEventMainThread(PkGameRestoreIq iq) {
    }

    public void onEventMainThread(EventTypes.ClearNavigation iq) {
        // Hide-navigation flags are added on API 23 and up. When APPUtils.isXiaoMi() is true every
        // receiving activity applies them; otherwise only the current WaWaLiveRoomActivity does.
        if (APPUtils.sdk(23)) {
            int option = getWindow().getDecorView().getSystemUiVisibility();
            option |= (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            if (APPUtils.isXiaoMi()) {
                getWindow().getDecorView().setSystemUiVisibility(option);
            } else {
                if (MyContext.isCurrentAct(this)) {
                    if (this instanceof WaWaLiveRoomActivity)
                        getWindow().getDecorView().setSystemUiVisibility(option);
                }
            }
        }
    }

    public void onEventMainThread(LogInfo logInfo) {
        // Only the current activity writes the entry, so each LogInfo is logged once rather than
        // once per registered activity.
        if (!MyContext.isCurrentAct(this)) return;
        LogService.writeLog(this, logInfo.message);
    }

    public void onEventMainThread(BajiRestoreIq iq) {
    }

    protected void cancelBuyLimitTimer() {
        // Also resets the step tick counter so the next timer starts a step from zero.
        if (App.buyLimitTimer != null) {
            App.buyLimitTimer.cancel();
            App.buyLimitTimer = null;
            currentPassTime = 0;
        }
    }

    private void exitOrganize(String id) {
        // Leaving (first argument 0) and dismissing both post REFRESH_AMOUNT on success and ignore
        // failures.
        App.retrofit.create(DollService.class)
                .addOrExitOrganize(0, id)
                .enqueue(new NetCallback<>((item, code) -> {
                    if (code > 0) EventBus.getDefault().post(MsgEvent.obtain(MyConstants.REFRESH_AMOUNT));
                }));
    }

    private void dismissTeamRoom(String id) {
        App.retrofit.create(DollService.class)
                .dismissTeamRoom(id)
                .enqueue(new NetCallback<>((item, code) -> {
                    if (code > 0) EventBus.getDefault().post(MsgEvent.obtain(MyConstants.REFRESH_AMOUNT));
                }));
    }

    private ExposedDialogFragment handlePkRestoreGame(GameRestoreMode mode) {
        MessageDialog dialog;
        String str = "系统检测到您异常退出，需要返回房间继续游戏请点击继续游戏";
        // Status 9 is the team preparation stage. Giving up dismisses the team when role is 2 and
        // exits it otherwise, while continuing reopens the organize screen in "prepare" mode.
        if (mode.status == 9) {
            dialog = MessageDialog.newCleanIns()
                    .setTitle("系统检测到您异常退出，需要返回房间继续游戏请点击继续游戏")
                    .setButton("放弃游戏", "继续游戏")
                    .setOnCancelListener(v -> {
                        if (mode.role == 2)
                            dismissTeamRoom(mode.interactId);
                        else exitOrganize(mode.interactId);
                    })
                    .setOnClickListener(v -> PKPlayOrganizeActivity.start(this, new PKPlayOrganizeActivity.PKTeamParameter("prepare",
                            mode.interactId)));
        } else {
            // Other statuses show a countdown of leftTime, with wording that changes when time
            // remains. Giving up releases the machine; continuing reopens the PK room, and dollId
            // must parse as an integer.
            if (mode.leftTime > 0)
                str = "系统检测到您异常退出，请您倒计时结束内回到房间继续游戏";
            dialog = MessageDialog.newCleanIns()
                    .setTitle(str)
                    .setButton("放弃游戏", "继续游戏")
                    .setTime(mode.leftTime)
                    .setCloseShow(false)
                    .setNegativeListener(v -> giveUpGame(mode.machineId))
                    .setOnClickListener(v -> {
                        WaWaListInfo info = new WaWaListInfo();
                        info.setDollId(Integer.parseInt(mode.dollId));
                        info.setRoomId(mode.roomId);
                        WawaPkRoomActivity.start(this, info, mode.interactId);
                    });
        }
        return dialog;
    }

    private void handlePkRestoreIntent(PkGameRestoreIq iq, long leftTime) {
        WaWaListInfo comboRoom = new WaWaListInfo();
        comboRoom.setDollId(Integer.parseInt(iq.restoreGame.dollId));
        comboRoom.setRoomId(iq.restoreGame.roomId);
        comboRoom.logFlow = iq.restoreGame.flow;
        if (iq.restoreGame.time > 0) {
            comboRoom.restoreStatus = 3;
            comboRoom.bajiLeftTime = 30;
        } else if (iq.restoreGame.leftTime > 0) {
            if (iq.restoreGame.code == 668) {
                comboRoom.restoreStatus = 668;
            } else {
                comboRoom.restoreStatus = 667;
            }
            comboRoom.bajiLeftTime = leftTime;
        } else {
            comboRoom.restoreStatus = 0;
            comboRoom.bajiLeftTime = 0;
        }
        WawaPkRoomActivity.start(this, comboRoom, iq.restoreGame.interactId);
    }

    /**
     * Recomputes a simulated remaining stock once per tick and stores the count and seconds left
     * in App.limitActInfo. It then posts EVENT_BUY_LIMIT_TEXT so the current activity redraws the
     * entry. Its state lives in limitCountList and currentPassTime.
     */
    private class MyBuyCountDownTimer extends CountDownTimer {

        public MyBuyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            //限时购倒计时
            long time = millisUntilFinished / 1000;
            float value = (float) limitCountList.get(0);
            int strategyIndex = (int) limitCountList.get(1);
            int currentTime = (int) limitCountList.get(2);
            if (App.limitActInfo == null) return;
            // The count only drops while it is above the real leftSum; below that, only the time
            // updates.
            if (value > App.limitActInfo.countDown.leftSum) {
                currentPassTime++;
                if (value < 1) value = 1;
                else {
                    //进行商品计算
                    if (currentTime > 0 && currentPassTime > currentTime) {
                        strategyIndex++;
                        currentPassTime = 0;
                    }
                    if (App.limitActInfo.countDown.strategyList == null || App.limitActInfo.countDown.strategyList.isEmpty() ||
                            strategyIndex >= App.limitActInfo.countDown.strategyList.size()) {
                        // Once the strategies are used up, only the index is saved back, so value
                        // stays frozen at its last stored amount.
                        limitCountList.set(1, strategyIndex);
                        BuyLimitInfo buyLimitInfo = new BuyLimitInfo(MyConstants.EVENT_BUY_LIMIT_TEXT);
                        buyLimitInfo.count = getLimitShowCount(value);
                        buyLimitInfo.time = time;
                        App.limitActInfo.currentTime = time;
                        App.limitActInfo.currentCount = buyLimitInfo.count;
                        EventBus.getDefault().post(buyLimitInfo);
                        return;
                    } else {
                        // A reset counter means a new step has begun, so that step's length is
                        // loaded before its avgRatio is subtracted.
                        if (currentPassTime == 0)
                            currentTime = (int) App.limitActInfo.countDown.strategyList.get(strategyIndex).time;
                        value -= App.limitActInfo.countDown.strategyList.get(strategyIndex).avgRatio;
                    }
                }
                limitCountList.set(0, value);
                limitCountList.set(1, strategyIndex);
                limitCountList.set(2, currentTime);
            }
            int count = getLimitShowCount(value);
            LogUtil.d(String.format("消耗时间%d ** %d  剩余数量%f", currentPassTime, currentTime, value));
            App.limitActInfo.currentCount = count;
            App.limitActInfo.currentTime = time;
            BuyLimitInfo buyLimitInfo = new BuyLimitInfo(MyConstants.EVENT_BUY_LIMIT_TEXT);
            buyLimitInfo.count = count;
            buyLimitInfo.time = time;
            EventBus.getDefault().post(buyLimitInfo);

        }

        @Override
        public void onFinish() {
            //倒计时结束，重新拉取活动数据
            EventBus.getDefault().post(new BuyLimitInfo(MyConstants.EVENT_REFRESH_LIMIT_CHARGE));
        }
    }

    private int getLimitShowCount(float refundValue) {
        // Rounds half up, then clamps using the raw value. For example, 2.5 gives 3, 0.4 gives 1
        // and 1000.2 gives 999.
        BigDecimal bigDecimal = new BigDecimal(refundValue + "");
        int value = bigDecimal.setScale(0, BigDecimal.ROUND_HALF_UP).intValue();
        if (refundValue < 1) value = 1;
        else if (refundValue > 999) value = 999;
        return value;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The stored window is shown by the next BaseActivity outside the live room that starts
        // on top, then cleared.
        if (mRewardWindow != null && isTopActivity(this) && !(this instanceof WaWaLiveRoomActivity)) {
            onEventMainThread(mRewardWindow);
            mRewardWindow = null;
        }
    }

    //接收奖励活动窗口信息后处理弹窗逻辑
    public void onEventMainThread(RewardWindow rewardWindow) {
        // Only the top activity reacts. Inside the live room the window is kept in the static
        // field for the next onStart outside the room.
        if (!isTopActivity(this)) return;
        if (this instanceof WaWaLiveRoomActivity) {
            mRewardWindow = rewardWindow;
            return;
        }
        // The window's fields are copied one by one into an ExpireCoupon for InviteRewardDialog.
        ExpireCoupon couponMdoe = new ExpireCoupon();
        couponMdoe.id = rewardWindow.wondow_id;
        couponMdoe.condition = rewardWindow.coupon_condition;
        couponMdoe.couponId = rewardWindow.coupon_id;
        couponMdoe.end = rewardWindow.coupon_end;
        couponMdoe.name = rewardWindow.coupon_name;
        couponMdoe.type = rewardWindow.coupon_type;
        couponMdoe.inviteCoin = rewardWindow.invite_coin;
        couponMdoe.extra = rewardWindow.coupon_extra;
        couponMdoe.userid = rewardWindow.userid;
        InviteRewardDialog dialog = InviteRewardDialog.newInstance(couponMdoe);
        dialog.show(getSupportFragmentManager(), "");
        // The MMKV key is the user id, window id and "invite" joined together. It is set to false
        // once the dialog has been shown.
        MMKV.defaultMMKV().encode(App.myAccount.data.userId + rewardWindow.wondow_id + "invite", false);
    }

    public interface CallBack {
        void callBack();
    }
}
