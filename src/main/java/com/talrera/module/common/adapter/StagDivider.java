/*
 * Sets item spacing for a StaggeredGridLayoutManager: column 0 gets sideSpacing on its left and
 * every other column on its right, each side of the gap between columns gets half of
 * middleSpacing, items in the first row get topSpacing, and only the last adapter item gets
 * lastBottomSpacing instead of bottomSpacing. Full-span rows such as the adapter's header and
 * loading rows get no offsets.
 */
package com.talrera.module.common.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class StagDivider extends RecyclerView.ItemDecoration {

    private int sideSpacing;
    private int middleSpacing;
    private int topSpacing;
    private int bottomSpacing;
    private int lastBottomSpacing;

    public StagDivider(int sideSpacing, int middleSpacing, int topSpacing, int bottomSpacing, int
            lastBottomSpacing) {
        this.sideSpacing = sideSpacing;
        this.middleSpacing = middleSpacing;
        this.topSpacing = topSpacing;
        this.bottomSpacing = bottomSpacing;
        this.lastBottomSpacing = lastBottomSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView
            parent, @NonNull RecyclerView.State state) {
        // The RecyclerView must use a StaggeredGridLayoutManager, or these casts throw.
        StaggeredGridLayoutManager lm = (StaggeredGridLayoutManager) parent.getLayoutManager();

        StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager
                .LayoutParams) view.getLayoutParams();
        if (lp.isFullSpan())
            return;
        int spanIndex = lp.getSpanIndex();
        int spanSize = lm.getSpanCount();
        int position = lp.getViewAdapterPosition();
        boolean bottom = position == lm.getItemCount() - 1;
        // Example with 2 columns: position 0 in column 0 and position 1 in column 1 are top items,
        // but position 1 placed in column 0 is below position 0 and is not.
        boolean top = position < spanSize && spanIndex >= position;

        outRect.top = top ? topSpacing : 0;
        outRect.bottom = bottom ? lastBottomSpacing : bottomSpacing;

        if (spanIndex == 0) {
            outRect.left = sideSpacing;
            // Example: middleSpacing 20 puts 10 on each side of the gap, 20 in total between the
            // columns.
            outRect.right = middleSpacing / 2;
        } else {
            outRect.left = middleSpacing / 2;
            outRect.right = sideSpacing;
        }
    }
}
