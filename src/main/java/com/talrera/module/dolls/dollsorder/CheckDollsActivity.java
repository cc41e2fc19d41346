/*
 * Shows the details of one order. initData takes the order's submitId from the launching intent,
 * and requestData fetches the order into the `order` field. Each successful fetch then splits
 * multi-unit out-of-stock lines into single rows, binds status, fee, shipping, recipient and
 * logistics views, and fills the doll list. An announcement banner and an ad image are requested
 * separately and do not depend on the order. Most click actions and list-row actions read `order`,
 * so they assume a fetch has already succeeded. Event-bus messages and dialog callbacks call
 * requestData again to refresh the page.
 */
package com.talrera.module.dolls.dollsorder;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvilix.dajiale.R;
import com.talrera.bean.OrderDetailsInfo;
import com.talrera.bean.address.Logistic;
import com.talrera.bean.address.OrderEntity;
import com.talrera.bean.main.AdLiteral;
import com.talrera.bean.main.AdServiceInfo;
import com.talrera.bean.other.Announcement;
import com.talrera.bean.other.TryOrderInfo;
import com.talrera.bean.other.UserDollsEntity;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.bean.MsgEvent;
import com.talrera.compose.net.Tcallback;
import com.talrera.constant.MyConstants;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.BaseCallBack;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.module.dolls.ChangeDollsNewDialog;
import com.talrera.module.dolls.OrderAfterSaleDialog;
import com.talrera.module.kefu.KefuWeb;
import com.talrera.module.main.WebViewActivity;
import com.talrera.module.order.CancelOrderDialog;
import com.talrera.net.DollService;
import com.talrera.net.NetCallback;
import com.talrera.util.APPUtils;
import com.talrera.util.FormatUtils;
import com.talrera.util.ToastUtil;
import com.talrera.util.TransitionTime;
import com.talrera.util.image.ImageUtil;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Retrofit;

/**
 * describe : 订单详情
 */
public class CheckDollsActivity extends BaseActivity<IDollsOrderMVP.Model, DollsOrderPresenter> implements IDollsOrderMVP.View {

    /**
     * Holds the bottom action buttons; updateView hides the whole bar when none of its direct
     * children is visible.
     */
    @BindView(R.id.cons_bottom)
    ConstraintLayout cons_bottom;
    @BindView(R.id.tv_statusTip)
    TextView tvStatusTip;
    @BindView(R.id.bnBack)
    View bnBack;
    @BindView(R.id.tv_orderNo)
    TextView tvOrderNo;
    @BindView(R.id.tv_catchTime)
    TextView tvCatchTime;

    /**
     * Shows reSubmitId; the copy action and the "see original order" action both read the order
     * number back from this view's text.
     */
    @BindView(R.id.resubmit)
    TextView resubmit;
    @BindView(R.id.resubmit_tag)
    TextView resubmit_tag;
    @BindView(R.id.tv_expressDesc)
    TextView tvExpressDesc;
    @BindView(R.id.tv_fee)
    TextView tvFee;

    @BindView(R.id.rvDoll)
    RecyclerView rvDoll;
    @BindView(R.id.ems_no)
    TextView ems_no;

    /**
     * Shows the latest logistics text, which comes from the order itself or from getLogistics.
     */
    @BindView(R.id.bp)
    TextView address_content;
    @BindView(R.id.br)
    TextView address_time;

    @BindView(R.id.tv_realName)
    TextView tvRealName;

    @BindView(R.id.tv_cur_state)
    TextView tvCurState;
    @BindView(R.id.state_coin)
    ImageView state_coin;
    @BindView(R.id.state_content)
    TextView state_content;
    /**
     * Made visible only for orders whose sendCode is "exchange", where ems_no shows an exchange
     * code instead of a tracking number.
     */
    @BindView(R.id.adk)
    View tracking_number;
    @BindView(R.id.j2)
    TextView copy_ems_no;
    @BindView(R.id.j4)
    TextView copy_resubmit_no;
    @BindView(R.id.w9)
    View line;
    @BindView(R.id.at4)
    ConstraintLayout vAnnounce;
    @BindView(R.id.aem)
    TextView tvAnnounce;
    @BindView(R.id.a3z)
    View resubmit_layout;

    /**
     * Key for every order request (details, cancel, delete, address); set once in initData.
     */
    String submitId;
    private String order_id;
    private int type; //type表示从哪个页面进入的订单详情

    private UserDollsEntity mDollEntity;
    private RecyclerAdapter<OrderDetailsInfo.OrderDolls> mDollAdp;
    /**
     * Used on second-based server timestamps after they are multiplied by 1000L into milliseconds.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Intent extra keys; IS_FINISH is put in the result returned to the caller when type is
     * NOTICE_ACTIVITY.
     */
    public static final String TYPE = "type";
    public static final String IS_FINISH = "isFinish";
    public static final int NOTICE_ACTIVITY = 1;
    public static final int USERDOLLS_ACTIVITY = 2;

    /**
     * Butter Knife routes clicks on the listed ids here, and the switch picks the action from the
     * clicked view's id.
     */
    @OnClick({R.id.tv_sure_addr, R.id.tv_cancel_order, R.id.tv_delete_order, R.id.ala, R.id.j3, R.id.j2, R.id.bq,
            R.id.j4, R.id.tv_kefu, R.id.tv_logistics, R.id.apk, R.id.v_})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bq: {  // 物流信息
                try {
                    // showLogistic <= 0 means the order has no logistics to show, so the click
                    // does nothing.
                    if (order.showLogistic <= 0) {
                        return;
                    }
                    // Copies the order's shipping fields into a Dolls object, which is passed as
                    // the "doll" extra to LogisticsActivity.
                    UserDollsEntity.Dolls doll = new UserDollsEntity.Dolls();
                    doll.sendCode = order.sendCode;
                    doll.submitId = order.submitId;
                    doll.sendId = order.sendId;
                    doll.sendName = order.sendName;
                    doll.goodsType = order.goodsType;
                    Intent intent = new Intent(this, LogisticsActivity.class);
                    intent.putExtra("doll", doll);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case R.id.j2: {
                if (!TextUtils.isEmpty(ems_no.getText())) {
                    FormatUtils.copyText(this, ems_no.getText().toString());
                    // A sendCode of "exchange" means ems_no holds an exchange code (see
                    // updateView), so the toast names it as a code rather than a tracking number.
                    if (!order.sendCode.equals("exchange")) {
                        ToastUtil.showToast(this, "快递单号已复制到剪切板");
                    } else {
                        ToastUtil.showToast(this, "兑换码已复制到剪切板");
                    }
                } else {
                    ToastUtil.showToast(this, "复制异常");
                }
                break;
            }
            case R.id.j3: {
                if (!TextUtils.isEmpty(tvOrderNo.getText())) {
                    FormatUtils.copyText(this, tvOrderNo.getText().toString());
                    ToastUtil.showToast(this, "订单号已复制到剪切板");
                } else {
                    ToastUtil.showToast(this, "复制异常");
                }
                break;
            }

            case R.id.j4: {
                if (!TextUtils.isEmpty(resubmit.getText())) {
                    FormatUtils.copyText(this, resubmit.getText().toString());
                    // Matches updateView, where status 4 labels reSubmitId as the reissued order
                    // and any other status labels it as the original order number.
                    if (order.status == 4) {
                        ToastUtil.showToast(this, "重发订单号已复制到剪切板");
                    } else {
                        ToastUtil.showToast(this, "原订单号已复制到剪切板");
                    }
                } else {
                    ToastUtil.showToast(this, "复制异常");
                }
                break;
            }
            case R.id.al0: { // 物流信息

                if (order == null) {
                    return;
                }
                UserDollsEntity.Dolls doll = new UserDollsEntity.Dolls();
                doll.sendId = order.sendId;
                doll.sendName = order.sendName;
                doll.sendCode = order.sendCode;
                doll.submitId = order.submitId;
                Intent intent = new Intent(this, LogisticsActivity.class);
                intent.putExtra("doll", doll);
                startActivity(intent);
                break;
            }
            case R.id.aqc: {  // 确认地址

                // After confirmation the address is confirmed on the server. On success the page
                // refetches, and the list-flush event is posted so the order list also refreshes.
                MessageDialog messageDialog = MessageDialog.newCleanIns()
                        .setTitle("是否确认地址？\n确认收货地址无误，我们会优先安排出库发货哦～")
                        .setButton("再确认下", "确定无误")
                        .setOnClickListener((dialog -> getApi().orderModifyAddr(0, submitId).enqueue(new Tcallback<BaseEntity<String>>() {
                            @Override
                            public void onCallback(BaseEntity<String> result, int code) {
                                if (code > 0) {
                                    ToastUtil.show("确认地址成功");
                                    requestData();
                                    EventBus.getDefault().post(MyConstants.EVENT_FLUSH_ORDER_LIST);
                                }
                            }
                        }.acceptNullData(true))));
                messageDialog.show(getSupportFragmentManager(), null);
                break;
            }

            case R.id.afr: {
                // Orders with orderTypeNew 60 are exchange orders. They get a warning dialog, and
                // the cancel request is sent from the dialog's cancel listener; on success the
                // list is flushed and the page closes.
                if (order.orderTypeNew == 60){
                    MessageDialog messageDialog = MessageDialog.newInstance()
                            .setTitle("兑换商品取消订单，将会返回原先兑换的小娃娃，取消订单之后，还原小娃娃原先剩余过期时间，注意小娃娃的过期时间哦")
                            .setButton("取消订单", "点错了")
                            .setOnCancelListener((dialog -> getApi().orderCancel(null, submitId, "用户主动取消").enqueue(
                                    new Tcallback<BaseEntity<JSONObject>>() {
                                        @Override
                                        public void onCallback(BaseEntity<JSONObject> result, int code) {
                                            if (code > 0) {
                                                ToastUtil.show("成功取消订单，兑换前的娃娃已返回到背包");
                                                EventBus.getDefault().post(MyConstants.EVENT_FLUSH_ORDER_LIST);
                                                CheckDollsActivity.this.finish();
                                            }
                                        }
                                    }.acceptNullData(true))));
                    messageDialog.showAllowingLoss(getSupportFragmentManager(), null);

                }else {
                    // Other orders first request their cancel state, then open CancelOrderDialog
                    // with that state and relatedOrderId.
                    getApi().reqTyrOrderCancel(order.relatedOrderId, submitId).enqueue(new Tcallback<BaseEntity<TryOrderInfo>>() {
                        @Override
                        public void onCallback(BaseEntity<TryOrderInfo> result, int code) {
                            if (code > 0) {
                                CancelOrderDialog cancelOrderDialog = CancelOrderDialog.newInstance(submitId,
                                        result.data.state, order.relatedOrderId);
                                cancelOrderDialog.showAllowingLoss(getSupportFragmentManager(), null);
                            }
                        }
                    });
                }


                break;
            }

            // A deleted order can no longer be viewed, so success closes this page after posting
            // the list-flush event.
            case R.id.ahz: {  // 删除订单
                MessageDialog messageDialog = MessageDialog.newInstance()
                        .setTitle("是否删除订单？\n删除之后将无法查看该订单")
                        .setButton("取消", "确定删除")
                        .setOnClickListener(dialog -> {
                            getApi().orderDelete(submitId).enqueue(new Tcallback<BaseEntity<JSONObject>>() {
                                @Override
                                public void onCallback(BaseEntity<JSONObject> result, int code) {
                                    if (code > 0) {
                                        ToastUtil.show("删除订单成功");
                                        EventBus.getDefault().post(MyConstants.EVENT_FLUSH_ORDER_LIST);
                                        CheckDollsActivity.this.finish();
                                    }
                                }
                            }.acceptNullData(true));
                        });
                messageDialog.showAllowingLoss(getSupportFragmentManager(), null);
                break;
            }

            case R.id.akp: {   // 联系客服
                if (order == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("submitId", order.submitId);
                KefuWeb kefuWeb = KefuWeb.newInstance(this);
                kefuWeb.launchKefu(bundle);
                break;
            }

            // Opens another instance of this activity for the linked order. There is no "submitId"
            // extra, so initData takes the submitId from the single item of the "dolls" entity,
            // which is the text of the resubmit view.
            case R.id.apk: {  // 查看原订单
                if (order == null) {
                    return;
                }
                UserDollsEntity dolls = new UserDollsEntity();
                ArrayList<UserDollsEntity.Dolls> dollses = new ArrayList<>();
                UserDollsEntity.Dolls dollsItem = new UserDollsEntity.Dolls();
                dollsItem.submitId = resubmit.getText().toString();
                dollses.add(dollsItem);

                dolls.list = dollses;

                Intent intent = new Intent(this, CheckDollsActivity.class);
                intent.putExtra("dolls", dolls);
                startActivity(intent);
                break;
            }

            case R.id.v_:
                // adInfo is set by reqAdService; this image is only shown once an ad with a big
                // image has loaded.
                APPUtils.jumpUrl(this, adInfo.link);
                break;

            case R.id.ala:
                // When the modify-address dialog is acknowledged, the page refetches and the order
                // list is told to refresh.
                OrderModifyAddrDialog modifyAddrDialog = OrderModifyAddrDialog.newInstance(order.submitId);
                modifyAddrDialog.setOnKownClickListener(new OrderModifyAddrDialog.OnKnowClickListener() {
                    @Override
                    public void onClick() {
                        requestData();
                        EventBus.getDefault().post(MyConstants.EVENT_FLUSH_ORDER_LIST);
                    }
                }).show(getSupportFragmentManager(), null);
                break;
        }
    }

    @Override
    public void onEventMainThread(MsgEvent msgEvent) {
        switch (msgEvent.what) {
            case MyConstants.EVENT_CHANGE_GOODS_FINISH:
                requestData();
                break;
        }
    }

    /**
     * An Integer event 2022 also triggers a refetch.
     */
    public void onEventMainThread(Integer what) {
        switch (what) {
            case 2022:
                requestData();
                break;
        }
    }


    private void reqAnnouncement() {
        App.retrofit.create(DollService.class).reqAnnounce()
                .enqueue(new Tcallback<BaseEntity<Announcement>>() {
                    @Override
                    public void onCallback(BaseEntity<Announcement> result, int code) {
                        if (code > -1) {
                            Announcement.Bean bean = Announcement.getAnnounce("app://orderInfoPage", result.data.getBulletinList());
                            if (bean != null) {
                                vAnnounce.setVisibility(View.VISIBLE);
                                tvAnnounce.setText(bean.getTitle() + "：" + bean.getMessage());
                            }
                        } else {
                            vAnnounce.setVisibility(View.GONE);
                        }
                    }
                });
    }

    private AdServiceInfo.AdServiceInnerInfo adInfo;

    /**
     * Requests ads for the order-detail position and page scene. Only the first ad is used, and
     * the welfare block is shown only when that ad has a big image; adInfo is kept even when the
     * image is empty.
     */
    private void reqAdService() {
        App.retrofit.create(DollService.class).reqAdService("djl", AdLiteral.Position.OrderDetail.ordinal(),
                AdLiteral.Scene.Page.ordinal(), null, null)
                .enqueue(new Tcallback<BaseEntity<AdServiceInfo>>() {
                    @Override
                    public void onCallback(BaseEntity<AdServiceInfo> result, int code) {
                        if (code > 0) {
                            List<AdServiceInfo.AdServiceInnerInfo> adList = result.data.adList;
                            if (adList != null && !adList.isEmpty()) {
                                adInfo = adList.get(0);
                                if (!TextUtils.isEmpty(adInfo.adBigImage)) {
                                    showView(clWelfare);
                                    ImageUtil.loadInto(CheckDollsActivity.this, adInfo.adBigImage, ivWelfare);
                                }
                            }
                        }
                    }
                });
    }


    @BindView(R.id.m6)
    View express;
    @BindView(R.id.bq)
    View address_layout;
    @BindView(R.id.aps)
    TextView tv_send_time;
    @BindView(R.id.a76)
    View sa_layout;
    @BindView(R.id.j_)
    View credits_layout;
    @BindView(R.id.ahh)
    TextView tv_credits;
    @BindView(R.id.tv_cancel_order)
    TextView tv_cancel_order;

    @BindView(R.id.hk)
    ConstraintLayout clWelfare;
    @BindView(R.id.v_)
    ImageView ivWelfare;
    /**
     * Reads the intent extras before any request is made, because requestData and the click
     * handlers depend on submitId.
     */
    @Override
    protected void initData() {
        Intent intent = getIntent();
        Serializable serializableExtra = intent.getSerializableExtra("dolls");
        if (serializableExtra != null) {
            mDollEntity = (UserDollsEntity) serializableExtra;
        }

        // A non-empty "submitId" extra takes precedence; otherwise the first item of the "dolls"
        // entity supplies it.
        submitId = TextUtils.isEmpty(intent.getStringExtra("submitId")) ? mDollEntity.list.get(0).submitId : intent.getStringExtra("submitId");

        order_id = intent.getStringExtra("order_id");
        // A missing extra gives 0, which matches neither NOTICE_ACTIVITY nor USERDOLLS_ACTIVITY.
        type = intent.getIntExtra(TYPE, 0);

        reqAdService();

        requestData();

        bnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When opened from the notice page, the caller gets RESULT_OK with IS_FINISH set
                // to false before the page closes.
                if (type == NOTICE_ACTIVITY) {
                    Intent intent = new Intent();
                    intent.putExtra(IS_FINISH, false);
                    setResult(RESULT_OK, intent);
                    finish();

                }
                finish();
            }
        });

        reqAnnouncement();

    }

    @Override
    protected int getContentView() {
        return R.layout.bj;
    }

    /**
     * Null until the first successful fetch, and replaced on every refresh.
     */
    public OrderDetailsInfo order;

    /**
     * The loading indicator is dismissed on every callback. Only a positive code replaces `order`
     * and rebinds the page. A failure in packageOrderDolls is caught, so the views are still bound
     * with the unsplit list. The content view is revealed only after this first successful bind.
     */
    private void requestData() {
        showLoadingProgress();
        getApi().reqOrderInfo(submitId)
                .enqueue(new Tcallback<BaseEntity<OrderDetailsInfo>>() {
                    @Override
                    public void onCallback(BaseEntity<OrderDetailsInfo> result, int code) {
                        dismissLoadingProgress();
                        if (code > 0) {
                            order = result.data;
                            try {
                                packageOrderDolls();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            updateView();
                            setupDollList();
                            findViewById(com.lihang.R.id.content).setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * 将多个库存的娃娃单独拆成一个一个库存显示
     *
     * @throws Exception
     */
    private void packageOrderDolls() throws Exception {

        // Example: one line with storageStatus 1, exchangeButton 1, count 3 and orderIds [a,b,c].
        // Its count becomes 1, and it keeps its full orderIds array, so its exchange uses a. Two
        // clones are added with orderIds [b] and [c]. The list grows by two rows, one row per
        // unit.
        ArrayList<OrderDetailsInfo.OrderDolls> newOrderDoll = new ArrayList<>();

        for (OrderDetailsInfo.OrderDolls dolls : order.orderDolls) {
            int st = dolls.storageStatus;
            // Only lines with storageStatus 1 or 2 and a positive exchangeButton are split; these
            // are the rows that show an exchange button per unit in the adapter.
            if (st != 1 && st != 2) continue;
            if (dolls.exchangeButton <= 0) continue;
            int count = dolls.count;
            if (count > 1) {
                // count is set to 1 before cloning, so the clones are made from the already
                // reduced line.
                dolls.count = 1;
                for (int i1 = 1; i1 < count; i1++) {
                    OrderDetailsInfo.OrderDolls clone = dolls.clone();
                    clone.orderIds = new String[]{dolls.orderIds[i1]};
                    newOrderDoll.add(clone);
                }
            }

        }

        // Sorts only when clones were added. Sorting by dollId in descending order (o2 minus o1)
        // puts each clone next to the line it came from.
        if (!newOrderDoll.isEmpty()) {
            order.orderDolls.addAll(newOrderDoll);
            Collections.sort(order.orderDolls, new Comparator<OrderDetailsInfo.OrderDolls>() {
                @Override
                public int compare(OrderDetailsInfo.OrderDolls o1, OrderDetailsInfo.OrderDolls o2) {
                    return o2.dollId - o1.dollId;
                }
            });
        }

    }

    /**
     * The adapter is created on the first bind. Later refreshes clear it and load the new
     * order.orderDolls list into it.
     */
    private void setupDollList() {
        if (mDollAdp == null) {
            rvDoll.setLayoutManager(new LinearLayoutManager(this));
            mDollAdp = new RecyclerAdapter<OrderDetailsInfo.OrderDolls>(this, R.layout.m9, order.orderDolls) {
                @Override
                protected void convert(BaseViewHolder helper, final OrderDetailsInfo.OrderDolls item) {
                    if (!TextUtils.isEmpty(item.image)) {
                        helper.setImageUrl(R.id.rf, item.image);
                    } else {
                        helper.setImageDrawable(R.id.rf, ContextCompat.getDrawable(CheckDollsActivity.this, R.drawable.mt));
                    }
                    helper.setText(R.id.aib, item.name);
                    helper.setText(R.id.agy, "x" + item.count);
                    int st = item.storageStatus;
                    // The stock tag is shown for storageStatus 1 or 2; status 1 gets one text and
                    // every other shown status gets the other.
                    helper.setVisibleNotGone(R.id.ss, st == 2 || st == 1);
                    helper.setText(R.id.ss, item.storageStatus == 1 ? "暂时断货" : "暂时缺货");
                    // Any positive afterSalesStatus shows the after-sales button. Only status 1
                    // gets the highlighted style and opens the apply flow; other statuses open the
                    // detail page.
                    if (item.afterSalesStatus > 0) {
                        helper.setVisible(R.id.aee, true);
                        switch (item.afterSalesStatus) {
                            case 1:  //1 申请售后
                                helper.setText(R.id.aee, "申请售后");
                                break;
                            case 2:  //2 售后中
                                helper.setText(R.id.aee, "售后中");
                                break;
                            case 3: //3 售后成功
                                helper.setText(R.id.aee, "售后成功");
                                break;
                            case 4:  //4 售后关闭
                                helper.setText(R.id.aee, "售后关闭");
                                break;
                            case 5:
                                helper.setText(R.id.aee, "申请中");
                                break;
                        }
                        if (item.afterSalesStatus == 1) {
                            helper.setBackgroundRes(R.id.aee, R.drawable.h9);
                            helper.setTextColor(R.id.aee, getResources().getColor(R.color.bc));
                        } else {
                            helper.setBackgroundRes(R.id.aee, R.drawable.ge);
                            helper.setTextColor(R.id.aee, getResources().getColor(R.color.ts));
                        }

                        helper.setOnClickListener(R.id.aee, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                /**
                                 *  1 申请售后
                                 *  2 售后中
                                 *  3 售后成功
                                 *  4 售后关闭
                                 */
                                if (item.afterSalesStatus == 1) {
                                    // Several ids are joined with a trailing comma, so [a,b]
                                    // becomes "a,b,", and the dialog lets the user choose. A
                                    // single id goes straight to the apply URL with that id
                                    // appended.
                                    if (item.orderIds != null) {
                                        if (item.orderIds.length > 1) {
                                            String orderIds = "";
                                            for (String s : item.orderIds) {
                                                orderIds += s + ',';
                                            }
                                            OrderAfterSaleDialog saleDialog = OrderAfterSaleDialog.newInstance(orderIds);
                                            saleDialog.showAllowingLoss(getSupportFragmentManager(), null);
                                        } else {
                                            WebViewActivity.toWebView(CheckDollsActivity.this, AppConfig.APPLY_SALE_URL + item.orderIds[0]);
                                        }
                                    }
                                } else {
                                    // For statuses other than 1, the after-sales detail page is
                                    // opened with afterSalesOrderSn.
                                    WebViewActivity.toWebView(CheckDollsActivity.this, AppConfig.APPLY_SALE_Detail_URL + item.afterSalesOrderSn);
                                }
                            }
                        });
                    } else {
                        helper.setVisible(R.id.aee, false);
                    }

                    // In-stock lines (storageStatus 0) hide both the exchange button and the
                    // send-time text.
                    if (item.storageStatus == 0) {
                        helper.setVisible(R.id.wp, false);
                        helper.setVisible(R.id.aqr, false);
                    } else {
                        helper.setVisible(R.id.aib, true);
                        helper.setVisible(R.id.wp, item.exchangeButton > 0);
                        helper.setText(R.id.aib, item.name);
                        // sendTime is in seconds; zero or a negative value means there is no time
                        // to show.
                        if (item.sendTime <= 0) {
                            helper.setVisible(R.id.aqr, false);
                        } else {
                            helper.setVisible(R.id.aqr, true);
                            helper.setText(R.id.aqr, getString(R.string.ck, (TransitionTime.formartTime(item.sendTime * 1000L))));
                        }

                        helper.setOnClickListener(R.id.wp, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Uses the first order id. Each clone made by packageOrderDolls
                                // has exactly one id, so every split row exchanges its own unit.
                                ChangeDollsNewDialog dialog = ChangeDollsNewDialog.newInstance("" + item.dollId,
                                        item.orderIds[0], order.submitId, null);
                                dialog.showAllowingLoss(getSupportFragmentManager(), null);
                            }
                        });

                    }
                }
            };
            rvDoll.setAdapter(mDollAdp);
            rvDoll.setNestedScrollingEnabled(false);
        } else {
            mDollAdp.clear();
            mDollAdp.onLoadSuccess(order.orderDolls, false);
        }
    }

    @BindView(R.id.a83)
    View send_layout;
    @BindView(R.id.tv_kefu)
    TextView tv_kefu;
    @BindView(R.id.tv_delete_order)
    TextView tv_delete_order;
    @BindView(R.id.an3)
    TextView tvPhoneNumber;
    @BindView(R.id.ao4)
    TextView tvReceiveAddr;
    @BindView(R.id.no)
    View goto_logistics;
    @BindView(R.id.tv_logistics)
    TextView tv_logistics;
    @BindView(R.id.ala)
    TextView tv_modify_addr;
    @BindView(R.id.tv_sure_addr)
    TextView tv_sure_addr;
    @BindView(R.id.apt)
    TextView tv_send_tip;

    @BindView(R.id.apk)
    TextView tv_see_original_order;

    /**
     * Binds every order field to the views. The bottom bar's visibility is computed only after all
     * action buttons have been toggled. The controlled text is applied last, so it overrides any
     * status description.
     */
    private void updateView() {
        if (order == null) return;
        tvOrderNo.setText(order.submitId);
        // addrTime is in seconds; multiplying by 1000L does the math as a long before building the
        // Date.
        tvCatchTime.setText(format.format(new Date(order.addrTime * 1000L)));

        // The "see original order" button is hidden first and shown again only when a resubmit id
        // exists and status is not 4.
        hideView(tv_see_original_order);
        //处理重发单号信息
        if (TextUtils.isEmpty(order.reSubmitId)) {
            resubmit_layout.setVisibility(View.GONE);
            copy_resubmit_no.setVisibility(View.GONE);
        } else {
            resubmit_layout.setVisibility(View.VISIBLE);
            copy_resubmit_no.setVisibility(View.VISIBLE);
            if (order.status == 4) {
                resubmit_tag.setText("重发订单");
            } else {
                resubmit_tag.setText("原订单号");
                showView(tv_see_original_order);
            }
            resubmit.setText(order.reSubmitId);
        }


        String priceStr = order.priceStr;
        // Example: priceStr "10" and returnPriceStr "5" display as "10（5）".
        if (!TextUtils.isEmpty(order.returnPriceStr)) {
            priceStr += String.format("（%s）", order.returnPriceStr);
        }
        // payType 4 relabels the fee line as points spent.
        if (order.payType == 4) {
            tvExpressDesc.setText("消耗积分");
        }
        tvFee.setText(priceStr);

        // Logistics come from one of three sources: the order's own logisticsInfo text, the
        // exchange code shown directly for "exchange" orders, or a separate request to
        // getLogistics.
        if (order.showLogistic > 0) {
            if (!TextUtils.isEmpty(order.logisticsInfo)) {
                address_content.setText(order.logisticsInfo);
                address_time.setText(order.acceptTime);
                showView(address_layout);
            } else {
                if (TextUtils.equals("exchange", order.sendCode)) {
                    tracking_number.setVisibility(View.VISIBLE);
                    address_content.setVisibility(View.GONE);
                    ems_no.setText(order.sendId);
                    address_time.setText(FormatUtils.transformToDateY_M_D_H_M_S(order.sendTime * 1000L));
                    showView(address_layout);
                } else {
                    getLogistics(order.submitId, order.sendId);
                }
            }
        } else {
            address_layout.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
            hideView(tv_logistics);
        }

        // A sendTime of 0 hides the send row; status 6 relabels it as the cancel time.
        if (order.sendTime == 0) {
            send_layout.setVisibility(View.GONE);
        } else {
            tv_send_tip.setText(order.status == 6 ? "取消时间" : "发货时间");
            tv_send_time.setText(format.format(new Date(order.sendTime * 1000L)));
        }
        // A pending order that has a resubmit id shows its state with the reissue part
        // highlighted, plus a text chosen by goodsType.
        if (order.status == 0 && !TextUtils.isEmpty(order.reSubmitId)) {
            FormatUtils.formatTextViewStyle(tvCurState, "待发货  重发订单", "#FFFFFF",
                    14, false, "重发订单");
            if (order.goodsType == 1) {
                state_content.setText("宝贝正在准备中，请留意系统消息");
            } else {
                state_content.setText("备货中，请留意系统消息");
            }
            state_coin.setImageResource(R.drawable.a_9);
        } else {
            tvCurState.setText(String.format("%s", OrderDetailsInfo.getStatusString(order.status)));
            state_coin.setImageResource(OrderDetailsInfo.getStatusIcon(order.status));
            if (order.orderType == 1 && order.status == 6) {
                state_content.setText("订单已取消，消耗的积分已退回余额");
            } else {
                // The exchange flag lets the status text tell exchange-code orders apart from
                // shipped goods.
                state_content.setText(OrderDetailsInfo.getStatusStringInfo(order.status, order.goodsType, order.sendCode.equals("exchange")));
            }
        }

        if (!TextUtils.isEmpty(order.statusExplain)) {
            showView(tvStatusTip);
            tvStatusTip.setText(order.statusExplain);
        } else {
            hideView(tvStatusTip);
        }

        // The confirm-address and modify-address buttons appear only for pending orders (status 0)
        // with modifyAddress 0.
        if (order.status == 0 && order.modifyAddress == 0) {
            showView(tv_sure_addr, tv_modify_addr);
        } else {
            hideView(tv_sure_addr, tv_modify_addr);
        }

        // 开通客服权限并且支持客服时才展示客服
        if (App.myAccount.data.hasKefu && APPUtils.supportKefu()) {
            showView(tv_kefu);
        } else {
            hideView(tv_kefu);
        }

        if (order.status == 0) {
            showView(tv_cancel_order);
        }

        // Status 6 orders show delete and hide logistics, the address block, the divider and
        // customer service; this runs after the customer-service check above, so it overrides it.
        if (order.status == 6) {
            showView(tv_delete_order);
            hideView(tv_logistics, address_layout, line, tv_kefu);
        }

        // For goodsType 2, phone is shown as the recharge account. The name comes from the
        // logged-in account's nick, and the separate phone line is hidden.
        if (TextUtils.isEmpty(order.toname) && order.goodsType != 2) {
            sa_layout.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }

        if (order.goodsType == 2) {
            tvRealName.setText(App.myAccount.data.nick);
        } else {
            tvRealName.setText(order.toname);

        }
        if (order.goodsType != 2) {
            tvPhoneNumber.setVisibility(View.VISIBLE);
            tvPhoneNumber.setText(order.phone);
        } else {
            tvPhoneNumber.setVisibility(View.GONE);
        }


        if (order.goodsType == 2) {
            tvReceiveAddr.setText("充值账号：" + order.phone);
        } else {
            tvReceiveAddr.setText(order.addr);
        }

        //处理底部操作按钮是否展示
        boolean showBottom = false;
        // Only direct children of the bottom bar are checked, after every button's visibility
        // above has been set.
        for (int i = 0; i < cons_bottom.getChildCount(); i++) {
            if (cons_bottom.getChildAt(i).getVisibility() == View.VISIBLE) {
                showBottom = true;
                break;
            }
        }
        cons_bottom.setVisibility(showBottom ? View.VISIBLE : View.GONE);
        // A non-empty controlled text replaces whatever status description was set earlier.
        if (!TextUtils.isEmpty(order.controlled)) {
            state_content.setText(order.controlled);
        }
    }


    @Override
    public void showAddrInfo(List<UserDollsEntity.Dolls> orderInfos) {

    }

    @Override
    public void handleSetAddress(OrderEntity orderEntity) {

    }


    @Override
    public void hideLoadView() {
        dismissLoadingProgress();
    }

    /**
     * Uses the separate logistics Retrofit instance. The caller passes the order's submitId as
     * trackingNumber. A null result is ignored, code 200 shows the first list entry as the latest
     * station, and any other code toasts the server message.
     */
    private void getLogistics(String trackingNumber, final String send_id) {
        Retrofit logisticsRetrofit = App.logisticsRetrofit;
        IDollsOrderMVP.Model mModel = logisticsRetrofit.create(IDollsOrderMVP.Model.class);
        mModel.logisticsData("djl", trackingNumber, send_id).enqueue(new NetCallback<>(new BaseCallBack<BaseEntity<Logistic>>() {
            @Override
            public void onResult(BaseEntity<Logistic> result, int code) {
                if (result == null) return;
                if (result.code == 200) {
                    if (!result.data.getList().isEmpty()) {
                        Logistic.Bean bean = result.data.getList().get(0);
                        address_layout.setVisibility(View.VISIBLE);
                        address_content.setText(bean.getAcceptStation());
                        address_time.setText(bean.getAcceptTime());
                        showView(tv_logistics);
                    } else {
                        address_layout.setVisibility(View.GONE);
                    }
                } else {
                    ToastUtil.showToast(CheckDollsActivity.this, result.msg);
                }
            }
        }));

    }

}
