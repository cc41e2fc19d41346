/*
 * Shows the user's collected items in a two-column paged grid and lets them be removed one at a
 * time. onCreate builds the adapter and registers for EventBus events; onViewCreated sets up the
 * grid, spacing and footer and attaches the adapter. request fetches a page and, through the host
 * CollectionActivity, toggles the no-network panel and the tvRight button; onRefresh,
 * onLoadMoreRequested or an event start these loads. A removal runs showCancelDialog, then
 * cancelCollection, then CancelCollectionCallback. The activated state of the activity's tvRight
 * decides whether each row shows its cancel view.
 */
package com.talrera.module.collection.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvilix.dajiale.R;
import com.talrera.bean.other.CollectionEntity;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.net.Tcallback;
import com.talrera.module.base.RefreshFragment;
import com.talrera.module.collection.CollectionActivity;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.GridDivider;
import com.talrera.module.common.adapter.OnLoadMoreListener;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.module.common.adapter.SpanSize;
import com.talrera.module.main.HomeActivity;
import com.talrera.util.APPUtils;
import com.talrera.view.MainGridLayoutManager;

import de.greenrobot.event.EventBus;

public class CollectionFragment extends RefreshFragment implements OnLoadMoreListener {
    public RecyclerView rv;
    public RecyclerAdapter<CollectionEntity.Collection> mAdp;
    private Context hostContext;
    
    /**
     * The context is stored in hostContext through setContext; the argument bundle is empty.
     */
    public static CollectionFragment newInstance(Context context) {
        Bundle args = new Bundle();
        CollectionFragment fragment = new CollectionFragment();
        fragment.setArguments(args);
        fragment.setContext(context);
        return fragment;
    }
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is built in onCreate so it exists before onViewCreated attaches it to rv and
        // before the activity's handlers read mAdp.
        mAdp = new RecyclerAdapter<CollectionEntity.Collection>(getContext(), R.layout.ma) {
            // Fills the empty-state row with a message, an image and an action that opens
            // HomeActivity.
            @Override
            protected void convertEmpty(BaseViewHolder helper) {
                helper.setVisible(R.id.l8, true);
                helper.setVisible(R.id.dl, true);
                helper.setVisible(R.id.l7, true);
                helper.setText(R.id.l8, "还没有已收藏的小可爱");
                helper.setText(R.id.dl, "去收藏");
                helper.setImageResource(R.id.l7, R.drawable.ri);
                
                helper.setOnClickListener(R.id.dl, this::onEmptyActionClick);
            }
            
            @Override
            protected void convert(BaseViewHolder helper, CollectionEntity.Collection item) {
                if (item == null) return;
                
                // Assumes the host is a CollectionActivity; its tvRight state drives the cancel
                // view below.
                final CollectionActivity activity = (CollectionActivity) CollectionFragment.this.getActivity();
                
                String free = "";
                helper.getView(R.id.tm);
                helper.setImageUrl(R.id.tm, item.getIcon());
                helper.setText(R.id.aia, item.getName());
                String price = item.getPrice();
                // coinType 1 shows the silver amount with 银币/次, and any other value shows
                // getPrice() with 金币/次. For example, coinType 1 with silver 30 gives 30 and 银币/次.
                if (item.coinType == 1) {
                    price = item.silver + "";
                    free = "银币/次";
                } else {
                    free = "金币/次";
                }
                helper.setText(R.id.ang, String.format("%s", price));
                helper.setText(R.id.agg, free);
                // Both views appear only when the amount is 0.
                helper.setVisible(R.id.aq5, item.getAmount() == 0);
                helper.setVisible(R.id.a87, item.getAmount() == 0);
                
                // The cancel view is visible only while tvRight is activated, so the activity's
                // toggle plus notifyDataSetChanged shows or hides it on every row.
                helper.setVisible(R.id.df, activity.tvRight.isActivated());
                
                helper.setOnClickListener(R.id.df, v -> onCancelButtonClick(item, helper, v));
                helper.setOnItemClickListener(v -> onItemClick(item, v));
            }
            
            // The position is read when the view is tapped, not when it was bound, so it reflects
            // any earlier removals.
            private void onCancelButtonClick(CollectionEntity.Collection item, BaseViewHolder helper, View v) {
                showCancelDialog(item, helper.getLayoutPosition());
            }
            
            private void onItemClick(CollectionEntity.Collection collection, View view) {
                openDollDetail(collection);
            }
            
            private void onEmptyActionClick(View view) {
                CollectionFragment.this.startActivity(new Intent(mContext, HomeActivity.class));
            }
        };
        // The fragment itself supplies the next page when the adapter asks for more.
        mAdp.setOnLoadMoreListener(this);
        
        // request sends this size, so each page asks for 20 items.
        mAdp.setPageSize(20);
        // Paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    
    /**
     * EventBus calls this on the main thread for each posted Integer; only 2019 reloads, and any
     * other value is ignored. The reload keeps whatever refresh flag the adapter last had.
     */
    public void onEventMainThread(Integer integer) {
        if (integer == 2019) {
            request();
        }
    }
    
    /**
     * Shares request() with onRefresh; the two paths differ only in the refresh flag set
     * beforehand.
     */
    @Override
    public void onLoadMoreRequested() {
        mAdp.setRefresh(false);
        request();
    }
    
    /**
     * The dialog is shown through the child fragment manager with showAllowingLoss; confirming
     * passes the item and position on to cancelCollection.
     */
    private void showCancelDialog(CollectionEntity.Collection item, int layoutPosition) {
        MessageDialog.newCleanIns()
            .setTitle("确定取消收藏？")
            .setButton("取消", "确定")
            .setOnClickListener(v -> {
                onCancelConfirmed(item, layoutPosition, v);
            })
            .showAllowingLoss(getChildFragmentManager(), null);
    }
    
    @Override
    public void onRefresh() {
        mAdp.setRefresh(true);
        request();
    }
    
    @Override
    public @Nullable View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.pw, container, false);
    }
    
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rv = view.findViewById(R.id.a3j);
        
        // Two columns; the same SpanSize feeds both the layout manager and the divider, so the
        // spacing follows each item's span.
        GridLayoutManager gl = new MainGridLayoutManager(getContext(), 2);
        SpanSize spanSize = new SpanSize(mAdp, 2);
        gl.setSpanSizeLookup(spanSize);
        
        // The four spacings are computed with APPUtils.getWidth from the context and passed to
        // GridDivider.
        int left = APPUtils.getWidth(getContext(), 2.4f);
        int right = APPUtils.getWidth(getContext(), 1.9f);
        int top = APPUtils.getWidth(getContext(), 1.9f);
        int bottom = APPUtils.getWidth(getContext(), 1.5f);
        GridDivider gridDivider = new GridDivider(left, right, top, bottom, 0, spanSize);
        rv.addItemDecoration(gridDivider);
        rv.setLayoutManager(gl);
        
        // The footer is inflated against rv for its layout params but not attached; the adapter
        // adds it as a footer.
        View footer = getLayoutInflater().inflate(R.layout.qn, rv, false);
        TextView tvNotice = footer.findViewById(R.id.agq);
        tvNotice.setText("仅展示最近半年的收藏");
        mAdp.setFootView(footer);
        rv.setAdapter(mAdp);
    }
    
    private void onCancelConfirmed(CollectionEntity.Collection item, int layoutPosition, View v) {
        cancelCollection(item, layoutPosition);
    }
    
    private void openDollDetail(CollectionEntity.Collection collection) {
        // Opens the item by its dollId through APPUtils.jumpUrl, using the base class's
        // fragmentActivity.
        APPUtils.jumpUrl(fragmentActivity, "app://listOrRoom&dollId=" + collection.getDollId());
    }
    
    private void cancelCollection(final CollectionEntity.Collection item, int position) {
        final CollectionActivity activity = (CollectionActivity) getActivity();
        
        // CancelCollectionCallback dismisses this progress on any reply.
        activity.showLoadingProgress();
        // Sends collect with 0 for this dollId; acceptNullData(true) is set on the callback, whose
        // handler reads only id.
        activity.getApi().collect(item.getDollId(), 0).enqueue(
            new CancelCollectionCallback(this, activity, item).acceptNullData(true)
        );
    }
    
    @Override
    protected void request() {
        // Asks for the adapter's next page at its page size.
        getApi().reqCollections(mAdp.getNextPage(), mAdp.getPageSize()).enqueue(
            new Tcallback<BaseEntity<CollectionEntity>>() {
                @Override
                public void onCallback(final BaseEntity<CollectionEntity> t, int id) {
                    // id > 0 is success: the no-network panel hides and the page goes to the
                    // adapter. Otherwise the adapter records an error and the panel shows.
                    if (id > 0) {
                        if (getActivity() instanceof CollectionActivity) {
                            ((CollectionActivity) getActivity()).refreshNoNet(false);
                        }
                        // Feeding the adapter during a layout pass would trip RecyclerView, so in
                        // that case the update is posted.
                        if (rv.isComputingLayout()) {
                            rv.post(new Runnable() {
                                @Override
                                public void run() {
                                    mAdp.onLoadSuccess(t.data.getCollectionDolls());
                                    updateManageButton();
                                }
                            });
                        } else {
                            mAdp.onLoadSuccess(t.data.getCollectionDolls());
                            updateManageButton();
                        }
                        
                    } else {
                        mAdp.onLoadError();
                        if (getActivity() instanceof CollectionActivity) {
                            ((CollectionActivity) getActivity()).refreshNoNet(true);
                        }
                    }
                    // Runs on both outcomes; when the update was posted, refreshing ends before
                    // the data is applied.
                    endRefresh();
                }
            }
        );
    }
    
    /**
     * Keeps tvRight in step with the data. It is hidden when the list is empty and otherwise
     * visible, and its text resets to 管理 only outside manage mode, so 完成 stays while editing.
     */
    private void updateManageButton() {
        CollectionActivity activity = (CollectionActivity) getActivity();
        if (activity != null && activity.tvRight != null) {
            if (mAdp.getData().isEmpty()) {
                activity.tvRight.setVisibility(View.GONE);
            } else {
                activity.tvRight.setVisibility(View.VISIBLE);
                if (!activity.tvRight.isActivated()) {
                    activity.tvRight.setText("管理");
                }
            }
        }
    }
    
    public void setContext(Context mContext) {
        this.hostContext = mContext;
    }
}
