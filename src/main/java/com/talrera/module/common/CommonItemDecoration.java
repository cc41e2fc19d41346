package com.talrera.module.common;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing for linear lists and grids. In a grid: horizontalSpace between columns, verticalSpace
 * between rows, edge at the outer left and right. In a linear list: the space between items along
 * its orientation and edge before the first and after the last item.
 */
public class CommonItemDecoration extends RecyclerView.ItemDecoration {

    private final int horizontalSpace;
    private final int verticalSpace;
    private final int edge;

    public CommonItemDecoration(int space, int edge) {
        this(space, space, edge);
    }

    public CommonItemDecoration(int horizontalSpace, int verticalSpace, int edge) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
        this.edge = edge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int count = state.getItemCount();
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            int spanCount = ((GridLayoutManager) lm).getSpanCount();
            int column = position % spanCount;
            // Each column gives up the same width, so the cells stay equal: edge at the outer
            // sides and horizontalSpace between neighbours.
            float perCell = (2f * edge + (spanCount - 1) * horizontalSpace) / spanCount;
            float left = edge + column * (horizontalSpace - perCell);
            outRect.left = Math.round(left);
            outRect.right = Math.round(perCell - left);
            outRect.top = position < spanCount ? 0 : verticalSpace;
        } else if (lm instanceof LinearLayoutManager
                && ((LinearLayoutManager) lm).getOrientation() == RecyclerView.VERTICAL) {
            outRect.top = position == 0 ? edge : verticalSpace;
            outRect.bottom = position == count - 1 ? edge : 0;
        } else {
            outRect.left = position == 0 ? edge : horizontalSpace;
            outRect.right = position == count - 1 ? edge : 0;
        }
    }
}
