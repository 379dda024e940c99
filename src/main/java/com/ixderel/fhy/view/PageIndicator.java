/*
 * Draws numPages dots of fixed radius and gap, works out its own width from that count and centres
 * the row when drawing. setNumPages triggers a new measure and a redraw, while setCurrentPage
 * triggers only a redraw, since only a colour changes.
 */
package com.ixderel.fhy.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of dots for a pager: one dot per page, the current one highlighted.
 */
public class PageIndicator extends View {
    private static final int COLOR_CURRENT = 0xFFFF8A00;
    private static final int COLOR_OTHER = Color.LTGRAY;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float gap;
    private int numPages;
    private int currentPage;

    public PageIndicator(Context context) {
        this(context, null);
    }

    public PageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // Radius 3dp and gap 8dp are converted to pixels once, at construction.
        radius = 3 * density;
        gap = 8 * density;
    }

    public void setNumPages(int numPages) {
        this.numPages = numPages;
        requestLayout();
        invalidate();
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The wanted width is all diameters plus the gaps between dots plus padding, e.g. at
        // density 2 four pages give 4*12 + 3*16 = 96 px wide and 12 px tall; max keeps zero pages
        // from going negative.
        int width = (int) (numPages * 2 * radius + Math.max(0, numPages - 1) * gap) + getPaddingLeft() + getPaddingRight();
        int height = (int) (2 * radius) + getPaddingTop() + getPaddingBottom();
        // resolveSize lets an exact or smaller limit from the parent override the wanted size.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (numPages <= 0) {
            return;
        }
        // The row is centred in the view.
        float rowWidth = numPages * 2 * radius + (numPages - 1) * gap;
        // x starts at the first dot's centre, one radius in from the row's left edge.
        float x = (getWidth() - rowWidth) / 2 + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < numPages; i++) {
            // A currentPage outside 0 to numPages-1 highlights no dot.
            paint.setColor(i == currentPage ? COLOR_CURRENT : COLOR_OTHER);
            canvas.drawCircle(x, y, radius, paint);
            // Each step moves one diameter plus one gap to the next centre.
            x += 2 * radius + gap;
        }
    }
}
