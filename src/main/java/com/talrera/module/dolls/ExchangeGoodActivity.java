/*
 * Lets the user choose one exchange plan for a doll passed in the intent and submit it. initData
 * reads the doll and the onlyOne flag, builds a single-choice list adapter, shows the doll's
 * image, name and remaining days, then loads the plans. The plan response supplies settingId and
 * preselects the first row, and both are used when the commit button sends the chosen plan. A
 * successful submit posts refresh events, may open MyDollActivity, and finishes. Back press asks
 * for confirmation instead of closing at once.
 */
package com.talrera.module.dolls;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.valvilix.dajiale.R;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.bean.ConvertGoods;
import com.talrera.bean.dolls.DollsExchangeInfo;
import com.talrera.bean.other.ExchangePlan;
import com.talrera.bean.other.UserDollsEntity;
import com.talrera.constant.MyConstants;
import com.talrera.module.app.App;
import com.talrera.compose.bean.MsgEvent;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.compose.net.Tcallback;
import com.talrera.util.FormatUtils;
import com.talrera.util.ToastUtil;
import com.talrera.util.image.ImageUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ExchangeGoodActivity extends BaseActivity {
    @BindView(R.id.po)
    ImageView ivDoll;
    @BindView(R.id.ade)
    TextView tvDoll;
    @BindView(R.id.adu)
    TextView tvExpire;
    @BindView(R.id.a3m)
    RecyclerView rvList;
    @BindView(R.id.d1)
    TextView bnCommit;
    private RecyclerAdapter<ExchangePlan.Bean> adapter;
    private UserDollsEntity.Dolls dolls;
    /**
     * Fallback icons for plans without an icon URL, picked by the plan's imgShowIndex.
     */
    private int[] imageResources = new int[]{
            R.drawable.a55, R.drawable.a54, R.drawable.a51,
            R.drawable.a52, R.drawable.a53, R.drawable.a56};
    /**
     * Combined with a plan that has no exchange doll id, this decides whether a successful submit
     * opens MyDollActivity.
     */
    private boolean onlyOne;
    private int settingId;

    @Override
    protected int getContentView() {
        return R.layout.bf;
    }

    /**
     * Used as the cancel listener of the back-press confirmation, so closing the screen takes an
     * explicit choice.
     */
    private void onCancelExchange(View view) {
        finish();
    }

    private void loadExchangePlans() {
        showLoadingProgress();
        getApi()
                .reqExchangePlan(App.myAccount.data.getUser_id(), dolls.dollId, dolls.orderId)
                .enqueue(new Tcallback<BaseEntity<ExchangePlan>>() {
                    @Override
                    public void onCallback(BaseEntity<ExchangePlan> member, int code) {
                        // On success the plans replace the list and the first row is selected,
                        // letting the user commit without tapping; the progress dialog is
                        // dismissed whether or not the call succeeds.
                        if (code > 0) {
                            settingId= member.data.getSettingId();
                            adapter.onLoadSuccess(member.data.getPlans(), false);
                            adapter.setSelectItem(0);
                            adapter.notifyDataSetChanged();
                        }
                        dismissProgress();
                    }
                });
    }

    @Override
    protected void initData() {
        dolls = (UserDollsEntity.Dolls) getIntent().getSerializableExtra("doll");
        onlyOne = getIntent().getBooleanExtra("onlyOne", false);
        adapter = new RecyclerAdapter<ExchangePlan.Bean>(this, R.layout.l0) {
            // Only an unselected row changes anything, so tapping the current choice does no
            // redraw.
            private void selectBean(ExchangePlan.Bean bean, View v) {
                if (!bean.isSelected()) {
                    setSelectItem(bean);
                    notifyDataSetChanged();
                }
            }

            @Override
            protected void convert(BaseViewHolder helper, ExchangePlan.Bean item) {
                // hasDoll is true when the exchange doll name or the extra text is empty, and then
                // only the single text view is shown; with a name "Bear" and no extra text it
                // reads "Bear", and with both present the name and "+10" (from extra "10") go to
                // the two separate views.
                boolean hasDoll = TextUtils.isEmpty(item.getExcDollName()) || TextUtils.isEmpty(item.getExtraComStr());
                helper.setVisible(R.id.agb, !hasDoll);
                helper.setVisible(R.id.ad7, !hasDoll);
                helper.setVisible(R.id.abo, hasDoll);

                if (!TextUtils.isEmpty(item.getExtraComStr())) {
                    if (hasDoll) {
                        helper.setText(R.id.abo, item.getExtraComStr());
                    } else {
                        helper.setText(R.id.ad7, "+" + item.getExtraComStr());
                    }
                }

                if (!TextUtils.isEmpty(item.getExcDollName())) {
                    if (hasDoll) {
                        // Set after the extra text, so when both fields exist only in this
                        // branch's case the name wins on the single text view.
                        helper.setText(R.id.abo, item.getExcDollName());
                    } else {
                        helper.setText(R.id.agb, item.getExcDollName());
                    }
                }
                helper.setActivated(R.id.an5, item.isSelected());
                // Without an icon URL a non-negative index picks a drawable, clamped to the last
                // one, so index 9 gives min(5, 9) = 5; otherwise the URL is loaded.
                if (TextUtils.isEmpty(item.getExcDollIcon()) && item.getImgShowIndex() >= 0) {
                    int idx = Math.min(imageResources.length - 1, item.getImgShowIndex());
                    helper.setImageResource(R.id.po, imageResources[idx]);
                } else {
                    helper.setImageUrl(R.id.po, item.getExcDollIcon());
                }
                // Set on every bind so the listener captures the item now shown by this recycled
                // row.
                helper.setOnItemClickListener(v -> selectBean(item, v));
            }
        };
        ImageUtil.loadInto(this, dolls.dollImage, ivDoll);
        tvDoll.setText(dolls.dollName);
        tvExpire.setText(FormatUtils.countdownDay(dolls.leftTime));
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        loadExchangePlans();
    }

    /**
     * Back never finishes directly; the screen closes only via the dialog's cancel action or after
     * a successful submit.
     */
    @Override
    public void onBackPressed() {
        MessageDialog.newCleanIns()
                .setTitle("您还未完成换货申请，确认取消？")
                .setButton("取消换货", "继续换货")
                .setOnCancelListener(this::onCancelExchange)
                .showAllowingLoss(getSupportFragmentManager(), null);
    }

    @OnClick(R.id.d1)
    public void onViewClicked() {
        ExchangePlan.Bean selectItem = adapter.getSelectItem();
        // With no selected plan the tap does nothing and no progress is shown.
        if (selectItem == null) {
            return;
        }
        showLoadingProgress();
        List<ConvertGoods> needGoods=new ArrayList<>();
        ConvertGoods goods=new ConvertGoods();
        goods.setDoll_id(selectItem.getExcDollId());
        goods.setOrder_id(dolls.orderId);
        goods.setPlan_id(selectItem.getPlanId());
        goods.setSetting_id(settingId);
        // An empty exchange doll id marks a plan that does not swap for another doll; that decides
        // the close-details event and, with onlyOne, the move to MyDollActivity.
        boolean finalNeedFindAddress = TextUtils.isEmpty(selectItem.getExcDollId());

        needGoods.add(goods);
        // The request body is a JSON array holding one ConvertGoods built from the selected plan,
        // the order id and settingId.
        getApi().exchangeGoods("", JSON.toJSONString(needGoods)).enqueue(new Tcallback<BaseEntity<DollsExchangeInfo>>() {
            @Override
            public void onCallback(BaseEntity<DollsExchangeInfo> member, int code) {
                // Progress is cleared before the code is checked, so a failed submit also removes
                // it and keeps the screen open.
                dismissProgress();
                if (code>0) {
                    ToastUtil.showToast(ExchangeGoodActivity.this, member.msg);
                    // The result and the order refresh event are sent before any navigation, so
                    // the caller and listeners update even when MyDollActivity is opened next.
                    setResult(RESULT_OK);
                    EventBus.getDefault().post(MsgEvent.obtain(MyConstants.EVENT_ORDER_FLUSH));
                    if (finalNeedFindAddress) {
                        EventBus.getDefault().post(MsgEvent.obtain(MyConstants.EVENT_CLOSE_WAWA_DETAILS));
                    }
                    if (onlyOne && finalNeedFindAddress) {
                        Intent addressManager = new Intent(ExchangeGoodActivity.this, MyDollActivity.class);
                        startActivity(addressManager);
                        EventBus.getDefault().post(MsgEvent.obtain(MyConstants.EVENT_SHOW_DOLL));
                    }
                    finish();
                }
            }
        }.acceptNullData(true));
    }
}
