/*
 * Adds a gap after every list item except the last. The gap goes on the right in a horizontal
 * LinearLayoutManager and at the bottom in any other layout, so there is no extra space at the end
 * of the list.
 */
package com.veltevik.kaodimuserapp.v2.ui.component;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A gap of space pixels between neighbouring items of a list, in the list's direction.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views with no adapter position, such as ones being removed, get no offset. With 4 items
        // only positions 0 to 2 get the gap.
        if (position == RecyclerView.NO_POSITION || position == state.getItemCount() - 1) return;
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        boolean horizontal = manager instanceof LinearLayoutManager
                && ((LinearLayoutManager) manager).getOrientation() == RecyclerView.HORIZONTAL;
        if (horizontal) outRect.right = space;
        else outRect.bottom = space;
    }
}
