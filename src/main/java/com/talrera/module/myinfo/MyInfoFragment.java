package com.talrera.module.myinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.fastjson.JSON;
import com.valvilix.dajiale.R;
import com.talrera.bean.Data;
import com.talrera.bean.HomeTimeOutIconEntity;
import com.talrera.bean.MyLeBiBean;
import com.talrera.bean.account.Account;
import com.talrera.bean.main.AdLiteral;
import com.talrera.bean.main.AdServiceInfo;
import com.talrera.bean.other.ActInfo;
import com.talrera.bean.other.MyServer;
import com.talrera.bean.other.SecBanner;
import com.talrera.bean.other.UserInfo;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.bean.MsgEvent;
import com.talrera.compose.net.Tcallback;
import com.talrera.module.agora.record.InteractionRecordActivity;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.BaseFragment;
import com.talrera.module.coin.buycoin.IBuyCoinMVP;
import com.talrera.module.collection.CollectionActivity;
import com.talrera.module.common.AddWxWelfareDialog;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.common.TimeLimitDialog;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.Gdm;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.module.coupon.CouponActivity;
import com.talrera.module.customerService.DollsRecordActivity;
import com.talrera.module.dolls.MyDollActivity;
import com.talrera.module.kefu.KefuWeb;
import com.talrera.module.main.ExchangeRecordActivity;
import com.talrera.module.main.HomeActivity;
import com.talrera.module.main.MainFragment;
import com.talrera.module.main.WebViewActivity;
import com.talrera.module.myinfo.act.ActCenterActivity;
import com.talrera.module.myinfo.personalinfo.PersonalInfoActivity;
import com.talrera.module.myinfo.seckill.SeckillFragment;
import com.talrera.module.myinfo.settings.SettingYoungModelActivity;
import com.talrera.module.myinfo.settings.SettingsActivity;
import com.talrera.module.myinfo.settings.YoungModelPasswordActivity;
import com.talrera.module.notice.MsgCenterActivity;
import com.talrera.module.order.OrderActivity;
import com.talrera.net.DollService;
import com.talrera.repository.AppDatabase;
import com.talrera.repository.MsgType;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.talrera.util.DialogUtils;
import com.talrera.util.LogUtil;
import com.talrera.util.ToastUtil;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.CusImageView;
import com.talrera.view.ShapeView;
import com.talrera.view.dialog.EasyDialog;
import com.tencent.mmkv.MMKV;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 个人中心
 */
public class MyInfoFragment extends BaseFragment {

    @BindView(R.id.jn)
    CusImageView cvAvatar;
    @BindView(R.id.alm)
    TextView tvName;
    @BindView(R.id.ae9)
    TextView tvId;
    @BindView(R.id.agf)
    TextView tvCoin;
    @BindView(R.id.a6e)
    RecyclerView rvList;
    @BindView(R.id.akl)
    TextView tvJczCount;
    @BindView(R.id.akk)
    TextView tvJcz;
    @BindView(R.id.akm)
    TextView tvJczTips;
    @BindView(R.id.a9d)
    Space spaceHeadBottom;
    @BindView(R.id.a9c)
    Space spaceHead;
    @BindView(R.id.v_)
    ImageView ivWelfare;
    @BindView(R.id.pz)
    ImageView ivBag;
    @BindView(R.id.qw)
    ImageView ivCoin;
    @BindView(R.id.agh)
    TextView tvCoinDesc;
    @BindView(R.id.agj)
    TextView tvCoinTips;
    @BindView(R.id.nh)
    Guideline gl;
    @BindView(R.id.a9p)
    Space spaceWelfare;
    @BindView(R.id.yc)
    LottieAnimationView lottieCoin;
    @BindView(R.id.ct)
    ImageView base;
    @BindView(R.id.aap)
    ShapeView svBase;
    @BindView(R.id.ald)
    TextView tvMore;
    @BindView(R.id.ab1)
    ShapeView svMore;
    @BindView(R.id.a7t)
    FrameLayout seckillFrame;
    @BindView(R.id.as5)
    TextView tvWelfareCoin;

    private MyServiceAdapter serviceAdapter;
    private String userId;
    private String avatarUrl;
    private String nickName;
    /**
     * serviceTitles and serviceIcons are read pairwise by index, so both must keep the same length
     * and order. onServiceClicked compares titles 0 to 11 by index.
     */
    private String[] serviceTitles = new String[]{"我的订单", "任务奖励", "活动中心", "消息中心", "收藏夹", "游戏记录", "兑换记录", "互动记录", "卡包券", "帮助反馈", "青少年模式", "设置"};
    private int[] serviceIcons = new int[]{R.drawable.wl, R.drawable.wt, R.drawable.w3, R.drawable.wj, R.drawable.w5, R.drawable.wc, R.drawable.w7, R.drawable.wg, R.drawable.w4, R.drawable.we, R.drawable.wu, R.drawable.wo};
    private List<MyServer> services = new ArrayList<>();
    public UserInfo myInfo;

    @Override
    protected int setContentView() {
        return R.layout.hj;
    }

    @Override
    protected void initData() {

        // Restores the account from its persisted JSON when the in-memory one is absent.
        // Everything below dereferences App.myAccount.data.
        if (App.myAccount == null) {
            String s = MMKV.defaultMMKV().decodeString("save_my_account_data", "");
            LogService.writeLog(getContext(), "MyInfoFragment:" + s);
            LogUtil.i("--MyInfoFragment myAccountString-->" + s);
            App.myAccount = JSON.parseObject(s, Account.class);
        }

        userId = App.myAccount.data.userId;
        avatarUrl = App.myAccount.data.avatar;
        nickName = App.myAccount.data.nick;
        updateProfileViews();
        loadSeckill();

        // 初始化 adapter
        serviceAdapter = new MyServiceAdapter(getContext(), services);
        // 设置布局管理器
        GridLayoutManager manager = new GridLayoutManager(requireContext(), 4); // 一行4个
        // Nested scrolling is turned off on the grid so scrolling is left to the enclosing scroll
        // parent.
        rvList.setNestedScrollingEnabled(false);
        rvList.setLayoutManager(manager);
        rvList.setAdapter(serviceAdapter);

        // 分隔线 — 单位：px
        int offset14 = App.mContext.getResources().getDimensionPixelSize(R.dimen.pb);

        int offset19 = App.mContext.getResources().getDimensionPixelSize(R.dimen.sg);
        int offset20 = App.mContext.getResources().getDimensionPixelSize(R.dimen.t6);

        int offset21 = App.mContext.getResources().getDimensionPixelSize(R.dimen.su);
        int offset23 = App.mContext.getResources().getDimensionPixelSize(R.dimen.x9);

        Gdm grid = new Gdm(offset20, offset19, offset14, offset21, offset23);
        rvList.addItemDecoration(grid);

        initMyServerData();
        // This separate subscriber object is registered sticky, so a time-limit event posted
        // before this point is still delivered. It is unregistered in onDestroy.
        EventBus.getDefault().registerSticky(timeLimitSubscriber);
        loadAdPopup();
        observeUnreadMessages();
    }

    private void updateProfileViews() {
        if (!TextUtils.isEmpty(avatarUrl)) {
            ImageUtil.loadInto(this, avatarUrl, cvAvatar);
        }
        if (!TextUtils.isEmpty(nickName)) {
            tvName.setText(nickName);
        } else {
            Data data = App.myAccount.data;
            // With no nick, the phone number is shown as the name.
            tvName.setText(TextUtils.isEmpty(data.nick) ? data.phone : data.nick);
        }
        // A missing id is shown as a blank after the label rather than "null".
        if (TextUtils.isEmpty(userId)) {
            userId = "";
        }
        tvId.setText(String.format("ID：%s", userId));
        tvCoin.setText(App.myAccount.data.amount);
    }

    public void initMyServerData() {
        for (int i = 0; i < serviceTitles.length; i++) {
            MyServer server = new MyServer();
            server.setText(serviceTitles[i]);
            server.setIcon(serviceIcons[i]);
            services.add(server);
        }
        addOnlineService();
        serviceAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so the onEventMainThread handlers
        // stay active while the fragment is hidden or stopped.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().unregister(timeLimitSubscriber);
    }

    /**
     * Created with no looper argument, so it binds to the looper of the thread that constructs the
     * fragment. showActDialogTask runs there.
     */
    private Handler handler = new Handler();
    ActInfo currentActInfo;

    @Override
    public void onDoubleTapRefresh() {
        super.onDoubleTapRefresh();
        refreshUserInfo();
    }

    public void onEventMainThread(Account account) {
        if (account != null) {
            Data data = account.data;
            tvName.setText(TextUtils.isEmpty(data.nick) ? data.phone : data.nick);
            tvCoin.setText(App.myAccount.data.amount);
            ImageUtil.loadInto(this, Account.curSelf().data.avatar, cvAvatar);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            try {
                refreshUserInfo();
                // Only the head is read here. Entries are removed solely from the dialog callbacks
                // in showActDialogTask.
                if (MainFragment.showMyInfoList != null && !MainFragment.showMyInfoList.isEmpty()) {
                    LogService.writeLog(getContext(), "个人界面展示活动弹窗：显示一个");
                    currentActInfo = MainFragment.showMyInfoList.get(0);
                    // Posted rather than run directly, so the dialog is shown after the current
                    // visibility change finishes.
                    handler.post(showActDialogTask);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows the head of MainFragment.showMyInfoList. On close, and on most link clicks, it removes
     * the head and reposts itself while entries remain, so the queued dialogs appear one after
     * another.
     */
    private Runnable showActDialogTask = new Runnable() {
        @Override
        public void run() {
            DialogUtils.showHomeActDialog(getActivity(), currentActInfo.getImage(), new DialogUtils.IDialogSelect() {
                @Override
                public void onSelected(EasyDialog dialog, int msg) {
                    switch (msg) {
                        case 0:
                            dialog.dismissDialog();
                            LogService.writeLog(getContext(), "个人界面展示活动弹窗：点击关闭，下一个");
                            if (!MainFragment.showMyInfoList.isEmpty()) {
                                MainFragment.showMyInfoList.remove(0);
                                if (!MainFragment.showMyInfoList.isEmpty()) {
                                    currentActInfo = MainFragment.showMyInfoList.get(0);
                                    handler.post(showActDialogTask);
                                } else {
                                    LogService.writeLog(getContext(), "个人界面展示活动弹窗：点击关闭，没有下一个");
                                }
                            } else {
                                LogService.writeLog(getContext(), "个人界面展示活动弹窗：点击关闭，没有下一个");
                            }
                            break;
                        case 1:
                            String url = currentActInfo.getUrl();
                            if (!TextUtils.isEmpty(url)) {
                                if (url.startsWith("app://")) {
                                    APPUtils.jumpUrl(getContext(), url);
                                } else {
                                    WebViewActivity.toWebView(getActivity(), url);
                                }
                            }
                            if (AppConfig.ENABLE_DATA_DOT) {
                                MobclickAgent.onEvent(getContext(), "box_activity");
                            }
                            dialog.dismissDialog();
                            if (!TextUtils.isEmpty(url) && url.startsWith("app://")) {
                                boolean contains = url.contains("jump_dollpage");
                                boolean contains2 = url.contains("creditMall");
                                boolean contains3 = url.contains("gotoDollClassify");
                                if (contains || contains2 || contains3) {
                                    return;
                                }
                            }
                            LogService.writeLog(getContext(), "个人界面展示活动弹窗：点击链接，下一个");
                            if (!MainFragment.showMyInfoList.isEmpty()) {
                                MainFragment.showMyInfoList.remove(0);
                                if (!MainFragment.showMyInfoList.isEmpty()) {
                                    currentActInfo = MainFragment.showMyInfoList.get(0);
                                    handler.post(showActDialogTask);
                                } else {
                                    LogService.writeLog(getContext(), "个人界面展示活动弹窗：点击链接，没有下一个");
                                }
                            } else {
                                LogService.writeLog(getContext(), "个人界面展示活动弹窗：点击链接，没有下一个");
                            }
                            break;
                    }
                }
            });
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        try {
            App.retrofit.create(IBuyCoinMVP.Model.class).getMyLeBi().enqueue(new Callback<MyLeBiBean>() {
                @Override
                public void onResponse(Call<MyLeBiBean> call, Response<MyLeBiBean> response) {
                    // A missing body or data throws inside this try and is only logged. The
                    // previous amount is then kept.
                    try {
                        if (response.body().getCode() == 200) {
                            App.myAccount.data.amount = "" + response.body().getData().getCoin();
                            // Posting the shared account triggers onEventMainThread(Account),
                            // which redraws the name, the coin text and the avatar.
                            EventBus.getDefault().post(App.myAccount);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<MyLeBiBean> call, Throwable t) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // This flag is true only between onStart and onStop, so other screens can tell whether the
        // personal center is showing.
        BaseActivity.isVisiblePersonalCenter = true;
        // User info is refetched on every start, on being unhidden and on double-tap refresh. Each
        // successful response overwrites myInfo and redraws through applyUserInfo.
        refreshUserInfo();
    }

    @Override
    public void onStop() {
        super.onStop();
        BaseActivity.isVisiblePersonalCenter = false;
    }

    @OnClick({R.id.qw, R.id.v_, R.id.pz, R.id.ct})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.qw:
                APPUtils.jumpUrl(fragmentActivity, "app://myWallet");
                break;
            case R.id.v_:
                TomorrowWelfareDialog.newInstance().showAllowingLoss(getChildFragmentManager(), null);
                break;
            case R.id.pz:
                Intent intent0 = new Intent(fragmentActivity, MyDollActivity.class);
                startActivity(intent0);
                break;
            case R.id.ct:
                Intent intent1 = new Intent(fragmentActivity, PersonalInfoActivity.class);
                startActivity(intent1);
                break;
        }
    }

    public void onEventMainThread(UserInfo userInfo) {
        if (userInfo != null) {
            myInfo = userInfo;
        }
    }

    public void onEventMainThread(MsgEvent msgEvent) {
        int what = msgEvent.what;
        switch (what) {
            // 2003 carries an unread count in arg; any positive count turns on the home activity
            // dot. 2004 redraws the coin text from the shared account.
            case 2003:
                int num = msgEvent.arg;
                if (getActivity() instanceof HomeActivity) {
                    ((HomeActivity) getActivity()).showControllableDot(num > 0);
                }
                break;
            case 2004:
                tvCoin.setText(App.myAccount.data.amount);
                break;
        }
    }

    public void onEventMainThread(Integer integer) {

    }

    private void openCustomerService() {
        // switchData.customerService chooses between the in-app service page and the email dialog.
        // The analytics event is sent in both cases when data dots are enabled.
        if (App.myAccount.data.switchData.customerService) {
            KefuWeb.newInstance((BaseActivity) getActivity()).launchKefu(null);
        } else {
            showCustomerServiceDialog();
        }
        if (AppConfig.ENABLE_DATA_DOT) {
            MobclickAgent.onEvent(getContext(), "personal_service");
        }
    }

    private static void copyToClipboard(String text, View view) {
        APPUtils.copyToClipboard(App.mContext, text);
        ToastUtil.show("复制成功！");
    }

    private Object timeLimitSubscriber = new Object() {
        @SuppressWarnings("unused")
        public void onEventMainThread(HomeTimeOutIconEntity data) {
            LogService.writeLog(App.mContext, "个人中心弹限时礼包：" + data.toString());
            // The sticky event is removed once handled, so the same event does not reopen the
            // dialog on a later sticky registration.
            EventBus.getDefault().removeStickyEvent(data);
            TimeLimitDialog.newInstance(data)
                    .showAllowingLoss(MyInfoFragment.this.getFragmentManager(), "timeLimitDialog");
            if (MyInfoFragment.this.getActivity() instanceof HomeActivity) {
                ((HomeActivity) MyInfoFragment.this.getActivity()).setWelfareViewVisibility(View.VISIBLE);
                ((HomeActivity) MyInfoFragment.this.getActivity()).setWelfareViewData(data);
                // The key combines the user id and product id, so each user and product keeps its
                // own stored last time.
                MMKV.defaultMMKV().encode(App.myAccount.data.userId + "_TimeLimitWelfare_" + data.getProductId(), data.getLastTime());
            }
        }
    };

    private void observeUnreadMessages() {
        final AppDatabase db = AppDatabase.getInstance(requireContext());
        db.unreadDao().loadAllAsync(Account.curUid()).observe(this, new Observer<List<MsgType>>() {
            @Override
            public void onChanged(List<MsgType> msgTypes) {
                int sum = 0;
                // An empty or null list leaves sum at 0, which clears the message-center dot.
                if (msgTypes != null && msgTypes.size() > 0) {
                    for (MsgType msgType : msgTypes) {
                        sum = sum + msgType.getUnread();
                    }
                }
                // Index 3 must stay "消息中心": initMyServerData fills the titles in order and the
                // online-service entry is inserted at 9, after it. This observer is registered
                // only after initMyServerData in initData, so the list is already filled when it
                // fires.
                MyServer myServer = services.get(3);
                myServer.setRedDot(sum);
                serviceAdapter.notifyItemChanged(3);
            }
        });
    }

    /**
     * Dispatch is by title text rather than grid position, so entries inserted into services need
     * no renumbering here. Any text not in serviceTitles opens customer service. The red dot is
     * cleared locally before navigating.
     */
    private void onServiceClicked(MyServer store) {
        store.setRedDot(0);
        String text = store.getText();
        if (serviceTitles[0].equals(text)) {
            OrderActivity.start(fragmentActivity, 0, 0);
        } else if (serviceTitles[1].equals(text)) {
            WebViewActivity.toWebView(fragmentActivity, AppConfig.H5Task);
        } else if (serviceTitles[2].equals(text)) {
            Intent intent0 = new Intent(fragmentActivity, ActCenterActivity.class);
            startActivity(intent0);
        } else if (serviceTitles[3].equals(text)) {
            APPUtils.startActivity(fragmentActivity, MsgCenterActivity.class);
        } else if (serviceTitles[4].equals(text)) {
            Intent intent1 = new Intent(fragmentActivity, CollectionActivity.class);
            startActivity(intent1);
        } else if (serviceTitles[5].equals(text)) {
            DollsRecordActivity.startDollsSelectorActivity(fragmentActivity, userId, 1);
        } else if (serviceTitles[6].equals(text)) {
            ExchangeRecordActivity.start(fragmentActivity);
        } else if (serviceTitles[7].equals(text)) {
            InteractionRecordActivity.start(fragmentActivity);
        } else if (serviceTitles[8].equals(text)) {
            Intent intent8 = new Intent(fragmentActivity, CouponActivity.class);
            startActivity(intent8);
        } else if (serviceTitles[9].equals(text)) {
            WebViewActivity.toWebView(fragmentActivity, AppConfig.QUESTION_URL);
        } else if (serviceTitles[10].equals(text)) {
            if (Account.isYouthOpen()) {
                APPUtils.startActivity(fragmentActivity, YoungModelPasswordActivity.class);
            } else {
                APPUtils.startActivity(fragmentActivity, SettingYoungModelActivity.class);
            }
        } else if (serviceTitles[11].equals(text)) {
            Intent intent2 = new Intent(fragmentActivity, SettingsActivity.class);
            startActivity(intent2);
        } else {
            openCustomerService();
        }
    }

    private void loadAdPopup() {
        App.retrofit.create(DollService.class).reqAdService(
                "djl",
                AdLiteral.Position.Person.ordinal(),
                AdLiteral.Scene.Page.ordinal(),
                null,
                null
        ).enqueue(new Tcallback<BaseEntity<AdServiceInfo>>() {
            @Override
            public void onCallback(BaseEntity<AdServiceInfo> result, int code) {
                if (code > 0) {
                    // Only the first popup entry is shown; the rest of the list is ignored.
                    List<AdServiceInfo.AdServiceInnerInfo> popUpList = result.data.popUpList;
                    if (popUpList == null || popUpList.isEmpty()) {
                        return;
                    }
                    AddWxWelfareDialog.newInstance(popUpList.get(0)).showAllowingLoss(getChildFragmentManager(), null);
                }
            }
        });
    }

    private void loadSeckill() {
        App.retrofit.create(DollService.class).reqSeckill(0)
                .enqueue(new Tcallback<BaseEntity<SecBanner>>() {
                    @Override
                    public void onCallback(BaseEntity<SecBanner> result, int code) {
                        // The response may arrive after the view is gone, so getView is checked.
                        // An empty list hides the frame.
                        if (code > -1 && getView() != null && !APPUtils.isListEmpty(result.data.list)) {
                            show(seckillFrame);
                            FragmentManager childFragmentManager = getChildFragmentManager();
                            // Only one SeckillFragment is added to the container. Later loads that
                            // find one already present just show the frame.
                            // commitAllowingStateLoss lets the commit go through after the state
                            // has been saved.
                            if (childFragmentManager.findFragmentById(R.id.a7t) == null
                                    && getView() != null) {
                                getView().findViewById(R.id.a7t).setVisibility(View.VISIBLE);
                                SeckillFragment fragment = SeckillFragment.newInstance(result.data);
                                childFragmentManager.beginTransaction().replace(R.id.a7t, fragment).commitAllowingStateLoss();
                            }
                        } else {
                            hide(seckillFrame);
                        }
                    }
                });
    }

    private void refreshUserInfo() {
        App.retrofit.create(DollService.class)
                .reqUserInfo()
                .enqueue(new Tcallback<BaseEntity<UserInfo>>() {
                    @Override
                    public void onCallback(BaseEntity<UserInfo> result, int code) {
                        if (code > 0) {
                            myInfo = result.data;
                            applyUserInfo();
                        }
                    }
                });
    }

    private void showCustomerServiceDialog() {
        final String email = "service@support.example";
        MessageDialog.newIns()
                .setTitle("联系客服")
                .setMsg("客服邮箱：" + email)
                .setButton("关闭", "复制邮箱")
                .setOnClickListener(view -> copyToClipboard(email, view))
                .showAllowingLoss(getChildFragmentManager(), null);
    }

    private void applyUserInfo() {
        UserInfo info = this.myInfo;
        // The values are written back into the shared App.myAccount, so code reading the account
        // afterwards sees the refreshed amount, silver coin and phone.
        App.myAccount.data.amount = info.getAmount();
        App.myAccount.data.silverCoin = info.getSilverAmount();
        App.myAccount.data.phone = info.phone;
        tvJczCount.setText("" + info.noSubmitCatchCount);
        tvCoin.setText(App.myAccount.data.amount);

        // With turntableEnd 0, a fixed prompt is shown. Otherwise the count left to the next
        // reward step is shown. dayRecharge 0 to 2 gives 1; 3 gives 2 and 4 gives 1 (toward 5); 5
        // gives 5 and 9 gives 1 (toward 10). From 10 on, a different message is shown.
        if (info.turntableEnd == 0) {
            tvCoinTips.setText("备好金币，\n快人一步");
        } else {
            int dayRecharge = info.dayRecharge;
            if (dayRecharge >= 10) {
                tvCoinTips.setText("追求完美，优秀如你，\n记得转转盘哦");
            } else {
                int desc = 1;
                if (dayRecharge >= 3) {
                    if (dayRecharge >= 3 && dayRecharge < 5) {
                        desc = 5 - dayRecharge;
                    } else if (dayRecharge >= 5) {
                        desc = 10 - dayRecharge;
                    }
                }
                tvCoinTips.setText(String.format("今日再充%d笔，\n即可获得1次转盘机会", desc));
            }
        }

        // The params are changed in place. With tomorrowDesc, the bottom is anchored to base;
        // without it, the top is anchored to spaceHead. Each branch unsets the other constraint so
        // only one applies.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) spaceHeadBottom.getLayoutParams();
        if (!TextUtils.isEmpty(info.tomorrowDesc)) {
            show(ivWelfare, tvWelfareCoin, lottieCoin);
            tvWelfareCoin.setText(info.tomorrowDesc);
            params.topToTop = ConstraintLayout.LayoutParams.UNSET;
            params.bottomToBottom = base.getId();
            // Guards against restarting the animation on every user-info refresh while it is
            // already playing.
            if (!lottieCoin.isAnimating()) {
                lottieCoin.playAnimation();
            }
        } else {
            hide(ivWelfare, tvWelfareCoin, lottieCoin);
            lottieCoin.cancelAnimation();
            params.topToTop = spaceHead.getId();
            params.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
        }
    }

    private void addOnlineService() {
        // Inserted at index 9, this becomes the 13th grid entry. Its title matches none of
        // serviceTitles, so clicks on it fall through to openCustomerService in onServiceClicked.
        MyServer store = new MyServer();
        store.setIcon(R.drawable.wi);
        store.setText("在线客服");
        // 插入到“卡包券”和“帮助反馈”之间
        services.add(9, store);
    }

    /**
     * Binds each MyServer to its icon, title and red dot. The dot is visible only when the count
     * is above 0.
     */
    private class MyServiceAdapter extends RecyclerAdapter<MyServer> {
        public MyServiceAdapter(Context context, List<MyServer> dataList) {
            super(context, R.layout.ks, dataList);
        }

        @Override
        protected void convert(BaseViewHolder helper, final MyServer store) {
            helper.setImageResource(R.id.og, store.icon);
            helper.setText(com.lihang.R.id.title, store.text);
            helper.setVisible(R.id.aay, store.getRedDot() > 0);

            helper.setOnItemClickListener(view -> handleItemClick(store, view));
        }

        private void handleItemClick(final MyServer store, View view) {
            onServiceClicked(store);
        }
    }

}
