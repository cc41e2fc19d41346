/*
 * Shows a paged list of activities with pull-to-refresh and load-more, and opens an item's url
 * when it is tapped. refresh resets to page 1 and loadMore advances pageNo; both go through
 * requestData, which ignores responses for a page that is no longer current. isRefreshing blocks
 * overlapping refreshes and decides whether a response replaces the list or is appended to it. A
 * failed request shows no_net, whose retry button clears the guard and refreshes.
 */
package com.talrera.module.myinfo.act;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvilix.dajiale.R;
import com.talrera.bean.ActListInfo;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.net.Tcallback;
import com.talrera.module.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ActCenterActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
  @BindView(R.id.a5l)
  RecyclerView              mRecyclerView;
  @BindView(R.id.abj)
  SwipeRefreshLayout        mSwipeRefreshLayout;
  @BindView(R.id.a0u)
  ConstraintLayout          no_net;
  private   ActAdapter      adapter;
  /**
   * Set when a refresh starts and cleared by a current response; while it is true, further refresh
   * calls do nothing.
   */
  private   boolean         isRefreshing; // 防止在刷新、加载的时候多次调用
  private   View            emptyView;    //列表为空时显示
  private   List<ActListInfo.ActListInnerInfo> dataList = new ArrayList<>();
  /**
   * Pages start at 1; pageSize is both the request size and the threshold for ending load-more.
   */
  private   int   pageNo   = 1;
  private   int   pageSize = 10;

  @Override
  protected int getContentView() {
    return R.layout.a4;
  }

  @Override
  protected void initData() {
    adapter = new ActAdapter(R.layout.a3, dataList);

    mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
    mSwipeRefreshLayout.setOnRefreshListener(this);
    mSwipeRefreshLayout.setRefreshing(true);

    mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    adapter.setOnLoadMoreListener(this);
    mRecyclerView.setAdapter(adapter);
    adapter.setOnItemClickListener(this);
    adapter.setPreLoadNumber(10);

    // Inflated once, using the list's parent for layout params but not attached to it; it is set
    // on the adapter only when page 1 comes back empty.
    emptyView = getLayoutInflater().inflate(R.layout.ac, (ViewGroup) mRecyclerView.getParent(), false);
    refresh();

    no_net.findViewById(R.id.alq).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Clearing the guard lets the retry go through even if an earlier refresh never reset it.
        isRefreshing = false;
        refresh();
      }
    });
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    ActListInfo.ActListInnerInfo item = (ActListInfo.ActListInnerInfo) adapter.getItem(position);
    if (item != null) {
      String url = item.url;
      if (!TextUtils.isEmpty(url)) {
        jump(url);
      }
    }
  }

  @Override
  public void onLoadMoreRequested() {
    loadMore();
  }

  @Override
  public void onRefresh() {
    refresh();
  }

  private void loadMore() {
    // pageNo is advanced before the request, so requestData and its stale check both see the new
    // page.
    pageNo++;
    requestData();
  }

  public void refresh() {
    // Load-more is turned off even when a refresh is already running, so pulling the list cannot
    // start load-more in the middle of a refresh.
    adapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
    if (!isRefreshing) {
      isRefreshing = true;
      pageNo = 1;
      requestData();
    }
  }

  private void requestData() {
    final int requestPage = pageNo;
    getApi().reqActivityList(pageNo, pageSize).enqueue(new Tcallback<BaseEntity<ActListInfo>>() {
      @Override
      public void onCallback(BaseEntity<ActListInfo> result, int code) {
        // A response for a page that is no longer the current one is ignored.
        if (requestPage != pageNo) {
          return;
        }
        // The spinner stops on every current response, whether it succeeded or failed.
        mSwipeRefreshLayout.setRefreshing(false);
        if (code > 0) {
          no_net.setVisibility(View.GONE);
          List<ActListInfo.ActListInnerInfo> list = result.data.list;
          int size = (list == null) ? 0 : list.size();
          // An empty first page clears the list and shows the empty view instead of a load-more
          // footer.
          if (pageNo == 1 && size == 0) {
            adapter.setNewData(null);
            adapter.setEmptyView(emptyView);
          } else {
            // A refresh replaces the list and load-more appends to it. For example, a page 1 of 10
            // items replaces the list and completes; a page 2 of 3 items is appended and, since 3
            // is under 10, ends load-more.
            if (isRefreshing) {
              adapter.setNewData(list);
            } else {
              if (size > 0) {
                adapter.addData(list);
              }
            }
            if (size < pageSize) {
              //不够pageSize条数据,结束上拉加载更多；刷新时隐藏加载更多
              adapter.loadMoreEnd(isRefreshing);
            } else {
              adapter.loadMoreComplete();
            }
          }
        } else {
          // On failure, load-more is ended with its footer hidden and the no-network view is
          // shown.
          adapter.loadMoreFail();
          adapter.loadMoreEnd(true);
          no_net.setVisibility(View.VISIBLE);
        }
        isRefreshing = false;
      }
    });

  }
}
