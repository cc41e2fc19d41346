/*
 * Shows a vertical RecyclerView of catch records for one room, paged through the presenter.
 * initData builds the list and wires this fragment as the item-click and load-more listener. It
 * requests page 1 only when a room id is present. Results come back through showCatchRecordsList
 * and failures through showLoadFail. The page counter is the state shared by those callbacks and
 * loadNextPage.
 */
package com.talrera.module.dolls.dollscatchrecord;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvilix.dajiale.R;
import com.talrera.bean.other.DollsCatchRecordEntity;
import com.talrera.module.base.BaseFragment;
import com.talrera.module.myinfo.userdolls.UserDollsActivity;

import java.util.ArrayList;
import java.util.List;

public class DollsCatchRecordFragmentSave extends BaseFragment<IDollsCatchRecordMVP.Model, DollsCatchRecordPresenter> implements IDollsCatchRecordMVP.View, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.a5v)
    RecyclerView rvCatchRecord;
    private DollsCatchRecordAdpater adapter;
    private LinearLayoutManager layoutManager;
    private List<DollsCatchRecordEntity.CatchRecords> catchRecords;
    private View emptyView;
    private String roomId;
    /**
     * Starts at 1 and is pre-incremented by loadNextPage, so the first load-more asks for page 2.
     */
    private int page = 1;
    private int pageSize = 20;

    public static final String ROOM_ID = "roomId";

    private void loadNextPage() {
        // ++page changes the field before the request, and showLoadFail relies on that to roll it
        // back.
        mPresenter.requestCatchRecords(roomId, ++page, pageSize);
    }

    /**
     * 捕获记录
     */
    public static DollsCatchRecordFragmentSave newInstance(String roomId) {
        Bundle bundle = new Bundle();
        bundle.putString(ROOM_ID, roomId);
        DollsCatchRecordFragmentSave fragment = new DollsCatchRecordFragmentSave();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setContentView() {
        return R.layout.cw;
    }

    @Override
    protected void initData() {
        roomId = getArguments().getString(ROOM_ID);
        catchRecords = new ArrayList<>();
        // Inflated with the RecyclerView's parent for layout parameters but left unattached until
        // setEmptyView.
        emptyView = getActivity().getLayoutInflater().inflate(R.layout.b8, (ViewGroup) rvCatchRecord.getParent(), false);

        TextView text = emptyView.findViewById(R.id.agq);
        text.setText(getString(R.string.sn));
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

        rvCatchRecord.setLayoutManager(layoutManager);
        // Declares that adapter changes do not alter the RecyclerView's own size.
        rvCatchRecord.setHasFixedSize(true);
        // catchRecords is the backing list handed to the adapter, and addData appends to the
        // adapter's data.
        adapter = new DollsCatchRecordAdpater(R.layout.k7, catchRecords);
        adapter.setOnItemClickListener(this);
        adapter.setOnLoadMoreListener(this);
        rvCatchRecord.setAdapter(adapter);
        // With a null or empty room id nothing is requested, so the list stays blank and the empty
        // view is never set.
        if (!TextUtils.isEmpty(roomId)) {
            mPresenter.requestCatchRecords(roomId, page, pageSize);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        DollsCatchRecordEntity.CatchRecords entity = (DollsCatchRecordEntity.CatchRecords) adapter.getData().get(position);
        UserDollsActivity.startUserDollsActivity(getActivity(), entity.username, entity.avatar, entity.name);
    }

    @Override
    public void showCatchRecordsList(DollsCatchRecordEntity catchRecordEntity) {
        int size = catchRecordEntity.list == null ? 0 : catchRecordEntity.list.size();
        // Only an empty first page shows the empty view. An empty later page appends nothing.
        if (page == 1 && size == 0) {
            adapter.setEmptyView(emptyView);
        } else {
            if (catchRecordEntity.list != null && size > 0) {
                adapter.addData(catchRecordEntity.list);
            }
        }

        // For example, 20 items keep load-more open, while 7 end it with the footer still shown.
        if (size < pageSize) {
            adapter.loadMoreEnd(false);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        loadNextPage();
    }


    @Override
    public void showLoadFail() {
        // Steps the counter back so the next load-more asks for the same page again. For example,
        // a failed page 3 sets page to 2, and the retry increments it back to 3. Page 1 is never
        // decremented.
        if (page > 1) {
            page--;
        }
        adapter.loadMoreFail();
    }
}
