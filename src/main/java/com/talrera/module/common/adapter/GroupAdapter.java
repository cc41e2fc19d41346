/*
 * Flattens a list of Group sections into one RecyclerView position space that starts after
 * getTopCount() leading rows. getVisibleItemPosition turns an adapter position into a (group
 * index, position in group) pair. That pair decides the view type, picks the header or child
 * layout and is passed to the two abstract bind callbacks. toggleGroup flips a group's collapsed
 * state and sends range notifications. collapseCount is shared by all groups and limits how many
 * children a collapsed group still shows.
 */
package com.talrera.module.common.adapter;

import android.content.Context;
import android.util.Pair;
import android.view.ViewGroup;

public abstract class GroupAdapter<K, T> extends RecyclerAdapter<Group<K, T>> {

    /**
     * Header and child view type ids; any other type is bound by the base adapter.
     */
    private static final int GroupType = 980;
    private static final int ChildType = GroupType + 10;
    private int mGroupLayout;
    private int collapseCount = 0;

    public GroupAdapter(Context context, int groupLayout, int childLayout) {
        super(context, childLayout);
        mGroupLayout = groupLayout;
    }

    /**
     * Walks the groups in order, subtracting each group's visible count until the position falls
     * inside one. Example with collapseCount 0: group 0 has a header and 3 children (4 rows) and
     * group 1 is collapsed (1 row), so relative position 4 gives (1, 0), the header of group 1.
     * Positions before the groups return (0, 0).
     */
    private Pair<Integer, Integer> getVisibleItemPosition(int pos) {
        pos -= getTopCount();
        Integer sect = 0;
        Integer item = 0;
        if (pos < 0) {
            return new Pair<>(sect, item);
        }
        for (int i = 0; i < mData.size(); i++) {
            Group<K, T> group = mData.get(i);
            int count = group.getCount(collapseCount);
            if (pos < count) {
                sect = i;
                break;
            }
            pos -= count;
        }
        return new Pair<>(sect, pos);
    }

    @Override
    protected int getDefItemViewType(int position) {
        Pair<Integer, Integer> index = getVisibleItemPosition(position);
        return mData.get(index.first).isGroupItem(index.second) ? GroupType : ChildType;
    }

    @Override
    public int getItemCount() {
        int sectCount = 0;
        // A headed group adds its children (collapseCount of them when collapsed) and a headless
        // one adds its list size minus one; the rest of the total comes from the base count.
        for (Group<K, T> group : mData) {
            sectCount += group.getKind() == null ? group.getList().size() - 1
                    : (group.isCollapsed() ? collapseCount : group.getList().size());
        }
        return sectCount + super.getItemCount();
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        if (viewType == GroupType) {
            return new BaseViewHolder(mContext, mLayoutInflater.inflate(mGroupLayout, parent, false));
        }
        if (viewType == ChildType) {
            return new BaseViewHolder(mContext, mLayoutInflater.inflate(mLayoutResId, parent, false));
        }
        throw new RuntimeException("invalid viewType");
    }

    /**
     * Rows are bound through onBindGroupViewHolder and onBindChildViewHolder, so nothing happens
     * here.
     */
    @Override
    protected void convert(BaseViewHolder helper, Group<K, T> item) {

    }

    protected abstract void onBindGroupViewHolder(BaseViewHolder helper, K item, Pair<Integer, Integer> index);

    protected abstract void onBindChildViewHolder(BaseViewHolder helper, T item, Pair<Integer, Integer> index);

    @Override
    public Group<K, T> getItem(int position) {
        return null;
    }

    public void toggleGroup(Pair<Integer, Integer> index) {
        Group<K, T> group = mData.get(index.first);
        // There is nothing to hide or reveal when the group has no more children than
        // collapseCount.
        if (group.getList().size() <= collapseCount) {
            return;
        }

        // Both branches leave offset at the collapsed visible count, which is the header plus
        // collapseCount because the list is longer at this point.
        int offset = group.isCollapsed() ? group.getCount(collapseCount) : 0;
        group.setCollapsed(!group.isCollapsed());
        if (group.isCollapsed()) {
            offset = group.getCount(collapseCount);
        }

        // Start of the group in adapter positions; the earlier groups are not affected by the
        // toggle.
        int base = getTopCount();
        for (int i = 0; i < index.first; i++) {
            base += mData.get(i).getCount(collapseCount);
        }

        // The number of rows hidden or revealed is list size minus collapseCount. Example: top
        // count 1, group 0 with a header and 5 children, collapseCount 2: offset 3, changeCount 3
        // and top 4, so positions 4 to 6 are removed or inserted and positions 1 to 3 are
        // refreshed.
        int changeCount = group.getTotalCount() - offset;
        // items that stay visible while collapsed: the group header plus collapseCount children
        int headCount = (group.hasGroupItem() ? 1 : 0) + collapseCount;
        int top = base + headCount;
        if (group.isCollapsed()) {
            notifyItemRangeRemoved(top, changeCount);
        } else {
            notifyItemRangeInserted(top, changeCount);
        }
        // Refreshes the rows that stay visible so that their bindings see the new collapsed state.
        if (headCount > 0) {
            notifyItemRangeChanged(base, headCount);
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            default:
                super.onBindViewHolder(holder, position);
                break;
            case GroupType:
                // Header and child rows both repeat the position walk on every bind.
                Pair<Integer, Integer> pInteger = getVisibleItemPosition(position);
                onBindGroupViewHolder(holder, mData.get(pInteger.first).getKind(), pInteger);
                break;
            case ChildType:
                Pair<Integer, Integer> index = getVisibleItemPosition(position);
                onBindChildViewHolder(holder, mData.get(index.first).getItem(index.second), index);
                break;
        }
    }

    /**
     * 折叠时默认收起显示的条目数，默认为0，全部收起来不显示，可以设置为大于0的正整数
     * @param count 条目数
     */
    public void setCollapseCount(int count) {
        // No notification is sent; the new value is used by the next count, bind or toggle.
        collapseCount = count;
    }
}
