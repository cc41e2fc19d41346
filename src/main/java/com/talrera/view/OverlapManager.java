/*
 * Lays out every item in one top-aligned row. Each item starts 39% of the previous item's width to
 * the right, so the items overlap.
 */
package com.talrera.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class OverlapManager extends RecyclerView.LayoutManager {
    public OverlapManager() {
        // Auto-measure lets the RecyclerView size itself from the laid-out children, for example
        // under wrap_content.
        setAutoMeasureEnabled(true);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        //remove all attached views to recycler 初始化
        detachAndScrapAttachedViews(recycler);

        int left = 0;
        final int count = getItemCount();

        for (int i = 0; i < count; i++) {
            // Every item is fetched and attached on each pass, whatever the visible area.
            View view = recycler.getViewForPosition(i);
            addView(view);

            //添加测量
            measureChildWithMargins(view, 0, 0);

            //测量该view的大小
            int width = getDecoratedMeasuredWidth(view);
            int height = getDecoratedMeasuredHeight(view);
            //布局该view的摆放位置
            layoutDecorated(view, left, 0, left + width, height);
            // The step is truncated toward zero: a 100 px item moves the next start by 39 px.
            left += (int) (width * 0.39);
        }
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
        );
    }

}
