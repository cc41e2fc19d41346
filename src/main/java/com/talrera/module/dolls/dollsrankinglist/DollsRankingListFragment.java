/*
 * Shows the ranking list page by page. initData builds the empty view, RecyclerView and adapter,
 * then asks the presenter for page 1. Each load-more callback raises page and requests the next
 * page. The presenter's results arrive in showRankingList, which appends rows and decides whether
 * more pages exist. The page counter is shared by these steps, and the adapter is given
 * rankingList as its data.
 */
package com.talrera.module.dolls.dollsrankinglist;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvilix.dajiale.R;
import com.talrera.bean.other.DollsRankingListEntity;
import com.talrera.module.base.BaseFragment;
import com.talrera.module.myinfo.userdolls.UserDollsActivity;

import java.util.ArrayList;
import java.util.List;

public class DollsRankingListFragment extends BaseFragment<IDollsRankingListMVP.Model, DollsRankingListPresenter> implements IDollsRankingListMVP.View, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.a6n)
    RecyclerView rvRankingList;

    private DollsRankingListAdapter adapter;

    private LinearLayoutManager layoutManager;
    private List<DollsRankingListEntity.Ranking> rankingList;
    /**
     * One-based page number sent with each request; the shown code only ever increases it.
     */
    private int page = 1;
    /**
     * A page holding fewer entries than this ends paging.
     */
    private int pageSize = 20;
    private View emptyView;

    @Override
    protected int setContentView() {
        return R.layout.is;
    }

    @Override
    protected void initData() {

        rankingList = new ArrayList<>();

        // 空视图
        emptyView = getActivity().getLayoutInflater().inflate(R.layout.b8, (ViewGroup) rvRankingList.getParent(), false);
        TextView emptyViewTip = (TextView) emptyView.findViewById(R.id.agq);
        emptyViewTip.setText(getString(R.string.so));


        // 列表
        layoutManager = new LinearLayoutManager(getActivity());
        rvRankingList.setLayoutManager(layoutManager);
        rvRankingList.setHasFixedSize(true);
        // 适配器
        adapter = new DollsRankingListAdapter(R.layout.l6, rankingList);
        adapter.setOnItemClickListener(this);
        adapter.setOnLoadMoreListener(this);
        rvRankingList.setAdapter(adapter);
        // The first request is made only after the adapter and listeners are set, so the result
        // always has an adapter to add to.
        mPresenter.requestDollsRankingList(page, pageSize);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The clicked row's entry supplies the username, avatar and nick passed to the user dolls
        // screen.
        DollsRankingListEntity.Ranking item = (DollsRankingListEntity.Ranking) adapter.getData().get(position);
        UserDollsActivity.startUserDollsActivity(getActivity(), item.username, item.avatar, item.nick);
    }

    @Override
    public void onLoadMoreRequested() {
        // Incremented before the request, so the first load-more asks for page 2.
        page++;
        mPresenter.requestDollsRankingList(page, pageSize);
    }

    @Override
    public void showRankingList(DollsRankingListEntity dollsRankingListEntity) {
        List<DollsRankingListEntity.Ranking> list = dollsRankingListEntity.list;
        int size = list == null ? 0 : list.size();
        // A null or empty list shows the empty view only on page 1, but it stops further loading
        // on any page.
        if (dollsRankingListEntity.list == null || dollsRankingListEntity.list.size() <= 0) {
            if (page == 1) {
                adapter.setEmptyView(emptyView);
            }
            adapter.loadMoreEnd(false);
        } else {
            int count = dollsRankingListEntity.list.size();
            if (page == 1 && count == 0) {
                adapter.setEmptyView(emptyView);
            } else {
                if (dollsRankingListEntity.list != null && count > 0) {
                    adapter.addData(dollsRankingListEntity.list);
                    adapter.loadMoreComplete();
                }
            }

            // With pageSize 20, a page of 12 rows ends paging, while a full page of 20 lets the
            // adapter request another page when the end of the list is reached.
            if (size < pageSize) {
                adapter.loadMoreEnd(false);
            } else {
                adapter.loadMoreComplete();
            }
        }
    }
}
