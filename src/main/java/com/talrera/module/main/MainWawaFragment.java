/*
 * Shows one doll type's items in a two-column staggered grid, fetched from the server 10 at a
 * time. onCreate reads the type from the arguments. initData builds the adapter over the shared
 * dolls list, and onActivityCreated then issues the first page request. Each successful reply
 * re-points dolls at the adapter's own list, so item clicks index exactly what is shown. Fetched
 * items are also kept in cachedDolls and written as JSON under "main_wwj", which is shown on the
 * next start if the network is down.
 */
package com.talrera.module.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvilix.dajiale.R;
import com.talrera.bean.DollTypeItemInfo;
import com.talrera.bean.main.MainBaseDolls;
import com.talrera.bean.main.MainDolls;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseCallBack;
import com.talrera.module.base.BaseFragment;
import com.talrera.module.common.adapter.StaggeredGridItemDecoration;
import com.talrera.net.NetCallback;
import com.talrera.repository.AppExecutors;
import com.talrera.util.APPUtils;
import com.talrera.util.LogUtil;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

public class MainWawaFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * Shared with the adapter and replaced by adapter.getData() after each successful reply;
     * onItemClick reads positions from it.
     */
    private List<MainDolls> dolls = new ArrayList<>();

    private MainAdapter adapter;
    /**
     * page is 1-based. loadMore advances it before the request, and a failed load-more steps it
     * back.
     */
    private int pageSize = 10;
    private int page = 1;

    private DollTypeItemInfo typeInfo;

    /**
     * hasLoaded is set on any server reply. refreshing is true for page-1 reloads and false for
     * appended pages, which decides in the callback whether to replace or append.
     */
    private boolean hasLoaded, refreshing;

    private View emptyView;
    /**
     * Mirror of what has been fetched online, persisted after every successful reply so an offline
     * start can restore it.
     */
    private List<MainDolls> cachedDolls = new ArrayList<>();

    @BindView(R.id.a6e)
    RecyclerView mRecyclerView;

    /**
     * Returns true while no type is set; otherwise matches on type name only.
     */
    public boolean equalType(DollTypeItemInfo info) {
        if (typeInfo == null) return true;

        return typeInfo.getTypeName().equals(info.getTypeName());
    }

    /**
     * The type goes into the "info" argument, which onCreate reads back, so it must be passed
     * here.
     */
    public static MainWawaFragment newInstance(DollTypeItemInfo info) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("info", info);
        MainWawaFragment fragment = new MainWawaFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setContentView() {
        return R.layout.hh;
    }

    @Override
    protected void initData() {
        initOthers();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after initData, so the adapter that firstRefresh and the request callback use
        // already exists.
        firstRefresh();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        typeInfo = (DollTypeItemInfo) getArguments().getSerializable("info");
    }

    /**
     * 是否是第一次加载
     */
    private void firstRefresh() {
        // Before any reply, a forced refresh is issued. After one, an empty list only gets its
        // empty view reattached, with no new request.
        if (!hasLoaded) {
            refresh(true);
        } else if (adapter.getData().isEmpty()) {
            if(emptyView!=null)
                adapter.setEmptyView(emptyView);
        }
    }

    /**
     * Only when offline does it replace dolls with the cached JSON, and only if that cache parses
     * to a non-empty list. It returns whether the network was available.
     */
    private boolean loadCacheIfOffline() {
        boolean isNetAvailable = APPUtils.isNetworkAvailable(App.mContext);
        if (!isNetAvailable) {
            String json = MMKV.defaultMMKV().decodeString("main_wwj");
            List<MainDolls> cache = JSON.parseArray(json, MainDolls.class);
            if(cache!=null && !cache.isEmpty()){
                dolls.clear();
                dolls.addAll(cache);
            }
        }
        return isNetAvailable;
    }

    private void initOthers() {
        // Runs before the adapter is built, so an offline start shows the cached items
        // immediately.
        loadCacheIfOffline();

        adapter = new MainAdapter(getActivity(), R.layout.hi, dolls);
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        int px = APPUtils.getWidth(getActivity(), 2.9f);
        int px2 = APPUtils.getWidth(getActivity(), 0.5f);
        StaggeredGridItemDecoration decoration = new StaggeredGridItemDecoration(px);
        decoration.setBottom(px);
        decoration.setTop(px2);
        mRecyclerView.addItemDecoration(decoration);
        adapter.setOnLoadMoreListener(this);
        adapter.setHasStableIds(true);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        // Kept in a field so firstRefresh can reattach it later.
        emptyView = getActivity().getLayoutInflater().inflate(R.layout.an, (ViewGroup) mRecyclerView.getParent(), false);
        // Equal to pageSize: the next page is requested when the user scrolls within 10 items of
        // the end.
        adapter.setPreLoadNumber(10);
        adapter.setEmptyView(emptyView);
    }


    @Override
    public void onLoadMoreRequested() {
        loadMore();
    }
    /**
     * Example: after page 2 has loaded, this requests page 3 in append mode; if that fails, the
     * callback returns page to 2.
     */
    private void loadMore() {
        LogUtil.d("---loadMore---" + page + "--info--" + typeInfo.getTypeName());
        refreshing = false;
        page += 1;
        requestData();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A stale position past the end is clamped to the last item.
        if (position >= dolls.size())
            position = dolls.size() - 1;

        String url = "app://listOrRoom&dollId=" + dolls.get(position).getDollId();
        APPUtils.jumpUrl(fragmentActivity, url);
        final int index = position;
        // The browse record is saved off the main thread; index is captured because position is
        // reassigned above.
        AppExecutors.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    APPUtils.saveBrowseRecord(dolls.get(index));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 下拉刷新
     *
     * @param must true:强制刷新，否则仅在当前无数据时请求
     */
    public void refresh(boolean must) {
        // Page and mode are reset even when must is false and the list is non-empty, in which case
        // no request is sent.
        refreshing = true;
        page = 1;

        if (must) {
            requestData();
        } else {
            if (dolls == null || dolls.isEmpty())
                requestData();
        }
    }

    private void requestData() {
        // Without a type there is nothing to query, and no callback will reset refreshing.
        if (null == typeInfo) return;
        App.retrofit.create(IMainMVP.Model.class).getWaWaData(page, pageSize, typeInfo.getDollType()).enqueue(new NetCallback<>(new BaseCallBack<BaseEntity<MainBaseDolls>>() {
            @Override
            public void onResult(BaseEntity<MainBaseDolls> object, int code) {
                hasLoaded = true;
                if (code != 200) {
                    // Only a failed load-more rolls back. For example, page 3 fails and page
                    // returns to 2, so the next scroll retries page 3. A failed refresh keeps page
                    // at 1.
                    if (!refreshing && page > 1) page -= 1;
                    adapter.loadMoreFail();
                    refreshing = false;
                    MainFragment.isRefresh = false;
                    return;
                } else if (null != object) {
                    int statusCode = object.code;
                    if (statusCode != 200) {
                        if (!refreshing && page > 1) page -= 1;
                        adapter.loadMoreFail();
                    } else {
                        MainBaseDolls baseData = object.data;
                        List<MainDolls> list = baseData.getDolls();
                        int size = list == null ? 0 : list.size();
                        // An empty first page clears the grid so the empty view shows. An empty
                        // later page appends nothing.
                        if (page == 1 && size == 0) {
                            adapter.setNewData(null);
                            dolls = adapter.getData();
                        } else {
                            // A refresh replaces both the cache mirror and the adapter data; a
                            // load-more appends the same list to both.
                            if (refreshing) {
                                cachedDolls.clear();
                                if(list.size()>0) cachedDolls.addAll(list);
                                adapter.setNewData(list);
                                dolls = adapter.getData();
                            } else {
                                if (size > 0) {
                                    cachedDolls.addAll(list);
                                    adapter.addData(list);
                                    dolls = adapter.getData();
                                }
                            }
                        }
                        // Written after every successful reply, including an empty first page.
                        MMKV.defaultMMKV().encode("main_wwj", JSON.toJSONString(cachedDolls));
                        String more = baseData.getMore();

                        // Only the literal string "false" ends paging; any other value, including
                        // null, leaves load-more enabled.
                        if (TextUtils.equals("false", more)) {
                            adapter.loadMoreEnd(true);
                        } else {
                            adapter.loadMoreComplete();
                        }
                    }
                }
                // An HTTP error resets these above before returning.
                refreshing = false;
                // Reached after a success, a non-200 body status, or a null body with HTTP 200.
                MainFragment.isRefresh = false;
            }
        }));
    }

}
