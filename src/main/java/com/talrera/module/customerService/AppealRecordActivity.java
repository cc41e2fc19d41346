/*
 * Lists the user's appeal records in a pull-to-refresh, paged RecyclerView and shows an ad banner
 * above them when an ad is available. Loading waits for the ad request: reqAdService stores the
 * first ad and then calls onRefresh, which resets to page 1, while onLoadMoreRequested advances
 * the page. Both then go through refresh, which sends one request and merges its reply into the
 * records list the adapter displays. The ad kept in adInfo decides whether the banner or the
 * empty-view image appears, and its link is where every ad click goes.
 */
package com.talrera.module.customerService;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvilix.dajiale.R;
import com.talrera.bean.AppealRecordEntity;
import com.talrera.bean.main.AdLiteral;
import com.talrera.bean.main.AdServiceInfo;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.net.Tcallback;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.net.DollService;
import com.talrera.util.APPUtils;
import com.talrera.util.FormatUtils;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.ShapeText;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 * 说明：申诉记录
 * </pre>
 */
public class AppealRecordActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Shown again at the start of every request and hidden only when a refresh comes back with an
     * empty list.
     */
    @BindView(R.id.aqi)
    TextView                mTvText;
    @BindView(R.id.a3k)
    RecyclerView            mRecycleView;
    @BindView(R.id.abi)
    SwipeRefreshLayout      swipeLayout;
    @BindView(R.id.a0u)
    ConstraintLayout        no_net;
    /**
     * Ad banner container; refresh shows it only while the adapter has at least one row and an ad
     * has been loaded.
     */
    @BindView(R.id.hk)
    ConstraintLayout        clWelfare;
    @BindView(R.id.v_)
    ImageView               ivWelfare;
    @BindView(R.id.va)
    View                    ivWelfareBg;
    @BindView(R.id.as3)
    TextView                tvWelfare;
    @BindView(R.id.a_y)
    ShapeText               stWelfare;

    private   BaseQuickAdapter             adapter;
    private   View                    emptyView;
    private   ImageView               emptyAdImage;
    /**
     * Handed to the adapter at construction and again through setNewData on refresh, so a refresh
     * clears and refills this same list rather than swapping in a new one.
     */
    private   List<AppealRecordEntity.UserAppealRecordBean> records = new ArrayList<>();
    /**
     * Page of the next request, starting at 1; onRefresh resets it, onLoadMoreRequested increments
     * it, and a failed load-more decrements it again.
     */
    private   int                     page  = 1;
    private   int                     pageSize = 20;
    /**
     * True for a refresh, which replaces rows, and false for a load-more, which appends them;
     * refresh reads it once when the request is sent.
     */
    private   boolean                 refreshing;
    /**
     * First ad from the ad reply; stays null when that request fails, returns no ads, or has not
     * answered yet.
     */
    private   AdServiceInfo.AdServiceInnerInfo adInfo;


    /**
     * Asks for an ad for the appeal-record position and page scene, passing both enums by ordinal.
     */
    private void reqAdService() {
        App.retrofit.create(DollService.class).reqAdService("djl", AdLiteral.Position.AppealRecord.ordinal(), AdLiteral.Scene.Page.ordinal(), null, null)
                .enqueue(new Tcallback<BaseEntity<AdServiceInfo>>() {
                    @Override
                    public void onCallback(BaseEntity<AdServiceInfo> response, int code) {
                        if (code > 0) {
                            List<AdServiceInfo.AdServiceInnerInfo> adList = response.data.adList;
                            if (adList != null && !adList.isEmpty()) {
                                adInfo = adList.get(0);
                            }
                        }
                        // Runs whether or not the ad request succeeded, so the first record load
                        // always follows the ad reply and never runs before it.
                        onRefresh();
                    }
                });
    }

    @Override
    protected int getContentView() {
        return R.layout.bw;
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, AppealRecordActivity.class));
    }

    @Override
    protected void initData() {

        swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        swipeLayout.setOnRefreshListener(this);
        // Spinner starts here and stops only when the first refresh reply arrives, covering the
        // wait for the ad request too.
        swipeLayout.setRefreshing(true);

        View footerView = getLayoutInflater().inflate(R.layout.qn, (ViewGroup) mRecycleView.getParent(), false);

        mRecycleView.setLayoutManager(new LinearLayoutManager(this));

        adapter = new BaseQuickAdapter<AppealRecordEntity.UserAppealRecordBean, BaseViewHolder>(R.layout.je, records) {
            @Override
            protected void convert(BaseViewHolder holder, AppealRecordEntity.UserAppealRecordBean item) {
                ImageView view  = holder.getView(R.id.rj);
                ImageUtil.loadImg(view, item.getIcon());
                holder.setText(R.id.am0, item.getDollName());
                // Times are in seconds and the formatter takes milliseconds; 1000L makes the
                // product a long, so 90 seconds becomes 90000 ms without int overflow.
                holder.setText(R.id.aqr, FormatUtils.transformToDateY_M_D_H_m(item.getTime() * 1000L));
                // Status 2 shows rejected, 3 coins refunded, 4 doll reissued; any other value,
                // including 1 or 0, shows the in-appeal label.
                if (item.getStatus() == 2) {
                    holder.setText(R.id.aq5, "已驳回");
                } else if (item.getStatus() == 3) {
                    holder.setText(R.id.aq5, "已补币");
                } else if (item.getStatus() == 4) {
                    holder.setText(R.id.aq5, "已补娃娃");
                } else {
                    holder.setText(R.id.aq5, "申诉中");
                }

                // Rows are recycled, so both branches set visibility; an empty remark makes the
                // row GONE, not just invisible, so it takes no space.
                if (!TextUtils.isEmpty(item.appealUserRemark)) {
                    holder.setVisible(R.id.af8,true);
                    holder.setText(R.id.af8,item.appealUserRemark);
                } else {
                    holder.setGone(R.id.af8,false);
                }
            }
        };
        mRecycleView.setAdapter(adapter);
        // With a preload number of 10, load-more fires once the user scrolls within 10 rows of the
        // end rather than at the last row.
        adapter.setPreLoadNumber(10);
        adapter.setOnLoadMoreListener(this, mRecycleView);
        adapter.setFooterView(footerView);

        // Built once but attached only when a refresh returns an empty list; its ad image opens
        // the same link as the banner.
        emptyView = getLayoutInflater().inflate(R.layout.b8, (ViewGroup) mRecycleView.getParent(), false);
        emptyAdImage = emptyView.findViewById(R.id.v_);
        emptyAdImage.setOnClickListener(view -> jumpToAd(view));
        TextView  tvEmptyViewText  = emptyView.findViewById(R.id.agq);
        ImageView ivEmptyViewImage = emptyView.findViewById(R.id.rm);
        ivEmptyViewImage.setImageResource(R.drawable.rg);
        tvEmptyViewText.setText(R.string.b7);


        // Called last so the adapter and empty view exist before the ad reply triggers the first
        // load.
        reqAdService();
    }

    @Override
    public void onLoadMoreRequested() {//加载更多
        // Incremented before sending, so the request uses the new page; a reply that fails rolls
        // it back.
        refreshing = false;
        page++;
        refresh();
    }

    @Override
    public void onRefresh() {
        refreshing = true;
        page = 1;
        refresh();
    }

    /**
     * This one request serves both the first page and later pages. The refreshing flag and the
     * page are captured when the request is sent, so each reply is handled as its own call.
     */
    public void refresh() {
        showView(mTvText);
        showLoadingProgress();


        final boolean isRefresh = refreshing;
        final int reqPage = page;
        getApi().reqAppealRecord(page, pageSize, 0).enqueue(new Tcallback<BaseEntity<AppealRecordEntity>>() {
            @Override
            public void onCallback(BaseEntity<AppealRecordEntity> response, int code) {
                // When code is 0 or below, the spinner stops and a failed load-more can be
                // retried for the same page.
                dismissLoadingProgress();
                // Drops a stale load-more reply: if a load-more for page 3 is in flight and the
                // user pulls to refresh, page becomes 1, so the page 3 reply fails 3 == 1 and is
                // ignored. Refresh replies are never dropped here.
                if (!isRefresh && reqPage != page) {
                    return;
                }
                if (code > 0) {
                    List<AppealRecordEntity.UserAppealRecordBean> list = response.data.getList();
                    if (isRefresh) {
                        // A null list still clears the rows, but the empty-view check below needs
                        // a non-null list, so then no empty view is attached.
                        records.clear();
                        if (list != null) {
                            records.addAll(list);
                        }
                        swipeLayout.setRefreshing(false);
                        adapter.setNewData(records);
                        // Turns load-more off when the first page does not fill the screen, so a
                        // short list does not immediately ask for page 2.
                        adapter.disableLoadMoreIfNotFullPage();

                        if (list != null && list.size() == 0) {
                            adapter.setEmptyView(emptyView);
                            hideView(mTvText);
                            if (adInfo != null && !TextUtils.isEmpty(adInfo.adBigImage)) {
                                ImageUtil.loadInto(AppealRecordActivity.this, adInfo.adBigImage, emptyAdImage);
                                showView(emptyAdImage);
                            } else {
                                hideView(emptyAdImage);
                            }
                        }

                    } else {
                        // Treats a null list as zero rows so the end-of-list check below still
                        // runs.
                        int realSize = list == null ? 0 : list.size();
                        if (list != null) {
                            adapter.addData(list);
                        }

                        // Fewer than 20 rows means no further pages. A list of 10 or more rows
                        // shows the end footer, loadMoreEnd(false); a shorter one hides it with
                        // loadMoreEnd(true). Example: page 2 returns 5 rows after 20, so 25 >= 10
                        // and the footer shows.
                        if (realSize < pageSize) {
                            if (adapter.getData().size() >= 10) {
                                adapter.loadMoreEnd(false);
                            } else {
                                adapter.loadMoreEnd(true);
                            }
                        } else {
                            adapter.loadMoreComplete();
                        }

                    }

                    // An image ad shows only the picture; without an adImage the banner falls back
                    // to adText with its background and button.
                    if (adapter.getData().size() > 0 && adInfo != null) {
                        showView(clWelfare);
                        if (!TextUtils.isEmpty(adInfo.adImage)) {
                            ImageUtil.loadInto(AppealRecordActivity.this, adInfo.adImage, ivWelfare);
                            hideView(ivWelfareBg, stWelfare, tvWelfare);
                            showView(ivWelfare);
                        } else {
                            tvWelfare.setText(adInfo.adText);
                            showView(ivWelfareBg, stWelfare, tvWelfare);
                            hideView(ivWelfare);
                        }
                    } else {
                        hideView(clWelfare);
                    }
                } else {
                    // On failure the spinner stops and existing rows stay; a failed refresh leaves
                    // page at 1.
                    swipeLayout.setRefreshing(false);
                    if (!isRefresh) {
                        page--;
                        adapter.loadMoreFail();
                    }
                }
            }
        });
    }

    /**
     * Click handler for the empty-view ad image; opens the current ad's link.
     */
    private void jumpToAd(View view) {
        APPUtils.jumpUrl(this, adInfo.link);
    }

    /**
     * The banner image and its button open the same ad link.
     */
    @OnClick({R.id.v_, R.id.a_y})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.v_:
            case R.id.a_y:
                APPUtils.jumpUrl(AppealRecordActivity.this, adInfo.link);
                break;
        }
    }
}
