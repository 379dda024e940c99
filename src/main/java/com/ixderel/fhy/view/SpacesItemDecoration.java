package com.ixderel.fhy.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical gap for a list: space below every row and, unless turned off, above the first one.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final boolean includeTop;

    public SpacesItemDecoration(int space) {
        this(space, true);
    }

    public SpacesItemDecoration(int space, boolean includeTop) {
        this.space = space;
        this.includeTop = includeTop;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = space;
        if (includeTop && parent.getChildAdapterPosition(view) == 0) {
            outRect.top = space;
        }
    }
}
