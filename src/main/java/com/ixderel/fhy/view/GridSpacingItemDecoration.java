/*
 * Sets each cell's offsets from its column: getItemOffsets asks columnOf for the column, then
 * splits the spacing so every column gets the same total horizontal inset, and rows are separated
 * by a top or bottom inset.
 */
package com.ixderel.fhy.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Equal gaps between the cells of a grid with spanCount columns; with includeEdge the outer
 * border gets the same gap.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int spacing;
    private final boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = columnOf(view, position);

        if (includeEdge) {
            // Example with spanCount 3 and spacing 30: columns 0, 1, 2 get left/right 30/10,
            // 20/20, 10/30, so every gap, outer edges included, is 30.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            // Only the first row gets a top inset; every row gets a bottom one, so the gaps
            // between rows come from bottoms alone.
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // With spanCount 3 and spacing 30, columns get left/right 0/20, 10/10, 20/0, so the
            // outer sides sit flush and the inner gaps are 30.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            // Rows after the first get a top gap instead, leaving no inset above the first row.
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }

    // Column from the layout's span index (also right for staggered grids), else from the position.
    private int columnOf(View view, int position) {
        Object lp = view.getLayoutParams();
        if (lp instanceof GridLayoutManager.LayoutParams) {
            return ((GridLayoutManager.LayoutParams) lp).getSpanIndex();
        }
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            return ((StaggeredGridLayoutManager.LayoutParams) lp).getSpanIndex();
        }
        // This fallback assumes every item takes exactly one span.
        return position % spanCount;
    }
}
