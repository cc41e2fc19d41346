/*
 * Item decoration that pads grid cells: each cell gets half of middle on both sides and middle
 * below, so neighbouring cells sit middle apart. The first column, last column, first row and last
 * row take the given left, right, top and bottom values instead. Column and row come from the span
 * lookup's span index and span group index, and the list must use a GridLayoutManager.
 */
package com.talrera.module.common.adapter;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridDivider extends RecyclerView.ItemDecoration {

    private int top;
    private int left;
    private int right;
    private int bottom;
    private int middle;

    private Drawable divider = new ColorDrawable(Color.TRANSPARENT);
    private GridLayoutManager.SpanSizeLookup spanSizeLookup;

    public GridDivider(int left, int right, int middle, int top, int bottom, GridLayoutManager.SpanSizeLookup span) {
        this.left = left;
        this.right = right;
        this.middle = middle;
        this.top = top;
        this.bottom = bottom;
        this.spanSizeLookup = span;
        // Without a lookup every position takes one span; caching is enabled on whichever lookup
        // ends up in use.
        if (spanSizeLookup == null) {
            spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return 1;
                }
            };
        }
        spanSizeLookup.setSpanIndexCacheEnabled(true);
    }

    /**
     * Uses side for both the left and the right edge.
     */
    public GridDivider(int side, int middle, int top, int bottom, GridLayoutManager.SpanSizeLookup span) {
        this(side, side, middle, top, bottom, span);
    }

    public GridDivider(int side, int middle, int top, int bottom) {
        this(side, side, middle, top, bottom, null);
    }

    /**
     * A null drawable is ignored, which keeps the transparent default.
     */
    public void setDivider(Drawable divier) {
        if (divier != null)
            this.divider = divier;
    }

    private int getOrientation(RecyclerView parent) {
        try {
            return ((LinearLayoutManager) parent.getLayoutManager()).getOrientation();
        } catch (ClassCastException e) {
            throw new IllegalStateException(
                    "DividerDecoration can only be used with a LinearLayoutManager.", e);
        }
    }

    private GridLayoutManager getLayoutManager(RecyclerView parent) {
        if (!(parent.getLayoutManager() instanceof GridLayoutManager)) {
            throw new IllegalArgumentException("Only GridLayoutManager is supported");
        }
        return (GridLayoutManager) parent.getLayoutManager();
    }

    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        // Throws IllegalArgumentException unless the list uses a GridLayoutManager; this is
        // checked on every call.
        int spanCount = getLayoutManager(parent).getSpanCount();
        // When position 0 spans the full row it is treated as a header and receives no offsets
        // here.
        if (itemPosition != 0 || spanSizeLookup.getSpanSize(0) != spanCount) {
            // Halving uses integer division: middle 9 gives 4 on each side, so adjacent cells end
            // up 8 apart. Middle 10 with left and right 16 in three columns gives 16/5, 5/5 and
            // 5/16 horizontal padding.
            outRect.set(middle / 2, 0, middle / 2, middle);
            int pos = spanSizeLookup.getSpanIndex(itemPosition, spanCount);
            int groupPos = spanSizeLookup.getSpanGroupIndex(itemPosition, spanCount);
            if (groupPos == 0) {
                outRect.top = top;
            }

            if (pos == 0) {
                outRect.left = left;
            }
            if (pos == spanCount - 1) {
                outRect.right = right;
            }

            int count = parent.getAdapter().getItemCount();
            // Bottom padding replaces the row gap for every item in the same row as the last
            // adapter position.
            if (groupPos == spanSizeLookup.getSpanGroupIndex(count - 1, spanCount)) {
                outRect.bottom = bottom;
            }
        }
    }
}
