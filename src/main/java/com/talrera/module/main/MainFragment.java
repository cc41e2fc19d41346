/*
 * Builds and drives the home screen: restores the saved account, fills banners, doll-type pages
 * and icons from the MMKV cache when offline, then either runs a token quiet login or refreshes
 * straight away with the stored session. refresh() sends parallel requests for the shop, seckill,
 * new-user sign, banner, icons, doll types, floating icon and topics, and the presenter hands
 * results back through the show* callbacks. After login, a sticky version event on eventSubscriber
 * starts a chain of steps: afterVersionCheck, game restore, young mode, exit purchase, then three
 * window requests counted by loadCounter. These steps feed one ordered chain of popup dialogs into
 * the static HomeDialogManager, with actRunnable and businessRunnable adding more. mHandler is
 * shared by the banner auto-scroll, the Alipay result and the recharge timeout, and is cleared
 * whenever the fragment is hidden or destroyed.
 */
package com.talrera.module.main;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.ExposedDialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvilix.dajiale.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.talrera.bean.ActivitySignEntity;
import com.talrera.bean.CouponBean;
import com.talrera.bean.Data;
import com.talrera.bean.DollTypeInfo;
import com.talrera.bean.DollTypeItemInfo;
import com.talrera.bean.GameDebutInfo;
import com.talrera.bean.GlobalNoticeData;
import com.talrera.bean.HomeKillInfo;
import com.talrera.bean.HomeTimeOutIconEntity;
import com.talrera.bean.MyLeBiBean;
import com.talrera.compose.bean.PayResult;
import com.talrera.bean.PurchaseEntity;
import com.talrera.bean.SensitiveInfo;
import com.talrera.bean.SignEntity;
import com.talrera.bean.ThemeInfo;
import com.talrera.bean.account.Account;
import com.talrera.bean.address.RegionWrap;
import com.talrera.bean.im.MiniPaySuccess;
import com.talrera.bean.im.RegisterPackage;
import com.talrera.bean.im.UserRegisterGift;
import com.talrera.bean.live.GameResultIq;
import com.talrera.bean.main.AdLiteral;
import com.talrera.bean.main.AdServiceInfo;
import com.talrera.bean.main.BannerBaseInfo;
import com.talrera.bean.main.BannerInfo;
import com.talrera.bean.main.FloatIconBean;
import com.talrera.bean.main.IconEntity;
import com.talrera.bean.main.MainBaseDolls;
import com.talrera.bean.main.SeckillData;
import com.talrera.bean.other.ActInfo;
import com.talrera.bean.other.CountDownInfo;
import com.talrera.bean.other.DepositInfo;
import com.talrera.bean.other.ExpireCoupon;
import com.talrera.bean.other.GameRestoreMode;
import com.talrera.bean.other.MainActBaseInfo;
import com.talrera.bean.other.NoticeSumInfo;
import com.talrera.bean.other.QRCodeBaseInfo;
import com.talrera.bean.other.ShareVideoInfo;
import com.talrera.bean.other.ShopInfo;
import com.talrera.bean.other.UserThematic;
import com.talrera.bean.xml.Version;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.bean.MsgEvent;
import com.talrera.compose.bean.PayReqV2;
import com.talrera.compose.bean.QueryOrderResp;
import com.talrera.compose.main.ComposeManager;
import com.talrera.compose.net.Tcallback;
import com.talrera.compose.pay.PayAdapter;
import com.talrera.constant.MyConstants;
import com.talrera.module.agora.WawaPkRoomActivity;
import com.talrera.module.agora.pk.PKPlayOrganizeActivity;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.BaseCallBack;
import com.talrera.module.base.BaseFragment;
import com.talrera.module.base.MyContext;
import com.talrera.module.common.BuyPurchaseDialog;
import com.talrera.module.common.HomeDialogManager;
import com.talrera.module.common.SignInDialog;
import com.talrera.module.common.TimeLimitDialog;
import com.talrera.module.common.adapter.LinearDivider;
import com.talrera.module.coupon.OnCouponPayChildClick;
import com.talrera.module.coupon.PayCoinDialog;
import com.talrera.module.dolls.MyDollActivity;
import com.talrera.module.dolls.dollsorder.AddressContext;
import com.talrera.module.myinfo.MyInfoFragment;
import com.talrera.module.myinfo.act.IActCenterModel;
import com.talrera.module.pay.PayUtils;
import com.talrera.module.wawajiLive.ShareVideoActivity;
import com.talrera.module.wawajiLive.WaWaLiveRoomActivity;
import com.talrera.net.DollService;
import com.talrera.net.NetCallback;
import com.talrera.net.ServerApi;
import com.talrera.repository.AppExecutors;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import android.util.Base64;
import com.talrera.util.DateUtils;
import com.talrera.util.DialogUtils;
import com.talrera.util.FormatUtils;
import com.talrera.util.LogUtil;
import com.talrera.util.NoFastClickUtils;
import com.talrera.util.QuietLoginRunner;
import com.talrera.util.SensitiveWordsUtils;
import com.talrera.util.ToastUtil;
import com.talrera.util.TransitionTime;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.AutoToolbar;
import com.talrera.view.CusRefreshLayout;
import com.talrera.view.FallObject;
import com.talrera.view.FallingView;
import com.talrera.view.GifHeader;
import com.talrera.view.HomeKindTitleView;
import com.talrera.view.ShapeText;
import com.talrera.view.dialog.EasyDialog;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.dorsavik.push.MixPushManager;
import com.tencent.mmkv.MMKV;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Home fragment wired to MainPresenter through IMainMVP: presenter requests end in the View
 * callbacks below (showBanner, showIcon, showWaWaType, showActivitySignData), and pull-to-refresh
 * arrives through onRefresh.
 */
public class MainFragment extends BaseFragment<IMainMVP.Model, MainPresenter> implements OnRefreshListener, IMainMVP.View {

    /**
     * Message code that mHandler treats as an Alipay result; the message's obj must be the result
     * map, which is wrapped in PayResult.
     */
    public static final int SDK_PAY_FLAG = 21;
    @BindView (R.id.abi)
    CusRefreshLayout mRefreshLayout;
    @BindView (R.id.cq)
    ViewPager        mBanner;
    @BindView (R.id.x2)
    LinearLayout     llGuideGroup;
    @BindView (R.id.c6)
    AppBarLayout     appBarLayout;
    @BindView (R.id.a3t)
    GifHeader        refreshHeader;
    @BindView (R.id.ua)
    ImageView        ivSearch;
    @BindView (R.id.pz)
    ImageView        ivBag;
    @BindView (R.id.po)
    ImageView        iv_app;
    @BindView (R.id.et)
    MagicIndicator   cateIndicator;
    @BindView (R.id.avp)
    ViewPager        dollPager;
    @BindView (R.id.au2)
    View             vTimeBg;
    @BindView (R.id.auo)
    View             viewCenter;
    Unbinder    unbinder;
    @BindView (R.id.auz)
    View                   view_indicator_bg;
    @BindView (R.id.ad9)
    AutoToolbar            toolbar;
    @BindView (R.id.jv)
    DisplayAdsView         dav;
    /**
     * Pager adapter whose pages are built from dollTypeList; showWaWaType and event 2040 reach
     * live pages through its getItem.
     */
    private MyWaWaPagerAdapter pagerAdapter;
    /**
     * Set by onRefresh and by the Integer 1000 event; showWaWaType reads it to refresh the visible
     * doll pages and then clears it.
     */
    private boolean pullRefreshing;
    /**
     * Static guard for refresh(): the request fan-out only runs while it is false, and it then
     * stays true until onRefresh, a null doll-type response, the 1000 event or onDestroy clears
     * it.
     */
    public static  boolean                isRefresh  = false;
    /**
     * Set in onLoginReady; onDoubleTapRefresh does nothing until it is true, so no refresh starts
     * before a session exists.
     */
    public static  boolean                isLoginSuccess = false;
    private        GuidePageAdapter       guidePageAdapter;
    /**
     * Number of real banners, without the two wrap-around copies; it sets how many dots exist and
     * how far the dot loop in HeadViewPagerListener runs.
     */
    private        int                    bannerCount;
    /**
     * Result of loadOfflineCache; initBanner builds pages from cached banners only when this is
     * false.
     */
    private        boolean                networkAvailable;
    @BindView (R.id.co)
    View                                  bannerFrame;
    @BindView (R.id.a69)
    RecyclerView                          rvIcon;
    private        BaseQuickAdapter<IconEntity.DataBean, BaseViewHolder> iconAdapter;
    @BindView (R.id.a6v)
    RecyclerView                          rvShop;
    @BindView (R.id.ui)
    ImageView                             ivShare;
    @BindView (R.id.ro)
    ImageView                             ivExchange;
    @BindView (R.id.rp)
    ImageView                             ivExchangeFloat;
    @BindView (R.id.gm)
    ConstraintLayout                      clExchangeFloat;
    @BindView (R.id.aiq)
    TextView                              tvExchangeMessage;
    @BindView (R.id.mo)
    FrameLayout                           flTopicContent;
    @BindView (R.id.ir)
    ConstraintLayout                      cons_topic;
    @BindView (R.id.g9)
    ConstraintLayout                      clCenter;
    @BindView (R.id.a9a)
    Space                                 spaceCenter;
    @BindView (R.id.ag5)
    TextView                              tvCenterTitle;
    @BindView (R.id.ag4)
    TextView                              tvCenterTip;
    @BindView (R.id.atr)
    ImageView                             vExchangeClose;
    @BindView (R.id.air)
    ShapeText                             tvExchangeNum;
    @BindView (R.id.gr)
    ConstraintLayout                      clGold;
    @BindView (R.id.hm)
    ConstraintLayout                      clYinbi;
    @BindView (R.id.vl)
    ImageView                             ivYinbiIcon;
    @BindView (R.id.ae0)
    TextView                              tv1;
    @BindView (R.id.ase)
    TextView                              tv_yinbi;
    @BindView (R.id.h5)
    ConstraintLayout                      clNewArea;
    @BindView (R.id.av2)
    View                                  viewNewArea;
    @BindView (R.id.alw)
    TextView                              tvNewAreaTime;
    @BindView (R.id.ha)
    ConstraintLayout                      clSeckill;
    @BindView (R.id.ava)
    View                                  viewSk;
    @BindView (R.id.ape)
    TextView                              tvSeckillPrice;
    @BindView (R.id.apd)
    TextView                              tvSeckillOldPrice;
    @BindView (R.id.apc)
    TextView                              tvSeckillGold;
    @BindView (R.id.s5)
    ImageView                             ivGoldIcon;
    @BindView (R.id.apf)
    TextView                              tvSeckillTime;
    @BindView (R.id.ajx)
    TextView                              tvGoldTip;
    private        ShopAdapter                           shopAdapter;
    private        GameDebutInfo debutInfo;
    private        MainActBaseInfo mainActInfo;
    @BindView (R.id.gc)
    ConstraintLayout                      clContent;
    /**
     * Falling-image paths from the theme. addFallObject compares how many images have loaded with
     * this length. It starts as a one-element array, so a theme with a single path hands its image
     * to the view as soon as that one image loads.
     */
    String[] animations      = new String[]{""};
    ArrayList<FallObject> fallObjects = new ArrayList<>();
    @BindView (R.id.nb)
    FallingView       fv;
    @BindView (R.id.agf)
    TextView          tvCoin;
    @BindView (R.id.ee)
    Button            btn_ok;
    @BindView (R.id.lz)
    EditText          et_room;
    /**
     * Countdown for the seckill block; startSeckillCountDown cancels and replaces it on every
     * seckill response, and onDestroy cancels it.
     */
    CountDownTimer seckillTimer   = null;
    /**
     * Countdown for the new-area block, replaced on every reqNewUserSign response and cancelled in
     * onDestroy.
     */
    CountDownTimer newAreaTimer   = null;
    private ExpireCoupon                             inviteCoupon;
    /**
     * Static list of window acts whose position is "home"; handleMainActInfo clears and refills it
     * on each window round.
     */
    public static List<ActInfo> showMyInfoList = new ArrayList<>();
    private final int initFlag       = 0;
    private SeckillData.SeckillInfo seckillInfo;
    /**
     * Text from the seckill response, passed to PayCoinDialog when the seckill block is tapped.
     */
    private       String                unionPayActText = null;
    /**
     * Last doll-type list received from the server; updateDollTypes copies it into dollTypeList
     * for the pager.
     */
    public        List<DollTypeItemInfo> dollTypes       = new ArrayList<>();
    private boolean fromWelcome;
    /**
     * Backing list for the doll pager and its title indicator; filled from the MMKV cache when
     * offline, otherwise by showWaWaType.
     */
    private List<DollTypeItemInfo> dollTypeList   = new ArrayList<>();
    /**
     * Window acts that passed the frequency check and are not "home" acts; actRunnable turns them
     * into buy dialogs and a common-list dialog.
     */
    private List<ActInfo>                 popActs        = new ArrayList<>();
    public  int     total          = 0;
    public  int                          sum            = 0;
    /**
     * Every window act to check, built up from charge-window and activity entries in
     * handleMainActInfo.
     */
    private List<ActInfo>                 windowActs     = new ArrayList<>();
    /**
     * Purchase items from the window response; actRunnable matches them against each act's
     * amountPriceId to decide whether it is a buy dialog.
     */
    private List<PurchaseEntity>          purchaseList   = new ArrayList<>();
    private List<BannerInfo>  banners = new ArrayList<>();
    private List<View>        bannerViews = new ArrayList<>();
    private Handler           delayHandler=new Handler();
    private List<IconEntity.DataBean> iconList    = new ArrayList<>();
    /**
     * Starts true, so the first network-change event reporting a connection triggers a refresh;
     * after that, only an offline-to-online change does.
     */
    private boolean wasOffline = true;
    /**
     * Static dialog queue created in onCreate. The popup chain pushes DialogModel items into it
     * and calls runNext or pushAndRun to move on; dismiss handlers such as onShareDialogDismiss
     * reach it without an instance.
     */
    public static HomeDialogManager mDialogManager;
    /**
     * Floating-icon response kept statically after handlerTask succeeds; its homepage part is
     * loaded into dav.
     */
    public static FloatIconBean                floatIconBean;
    /**
     * Kept so event 2033 and a successful seckill payment can dismiss the open pay dialog; the
     * dialog's close listener sets it back to null.
     */
    private PayCoinDialog payCoinDialog;
    /**
     * Set once by event 2104. It makes the global-notice post run at once instead of after 1500
     * ms, and stops a second 2104 from checking again.
     */
    private boolean globalNoticeChecked;

    public MainFragment() {
    }

    @Override
    protected int setContentView() {
        return R.layout.c_;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this fragment for its onEventMainThread overloads (MsgEvent, Integer,
        // MiniPaySuccess, UserRegisterGift); onDestroy unregisters it.
        EventBus.getDefault().register(this);
        // The static manager is rebuilt with each new fragment instance, so dismiss handlers
        // always reach the current fragment's queue.
        mDialogManager = new HomeDialogManager(this);
    }

    @Override
    protected void initData() {
        if (App.myAccount == null) {
            // With no account in memory, restore it from the JSON that quietLogin and the
            // switch-data callback write under this key.
            String myAccountString = MMKV.defaultMMKV().decodeString("save_my_account_data", "");
            LogService.writeLog(getContext(), "MainFragment:" + myAccountString);
            LogUtil.i("--MainFragment myAccountString-->" + myAccountString);
            App.myAccount = JSON.parseObject(myAccountString, Account.class);

        }
        // getArguments() must be non-null, so this fragment has to be created with an arguments
        // bundle; the flag forces a quiet login when coming from the welcome screen.
        fromWelcome = getArguments().getBoolean("from_welcome_activity", false);
        // Must run before initBanner, which reads networkAvailable and the cached banners this
        // call loads.
        networkAvailable=loadOfflineCache();
        AppConfig.initDataBase(App.myAccount.data.userId);
        initBanner();
        initOthers();

        // Quiet login when coming from the welcome screen or when no session id is stored.
        // Otherwise the stored session is used directly, and the steps quietLogin runs in its
        // callback (refresh, onLoginReady, sticky version event) run here instead.
        if(fromWelcome||TextUtils.isEmpty(App.myAccount.data.sessionId)){
            quietLogin();
        } else {
            refresh();
            if (App.myAccount.data.isFirstLogin) {//请求了Refresh之后判断是否是首次登陆
                NewAreaActivity.start(requireContext());
            }
            onLoginReady();

            // Guarded by isRegistered so the subscriber is added once. If no sticky 1008 event
            // exists, a fresh Version is posted first, so registerSticky always delivers one
            // version event and the version check, and with it the popup chain, always starts.
            if (!EventBus.getDefault().isRegistered(eventSubscriber)) {
                MsgEvent msgEvent = EventBus.getDefault().getStickyEvent(MsgEvent.class);
                if (msgEvent == null || msgEvent.what != 1008) {
                    EventBus.getDefault().postSticky(MsgEvent.obtain(1008, new Version()));
                }
                EventBus.getDefault().registerSticky(eventSubscriber);
            }
            try {
                Data data = App.myAccount.data;
                // A new user with home_switch "1" is moved to the doll page whose index the
                // account holds; a non-numeric index throws and is swallowed here.
                if (data.newUser && TextUtils.equals(data.home_switch, "1")) {
                    gotoIndexPager(Integer.parseInt(App.myAccount.data.index));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The shop adapter must exist before reqShopMall's response calls setNewData on it.
        initShop();
        // Icon row adapter over iconList, so cached icons loaded offline appear at once; each item
        // loads its icon and opens its own link when tapped.
        rvIcon.setAdapter(iconAdapter = new BaseQuickAdapter<IconEntity.DataBean, BaseViewHolder>(R.layout.kj, iconList) {
            @Override
            protected void convert(BaseViewHolder helper, IconEntity.DataBean a) {
                ImageView iv = helper.getView(R.id.sc);
                ImageUtil.loadInto(MainFragment.this.getContext(), a.getIcon(), iv);
                helper.setText(R.id.ak7, a.getDesci());
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        APPUtils.jumpUrl(MainFragment.this.getContext(), a.link);
                    }
                });
            }
        });
        rvIcon.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        int marginLeft = APPUtils.getWidth(getContext(), 4.0f);
        int itemPadding = APPUtils.getWidth(getContext(), 7.5f);
        rvIcon.addItemDecoration(new LinearDivider(marginLeft, itemPadding, marginLeft));

        // Observed with this fragment as lifecycle owner; reqHomeWindows raises the value once per
        // returned request.
        loadCounter.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // the three home window requests of reqHomeWindows have all returned
                if (integer != null && integer == 3) {
                    // Reset so a later reqHomeWindows round counts from zero and again reaches 3.
                    requestsDone = 0;
                    if (newUserPackage != null) {
                        // The new-user package is queued first, ahead of every window dialog
                        // pushed by handleMainActInfo and the chain after it.
                        mDialogManager.push(new HomeDialogManager.DialogModel(newUserPackage, 6));
                    }
                    if (mainActInfo != null) {
                        App.limitActInfo = mainActInfo.limitPurchaseWindow;
                        if (App.limitActInfo != null) {
                            CountDownInfo limitCd = App.limitActInfo.countDown;
                            // A limit act with less than 30 left between endTime and currentTime
                            // is dropped; for example endTime 1000 and currentTime 980 give 20, so
                            // App.limitActInfo becomes null and no limit dialog is queued.
                            long gap = limitCd.endTime - limitCd.currentTime;
                            if (gap < 30) {
                                App.limitActInfo = null;
                            }
                        }
                        handleMainActInfo();
                    } else {
                        // With no window data, the chain still runs from the coupon-send step so
                        // the later popups and the act dialogs are reached.
                        showCouponSendDialog(couponSendList);
                    }
                }
            }
        });
    }

    /**
     * 设置初始化
     */
    private void initOthers() {
        // The room-id box and its button start hidden; their click case only matters when
        // something shows them.
        hide(btn_ok, et_room);
        // 刷新视图
        mRefreshLayout.setOnRefreshListener(this);

        // Indicator strip background follows the app bar: the drawable when expanded or
        // mid-scroll, the plain color only when fully collapsed.
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    view_indicator_bg.setBackgroundResource(R.drawable.gx);
                } else if (state == State.COLLAPSED) {
                    view_indicator_bg.setBackgroundResource(R.color.fc);
                } else {
                    view_indicator_bg.setBackgroundResource(R.drawable.gx);
                }
            }
        });
        // The child fragment manager makes the doll pages belong to this fragment and its
        // lifecycle.
        pagerAdapter = new MyWaWaPagerAdapter(getChildFragmentManager());
        dollPager.setAdapter(pagerAdapter);
        initCateIndicator();
        // Theme setup: each path gets one addFallObject image load. For example "a,b,c" starts
        // three loads, and the falling view gets the list once all three arrive, with rate 30 / 3
        // = 10.
        try {
            String color = ThemeInfo.getInstance().getBkColor();
            int speed = ThemeInfo.getInstance().getSpeed();
            String allPath = ThemeInfo.getInstance().getAnimation();
            if (allPath == null || !allPath.contains(",")) {
                addFallObject(speed, allPath);
            } else {
                animations = allPath.split(",");
                new Random().nextInt(animations.length);
                for (int i = 0; i < animations.length; i++) {
                    addFallObject(speed, animations[i]);
                }
            }
            // Separate try so a bad color string only skips the pager background; the fall-image
            // loads have already started.
            try {
                dollPager.setBackgroundColor(Color.parseColor(color));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initBanner() {
        HeadViewPagerListener listener = new HeadViewPagerListener(llGuideGroup);
        if (!networkAvailable) {
            bannerCount = banners.size();
            // Wrap-around pages: for banners [A, B, C] the list becomes [C, A, B, C, A], so
            // HeadViewPagerListener can jump from either end copy to the matching real page.
            // bannerCount was taken first and stays 3.
            if (banners.size() >= 2) {
                banners.add(0, banners.get(banners.size() - 1));
                banners.add(banners.get(1));
            }
            // One inflated view per page, copies included, because GuidePageAdapter looks up
            // bannerViews by page position.
            for (int i = 0; i < banners.size(); i++) {
                View localView = getActivity().getLayoutInflater().inflate(R.layout.ao, null);
                bannerViews.add(localView);
            }
            initGuideDots();
            startBannerLoop();
        }
        // The adapter is attached in both cases; online banners arrive later through showBanner,
        // which notifies it.
        guidePageAdapter = new GuidePageAdapter();
        mBanner.setAdapter(guidePageAdapter);
        mBanner.addOnPageChangeListener(listener);
    }

    /**
     * Only when the network is down does it read the banner, doll-type and icon caches that
     * showBanner, showWaWaType and showIcon write. A missing or empty cache leaves the lists as
     * they are. Returns whether the network was available.
     */
    private boolean loadOfflineCache() {
        boolean available = APPUtils.isNetworkAvailable(App.mContext);
        if (!available) {
            List<BannerInfo> bannerCache = JSON.parseArray(MMKV.defaultMMKV().decodeString("main_banner"), BannerInfo.class);
            if (bannerCache != null && !bannerCache.isEmpty()) {
                banners.clear();
                banners.addAll(bannerCache);
                bannerCount = banners.size();
            }
            List<DollTypeItemInfo> typeCache = JSON.parseArray(MMKV.defaultMMKV().decodeString("main_wawa_type"), DollTypeItemInfo.class);
            if (typeCache != null && !typeCache.isEmpty()) {
                dollTypeList.clear();
                dollTypeList.addAll(typeCache);
            }
            List<IconEntity.DataBean> iconCache = JSON.parseArray(MMKV.defaultMMKV().decodeString("main_wawa_icon"), IconEntity.DataBean.class);
            if (iconCache != null && !iconCache.isEmpty()) {
                iconList.clear();
                iconList.addAll(iconCache);
            }
        }
        return available;
    }

    @Override
    public void showWaWaType(BaseEntity<DollTypeInfo> info, int requestCode) {
        // Stops before any view is touched once mRefreshLayout is null.
        if (mRefreshLayout == null) return;
        if (info != null) {
            if (info.code == 200) {
                DollTypeInfo bData = info.data;
                if (bData != null) {
                    dollTypes = bData.getDollTypes();
                    updateDollTypes(dollTypes);

                    // On a pull refresh it refreshes the current page and its neighbours. For
                    // example, at page 0 with three types it refreshes pages 0 and 1; at the last
                    // page, that page and the one before; elsewhere, the page on each side as
                    // well.
                    if (pullRefreshing) {
                        if (dollPager.getCurrentItem() == 0) {
                            ((MainWawaFragment) pagerAdapter.getItem(dollPager.getCurrentItem())).refresh(true);
                            if (dollTypes.size() > 1){
                                ((MainWawaFragment) pagerAdapter.getItem(dollPager.getCurrentItem() + 1)).refresh(true);
                            }
                        } else if (dollPager.getCurrentItem() == pagerAdapter.getCount() - 1) {
                            ((MainWawaFragment) pagerAdapter.getItem(dollPager.getCurrentItem())).refresh(true);
                            ((MainWawaFragment) pagerAdapter.getItem(dollPager.getCurrentItem() - 1)).refresh(true);
                        } else {
                            ((MainWawaFragment) pagerAdapter.getItem(dollPager.getCurrentItem())).refresh(true);
                            ((MainWawaFragment) pagerAdapter.getItem(dollPager.getCurrentItem() - 1)).refresh(true);
                            ((MainWawaFragment) pagerAdapter.getItem(dollPager.getCurrentItem() + 1)).refresh(true);
                        }
                    }
                    // Cached for loadOfflineCache to restore the pager on an offline start.
                    MMKV.defaultMMKV().encode("main_wawa_type", JSON.toJSONString(dollTypes));
                }
            } else {
                ToastUtil.showToast(getActivity(), info.msg);
            }
        } else {
            // A null response clears the static guard so the next refresh() can send requests
            // again.
            isRefresh = false;
        }
        // Runs on every outcome, so the pull-to-refresh animation always ends.
        pullRefreshing = false;
        mRefreshLayout.finishRefresh();
    }

    private void updateDollTypes(List<DollTypeItemInfo> list) {
        // Replaces the list in place because the pager adapter and indicator both read
        // dollTypeList directly.
        dollTypeList.clear();
        dollTypeList.addAll(list);
        pagerAdapter.notifyDataSetChanged();
        cateIndicator.getNavigator().notifyDataSetChanged();
        // Reselects the current page after the notify, and 10 ms later replays a zero-offset
        // scroll so the indicator redraws at the settled page.
        cateIndicator.getNavigator().onPageSelected(dollPager.getCurrentItem());
        cateIndicator.postDelayed(new Runnable() {
            @Override
            public void run() {
                cateIndicator.getNavigator().onPageScrolled(dollPager.getCurrentItem(), 0.0f, 0);
            }
        }, 10);
    }

    @Override
    public void showWaWaData(BaseEntity<MainBaseDolls> info, int requestCode) {
    }

    @Override
    public void onDestroy() {
        // Teardown: the IM link is closed, both handlers are emptied (banner loop, pay timeout,
        // act and business runnables), both timers stop, and the static refresh guard is cleared
        // so the next instance can refresh.
        super.onDestroy();
        ComposeManager.disconnectIM();
        mHandler.removeCallbacksAndMessages(null);
        delayHandler.removeCallbacksAndMessages(null);
        if (seckillTimer != null) {
            seckillTimer.cancel();
        }
        if (newAreaTimer != null) {
            newAreaTimer.cancel();
        }
        isRefresh = false;
        EventBus.getDefault().unregister(this);
        // The sticky subscriber is unregistered too; it was registered separately in initData or
        // the quiet-login callback.
        EventBus.getDefault().unregister(eventSubscriber);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding removes every pending mHandler message, which stops the banner loop; showing
        // again refreshes the balances and restarts the loop, so only one loop ever runs.
        if(hidden){
            mHandler.removeCallbacksAndMessages(null);
        }else{
            refreshCoinViews();
            startBannerLoop();
        }
    }

    private void refreshCoinViews() {
        // Shows gold and silver balances from the in-memory account; getLebi updates those fields
        // and then calls this.
        Account account = App.myAccount;
        if (account != null) {
            tvCoin.setText(APPUtils.showBiCoinNum(account.data.amount));
            tv_yinbi.setText(APPUtils.showBiCoinNum(App.myAccount.data.silverCoin));
        }
    }

    @Override
    public void onDoubleTapRefresh() {
        super.onDoubleTapRefresh();
        // Ignored while a pull refresh is in progress or before login; otherwise only the header
        // animation is started and the refresh runs through onRefresh.
        if (!pullRefreshing && isLoginSuccess) {
            mRefreshLayout.autoRefreshAnimationOnly();
            onRefresh(mRefreshLayout);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Clears the static guard so refresh() sends requests even if an earlier round left it
        // set. reqTimeLimitWelfare(true) only updates the welfare icon and queues no dialogs.
        isRefresh = false;
        pullRefreshing = true;
        refresh();
        reqTimeLimitWelfare(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (AppConfig.ENABLE_DATA_DOT) {
            // Page-view timing for analytics is reported only when data dots are enabled; onPause
            // ends the page.
            MobclickAgent.onPageStart(getActivity().getLocalClassName());
        }
        try {
            refreshCoinViews();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (AppConfig.ENABLE_DATA_DOT) {
            MobclickAgent.onPageEnd(getActivity().getLocalClassName());
        }
    }

    private void refresh() {
        try {
            // While a round is marked in progress, only the refresh animation is finished and no
            // request is sent.
            if (!isRefresh) {
                isRefresh = true;
                reqShopMall();
                reqHomeSeckill();
                reqNewUserSign();
                mPresenter.getActivitySignData();
                mPresenter.getBanner();
                mPresenter.getHomeIcon();
                mPresenter.getWaWaType();
                // True makes the floating-icon request dismiss the activity's loading progress if
                // it fails.
                handlerTask(true);

                // A non-empty topic list puts a new MainTopicFragment in the container and shows
                // it; an empty list hides the block; a null body changes nothing.
                App.retrofit.create(ServerApi.class).userThematic().enqueue(new Callback<UserThematic>() {
                    @Override
                    public void onResponse(Call<UserThematic> call, Response<UserThematic> response) {
                        try {
                            if (response.body() != null) {
                                UserThematic data = response.body();
                                List<UserThematic.Data.ThematicList> list = data.data.list;
                                if (list != null && list.size() > 0) {
                                    MainTopicFragment mainTopicFragment = MainTopicFragment.newInstance(data.data.list);
                                    // commitAllowingStateLoss because the response can arrive
                                    // after the host saved its state. Each non-empty response
                                    // replaces the topic fragment in the container.
                                    getChildFragmentManager().beginTransaction()
                                            .replace(R.id.mo, mainTopicFragment)
                                            .commitAllowingStateLoss();
                                    show(cons_topic);
                                } else {
                                    hide(cons_topic);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<UserThematic> call, Throwable t) {
                        LogUtil.d(t.getMessage());
                    }
                });
            } else {
                mRefreshLayout.finishRefresh();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the floating icon into dav when the response code is 200. The flag only matters on
     * failure, where the host is cast to BaseActivity to dismiss its loading progress.
     */
    public void handlerTask(boolean b) {
        App.retrofit.create(DollService.class)
                .float_icon()
                .enqueue(new Callback<FloatIconBean>() {
                    @Override
                    public void onResponse(Call<FloatIconBean> call, Response<FloatIconBean> response) {
                        try {
                            if (response.body().code == 200) {
                                floatIconBean = response.body();
                                try {
                                    dav.load(floatIconBean.data.homepage);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFailure(Call<FloatIconBean> call, Throwable t) {

                        if (b) {
                            ((BaseActivity) getActivity()).dismissLoadingProgress();
                        }
                    }
                });
    }

    private void quietLogin() {
        // The shared lock makes calls that overlap return at once; it is set before the request
        // and cleared in the callback whether or not the login succeeded.
        if (QuietLoginRunner.isLock()) {
            return;
        }
        QuietLoginRunner.lock.locking = true;
        HashMap map = new HashMap<>();
        map.put("accessToken", "");
        map.put("avatar", "");
        map.put("brand", Build.BRAND);
        map.put("channelName", MixPushManager.getInstance().getPushType());
        map.put("channelToken", MixPushManager.getInstance().getPushToken());
        map.put("imei", MyConstants.IMEI);
        map.put("invitor", "");
        map.put("ipv6", App.ipv6);
        map.put("loginToken", App.myAccount.data.token);
        map.put("loginType", "sysToken");
        map.put("model", Build.MODEL);
        map.put("modelVersion", Build.VERSION.RELEASE);
        map.put("nickName", "");
        map.put("openId", "");
        map.put("verifyCode", "");
        // Request id is the current millisecond time, an underscore and two random characters, for
        // example "123456789_k3".
        map.put("requestId", System.currentTimeMillis() + "_" + APPUtils.getRandomCharAndNumr(2));
        map.put("appname", App.app.getString(R.string.kq));
        map.put("downFrom", App.downLoadUrl);
        map.put("version", App.curVersion);
        map.put("platform", "Android");
        map.put("system", App.system);
        App.retrofit.create(LoginModel.class).quietLogin(map).enqueue(new Tcallback<BaseEntity<Data>>() {
            @Override
            public void onCallback(BaseEntity<Data> data, int i) {
                mRefreshLayout.finishRefresh();
                QuietLoginRunner.lock.locking = false;
                // On success the account is replaced and keeps the current download source.
                // refresh() runs, then the account is saved so initData can restore it on the next
                // start.
                if (i > 0) {
                    Account account = new Account();
                    account.data = data.data;
                    App.myAccount = account;
                    account.data.downFrom = App.downLoadUrl;
                    refresh();
                    MMKV.defaultMMKV().encode("save_my_account_data", JSON.toJSONString(App.myAccount));
                    LogService.uploadLog(getContext());
                    // Switch data is fetched and stored before onLoginReady runs, because
                    // onLoginReady reads switchData for the customer-service flag and the coin
                    // icon.
                    App.retrofit.create(DollService.class).reqSwitchData()
                            .enqueue(new Tcallback<BaseEntity<Data.SwitchData>>() {
                                @Override
                                public void onCallback(BaseEntity<Data.SwitchData> switchResult, int code) {
                                    if (code > 0) {
                                        App.myAccount.data.switchData = switchResult.data;
                                        MMKV.defaultMMKV().encode("save_my_account_data", JSON.toJSONString(App.myAccount));
                                        // Same sticky version setup as in initData, so the version
                                        // check and the popup chain start after a quiet login too.
                                        if (!EventBus.getDefault().isRegistered(eventSubscriber)) {
                                            try {
                                                MsgEvent msgEvent = EventBus.getDefault().getStickyEvent(MsgEvent.class);
                                                if (msgEvent == null || msgEvent.what != 1008) {
                                                    EventBus.getDefault().postSticky(MsgEvent.obtain(1008, new Version()));
                                                }
                                                EventBus.getDefault().registerSticky(eventSubscriber);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        onLoginReady();
                                        try {
                                            Data accountData = App.myAccount.data;
                                            if (accountData.newUser && TextUtils.equals(accountData.home_switch, "1")) {
                                                // Posted so the page change runs after the pager has
                                                // laid out the refreshed doll types.
                                                dollPager.post(() -> dollPager.setCurrentItem(Integer.parseInt(App.myAccount.data.index)));
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            });
                }
            }
        });
    }

    private void onLoginReady() {
        // Restarts IM with the quiet-login lock, then opens any pending push link once, clearing
        // it so it is not opened again.
        ComposeManager.restartIM(QuietLoginRunner.lock);
        if (!TextUtils.isEmpty(MyConstants.Push_Jump_Url)) {
            String url = MyConstants.Push_Jump_Url;
            APPUtils.jumpUrl(fragmentActivity, url);
            MyConstants.Push_Jump_Url = null;
        }
        ComposeManager.injectBuglyInfo(MyConstants.IMEI, Account.curUid());
        // Marks login done before the follow-up requests; onDoubleTapRefresh waits for this flag.
        isLoginSuccess = true;
        refreshCoinViews();
        checkGlobalNotice();
        PayUtils.reqWxConfig();
        reqQRCode();
        APPUtils.activateUser();
        Data data = App.myAccount.data;
        Data.SwitchData switchData = data.switchData;
        // Copies the customer-service switch onto the account data, where other screens read it.
        data.hasKefu = switchData.customerService;
        if (!TextUtils.isEmpty(switchData.coinImgVo.coinImg)) {
            ImageUtil.loadInto(this, App.myAccount.data.switchData.coinImgVo.coinImg, ivGoldIcon);
        }
        if (!TextUtils.isEmpty(MyContext.extInfo)) {
            // A stored external link is replayed as event 2100, which onEventMainThread handles by
            // switching to the TogetherPlayFragment tab.
            EventBus.getDefault().post(MsgEvent.obtain(2100, MyContext.extInfo));
        }
        reqPlayDescribe();
        loadSensitiveWords();
        handleAddress();
    }

    private void checkGlobalNotice() {
        // Per-user setting that defaults to true, so the global notice is fetched unless the user
        // turned it off.
        if (MMKV.defaultMMKV().decodeBool(App.myAccount.data.userId + "is_open_global_notice", true)) {
            reqLatestCatchInfo();
        }
    }

    /**
     * Fetches the latest catches and turns each entry into a GameResultIq.Hit, posting them all as
     * one event 1005. The post waits 1500 ms unless event 2104 has already run; showToast(false)
     * keeps errors silent.
     */
    private void reqLatestCatchInfo() {
        App.retrofit.create(DollService.class).reqLatestCatchInfo(0)
                .enqueue(new Tcallback<BaseEntity<GlobalNoticeData>>() {
                    @Override
                    public void onCallback(BaseEntity<GlobalNoticeData> data, int i) {
                        if (i > 0 && data.data != null && !APPUtils.isListEmpty(data.data.list)) {
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    List<GameResultIq.Hit> hits = new ArrayList<>();
                                    List<GlobalNoticeData.GloBalInfo> infos = data.data.list;
                                    for (int j = 0; j < infos.size(); j++) {
                                        GameResultIq.Hit hit = new GameResultIq.Hit();
                                        hit.avatar = infos.get(j).avatar;
                                        hit.catchType = infos.get(j).catchType;
                                        hit.dollId = infos.get(j).dollId;
                                        hit.dollname = infos.get(j).dollName;
                                        hit.dollicon = infos.get(j).icon;
                                        hit.caughtNum = infos.get(j).catcheNum;
                                        hit.roomid = infos.get(j).roomId;
                                        hit.nick = infos.get(j).nick;
                                        hits.add(hit);
                                    }
                                    NoticeSumInfo noticeSumInfo = new NoticeSumInfo();
                                    noticeSumInfo.listNotice = hits;
                                    EventBus.getDefault().post(MsgEvent.obtain(1005, noticeSumInfo));
                                }
                            }, globalNoticeChecked ? 0 : 1500);
                        }
                    }
                }.showToast(false));
    }

    /**
     * Main dispatcher for MsgEvent codes: 2018 is ignored, and each other code maps to one action
     * below.
     */
    public void onEventMainThread(MsgEvent event) {
        int what = event.what;
        if (what == 2018) {
            return;
        }
        if (what == 2032) {
            reqTimeLimitWelfare(true);
        } else if (what == 2038) {
            getLebi();
        } else if (what == 2040) {
            ((MainWawaFragment) pagerAdapter.getItem(dollPager.getCurrentItem())).refresh(true);
        } else if (what == 2001) {
            // Event 2001 with arg 0 closes the recharge-waiting dialog if it is still showing,
            // before the 60 s timeout does.
            if (event.arg == 0) {
                if (rechargeDialog != null && rechargeDialog.isShowing()) {
                    rechargeDialog.dismissDialog();
                }
            }
        } else if (what == 2033) {
            // After event 2033 the pay dialog is closed, then the seckill offer and the balances
            // are fetched again.
            if (payCoinDialog != null) {
                payCoinDialog.dismissAllowingStateLoss();
                payCoinDialog = null;
            }
            reqHomeSeckill();
            getLebi();
        } else if (what == MyConstants.EVENT_NetWork_Change) {
            Boolean aBoolean = (Boolean) event.obj;
            // Refreshes only on an offline-to-online change: false then true refreshes, true then
            // true does not.
            if (wasOffline) {
                if (aBoolean) {
                    onRefresh(mRefreshLayout);
                }
            }
            wasOffline = !aBoolean;
        } else if (what == 2100) {
            LogUtil.dx("微信打开app，处理事件，最后一个页面为：" + MyContext.lastActivity);
            // Ignored while the last activity is one of the three room activities, so an open room
            // is not interrupted.
            if (TextUtils.equals(MyContext.lastActivity, WawaPkRoomActivity.class.getName())
                    || TextUtils.equals(MyContext.lastActivity, WaWaLiveRoomActivity.class.getName())
                    || TextUtils.equals(MyContext.lastActivity, PKPlayOrganizeActivity.class.getName())
            ) {
                return;
            }

            MyContext.extInfo = event.obj.toString();
            LogUtil.dx("微信打开app，处理事件，参数为：" + MyContext.extInfo);
            if (getActivity() instanceof HomeActivity) {
                HomeActivity act = (HomeActivity) getActivity();
                boolean isPT = (act.tabhost.getCurrentFragment() instanceof TogetherPlayFragment);
                if (!isPT) {
                    // Defaults to tab 2 when no tab holds TogetherPlayFragment. If that tab is
                    // already showing, onHiddenChanged(false) is called so it handles the new
                    // link.
                    int index = 2;
                    for (int i = 0; i < act.fragmentArray.length; i++) {
                        Class cls = act.fragmentArray[i];
                        if (TextUtils.equals(cls.getSimpleName(), TogetherPlayFragment.class.getSimpleName())) {
                            index = i;
                            break;
                        }
                    }
                    act.tabhost.setCurrentTab(index);
                } else {
                    ((TogetherPlayFragment) act.tabhost.getCurrentFragment()).onHiddenChanged(false);
                }
            }
        } else if (what == 2104) {
            if (globalNoticeChecked) {
                return;
            }
            // Runs once: the flag makes later 2104 events return and drops the notice delay to
            // zero.
            globalNoticeChecked = true;
            checkGlobalNotice();
        }
    }

    public void onEventMainThread(UserRegisterGift userRegisterGift) {
    }

    public void onEventMainThread(Integer flush) {
        // Event 1000 forces a full refresh on the main handler, clearing the guard first;
        // paySeckill calls this overload directly with 1000. Event 1009 goes on from the version
        // check.
        if (flush == 1000) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    isRefresh = false;
                    pullRefreshing = true;
                    refresh();
                }
            });

        } else if (flush == 1009) {
            afterVersionCheck();
        }
    }

    /**
     * Main handler shared by several jobs: message 0 moves the banner to arg1, SDK_PAY_FLAG
     * handles the Alipay result, and ERROR_FLAG ends a stuck recharge wait. bannerRunnable,
     * actRunnable and businessRunnable are also posted here, so clearing it stops them all.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    int item = msg.arg1;
                    mBanner.setCurrentItem(item);
                    break;
                case SDK_PAY_FLAG: {
                    LogService.writeLog(getActivity(), "支付宝 消息回调");
                    PayResult payResult = null;
                    try {
                        payResult = new PayResult((Map<String, String>) msg.obj);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                        // On success a recharging dialog waits for confirmation, and ERROR_FLAG is
                        // scheduled 60000 ms later as a timeout; any other status posts event
                        // 2001.
                        rechargeDialog = DialogUtils.showRecharging(getActivity());
                        Message message = new Message();
                        message.what = ERROR_FLAG;
                        mHandler.sendMessageDelayed(message, 60000);
                        ToastUtil.showToast(getActivity(), "支付成功");
                    } else {
                        EventBus.getDefault().post(MsgEvent.obtain(2001));
                    }
                    break;
                }
                case ERROR_FLAG:
                    // The timeout toast only appears if the waiting dialog was not already closed
                    // by event 2001.
                    if (rechargeDialog != null && rechargeDialog.isShowing()) {
                        rechargeDialog.dismissDialog();
                        mHandler.removeMessages(ERROR_FLAG);
                        ToastUtil.showToast(getContext(), "充值异常，请联系客服");
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Business coupons added from each window response; businessRunnable walks them by
     * businessIndex.
     */
    private List<ExpireCoupon> businessCoupons = new ArrayList<>();
    private List<ExpireCoupon> inviteRewards;
    private List<ExpireCoupon> couponSendList;
    private List<ActInfo> shareActs;
    /**
     * New-user package from reqUserRegisterData, queued first once all three window requests have
     * returned.
     */
    private RegisterPackage   newUserPackage;
    /**
     * Regression package from the window response; showRegressionDialog queues it when present.
     */
    private RegisterPackage regressionPackage = null;
    /**
     * The timeout message in mHandler that ends the waiting recharge dialog.
     */
    public static final int ERROR_FLAG = 22;
    /**
     * Counts returned window requests for the observer in initData; setValue must run on the main
     * thread, as LiveData requires.
     */
    private MutableLiveData<Integer> loadCounter = new MutableLiveData<>();
    private volatile int             requestsDone;
    /**
     * Recharging dialog shown after a successful Alipay result; closed by event 2001 or by the
     * ERROR_FLAG timeout.
     */
    private EasyDialog rechargeDialog;

    /**
     * Separate subscriber registered with registerSticky only once login is ready, so the sticky
     * version event is handled after a session exists.
     */
    private Object eventSubscriber = new Object() {

        public void onEventMainThread(MsgEvent event) {
            if (event.what == 1008) {
                // Asks EventBus to drop the sticky version event before handling it.
                EventBus.getDefault().removeStickyEvent(MsgEvent.obtain(1008));
                Version version = (Version) event.obj;
                // With no newest version there is nothing to offer, so the chain goes straight on
                // to afterVersionCheck.
                if (TextUtils.isEmpty(version.newestVersion)) {
                    afterVersionCheck();
                    return;
                }
                String lastUpdate = MMKV.defaultMMKV().decodeString("latest_ver", "");
                Boolean passUpdate = MMKV.defaultMMKV().decodeBool("pass_update", false);
                LogService.writeLog(App.app, String.format("升级：mustupdate=%s lastVersion=%s pass=%s version.ver=%s"
                        , version.mustUpdate, lastUpdate, passUpdate , version.newestVersion));

                // Force update (mustUpdate 2) always shows the dialog. If the user skipped an
                // update before, it shows only when the newest version is newer than the skipped
                // one; otherwise, when it is newer than the installed one. For example, skipped
                // 2.0 and newest 2.1 shows the dialog; newest still 2.0 does not.
                boolean showVersion = false;
                if (version.mustUpdate == 2) {
                    // 服务器配置强制升级，会弹窗
                    LogService.writeLog(App.app , "升级：配置强制升级，弹窗");
                    showVersion = true;
                } else {
                    if(passUpdate && APPUtils.needUpdate(lastUpdate, version.newestVersion)){
                        // 之前选了忽略弹窗，但是最新的版本比忽略的要新，弹窗
                        LogService.writeLog(App.app , "升级：之前忽略升级，现在版本大于忽略版本，弹窗");
                        showVersion = true;
                    } else if(!passUpdate && APPUtils.needUpdate(version.newestVersion)){
                        // 之前没有忽略弹窗，现在版本比当前版本高，弹窗
                        LogService.writeLog(App.app , "升级：正常升级版本大于当前版本，弹窗");
                        showVersion = true;
                    } else {
                        // 不满足判断条件
                        LogService.writeLog(App.app , "升级：不满足条件，不弹窗");
                    }
                }

                // 是否展示版本更新弹窗
                if (showVersion) {
                    // The version dialog runs at once; without it the chain moves on to
                    // afterVersionCheck here.
                    mDialogManager.pushAndRun(new HomeDialogManager.DialogModel(version, 12));
                }else{
                    afterVersionCheck();
                }

                // A newer version's download address, notes and the versionDot flag are saved only
                // when the version string changes.
                if (!version.newestVersion.equals(lastUpdate) ) {
                    MMKV.defaultMMKV().encode("latest_ver", version.newestVersion);
                    MMKV.defaultMMKV().encode("apk_url", version.downloadAddr);
                    MMKV.defaultMMKV().encode("alwefjinfo", version.verIntro);
                    MMKV.defaultMMKV().encode("versionDot", true);
                }
            }
        }
    };

    /**
     * Start of the post-version chain: game restore, then young mode, then exit purchase, then the
     * three window requests.
     */
    private void afterVersionCheck() {
        LogUtil.d("--UserRegisterGift-00--");
        reqGameRestore();
    }


    private void reqHomeSeckill() {
        App.retrofit.create(DollService.class).reqHomeSeckill().enqueue(new Tcallback<BaseEntity<SeckillData>>() {
            @Override
            public void onCallback(BaseEntity<SeckillData> data, int i) {
                // A failed request leaves the block as it was; with data, the first offer is shown
                // and timed, and an empty list hides the block.
                if (i > 0 && data.data != null) {
                    unionPayActText = data.data.unionPayActText;
                    List<SeckillData.SeckillInfo> infoList = data.data.list;
                    if (infoList != null && infoList.size() > 0) {
                        show(clSeckill);
                        seckillInfo = infoList.get(0);
                        startSeckillCountDown();
                    } else {
                        hide(clSeckill);
                    }
                }
            }
        }.acceptNullData(true));
    }

    private void reqShareVideo() {
        App.retrofit.create(DollService.class).reqShareVideo().enqueue(new Tcallback<BaseEntity<ShareVideoInfo>>() {
            @Override
            public void onCallback(BaseEntity<ShareVideoInfo> data, int i) {
                if (i > 0) {
                    // With no video data, the invite web page opens instead of the share screen.
                    if (data.data == null) {
                        WebViewActivity.toWebView(fragmentActivity, AppConfig.H5INVITE);
                    } else {
                        ShareVideoActivity.start(fragmentActivity, data.data);
                    }

                }
            }
        }.acceptNullData(true));
    }

    private void reqShopMall() {
        // A failure, null data or an empty list hides the shop block; otherwise the adapter gets
        // the list.
        App.retrofit.create(DollService.class).reqShopMallInfo(-1, 0, 0, 1, 10).enqueue(new Tcallback<BaseEntity<ShopInfo>>() {
            @Override
            public void onCallback(BaseEntity<ShopInfo> data, int i) {
                if (i > 0) {
                    if (data.data == null || data.data.getList().isEmpty()) {
                        hide(clCenter);
                    } else {
                        show(clCenter);
                        shopAdapter.setNewData(data.data.getList());
                    }
                } else {
                    hide(clCenter);
                }
            }
        }.acceptNullData(true));
    }

    private void reqHomeWindows() {
        // Time of the last window request for this user, in seconds as a string; "0" before the
        // first request.
        String t = MMKV.defaultMMKV().decodeString("main_wwj_act_request_time" + App.myAccount.data.userId, "0");

        App.retrofit.create(DollService.class).reqUserRegisterData()
                .enqueue(new Tcallback<BaseEntity<RegisterPackage>>() {
                    @Override
                    public void onCallback(BaseEntity<RegisterPackage> data, int i) {
                        if (i > 0 && data.data != null) {
                            newUserPackage = data.data;
                        }

                        // Each of the three requests counts itself whether or not it succeeded, so
                        // the observer still reaches 3 and the dialog chain still runs when some
                        // fail.
                        requestsDone = requestsDone + 1;
                        loadCounter.setValue(requestsDone);
                    }
                }.acceptNullData(true));

        App.retrofit.create(DollService.class).reqWindowList(t).enqueue(new Tcallback<BaseEntity<MainActBaseInfo>>() {
            @Override
            public void onCallback(BaseEntity<MainActBaseInfo> data, int i) {
                if (i > 0) {
                    mainActInfo = data.data;
                }
                // The request time is stored even when the call failed, so the next request sends
                // this time.
                MMKV.defaultMMKV().encode("main_wwj_act_request_time" + App.myAccount.data.userId, "" + System.currentTimeMillis() / 1000);

                requestsDone = requestsDone + 1;
                loadCounter.setValue(requestsDone);
            }
        });

        App.retrofit.create(DollService.class).reqGameDebutData().enqueue(new Tcallback<BaseEntity<GameDebutInfo>>() {
            @Override
            public void onCallback(BaseEntity<GameDebutInfo> data, int i) {
                if (i > 0) {
                    debutInfo = data.data;
                }

                requestsDone = requestsDone + 1;
                loadCounter.setValue(requestsDone);
            }
        }.acceptNullData(true));
    }

    /**
     * Uses the window response: tab dots, event 1010, then the lists of acts, coupons and
     * packages. Each act is filtered by its per-user last-shown time and frequency through
     * TransitionTime.needShowAct: "home" acts go to showMyInfoList, the others to popActs. Ends by
     * starting the coupon-send step of the chain.
     */
    private void handleMainActInfo() {
        MainActBaseInfo info = mainActInfo;
        int hasNew = info.getHasnew();
        if (getActivity() instanceof HomeActivity) {
            if (hasNew > 0) {
                ((HomeActivity) getActivity()).updateDot(1);
            }
            if (info.getUnRevTask() > 0) {
                ((HomeActivity) getActivity()).updateDot(2);
            }
        }
        EventBus.getDefault().post(MsgEvent.obtain(1010));
        if (info.getPurchaseItems() != null && !info.getPurchaseItems().isEmpty()) {
            // Purchase, window and business lists are added to and never cleared here, so a later
            // window round adds to what is already held.
            purchaseList.addAll(info.getPurchaseItems());
        }
        if (info.getChargeWindow() != null) {
            windowActs.addAll(info.getChargeWindow());
        }
        windowActs.addAll(info.getActivity());
        shareActs = info.getShare();
        inviteCoupon = info.getCoupon();
        couponSendList = info.couponSend;
        inviteRewards = info.inviteReward;
        businessCoupons.addAll(info.getSendBusinessCoupon());
        if (info.getRegression() != null) {
            regressionPackage = info.getRegression();
        }
        popActs.clear();
        showMyInfoList.clear();
        if (windowActs != null && !windowActs.isEmpty()) {
            for (ActInfo act : windowActs) {
                String lastTime = MMKV.defaultMMKV().decodeString(App.myAccount.data.userId + act.getId(), "");
                String frequency = act.getFrequency();
                // The act's last time is set to now in seconds and stored after the check, so
                // every checked act gets a new time whether or not it passed.
                act.setLastTime("" + System.currentTimeMillis() / 1000);
                if (TransitionTime.needShowAct(lastTime, frequency, 0)) {
                    if (TextUtils.equals("home", act.getPosition())) {
                        showMyInfoList.add(act);
                    } else {
                        popActs.add(act);
                    }
                }
                MMKV.defaultMMKV().encode(App.myAccount.data.userId + act.getId(), act.getLastTime());
            }
        }
        showCouponSendDialog(couponSendList);
    }

    private void initShop() {
        // The shop row is set up empty; reqShopMall fills it.
        shopAdapter = new ShopAdapter(fragmentActivity, R.layout.kh);
        rvShop.setAdapter(shopAdapter);
        int margin = APPUtils.getWidth(fragmentActivity,2.9f);
        rvShop.addItemDecoration(new LinearDivider(margin));
    }

    private void loadSensitiveWords() {
        // When the stored word-list version matches switchData's, the cached words are used, or
        // the bundled asset if the cache is empty. Otherwise the list is downloaded.
        String v = MMKV.defaultMMKV().decodeString("_v_s_w_d", "");
        if (v.length() > 0) {
            if (v.equals(App.myAccount.data.switchData.sensitiveWordVersion)) {
                LogUtil.d("敏感词版本号一致");
                String sensitiveWorld = MMKV.defaultMMKV().decodeString("save_sensitive_world", "");
                if (!TextUtils.isEmpty(sensitiveWorld)) {
                    LogUtil.d("敏感词版本号一致,存有敏感词库,开始解析...");
                    SensitiveWordsUtils.init(Arrays.asList(sensitiveWorld.split(",")));
                } else {
                    loadLocalSensitiveWords();
                }
                return;
            }
        }

        App.retrofit.create(IMainMVP.Model.class).getSensitiveWorld().enqueue(new Tcallback<BaseEntity<SensitiveInfo>>() {
            @Override
            public void onCallback(BaseEntity<SensitiveInfo> bean, int i) {
                if (i > 0) {
                    // The version is saved only when switchData has a non-empty one, so an empty
                    // version makes the next start download again.
                    if (!TextUtils.isEmpty(App.myAccount.data.switchData.sensitiveWordVersion)) {
                        MMKV.defaultMMKV().encode("_v_s_w_d", App.myAccount.data.switchData.sensitiveWordVersion);
                    }

                    if (!TextUtils.isEmpty(bean.data.text)) {
                        // The server sends the words Base64-encoded; after decoding they are split
                        // on commas, so "a,b" becomes the list [a, b].
                        String sensitiveWord = new String(Base64.decode(bean.data.text, Base64.DEFAULT));
                        MMKV.defaultMMKV().encode("save_sensitive_world", sensitiveWord);
                        SensitiveWordsUtils.init(Arrays.asList(sensitiveWord.split(",")));
                    } else {
                        loadLocalSensitiveWords();
                    }

                }
            }
        }.acceptNullData(true));
    }

    public void onEventMainThread(MiniPaySuccess counter) {
        getLebi();
    }

    private void reqPlayDescribe() {
        // data.data is read as a map whose "describe" value is cached for the PK screens; a
        // non-200 code shows the server message.
        App.retrofit.create(DollService.class).getPlayDescribe(0).enqueue(new NetCallback<>((data, type) -> {
            if (data != null) {
                if (data.code == 200) {
                    Map<String, Object> map = (Map<String, Object>) data.data;
                    String describe = map.get("describe").toString();
                    MMKV.defaultMMKV().encode("save_pk_describe", describe);
                } else {
                    ToastUtil.show(data.msg);
                }
            }
        }));
    }

    private void initGuideDots() {
        if (mBanner != null) {
            // -2 is LayoutParams.WRAP_CONTENT in both directions; dots are 10 px apart. One dot
            // per real banner, with the first marked selected; with bannerCount 0 the existing
            // dots are left.
            LinearLayout.LayoutParams params =
                    new LinearLayout.LayoutParams( -2,  -2);
            params.rightMargin = 10;
            if (bannerCount > 0) {
                llGuideGroup.removeAllViews();
                for (int i = 0; i < bannerCount; i++) {
                    ImageView imageView = new ImageView(llGuideGroup.getContext());
                    imageView.setLayoutParams(params);
                    if (i == 0) {
                        imageView.setBackgroundResource(R.drawable.gk);
                    } else {
                        imageView.setBackgroundResource(R.drawable.gl);
                    }
                    llGuideGroup.addView(imageView);
                }
            }
        }
    }


    /**
     * Called only when seckillInfo is set (the click case checks it); default pay type, union text
     * and Alipay award all come from the current offer.
     */
    private void showPayCoinDialog() {
        payCoinDialog = PayCoinDialog.newInstance();
        payCoinDialog.setDefaultPayType(seckillInfo.defaultPayType)
                .setUnionActText(unionPayActText)
                .setZfbAward(seckillInfo.zfbAward);
        payCoinDialog.setOnCloseListener(new PayCoinDialog.OnCloseListener() {
                    @Override
                    public void close() {
                        payCoinDialog = null;
                    }
                })
                .setOnCouponPayChildClick(new OnCouponPayChildClick() {
                    @Override
                    public void onClick(ExposedDialogFragment dialogFragment, CouponBean.DataBean.ChargeCouponBean bean, int payWay) {
                        // The young-mode tip takes priority and stops any payment. Pay ways 100
                        // and 200 need the network; 300 skips that check.
                        if (APPUtils.shouldShowYoungTips()) {
                            return;
                        }
                        switch (payWay) {
                            case 100:
                                if (!APPUtils.isNetworkAvailable(App.mContext)) {
                                    ToastUtil.show(getActivity().getResources().getString(R.string.kv));
                                    return;
                                }
                                paySeckill(seckillInfo.secKillId, 100);
                                break;
                            case 200:
                                if (!APPUtils.isNetworkAvailable(App.mContext)) {
                                    ToastUtil.show(getActivity().getResources().getString(R.string.kv));
                                    return;
                                }
                                paySeckill(seckillInfo.secKillId, 200);
                                break;
                            case 300:
                                paySeckill(seckillInfo.secKillId, 300);
                                break;
                        }
                    }
                })
                .setRmbText(seckillInfo.price)
                .showAllowingLoss(getActivity().getSupportFragmentManager(), null);
    }

    private void paySeckill(String product_id, int type_code) {
        // Pay way maps to payType: 100 gives 1, 200 gives 0, 300 gives 22; any other value keeps
        // the PayReqV2 default.
        PayReqV2 payReq = new PayReqV2(product_id, "6", 0);
        payReq.bannerId = seckillInfo.bannerId;
        if (type_code == 100) {
            payReq.payType = 1;
        } else if (type_code == 200) {
            payReq.payType = 0;
        } else if (type_code == 300) {
            payReq.payType = 22;
        }
        ComposeManager.payV2(getActivity(), payReq, new PayAdapter() {
            @Override
            public void onPayDone(boolean success, @Nullable String orderNo, @Nullable QueryOrderResp resp) {
                super.onPayDone(success, orderNo, resp);
                // After a successful payment the dialog closes, a forced refresh runs through the
                // Integer 1000 handler, and the balances are fetched again.
                if (success) {
                    if (payCoinDialog != null) {
                        payCoinDialog.dismissAllowingStateLoss();
                    }
                    MainFragment.this.onEventMainThread(Integer.valueOf(1000));
                    getLebi();
                }
            }
        });
    }

    private void startSeckillCountDown() {
        if (seckillInfo != null) {
            if (seckillTimer != null) {
                seckillTimer.cancel();
                seckillTimer = null;
            }
            // leftTime is in seconds, so 90 becomes a 90000 ms countdown ticking every second.
            // When it ends, the offer is fetched again, and a still-running offer starts a new
            // timer.
            seckillTimer = new CountDownTimer(1000L * seckillInfo.leftTime, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    String s = DateUtils.getHMSTime(millisUntilFinished);
                    tvSeckillTime.setText(s);
                }

                @Override
                public void onFinish() {
                    reqHomeSeckill();
                }
            };
            seckillTimer.start();
            tvSeckillPrice.setText("秒杀价¥" + seckillInfo.price);
            tvSeckillOldPrice.setText("原价¥" + seckillInfo.oldPrice);
            // Strike-through marks the old price next to the seckill price.
            tvSeckillOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tvSeckillOldPrice.getPaint().setAntiAlias(true);//抗锯齿
            tvSeckillGold.setText(seckillInfo.coin);
        }
    }

    /**
     * total is first the index of the last popup act and is reset in pushBuyDialogs to the index
     * of the last buy dialog, for example 3 dialogs give total 2.
     * showBuyPurchaseDialog counts dismissals in sum up to that before starting businessRunnable.
     * With no popup acts, the business coupon loop starts here instead.
     */
    private void startActDialogs() {
        if (popActs != null && popActs.size() > 0) {
            total = popActs.size() - 1;
            LogService.writeLog(getContext(), "进入了活动弹窗");
        } else {
            LogService.writeLog(getContext(), "商户弹窗数据" + businessCoupons);
            if (businessCoupons != null && businessCoupons.size() > 0) {
                mHandler.post(businessRunnable);
                LogService.writeLog(getContext(), "进入了商户送券弹窗");
            }
        }

        // Runs in both branches, so the regression and time-limit steps follow whether or not
        // popup acts exist.
        showRegressionDialog();
    }


    private void showRegressionDialog() {
        if (regressionPackage != null) {
            mDialogManager.push(new HomeDialogManager.DialogModel(regressionPackage, 10));
        }
        // false queues the time-limit dialog and continues with actRunnable, unlike the icon-only
        // refresh path.
        reqTimeLimitWelfare(false);
    }

    /**
     * instant true (pull refresh, event 2032) only updates the HomeActivity welfare icon. instant
     * false also queues the time-limit dialog or posts actRunnable so the chain continues. Every
     * non-instant path posts actRunnable except the shown "first" dialog, whose dismissal in
     * showTimeLimitDialog posts it.
     */
    private void reqTimeLimitWelfare(boolean instant) {
        App.retrofit.create(IActCenterModel.class).getHomeTimeOutIcon().enqueue(new NetCallback<>(new BaseCallBack<BaseEntity<HomeTimeOutIconEntity>>() {
            @Override
            public void onResult(BaseEntity<HomeTimeOutIconEntity> bean, int code) {
                if (bean != null) {
                    if (bean.code == 200 && bean.data != null) {
                        if (getActivity() instanceof HomeActivity)
                            ((HomeActivity) getActivity()).setWelfareViewVisibility(View.GONE);
                        HomeTimeOutIconEntity homeTimeOutIconEntity = bean.data;
                        homeTimeOutIconEntity.setLastTime(String.valueOf(System.currentTimeMillis() / 1000));
                        // Due check against the per-user, per-product last time; the time is saved
                        // only when the dialog is queued.
                        boolean isOpen = TransitionTime.needShowAct(MMKV.defaultMMKV().decodeString(App.myAccount.data.userId + "_TimeLimitWelfare_" + homeTimeOutIconEntity.getProductId(), ""), homeTimeOutIconEntity.getFrequency(), 0);
                        if (TextUtils.equals("first", homeTimeOutIconEntity.getPosition())) {
                            // A "first" entry shows the icon unless the my-info tab is current; a
                            // "home" entry in instant mode uses the opposite rule.
                            if (getActivity() instanceof HomeActivity) {
                                if (((HomeActivity) getActivity()).tabhost.getCurrentFragment() instanceof MyInfoFragment) {
                                    ((HomeActivity) getActivity()).setWelfareViewVisibility(View.GONE);
                                } else {
                                    ((HomeActivity) getActivity()).setWelfareViewVisibility(View.VISIBLE);
                                }
                                ((HomeActivity) getActivity()).setWelfareViewData(homeTimeOutIconEntity);
                                ((HomeActivity) getActivity()).setWelfareGone(false);
                            }
                            if (isOpen) {
                                LogService.writeLog(App.mContext, "首页弹限时礼包");
                                if (!instant) {
                                    mDialogManager.push(new HomeDialogManager.DialogModel(homeTimeOutIconEntity, 9));
                                    MMKV.defaultMMKV().encode(App.myAccount.data.userId + "_TimeLimitWelfare_" + homeTimeOutIconEntity.getProductId(), homeTimeOutIconEntity.getLastTime());
                                }
                                mDialogManager.runNext();
                            } else {
                                if (!instant) {
                                    mHandler.post(actRunnable);
                                }
                            }
                        } else {
                            if (TextUtils.equals("home", homeTimeOutIconEntity.getPosition())) {
                                if (!instant) {
                                    mHandler.post(actRunnable);
                                    if (isOpen) {
                                        // A due "home" entry is posted as a sticky event so a
                                        // subscriber that registers later still gets it.
                                        EventBus.getDefault().postSticky(homeTimeOutIconEntity);
                                    } else {
                                        if (getActivity() instanceof HomeActivity)
                                            ((HomeActivity) getActivity()).setWelfareViewData(homeTimeOutIconEntity);
                                    }
                                } else {
                                    if (getActivity() instanceof HomeActivity) {
                                        if (((HomeActivity) getActivity()).tabhost.getCurrentFragment() instanceof MyInfoFragment) {
                                            ((HomeActivity) getActivity()).setWelfareViewVisibility(View.VISIBLE);
                                        } else {
                                            ((HomeActivity) getActivity()).setWelfareViewVisibility(View.GONE);
                                        }
                                        ((HomeActivity) getActivity()).setWelfareViewData(homeTimeOutIconEntity);
                                        ((HomeActivity) getActivity()).setWelfareGone(false);
                                    }
                                }
                            } else {
                                if (!instant) {
                                    mHandler.post(actRunnable);
                                }
                            }
                        }
                    } else {
                        if (!instant) {
                            mHandler.post(actRunnable);
                        }
                        if (bean.code != 200) {
                            ToastUtil.showToast(getContext(), bean.msg);
                        }
                        if (instant) {
                            // In instant mode, no data hides the welfare icon and marks it gone.
                            if (bean.data == null && getActivity() instanceof HomeActivity) {
                                LogService.writeLog(App.mContext, "首页弹限时礼包：没数据直接关闭");
                                if (getActivity() instanceof HomeActivity) {
                                    ((HomeActivity) getActivity()).setWelfareViewVisibility(View.GONE);
                                    ((HomeActivity) getActivity()).setWelfareGone(true);
                                }
                            }
                        }
                    }
                } else {
                    if (!instant) {
                        mHandler.post(actRunnable);
                    }
                }
            }
        }));
    }

    private void showCouponSendDialog(List<ExpireCoupon> couponSendList) {
        // Only the first coupon is offered, once per user and coupon id: the flag defaults to true
        // and is set to false before the dialog is queued.
        if (couponSendList != null && !couponSendList.isEmpty()) {
            ExpireCoupon expireCoupon = couponSendList.get(0);
            if (Boolean.valueOf(MMKV.defaultMMKV().decodeBool(App.myAccount.data.userId + expireCoupon.getId() + "couponSend", true))) {
                MMKV.defaultMMKV().encode(App.myAccount.data.userId + expireCoupon.getId() + "couponSend", false);
                mDialogManager.push(new HomeDialogManager.DialogModel(expireCoupon, 4));
            }
        }
        showShareDialog(shareActs);
    }


    /**
     * Every 4000 ms asks mHandler to move to the next page. At the trailing copy,
     * HeadViewPagerListener jumps back: in [C, A, B, C, A], going from 3 to 4 lands on the copy of
     * A, which is reset to 1.
     */
    private Runnable  bannerRunnable = new Runnable() {
        @Override
        public void run() {
            if(mBanner==null) return;
            Message msg = Message.obtain();
            msg.what = 0;
            msg.arg1 = mBanner.getCurrentItem() + 1;
            mHandler.sendMessage(msg);
            mHandler.postDelayed(this, 4000);
        }
    };

    private void startBannerLoop() {
        // At least two real banners are needed; one banner has no copies and is never scrolled.
        if (banners != null && banners.size() >=2) {
            mHandler.post(bannerRunnable);
        }
    }

    @Override
    public void showIcon(BaseEntity<IconEntity> info, int requestCode) {
        if (requestCode > 0) {
            // The row is shown and cached only with at least 4 icons; fewer hides it, and a failed
            // request leaves it unchanged.
            if (info.data.list != null && info.data.list.size() >= 4) {
                List<IconEntity.DataBean> list = info.data.list;
                show(rvIcon);
                iconAdapter.setNewData(list);
                MMKV.defaultMMKV().encode("main_wawa_icon", JSON.toJSONString(info.data.list));
            } else {
                hide(rvIcon);
            }
        }
    }

    /**
     * Ids are listed as raw resource values; the switch below dispatches by R.id names.
     */
    @OnClick({2131296440, 2131296861, 2131297867, 2131298308, 2131296922, 2131297023, 2131296543, 2131296537,
            2131296505, 2131296518, 2131298358, 2131297015})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ha:// 秒杀区
                if (seckillInfo == null) return;
                showPayCoinDialog();
                break;
            case R.id.h5:// 新手村
                NewAreaActivity.start(getActivity());
                break;
            case R.id.g9: //商城
            case R.id.ro:
                ((HomeActivity) getActivity()).tabhost.setCurrentTab(1);
                break;
            case R.id.ui:// 分享视频
                reqShareVideo();
                break;
            case R.id.gm:// 掉币兑换
                // 500 ms fast-click guard. With the float slid out, a tap slides it back;
                // otherwise the exchange screen opens with argument 3.
                if (NoFastClickUtils.isFastClickNoDelay(500)) return;
                if (exchangeFloatOpen) {
                    toggleExchangeFloat();
                } else {
                    ConvertSecondActivity.start(requireContext(), 3);
                }
                break;
            case R.id.ua://搜索
                SearchActivity.start(requireContext());
                break;
            case R.id.pz://我的娃娃
                startActivity(new Intent(getContext(), MyDollActivity.class));
                break;
            case R.id.ase://银币
                WebViewActivity.toWebView(getActivity(), AppConfig.H5URL + "view?name=my_silver_coin.html");
                break;
            case R.id.agf:
                APPUtils.jumpUrl(getActivity(), "app://myWallet");
                break;
            case R.id.atr:
                if (NoFastClickUtils.isFastClickNoDelay(500)) return;
                toggleExchangeFloat();
                break;
            case R.id.ee:
                // The room id is stored in MyContext.extInfo, the field that onLoginReady replays
                // as event 2100.
                MyContext.extInfo = "app://PKTeamPage?id=" + et_room.getText().toString();
                ToastUtil.show("已复制，去报名吧");
                APPUtils.hideInputMethod(requireActivity());
                break;
            default:
                break;
        }
    }

    private void toggleExchangeFloat() {
        // Slide distance is half the float icon's width plus a dimension, for example 80 px and 10
        // px give 50 px. translationXBy is relative, so an open followed by a close returns to the
        // start.
        int distance = ivExchangeFloat.getWidth() / 2 + getResources().getDimensionPixelSize(R.dimen.rk);
        ViewPropertyAnimator animate = clExchangeFloat.animate();
        if (!exchangeFloatOpen) {
            animate.translationXBy(distance);
        } else {
            animate.translationXBy(-distance);
        }
        animate.setDuration(200).start();
        exchangeFloatOpen = !exchangeFloatOpen;
    }

    private boolean exchangeFloatOpen;

    private void initCateIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Titles come from pagerAdapter, no indicator drawable is used, and each title selects its
        // page. ViewPagerHelper keeps the indicator in step with swipes.
        commonNavigator.setReselectWhenLayout(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return pagerAdapter.getCount();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                HomeKindTitleView simplePagerTitleView = new HomeKindTitleView(context, R.layout.j5, index);

                simplePagerTitleView.getTextView().setText(pagerAdapter.getPageTitle(index));
                float selectSize = context.getResources().getDimension(R.dimen.ql);
                float normalSize = context.getResources().getDimension(R.dimen.py);
                simplePagerTitleView.setNormalSize(normalSize);
                simplePagerTitleView.setSelectedSize(selectSize);
                simplePagerTitleView.setNormalColor(0xFF0D0F12);
                simplePagerTitleView.setSelectedColor(0xFFA8FFF2);
                simplePagerTitleView.setClearBgRes(R.drawable.bw);
                simplePagerTitleView.setNormalBgRes(R.drawable.bv);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectDollPage(index);
                    }
                });

                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }
        });

        cateIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(cateIndicator, dollPager);
    }

    private void selectDollPage(int index) {
        dollPager.setCurrentItem(index);
    }

    public void gotoIndexPager(int index) {
        // Posted so the page change runs after the pager has its adapter and layout.
        dollPager.post(() -> selectDollPage(index));
    }

    private void reqGameRestore() {
        App.retrofit.create(DollService.class).reqGameRestore()
                .enqueue(new Tcallback<BaseEntity<GameRestoreMode>>() {
            @Override
            public void onCallback(BaseEntity<GameRestoreMode> data, int i) {
                boolean shown=false;
                // With an interact id, any status above 2 queues dialog 17. Without one, only
                // statuses 3, 4, 5, 7 and 8 queue dialog 16, so status 6 shows nothing.
                if (i > 0 && data.data != null) {
                    if (!TextUtils.isEmpty(data.data.interactId)) {
                        if (data.data.status > 2) {
                            mDialogManager.pushAndRun(new HomeDialogManager.DialogModel(data.data, false, false, 17));
                            shown=true;
                        }
                    } else {
                        if ((data.data.status > 2 && data.data.status < 6) || data.data.status == 7 || data.data.status == 8) {
                            mDialogManager.pushAndRun(new HomeDialogManager.DialogModel(data.data, false, false, 16));
                            shown=true;
                        }
                    }
                }
                // The chain goes on to young mode only when no restore dialog was shown.
                if (!shown) {
                    checkYoungMode();
                }

            }
        });

    }

    /**
     * Walks businessCoupons from businessIndex. A coupon not shown before has its flag cleared and
     * is run as dialog 8, and its dismissal in showBusinessDialog moves the index on. A coupon
     * already shown is skipped after 500 ms. For example, with three coupons and the second
     * already seen: 0 shown, 1 skipped, 2 shown, then index 3 ends the loop and runs the next
     * queued dialog.
     */
    private   Runnable          businessRunnable = new Runnable() {
        @Override
        public void run() {
            if (businessCoupons == null || businessCoupons.size() == 0 || getActivity() == null || businessIndex >= businessCoupons.size()) {
                LogService.writeLog(getContext(), "商户弹窗完成：" + businessIndex);
                mHandler.removeCallbacks(businessRunnable);
                mDialogManager.runNext();
                return;
            }
            ExpireCoupon expireCoupon = businessCoupons.get(businessIndex);
            if (Boolean.valueOf(MMKV.defaultMMKV().decodeBool(App.myAccount.data.userId + expireCoupon.getId() + "sendBusiness", true))) {
                MMKV.defaultMMKV().encode(App.myAccount.data.userId + expireCoupon.getId() + "sendBusiness", false);
                mDialogManager.pushAndRun(new HomeDialogManager.DialogModel(expireCoupon, 8));
            }else{
                businessIndex++;
                mHandler.postDelayed(businessRunnable, 500);
            }

        }
    };
    /**
     * Position in businessCoupons, moved on both here and in showBusinessDialog's dismiss handler.
     */
    int businessIndex  = 0;

    /**
     * With no popup acts, only the limit and debut dialogs are queued. Otherwise App.buyList gets
     * each popType-2 act whose amountPriceId matches a purchase item, and all non-popType-2 acts
     * are queued together as one dialog.
     */
    public Runnable actRunnable = new Runnable() {
        @Override
        public void run() {
            if (popActs == null || APPUtils.isListEmpty(popActs)) {
                pushActDialogs(App.limitActInfo != null, false);
            } else {
                App.buyList.clear();
                for (ActInfo temp : popActs) {
                    boolean isConsume = false;
                    for (PurchaseEntity entity : purchaseList) {
                        boolean equals = TextUtils.equals(entity.getProductId(), temp.amountPriceId);
                        if (equals) {
                            int chargeType = entity.getChargeType();
                            if (TextUtils.isEmpty(temp.goodsType)) {
                                // An empty goodsType is filled from the matching purchase item's
                                // chargeType.
                                String purchaseItemType = FormatUtils.getPurchaseItemType(chargeType);
                                temp.goodsType = purchaseItemType;
                            }
                            isConsume = true;
                            break;
                        }
                    }
                    if (isConsume) {
                        if (temp.popType == 2) {
                            App.buyList.add(temp);
                        }
                    }
                }
                List<ActInfo> commonList = new ArrayList<>();
                if (popActs != null && popActs.size() > 0) {

                    for (int i = 0; i < popActs.size(); i++) {
                        if (popActs.get(i).popType != 2) {
                            commonList.add(popActs.get(i));
                        }
                    }
                }
                pushActDialogs(true, App.buyList.isEmpty() ? false : true);
                if (!APPUtils.isListEmpty(commonList)) {
                    mDialogManager.push(new HomeDialogManager.DialogModel(commonList, 0));
                }
            }

            // An ad placeholder is queued before the ad request returns; reqAdService later fills
            // its token or clears it.
            mDialogManager.push(new HomeDialogManager.DialogModel(new AdServiceInfo.AdServiceInnerInfo(), true, true, 15));
            mDialogManager.runNext();
            reqAdService();


        }
    };

    private void reqAdService() {
        App.retrofit.create(DollService.class).reqAdService("djl",-1, AdLiteral.Scene.Page.ordinal(),null,null).enqueue(new Tcallback<BaseEntity<AdServiceInfo>>() {
            @Override
            public void onCallback(BaseEntity<AdServiceInfo> data, int i) {
                if(i>0){
                    // The first popup ad fills the placeholder's token; an empty list or a failed
                    // call clears it.
                    List<AdServiceInfo.AdServiceInnerInfo> lists =data.data.popUpList ;
                    if(lists!=null&&!lists.isEmpty()){
                        AdServiceInfo.AdServiceInnerInfo popUpList =lists.get(0);
                        mDialogManager.fillToken(popUpList);
                    }else{
                        mDialogManager.clearToken(AdServiceInfo.AdServiceInnerInfo.class);
                    }

                }else{
                    mDialogManager.clearToken(AdServiceInfo.AdServiceInnerInfo.class);
                }
            }

        });
    }

    private void pushActDialogs(boolean isLimit, boolean isConsume) {
        // The limit step runs only when asked; the debut dialog is checked every time.
        if (isLimit) {
            pushLimitActDialog(isConsume);
        }

        if (debutInfo != null && !TextUtils.isEmpty(debutInfo.popPicture)) {
            String debutKey = App.myAccount.data.userId + debutInfo.id;
            boolean needShow = TransitionTime.needShowAct(MMKV.defaultMMKV().decodeString(debutKey, ""), debutInfo.frequency, 0);
            if (needShow) {
                mDialogManager.push(new HomeDialogManager.DialogModel(debutInfo, 14));
            }
            // The debut time is stored whenever a debut picture exists, shown or not.
            MMKV.defaultMMKV().encode(debutKey, "" + System.currentTimeMillis() / 1000);
        }
    }

    private void pushLimitActDialog(boolean isConsume) {
        if (App.limitActInfo != null) {
            // The limit dialog shows when the position list contains "first" and HomeActivity
            // holds no killInnerInfo; for example "home,first" qualifies. In every other case buy
            // dialogs are queued if requested, so at most one of the two is queued.
            if (!TextUtils.isEmpty(App.limitActInfo.countDown.position)) {
                String[] pos = App.limitActInfo.countDown.position.split(",");
                boolean show = false;
                for (String s : pos) {
                    if ("first".equals(s)) {
                        show = true;
                        break;
                    }
                }

                if (show && ((HomeActivity) fragmentActivity).killInnerInfo == null) {
                    mDialogManager.push(new HomeDialogManager.DialogModel(App.limitActInfo, 13));
                } else {
                    if (isConsume) {
                        pushBuyDialogs();
                    }
                }
            } else {
                if (isConsume) {
                    pushBuyDialogs();
                }
            }
        } else {
            if (isConsume) {
                pushBuyDialogs();
            }
        }
    }

    private void pushBuyDialogs() {
        // Sets the dismissal target for showBuyPurchaseDialog; for example 3 buy acts give total
        // 2.
        total = App.buyList.size() - 1;
        for (ActInfo temp : App.buyList) {
            mDialogManager.push(new HomeDialogManager.DialogModel(temp, 3));
        }
    }

    private void checkYoungMode() {
        // The young-mode dialog is queued but not run; it waits its turn in the chain.
        if(App.myAccount.data.switchData.youngPop){
            mDialogManager.push(new HomeDialogManager.DialogModel(null,false,false,11));
        }
        checkExitPurchase();
    }

    private void checkExitPurchase() {
        // Per-user flag; only when it is set is the home-kill offer fetched before the window
        // requests.
        boolean isExit = MMKV.defaultMMKV().decodeBool("exit_purchase" + Account.curUid(), false);
        if( isExit){
             App.retrofit.create(DollService.class).reqHomeKill().enqueue(new Tcallback<BaseEntity<HomeKillInfo>>() {
                 @Override
                 public void onCallback(BaseEntity<HomeKillInfo> data, int i) {
                     // On success the first offer is taken and stamped with the current time since
                     // boot, then compared with the saved offer.
                     if (i > 0&&data.data.list!=null&&!data.data.list.isEmpty()) {
                         HomeKillInfo.HomeKillInnerInfo info = data.data.list.get(0);
                         info.needFloat=true;
                         info.localTime= SystemClock.elapsedRealtime();
                         HomeActivity homeActivity = (HomeActivity) fragmentActivity;
                         String safeInfo = MMKV.defaultMMKV().decodeString("new_user_save" + Account.curUid());
                         if (!TextUtils.isEmpty(safeInfo)) {
                             HomeKillInfo.HomeKillInnerInfo lastData = JSON.parseObject(safeInfo, HomeKillInfo.HomeKillInnerInfo.class);
                             // For the same banner, the time since the saved stamp comes off
                             // leftTime; for example leftTime 600 with 120000 ms gone leaves 480.
                             // A stamp from before a reboot gives a negative gap, which the l > 0
                             // check ignores.
                             if (TextUtils.equals(lastData.bannerId, info.bannerId)) {
                                 long l = (info.localTime - lastData.localTime) / 1000;
                                 if (l > 0) {
                                     info.leftTime -= l;
                                 }
                                 if(info.leftTime<=0){
                                     homeActivity.killInnerInfo=null;
                                 }else{
                                     homeActivity.killInnerInfo=info;
                                 }
                             }else{
                                 homeActivity.killInnerInfo=info;
                             }
                         }else{
                             homeActivity.killInnerInfo=info;
                         }
                         if(homeActivity.killInnerInfo!=null){
                             homeActivity.onEventMainThread(homeActivity.killInnerInfo);
                         }
                     }
                     // Window requests follow in every outcome, so the dialog chain is never
                     // blocked here.
                     reqHomeWindows();
                 }
             });
        }else{
            reqHomeWindows();
        }
    }

    private void reqNewUserSign() {
        ArrayList<Integer> errorCodes = new ArrayList<>();
        // Code 615 is passed to setIgnoreCode for this request.
        errorCodes.add(615);
        App.retrofit.create(DollService.class).getNewUserSign().enqueue(
                new Tcallback<BaseEntity<SignEntity>>() {
                    @Override
                    public void onCallback(BaseEntity<SignEntity> data, int i) {
                        if (i > 0) {
                            if (data.data != null) {
                                show(clNewArea);
                                if (App.myAccount.data.newUser) {
                                    // New and returning users get different backgrounds and
                                    // countdown texts; when the timer ends the block hides.
                                    viewNewArea.setBackgroundResource(R.drawable.a20);
                                } else {
                                    viewNewArea.setBackgroundResource(R.drawable.n7);
                                }
                                if (newAreaTimer != null) {
                                    newAreaTimer.cancel();
                                    newAreaTimer = null;
                                }
                                newAreaTimer = new CountDownTimer(1000L * data.data.getLeftTime(), 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        String leftTime = DateUtils.getHMSTime(millisUntilFinished);
                                        if (App.myAccount.data.newUser) {
                                            tvNewAreaTime.setText(leftTime + "后神秘的新手村将会消失");
                                        } else {
                                            tvNewAreaTime.setText(leftTime + "后神秘的专属活动将会消失");
                                        }
                                    }

                                    @Override
                                    public void onFinish() {
                                        hide(clNewArea);
                                    }
                                };
                                newAreaTimer.start();
                            } else {
                                hide(clNewArea);
                            }
                        }
                    }
                }.acceptNullData(true).setIgnoreCode(errorCodes)
        );
    }



    public void showShareDialog(List<ActInfo> actInfos) {
        if (actInfos != null && !actInfos.isEmpty()) {
            ActInfo temp = actInfos.get(0);
            String lastTime = MMKV.defaultMMKV().decodeString(App.myAccount.data.userId + temp.getId() + "share", "");
            String shareFrequency = temp.getFrequency();
            temp.setLastTime("" + System.currentTimeMillis() / 1000);
            // Only the first share act is checked, with mode 1 of needShowAct; its time is saved
            // whether or not the dialog is queued.
            if (TransitionTime.needShowAct(lastTime, shareFrequency, 1)) {
                mDialogManager.push(new HomeDialogManager.DialogModel(temp, 2));
            }
            MMKV.defaultMMKV().encode(App.myAccount.data.userId + temp.getId() + "share", temp.getLastTime());
        }
        showInviteCouponDialog();
    }

    private void showInviteCouponDialog() {
        if (inviteCoupon != null) {
            // The invite coupon is queued each time it is present, with no once-only flag.
            mDialogManager.push(new HomeDialogManager.DialogModel(inviteCoupon, 1));
        }
        showInviteRewardDialog();
    }

    private void showInviteRewardDialog() {
        if (inviteRewards != null && !inviteRewards.isEmpty()) {
            // The first invite reward is offered once per user and reward id, the same way as the
            // coupon-send dialog.
            if (Boolean.valueOf(MMKV.defaultMMKV().decodeBool(App.myAccount.data.userId + inviteRewards.get(0).getId() + "invite", true))) {
                MMKV.defaultMMKV().encode(App.myAccount.data.userId + inviteRewards.get(0).getId() + "invite", false);
                mDialogManager.push(new HomeDialogManager.DialogModel(inviteRewards.get(0), 5));
            }
        }
        startActDialogs();
    }

    /**
     * Choosing 0 opens the invite page and reports "box_invite" when data dots are enabled; any
     * dismissal moves the queue to its next dialog.
     */
    public void showSharePresent(ActInfo sharePresent) {
        DialogUtils.showHomeShareDialog(getActivity(), sharePresent.getSubtitle(), sharePresent.getTitle(), sharePresent.getBtn_text(),
                new DialogUtils.IDialogSelect() {
                    @Override
                    public void onSelected(EasyDialog dialog, int selected) {
                        if (selected == 0) {//前往
                            APPUtils.jumpUrl(getContext(), "app://invitePage");
                            dialog.toggleDialog();
                            if(AppConfig.ENABLE_DATA_DOT){
                                MobclickAgent.onEvent(getContext(), "box_invite");
                            }
                        } else {//关闭

                            dialog.toggleDialog();
                        }
                    }
                }).getDialog().setOnDismissListener(dialog -> {
            onShareDialogDismiss(dialog);
        });
    }

    //receive dialog dismissed
    private static void onShareDialogDismiss(DialogInterface dialog) {
        // Static, so it goes through the static manager to the current fragment's queue.
        mDialogManager.runNext();
    }

    private void addFallObject(int speed, String path) {
        ImageLoader.getInstance().loadImage(App.LOADIMAGE_URL + path, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {

            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

            }

            @Override
            public void onLoadingComplete(String s, View view, Bitmap loadedImage) {
                if (loadedImage != null) {
                    BitmapDrawable drawable = new BitmapDrawable(getResources(), loadedImage);
                    // Each image falls at the theme speed, at its own pixel size, with wind 5.
                    FallObject fallObjectTemp = new FallObject.Builder(drawable).setSpeed(speed, true).setSize(loadedImage.getWidth(), loadedImage.getHeight(), true).setWind(5, true, true).build();
                    fallObjects.add(fallObjectTemp);
                    // The list goes to the view only when every path has loaded; the rate is 30
                    // divided by the path count in integer steps, so 4 paths give 7. A failed load
                    // never adds an object.
                    if (fallObjects.size() == animations.length) {
                        int rate = 30 / animations.length;
                        fv.addFallObject(fallObjects, rate);
                    }

                }
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {

            }
        });
    }


    @Override
    public void showActivitySignData(BaseEntity<ActivitySignEntity> info, int requestCode) {
        if (info != null) {
            // The sign-in dialog cannot be closed by tapping outside. Codes 615 and 616 stay
            // silent; other errors show the server message.
            if (info.code == 200 && info.data != null) {
                ExposedDialogFragment exposedDialogFragment = SignInDialog.newInstance(info.data);
                exposedDialogFragment.setCanceledOnTouchOutside(false);
                exposedDialogFragment.showAllowingLoss(getChildFragmentManager(), "signInDialog");
                exposedDialogFragment.setOnDismissListening(new ExposedDialogFragment.OnDismiss() {
                    @Override
                    public void OnDismiss() {
                        LogService.writeLog(getContext(), "签到活动弹窗：关闭");
                    }
                });
                return;
            } else if (info.code != 616 && info.code != 615) {
                ToastUtil.showToast(getContext(), info.msg);
            }
        }
        LogUtil.i("activitySign签到请求获取数据");
    }

    @Override
    public void showBanner(BaseEntity<BannerBaseInfo> info, int requestCode, Date date) {
        if (info != null && info.code == 200) {
            // An empty list hides the pager and dots, shows the bag icon and sets the count to
            // zero.
            if (info.data.getList() == null || info.data.getList().isEmpty()) {
                banners.clear();
                mBanner.setVisibility(View.GONE);
                llGuideGroup.setVisibility(View.GONE);
                show(ivBag);
                bannerCount=0;
            } else {
                hide(ivBag);
                List<BannerInfo> list = info.data.getList();

                // An earlier empty response left the pager hidden with count 0, so any non-empty
                // list differs from that count and shows it again.
                if (list.size() != bannerCount) {
                    mBanner.setVisibility(View.VISIBLE);
                    llGuideGroup.setVisibility(View.VISIBLE);
                }
                if (list.size() == 1) {
                    llGuideGroup.setVisibility(View.GONE);
                } else {
                    llGuideGroup.setVisibility(View.VISIBLE);
                }
                banners.clear();
                banners.addAll(list);
                bannerViews.clear();
                bannerCount = banners.size();
                // The old loop is removed before the new one starts, so only one bannerRunnable
                // chain runs.
                mHandler.removeCallbacks(bannerRunnable);
                if (banners.size() >= 2) {
                    banners.add(0, banners.get(banners.size() - 1));
                    banners.add(banners.get(1));
                }
                for (int i = 0; i < banners.size(); i++) {
                    // Page views are rebuilt for the new list, wrap copies included, to match
                    // GuidePageAdapter's positions.
                    View localView = LayoutInflater.from(App.mContext).inflate(R.layout.ao, null);
                    bannerViews.add(localView);
                }
                initGuideDots();
                startBannerLoop();
                guidePageAdapter.notifyDataSetChanged();
                // What is cached is the list as received, without the wrap-around copies.
                MMKV.defaultMMKV().encode("main_banner", JSON.toJSONString(list));

            }
        }
    }

    public void showBusinessDialog(ExpireCoupon coupon) {

        // getCondition() is in hundredths: whole units show as integers, others as decimals, so 1999
        // shows as 19.99. getEnd() is in seconds and is scaled to milliseconds for formatting.
        String couponContent = getResources().getString(
                R.string.p7,
                coupon.getCondition() % 100 == 0 ? String.valueOf(coupon.getCondition() / 100) : String.valueOf(coupon.getCondition() / 100f),
                String.valueOf(coupon.getExtra())
        );
        String couponDate = getResources().getString(
                R.string.p6,
                FormatUtils.transformToDateYMDHM(coupon.getEnd() * 1000L)
        );
        // Choosing 1 opens the wallet. Any dismissal moves businessIndex on and posts
        // businessRunnable after 500 ms, which keeps the business loop going.
        DialogUtils.showSendCouponDialog(getActivity(), String.valueOf(coupon.getExtra()), coupon.getName(), couponContent,
                couponDate, coupon.getBusinessLogo(), coupon.getBusinessName(),
                new DialogUtils.IDialogSelect() {
                    @Override
                    public void onSelected(EasyDialog dialog, int position) {
                        if (position == 1) {
                                LogService.writeLog(getContext(), "商户弹窗：去充值界面  " + businessIndex);
                                APPUtils.jumpUrl(getActivity(), "app://myWallet");
                        }
                    }
                }).getDialog().setOnDismissListener(dialog -> {
            businessIndex++;
            LogService.writeLog(getContext(), "商户弹窗：继续下一条数据" + businessIndex);
            mHandler.postDelayed(businessRunnable,500);
        });
    }

    public void showBuyPurchaseDialog(ActInfo temp) {
        // Returns when the fragment is detached, since the dialog needs the child fragment
        // manager.
        if(!isAdded()) return;
        ExposedDialogFragment exposedDialogFragment = BuyPurchaseDialog.newInstance(temp,false);
        exposedDialogFragment.setOnDismissListening(new ExposedDialogFragment.OnDismiss() {
            @Override
            public void OnDismiss() {
                // Dismissals are counted against total: with total 2, the first two dismissals
                // each run the next queued dialog and raise sum to 1 and 2; the third resets sum
                // and starts the business loop.
                if (sum >= total) {
                    sum = 0;
                    LogService.writeLog(getContext(), "活动弹窗谈弹完了，开启商户弹窗");
                    mHandler.post(businessRunnable);
                } else {
                    sum++;
                    mDialogManager.runNext();

                }
            }
        });
        exposedDialogFragment.showAllowingLoss(getChildFragmentManager(), "buyPurchaseDialog");
    }

    public void showTimeLimitDialog(HomeTimeOutIconEntity src) {
        ExposedDialogFragment exposedDialogFragment = TimeLimitDialog.newInstance(src);
        exposedDialogFragment.showAllowingLoss(getChildFragmentManager(), "timeLimitDialog");
        exposedDialogFragment.setOnDismissListening(new ExposedDialogFragment.OnDismiss() {
            @Override
            public void OnDismiss() {
                // Dismissal continues the chain with actRunnable, the one time-limit case where
                // reqTimeLimitWelfare did not post it.
                mHandler.post(actRunnable);

            }
        });
    }

    public void handleAddress() {
        String regionVersion = MMKV.defaultMMKV().decodeString("region_version");
        // Regions are downloaded when no version is stored or it differs from switchData's address
        // version; otherwise the cached JSON is used.
        if (TextUtils.isEmpty(regionVersion) || !TextUtils.equals(App.myAccount.data.switchData.addressVersion, regionVersion)) {
            App.retrofit.create(DollService.class)
                    .region(App.myAccount.data.sessionId)
                    .enqueue(new Callback<RegionWrap>() {
                        @Override
                        public void onResponse(Call<RegionWrap> call, final Response<RegionWrap> response) {
                            final RegionWrap region = response.body();
                            // A response that comes after the fragment left its activity is
                            // dropped.
                            if(getActivity()==null) return;
                            if (region != null && region.code == 200) {
                                // Parsing and saving run on the disk IO executor, off the main
                                // thread.
                                AppExecutors.diskIO().execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (APPUtils.isListEmpty(region.data.address)) {
                                            loadDefaultAddress();
                                        } else {
                                            AddressContext.setProvinces(region.data.address);
                                            // The cache and its version are saved only for a
                                            // non-empty address list; an empty list falls back to
                                            // the bundled regions.
                                            MMKV.defaultMMKV().encode("citys", new Gson().toJson(region));
                                            MMKV.defaultMMKV().encode("region_version", region.data.addressVersion);
                                        }
                                    }
                                });

                            }
                        }


                        @Override
                        public void onFailure(Call<RegionWrap> call, Throwable t) {
                            loadDefaultAddress();
                            System.out.println("throw:" + t.getMessage());
                        }
                    });
        } else {
            AppExecutors.diskIO().execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Any parse failure or missing cache falls back to the bundled regions.
                        RegionWrap cityWrap = new Gson().fromJson(MMKV.defaultMMKV().decodeString("citys"), RegionWrap.class);
                        if (APPUtils.isListEmpty(cityWrap.data.address)) {
                            loadDefaultAddress();
                        } else {
                            AddressContext.setProvinces(cityWrap.data.address);
                        }
                    } catch (Exception e) {
                        loadDefaultAddress();
                    }
                }
            });
        }
    }

    private void loadDefaultAddress() {
        AddressContext.loadRegions();
    }

    private void loadLocalSensitiveWords() {
        AssetManager am = App.mContext.getAssets();
        InputStream is = null;
        StringBuffer sb = new StringBuffer();
        try {
            is = am.open("senstiveword.txt");
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(is));
            // Only the first line of the asset is read, so the bundled words must be one
            // comma-separated line.
            sb.append(bufferedReader.readLine());
            String sensitiveWorld = sb.toString();
            MMKV.defaultMMKV().encode("save_sensitive_world", sensitiveWorld);
            SensitiveWordsUtils.init(Arrays.asList(sensitiveWorld.split(",")));
            LogService.writeLog(App.mContext, "读取本地敏感词成功");
        } catch (Exception e) {
            LogService.writeLog(App.mContext, "解析敏感词文件失败 " + e.getMessage());
            e.printStackTrace();
        } finally {
            try {
                // The asset stream is closed in finally whether or not parsing worked.
                if (is != null)
                    is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }


    /**
     * Keeps one page fragment per position and makes a new one only when the doll type at that
     * position has changed. showWaWaType and event 2040 call getItem directly to reach the live
     * pages, so repeated calls must return the same instance.
     */
    private class MyWaWaPagerAdapter extends FragmentPagerAdapter {
        private SparseArray<MainWawaFragment> fragments = new SparseArray<>();

        public MyWaWaPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            MainWawaFragment fragment = fragments.get(position);
            if (fragment == null || !fragment.equalType(dollTypeList.get(position))) {
                fragment = MainWawaFragment.newInstance(dollTypeList.get(position));
                fragments.put(position, fragment);
            }
            return fragment;
        }

        @Override
        public int getCount() {
            // Page count follows dollTypeList, which updateDollTypes replaces before notifying.
            return dollTypeList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return dollTypeList.get(position).getTypeName();
        }
    }

    private void reqDepositInfo() {
        App.retrofit.create(DollService.class).reqDepositInfo().enqueue(new Tcallback<BaseEntity<DepositInfo>>() {
            @Override
            public void onCallback(BaseEntity<DepositInfo> data, int i) {
                if (i > 0 && data.data != null) {
                    String couns = data.data.canNum;
                    // A positive deposit count scrolls as an endlessly repeating marquee, which
                    // needs single-line, focusable and selected; otherwise static text.
                    if (!TextUtils.isEmpty(couns) && Integer.parseInt(couns) > 0) {
                        tvExchangeMessage.setText(couns + "个寄存中、以小换大");
                        tvExchangeMessage.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                        tvExchangeMessage.setMarqueeRepeatLimit(-1);
                        tvExchangeMessage.setSingleLine(true);
                        tvExchangeMessage.setFocusable(true);
                        tvExchangeMessage.setSelected(true);
                    } else {
                        tvExchangeMessage.setText("以小换大");
                        tvExchangeMessage.setFocusable(false);
                    }
                }
            }
        });
    }

    private void reqQRCode() {
        App.retrofit.create(DollService.class).getQRCode("Android").enqueue(new Tcallback<BaseEntity<QRCodeBaseInfo>>() {
            @Override
            public void onCallback(BaseEntity<QRCodeBaseInfo> data, int i) {
                if (i > 0) {
                    // Invite code and picture are cached under these keys for later use.
                    MMKV.defaultMMKV().encode("ivt_cd", data.data.inviteCode);
                    MMKV.defaultMMKV().encode("ivt_qrcd", data.data.invitePicture);
                }

            }
        });
    }

    public void getLebi() {
        App.retrofit.create(DollService.class).getMyLeBi().enqueue(new Tcallback<BaseEntity<MyLeBiBean.Data>>() {
            @Override
            public void onCallback(BaseEntity<MyLeBiBean.Data> data, int i) {
                if (i > 0) {
                    // Balances are stored as strings on the account, then shown by
                    // refreshCoinViews.
                    App.myAccount.data.amount = "" + data.data.getCoin();
                    App.myAccount.data.silverCoin = "" + data.data.getSilverCoin();
                    refreshCoinViews();
                }
            }
        });
    }

    private class HeadViewPagerListener implements ViewPager.OnPageChangeListener {
        LinearLayout guideGroup;

        public HeadViewPagerListener(LinearLayout mLlGuideGroup) {
            this.guideGroup = mLlGuideGroup;
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // With the wrap-around list [C, A, B, C, A], position 0 jumps without animation to 3
            // and position 4 to 1. Any other position selects dot position - 1, so position 2 (B)
            // lights dot 1.
            if (banners == null || banners.size() < 2) return;
            if (position == 0) {
                int a = banners.size() - 2;
                mBanner.setCurrentItem(a, false);
            } else if (position == banners.size() - 1) {
                mBanner.setCurrentItem(1, false);
            } else {
                for (int i = 0; i < bannerCount; i++) {
                    if (i == position - 1) {
                        guideGroup.getChildAt(i).setBackgroundResource(R.drawable.gk);
                    } else {
                        guideGroup.getChildAt(i).setBackgroundResource(R.drawable.gl);
                    }
                }
            }


        }
    }

    class GuidePageAdapter extends PagerAdapter {

        public int getCount() {
            // Count includes the two wrap copies when there are at least two banners.
            return banners.size();
        }

        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        public Object instantiateItem(ViewGroup container, final int position) {

            final View currentView = bannerViews.get(position);
            ImageView img = currentView.findViewById(R.id.p2);
            String url = banners.get(position).getFileid();
            ImageUtil.loadInto(MainFragment.this, url, img);
            currentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is checked because the banner list can be replaced after this
                    // listener was set.
                    if (position < banners.size()) {
                        String jumpUrl = banners.get(position).getUrl();
                        if (!TextUtils.isEmpty(jumpUrl)) {
                            APPUtils.jumpUrl(getContext(), jumpUrl);
                        }
                    }
                }
            });

            // An Android view can have only one parent, so a reused page view is first removed
            // from its old parent, which clears every child of that parent.
            ViewGroup parent = (ViewGroup) currentView.getParent();
            if (parent != null) {
                parent.removeAllViews();
            }
            container.addView(currentView);
            return currentView;
        }

        /**
         * Removes the passed page view, which stays valid after bannerViews is rebuilt.
         */
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
