package com.talrera.module.common.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing for a LinearLayoutManager list, along its orientation: space between neighbouring
 * items, startEdge before the first item and endEdge after the last one.
 */
public class LinearDivider extends RecyclerView.ItemDecoration {

    private final int startEdge;
    private final int space;
    private final int endEdge;

    public LinearDivider(int space) {
        this(0, space, 0);
    }

    /**
     * Both ends get edge.
     */
    public LinearDivider(int space, int edge) {
        this(edge, space, edge);
    }

    public LinearDivider(int startEdge, int space, int endEdge) {
        this.startEdge = startEdge;
        this.space = space;
        this.endEdge = endEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int count = state.getItemCount();
        int before = position == 0 ? startEdge : space;
        int after = position == count - 1 ? endEdge : 0;
        boolean horizontal = parent.getLayoutManager() instanceof LinearLayoutManager
                && ((LinearLayoutManager) parent.getLayoutManager()).getOrientation() == RecyclerView.HORIZONTAL;
        if (horizontal) {
            outRect.set(before, 0, after, 0);
        } else {
            outRect.set(0, before, 0, after);
        }
    }
}
