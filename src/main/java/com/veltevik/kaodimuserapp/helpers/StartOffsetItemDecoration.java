package com.veltevik.kaodimuserapp.helpers;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves an empty space of offset pixels before the first item of a vertical list.
 */
public class StartOffsetItemDecoration extends RecyclerView.ItemDecoration {

    private final int offset;

    public StartOffsetItemDecoration(int offset) {
        this.offset = offset;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) == 0) outRect.top = offset;
    }
}
