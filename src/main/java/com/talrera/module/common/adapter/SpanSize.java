/*
 * Sizes rows for a GridLayoutManager from the adapter's state: the top view, foot view, pending
 * load-more row and empty or error placeholder take spanSize columns, each data row takes one.
 */
package com.talrera.module.common.adapter;

import androidx.recyclerview.widget.GridLayoutManager;

public class SpanSize extends GridLayoutManager.SpanSizeLookup {
    private RecyclerAdapter adapter;
    private int             spanSize;

    public SpanSize(RecyclerAdapter adapter, int spanSize) {
        this.adapter = adapter;
        this.spanSize = spanSize;
    }

    @Override
    public int getSpanSize(int position) {
        // Covers the foot row and the end row after it, e.g. 13 rows with an end row match
        // positions 11 and 12.
        if (adapter.getFootCount() > 0 && position >= adapter.getItemCount() - 1 - adapter.getEndCount()) {
            return spanSize;
        }
        if (!adapter.isNormalState()) return spanSize;
        if (position < adapter.getTopCount()) return spanSize;
        if (adapter.hasMore() && position == adapter.getItemCount() - 1) {
            return spanSize;
        }
        return 1;
    }
}
