/*
 * One page of the bills screen: a paged list loaded through reqBillList. onCreate maps the tab
 * index to billType and builds the adapter with a matching layout. onViewCreated attaches the
 * adapter to the RecyclerView. Refresh and load-more both call request and differ only in the flag
 * they pass to adapter.setRefresh first. A response with a positive code goes to
 * adapter.onLoadSuccess, and endRefresh runs either way.
 */
package com.talrera.module.coin.buycoin;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvilix.dajiale.R;
import com.talrera.bean.BillsBean;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.net.Tcallback;
import com.talrera.module.base.RefreshFragment;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.OnLoadMoreListener;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.util.APPUtils;
import com.talrera.util.DateUtils;
import com.talrera.util.ToastUtil;

public class BillsFragment extends RefreshFragment implements OnLoadMoreListener {
    @BindView(R.id.a3j)
    RecyclerView recycle;
    private int tabIndex;

    private int billType;

    /**
     * tabIndex is set on the field and in the arguments bundle, and onCreate reads it.
     */
    public static BillsFragment newInstance(int tabIndex) {
        Bundle args = new Bundle();
        args.putInt("tabIndex", tabIndex);
        BillsFragment fragment = new BillsFragment();
        fragment.setArguments(args);
        fragment.tabIndex = tabIndex;
        return fragment;
    }

    private RecyclerAdapter<BillsBean.History> adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The field value serves as the default when the key is absent.
            tabIndex = getArguments().getInt("tabIndex", tabIndex);
        }
        // Tab 0 maps to type 1 (gold), tab 1 to type 3 (silver), and any other tab to type 2
        // (recharge).
        if (tabIndex == 0) {
            billType = 1;
        } else if (tabIndex == 1) {
            billType = 3;
        } else {
            billType = 2;
        }
        (adapter = new RecyclerAdapter<BillsBean.History>(getContext(),
                billType != 1 && billType != 3 ? R.layout.jj : R.layout.ji) {

            @Override
            protected void convert(BaseViewHolder helper, BillsBean.History history) {
                if (billType == 1 || billType == 3) {
                    // A date header shows only on the first row of its date group: the row's
                    // formatted date is looked up from position 0, e.g. rows dated D, D, E show
                    // headers at rows 0 and 2.
                    String section = getSectionForPosition(history);
                    if (helper.getLayoutPosition() == getPositionForSection(section)) {
                        helper.setText(R.id.aqr, section);
                        helper.setVisible(R.id.aqr, true);
                    } else {
                        helper.setVisible(R.id.aqr, false);
                    }

                    helper.setText(R.id.aew, history.number + (billType == 1 ? "金币" : "银币"));
                    // 支出与收入使用不同字色
                    if (!TextUtils.isEmpty(history.number) && history.number.contains("-")) {
                        helper.setTextColor(R.id.aew,getActivity().getResources().getColor(R.color.au));
                    } else {
                        helper.setTextColor(R.id.aew,getActivity().getResources().getColor(R.color.a0));
                    }

                    helper.setText(R.id.ai0, history.title);
                } else {
                    // time holds seconds and is multiplied by 1000 to get milliseconds; a
                    // non-numeric value makes parseLong throw.
                    helper.setText(R.id.aqr, DateUtils.getFormatTime2(Long.parseLong(history.time) * 1000));
                    helper.setText(R.id.aew, history.number + "元");
                    helper.setText(R.id.ai0, history.orderId);
                    helper.setText(R.id.arj, history.title);
                    // 长按订单号，复制订单号
                    helper.setOnItemLongClickListener(v -> {
                        // Nothing is copied or toasted when the row has no order id.
                        if (!TextUtils.isEmpty(history.orderId)) {
                            APPUtils.copyToClipboard(getContext(), history.orderId);
                            ToastUtil.showToast(getContext(), "订单号已复制到剪切板!");
                        }
                        return false;
                    });
                }
            }

            @Override
            protected void convertEmpty(BaseViewHolder holder) {
                super.convertEmpty(holder);
                holder.setVisible(R.id.l7, true);
                holder.setVisible(R.id.l8, true);
                holder.setImageResource(R.id.l7, R.drawable.t2);
                // The empty text follows billType: 3 gives 银币, 2 gives 充值, and any other type
                // gives 金币.
                holder.setText(R.id.l8, String.format("暂无%s记录", billType == 3 ? "银币" : (billType == 2 ? "充值" : "金币")));
            }

            /**
             * 获取分区位置
             */
            public int getPositionForSection(String string) {
                // Returns the first index whose formatted date equals the given one, or -1 when no
                // row matches.
                for (int i = 0; i < getItemCount(); i++) {
                    String sortStr = DateUtils.getFormatTime(Long.parseLong(mData.get(i).time) * 1000);
                    if (sortStr.equals(string)) {
                        return i;
                    }
                }
                return -1;
            }

            /**
             * 获取分组的ID
             */
            public String getSectionForPosition(BillsBean.History item) {
                return DateUtils.getFormatTime(Long.parseLong(item.time) * 1000);
            }
        }).setOnLoadMoreListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pw, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onLoadMoreRequested() {
        adapter.setRefresh(false);
        request();
    }

    @Override
    public void onRefresh() {
        adapter.setRefresh(true);
        request();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recycle.setLayoutManager(new LinearLayoutManager(getContext()));
        recycle.setAdapter(adapter);
        // Only the recharge tab gets the extra top view.
        if (billType == 2) {
            adapter.setTopView(createHeaderView());
        }
    }

    private View createHeaderView() {
        return getLayoutInflater().inflate(R.layout.h4, recycle, false);
    }

    @Override
    protected void request() {
        // The page number and page size come from the adapter, so paging state lives there.
        getApi().reqBillList(billType,
                adapter.getNextPage(), adapter.getPageSize()).enqueue(new Tcallback<BaseEntity<BillsBean>>() {
            @Override
            public void onCallback(BaseEntity<BillsBean> result, int code) {
                // A non-positive code leaves the list untouched; endRefresh still runs, so the
                // refresh indicator stops on both paths.
                if (code > 0) {
                    adapter.onLoadSuccess(result.data.list);
                }
                endRefresh();
            }
        });
    }
}
