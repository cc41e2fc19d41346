/*
 * Adapts a list of items to a RecyclerView, optionally surrounding it with one top view, one foot
 * view and a trailing load-more or end-hint row, and replacing the data rows with a single empty
 * or error placeholder when there is no data. Each adapter position is derived from mData plus
 * those extra rows, so getItemCount, getItemViewType, getItem and the notify calls all rely on the
 * same layout: top, data, foot, end row. Paging callers pass each fetched page to onLoadSuccess or
 * onLoadError, which update mData, hasMore and the page counter. Selection is kept in mSelectItem
 * and mirrored onto items through a reflected setSelected(boolean) method.
 */
package com.talrera.module.common.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.valvilix.dajiale.R;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * RecyclerView 适配器
 */
public abstract class RecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * View type codes for the extra rows; EMPTY and ERROR are also values of mState, so
     * getItemViewType can return mState directly outside the NORMAL state.
     */
    private final int EMPTY       = 1001;
    private final int ERROR       = 1002;
    private final int LoadingMore = 1003;
    private final int TopViewType = 1004;
    private final int FootViewType = 1005;

    public static final int NORMAL = 999;
    /**
     * Changed only by the data observer on a full notifyDataSetChanged and by onLoadError; range
     * notifications leave it as it is.
     */
    private int mState = NORMAL;

    protected List<T>       mData;
    protected Context       mContext;
    protected LayoutInflater mLayoutInflater;
    protected int           mLayoutResId;
    protected int           mEmptyRes;       //空状态显示内容
    protected int           mErrorRes;       //错误提示

    private View mTopView;
    private View mFootView;

    private View            mEmptyView;

    /**
     * 是否还有更多数据.
     */
    private boolean hasMore = false;
    /**
     * 是否显示到底提示.
     */
    private boolean mShowEndHint = false;
    /**
     * 显示到底提示的条件.
     */
    private boolean mEndHintCondition = false;

    private boolean HORIZONTAL;

    private OnLoadMoreListener mRequestLoadMoreListener;           //加载更多
    private LoadingView mLoadingView;

    /**
     * 当前加载的页码.
     */
    private int page = 1;

    /**
     * 每页加载的数量.
     */
    private int mPageSize = 20;

    protected boolean isMultiChoiceMode;
    /**
     * Checked only in multi-choice mode; single-choice mode always holds at most one item.
     */
    private   int     mMaxSelectCount = Integer.MAX_VALUE;
    protected Set<Integer> mChecked;

    private List<T> mSelectItem = new ArrayList<T>();

    /**
     * Resolved once in the constructor; stays null when the item type has no public
     * setSelected(boolean), and selection is then tracked only in mSelectItem.
     */
    private Method mSelectMethod;

    /**
     * 是否正在刷新.
     */
    private boolean mRefreshing;

    public RecyclerAdapter(Context context, int layoutResId) {
        this(context, layoutResId, null);
    }

    public RecyclerAdapter(Context context, List<T> data) {
        this(context, 0, data);
    }

    public RecyclerAdapter(Context context) {
        this(context, null);
    }

    public RecyclerAdapter(Context context, int layoutResId, List<T> data) {
        // A null list is replaced by a fresh one, but a non-null list is kept as the same object,
        // so add, remove and clear change the caller's list too.
        mData = data == null ? new ArrayList<>() : data;
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        if (layoutResId != 0) {
            mLayoutResId = layoutResId;
        }
        mEmptyRes = R.layout.gw;
        mErrorRes = R.layout.gw;

        mLoadingView = new LoadingView();

        // Only a full notifyDataSetChanged recomputes the state: an empty list keeps ERROR if
        // already in error, otherwise becomes EMPTY, and any data resets to NORMAL.
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                if (mData.isEmpty()) {
                    mState = mState == ERROR ? ERROR : EMPTY;
                } else {
                    mState = NORMAL;
                }
            }
        });
        mChecked = new HashSet<>();
        try {
            // Reads the type argument from the direct generic superclass, e.g. a subclass declared
            // as extending RecyclerAdapter<Foo> finds Foo.setSelected(boolean); if the superclass
            // is not parameterized with a concrete class the cast fails and the exception is
            // swallowed.
            mSelectMethod = ((Class) (((ParameterizedType) getClass().getGenericSuperclass())
                    .getActualTypeArguments()[0])).getMethod("setSelected"
                    , boolean.class);
        } catch (Exception e) {
        }
    }

    public void setTopView(View view) {
        mTopView = view;
    }

    public void setFootView(View view) {
        mFootView = view;
    }

    public int getTopCount() {
        return mTopView == null ? 0 : 1;
    }

    public int getFootCount() {
        return mFootView == null ? 0 : 1;
    }

    protected abstract void convert(BaseViewHolder helper, T item);

    protected void convertEmpty(BaseViewHolder helper) {

    }

    public List<T> getData() {
        return mData;
    }

    /**
     * 获取数据数量
     */
    public int getDataSize() {
        return mData.size();
    }

    /**
     * 返回需要显示的item数
     */
    @Override
    public int getItemCount() {
        // Example: top view, 10 items, more pages pending and a foot view give 10 + 1 + 1 + 1 = 13
        // rows; in EMPTY or ERROR only the top row and one placeholder remain.
        return mState == EMPTY || mState == ERROR ? getTopCount() + 1 : mData.size()
                + getEndCount() + getTopCount() + getFootCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (mTopView != null && position == 0) return TopViewType;
        // Checked in order: top row at 0, then the state placeholder, then the end row at the last
        // position, then the foot row just before it; with 13 rows and an end row, the end row is
        // 12 and the foot 11.
        return mState != NORMAL ? mState : (hasMore || showEndHint()) && position == getItemCount() - 1 ? LoadingMore : mFootView != null && position == getItemCount() - 1 - getEndCount() ?
                FootViewType : getDefItemViewType(position);
    }

    /**
     * Returns 0 by default; subclasses with several layouts override it and must avoid 999 and
     * 1001 to 1005, which onBindViewHolder treats as extra rows.
     */
    protected int getDefItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = null;
        if (viewType == TopViewType) {
            holder = new BaseViewHolder(mContext, mTopView);
            // The same top View instance is reused for every holder, so it must not be recycled
            // into another position.
            holder.setIsRecyclable(false);
        } else if (viewType == FootViewType) {
            holder = new BaseViewHolder(mContext, mFootView);
            holder.setIsRecyclable(false);
        } else if (mState == NORMAL) {
            if (viewType == LoadingMore) {
                holder = getLoadingView(parent);
            } else {
                holder = onCreateItemViewHolder(parent, viewType);
            }
        } else if (mState == EMPTY){
            if (mEmptyView != null) {
                holder = new BaseViewHolder(mContext, mEmptyView);
            } else {
                holder = new BaseViewHolder(mContext, mLayoutInflater.inflate(mEmptyRes, parent,
                        false));
            }
            holder.setIsRecyclable(false);
        } else if (mState == ERROR) {
            holder = new BaseViewHolder(mContext, mLayoutInflater.inflate(mErrorRes, parent, false));
            holder.setIsRecyclable(false);
        }

        // Top, foot, empty and loading views are single reused instances that may still sit in an
        // old parent; adding a view that already has a parent throws, so it is detached first.
        if (holder.itemView.getParent() != null) {
            ((ViewGroup) holder.itemView.getParent()).removeView(holder.itemView);
        }
        return holder;
    }

    /**
     * 每个item的布局
     */
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // The constructors without a layout leave mLayoutResId at 0, so subclasses built that way
        // override this method.
        return new BaseViewHolder(mContext, mLayoutInflater.inflate(mLayoutResId, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int positions) {

        switch (holder.getItemViewType()) {
            case LoadingMore:
                // Extra rows span every column of a staggered grid; grids use SpanSize instead.
                setViewFullSpan(holder);
                // Binding the end row is what triggers the next page request, so scrolling to the
                // bottom drives paging.
                onLoadMore(holder);
                break;
            case EMPTY:
                setViewFullSpan(holder);
                convertEmpty(holder);
                break;

            case ERROR:
                setViewFullSpan(holder);
                break;
            case TopViewType:
            case FootViewType:
                setViewFullSpan(holder);
                break;
            default:
                // getItem 已处理顶部视图的偏移
                convert(holder, getItem(holder.getLayoutPosition()));
                break;
        }
    }

    /**
     * 设置勾选
     */
    public void setSelectItem(int position) {
        setSelectItem(getItem(position));
    }

    /**
     * 设置选中项
     */
    public void setSelectItem(T a) {
        // A null item, e.g. from an out-of-range position, is ignored.
        if (a == null) return;
        if (isMultiChoiceMode) {
            // Once the limit is reached further picks are dropped silently; an item already
            // selected can be added again.
            if (mSelectItem.size() >= mMaxSelectCount) return;
        } else {
            // Single choice first calls setSelected(false) on the previous item, then empties the
            // list.
            invokeSelectItem(false);
            mSelectItem.clear();
        }

        mSelectItem.add(a);
        invokeItem(a, true);
    }

    public void unSelectItem(T a) {
        invokeItem(a, false);
        // Removes only the first equal entry.
        mSelectItem.remove(a);
    }

    /**
     * 强制选中相同的item
     */
    public void forceSelectIdenticalItem(T t) {
        // If the item is not in the data, indexOf gives -1 and the pick falls back to the first item.
        setSelectItem(Math.max(0, getData().indexOf(t)) + getTopCount());
    }

    /**
     * 如果RecyclerAdapter#getItem().equals(item)==true,则勾选上
     *
     * @param item 可以不是原来的对象
     */
    public void selectIdenticalItem(T item) {
        // An item not in the data yields indexOf -1 plus the top count, which getItem maps to
        // null, so nothing is selected.
        setSelectItem(getItemIndex(item));
    }

    private void invokeSelectItem(boolean b) {
        invokeItem(getSelectItem(), b);
    }

    /**
     * A failing reflected call is only printed; the selection list is still updated by the caller.
     */
    private void invokeItem(T item, boolean b) {
        if (item == null) return;
        if (mSelectMethod != null) {
            try {
                mSelectMethod.invoke(item, b);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public T getSelectItem() {
        return mSelectItem.isEmpty() ? null : mSelectItem.get(0);
    }

    public List<T> getSelectItems() {
        // Returns the live list, so changes by the caller alter the selection.
        return mSelectItem;
    }

    public int getSelectPosition() {
        // Gives the top count minus one when nothing is selected.
        return getItemIndex(getSelectItem());
    }

    /**
     * Converts an adapter position to a data index; with a top view, position 3 reads mData[2],
     * and positions outside the data give null.
     */
    public T getItem(int position) {
        if (mTopView != null) {
            position -= 1;
        }
        if (position < 0) return null;
        return position >= mData.size() ? null : mData.get(position);
    }

    public int getEndCount() {
        // The end row exists while more pages remain, or when the end hint is active over
        // non-empty data.
        return hasMore || (showEndHint() && !getData().isEmpty()) ? 1 : 0;
    }

    /**
     * 获取item在适配器中的位置(含顶部视图)
     */
    public int getItemIndex(T a) {
        return getData().indexOf(a) + getTopCount();
    }

    /**
     * 获取item的自有id
     */
    public String getItemOwnId(int position) {
        return "" + position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private void onLoadMore(RecyclerView.ViewHolder holder) {
        // With more pages the loading view asks its listener for the next page; otherwise it may
        // show the end hint.
        if (hasMore) {
            mLoadingView.onLoadMore();
        } else {
            if (showEndHint()) {
                mLoadingView.showEndHint();
            }
        }
    }

    private Handler mHandler = new Handler();

    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            notifyItemChanged(getItemCount() - 1);
        }
    };

    private void setViewFullSpan(BaseViewHolder holder) {
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
        }
    }

    private BaseViewHolder getLoadingView(ViewGroup parent) {
        // The loading view is inflated once and bound to the listener set at that time; recycle()
        // drops it so the next end row inflates a fresh one.
        if (mLoadingView.getView() == null) {
            View view = mLayoutInflater.inflate(R.layout.mq, parent, false);
            mLoadingView.setContent((ViewGroup) view, mRequestLoadMoreListener);
        }
        return new BaseViewHolder(mContext, mLoadingView.getView());
    }

    /**
     * 设置新的数据 更新列表
     */
    public void setNewData(List<T> newData) {
        // Replaces the contents in place, keeping the same list object, and clears the selection;
        // with a load-more listener it assumes more pages until a load says otherwise.
        if (newData == null) {
            newData = new ArrayList<>();
        }
        mData.clear();
        mData.addAll(newData);
        mSelectItem.clear();

        if (mRequestLoadMoreListener != null) hasMore = true;

        notifyDataSetChanged();
    }

    public RecyclerAdapter<T> setOnLoadMoreListener(OnLoadMoreListener requestLoadMoreListener) {
        mRequestLoadMoreListener = requestLoadMoreListener;
        return this;
    }

    /**
     * 设置加载失败
     * <p>
     * 加载失败提示在RV中显示
     */
    public void onLoadError() {
        // With no data the whole list switches to the error placeholder, and the observer keeps
        // ERROR because the list stays empty; with data only the loading row reports the failure.
        if (mData.isEmpty()) {
            mState = ERROR;
            notifyDataSetChanged();
        } else {
            if (mLoadingView.getView() != null) {
                mLoadingView.onLoadFinish(false);
            }
        }
    }

    /**
     * 添加列表数据
     */
    public void addData(List<T> list) {
        // Sends no notification.
        mData.addAll(list);
    }

    public void add(T element) {
        mData.add(element);
        // The first item needs a full refresh so the observer moves the state from EMPTY to
        // NORMAL; later items are inserted after the top row.
        if (mData.size() == 1) {
            notifyDataSetChanged();
        } else {
            notifyItemInserted(getTopCount() + mData.size() - 1);
        }

    }

    public void remove(int index) {
        // Takes an adapter position; the top row and positions before the data are ignored, and
        // removing the last item does a full refresh so the state becomes EMPTY.
        int dataIndex = index - getTopCount();
        if (dataIndex < 0) return;
        mData.remove(dataIndex);
        if (mData.isEmpty()) {
            notifyDataSetChanged();
        } else {
            notifyItemRemoved(index);
        }
    }

    /**
     * Removes the item without notifying; the caller does.
     */
    public void removeItem(T item) {
        mData.remove(item);
    }

    public void add(int index, T element) {
        // Unlike remove(int), the index here is a data index, shifted by the top count only for
        // the notification.
        mData.add(index, element);
        if (mData.size() == 1) {
            notifyDataSetChanged();
        } else {
            notifyItemInserted(index + getTopCount());
        }
    }

    public void clear() {
        // Sends no notification.
        mSelectItem.clear();
        mData.clear();
    }

    /**
     * 加载数据成功.
     *
     * @param data 数据
     */
    public void onLoadSuccess(List<T> data) {
        // A full page implies more pages: with page size 20, 20 items set hasMore and 15 clear it.
        onLoadSuccess(data, data != null && data.size() >= mPageSize);
    }

    /**
     * 加载数据成功.
     *
     * @param data    数据
     * @param hasMore 是否还有更多数据
     */
    public void onLoadSuccess(List<T> data, boolean hasMore) {
        if (data == null) {
            data = new ArrayList<>();
        }

        // A refresh replaces the data instead of appending.
        if (isRefreshing()) {
            mData.clear();
        }

        // These values are taken before appending, because the notifications below compare the old
        // row layout with the new one.
        boolean hadEmpty = mData.isEmpty();
        boolean hadMore = this.hasMore;
        // Old row count, including any old end row.
        int start = getItemCount();
        mData.addAll(data);
        this.hasMore = hasMore;
        if (mShowEndHint) {
            // The hint appears unless this was the first load and more pages remain.
            mEndHintCondition = !hadEmpty || !hasMore;
        }
        // First data needs a full refresh so the observer leaves EMPTY or ERROR.
        if (hadEmpty) {
            try {
                notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (data.isEmpty() && hadMore) {
            if (showEndHint()) {
                notifyItemChanged(getItemCount() - 1);
            } else {
                notifyItemRemoved(getItemCount());
            }
        } else if (!data.isEmpty()) {
            // Example with 20 items, an end row and no top or foot view: start is 21, so a new
            // page of 20 with more pending is inserted from 20, before the loading row.
            if (hasMore) {
                if (hadMore) {
                    notifyItemRangeInserted(start - 1, data.size());
                } else {
                    notifyItemRangeInserted(start, data.size());
                }
            } else {
                if (hadMore) {
                    if (showEndHint()) {
                        notifyItemRangeInserted(start - 1, data.size());
                    } else {
                        // Without a hint the old loading row at start - 1 becomes the first new
                        // item, and the rest are inserted after it.
                        notifyItemChanged(start - 1);
                        notifyItemRangeInserted(start, data.size() - 1);
                    }
                } else {
                    notifyItemRangeInserted(start, data.size());
                }
            }
        }
        if (mLoadingView.getView() != null) {
            // The second argument tells the loading view whether to show the end hint.
            mLoadingView.onLoadFinish(true, showEndHint() && !hasMore);
        }
        // Pages restart at 1 on refresh, otherwise count up; getNextPage gives the same value
        // beforehand.
        setPage(isRefreshing() ? 1 : getPage() + 1);
    }

    public boolean hasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public boolean isNormalState() {
        return mState == NORMAL;
    }

    public boolean hasRequestData() {
        // True after an empty result or when data is present; the error state with no data gives
        // false.
        return mState == EMPTY || !mData.isEmpty();
    }

    /**
     * 设置空状态下内容
     *
     * @param emptyRes 布局资源
     */
    public void setEmptyResource(int emptyRes) {
        mEmptyRes = emptyRes;
    }

    public void setOrientation(boolean isHorizontal) {
        HORIZONTAL = isHorizontal;
    }

    public RecyclerAdapter<T> setMultiChoiceMode(boolean b) {
        isMultiChoiceMode = b;
        return this;
    }

    public RecyclerAdapter<T> setMaxSelectCount(int maxSelectCount) {
        mMaxSelectCount = maxSelectCount;
        return this;
    }

    public void setShowEndHint(boolean show) {
        mShowEndHint = show;
    }

    public boolean showEndHint() {
        // The hint needs both the option and the condition set by the last load.
        return mShowEndHint && mEndHintCondition;
    }

    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
    }

    public int getPageSize() {
        return mPageSize;
    }

    public void setPageSize(int pageSize) {
        mPageSize = pageSize;
    }

    public int getNextPage() {
        return isRefreshing() ? 1 : getPage() + 1;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setRefresh(boolean refreshing) {
        mRefreshing = refreshing;
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    public LoadingView getLoadingView() {
        return mLoadingView;
    }

    /**
     * Forces the next end row to inflate a new loading view bound to the current listener.
     */
    public void recycle() {
        mLoadingView = null;
        mLoadingView = new LoadingView();
    }

}
