/*
 * Shows the user's play records from a single unpaged request, lets a tap on an eligible recent
 * record open the appeal screen, and shows an ad banner over the list. initData reads userId and
 * from from the intent, builds the footer, empty view and adapter, starts the spinner and requests
 * the ad. The ad reply starts refresh only when userId is set. refresh sends reqGameRecord behind
 * the loading guard and routes the reply to showGetGameRecord on success or showLoadFail on
 * failure. Pull-to-refresh and onRestart reload through the same path, and the title's right
 * button opens AppealRecordActivity.
 */
package com.talrera.module.customerService;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvilix.dajiale.R;
import com.talrera.bean.main.AdLiteral;
import com.talrera.bean.main.AdServiceInfo;
import com.talrera.bean.other.DollsRecordEntity;
import com.talrera.bean.other.UserDollsEntity;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.net.Tcallback;
import com.talrera.compose.util.ToastUtil;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.customerService.adpater.DollsRecordAdapter;
import com.talrera.module.myinfo.userdolls.IUserDollsMVP;
import com.talrera.net.DollService;
import com.talrera.util.APPUtils;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.ShapeText;

import java.util.ArrayList;
import java.util.List;

public class DollsRecordActivity extends BaseActivity<IUserDollsMVP.Model, DollsListPresenter> implements IUserDollsMVP.View, BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Intent extra keys read back in initData; from defaults to 0 when absent.
     */
    public static final String  USER_ID  = "userid";
    public static final String  FROM     = "from";
    @BindView(R.id.a5_)
    RelativeLayout              rl_top;
    @BindView(R.id.a5k)
    RecyclerView                mRv;
    @BindView(R.id.abi)
    SwipeRefreshLayout          mSwipeRefreshLayout;
    @BindView(com.lihang.R.id.title)
    TextView                    title;
    @BindView(R.id.ad3)
    ShapeText                   titleRight;
    @BindView(R.id.a_y)
    ShapeText                   stWelfare;
    @BindView(R.id.as3)
    TextView                    tvWelfare;
    @BindView(R.id.hk)
    ConstraintLayout            clWelfare;
    @BindView(R.id.v_)
    ImageView                   ivWelfare;
    @BindView(R.id.va)
    View                        ivWelfareBg;


    private DollsRecordAdapter               adapter;
    /**
     * onItemClick reads rows from this list by adapter position, so it must stay the list the
     * adapter displays.
     */
    private List<DollsRecordEntity.PlayListBean> records;
    private String              userId, dollId, remark;
    private int                 from;
    private View                emptyView;
    private ImageView           emptyAdImage;
    private AdServiceInfo.AdServiceInnerInfo adInfo;
    private int                 preloadCount = 10;
    /**
     * Only ever set to 1; showGetGameRecord checks it to decide whether an empty reply means an
     * empty screen.
     */
    private int                 page         = 1; // 从第一页开始
    /**
     * Compared against the reply size to end load-more; the request itself takes no page size.
     */
    private int                 pageSize     = 20;


    @Override
    protected int getContentView() {
        return R.layout.c3;
    }


    /**
     * With from equal to 1 the layout's title and right button stay; any other value retitles the
     * screen to doll selection and hides the button.
     */
    public static void startDollsSelectorActivity(Context context, String userId, int from) {
        Intent intent = new Intent(context, DollsRecordActivity.class);
        intent.putExtra(USER_ID, userId);
        intent.putExtra(FROM, from);
        context.startActivity(intent);
    }


    @Override
    protected void initData() {

        Intent intent = getIntent();
        userId = intent.getStringExtra(USER_ID);
        from = intent.getIntExtra(FROM, 0);
        if (from != 1) {
            title.setText("选择娃娃");
            hideView(titleRight);
        }
        View footerView = getLayoutInflater().inflate(R.layout.qn, (ViewGroup) mRv.getParent(), false);
        TextView tvFootView = footerView.findViewById(R.id.agq);
        // Footer notes that only the latest 100 records are shown.
        tvFootView.setText("仅展示最近100条记录");


        emptyView = getLayoutInflater().inflate(R.layout.b8, (ViewGroup) mRv.getParent(), false);
        emptyAdImage = emptyView.findViewById(R.id.v_);
        emptyAdImage.setOnClickListener(view -> jumpToAd(view));
        ImageView ivEmptyView = emptyView.findViewById(R.id.rm);
        TextView  tvEmptyView = emptyView.findViewById(R.id.agq);
        ivEmptyView.setImageResource(R.drawable.sm);
        tvEmptyView.setText("本子准备好了，坐等小主来创记录");

        mRv.setLayoutManager(new LinearLayoutManager(DollsRecordActivity.this));
        records = new ArrayList<>();
        adapter = new DollsRecordAdapter(DollsRecordActivity.this, R.layout.ly, records);
        adapter.setFooterView(footerView);
        // Unlike the appeal record screen, the empty view is attached up front, so it appears
        // whenever the adapter has no rows.
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener(this);
        mRv.setAdapter(adapter);
        //设置刷新时动画的颜色
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));

        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setRefreshing(true);

        // The record list loads only from the ad reply's callback, so the ad is known before the
        // first rows arrive.
        reqAdService();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        DollsRecordEntity.PlayListBean playListBean = records.get(position);
        // start_time must be a decimal string of seconds; dividing by 3600 gives whole hours.
        // Example: a start 10 hours ago with the clock at hour 500 gives 500 - 490 = 10 < 72, so
        // the appeal opens; at 73 hours it shows the three-day toast.
        int startTime = (int) (Long.parseLong(playListBean.getStart_time()) / 60 / 60);
        int now = (int) (System.currentTimeMillis() / 1000 / 60 / 60);
        // Only results 0 and 1 can be appealed; appeal_state 0 means not yet appealed, -1 shows
        // the same expired toast, and any other state ignores the tap.
        if (playListBean.getResult() <= 1 && playListBean.getResult() >= 0) {
            if (playListBean.getAppeal_state() == 0) {
                if (now - startTime < 72) {
                    // Opens the appeal form for this record's id with from set to 1.
                    Intent intent = new Intent(DollsRecordActivity.this, AppealActivity.class);
                    intent.putExtra("dollId", playListBean.getId());
                    intent.putExtra("from", 1);
                    startActivity(intent);
                } else {
                    ToastUtil.show("3天内的记录才可以发起申诉哦");
                }
            } else if (playListBean.getAppeal_state() == -1) {
                ToastUtil.show("3天内的记录才可以发起申诉哦");
            }
        }

    }

    @Override
    public void showUserDollsInfo(UserDollsEntity dollsEntity) {
    }

    /**
     * The whole list arrives in one reply, so a non-empty result replaces every row rather than
     * appending.
     */
    @Override
    public void showGetGameRecord(DollsRecordEntity dollsEntity) {
        dismissLoadingProgress();
        mSwipeRefreshLayout.setRefreshing(false);
        int realSize = dollsEntity.getPlayList() == null ? 0 :dollsEntity.getPlayList().size();

        if (dollsEntity.getPlayList() != null && realSize > 0) {
            adapter.replaceData(dollsEntity.getPlayList());
        } else {
            // An empty first page hides the top bar and turns pull-to-refresh off; nothing in this
            // class turns it back on, so only onRestart reloads afterwards.
            if (page == 1 && realSize == 0) {//如果是首页，没数据的时候直接隐藏掉
                hideView(rl_top);
                mSwipeRefreshLayout.setEnabled(false);
                if (adInfo != null && !TextUtils.isEmpty(adInfo.adBigImage)) {
                    ImageUtil.loadInto(DollsRecordActivity.this, adInfo.adBigImage, emptyAdImage);
                    showView(emptyAdImage);
                } else {
                    hideView(emptyAdImage);
                }
            }
        }

        // Fewer than 20 rows ends load-more with the end footer visible; load-more was already
        // disabled by refresh.
        if (realSize < pageSize) {
            adapter.loadMoreEnd(false);
        } else {
            adapter.loadMoreComplete();
        }
        // Releases the guard on success; the failure path releases it in the callback before
        // showLoadFail.
        loading = false;

        // Same banner rule as the appeal record screen: image ad if adImage is set, otherwise text
        // with background and button.
        if (adapter.getData().size() > 0 && adInfo != null) {
            showView(clWelfare);
            if (!TextUtils.isEmpty(adInfo.adImage)) {
                ImageUtil.loadInto(DollsRecordActivity.this, adInfo.adImage, ivWelfare);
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
    }

    @Override
    public void onRefresh() {
        mSwipeRefreshLayout.setRefreshing(true);
        refresh();
    }


    @Override
    public void showLoadFail() {
        dismissLoadingProgress();
        adapter.loadMoreFail();
        mSwipeRefreshLayout.setRefreshing(false);
        hideView(rl_top);

        if (adInfo != null && !TextUtils.isEmpty(adInfo.adBigImage)) {
            ImageUtil.loadInto(DollsRecordActivity.this, adInfo.adBigImage, emptyAdImage);
            showView(emptyAdImage);
        } else {
            hideView(emptyAdImage);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning from another activity, such as the appeal form, reloads the list.
        refresh();
    }

    /**
     * Set while a record request is in flight; refresh skips sending while it is true.
     */
    private boolean loading;

    private void refresh() {
        showView(rl_top);
        page = 1;
        // Page reset and load-more disabling run before the guard, so even a skipped refresh
        // applies them.
        adapter.setEnableLoadMore(false);
        if (!loading) {
            loading = true;
            // reqGameRecord takes no page or user arguments, so every reload fetches the full list
            // again.
            getApi().reqGameRecord().enqueue(new Tcallback<BaseEntity<DollsRecordEntity>>() {
                @Override
                public void onCallback(BaseEntity<DollsRecordEntity> response, int code) {
                    if (code > 0) {
                        showGetGameRecord(response.data);
                    } else {
                        loading = false;
                        showLoadFail();
                    }
                }
            });
        }
    }


    @OnClick({R.id.v_, R.id.a_y, R.id.ad3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.v_:
            case R.id.a_y:
                APPUtils.jumpUrl(DollsRecordActivity.this, adInfo.link);
                break;
            // The title's right button, kept only when from is 1, opens the appeal record list.
            case R.id.ad3: {
                AppealRecordActivity.start(this);
            }
            break;
        }
    }

    private void reqAdService() {
        // Same ad request as the appeal record screen, but for the catch-record position.
        App.retrofit.create(DollService.class).reqAdService("djl", AdLiteral.Position.CatchRecord.ordinal(), AdLiteral.Scene.Page.ordinal(), null, null)
                .enqueue(new Tcallback<BaseEntity<AdServiceInfo>>() {
                    @Override
                    public void onCallback(BaseEntity<AdServiceInfo> response, int code) {
                        if (code > 0) {
                            List<AdServiceInfo.AdServiceInnerInfo> adList = response.data.adList;
                            if (adList != null && !adList.isEmpty()) {
                                adInfo = adList.get(0);
                            }
                        }
                        // With an empty userId no record request is sent and the list is never
                        // filled.
                        if (!TextUtils.isEmpty(userId)) {
                            showLoadingProgress();
                            refresh();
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
}
