/*
 * Lists the user's dolls that can be converted to points, lets the user tick rows, and shows the
 * summed score of the ticked rows. On start, the ad request runs first and the doll list loads
 * only in its callback, so the ad is already known when the list arrives. Ticking a row flips a
 * flag stored on the item and recomputes the total. The convert button gathers the ticked order
 * ids into one comma-joined string and asks for confirmation. It then posts that string to the
 * server; on success it sets the credit-update flag, posts event 1014, opens MyDollActivity and
 * closes this screen.
 */
package com.talrera.module.shop;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.valvilix.dajiale.R;
import com.talrera.bean.dolls.DollWrap;
import com.talrera.bean.main.AdLiteral;
import com.talrera.bean.main.AdServiceInfo;
import com.talrera.bean.other.UserDollsEntity;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.bean.MsgEvent;
import com.talrera.compose.net.Tcallback;
import com.talrera.compose.util.ToastUtil;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.MyContext;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.module.dolls.MyDollActivity;
import com.talrera.net.DollService;
import com.talrera.util.APPUtils;
import com.talrera.util.FormatUtils;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.ShapeText;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class ConvertCreaditActivity extends BaseActivity {

    /**
     * Opens the screen with no extras; all of its data is fetched after it starts.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, ConvertCreaditActivity.class));
    }

    @BindView(R.id.a61)
    RecyclerView rvCredit;
    @BindView(R.id.ahe)
    TextView tvCredit;
    @BindView(R.id.att)
    View vFrame;
    @BindView(R.id.agt)
    TextView tvConvert;

    @BindView(R.id.as3)
    TextView tvWelfare;
    @BindView(R.id.hk)
    ConstraintLayout clWelfare;
    @BindView(R.id.v_)
    ImageView ivWelfare;
    @BindView(R.id.va)
    View ivWelfareBg;
    @BindView(R.id.a_y)
    ShapeText stWelfare;
    @BindView(R.id.a92)
    View space;
    @BindView(R.id.aik)
    TextView tvEmpty;
    @BindView(R.id.ag1)
    TextView tvCatchTips;
    @BindView(R.id.ar4)
    TextView tvTips;

    private RecyclerAdapter<UserDollsEntity.Dolls> adapter;
    private AdServiceInfo.AdServiceInnerInfo adInfo;

    @Override
    protected void initData() {
        // Posted so that it runs after the layout pass, when space has a measured height to copy.
        space.post(ConvertCreaditActivity.this::adjustListHeight);

        adapter = new RecyclerAdapter<UserDollsEntity.Dolls>(this, R.layout.mb) {

            // The checked state lives on the item itself, so it survives rebinding; only that row
            // is redrawn before the total is recomputed.
            private void toggleChecked(UserDollsEntity.Dolls dolls, View view) {
                dolls.boxChecked = !dolls.boxChecked;
                ConvertCreaditActivity.this.adapter.notifyItemChanged(getItemIndex(dolls));
                refreshCredit();
            }

            @Override
            protected void convert(BaseViewHolder helper, UserDollsEntity.Dolls item) {

                helper.setImageUrl(R.id.rf, item.dollImage);
                helper.setText(R.id.aib, item.dollName);
                helper.setText(R.id.ahe, "" + item.score);
                helper.getView(R.id.atl).setActivated(item.boxChecked);
                // Shown on every row but the last: with 3 items, rows 0 and 1 show it and row 2
                // hides it.
                helper.setVisible(R.id.kg, getItemIndex(item) < getItemCount() - 1);
                // The countdown appears only for a positive leftTime; a zero or negative value
                // leaves it hidden.
                helper.setVisible(R.id.aiw, item.leftTime > 0);
                if (item.leftTime > 0) {
                    helper.setText(R.id.aiw, FormatUtils.countdownDay(item.leftTime));
                }

                helper.setOnItemClickListener(view -> toggleChecked(item, view));
            }
        };

        rvCredit.setLayoutManager(new LinearLayoutManager(this));
        rvCredit.setAdapter(adapter);
        // With no item animator, notifyItemChanged redraws the ticked row at once, with no change
        // animation.
        rvCredit.setItemAnimator(null);

        reqAdService();
    }

    // Caps the list height to the space left for it in the layout
    private void adjustListHeight() {
        // A max height rather than a fixed one lets a short list wrap its content while a long one
        // stops at the height of space.
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) rvCredit.getLayoutParams();
        lp.matchConstraintMaxHeight = space.getHeight();
        rvCredit.setLayoutParams(lp);
    }

    @Override
    protected int getContentView() {
        return R.layout.bi;
    }

    @OnClick({R.id.agt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.agt:
                // A click that arrives before initData has built the adapter does nothing.
                if (adapter == null) return;
                List<UserDollsEntity.Dolls> list = adapter.getData();
                String content = "";
                // Follows list order and leaves a trailing comma: if order ids 7 and 9 are ticked,
                // the result is "7,9,".
                for (UserDollsEntity.Dolls each : list) {
                    if (!each.boxChecked) continue;
                    content += each.orderId + ",";
                }

                // The string is still empty only when no row is ticked.
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.show("请至少勾选一个要兑换积分的娃娃!");
                    return;
                }

                MessageDialog dialog = MessageDialog.newCleanIns();
                // Copied into an unchanging local because content is reassigned in the loop and so
                // cannot be captured by the lambda.
                String content1 = content;
                // The title reuses the total shown in tvCredit, e.g. "确定兑换30积分?" when 30 points
                // are ticked.
                dialog.setTitle("确定兑换" + tvCredit.getText() + "?")
                        .setButton("取消", "兑换").setOnClickListener(view1 -> confirmConvert(content1, view1)).show(getSupportFragmentManager(), null);
                break;
        }
    }

    private void reqAdService() {
        // The position and scene are sent as the ordinals of their enum constants.
        App.retrofit.create(DollService.class).
                reqAdService("djl",
                        AdLiteral.Position.ConvertPoint.ordinal(),
                        AdLiteral.Scene.Page.ordinal(),
                        null, null)
                .enqueue(new Tcallback<BaseEntity<AdServiceInfo>>() {
                    @Override
                    public void onCallback(BaseEntity<AdServiceInfo> result, int code) {

                        // Only the first ad is kept; after a failed or empty response, adInfo
                        // stays null and the welfare block stays hidden.
                        if (code > 0) {
                            List<AdServiceInfo.AdServiceInnerInfo> list = result.data.adList;
                            if (list != null && !list.isEmpty()) {
                                adInfo = list.get(0);
                            }
                        }
                        // Called on every response, so the list loads even when the ad request
                        // fails.
                        loadConvertDolls();
                    }
                });
    }

    private void loadConvertDolls() {
        getApi().reqConvertPointDoll().enqueue(new Tcallback<BaseEntity<DollWrap>>() {
            @Override
            public void onCallback(BaseEntity<DollWrap> result, int code) {
                if (code > 0) {
                    // A null payload or an empty list switches the screen to its empty state and
                    // hides the list, the totals and the convert button.
                    if (result.data == null || result.data.dollList.isEmpty()) {
                        hideView(tvCatchTips, rvCredit, vFrame, tvCredit, tvTips, tvConvert);
                        showView(tvEmpty);
                        return;
                    }

                    adapter.onLoadSuccess(result.data.dollList, false);
                    // When the ad has an image, the image is shown and the background and shape
                    // text are hidden; otherwise only the ad text is set.
                    if (adInfo != null) {

                        showView(clWelfare);
                        if (!TextUtils.isEmpty(adInfo.adImage)) {
                            ImageUtil.loadInto(ConvertCreaditActivity.this, adInfo.adImage, ivWelfare);
                            hideView(ivWelfareBg, stWelfare);
                        } else {
                            tvWelfare.setText(adInfo.adText);
                        }
                    }
                }
            }
        });
    }


    private void convertDolls(String content) {

        showLoadingProgress();
        showLoadingProgress();

        // The ticked ids go under the catchDolls key, merged with the base fields from
        // buildBaseMap, and are sent as a JSON body.
        Map<String, Object> map = new HashMap<>();
        map.put("catchDolls", content);
        String data = JSON.toJSONString(APPUtils.buildBaseMap(map));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data);

        getApi().reqConvertCredit(body).enqueue(new Tcallback<BaseEntity<JSONObject>>() {
            @Override
            public void onCallback(BaseEntity<JSONObject> result, int code) {
                // Dismissed on every response, so the progress indicator also closes on failure,
                // and the screen stays open with its ticks intact.
                dismissLoadingProgress();
                if (code > 0) {
                    MyContext.needUpdateCredit = true;
                    EventBus.getDefault().post(MsgEvent.obtain(1014));
                    ToastUtil.show("兑换成功");
                    startActivity(new Intent(ConvertCreaditActivity.this, MyDollActivity.class));
                    finish();

                }

            }
        }.acceptNullData(true));

    }


    /**
     * The clicked view is not used; the id string captured when the dialog was built is passed
     * through.
     */
    private void confirmConvert(String content, View view) {
        convertDolls(content);
    }

    private void refreshCredit() {

        // Sums the scores of the ticked rows: ticked scores 10 and 20 give 30, so the text reads
        // "30积分" in the pink colour and both views are enabled.
        int total = 0;
        for (UserDollsEntity.Dolls dolls : this.adapter.getData()) {

            if (dolls.boxChecked) {
                total += dolls.score;
            }
        }

        // A total of zero, which is what happens when nothing is ticked, disables the total and
        // the convert button.
        if (total == 0) {
            tvCredit.setEnabled(false);
            tvConvert.setEnabled(false);
        } else {
            tvCredit.setEnabled(true);
            tvConvert.setEnabled(true);
        }
        int color = total > 0 ? 0xfff66aef : 0xff666666;
        tvCredit.setTextColor(color);
        tvCredit.setText(total + "积分");
    }
}
