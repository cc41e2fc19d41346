/*
 * Item decoration for grid lists that spaces cells so that, with three columns, every cell gets
 * the same total horizontal padding and neighbouring cells stay exactly mh apart. For each
 * position, getItemOffsets reads the column (span index) and row (span group index) from the span
 * lookup. It sets the inner insets and the row gap, then overrides the outer column sides, the
 * first row's top and the last row's bottom.
 */
package com.talrera.module.common.adapter;

import android.graphics.Rect;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class Gdm extends RecyclerView.ItemDecoration {

    private int topSpacing;
    private int bottomSpacing;
    private int sideSpacing;
    private int horizontalSpacing;
    private int verticalSpacing;

    /**
     * sideInset is the inner-side padding of the two outer columns and innerInset is the padding
     * of middle columns; their sum is always horizontalSpacing.
     */
    private int sideInset, innerInset;
    private GridLayoutManager.SpanSizeLookup spanSizeLookup;

    public Gdm(int side, int top, int mh, int mv, int bottom) {
        this(side, top, mh, mv, bottom, null);
    }

    /**
     * @param side    列表最左和最右边距
     * @param top     列表顶部间距
     * @param mh      元素间横向间距 margin horizontal 最大保证
     * @param mv      纵向间距 margin vertical
     * @param bottom  列表底部间距
     * @param span 用于判断有道位置和总数是否大于等于spanSize
     */
    public Gdm(int side, int top, int mh, int mv, int bottom, GridLayoutManager.SpanSizeLookup span) {
        this.sideSpacing = side;
        this.horizontalSpacing = mh;
        this.topSpacing = top;
        this.bottomSpacing = bottom;
        this.verticalSpacing = mv;
        // Solves side + sideInset = 2 * innerInset so that all cells get equal padding. Example:
        // side 12 and mh 9 give sideInset round(6/3) = 2 and innerInset 7, so the three columns
        // get 12+2, 7+7 and 2+12 = 14 each, with gaps of 2+7 = 9.
        this.sideInset = Math.round((2 * mh - this.sideSpacing) / 3f);
        this.innerInset = horizontalSpacing - sideInset;
        this.spanSizeLookup = span;
        if (spanSizeLookup == null) {
            spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return 1;
                }
            };
        }
        // Span and group indices are then cached by position, so the cache must be invalidated
        // after data changes for rows and columns to stay correct.
        spanSizeLookup.setSpanIndexCacheEnabled(true);
    }

    private GridLayoutManager getLayoutManager(RecyclerView parent) {
        if (!(parent.getLayoutManager() instanceof GridLayoutManager)) {
            throw new IllegalArgumentException("Only GridLayoutManager is supported");
        }
        return (GridLayoutManager) parent.getLayoutManager();
    }

    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        int spanCount = getLayoutManager(parent).getSpanCount();
        // A first item that spans the whole row is treated as a header and gets no offset from
        // this decoration.
        if (itemPosition != 0 || spanSizeLookup.getSpanSize(0) != spanCount) {
            outRect.set(innerInset, 0, innerInset, verticalSpacing);

            int pos = spanSizeLookup.getSpanIndex(itemPosition, spanCount);
            int groupPos = spanSizeLookup.getSpanGroupIndex(itemPosition, spanCount);
            if (groupPos == 0) {
                outRect.top = topSpacing;
            }

            if (pos == 0) {
                outRect.left = sideSpacing;
                outRect.right = sideInset;
            }
            if (pos == spanCount - 1) {
                outRect.left = sideInset;
                outRect.right = sideSpacing;
            }

            int count = parent.getAdapter().getItemCount();
            // The last row is the span group of the final adapter position; every item in it gets
            // bottomSpacing in place of the row gap.
            if (groupPos == spanSizeLookup.getSpanGroupIndex(count - 1, spanCount)) {
                outRect.bottom = bottomSpacing;
            }
        }
    }

}
