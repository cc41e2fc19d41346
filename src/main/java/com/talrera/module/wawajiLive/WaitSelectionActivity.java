/*
 * Shows a two-column grid of the user's dolls, fetched 20 per page, with pull-to-refresh and
 * load-more. initData builds the adapter and sends the first request. onRefresh goes to refresh
 * and onLoadMoreRequested goes to loadNextPage; each sets page and isRefreshing before calling
 * requestData. The response callback reads isRefreshing to decide whether to replace or append
 * rows. On failure it rolls page back, so the next load-more asks for the same page again.
 */
package com.talrera.module.wawajiLive;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvilix.dajiale.R;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.bean.other.UserDollsEntity;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.BaseCallBack;
import com.talrera.module.common.adapter.GridDivider;
import com.talrera.net.NetCallback;
import com.talrera.util.APPUtils;
import com.talrera.util.FormatUtils;
import com.talrera.util.ToastUtil;
import com.talrera.util.image.ImageUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

//待选娃娃页面
@Deprecated
public class WaitSelectionActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.a0y)
    RecyclerView recyclerview;
    @BindView(R.id.a12)
    SwipeRefreshLayout refresh;

    /**
     * Raw-typed adapter built on the dolls list; setNewData swaps its rows on refresh and addData
     * appends to them.
     */
    private BaseQuickAdapter adapter;

    private List<UserDollsEntity.Dolls> dolls = new ArrayList<>();
    /**
     * True while the pending request is a refresh, so its result replaces the rows instead of
     * being appended.
     */
    private boolean isRefreshing;

    /**
     * One-based page index sent with each request; after a failure it falls back to the last page
     * that loaded.
     */
    private int page = 1;

    private void refresh() {
        page = 1;
        isRefreshing = true;
        requestData();
        // The response callback turns the spinner off first, whether the request succeeded or
        // failed.
        refresh.setRefreshing(true);
    }

    private void requestData() {
        getApi().reqUserMixDolls(App.myAccount.data.getSid(), page, 20).enqueue(new NetCallback<>(new BaseCallBack<BaseEntity<UserDollsEntity>>() {
            @Override
            public void onResult(BaseEntity<UserDollsEntity> userDollsEntityBaseEntity, int code) {
                refresh.setRefreshing(false);
                if (userDollsEntityBaseEntity == null) {
                    // Undoes the increment from loadNextPage: if page 3 fails, page drops back to
                    // 2 and the next load-more asks for 3 again. A failed page 1 stays at 1.
                    if (page > 1) page--;
                    adapter.loadMoreFail();
                    return;
                }
                if (userDollsEntityBaseEntity.code == 200 && userDollsEntityBaseEntity.data != null) {
                    if (isRefreshing) {
                        adapter.setNewData(userDollsEntityBaseEntity.data.list);
                    } else {
                        adapter.addData(userDollsEntityBaseEntity.data.list);
                    }
                    // The server sends the more flag as a string; any value other than "true",
                    // null included, ends paging.
                    if (TextUtils.equals(userDollsEntityBaseEntity.data.more, "true")) {
                        adapter.loadMoreComplete();
                    } else {
                        // Passes true when fewer than 6 rows are loaded, which in BaseQuickAdapter
                        // hides the end-of-list footer on short lists.
                        adapter.loadMoreEnd(adapter.getData().size() < 6);
                    }

                } else {
                    if (page > 1) page--;
                    adapter.loadMoreFail();
                    ToastUtil.showToast(WaitSelectionActivity.this, userDollsEntityBaseEntity.msg);
                }
            }
        }));
    }

    private void loadNextPage() {
        page++;
        isRefreshing = false;
        requestData();
    }

    public static void start(Context context) {
        Intent i = new Intent(context, WaitSelectionActivity.class);
        context.startActivity(i);
    }

    @Override
    protected void initData() {
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        recyclerview.setLayoutManager(manager);
        adapter = new BaseQuickAdapter<UserDollsEntity.Dolls, BaseViewHolder>(R.layout.k8, dolls) {
            @Override
            protected void convert(BaseViewHolder helper, UserDollsEntity.Dolls item) {
                helper.setText(R.id.adj, item.dollName);
                RoundedImageView img = helper.getView(R.id.ps);
                ImageUtil.loadImg(img, item.dollImage);
                // The countdown shows only for items that are neither finished nor expired, and
                // its text is set only when the item has not expired.
                helper.setVisible(R.id.adu, item.finished == 0 && item.is_expire == 0);
                if (item.is_expire == 0) {
                    helper.setText(R.id.adu, FormatUtils.countdownDay(item.leftTime));
                }
                // catchTime is in seconds. Multiplying by 1000L keeps the milliseconds in a long,
                // since for example 3,000,000 * 1000 would overflow an int.
                helper.setText(R.id.acw, new SimpleDateFormat("yyyy.MM.dd HH:mm").format(new Date(item.catchTime * 1000L)));
                ImageView img_switch = helper.getView(R.id.apm);
                img_switch.setVisibility(View.VISIBLE);
                TextView tvHopeCount = helper.getView(R.id.ajf);
                tvHopeCount.setBackgroundResource(R.drawable.hg);
                tvHopeCount.setText("待选款");
                img_switch.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }
        };
        recyclerview.addItemDecoration(new GridDivider(APPUtils.getWidth(this, 2.4f), APPUtils.getWidth(this, 2f), APPUtils.getWidth(this, 2.4f), 0));
        recyclerview.setAdapter(adapter);
        // The first load uses page 1 with isRefreshing still false, so its rows are appended to
        // the empty list.
        requestData();
        refresh.setOnRefreshListener(this);
        // Load-more fires once the list scrolls to within 10 items of its end.
        adapter.setPreLoadNumber(10);
        adapter.setOnLoadMoreListener(this, recyclerview);

    }

    @Override
    protected int getContentView() {
        return R.layout.p2;
    }

    @Override
    public void onLoadMoreRequested() {
        loadNextPage();
    }

    @Override
    public void onRefresh() {
        refresh();
    }
}
