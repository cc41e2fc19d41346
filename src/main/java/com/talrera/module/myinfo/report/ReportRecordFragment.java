/*
 * Shows the user's complaint records as a paged list and loads them from the server.
 * Pull-to-refresh and load-more both set the adapter's refresh flag and then call request().
 * request() asks the API for the adapter's next page at its page size and passes the returned
 * appeals to the adapter, or reports an error to it. Each row shows the complaint's problem,
 * content, time and reply text, plus a nested image strip built from a comma-separated image
 * field. The fragment registers with EventBus when its view is created and unregisters in
 * onDestroy.
 */
package com.talrera.module.myinfo.report;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvilix.dajiale.R;
import com.talrera.bean.ReportRecordInfo;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.net.Tcallback;
import com.talrera.module.base.RefreshFragment;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.OnLoadMoreListener;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.util.FormatUtils;
import com.talrera.util.image.ImageUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ReportRecordFragment extends RefreshFragment implements OnLoadMoreListener {

    RecyclerView recyclerView;
    public RecyclerAdapter<ReportRecordInfo.Appeal> mAdp;
    private Context context;

    public static ReportRecordFragment newInstance(Context mContext) {
        Bundle args = new Bundle();
        ReportRecordFragment fragment = new ReportRecordFragment();
        fragment.setArguments(args);
        fragment.setContext(mContext);
        return fragment;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onViewCreated, so the bus holds no reference to this
        // fragment after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLoadMoreRequested() {
        // False here and true in onRefresh is the only difference between the two load paths; both
        // then go through the same request().
        mAdp.setRefresh(false);
        request();
    }


    @Override
    public void onRefresh() {
        mAdp.setRefresh(true);
        request();
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.a3j);
        EventBus.getDefault().register(this);
        (mAdp = new RecyclerAdapter<ReportRecordInfo.Appeal>(getContext(), R.layout.l7) {
            @Override
            protected void convert(BaseViewHolder holder, ReportRecordInfo.Appeal appeal) {
                holder.setText(R.id.ant, appeal.appealProblem);
                holder.setText(R.id.agq, appeal.appealContent);
                // The long literal makes the product long, so a seconds value such as
                // 1,700,000,000 becomes 1,700,000,000,000 ms without int overflow before
                // formatting.
                holder.setText(R.id.aqr, FormatUtils.transformToDateY_M_D_H_m_s(appeal.appealTime * 1000L));
                holder.setText(R.id.aok, appeal.content);
                RecyclerView rvImg = ((RecyclerView) holder.getView(R.id.a6k));
                // An empty or null image field hides the image block; otherwise the field is split
                // on commas, so "a.jpg,b.jpg" gives two entries and "a.jpg" gives one.
                if (!TextUtils.isEmpty(appeal.appealImg)) {
                    holder.setVisible(R.id.xe, true);
                    List<String> stringList = new ArrayList<>();
                    if (appeal.appealImg.contains(",")) {
                        stringList.addAll(Arrays.asList(appeal.appealImg.split(",")));
                    } else {
                        stringList.add(appeal.appealImg);
                    }
                    // A new image adapter is built on every bind, so a recycled row never keeps
                    // the images of the appeal it showed before.
                    RecyclerAdapter<String> imgAdp = new RecyclerAdapter<String>(ReportRecordFragment.this.getContext(), R.layout.l_) {
                        @Override
                        protected void convert(BaseViewHolder holder, String url) {
                            ImageUtil.loadInto(mContext, url, (ImageView) holder.getView(com.lihang.R.id.icon));
                        }
                    };

                    rvImg.setAdapter(imgAdp);
                    // The list is cleared before new data is set, so the new adapter holds exactly
                    // this appeal's images.
                    imgAdp.clear();
                    imgAdp.setNewData(stringList);
                } else {
                    holder.setVisible(R.id.xe, false);
                }

            }

            @Override
            protected void convertEmpty(BaseViewHolder holder) {
                holder.setVisible(R.id.l8, true);
                holder.setVisible(R.id.dl, false);
                holder.setVisible(R.id.l7, true);
                holder.setText(R.id.l8, "暂无投诉记录");
                holder.setImageResource(R.id.l7, R.drawable.y7);
            }
        }).setOnLoadMoreListener(this);
        // Set before the adapter is attached and before any request, so the first call to
        // getPageSize() already returns 20.
        mAdp.setPageSize(20);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mAdp);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.pw, container, false);
    }

    @Override
    protected void request() {
        // The page number and size come from the adapter, so which page is fetched depends on the
        // adapter's paging state.
        getApi().getReportRecord(mAdp.getNextPage(), mAdp.getPageSize()).enqueue(new Tcallback<BaseEntity<ReportRecordInfo>>() {
            @Override
            public void onCallback(BaseEntity<ReportRecordInfo> result, int code) {

                // A positive code counts as success, and only then is result.data read.
                if (code > 0) {
                    mAdp.onLoadSuccess(result.data.appealList);
                } else {
                    mAdp.onLoadError();
                }
                // Runs after both success and failure, so the refresh indicator stops either way.
                endRefresh();
            }
        });
    }


    public void setContext(Context context) {
        this.context = context;
    }
}
