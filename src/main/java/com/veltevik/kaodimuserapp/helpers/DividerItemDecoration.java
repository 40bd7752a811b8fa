/*
 * Reserves space beside each item in getItemOffsets and paints the drawable into that space in
 * onDraw. Both use the same size and the same first and last rules, so the two must change
 * together. A null drawable turns both off.
 */
package com.veltevik.kaodimuserapp.helpers;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a divider between the items of a list, and optionally before the first and after the
 * last. A LinearLayoutManager's own orientation decides the direction; the orientation given
 * (RecyclerView.HORIZONTAL or VERTICAL) counts only for other layout managers.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;
    private final int orientation;
    private final boolean showFirstDivider;
    private final boolean showLastDivider;

    public DividerItemDecoration(Drawable divider, int orientation, boolean showFirstDivider) {
        this(divider, orientation, showFirstDivider, false);
    }

    public DividerItemDecoration(Drawable divider, int orientation, boolean showFirstDivider, boolean showLastDivider) {
        this.divider = divider;
        this.orientation = orientation;
        this.showFirstDivider = showFirstDivider;
        this.showLastDivider = showLastDivider;
    }

    private boolean isVertical(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) manager).getOrientation() == RecyclerView.VERTICAL;
        }
        return orientation == RecyclerView.VERTICAL;
    }

    private int size(RecyclerView parent) {
        if (divider == null) return 0;
        // The thickness is the drawable's height in a vertical list and its width in a horizontal
        // one.
        int size = isVertical(parent) ? divider.getIntrinsicHeight() : divider.getIntrinsicWidth();
        // A plain colour has no size of its own: one pixel then.
        return size > 0 ? size : 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Items without an adapter position, such as rows being removed, get no space.
        if (divider == null || position == RecyclerView.NO_POSITION) return;
        int size = size(parent);
        int count = state.getItemCount();
        boolean vertical = isVertical(parent);
        // With 3 items and neither flag set, items 0 and 1 get space after them and item 2 gets
        // none. With showFirstDivider set, item 0 also gets space before it.
        if (position == 0 && showFirstDivider) {
            if (vertical) outRect.top = size; else outRect.left = size;
        }
        if (position < count - 1 || showLastDivider) {
            if (vertical) outRect.bottom = size; else outRect.right = size;
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) return;
        int size = size(parent);
        int count = state.getItemCount();
        boolean vertical = isVertical(parent);
        // Only children currently attached are drawn, so off-screen items cost nothing.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Skipped here for the same reason getItemOffsets gives such children no space.
            if (position == RecyclerView.NO_POSITION) continue;
            if (position == 0 && showFirstDivider) draw(canvas, parent, child, vertical, true, size);
            if (position < count - 1 || showLastDivider) draw(canvas, parent, child, vertical, false, size);
        }
    }

    private void draw(Canvas canvas, RecyclerView parent, View child, boolean vertical, boolean before, int size) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        if (vertical) {
            // The line sits just outside the child's margin, above the child for the first divider
            // and below it otherwise. It spans the list's width inside its padding.
            int top = before ? child.getTop() - lp.topMargin - size : child.getBottom() + lp.bottomMargin;
            divider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + size);
        } else {
            // In a horizontal list the same rule applies sideways: the line goes left of the child
            // for the first divider and right of it otherwise, spanning the height inside the
            // padding.
            int left = before ? child.getLeft() - lp.leftMargin - size : child.getRight() + lp.rightMargin;
            divider.setBounds(left, parent.getPaddingTop(), left + size, parent.getHeight() - parent.getPaddingBottom());
        }
        divider.draw(canvas);
    }
}
