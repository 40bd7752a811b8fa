package com.veltevik.kaodimuserapp.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager inside a bottom sheet. BottomSheetBehavior drags along with the first nested
 * scrolling child it finds; this pager leaves nested scrolling on only in the page that is shown,
 * so the sheet follows that page's list rather than one off screen.
 */
public class BottomSheetViewPager extends ViewPager {

    public BottomSheetViewPager(Context context) {
        this(context, null);
    }

    public BottomSheetViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == SCROLL_STATE_IDLE) updateScrollingChild();
            }
        });
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        updateScrollingChild();
    }

    private void updateScrollingChild() {
        int width = getWidth();
        if (width == 0) return;
        boolean changed = false;
        for (int i = 0; i < getChildCount(); i++) {
            View page = getChildAt(i);
            // The page on screen is the one whose left edge is where the pager has scrolled to.
            boolean current = Math.abs(page.getLeft() - getScrollX()) < width / 2;
            changed |= setNestedScrolling(page, current);
        }
        if (changed && getParent() instanceof View) {
            // The sheet looks for its scrolling child again on its next layout.
            final View parent = (View) getParent();
            parent.post(parent::requestLayout);
        }
    }

    private static boolean setNestedScrolling(View view, boolean enabled) {
        boolean changed = false;
        if (view instanceof androidx.core.view.ScrollingView || view instanceof android.widget.AbsListView
                || view instanceof android.widget.ScrollView) {
            changed = ViewCompat.isNestedScrollingEnabled(view) != enabled;
            ViewCompat.setNestedScrollingEnabled(view, enabled);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                changed |= setNestedScrolling(group.getChildAt(i), enabled);
            }
        }
        return changed;
    }
}
