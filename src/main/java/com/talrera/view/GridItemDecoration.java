package com.talrera.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps between the cells of a GridLayoutManager list: horSize dp between columns and verSize
 * dp between rows, none at the outer edges. Cells that span the whole row (section titles) get no
 * side gaps. With a head, the first item gets no gaps at all.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private final boolean existHead;
    private final int horSpace;
    private final int verSpace;

    private GridItemDecoration(Builder builder) {
        float density = builder.context.getResources().getDisplayMetrics().density;
        existHead = builder.existHead;
        horSpace = (int) (builder.horSize * density + 0.5f);
        verSpace = (int) (builder.verSize * density + 0.5f);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || (existHead && position == 0)
                || !(parent.getLayoutManager() instanceof GridLayoutManager)) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        GridLayoutManager manager = (GridLayoutManager) parent.getLayoutManager();
        int spanCount = manager.getSpanCount();
        GridLayoutManager.SpanSizeLookup lookup = manager.getSpanSizeLookup();
        int spanSize = lookup.getSpanSize(position);
        int spanIndex = lookup.getSpanIndex(position, spanCount);
        int row = lookup.getSpanGroupIndex(position, spanCount);
        int firstRow = existHead ? lookup.getSpanGroupIndex(0, spanCount) + 1 : 0;

        int left = 0;
        int right = 0;
        if (spanSize < spanCount) {
            left = spanIndex * horSpace / spanCount;
            right = horSpace - (spanIndex + spanSize) * horSpace / spanCount;
        }
        outRect.set(left, row > firstRow ? verSpace : 0, right, 0);
    }

    public static class Builder {
        private final Context context;
        private boolean existHead;
        private int horSize;
        private int verSize;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder isExistHead(boolean existHead) {
            this.existHead = existHead;
            return this;
        }

        public Builder horSize(int horSizeDp) {
            this.horSize = horSizeDp;
            return this;
        }

        public Builder verSize(int verSizeDp) {
            this.verSize = verSizeDp;
            return this;
        }

        public GridItemDecoration build() {
            return new GridItemDecoration(this);
        }
    }
}
