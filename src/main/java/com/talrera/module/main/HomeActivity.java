/*
 * Runs the app's main screen: a four-tab FragmentTabHost, a floating limited-time offer banner
 * with a countdown, and a back-button flow that shows either a basic exit dialog or an
 * exit-purchase offer. initData builds the tabs from fragmentArray and tabTags, which are matched
 * by index. It also registers a sticky EventBus subscriber and wires the listeners. onNewIntent
 * later re-selects a tab or a sub-page. Offer state lives in killInnerInfo, exitTimer and
 * panelOpen: an offer event shows the banner and starts at most one timer, and resetKillState or
 * dismissExitBanner tears it down. URLs that arrive through intents or events are opened with
 * APPUtils.jumpUrl, usually after a delay.
 */
package com.talrera.module.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.fastjson.JSON;
import com.valvilix.dajiale.R;
import com.talrera.bean.DollTypeItemInfo;
import com.talrera.bean.HomeKillInfo;
import com.talrera.bean.HomeTimeOutIconEntity;
import com.talrera.bean.account.Account;
import com.talrera.bean.im.TaskFinishIq;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.bean.MsgEvent;
import com.talrera.compose.im.ImActivityListener;
import com.talrera.compose.main.ComposeManager;
import com.talrera.compose.net.Tcallback;
import com.talrera.constant.MyConstants;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.BaseFragment;
import com.talrera.module.base.MyContext;
import com.talrera.module.myinfo.MyInfoFragment;
import com.talrera.net.DollService;
import com.talrera.net.im.MyIMReceiverHandler;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.talrera.util.LogUtil;
import com.talrera.util.NoFastClickUtils;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.FragmentTabHost;
import com.talrera.view.WelfareView;
import com.tencent.mmkv.MMKV;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.util.List;

public class HomeActivity extends BaseActivity implements ImActivityListener, View.OnTouchListener {

    @BindView(R.id.abn)
    public FragmentTabHost tabhost;

    @BindView(R.id.atn)
    ImageView vClose;

    @BindView(R.id.og)
    ImageView img;

    @BindView(R.id.yf)
    LottieAnimationView lottieIcon1;

    @BindView(R.id.yg)
    LottieAnimationView lottieIcon2;

    @BindView(R.id.yh)
    LottieAnimationView lottieIcon3;

    @BindView(R.id.yi)
    LottieAnimationView lottieIcon4;

    @BindView(R.id.ak8)
    TextView tvIcon1;

    @BindView(R.id.ak9)
    TextView tvIcon2;

    @BindView(R.id.ak_)
    TextView tvIcon3;

    @BindView(R.id.aka)
    TextView tvIcon4;

    @BindView(R.id.agy)
    TextView tvCount;

    @BindView(R.id.aw0)
    WelfareView welfareview;

    @BindView(R.id.h9)
    ConstraintLayout clRoot;

    @BindView(R.id.gz)
    ConstraintLayout clIcon4;

    @BindView(R.id.gy)
    ConstraintLayout clIcon3;

    @BindView(R.id.gx)
    ConstraintLayout clIcon2;

    @BindView(R.id.gw)
    ConstraintLayout clIcon1;

    @BindView(com.lihang.R.id.time)
    TextView time;

    @BindView(com.lihang.R.id.contentPanel)
    FrameLayout contentPanel;

    private int[] tabTitles = {R.string.id, R.string.fl, R.string.fm, R.string.fk};

    private LayoutInflater inflater;
    /**
     * Tab order is fixed here: index 0 is MainFragment, 1 WebViewFragment, 2 TogetherPlayFragment,
     * 3 MyInfoFragment. tabTags must stay parallel to this array. createTabView treats the last
     * index as the tab that carries the dot, and onNewIntent matches the "class" extra against
     * these simple names.
     */
    public Class[] fragmentArray = new Class[]{
            MainFragment.class
            , WebViewFragment.class
            , TogetherPlayFragment.class
            , MyInfoFragment.class};

    private String username;
    private String nick;
    private String avatar;
    private int initialTab;

    /**
     * Starts at -1 so the first updateTabIcons call never matches a real tab index and always
     * refreshes the icons.
     */
    private int currentTabIndex = -1;
    private String[] tabTags = new String[]{"main", "shop", "togetherPlay", "me"};
    /**
     * UnreadAct and UnreadTask are distinct bits (1 and 2) that are combined inside unreadFlags.
     */
    public static final int UnreadAct = 1;
    public static final int UnreadTask = 2;
    public static String TABHOST_POS = "pos";
    private boolean fromWelcome = false;
    private int unreadFlags = 0;
    /**
     * Stays true until the first onStop, so it is true only during the first visible period of
     * this instance.
     */
    public boolean isFirst = true;
    private MyTimer exitTimer = null;
    private View kefuIcon;
    private View kefuDot;
    /**
     * Separate subscriber registered as sticky in initData and unregistered in onDestroy. A sticky
     * event is redelivered to every later sticky registration, so each handled code is removed
     * first. Code 2011 opens the URL in msg.obj right away; code 2015 is only consumed.
     */
    private Object eventSubscriber = new Object() {
        public void onEventMainThread(MsgEvent msg) {
            switch (msg.what) {
                case 2011:
                    EventBus.getDefault().removeStickyEvent(msg);
                    HomeActivity.this.jumpUrl((String) msg.obj);
                    break;
                case 2015:
                    EventBus.getDefault().removeStickyEvent(msg);
                    break;
            }
        }
    };

    /**
     * Returns early when the tab has not changed since the last call. Otherwise it unselects every
     * label, plays the Lottie icon of the current tab, cancels the other three and rewinds them to
     * progress 0 so they replay from the start next time. Example: moving to tab 2 plays
     * lottieIcon3 and resets icons 1, 2 and 4. An index outside 0..3 leaves every label
     * unselected.
     */
    private void updateTabIcons() {

        if (currentTabIndex == tabhost.getCurrentTab()) {
            return;
        }
        int oldTab = currentTabIndex;
        tvIcon1.setSelected(false);
        tvIcon2.setSelected(false);
        tvIcon3.setSelected(false);
        tvIcon4.setSelected(false);

        switch (tabhost.getCurrentTab()) {
            case 0:
                lottieIcon1.playAnimation();
                lottieIcon2.cancelAnimation();
                lottieIcon3.cancelAnimation();
                lottieIcon4.cancelAnimation();

                lottieIcon2.setProgress(0.0f);
                lottieIcon3.setProgress(0.0f);
                lottieIcon4.setProgress(0.0f);
                tvIcon1.setSelected(true);
                break;
            case 1:
                lottieIcon2.playAnimation();
                lottieIcon1.cancelAnimation();
                lottieIcon3.cancelAnimation();
                lottieIcon4.cancelAnimation();

                lottieIcon1.setProgress(0.0f);
                lottieIcon3.setProgress(0.0f);
                lottieIcon4.setProgress(0.0f);
                tvIcon2.setSelected(true);
                break;
            case 2:
                lottieIcon3.playAnimation();
                lottieIcon1.cancelAnimation();
                lottieIcon2.cancelAnimation();
                lottieIcon4.cancelAnimation();

                lottieIcon1.setProgress(0.0f);
                lottieIcon2.setProgress(0.0f);
                lottieIcon4.setProgress(0.0f);
                tvIcon3.setSelected(true);
                break;
            case 3:
                lottieIcon4.playAnimation();
                lottieIcon1.cancelAnimation();
                lottieIcon2.cancelAnimation();
                lottieIcon3.cancelAnimation();

                lottieIcon1.setProgress(0.0f);
                lottieIcon2.setProgress(0.0f);
                lottieIcon3.setProgress(0.0f);

                tvIcon4.setSelected(true);
                break;
        }


        // Recorded last, so the early-return check above compares against the tab whose icons are
        // actually shown.
        currentTabIndex = tabhost.getCurrentTab();
    }

    /**
     * True while clRoot is slid sideways by togglePanel. Each toggle moves the view relative to
     * where it is and flips this flag, so the open and close calls must alternate.
     */
    private boolean panelOpen;

    /**
     * Hides the banner and stops its countdown but keeps killInnerInfo, so the dialog opened
     * afterwards still has the offer; resetKillState is the call that drops it.
     */
    private void dismissExitBanner() {
        hideView(clRoot);
        if (exitTimer != null) {
            exitTimer.cancel();
            exitTimer = null;
        }
    }

    /**
     * Waits 1500 ms before opening the "url" extra; a missing or empty extra does nothing.
     */
    private void openUrlFromIntent(Intent intent) {
        if (intent != null)
            jumpUrlDelayed(intent.getStringExtra("url"), 1500);
    }

    /**
     * Clicks within 500 ms of the previous one are dropped so a rapid double click cannot slide
     * the panel twice.
     */
    private void onCloseClicked(View v) {
        if (NoFastClickUtils.isFastClickNoDelay(500)) return;
        togglePanel();
    }

    /**
     * When the banner is slid out, a click slides it back; when it is not, the click opens the
     * exit-purchase dialog with showExit false.
     */
    private void onIconClicked(View v) {
        if (NoFastClickUtils.isFastClickNoDelay(500)) return;

        if (panelOpen) {
            togglePanel();
        } else {
            showExitPurchase(false);
        }
    }

    /**
     * The Handler is created on the calling thread, which is the UI thread for every call here. A
     * null or empty url posts nothing.
     */
    private void jumpUrlDelayed(String url, long time) {
        if (!TextUtils.isEmpty(url)) {
            new Handler().postDelayed(() -> openUrl(url), time);
        }
    }

    /**
     * Makes the item the current offer and persists it as JSON under a per-user key. The stored
     * localTime lets reqKillData later deduct the seconds that have passed when the same bannerId
     * comes back. The dialog is then opened with showExit true.
     */
    private void saveAndShowKillDialog(HomeKillInfo.HomeKillInnerInfo item) {
        killInnerInfo = item;
        String json = JSON.toJSONString(item);
        MMKV.defaultMMKV().encode("new_user_save" + Account.curUid(), json);

        HomeExitPurchaseDialog.newInstance(killInnerInfo, true).showAllowingLoss(getSupportFragmentManager(), null);
    }

    /**
     * Does nothing when no offer is held. The banner and its timer are dismissed first so the
     * banner is not shown alongside the dialog.
     */
    private void showExitPurchase(boolean showExit) {
        if (killInnerInfo != null) {
            dismissExitBanner();
            HomeExitPurchaseDialog.newInstance(killInnerInfo, showExit).showAllowingLoss(getSupportFragmentManager(), null);
        }
    }

    /**
     * The pos extra is read by initData on a fresh launch and by onNewIntent when the activity
     * already exists.
     */
    public static void start(Context mCtx, int pos) {
        Intent intent = new Intent(mCtx, HomeActivity.class);
        intent.putExtra(HomeActivity.TABHOST_POS, pos);
        mCtx.startActivity(intent);
    }

    /**
     * Inflates one indicator view per tab. Only the last tab keeps references to its icon and dot,
     * and the dot is visible when the stored "kefu_m_c30" count is above 0; a missing value
     * defaults to 0 and hides it. Every indicator forwards its touches to onTouch for double-tap
     * detection.
     */
    private View createTabView(final int position) {
        View homeIconView = inflater.inflate(R.layout.j7, null);
        if (position == (fragmentArray.length - 1)) {
            kefuIcon = homeIconView.findViewById(R.id.abm);
            kefuDot = homeIconView.findViewById(R.id.j0);
            int kefu_m_c30 = MMKV.defaultMMKV().decodeInt("kefu_m_c30", 0);
            kefuDot.setVisibility(kefu_m_c30 > 0 ? View.VISIBLE : View.GONE);
        }

        homeIconView.setOnTouchListener(this);
        return homeIconView;
    }

    @Override
    protected void initData() {
        ComposeManager.injectIM(MyConstants.IM_HOST, MyConstants.IM_PORT, MyIMReceiverHandler.class.getName(),
                Account.class.getName());

        // A double tap on any tab indicator asks the current tab's fragment to refresh. The cast
        // assumes every tab fragment extends BaseFragment.
        gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                ((BaseFragment) tabhost.getCurrentFragment()).onDoubleTapRefresh();
                return super.onDoubleTap(e);
            }
        });

        fromWelcome = getIntent().getBooleanExtra("from_welcome_activity", false);
        username = getIntent().getStringExtra("Username");
        nick = getIntent().getStringExtra("nick");
        avatar = getIntent().getStringExtra("avatar");

        // getStringExtra returns null when the extra is absent, so appname is overwritten with
        // null in that case.
        AppConfig.appname = getIntent().getStringExtra("appname");

        initialTab = getIntent().getIntExtra(TABHOST_POS, 0);

        inflater = LayoutInflater.from(this);

        // setup must run before any addTab; fragments are placed into contentPanel.
        tabhost.setup(this, getSupportFragmentManager(), com.lihang.R.id.contentPanel);

        final int fragSize = fragmentArray.length;

        // Tab 0 receives the welcome flag and user extras, tab 1 receives the mall URL and the
        // homePage flag, and the rest receive an empty bundle.
        for (int i = 0; i < fragSize; i++) {
            TabHost.TabSpec tabSpec = tabhost.newTabSpec(tabTags[i]).setIndicator(createTabView(i));
            if (i == 0) {
                Bundle bundle = new Bundle();

                bundle.putBoolean("from_welcome_activity", fromWelcome);
                bundle.putString("Username", username);
                bundle.putString("nick", nick);
                bundle.putString("avatar", avatar);
                tabhost.addTab(tabSpec, fragmentArray[i], bundle);
            } else if (i == 1) {
                Bundle bundle = new Bundle();
                bundle.putString("url", AppConfig.H5_GOODS_MALL);
                bundle.putBoolean("homePage", true);
                tabhost.addTab(tabSpec, fragmentArray[i], bundle);
            } else {
                Bundle bundle = new Bundle();
                tabhost.addTab(tabSpec, fragmentArray[i], bundle);
            }
            tabhost.getTabWidget().setDividerDrawable(null);

            LogUtil.e(tabSpec.getTag());
        }

        // The tab is selected before the change listener is attached, so this first selection does
        // not run onTabChanged; updateTabIcons is called explicitly further down instead.
        tabhost.setCurrentTab(initialTab);
        // On each change it refreshes the icons and hides the welfare view. The view is shown
        // again only on MainFragment when its info position is "first", or on MyInfoFragment when
        // the position is "home", and only if welfareFinished is false. isClickPersonalCenter ends
        // up true only while MyInfoFragment is current. The web tab reloads the credit shop each
        // time it is entered.
        tabhost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {
                updateTabIcons();

                setWelfareViewVisibility(View.GONE);

                isClickPersonalCenter = false;
                if (tabhost.getCurrentFragment() instanceof MainFragment) {
                    MobclickAgent.onEvent(HomeActivity.this, "tab_home");

                    HomeTimeOutIconEntity info = welfareview.getInfo();
                    if (info != null && TextUtils.equals("first", info.getPosition()) && !welfareFinished) {
                        setWelfareViewVisibility(View.VISIBLE);
                    } else {
                        setWelfareViewVisibility(View.GONE);
                    }

                } else if (tabhost.getCurrentFragment() instanceof WebViewFragment) {
                    String currentTag = tabhost.getCurrentTabTag();
                    WebViewFragment fragment = (WebViewFragment) getSupportFragmentManager().findFragmentByTag(currentTag);
                    if (fragment != null) {
                        fragment.loadCreditShop();
                    }
                } else if (tabhost.getCurrentFragment() instanceof MyInfoFragment) {
                    MobclickAgent.onEvent(HomeActivity.this, "tab_personal");

                    isClickPersonalCenter = true;
                    MobclickAgent.onEvent(HomeActivity.this, "tab_home");

                    HomeTimeOutIconEntity info = welfareview.getInfo();
                    if (info != null && TextUtils.equals("home", info.getPosition()) && !welfareFinished) {
                        setWelfareViewVisibility(View.VISIBLE);
                    } else {
                        setWelfareViewVisibility(View.GONE);
                    }
                } else if (tabhost.getCurrentFragment() == null) {
                    setWelfareViewVisibility(View.GONE);
                }
            }
        });

        // A sticky registration immediately delivers matching sticky events that were posted
        // before this activity existed.
        EventBus.getDefault().registerSticky(eventSubscriber);

        updateTabIcons();
        openUrlFromIntent(getIntent());

        // Once the countdown ends, welfareFinished keeps the view hidden on later tab changes, and
        // event 2032 is posted.
        welfareview.setOnFinishListener(new WelfareView.OnFinishListener() {
            @Override
            public void onFinish() {
                welfareFinished = true;
                LogService.writeLog(App.mContext, "限时礼包倒计时完成，请求下一个限时礼包数据");
                EventBus.getDefault().post(MsgEvent.obtain(2032));
            }
        });

        vClose.setOnClickListener(this::onCloseClicked);
        img.setOnClickListener(this::onIconClicked);
    }

    @Override
    protected int getStatusColor() {
        return getResources().getColor(R.color.a0);
    }

    @Override
    protected int getContentView() {
        return R.layout.af;
    }


    /**
     * On the web tab, the fragment gets the back press first, and back() runs only if the fragment
     * did not consume it. Back presses never finish the activity directly; back() shows a dialog
     * instead.
     */
    @Override
    public void onBackPressed() {
        if (tabhost != null && tabhost.getCurrentFragment() instanceof WebViewFragment) {
            WebViewFragment fragment = (WebViewFragment) tabhost.getCurrentFragment();
            if (fragment != null) {
                boolean isConsumed = fragment.onBackPressed();
                if (!isConsumed) {
                    back();
                }
            }
        } else {
            back();
        }
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled so onTick cannot touch views or killInnerInfo after the activity
        // is destroyed.
        if (exitTimer != null) {
            exitTimer.cancel();
            exitTimer = null;
        }
        EventBus.getDefault().unregister(eventSubscriber);
        super.onDestroy();
    }

    /**
     * updateDot toggles bits, so the UnreadTask bit is flipped only when it is clear; toggling it
     * while set would clear it. Example: flags 1 become 3.
     */
    public void onEventMainThread(TaskFinishIq wm) {
        if (wm == null) return;
        boolean isTaskShow = (unreadFlags & UnreadTask) > 0;
        if (!isTaskShow) {
            updateDot(UnreadTask);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // The tab falls back to index 0 when no pos extra is given. A "class" extra that equals a
        // fragment's simple name overrides it; for example, "MyInfoFragment" selects 3.
        int pos = intent.getIntExtra(HomeActivity.TABHOST_POS, 0);

        String clzz = intent.getStringExtra("class");

        for (int i = 0; i < fragmentArray.length; i++) {
            if (TextUtils.equals(fragmentArray[i].getSimpleName(), clzz)) {
                pos = i;
                break;
            }
        }

        String dollType = intent.getStringExtra("dollType");
        tabhost.setCurrentTab(pos);

        // dollType is applied only when the selected tab is MainFragment; an unknown type falls
        // back to page 0 through findDollTypeIndex.
        if (!TextUtils.isEmpty(dollType) && tabhost.getCurrentFragment() instanceof MainFragment) {
            MainFragment fragment = (MainFragment) tabhost.getCurrentFragment();
            fragment.gotoIndexPager(findDollTypeIndex(fragment.dollTypes, dollType));
        }

        openUrlFromIntent(intent);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // While the maintain flag is set, every resume restarts WelcomeActivity in a cleared task,
        // which removes this activity.
        if (MyContext.maintain) {
            Intent intent = new Intent(this, WelcomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    /**
     * Returns the index of the first entry whose type equals dollType, or 0 when there is no match
     * or the list is empty.
     */
    private int findDollTypeIndex(List<DollTypeItemInfo> dollTypes, String dollType) {
        for (int i = 0; i < dollTypes.size(); i++) {
            if (TextUtils.equals(dollTypes.get(i).getDollType(), dollType)) {
                return i;
            }
        }

        return 0;
    }

    /**
     * The slide distance is half the image width plus a dimension offset; for example, a 120 px
     * image with a 20 px offset moves 80 px. The view slides right when closed and back left when
     * open. The flag flips as soon as the 200 ms animation starts, not when it ends.
     */
    private void togglePanel() {
        int margin = img.getWidth() / 2;
        int offset = getResources().getDimensionPixelSize(R.dimen.rk);

        int w = margin + offset;

        ViewPropertyAnimator animator = clRoot.animate();
        if (!panelOpen) {
            animator.translationXBy(w);
        } else {
            animator.translationXBy(-w);
        }
        animator.setDuration(200).start();
        panelOpen = !panelOpen;
    }

    @Override
    protected void onStop() {
        super.onStop();
        isFirst = false;
    }

    /**
     * Binds the data and starts the view's countdown; its finish callback is the listener
     * installed in initData.
     */
    public void setWelfareViewData(HomeTimeOutIconEntity data) {
        if (welfareview != null) {
            welfareview.setData(data, this).beginDownTime();
        }
    }

    public void setWelfareViewVisibility(int visibility) {
        if (welfareview != null) {
            welfareview.setVisibility(visibility);
        }
    }

    /**
     * Set to true by the countdown finish, the 2031 event, or setWelfareGone. While it is true,
     * tab changes keep the welfare view hidden.
     */
    private boolean welfareFinished = false;

    @Override
    public void onEventMainThread(MsgEvent msg) {
        // The base class handles the event first; only codes 2030 and 2031 get extra handling
        // here.
        super.onEventMainThread(msg);
        switch (msg.what) {
            case 2030:
                // Opens the URL carried in msg.obj after 800 ms.
                jumpUrlDelayed((String) msg.obj, 800);
                break;

            case 2031:
                setWelfareViewVisibility(View.GONE);

                welfareFinished = true;

                LogService.writeLog(App.mContext, "限时礼包购买完成，请求下一个限时礼包数据");

                EventBus.getDefault().post(MsgEvent.obtain(2032));

                break;
        }
    }

    /**
     * The banner shows only when needFloat is set and more than 1 second remains; any other data
     * clears the offer through resetKillState. The limit layout is hidden while App.limitActInfo
     * exists. A second qualifying event replaces the data and image but keeps the running
     * countdown, because a new timer is created only when none exists.
     */
    public void onEventMainThread(HomeKillInfo.HomeKillInnerInfo data) {
        if (data.needFloat && data.leftTime > 1) {
            if (App.limitActInfo != null) {
                showBuyLimitLayout(false);
            }

            killInnerInfo = data;
            showView(clRoot);
            hideView(tvCount);
            ImageUtil.loadInto(this, data.img, img);

            if (exitTimer == null) {
                // leftTime is in seconds and the timer takes milliseconds; for example, 90 becomes
                // 90000 with a tick every 1000 ms.
                exitTimer = new MyTimer(data.leftTime * 1000, 1000);
                exitTimer.start();
            }

        } else {
            resetKillState();
        }
    }

    private void openUrl(String uri) {
        APPUtils.jumpUrl(this, uri);
    }

    public int getUnread() {
        return unreadFlags;
    }

    public void jumpUrl(String url) {
        APPUtils.jumpUrl(this, url);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    private GestureDetector gestureDetector;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    /**
     * Each tick shows the remaining time and decrements killInnerInfo.leftTime, so a dialog opened
     * later sees the reduced value. On finish the whole offer state is reset.
     */
    private class MyTimer extends CountDownTimer {

        public MyTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Example: 125000 ms gives 125 s, which displays as "02:05". Minutes are not capped at
            // 59, so 3700 s displays as "61:40".
            long time = millisUntilFinished / 1000;

            long minutes = time / (60);
            long seconds = time % (60);
            HomeActivity.this.time.setText(String.format("%02d:%02d 结束", minutes, seconds));
            killInnerInfo.leftTime -= 1;

        }

        @Override
        public void onFinish() {
            resetKillState();
        }
    }

    /**
     * Clears the per-user exit_purchase flag, drops the current offer, hides the banner and stops
     * the timer, then calls refreshLimitCharge.
     */
    private void resetKillState() {
        MMKV.defaultMMKV().encode("exit_purchase" + Account.curUid(), false);

        killInnerInfo = null;
        hideView(clRoot);
        if (exitTimer != null) {
            exitTimer.cancel();
            exitTimer = null;
        }

        refreshLimitCharge();
    }

    public HomeKillInfo.HomeKillInnerInfo killInnerInfo;

    public void back() {
        // An empty amount is normalised to "0" before parseInt runs below.
        if (TextUtils.isEmpty(App.myAccount.data.amount)) {
            App.myAccount.data.amount = "0";
        }

        // Users who are not new, and new users whose amount is 20 or more, get the basic exit
        // dialog. Other new users are flagged exit_purchase and shown the offer, which is fetched
        // first when none is held. Example: amount "5" for a new user leads to the offer flow.
        if (!Account.isNewUser() || (Account.isNewUser() && Integer.parseInt(App.myAccount.data.amount) >= 20)) {
            HomeExitBasicDialog.newInstance().showAllowingLoss(getSupportFragmentManager(), null);
        } else {
            MMKV.defaultMMKV().encode("exit_purchase" + Account.curUid(), true);
            if (killInnerInfo == null) {
                reqKillData();
            } else {
                showExitPurchase(true);
            }
        }
    }

    /**
     * Stores the argument directly into welfareFinished; true keeps the welfare view hidden on tab
     * changes.
     */
    public void setWelfareGone(boolean hasData) {
        welfareFinished = hasData;
    }

    /**
     * Treats id > 0 as success; a failed call or an empty list shows the basic exit dialog. The
     * first item is stamped with elapsedRealtime. When a saved offer has the same bannerId, the
     * seconds elapsed since it was saved are deducted. Example: saved at 1,000,000 ms, now
     * 1,090,000 ms gives u = 90, so a leftTime of 300 becomes 210 and the offer is shown, while 60
     * becomes -30 and the basic dialog is shown.
     */
    public void reqKillData() {
        App.retrofit.create(DollService.class).reqHomeKill()
                .enqueue(new Tcallback<BaseEntity<HomeKillInfo>>() {
                    @Override
                    public void onCallback(BaseEntity<HomeKillInfo> s, int id) {
                        if (id > 0) {
                            if (s.data.list == null || s.data.list.isEmpty()) {
                                HomeExitBasicDialog.newInstance().showAllowingLoss(getSupportFragmentManager(), null);
                                return;
                            }

                            HomeKillInfo.HomeKillInnerInfo item = s.data.list.get(0);
                            item.localTime = SystemClock.elapsedRealtime();

                            String exitSaveJson = MMKV.defaultMMKV().decodeString("new_user_save" + Account.curUid());

                            if (!TextUtils.isEmpty(exitSaveJson)) {
                                HomeKillInfo.HomeKillInnerInfo exitSaveInfo = JSON.parseObject(exitSaveJson, HomeKillInfo.HomeKillInnerInfo.class);
                                if (TextUtils.equals(exitSaveInfo.bannerId, item.bannerId)) {
                                    // subtract the seconds elapsed since the saved offer was shown
                                    long u = (item.localTime - exitSaveInfo.localTime) / 1000;
                                    // elapsedRealtime counts from device boot, so the difference
                                    // can be negative after a reboot; the u > 0 check then leaves
                                    // leftTime unchanged.
                                    if (u > 0) {
                                        item.leftTime -= u;
                                    }

                                    if (item.leftTime <= 0) {
                                        HomeExitBasicDialog.newInstance().showAllowingLoss(getSupportFragmentManager(), null);
                                    } else {
                                        saveAndShowKillDialog(item);
                                    }
                                } else {
                                    saveAndShowKillDialog(item);
                                }
                            } else {
                                saveAndShowKillDialog(item);
                            }

                        } else {
                            HomeExitBasicDialog.newInstance().showAllowingLoss(getSupportFragmentManager(), null);
                        }
                    }
                });
    }

    public void setTab(int position) {
        tabhost.setCurrentTab(position);
    }

    /**
     * kefuDot is assigned only in createTabView, so this must be called after initData has built
     * the tabs.
     */
    public void showControllableDot(boolean b) {
        kefuDot.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    /**
     * XOR toggles each bit in marker. Example: flags 3 with marker 2 become 1, and flags 1 with
     * marker 2 become 3.
     */
    public void updateDot(int marker) {
        unreadFlags = marker ^ unreadFlags;
    }
}
