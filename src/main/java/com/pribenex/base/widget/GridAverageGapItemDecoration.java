package com.pribenex.base.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps of a grid: horizontalGap between columns, verticalGap between rows, edge around the grid;
 * each cell takes an equal share so that the columns stay the same width.
 */
public class GridAverageGapItemDecoration extends RecyclerView.ItemDecoration {
    private final int horizontalGap;
    private final int verticalGap;
    private final int edge;

    public GridAverageGapItemDecoration(int horizontalGap, int verticalGap, int edge) {
        this.horizontalGap = horizontalGap;
        this.verticalGap = verticalGap;
        this.edge = edge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        int spanCount = manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        int column = position % spanCount;
        int each = (2 * edge + (spanCount - 1) * horizontalGap) / spanCount;
        outRect.left = edge + column * (horizontalGap - each);
        outRect.right = each - outRect.left;
        outRect.top = position < spanCount ? edge : verticalGap;
        outRect.bottom = position >= count - ((count - 1) % spanCount + 1) ? edge : 0;
    }
}
