/*
 * Runs the screen where the user picks won dolls to ship, sets a delivery address and either gets
 * free postage or pays it. Loading runs as a fixed chain. initData fetches the default address,
 * reqPostage then loads the express configuration, and updateView picks mExpress. Only after that
 * does reqCommitDoll load the dolls, because the doll callback reads mExpress. Dolls are shown as
 * grouped rows in mDollAdp, built by groupDoll, plus a horizontal header strip in mFreeAdp.
 * Selection is capped by server limits, and each selection change calls verifyPostage, whose
 * answer sets postageStatus. Submitting goes through orderCommit and tryCommitOrder, which pick a
 * free or coupon commit, a coin commit or a cash payment, and a successful payment ends in
 * handleSetAddress.
 */
package com.talrera.module.dolls.dollsorder;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvilix.dajiale.R;
import com.talrera.bean.DollKind;
import com.talrera.bean.MixDollDetail;
import com.talrera.bean.address.AddressEntity;
import com.talrera.bean.address.OrderEntity;
import com.talrera.bean.chekdolls.ExpressEntity;
import com.talrera.bean.dolls.DollWrap;
import com.talrera.bean.im.Message;
import com.talrera.bean.other.Announcement;
import com.talrera.bean.other.CouponInfoV2;
import com.talrera.bean.other.Express;
import com.talrera.bean.other.FastPurchaseItem;
import com.talrera.bean.other.PayPostageTypeEntity;
import com.talrera.bean.other.PhoneBind;
import com.talrera.bean.other.UserDollsEntity;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.bean.MsgEvent;
import com.talrera.compose.bean.PayReqV2;
import com.talrera.compose.bean.QueryOrderResp;
import com.talrera.compose.main.ComposeManager;
import com.talrera.compose.net.Tcallback;
import com.talrera.compose.pay.PayAdapter;
import com.talrera.compose.util.LUtils;
import com.talrera.constant.MyConstants;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.MyContext;
import com.talrera.module.common.ExpressDialog;
import com.talrera.module.common.FetchCouponDialog;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.common.PreChooseDialog;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.Group;
import com.talrera.module.common.adapter.GroupAdapter;
import com.talrera.module.common.adapter.LinearDivider;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.module.dolls.ChangeDollsNewDialog;
import com.talrera.module.dolls.RuleDialog;
import com.talrera.module.main.PhoneLoginActivity;
import com.talrera.module.order.OrderActivity;
import com.talrera.net.DollService;
import com.talrera.repository.AppExecutors;
import com.talrera.util.APPUtils;
import com.talrera.util.DialogUtils;
import com.talrera.util.FormatUtils;
import com.talrera.util.LogUtil;
import com.talrera.util.NoFastClickUtils;
import com.talrera.util.ToastUtil;
import com.talrera.view.AnnounceView;
import com.talrera.view.ShapeText;
import com.talrera.view.ShapeView;
import com.talrera.view.dialog.EasyDialog;
import com.tencent.mmkv.MMKV;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;

import org.litepal.LitePal;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Selection state is spread over three places: each doll bean's isSelected flag, the adapters'
 * lists of selected items, and DollKind.selectCount for grouped suits. selectDollsGroup is the
 * helper that updates all three together, so new selection code should go through it.
 */
public class CommitOrderActivity extends BaseActivity<IDollsOrderMVP.Model, DollsOrderPresenter> {

    /**
     * Result extra that handleSetAddress sets to true, together with RESULT_OK, when the screen
     * was opened with type FromNotice.
     */
    public static final String IS_FINISH = "isFinish";
    /**
     * Values stored in type. FromNotice changes two things: an empty doll list closes the screen,
     * and success returns a result instead of opening OrderActivity.
     */
    public static final int FromNotice = 1;//从通知进入
    public static final int FromDolls = 2;//从娃娃列表进入

    /**
     * ExpressNormal and ExpressFast are the two values mExpressType takes. ExpressMultiple is only
     * written into mOptionalExpressType, where it means the configuration lists several express
     * entries and the express chooser may open.
     */
    public static final int ExpressNormal = 10;
    public static final int ExpressFast = 20;
    public final int ExpressMultiple = 30;

    public static final int SDK_PAY_FLAG = 21;
    /**
     * Request code for the address management screen; onActivityResult reads the chosen address
     * back under the extra key addressbean.
     */
    private static final int REQUEST_CODE = 0;

    public static final String POSTAGE = "postage";
    public static final String TYPE = "type";//该变量为了用于区分跳转之后是否需要finish该界面
    /**
     * Used twice: as the enter extra passed to the address manager, and as the request code for
     * phone binding, whose OK result re-runs verifyPostage.
     */
    private static final int BIND_PHONE_CODE = 3001;
    @BindView(R.id.sv_base)
    ImageView svBase;
    @BindView(R.id.vAnnounce)
    AnnounceView vAnnounce;
    @BindView(R.id.rv_doll)
    RecyclerView rvDoll;
    @BindView(R.id.tv_charge)
    TextView tvCharge;
    @BindView(R.id.bn_coupon)
    ConstraintLayout bnCoupon;//包邮券按钮
    @BindView(R.id.tv_left_coupon)
    TextView tvLeftCoupon;
    @BindView(R.id.iv_coupon_check)
    ImageView ivCouponCheck;

    @BindView(R.id.bn_choose_express)
    ConstraintLayout bnChooseExpress;
    @BindView(R.id.iv_select_all)
    ImageView ivSelectAll;
    //地址
    @BindView(R.id.tv_real_name)
    TextView tvRealName;
    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    @BindView(R.id.tv_receive_addr)
    TextView tvReceiveAddr;
    @BindView(R.id.tv_input_receive_addr)
    TextView tvInputReceiveAddr;
    @BindView(R.id.cl_has_address)
    ConstraintLayout clHasAddress;
    @BindView(R.id.st_logistics)
    ShapeText stLogistics;
    @BindView(R.id.tv_free_count)
    TextView tvFreeCount;
    @BindView(R.id.tv_count)
    TextView tvCount;
    /**
     * Express entry currently in use, set by updateView and by the express chooser. It stays null
     * until the express request succeeds, and both doll callbacks dereference it.
     */
    private ExpressEntity mExpress;
    /**
     * Whole express configuration from reqExpress. updateView overwrites its couponCount with the
     * size of couponList and may replace an empty expressConfList with a single fallback entry.
     */
    private Express mExpressInfo;
    /**
     * Express kind of mExpress: ExpressFast when its post name equals SF ignoring case, otherwise
     * ExpressNormal. It selects the coupon rules and the id returned by getExpressId.
     */
    private int mExpressType;
    private int payType;
    @BindView(R.id.tv_expressFee)
    TextView tvExpressFee;
    @BindView(R.id.tv_order_commit)
    ShapeText tvOrderCommit;
    @BindView(R.id.tv_use_coupon)
    TextView tvUseCoupon;
    @BindView(R.id.tv_order_commit_postage)
    ShapeText tvOrderCommitPostage;
    @BindView(R.id.sp_buy_postage)
    ShapeView spBuyPostage;
    @BindView(R.id.token_total)
    TextView tokenTotal;

    @BindView(R.id.sv_total)
    ShapeView svTotal;
    @BindView(R.id.cl_address)
    ConstraintLayout clAddress;
    @BindView(R.id.iv_express_indy)
    ImageView vExpressIndy;
    Announcement.Bean popBean;
    private EasyDialog postageDialog;
    public FastPurchaseItem.Data.FastAmount fastAmount;
    private int mChecks;
    /**
     * Either ExpressMultiple, when several entries exist, or the kind of the single entry;
     * onViewClicked only opens the express chooser when this is ExpressMultiple.
     */
    private int mOptionalExpressType;
    /**
     * Makes the blind-box reminder in tryCommitOrder appear at most once for the life of this
     * activity, even when the user keeps choosing.
     */
    private boolean mHasShowBlindBoxTips;

    /**
     * Declaration order matters: isAtLeast compares ordinals, so Coin and Rmb count as the paid
     * states and Free and UseCoupon as the unpaid ones.
     */
    private enum PostageStatus {
        Free, UseCoupon, Coin, Rmb
    }

    private View headerView;
    private TextView tvTitleFree;
    private RecyclerView rvFree;
    private RecyclerAdapter<UserDollsEntity.Dolls> mFreeAdp;
    private GroupAdapter<DollKind, UserDollsEntity.Dolls> mDollAdp;
    /**
     * Number of dolls needed for free normal postage. The value 2 is replaced by the chosen
     * entry's dollAmount in updateView.
     */
    private int mFreeCount = 2;
    private int type;//判断返回activity该界面是否需要finish
    /**
     * Limits on selected catch units, give-group dolls and header-strip dolls. The defaults of 4
     * are replaced from mExpressInfo in updateView, and in the doll callback for the header limit.
     */
    private int maxCatchDollNum = 4;
    private int maxGiveChecks = 4;
    private int maxActivityDollNum = 4;
    private String newToName;
    private String newPhone;
    private String newAddr;
    private String addressId;
    private String orderId;
    /**
     * Rebuilt by verifyPostage and by getCommitCatchId. handleSetAddress reads it to mark stored
     * messages by orderId, so it must be rebuilt right before a commit.
     */
    private ArrayList<UserDollsEntity.Dolls> mCheckedDolls = new ArrayList<>();
    /**
     * Price as text. It is only read to build the fallback express entry when the configuration
     * list is empty; afterwards it mirrors the chosen entry's price.
     */
    private String mExpressPrice = "80";
    private List<UserDollsEntity.Dolls> mCatchDolls = new ArrayList<>();
    private List<UserDollsEntity.Dolls> mActivityDolls = new ArrayList<>();
    /**
     * Starts at Rmb, so until verifyPostage answers, tryCommitOrder treats the order as needing
     * cash postage.
     */
    private PostageStatus postageStatus = PostageStatus.Rmb;
    /**
     * Shared callback for getCommitDolls on first load. It splits the dolls into the grouped list
     * and the header strip, builds or refreshes both adapters, applies the server limits, selects
     * everything allowed, and may offer a recharge.
     */
    private Tcallback<BaseEntity<DollWrap>> callBack = new Tcallback<BaseEntity<DollWrap>>() {

        @Override
        public void onCallback(BaseEntity<DollWrap> response, int code) {
            dismissLoadingProgress();
            // A code of -1 or lower means the request failed; the progress is already dismissed
            // and both lists keep their old contents.
            if (code <= -1) {
                return;
            }
            // A missing list is normalised to empty so the split loop and the FromNotice empty
            // check below work without null checks.
            if (response.data.dollList == null) {
                response.data.dollList = new ArrayList<>();
            }
            mCatchDolls.clear();
            mActivityDolls.clear();
            // When activityDollFree is 0, dolls with source 2 go to the header strip
            // (mActivityDolls) and the rest to the grouped list. Otherwise every doll goes to the
            // grouped list.
            if (mExpress.activityDollFree == 0) {
                for (UserDollsEntity.Dolls d : response.data.dollList) {
                    if (d.source == 2) {
                        mActivityDolls.add(d);
                    } else {
                        mCatchDolls.add(d);
                    }
                }
            } else {
                mCatchDolls.addAll(response.data.dollList);
            }
            // Dolls from chooseDollList are placed ahead of all others, before groupDoll sorts the
            // groups.
            if (response.data.chooseDollList != null && !response.data.chooseDollList.isEmpty()) {
                mCatchDolls.addAll(0, response.data.chooseDollList);
            }

            // Opened from a notice but nothing left to ship: the stored message for orderId is
            // marked clicked and the screen closes before any adapter is built.
            if (type == FromNotice && mCatchDolls.isEmpty()) {
                ToastUtil.showToast(CommitOrderActivity.this, "此娃娃已填写收货信息");
                updateDataBase(orderId);
                CommitOrderActivity.this.finish();
                return;
            }
            updatePresentDoll(mActivityDolls);

            // Only the first load builds mDollAdp through setupDollList; later loads clear it and
            // regroup, keeping the header view decision made at first setup.
            if (mDollAdp != null) {
                mDollAdp.clear();
                makeDollsData();
            } else {
                setupDollList();
            }
            updateDollList();

            // maxActivityDollNum is only set here. The catch and give limits were already set in
            // updateView and are set again here, and the header title shows the activity limit.
            if (mExpressInfo != null) {
                maxCatchDollNum = mExpressInfo.maxCatchDollNum;
                maxActivityDollNum = mExpressInfo.maxActivityDollNum;
                maxGiveChecks = mExpressInfo.maxGiveDollNum;
                tvTitleFree.setText(String.format("（最多可寄送%d件）", maxActivityDollNum));
            }
            // 默认全选
            selectAllDolls(true);

            // Compares the catch-list size with mFreeCount. For example, with dollAmount 3 and
            // only 2 dolls available, showNewUserRechargeAgain(2, 3) asks the server for quick
            // recharge offers.
            int totalDolls = mCatchDolls.size();
            LogUtil.dx(String.format("提交订单界面:娃娃的可包邮数量=%d,后台配置包邮=%d",
                    totalDolls, mFreeCount));
            if (totalDolls < mFreeCount) {
                showNewUserRechargeAgain(totalDolls, mFreeCount);
            }
        }
    };


    /**
     * Three states. null means not checked yet and does not block a commit, true means valid, and
     * false makes tryCommitOrder refuse with an address-format toast.
     */
    private Boolean mAddrValidate = null;
    /**
     * Order id polled by queryOrder; while it is empty that method returns at once.
     */
    private String mOrderId = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_commit_order;
    }

    /**
     * Starts the screen for a given order id with a source value stored under the type extra,
     * which initData reads back through TYPE.
     */
    public static void launch(Context context, String orderId, int from) {
        Intent i = new Intent(context, CommitOrderActivity.class);
        i.putExtra("orderId", orderId);
        i.putExtra("type", from);
        context.startActivity(i);
    }

    /**
     * Starts without extras, so initData falls back to FromDolls and orderId stays null.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, CommitOrderActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // Defaults to FromDolls, so only callers that pass FromNotice get the close-on-empty and
        // return-result behaviour.
        type = intent.getIntExtra(CommitOrderActivity.TYPE, FromDolls);
        orderId = intent.getStringExtra("orderId");

        // Dismissed by the doll callback. If the express request fails, nothing in this chain
        // dismisses it.
        showLoadingProgress();
        // Must run before setupDollList, because that method attaches headerView and the doll
        // callback writes into tvTitleFree and mFreeAdp.
        initFreeDolls();
        // Both outcomes continue with reqPostage, so the dolls load even without a default
        // address; a failure just shows the address input prompt.
        getApi().getDefaulAddr(App.myAccount.data.getUser_id()).enqueue(new Tcallback<BaseEntity<AddressEntity.DataBean.Address>>() {
            @Override
            public void onCallback(BaseEntity<AddressEntity.DataBean.Address> bean, int code) {
                if (code > -1) {
                    updateAddress(bean.data);
                } else {
                    hideView(clHasAddress);
                    showView(tvInputReceiveAddr);
                }
                reqPostage();
            }
        });

        // Runs alongside the address and express chain; it only fills the banner and popBean,
        // which orderCommit reads later.
        reqAnnouncement();
    }

    /**
     * Builds the horizontal header strip of dolls from mActivityDolls once. setupDollList later
     * attaches it above the groups, but only if that list is non-empty at that moment.
     */
    private void initFreeDolls() {
        headerView = LayoutInflater.from(this).inflate(R.layout.header_present_dolls, (ViewGroup) rvDoll.getParent(), false);
        tvTitleFree = headerView.findViewById(R.id.tv_title_free);
        rvFree = headerView.findViewById(R.id.rv_free);

        mFreeAdp = new RecyclerAdapter<UserDollsEntity.Dolls>(this, R.layout.item_present_doll) {
            @Override
            protected void convert(BaseViewHolder helper, UserDollsEntity.Dolls item) {
                TextView tvTime = (TextView) helper.getView(R.id.tv_left_time);
                helper.setVisible(R.id.iv_free_doll, item.isFreeDoll == 1);
                // A positive preSaleTime with canSubmit 0 shows a presale label. Otherwise a
                // positive leftTime shows a day countdown, and anything else shows an
                // about-to-expire label.
                if (item.preSaleTime > 0 && item.canSubmit == 0) {
                    tvTime.setText("预售");
                } else if (item.leftTime > 0) {
                    String time = FormatUtils.countdownDay(item.leftTime);
                    tvTime.setText(time);
                } else {
                    tvTime.setText("即将过期");
                }
                helper.setText(R.id.tv_present_name, item.dollName);
                helper.setImageUrl(R.id.iv_doll, item.dollImage);
                // A doll cannot be toggled while presale-locked (any positive preSaleTime with
                // canSubmit 0) or when addressStatus is 1.
                boolean enabled = !(item.preSaleTime > 0 && item.canSubmit == 0);
                if (item.addressStatus == 1) { // 该地址不发货
                    enabled = false;
                }
                helper.setActivated(R.id.iv_check, item.isSelected());
                helper.setEnabled(R.id.iv_check, enabled);
                boolean finalEnabled = enabled;
                // Toggles the doll in mFreeAdp's selection. Selecting is refused once
                // maxActivityDollNum dolls are chosen, and every accepted change re-queries
                // postage.
                helper.setOnItemClickListener(view -> {
                    if (!finalEnabled) return;
                    if (item.isSelected()) {
                        unSelectItem(item);
                        ivSelectAll.setSelected(false);
                    } else {
                        // The cap counts only selected strip dolls; grouped-list dolls have their
                        // own limits.
                        if (getSelectItems().size() >= maxActivityDollNum) {
                            ToastUtil.show(App.mContext.getString(R.string.max_present_doll_tips, maxActivityDollNum));
                            return;
                        }
                        setSelectItem(item);
                        // The select-all toggle turns on only when both the strip and the catch
                        // groups count as fully selected; deselecting any doll always turns it
                        // off.
                        if (!ivSelectAll.isSelected() && isActDollSelectAll() && isCatchDollSelectAll()) {
                            ivSelectAll.setSelected(true);
                        }
                    }
                    notifyItemChanged(helper.getLayoutPosition());
                    verifyPostage();
                });
            }
        };
        // Lets the adapter hold several selected dolls, read back through getSelectItems.
        mFreeAdp.setMultiChoiceMode(true);

        int leftDeco = getResources().getDimensionPixelSize(R.dimen.present_divider_edge);
        int horizontalDeco = getResources().getDimensionPixelSize(R.dimen.present_divider_space);
        rvFree.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvFree.setItemAnimator(null);
        rvFree.addItemDecoration(new LinearDivider(horizontalDeco, leftDeco));
        rvFree.setAdapter(mFreeAdp);
    }

    /**
     * 判断是否已经全选
     */
    private boolean isCatchDollSelectAll() {
        // Decides whether the catch groups are as full as the limits allow. Blind-box groups add
        // whole suits to giveTotalCount and are counted in size when every doll can be shipped.
        // Other non-give groups add shippable dolls to count and selected dolls to selectCount.
        // Groups with dollType 0 are skipped.
        int count = 0;
        int size = 0;
        int selectNum = 0; // 选择的盲盒组数
        int selectCount = 0; // 选择的普通娃娃数
        int giveTotalCount = 0;
        for (Group<DollKind, UserDollsEntity.Dolls> item : mDollAdp.getData()) {
            if (isBindBoxGroup(item)) {
                boolean can = true;
                for (UserDollsEntity.Dolls dolls : item.getList()) {
                    if (dolls.preSaleTime > System.currentTimeMillis() / 1000 && dolls.canSubmit == 0) {
                        can = false;
                    }
                    if (dolls.storageStatus == 1 || dolls.addressStatus == 1) {
                        can = false;
                    }
                    if (!can) break;
                }
                if (can) size++;
                if (isDollGroupSelected(item)) selectNum++;
                int count1 = item.getKind().getCount();
                int count2 = item.getKind().getSuitCount();
                // Ceiling division gives the number of suits. For example, 5 dolls in suits of 3
                // gives 1 remainder 2, so 2 suits are added.
                giveTotalCount += count1 % count2 == 0 ? (count1 / count2) : (count1 / count2 + 1);
                continue;
            }
            if (item.hasGroupItem() && item.getKind().getDollType() == 0) {
                continue;
            }
            for (UserDollsEntity.Dolls i : item.getList()) {
                if (!(i.preSaleTime > System.currentTimeMillis() / 1000 && i.canSubmit == 0)) {
                    if (i.storageStatus != 1 && i.addressStatus != 1) {
                        count++;
                    }
                }
                if (i.isSelected()) selectCount++;
            }
        }

        // Nothing shippable counts as all selected. With only plain dolls chosen, the check is
        // full when selectCount reaches maxCatchDollNum or every shippable doll. If no selection
        // exists at all, the result is false.
        if (count == 0 && size == 0) {
            return true;
        } else if (selectNum == 0 && selectCount > 0) {
            return selectCount == maxCatchDollNum || selectCount == count;
        } else if (selectNum > 0) {
            // Worked case: maxCatchDollNum 4, one blind group of 5 in suits of 3 (2 suits), and 1
            // plain doll selected out of 1. Then unSelectCount is min(2 + 1, 4) - 1 = 2.
            int unSelectCount = Math.min(giveTotalCount + count, maxCatchDollNum) - selectCount;
            if (unSelectCount <= 0) return true;
            List<Group<DollKind, UserDollsEntity.Dolls>> selectItems = mDollAdp.getSelectItems();
            int tempCount = 0;
            boolean money = false;
            for (Group<DollKind, UserDollsEntity.Dolls> item : selectItems) {
                if (!isBindBoxGroup(item)) {
                    continue;
                }
                // Continuing the example, 3 of 5 selected divides evenly and adds 1 suit, and 1 ==
                // 2 is false. Selecting all 5 goes to the else branch, adds 5 / 3 + 1 = 2, and 2 <
                // 2 is false, so money becomes true.
                if (item.getKind().getSelectCount() % item.getKind().getSuitCount() == 0) {
                    tempCount += item.getKind().getSelectCount() / item.getKind().getSuitCount();
                    money = tempCount == unSelectCount;
                } else {
                    // A group with an uneven selection only counts as full when all of its dolls
                    // are selected; otherwise the whole check fails at once.
                    tempCount += (item.getKind().getCount() / item.getKind().getSuitCount() + 1);
                    if (item.getKind().getSelectCount() != item.getKind().getCount()) {
                        return false;
                    }
                    money = !(tempCount < unSelectCount && selectNum != size);
                }
            }
            return money;
        }
        return false;
    }

    /**
     * 判断是否已经全选
     */
    private boolean isActDollSelectAll() {
        // An empty strip never blocks the select-all toggle.
        if (mFreeAdp.getDataSize() == 0) return true;

        int selectedCount = 0; // 选中
        int totalCount = 0; // 总数
        for (UserDollsEntity.Dolls doll : mFreeAdp.getData()) {
            // Presale-locked dolls and dolls whose address is unsupported are left out of both
            // counts.
            if (doll.preSaleTime > 0 && doll.canSubmit == 0
                    || doll.addressStatus == 1) {
                continue;
            }
            if (doll.isSelected()) {
                selectedCount++;
            }
            totalCount++;
        }
        // Full when the cap is reached or every eligible doll is chosen. For example, with cap 4,
        // 6 eligible and 4 selected, the result is true.
        return selectedCount >= maxActivityDollNum || totalCount == selectedCount;
    }


    /**
     * 判断是否全部上架赠送娃娃已经全选
     */
    private boolean isGivenDollSelectAll() {
        // Same rule as the strip check, applied to dolls in groups whose kind has dollType 0 and
        // capped by maxGiveChecks. Presale here compares preSaleTime, in seconds, with the current
        // time.
        int selectedCount = 0; // 选中
        int totalCount = 0; // 总数
        for (Group<DollKind, UserDollsEntity.Dolls> item : mDollAdp.getData()) {
            if (item.getKind() != null && item.getKind().getDollType() == 0) {
                for (UserDollsEntity.Dolls doll : item.getList()) {
                    // 排除预售的娃娃
                    if (doll.preSaleTime > System.currentTimeMillis() / 1000 && doll.canSubmit == 0
                            || doll.addressStatus == 1) {
                        continue;
                    }
                    if (doll.isSelected()) {
                        selectedCount++;
                    }
                    totalCount++;
                }
            }
        }
        return selectedCount >= maxGiveChecks || totalCount == selectedCount;
    }

    private void setupDollList() {
        // Times from the server are in seconds, so they are multiplied by 1000 before formatting.
        final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

        // Group adapter for catch dolls. Child rows show each doll with its stock, presale and
        // address notes plus the style chooser; group rows show the suit title and the selected
        // count and collapse or expand when tapped.
        mDollAdp = new GroupAdapter<DollKind, UserDollsEntity.Dolls>(this, R.layout.item_commit_doll, R.layout.item_commit_doll_kind) {

            @Override
            protected void onBindChildViewHolder(BaseViewHolder helper, UserDollsEntity.Dolls item, Pair<Integer, Integer> groupInx) {
                LogUtil.d("提交发货加载" + helper.getLayoutPosition());
                // mData holds the groups and groupInx is (group index, index within group), used
                // below for the divider and for the count refresh.
                Group<DollKind, UserDollsEntity.Dolls> group = mData.get(groupInx.first);
                helper.setVisible(R.id.tv_free_doll, item.isFreeDoll == 1);
                helper.getView(R.id.iv_check).setActivated(item.isSelected());
                helper.setVisible(R.id.tv_choose_style, item.status == -1);
                // Empty or 0 chooseId means the random style. The label also falls back to random
                // when stock is 0 or less, or when the chosen id equals the doll's own id.
                boolean isRandom = TextUtils.isEmpty(item.chooseId) || TextUtils.equals("0", item.chooseId);
                String randomTips = isRandom ? "随机款" : String.format("已选:%s", item.chooseName);
                helper.setText(R.id.tv_choose_style, item.stock <= 0 || TextUtils.equals(item.dollId, item.chooseId) ? "随机款" : randomTips);
                if (TextUtils.isEmpty(item.dollImage)) {
                    helper.setImageResource(R.id.iv_doll, R.drawable.doll_placeholder);
                } else {
                    helper.setImageQuick(R.id.iv_doll, item.dollImage);
                }
                helper.setText(R.id.tv_doll_name, item.dollName);

                // Any positive preSaleTime with canSubmit 0 hides the countdown and replaces the
                // tips with the expected submit date.
                boolean isDolSelec = !(item.preSaleTime > 0 && item.canSubmit == 0);
                helper.setVisible(R.id.tv_countdown, isDolSelec);
                helper.setVisible(R.id.bn_exchange, item.exchangeButton > 0);
                // storageStatus 1 and 2 both show the storage badge with different texts. Only 1
                // also disables the checkbox, further down.
                helper.setVisible(R.id.tv_storage, item.storageStatus == 2 || item.storageStatus == 1);
                helper.setText(R.id.tv_storage, item.storageStatus == 1 ? "暂时断货" : "暂时缺货");
                TextView tvTips = (TextView) helper.getView(R.id.tv_tips);
                tvTips.setTextColor(Color.parseColor("#909090"));
                String string;
                // Tip priority: the presale date first, then the red unsupported-address message,
                // then a message chosen by storageStatus. An empty string hides the tip view.
                if (!isDolSelec) {
                    string = String.format("预计%s可提交发货", dateFormat.format(item.preSaleTime * 1000L));
                } else if (item.addressStatus == 1) {
                    tvTips.setTextColor(Color.parseColor("#FF3939"));
                    string = "该地区不支持发货，请更换地址";
                } else {
                    switch (item.storageStatus) {
                        case 0:
                            // Stock of 10 or less shows a red low-stock warning; above 10 no tip
                            // is shown.
                            string = item.stock <= 10 ? "库存紧张，请尽快提交发货" : "";
                            if (item.stock <= 10) {
                                tvTips.setTextColor(Color.parseColor("#FF3939"));
                            }
                            break;
                        case 1:
                            string = "";
                            break;
                        case 2:
                            string = item.sendTime <= 0 ? "" :
                                    "预计发货时间：" + dateFormat.format(1000L * item.sendTime);

                            break;
                        case 3:
                            string = "";
                            break;
                        default:
                            string = "";
                    }
                }
                helper.setVisible(R.id.tv_tips, !TextUtils.isEmpty(string));
                tvTips.setText(string);
                // The checkbox is enabled only for dolls that are not presale-locked, not
                // storageStatus 1 and not addressStatus 1; the click handler captures this result.
                isDolSelec = isDolSelec && item.storageStatus != 1 && item.addressStatus != 1;
                helper.setEnabled(R.id.iv_check, isDolSelec);
                boolean enabled = isDolSelec;
                if (item.leftTime > 0) {
                    String time = FormatUtils.countdownDay(item.leftTime);
                    helper.setText(R.id.tv_countdown, time);
                }

                // The divider separates dolls inside a multi-doll group except after its last
                // child, and separates single-doll groups except after the final group.
                boolean hasGroupItem = group.hasGroupItem();
                boolean isLastGroup = groupInx.first == mData.size() - 1;
                boolean isLastInGroup = groupInx.second == group.getCount(1) - 1;

                helper.setVisible(R.id.v_divider, (hasGroupItem && !isLastInGroup) || (!hasGroupItem && !isLastGroup));
                //组内首个娃娃标记
                helper.setVisible(R.id.iv_custom_first, item.isCustomFirst);

                // Opens the exchange dialog for this doll, passing the current address id or an
                // empty string when no address is set.
                helper.setOnClickListener(R.id.bn_exchange, v -> {
                    String addressId1 = mAddress != null ? mAddress.addressId : "";
                    ChangeDollsNewDialog.newInstance(item.dollId, item.orderId, null, addressId1).showAllowingLoss(getSupportFragmentManager(), null);
                });
                // Only dolls with supportSelect 1 and positive stock can change style. Taps within
                // 1000 ms of the previous one are dropped before any request is made.
                helper.setOnClickListener(R.id.tv_choose_style, view -> {
                    //选择其他款式
                    if (item.supportSelect == 1) {
                        if (NoFastClickUtils.isFastClickNoDelay(1000)) {
                            return;
                        }
                        if (item.stock <= 0) {
                            ToastUtil.show("该奖品暂不支持选择其他款式~");
                            return;
                        }
                        showLoadingProgress();
                        getApi().reqChooseDollList(item.dollId).enqueue(new Tcallback<BaseEntity<MixDollDetail.Data>>() {
                            @Override
                            public void onCallback(BaseEntity<MixDollDetail.Data> result, int code) {
                                dismissLoadingProgress();
                                // Only codes above 0 open the dialog; other codes leave the row as
                                // it is and show nothing further here.
                                if (code > 0) {
                                    if (result.data.list != null && !result.data.list.isEmpty()) {
                                        //添加随机款
                                        MixDollDetail.Data.Dolls randomDoll = new MixDollDetail.Data.Dolls();
                                        randomDoll.icon = item.dollImage;
                                        randomDoll.catchId = item.catchId;
                                        randomDoll.dollId = 0;
                                        randomDoll.stock = item.stock;
                                        randomDoll.price = result.data.price;
                                        randomDoll.name = String.format("%s-随机", item.dollName);
                                        result.data.list.add(0, randomDoll);
                                        // Preselects the option whose id equals the current
                                        // chooseId, falling back to 0, the random option.
                                        int position = 0;
                                        for (int i = 0; i < result.data.list.size(); i++) {
                                            String chooseId = "" + result.data.list.get(i).dollId;
                                            if (TextUtils.equals(item.chooseId, chooseId)) {
                                                position = i;
                                                break;
                                            }
                                        }
                                        //弹出盲盒选品弹窗
                                        PreChooseDialog dialog = PreChooseDialog.newInstance(result.data, position);
                                        // The confirmed choice is passed through onActivityResult
                                        // with ReqPreChoose, so the in-dialog path and a real
                                        // activity result update the row the same way.
                                        dialog.setOnConfirmClick(new PreChooseDialog.OnConfirmClick() {
                                            @Override
                                            public void ok(MixDollDetail.Data.Dolls doll) {
                                                Intent intent = new Intent();
                                                intent.putExtra("data", doll);
                                                onActivityResult(MyConstants.ReqPreChoose, Activity.RESULT_OK, intent);
                                                dialog.dismissAllowingStateLoss();
                                            }
                                        });
                                        dialog.showAllowingLoss(getSupportFragmentManager(), "");

                                    } else {
                                        ToastUtil.show("该奖品暂不支持选择其他款式~");
                                    }
                                }
                            }
                        });
                    } else {
                        ToastUtil.show("该奖品暂不支持选择其他款式~");
                    }
                });

                // Toggles one doll. On select, the cap is checked against the selected units, and
                // the group joins the adapter selection with its first doll. On deselect, the
                // group leaves once none of its dolls remain selected.
                helper.setOnItemClickListener(view -> {
                    if (!enabled) return;
                    DollKind kind = group.getKind();
                    // Dolls with canSubmit 0 never toggle, even when the checkbox was enabled.
                    if (item.canSubmit == 0) return;
                    if (item.isSelected()) {//取消选择
                        item.setSelected(false);

                        //移除组标记,当全不选择时才移除标记
                        if (!isDollGroupSelected(group)) {
                            unSelectItem(group);
                        }
                        ivSelectAll.setSelected(false);
                    } else {
                        LogUtil.i(String.format("xxxxxx %s - %s -- %s", (!isDollGroupSelected(group)), getSelectItems().size(), maxCatchDollNum));
                        // Current selected units; see getSelectGroupCount for how suits are
                        // counted.
                        int selectGroupCount = getSelectGroupCount();
                        boolean isRealGroup = group.hasGroupItem() && kind.getDollType() > 0;

                        // Refused when isMaxChecks says one more doll would exceed
                        // maxCatchDollNum.
                        if (isMaxChecks(group, isRealGroup, selectGroupCount)) {
                            ToastUtil.show(mContext.getString(R.string.max_catch_doll_tips, maxCatchDollNum));
                            return;
                        }

                        if (!isDollGroupSelected(group)) {
                            setSelectItem(group);
                        }
                        item.setSelected(true);
                    }
                    // For blind-box groups the selected count is recounted from the dolls instead
                    // of incremented, so it cannot drift from the beans.
                    if (group.hasGroupItem() && kind.getDollType() > 0) {
                        // 更新盲盒组选中数
                        group.getKind().setSelectCount(getSelectedInGroup(group));
                        notifyItemChanged(helper.getLayoutPosition() - groupInx.second);
                    }
                    // 判断是否全部选择
                    if (item.isSelected() && !ivSelectAll.isSelected()) {
                        // When activityDollFree is 0 the header strip holds dolls too, so it must
                        // also be full before the select-all toggle turns on.
                        if (mExpress.activityDollFree == 0) {
                            if (isActDollSelectAll() && isGivenDollSelectAll() && isCatchDollSelectAll()) {
                                ivSelectAll.setSelected(true);
                            }
                        } else {
                            if (isGivenDollSelectAll() && isCatchDollSelectAll()) {
                                ivSelectAll.setSelected(true);
                            }
                        }
                    }
                    // Each change re-queries postage, because the free or paid answer depends on
                    // the selection.
                    mDollAdp.notifyItemChanged(helper.getLayoutPosition());
                    verifyPostage();
                });
            }

            @Override
            protected void onBindGroupViewHolder(BaseViewHolder helper, DollKind item, Pair<Integer, Integer> groupInx) {
                // The title text depends on dollType: 2 gives the series title, -1 the custom
                // title, and anything else the suit title with the suit size. The selected-count
                // line shows only for dollType above 0.
                Group<DollKind, UserDollsEntity.Dolls> group = mData.get(groupInx.first);
                String string = mContext.getString(R.string.suit_group_title, item.getSuitCount());
                if (item.getDollType() == 2) {
                    string = mContext.getString(R.string.series_group_title, item.getSuitCount());
                } else if (item.getDollType() == -1) {
                    string = mContext.getString(R.string.custom_group_title);
                }
                helper.setText(R.id.tv_group_title, string);
                helper.setVisible(R.id.tv_count, item.getDollType() > 0);
                helper.setText(R.id.tv_count, mContext.getString(R.string.group_select_count, item.getCount(), item.getSelectCount()));
                helper.setVisible(R.id.iv_series, item.getDollType() == 2);
                int height = mContext.getResources().getDimensionPixelSize(R.dimen.group_title_size);
                helper.setTextSize(R.id.tv_group_title, item.getDollType() == 2 ?
                        mContext.getResources().getDimensionPixelSize(R.dimen.series_title_size) : height);
                // The arrow's selected state follows whether the group is collapsed; tapping the
                // header toggles it and requests a new layout of the list.
                helper.setSelected(R.id.iv_arrow, group.isCollapsed());

                helper.setOnItemClickListener(view -> {
                    toggleGroup(groupInx);
                    rvDoll.requestLayout();
                });
            }
        };
        // Multi-choice keeps a list of selected groups, which the postage and commit logic reads
        // through getSelectItems.
        mDollAdp.setRefresh(true);
        mDollAdp.setMultiChoiceMode(true);
        mDollAdp.setCollapseCount(1);
        // Animations are zeroed so the frequent notify calls on selection do not animate rows.
        rvDoll.setHasFixedSize(true);
        closeDefaultAnimator();
        // The header strip is attached only when activity dolls exist at first setup; later
        // reloads do not add or remove it.
        if (!mActivityDolls.isEmpty()) {
            mDollAdp.setTopView(headerView);
        }
        rvDoll.setLayoutManager(new LinearLayoutManager(this));
        rvDoll.setAdapter(mDollAdp);

        // Groups built from mCatchDolls are loaded as a single page.
        List<Group<DollKind, UserDollsEntity.Dolls>> grouped = groupDoll(mCatchDolls);
        mDollAdp.onLoadSuccess(grouped, false);
    }

    /**
     * Decides whether one more doll would exceed maxCatchDollNum, given count selected units.
     * Outside a blind box, any doll adds a unit. Inside one, a doll that completes a partly filled
     * suit adds none. For example, with max 4 and 4 units, 2 of a 3-doll suit selected gives
     * remainder 2, so a third is allowed, while 3 selected gives remainder 0 and is refused.
     */
    private boolean isMaxChecks(Group<DollKind, UserDollsEntity.Dolls> group, boolean isRealGroup, int count) {
        if (!isRealGroup) {
            if (count >= maxCatchDollNum) {
                return true;
            }
        } else {
            int remain = maxCatchDollNum - count;
            int dollNum = getSelectedInGroup(group) % group.getKind().getSuitCount();
            if (remain <= 0 && dollNum == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取某组选中的商品数
     */
    private int getSelectedInGroup(Group<DollKind, UserDollsEntity.Dolls> group) {
        int dollNum = 0;
        List<UserDollsEntity.Dolls> subList = group.getList();
        for (UserDollsEntity.Dolls doll : subList) {
            if (doll.isSelected()) {
                dollNum++;
            }
        }
        return dollNum;
    }


    /**
     * Regroups mCatchDolls into the existing adapter; used by reloads after setupDollList has run
     * once.
     */
    private void makeDollsData() {
        List<Group<DollKind, UserDollsEntity.Dolls>> grouped = groupDoll(mCatchDolls);
        mDollAdp.onLoadSuccess(grouped, false);

    }

    private String getExpressTips() {
        // Fast express uses the recharge text. Otherwise the free count is written out, using a
        // Chinese numeral for 1 to 10: for mFreeCount 3 the character at index 2 of the numeral
        // string is used.
        if (mExpressType == ExpressFast) {
            return "金币余额不足哦，马上充值？";
        }

        String count = "" + mFreeCount;
        String str = "一二三四五六七八九十";
        if (mFreeCount <= 10) {
            count = String.valueOf(str.charAt(mFreeCount - 1));
        }

        return String.format("%s只包邮哦，要不要再去尝试抓一只？", count);
    }

    /**
     * 普通快递是否包邮
     */
    private boolean isFreeNormalExpress() {
        // Free when at least mFreeCount dolls outside dollType-0 groups are selected; otherwise
        // only when the first doll of every selected group allows free express.
        List<Group<DollKind, UserDollsEntity.Dolls>> selectItems = mDollAdp.getSelectItems();
        if (selectItems.isEmpty()) return false;
        // 选满默认包邮 - 盲盒赠送
        int[] counts = getTotalSelectedCount(selectItems);
        if (counts[0] >= mFreeCount) { // 普通娃娃验证
            return true;
        }
        for (Group<DollKind, UserDollsEntity.Dolls> groups : selectItems) {
            UserDollsEntity.Dolls contentBean = groups.getList().get(0);
            if (!contentBean.freeExpress()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Counts selected units toward maxCatchDollNum. Groups with no kind or a negative dollType
     * count each selected doll; the other groups count started suits. For example, 4 selected in
     * suits of 3 gives 4 / 3 = 1 plus 1 for the remainder, so 2.
     */
    private int getSelectGroupCount() {
        int selectCount = 0;
        for (Group<DollKind, UserDollsEntity.Dolls> item : mDollAdp.getSelectItems()) {
            if ((item.getKind() != null && item.getKind().getDollType() < 0) || item.getKind() == null) {
                selectCount += getSelectedInGroup(item);
            } else {
                int count = item.getKind().getSelectCount();
                int count2 = item.getKind().getSuitCount();
                selectCount += count / count2;
                if (count % count2 > 0) selectCount++;
            }
        }
        return selectCount;
    }

    /**
     * 普通赠送的选中总数
     */
    private int getSelectPresentGroupCount() {
        // Counts selected dolls in groups whose kind has dollType 0; selectAllDolls compares this
        // with maxGiveChecks.
        int selectCount = 0;
        for (Group<DollKind, UserDollsEntity.Dolls> item : mDollAdp.getSelectItems()) {
            if (item.getKind() != null && item.getKind().getDollType() == 0) {
                selectCount += getSelectedInGroup(item);
            }
        }
        return selectCount;
    }

    /**
     * 特快快递是否包邮
     */
    private boolean isFreeFastExpress() {
        // Free only when the first doll of each selected group allows free express; the count
        // threshold plays no part.
        List<Group<DollKind, UserDollsEntity.Dolls>> selectItems = mDollAdp.getSelectItems();
        if (selectItems.isEmpty()) return false;
        for (Group<DollKind, UserDollsEntity.Dolls> groups : selectItems) {
            UserDollsEntity.Dolls contentBean = groups.getList().get(0);
            if (!contentBean.freeExpress()) {
                return false;
            }
        }
        return true;
    }

    /**
     * 是否是虚拟物品包邮方式
     */
    private boolean isFreeVirtualExpress() {
        // Checks every doll in each selected group, chosen or not. A single doll without
        // freeExpress makes the whole selection non-free, and an empty selection is non-free too.
        List<Group<DollKind, UserDollsEntity.Dolls>> selectItems = mDollAdp.getSelectItems();
        if (selectItems.isEmpty()) {
            return false;
        }
        boolean free = true;
        for (Group<DollKind, UserDollsEntity.Dolls> item : selectItems) {
            List<UserDollsEntity.Dolls> subList = item.getList();
            for (int i = 0; i < subList.size(); i++) {
                UserDollsEntity.Dolls contentBean = subList.get(i);
                if (!contentBean.freeExpress()) {
                    free = false;
                    break;
                }
            }
        }
        return free;
    }

    /**
     * 是否包邮
     */
    private boolean isFreeExpress() {
        boolean free;
        // For normal express, reaching mFreeCount with non-give dolls, or with give dolls when no
        // other doll is selected, makes postage free. Every other case falls back to the per-doll
        // freeExpress check.
        if (mDollAdp == null || mDollAdp.getSelectItems().isEmpty()) {
            return isFreeVirtualExpress();
        }
        List<Group<DollKind, UserDollsEntity.Dolls>> selectItems = mDollAdp.getSelectItems();
        if (selectItems.isEmpty()) {
            return false;
        }
        // For example, with mFreeCount 2: two catch dolls are free, one catch plus three give
        // dolls is not free by count, and zero catch plus two give dolls is free.
        if (mExpressType == ExpressNormal) {
            // 选满默认包邮 - 盲盒赠送
            int[] counts = getTotalSelectedCount(selectItems);
            if (counts[0] >= mFreeCount) { // 普通娃娃验证
                return true;
            } else if (counts[0] == 0 && counts[1] >= mFreeCount) {
                return true;
            }
        }
        free = isFreeVirtualExpress();
        return free;
    }

    /**
     * 得到总体数量
     */
    private int[] getTotalSelectedCount(List<Group<DollKind, UserDollsEntity.Dolls>> selectItems) {
        // Index 0 holds selected dolls outside dollType-0 groups; index 1 holds selected dolls
        // inside them.
        int count = 0;
        int giveCount = 0;
        for (Group<DollKind, UserDollsEntity.Dolls> item : selectItems) {
            if (item.getKind() != null && item.getKind().getDollType() == 0) {
                giveCount += getSelectedInGroup(item);
            } else {
                count += getSelectedInGroup(item);
            }
        }
        return new int[]{count, giveCount};
    }

    /**
     * A blind-box group has several items and a kind with dollType above 0; its dolls are counted
     * in suits rather than one by one.
     */
    private boolean isBindBoxGroup(Group<DollKind, UserDollsEntity.Dolls> item) {
        return item.hasGroupItem() && item.getKind().getDollType() > 0;
    }

    /**
     * Groups whose kind has dollType 0 are capped by maxGiveChecks instead of maxCatchDollNum.
     */
    private boolean isGiveDollGroup(Group<DollKind, UserDollsEntity.Dolls> item) {
        return item.getKind() != null && item.getKind().getDollType() == 0;
    }

    /**
     * Builds display groups from a copy of the list, so the caller's list is not changed. Each
     * pass takes the first remaining doll as the seed and removes its group members from the copy,
     * so every doll lands in exactly one group.
     */
    private List<Group<DollKind, UserDollsEntity.Dolls>> groupDoll(List<UserDollsEntity.Dolls> dolls) {
        List<UserDollsEntity.Dolls> temp = new ArrayList<>();
        temp.addAll(dolls);
        List<Group<DollKind, UserDollsEntity.Dolls>> result = new ArrayList<>();
        int count = 0;
        while (!temp.isEmpty()) {
            Group<DollKind, UserDollsEntity.Dolls> group = new Group<>();
            UserDollsEntity.Dolls info = temp.get(0);

            ListIterator<UserDollsEntity.Dolls> iterator = temp.listIterator();
            while (iterator.hasNext()) {
                UserDollsEntity.Dolls item = iterator.next();

                // 个性 - 揉在一组，一盲盒组
                if (info.status == -1 && info.status == item.status) {
                    group.addItem(item);
                    iterator.remove();
                    continue;
                }

                // Dolls sharing the seed's dollId and specialCategory are gathered. A nonzero
                // category collects all of them; category 0 breaks after the seed itself, so such
                // dolls stay one per group.
                if (info.dollId.equals(item.dollId)) {
                    if (info.specialCategory == item.specialCategory) {
                        group.addItem(item);
                        iterator.remove();
                        // 组标记，首娃仅一个
                        if (info.specialCategory != 0) {
                            continue;
                        }
                        // Only the first category-0 seed in this call gets isCustomFirst, which
                        // the binder shows as a first-doll mark.
                        if (count == 0) {
                            info.isCustomFirst = true;
                        }
                        count++;
                        break;
                    }
                }
            }

            // Only custom or positive-category groups get a DollKind, holding the doll count, the
            // type (-1 or the category) and the suit size from groupCount.
            if (info.specialCategory > 0 || info.status == -1) {
                DollKind kind = new DollKind();
                kind.setCount(group.getList().size());
                kind.setDollType(info.status == -1 ? info.status : info.specialCategory);// 类型：0赠送 1随机 2系列
                kind.setSuitCount(info.groupCount);// 娃娃几件一套
                group.setKind(kind);
            }
            // Groups with a kind go to the front and plain groups to the back. The sort below then
            // orders the kinds by ascending dollType, for example -1 before 1 before 2, with plain
            // groups last.
            if (group.getKind() != null) {
                result.add(0, group);
            } else {
                result.add(group);
            }
        }
        Collections.sort(result, new Comparator<Group<DollKind, UserDollsEntity.Dolls>>() {
            @Override
            public int compare(Group<DollKind, UserDollsEntity.Dolls> o1, Group<DollKind, UserDollsEntity.Dolls> o2) {
                boolean null1 = o1.getKind() == null;
                boolean null2 = o2.getKind() == null;
                return (null1 && null2) ? 0 : null1 ? 1 : null2 ? -1 : o1.getKind().getDollType() - o2.getKind().getDollType();
            }
        });
        return result;
    }

    /**
     * Preselects every shippable doll with originalType 7 before the first refresh; has-more
     * paging is always off here.
     */
    private void updateDollList() {
        selectAllActivityDolls();
        boolean hasMore = false;
        mDollAdp.setHasMore(hasMore);
        mDollAdp.notifyDataSetChanged();
    }

    /**
     * Joins the catchIds of selected catch dolls with commas, for example a,b, or gives an empty
     * string when none is selected. As a side effect mCheckedDolls is reset to exactly these
     * dolls.
     */
    private String getCommitCatchId() {
        StringBuilder sb = new StringBuilder();
        mCheckedDolls.clear();
        for (UserDollsEntity.Dolls datas : this.mCatchDolls) {
            if (datas.isSelected()) {
                mCheckedDolls.add(datas);
                sb.append(datas.catchId);
                sb.append(",");
            }
        }
        if (sb.length() > 0) sb.deleteCharAt(sb.length() - 1);
        return sb.toString();
    }

    /**
     * Same joining for the selected header-strip dolls; these go in the activity id field of the
     * request.
     */
    private String getCommitActivityCatchId() {
        StringBuilder sb = new StringBuilder();
        for (UserDollsEntity.Dolls datas : mFreeAdp.getSelectItems()) {
            if (datas.isSelected()) {
                sb.append(datas.catchId);
                sb.append(",");
            }
        }
        if (sb.length() > 0) sb.deleteCharAt(sb.length() - 1);
        return sb.toString();
    }

    /**
     * Passes the current address id, or null, so the server can flag dolls whose region is
     * unsupported; the result goes to callBack.
     */
    private void reqCommitDoll() {
        String addressId = null;
        if (mAddress != null) {
            addressId = mAddress.addressId;
        }
        getApi().getCommitDolls(addressId).enqueue(callBack);
    }

    /**
     * Address used for commits and postage queries; null when none is set or after the delete
     * event removes it.
     */
    private AddressEntity.DataBean.Address mAddress;

    /**
     * Copies the address into the fields tryCommitOrder checks, fills the address card, shows the
     * controlled badge when its text is non-empty, and starts address validation.
     */
    private void updateAddress(AddressEntity.DataBean.Address address) {
        newToName = address.getToname();
        newAddr = address.getAddr();
        newPhone = address.getPhone();
        addressId = address.addressId;
        mAddress = address;
        tvReceiveAddr.setText(APPUtils.getAddress(address));
        tvRealName.setText(newToName);
        tvPhoneNumber.setText(newPhone);
        clHasAddress.setVisibility(View.VISIBLE);
        tvInputReceiveAddr.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(address.controlled)) {
            showView(stLogistics);
            stLogistics.setText(address.controlled);
        } else {
            hideView(stLogistics);
        }

        checkAddress(address);
        checkAddress(address);
    }

    /**
     * An address without a town is checked on the disk executor by AddressChecker, and the handler
     * below stores the validity it reports. An address with a town is accepted straight away.
     */
    private void checkAddress(AddressEntity.DataBean.Address address) {
        if (TextUtils.isEmpty(address.getTown())) {
            AppExecutors.diskIO().execute(new AddressChecker(this, address));
        } else {
            mAddrValidate = true;
        }
    }

    /**
     * Stores the validity from AddressChecker; tryCommitOrder refuses to submit only when this is
     * false.
     */
    public void onEventMainThread(AddressChecker.AddressValidate ad) {
        mAddrValidate = ad.isValidate();
    }

    /**
     * Handles the click branches for express choice, coupon, address, select all, buying postage
     * and the two commit buttons.
     */
    @OnClick({R.id.bn_choose_express, R.id.bn_coupon, R.id.cl_address, R.id.iv_select_all, R.id.sp_buy_postage, R.id.tv_order_commit, R.id.tv_order_commit_postage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // 选择快递方式
            case R.id.d9:
                // The chooser opens only with several express entries. Confirming swaps mExpress
                // and mExpressType, updates the coupon area and re-queries postage.
                if (mOptionalExpressType != ExpressMultiple || mExpressInfo == null
                        || mExpressInfo.expressConfList.isEmpty()) {
                    return;
                }
                ExpressDialog dialog = ExpressDialog.newInstance(mExpressInfo.expressConfList, mExpressType);
                dialog.setConfirmListener((v) -> {
                    mExpressType = dialog.getExpressType();
                    mExpress = dialog.getExpressEntity();
                    updateViewExpressChange();
                    verifyPostage();
                }).show(getSupportFragmentManager(), null);
                break;
            // 优惠券
            case R.id.dc:
                // With coupons available the tap toggles the coupon checkbox, which
                // isCouponAvailable reads; without coupons it opens the coupon fetch dialog
                // instead.
                if (mExpressInfo.couponCount > 0) {
                    ivCouponCheck.setActivated(!ivCouponCheck.isActivated());
                    verifyPostage();
                } else {
                    //领取优惠券
                    FetchCouponDialog dialog1 = FetchCouponDialog.newInstance();
                    dialog1.show(getSupportFragmentManager(), null);
                }

                break;
            // 地址管理
            case R.id.fz:
                Intent addManageIntent = new Intent(this, OrderAddrManagementActivity.class);
                addManageIntent.putExtra("enter", BIND_PHONE_CODE);
                startActivityForResult(addManageIntent, REQUEST_CODE);
                break;
            // 全选按钮
            case R.id.ue:
                // Toggles between selecting everything allowed and clearing everything.
                selectAllDolls(!ivSelectAll.isSelected());

                break;
            // 购买包邮
            case R.id.a8y:
                // The dialog shows the purchase item's price and ten times that price as a second
                // figure. Choices 0 to 2 only store payType for a later payment; choice 3 pays the
                // purchase item straight away with pay type 4.
                postageDialog = DialogUtils.showPayPostage(getActivity(), getString(R.string.pay_postage_title),
                        mExpressInfo.purchaseItems.getRmb(), getString(R.string.pay_postage_content,
                                String.valueOf(mExpressInfo.purchaseItems.getRmb()),
                                APPUtils.subZeroAndDot(String.valueOf(mExpressInfo.purchaseItems.getRmb() * 10)),
                                String.valueOf(mExpress.getPrice())), mExpressInfo.purchaseItems.defaultPayType, mExpressInfo.purchaseItems.zfbAward, new DialogUtils.IDialogSelect() {
                            @Override
                            public void onSelected(EasyDialog dialog, int type) {
                                switch (type) {
                                    case 0:
                                        payType = 0;
                                        break;
                                    case 1:
                                        payType = 1;
                                        break;
                                    case 2:
                                        payType = 22;
                                        break;
                                    case 3:
                                        payOrder("4", mExpressInfo.purchaseItems.getProductId());
                                        break;
                                }
                            }
                        });
                break;

            case R.id.ami:
            case R.id.amj: //支付邮费
                // Repeated taps are dropped. A missing phone number goes to showBindPhoneTips,
                // which resumes the commit only when the server reports the phone as bound.
                if (APPUtils.isFastClick()) return;

                if (TextUtils.isEmpty(App.myAccount.data.phone)) {
                    showBindPhoneTips();
                    return;
                }

                orderCommit();
                break;
        }
    }

    private void updatePresentDoll(List<UserDollsEntity.Dolls> list) {
        mFreeAdp.setNewData(list);
    }

    /**
     * Maps the server's payPostageType: 0 gives Free, 2 UseCoupon, 3 Rmb and any other value Coin.
     * Types 0 and 2 show no postage; type 1 shows the price in coins and others in yuan.
     */
    private void updateDollStatus(int postageType) {
        boolean isFreePostage = postageType == 0 || postageType == 2;
        if (postageType == 0) postageStatus = PostageStatus.Free;
        else if (postageType == 2) postageStatus = PostageStatus.UseCoupon;
        else if (postageType == 3) postageStatus = PostageStatus.Rmb;
        else postageStatus = PostageStatus.Coin;

        if (isFreePostage) {
            tvCount.setText("免运费");
            tvOrderCommitPostage.setText("免邮直接发货");
        } else {
            tvCount.setText(String.format(getString(R.string.postage_format), postageType == 1 ? (int) mExpress.getPrice() + "金币" :
                    "￥" + APPUtils.subZeroAndDot(mExpress.getPrice() + "")));
            tvOrderCommitPostage.setText(String.format("付邮费%s", postageType == 1 ? (int) mExpress.getPrice() + "金币" :
                    APPUtils.subZeroAndDot(mExpress.getPrice() + "") + "元"));
        }

        // The fee label copies the total label so the two always show the same text.
        tvExpressFee.setText(tvCount.getText().toString());
    }

    /**
     * Runs after a successful commit or payment. It refreshes the convert-center count, marks the
     * stored messages of each checked doll's orderId as clicked, then either returns the result or
     * opens OrderActivity.
     */
    public void handleSetAddress() {

        ToastUtil.show("提交成功");
        EventBus.getDefault().post(MsgEvent.obtain(MyConstants.EVENT_FLUSH_CONVERT_CENTER_DOLLNUMBER));
        // mCheckedDolls was just rebuilt by getCommitCatchId, so only grouped catch dolls are
        // marked here, not header-strip dolls.
        for (UserDollsEntity.Dolls datas : mCheckedDolls) {
            ContentValues values = new ContentValues();
            values.put("isClick", true);//标记该消息已点击
            LitePal.updateAll(Message.class, values, "orderid = ?", datas.orderId);
        }
        if (type == FromNotice) {
            Intent intent = new Intent();
            intent.putExtra(IS_FINISH, true);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            EventBus.getDefault().post(MsgEvent.obtain(MyConstants.EVENT_ORDER_COMMIt));
            OrderActivity.start(this, 0, 0);
            CommitOrderActivity.this.finish();
        }
    }

    /**
     * Commits shipment through payV2 with pay type 2 and the current express id. A free order
     * sends coupon id 0; otherwise, when coupon is true, the first coupon's record id is sent.
     */
    private void commitOrder(boolean noPostageCharge, boolean coupon) {
        String orderId = getCommitCatchId();
        String couponRecordId = noPostageCharge || !coupon ? "0" : ((List<CouponInfoV2>) mExpressInfo.couponList).get(0).couponRecordId;
        PayReqV2 reqV2 = new PayReqV2(getExpressId() + "", "2", 0);
        reqV2.couponRecordId = couponRecordId + "";
        reqV2.orderIdList = orderId;
        reqV2.activityOrderIdList = getCommitActivityCatchId();
        // The adult-check skip is set when postage is free or a real coupon id above 0 is used;
        // Integer.parseInt throws if the record id is not numeric.
        reqV2.isJumpAdultCheck = noPostageCharge || Integer.parseInt(couponRecordId) > 0;
        if (mAddress != null) {
            reqV2.addressId = mAddress.getAddressId() + "";
        }

        ComposeManager.payV2(this, reqV2, new PayAdapter() {
            @Override
            public void onPayDone(boolean success, @Nullable String msg, @Nullable QueryOrderResp bean) {
                super.onPayDone(success, msg, bean);
                if (success) {
                    handleSetAddress();
                }
            }
        });
    }

    /**
     * Payment for postage or a postage purchase. payType is the server pay type as text and id the
     * product or postage id, while the stored int payType carries the chosen payment channel.
     */
    private void payOrder(String payType, String id) {
        String orderId = getCommitCatchId();
        PayReqV2 reqV2 = new PayReqV2(id, payType, this.payType);
        reqV2.orderIdList = orderId;
        reqV2.activityOrderIdList = getCommitActivityCatchId();
        if (mAddress != null) {
            reqV2.addressId = mAddress.getAddressId() + "";
        }
        ComposeManager.payV2(this, reqV2, new PayAdapter() {
            @Override
            public void onPayDone(boolean success, @Nullable String msg, @Nullable QueryOrderResp bean) {
                super.onPayDone(success, msg, bean);
                // On success the purchase dialog is closed if still showing, then the normal
                // success path runs.
                if (success) {
                    if (postageDialog != null && postageDialog.isShowing()) {
                        postageDialog.dismissDialog();
                    }
                    handleSetAddress();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE) {
                // The manager returns the chosen address; the fields are copied when it is
                // non-null, and updateAddress then refreshes the card and validation.
                AddressEntity.DataBean.Address bean = (AddressEntity.DataBean.Address) data.getSerializableExtra("addressbean");

                if (bean != null) {
                    newToName = bean.toName;
                    newPhone = bean.phone;
                    newAddr = bean.addr;
                    addressId = bean.addressId;
                }
                mAddress = bean;
                updateAddress(bean);
            } else if (requestCode == MyConstants.ReqPreChoose) { // 随机池
                // Result of the style chooser: the row with the same catchId takes the new choice
                // id, name and image, and the list is redrawn.
                MixDollDetail.Data.Dolls dolls = (MixDollDetail.Data.Dolls) data.getSerializableExtra("data");
                for (int i = 0; i < mDollAdp.getData().size(); i++) {
                    Group<DollKind, UserDollsEntity.Dolls> group = mDollAdp.getData().get(i);
                    for (int j = 0; j < group.getList().size(); j++) {
                        UserDollsEntity.Dolls doll = group.getList().get(j);
                        if (TextUtils.equals(dolls.catchId, doll.catchId)) {
                            doll.chooseId = "" + dolls.dollId;
                            doll.chooseName = dolls.name;
                            doll.chooseImage = dolls.icon;
                            mDollAdp.notifyDataSetChanged();
                            break;
                        }
                    }
                }
            } else if (requestCode == BIND_PHONE_CODE) {
                // After phone binding succeeds the postage is re-queried; the user still has to
                // tap commit again.
                verifyPostage();
            }
        }
    }

    @Override
    public void onEventMainThread(MsgEvent msg) {
        // Event 2022 whose payload equals the current address id clears the address and reloads
        // the dolls without one; a goods-change finish event reloads with the current address.
        if (msg.what == 2022) {
            if (mAddress != null && TextUtils.equals(mAddress.getAddressId(), msg.obj.toString())) {
                tvInputReceiveAddr.setVisibility(View.VISIBLE);
                clHasAddress.setVisibility(View.GONE);
                newAddr = "";
                mAddress = null;
                refreshDolls();

            }
        } else if (msg.what == MyConstants.EVENT_CHANGE_GOODS_FINISH) {
            refreshDolls();
        }
    }

    //刷新娃娃列表(地址变更时重新获取可发货娃娃)
    private void refreshDolls() {
        showLoadingProgress();
        String addressId = mAddress != null ? mAddress.addressId : null;
        getApi().getCommitDolls(addressId).enqueue(new Tcallback<BaseEntity<DollWrap>>() {
            @Override
            public void onCallback(BaseEntity<DollWrap> response, int code) {
                dismissLoadingProgress();
                // Unlike callBack, any code of 0 or less is ignored here, leaving both lists as
                // they were.
                if (code <= 0) return;

                if (response.data.dollList == null) {
                    response.data.dollList = new ArrayList<>();
                }

                mCatchDolls.clear();
                mActivityDolls.clear();
                // Both adapters are cleared before the split so stale selections and rows do not
                // survive the reload.
                mDollAdp.clear();
                mFreeAdp.clear();
                if (mExpress.activityDollFree == 0) {
                    for (UserDollsEntity.Dolls d : response.data.dollList) {
                        if (d.source == 2) {
                            mActivityDolls.add(d);
                        } else {
                            mCatchDolls.add(d);
                        }
                    }
                } else {
                    mCatchDolls.addAll(response.data.dollList);
                }
                if (response.data.chooseDollList != null && !response.data.chooseDollList.isEmpty()) {
                    mCatchDolls.addAll(0, response.data.chooseDollList);
                }
                makeDollsData();

                updatePresentDoll(mActivityDolls);
                // 没有可发货的娃娃时退出界面
                if (mDollAdp.getData().isEmpty() && mFreeAdp.getData().isEmpty()) {
                    // With nothing left in either list the screen closes; otherwise a select-all
                    // that was on is applied again to the new rows.
                    finish();
                } else if (ivSelectAll.isSelected()) {
                    selectAllDolls(true);
                }
            }
        });
    }

    /**
     * Second step of the loading chain: on success it sets up the express state and then loads the
     * dolls. On failure the dolls are never requested.
     */
    private void reqPostage() {
        getApi().reqExpress().enqueue(new Tcallback<BaseEntity<Express>>() {
            @Override
            public void onCallback(BaseEntity<Express> response, int code) {
                if (code > 0) {
                    mExpressInfo = response.data;
                    updateView();
                    reqCommitDoll();
                }
            }
        });
    }

    /**
     * Picks the express entry and limits from mExpressInfo and must run before any doll callback,
     * since those read mExpress. It ends by showing the total and the commit button.
     */
    private void updateView() {
        if (mExpressInfo == null) return;
        mExpressInfo.couponCount = mExpressInfo.couponList.size();

        maxCatchDollNum = mExpressInfo.maxCatchDollNum;
        maxGiveChecks = mExpressInfo.maxGiveDollNum;
        // 快递配置空 - 80rmb
        if (APPUtils.isListEmpty(mExpressInfo.expressConfList)) {
            // With no entries configured, one fallback entry is created: price from mExpressPrice
            // (80 by default), payType 1 and dollAmount 2, so mFreeCount becomes 2.
            List<ExpressEntity> substituteEntities = new ArrayList<>();
            ExpressEntity expressEntity = new ExpressEntity();
            expressEntity.setPrice(Integer.parseInt(mExpressPrice));
            expressEntity.setPayType(1);
            expressEntity.setDollAmount(2);
            expressEntity.setPostName("YTO");
            substituteEntities.add(expressEntity);
            mExpressInfo.expressConfList = substituteEntities;
        }
        mOptionalExpressType = ExpressNormal;
        mExpress = mExpressInfo.expressConfList.get(0);
        mFreeCount = mExpress.dollAmount;
        // With several entries, the first one marked isDefault above 0 wins, or the first entry if
        // none is marked, and the chooser is enabled. A single entry fixes the kind from its post
        // name.
        if (mExpressInfo.expressConfList.size() != 1) { // 多种快递可选
            // 默认选中配置
            for (ExpressEntity entity : mExpressInfo.expressConfList) {
                if (entity.getIsDefault() > 0) {
                    mExpress = entity;
                    mFreeCount = mExpress.dollAmount;
                    mExpressPrice = "" + mExpress.price;
                    break;
                }
            }
            mOptionalExpressType = ExpressMultiple;
        } else {
            mExpressPrice = "" + mExpress.price;
            mOptionalExpressType = "SF".equalsIgnoreCase(mExpress.getPostName()) ? ExpressFast : ExpressNormal;
        }
        // SF, compared ignoring case, is the only post name that selects fast express; every other
        // name is normal.
        mExpressType = "SF".equalsIgnoreCase(mExpress.getPostName()) ? ExpressFast : ExpressNormal;
        vExpressIndy.setVisibility(mOptionalExpressType == ExpressMultiple ? View.VISIBLE : View.GONE);
        updateViewExpressChange();
        checkCouponDefault();
        // 显示合计与提交按钮
        hideView(tvOrderCommitPostage, spBuyPostage);
        showView(svTotal, tvOrderCommit);
    }

    /**
     * Normal express shows the free-count rule and the number of usable coupons. Fast express
     * disables the coupon button because coupons do not apply to it.
     */
    private void updateViewExpressChange() {
        if (mExpressType == ExpressNormal) {
            tvFreeCount.setText(String.format("（%d件及以上包邮,普通快递）", mFreeCount));
        } else if (mExpressType == ExpressFast) {
            tvFreeCount.setText("（特快快递）");
        }
        if (mExpressType == ExpressNormal) {
            int coupounCount = mExpressInfo.couponCount;
            if (coupounCount > 0) { // 有可用包邮券
                tvLeftCoupon.setText(String.format("（有%d张可用）", coupounCount));
                showView(tvLeftCoupon, ivCouponCheck);
            } else {
                hideView(tvLeftCoupon, ivCouponCheck);
            }
            tvUseCoupon.setText("使用包邮券");
            bnCoupon.setEnabled(true);
        } else { // 特快快递不可用包邮券
            hideView(tvLeftCoupon, ivCouponCheck);
            tvUseCoupon.setText("包邮券不可用");
            bnCoupon.setEnabled(false);
        }

    }

    /**
     * A coupon is sent only when the user has the checkbox activated and the list has at least one
     * coupon; the first entry is always the one used.
     */
    private boolean isCouponAvailable() {
        return mExpressInfo.couponList != null && mExpressInfo.couponList.size() > 0 &&
                ivCouponCheck.isActivated();
    }

    /**
     * Pre-checks the coupon only in one case: exactly one catch doll that is not free to ship,
     * normal express, and at least one coupon. Postage is then shown as coupon-covered.
     */
    private void checkCouponDefault() {
        if (mCatchDolls.size() == 1 && !mCatchDolls.get(0).freeExpress() && mExpressType != ExpressFast
                && mExpressInfo.couponCount > 0) {
            ivCouponCheck.setActivated(true);
            updateDollStatus(2);
        }
    }

    /**
     * Asks the server how postage will be paid for the current selection, then updates
     * postageStatus and the labels. Catch dolls and strip dolls both go into mCheckedDolls and
     * into separate comma lists, which keep a trailing comma here.
     */
    private void verifyPostage() {
        StringBuilder catch_id = new StringBuilder();
        mCheckedDolls.clear();
        for (UserDollsEntity.Dolls datas : this.mCatchDolls) {
            if (datas.isSelected()) {
                mCheckedDolls.add(datas);
                catch_id.append(datas.catchId);
                catch_id.append(",");

            }
        }

        StringBuilder actId = new StringBuilder();
        for (UserDollsEntity.Dolls datas : mFreeAdp.getSelectItems()) {
            mCheckedDolls.add(datas);
            actId.append(datas.catchId);
            actId.append(",");
        }
        String addressId = mAddress != null ? String.valueOf(mAddress.addressId) : "";
        // With nothing selected no request is sent, so postageStatus and the labels keep their
        // previous values.
        if (!TextUtils.isEmpty(catch_id.toString()) || !TextUtils.isEmpty(actId.toString())) {
            String ticketId = isCouponAvailable() ?
                    mExpressInfo.couponList.get(0).couponRecordId : "";
            PayReqV2 reqV2 = new PayReqV2(getExpressId() + "", "2", 0);
            reqV2.couponRecordId = ticketId;
            reqV2.addressId = addressId;
            reqV2.activityOrderIdList = actId.toString();
            reqV2.orderIdList = catch_id.toString();
            HashMap params = LUtils.toMap(reqV2);
            // The request map adds a request id made of the current millis and two random
            // characters, plus version, download source, app name and session.
            params.put("requestId", System.currentTimeMillis() + "_" + APPUtils.getRandomCharAndNumr(2));
            params.put("version", App.curVersion);
            params.put("downFrom", App.downLoadUrl);
            params.put("appname", getString(R.string.app_name));
            params.put("sessionId", App.myAccount.data.sessionId);

            getApi().verifyPostage(params).enqueue(new Tcallback<BaseEntity<PayPostageTypeEntity>>() {
                @Override
                public void onCallback(BaseEntity<PayPostageTypeEntity> res, int code) {
                    if (code > 0) {
                        // Only a code above 0 changes the status; failed queries leave the last
                        // known status in place.
                        int payPostageType = res.data.getPayPostageType();
                        updateDollStatus(payPostageType);
                    }
                }

            }.showToast(false));
        } else {
            LogUtil.dx("未选择娃娃，不请求计算");
        }

    }

    /**
     * Returns the postageId of the first entry matching the current kind, a non-SF entry for
     * normal and an SF entry for fast, or 0 when none matches.
     */
    private int getExpressId() {
        int id = 0;
        for (ExpressEntity entity : mExpressInfo.expressConfList) {
            if (mExpressType == ExpressNormal && !"SF".equalsIgnoreCase(entity.getPostName())) {
                id = entity.postageId;
                break;
            } else if (mExpressType == ExpressFast && "SF".equalsIgnoreCase(entity.getPostName())) {
                id = entity.postageId;
                break;
            }
        }

        return id;
    }

    /**
     * Zero durations stop rows from animating on the frequent notify calls. Turning off change
     * animations also stops the crossfade on notifyItemChanged.
     */
    public void closeDefaultAnimator() {
        rvDoll.getItemAnimator().setAddDuration(0);
        rvDoll.getItemAnimator().setChangeDuration(0);
        rvDoll.getItemAnimator().setMoveDuration(0);
        rvDoll.getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) rvDoll.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    /**
     * 选中所有可提交的 originalType 为 7 的娃娃
     */
    private void selectAllActivityDolls() {
        // Skips dolls already selected and dolls still presale-locked, meaning preSaleTime after
        // now with canSubmit 0.
        for (Group<DollKind, UserDollsEntity.Dolls> group : mDollAdp.getData()) {
            for (UserDollsEntity.Dolls item : group.getList()) {
                if (item.originalType == 7 && !item.isSelected()
                        && (item.preSaleTime <= System.currentTimeMillis() / 1000 || item.canSubmit != 0)) {
                    selectDollsGroup(group, item);
                }
            }
        }
    }

    /**
     * Sets every group and strip doll to the requested state within the limits, then re-queries
     * postage once. Dolls that are locked, out of stock or at an unsupported address are never
     * touched.
     */
    private void selectAllDolls(boolean select) {
        ivSelectAll.setSelected(select);
        for (Group<DollKind, UserDollsEntity.Dolls> group : mDollAdp.getData()) {
            if (select) {
                for (UserDollsEntity.Dolls item : group.getList()) {
                    if (item.isSelected()
                            || item.preSaleTime > System.currentTimeMillis() / 1000 && item.canSubmit == 0
                            || item.storageStatus == 1 || item.addressStatus == 1) { // 断货 || 地址不支持
                        continue;
                    }
                    // 赠送娃娃单独计数
                    if (isGiveDollGroup(group)) {
                        // Give groups stop filling at maxGiveChecks. The break only leaves the
                        // current group, and the outer loop continues with the next one.
                        int selectCount = getSelectPresentGroupCount();
                        if (selectCount >= maxGiveChecks) break;
                    } else {
                        // Other groups stop when isMaxChecks refuses, so a later blind-box group
                        // with a partly filled suit may still take dolls.
                        int selectGroupCount = getSelectGroupCount();
                        boolean isRealGroup = isBindBoxGroup(group);
                        if (isMaxChecks(group, isRealGroup, selectGroupCount)) {
                            break;
                        }
                    }
                    selectDollsGroup(group, item);
                }
            } else {
                // Deselecting goes through selectDollsGroup so blind-box select counts are
                // decremented and empty groups leave the adapter's selection.
                for (UserDollsEntity.Dolls item : group.getList()) {
                    if (!item.isSelected() || item.preSaleTime > System.currentTimeMillis() / 1000 && item.canSubmit == 0
                            || item.storageStatus == 1 || item.addressStatus == 1) { // 断货 || 地址不支持
                        continue;
                    }

                    selectDollsGroup(group, item, false);
                }

            }
        }
        mDollAdp.notifyDataSetChanged();

        // The strip is cleared entirely or filled in order until maxActivityDollNum are selected,
        // skipping presale-locked and unsupported-address dolls.
        for (UserDollsEntity.Dolls item : mFreeAdp.getData()) {
            if (!select) {
                if (item.isSelected()) {
                    mFreeAdp.unSelectItem(item);
                }
                continue;
            }
            if (mFreeAdp.getSelectItems().size() >= maxActivityDollNum) break; // 最大数
            if (item.preSaleTime > 0 && item.canSubmit == 0 || item.addressStatus == 1 || item.isSelected()) {
                continue;
            }
            mFreeAdp.setSelectItem(item);
        }
        mFreeAdp.notifyDataSetChanged();

        verifyPostage();
    }

    /**
     * Selects one doll, keeping the group selection and the suit count in step.
     */
    private void selectDollsGroup(Group<DollKind, UserDollsEntity.Dolls> group, UserDollsEntity.Dolls info) {
        selectDollsGroup(group, info, true);
    }

    /**
     * Selecting adds the group on its first chosen doll and raises the kind's selectCount for
     * multi-doll typed groups. Deselecting clears the doll, drops the group once none remain, and
     * lowers the count for blind-box groups.
     */
    private void selectDollsGroup(Group<DollKind, UserDollsEntity.Dolls> group, UserDollsEntity.Dolls info, boolean select) {
        if (select) {
            if (!isDollGroupSelected(group)) {
                mDollAdp.setSelectItem(group);
            }
            info.setSelected(true);

            if (group.hasGroupItem() && group.getKind().getDollType() > 0) {
                group.getKind().setSelectCount(group.getKind().getSelectCount() + 1);
            }
        } else {
            info.setSelected(false);
            if (!isDollGroupSelected(group)) {
                mDollAdp.unSelectItem(group);
            }

            if (isBindBoxGroup(group)) {
                group.getKind().setSelectCount(group.getKind().getSelectCount() - 1);
            }
        }
    }

    /**
     * True when at least one doll of the group is selected; an empty group counts as unselected.
     */
    private boolean isDollGroupSelected(Group<DollKind, UserDollsEntity.Dolls> group) {
        boolean selected = false;
        List<UserDollsEntity.Dolls> subList = group.getList();
        for (UserDollsEntity.Dolls doll : subList) {
            if (doll.isSelected()) {
                selected = true;
                break;
            }
        }
        return selected;
    }

    /**
     * Stores the bulletin list in MyContext, picks the pop notice for orderCommit, and shows the
     * entry for the submit-order page in the banner. A failed request hides the banner.
     */
    private void reqAnnouncement() {
        App.retrofit.create(DollService.class).reqAnnounce().enqueue(new Tcallback<BaseEntity<Announcement>>() {
            @Override
            public void onCallback(BaseEntity<Announcement> response, int code) {
                if (code > -1) {

                    MyContext.announcement = response.data.getBulletinList();
                    setAnnounceView();
                    Announcement.Bean bean = Announcement.getAnnounce("app://submitOrderPage", response.data.getBulletinList());
                    if (bean != null) {
                        vAnnounce.setVisibility(View.VISIBLE);
                        vAnnounce.setText(bean.getTitle() + "：" + bean.getMessage());
                    }
                } else {
                    vAnnounce.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Keeps the first bulletin of type pop; popBean keeps its old value when the list is empty.
     */
    private void setAnnounceView() {
        if (APPUtils.isListEmpty(MyContext.announcement)) {
            return;
        }
        for (Announcement.Bean bean : MyContext.announcement) {
            if ("pop".equals(bean.getType())) {
                popBean = bean;
                break;
            }
        }
    }

    /**
     * Entry point of the commit buttons. It shows the pop notice at most once per calendar day per
     * user, tracked in MMKV under userId plus _pop_date; on a tap that shows the notice, no commit
     * is attempted.
     */
    private void orderCommit() {
        //弹窗公告每天只弹一次

        String lastPopDate = FormatUtils.transformToDateY_M_D(MMKV.defaultMMKV().decodeLong(App.myAccount.data.userId + "_pop_date", 0L));
        if (popBean != null && !lastPopDate.equals(FormatUtils.transformToDateY_M_D(System.currentTimeMillis()))) {
            MMKV.defaultMMKV().encode(App.myAccount.data.userId + "_pop_date", System.currentTimeMillis());
            MessageDialog messageDialog = MessageDialog.newInstance();
            messageDialog.setLayoutRes(R.layout.dialog_pop_notice);
            messageDialog.setTitle(popBean.getTitle());
            messageDialog.setMsg(popBean.getMessage());
            messageDialog.setButton("知道了", "退出");
            messageDialog.showAllowingLoss(getSupportFragmentManager(), "messageDialog");
        } else {
            tryCommitOrder(false);
        }
    }

    private void tryCommitOrder(boolean passConfirmDialog) {
        // The coin balance is read now, before any dialog, and compared later with the postage
        // price; an empty amount counts as 0.
        int cashCoin = TextUtils.isEmpty(App.myAccount.data.amount) ? 0 : Integer.parseInt(App.myAccount.data.amount);  //先取出发货前金币总数，用户后面判断
        if (TextUtils.isEmpty(newToName) || TextUtils.isEmpty(newPhone)
                || TextUtils.isEmpty(newAddr)) {
            ToastUtil.showToast(CommitOrderActivity.this, getString(R.string.input_address_tips));
            return;
        }

        // Refuses only when validation finished and failed; a pending check does not block.
        if (mAddrValidate != null && !mAddrValidate) {
            ToastUtil.showToast(CommitOrderActivity.this, "地址错误，请选择正确的省市区镇四级地址");
            return;
        }
        List<Group<DollKind, UserDollsEntity.Dolls>> selectItems = mDollAdp.getSelectItems();
        List<UserDollsEntity.Dolls> presentSelectItems = mFreeAdp.getSelectItems();
        if (selectItems.isEmpty() && presentSelectItems.isEmpty()) {
            ToastUtil.showToast(CommitOrderActivity.this, "请先选择一个娃娃");
            return;
        }
        // Nothing is sent without at least one selected group or strip doll. The blind-box
        // reminder is then checked once.
        if (!mHasShowBlindBoxTips) {
            for (Group<DollKind, UserDollsEntity.Dolls> group : selectItems) {
                if (group.hasGroupItem() && group.getKind().getDollType() == 1) { // 盲盒
                    DollKind kind = group.getKind();
                    // The reminder fires when a dollType 1 group has fewer selected than a full
                    // suit, or fewer than all its dolls when it holds less than a suit. For
                    // example, suit 3, 5 dolls and 2 selected triggers it, and its click path
                    // resumes here with passConfirmDialog true.
                    if (((kind.getCount() >= kind.getSuitCount()) && kind.getSelectCount() < kind.getSuitCount())
                            || (kind.getCount() < kind.getSuitCount()) && kind.getSelectCount() < kind.getCount()) {
                        mHasShowBlindBoxTips = true;
                        MessageDialog.newCleanIns().setTitle("盲盒商品一起提交，更容易组成一套哦，是否继续选择？")
                                .setButton("继续选择", "申请发货").setOnClickListener(p -> {
                                    tryCommitOrder(true);
                                }).showAllowingLoss(getSupportFragmentManager(), null);
                        return;
                    }
                }
            }
        }

        // Free and UseCoupon commit directly: Free sends no coupon and UseCoupon sends the first
        // coupon. Coin and Rmb first ask the user to pay the price of mExpress.
        if (!isAtLeast(PostageStatus.Coin)) {
            boolean noPostageCharge = postageStatus == PostageStatus.Free;
            boolean coupon = !noPostageCharge;
            confirmOrder(noPostageCharge, coupon, passConfirmDialog);
        } else {
            String price = APPUtils.subZeroAndDot("" + mExpress.price);
            String charge = postageStatus == PostageStatus.Rmb ? "¥" + price : (price + "金币");
            MessageDialog.newCleanIns().setTitle(String.format("您当前未满足包邮条件，是否支付邮费（%s）发货？", charge))
                    .setButton("查看包邮规则", "支付邮费发货").setOnCancelListener(v -> {
                RuleDialog.newInstance("包邮规则说明", AppConfig.H5_Postage_Rule).showAllowingLoss(getSupportFragmentManager(), null);
            }).setOnClickListener((p) -> {

                // Rmb opens the cash dialog. Coin commits without a coupon when the balance covers
                // the price; otherwise it suggests recharging.
                boolean cash = postageStatus == PostageStatus.Rmb;
                if (cash) {
                    tryPayByCash();
                } else if (mExpress.getPrice() > cashCoin) {
                    onLackofCoin();
                } else {
                    confirmOrder(false, false, true);
                }
            }).showAllowingLoss(getSupportFragmentManager(), null);
        }
    }

    private void tryPayByCash() {
        commitByCash();
    }

    /**
     * Stores the number of selected groups on mExpress before opening the payment dialog. The
     * chosen channel becomes payType, and payment uses type 2 with the postage id.
     */
    private void commitByCash() {
        mExpress.checks = mDollAdp.getSelectItems().size();
        PayPostageDialog dialog = PayPostageDialog.newInstance(mExpress);
        dialog.setOnPayCallback(payType -> {
            CommitOrderActivity.this.payType = payType;
            payOrder("2", mExpress.postageId + "");
        });
        dialog.showAllowingLoss(getSupportFragmentManager(), "");
    }

    //confirmAgreement 是否免弹确认框
    private void confirmOrder(boolean noPostageCharge, boolean coupon, boolean confirmAgreement) {
        // A true value skips the final confirmation dialog, which is used after the blind-box
        // reminder or the coin prompt has already asked the user.
        if (confirmAgreement) {
            commitOrder(noPostageCharge, coupon);
        } else {
            MessageDialog.newCleanIns().setTitle("是否确认提交发货申请？").setButton("取消", "确定")
                    .setOnClickListener(v -> {
                        commitOrder(noPostageCharge, coupon);
                    }).showAllowingLoss(getSupportFragmentManager(), null);
        }
    }

    /**
     * Compares by declaration order: isAtLeast(Coin) is true for Coin and Rmb and false for Free
     * and UseCoupon.
     */
    public boolean isAtLeast(@NonNull PostageStatus status) {
        return postageStatus.compareTo(status) >= 0;
    }

    /**
     * The recharge button opens the in-app wallet page.
     */
    private void onLackofCoin() {

        MessageDialog.newCleanIns().setTitle(getExpressTips()).setButton("取消", "去充值").setOnClickListener((p) -> {
            APPUtils.jumpUrl(this, "app://myWallet");
        }).showAllowingLoss(getSupportFragmentManager(), null);
    }

    /**
     * Marks stored messages for this order id as clicked, asynchronously, used when a notice leads
     * to an order with nothing left to ship.
     */
    private void updateDataBase(String orderId) {
        ContentValues values = new ContentValues();
        values.put("isClick", true);//标记该消息已点击
        LitePal.updateAllAsync(Message.class, values, "orderid = ?", orderId);
    }

    /*
       二次查询订单状态
     */
    private void queryOrder() {
        // Polls the order status for mOrderId after a 1000 ms delay on the main thread. Only
        // non-200 codes and failures show a toast.
        if (TextUtils.isEmpty(mOrderId)) return;
        showLoadingProgress();

        AppExecutors.mainThread().post(() -> {
            App.retrofit.create(IDollsOrderMVP.Model.class)
                    .queryOrderRmb(App.myAccount.data.sessionId, mOrderId).enqueue(new Callback<BaseEntity<OrderEntity>>() {
                @Override
                public void onResponse(Call<BaseEntity<OrderEntity>> call, Response<BaseEntity<OrderEntity>> response) {
                    dismissLoadingProgress();
                    if (response == null || response.body() == null) {
                        ToastUtil.showToast(CommitOrderActivity.this, "请求失败");
                    } else {
                        if (response.body().code == 200) {
                            OrderEntity result = response.body().data;
                        } else {
                            ToastUtil.showToast(CommitOrderActivity.this, response.message());
                        }
                    }
                }

                @Override
                public void onFailure(Call<BaseEntity<OrderEntity>> call, Throwable t) {
                    ToastUtil.showToast(CommitOrderActivity.this, "请求失败");
                }
            });
        }, 1000);
    }

    /**
     * Asks the server whether the phone is bound. If so the commit continues without the
     * pop-notice step; otherwise a single-button dialog opens phone login with BIND_PHONE_CODE.
     */
    private void showBindPhoneTips() {
        getApi().reqBindAward().enqueue(new Tcallback<BaseEntity<PhoneBind>>() {
            @Override
            public void onCallback(BaseEntity<PhoneBind> response, int code) {
                if (code > 0) {
                    if (response.data.bind) {
                        tryCommitOrder(false);
                    } else {
                        MessageDialog messageDialog;
                        messageDialog = MessageDialog.newCleanIns().setTitle("根据国家快递管制要求，账户需绑定手机号后才可申请发货")
                                .setButton("", "去绑定").singleButton().setCloseShow().setOnClickListener(v -> {
                                    startActivityForResult(new Intent(CommitOrderActivity.this, PhoneLoginActivity.class)
                                            .putExtra("orderBind", true), BIND_PHONE_CODE);
                                });
                        messageDialog.showAllowingLoss(getSupportFragmentManager(), null);
                    }
                }
            }
        });
    }

    /**
     * 可提交数量不足包邮数时弹出快速充值
     */
    private void showNewUserRechargeAgain(int canCount, int mFreeCount) {
        // Requests quick-purchase offers with argument 3. The recharge dialog opens only when the
        // returned offer has a non-empty price list, and fastAmount is reset to null when it has
        // none.
        App.retrofit.create(DollService.class).reqFastPurchase(3).enqueue(new Tcallback<BaseEntity<FastPurchaseItem.Data>>() {
            @Override
            public void onCallback(BaseEntity<FastPurchaseItem.Data> res, int code) {
                if (code > 0) {
                    if (res.data.fastAmountPriceVo != null && res.data.fastAmountPriceVo.amountPrice != null) {
                        fastAmount = res.data.fastAmountPriceVo;
                    } else {
                        fastAmount = null;
                    }
                    if (fastAmount != null && fastAmount.amountPrice != null && fastAmount.amountPrice.size() > 0) {
                        TowFreeShippingChargeDialog.newInstance(fastAmount, canCount, mFreeCount).showAllowingLoss(getSupportFragmentManager(), "");
                    }
                }
            }
        });
    }

}
