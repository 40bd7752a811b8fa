package com.veltevik.kaodimuserapp.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The outer pager of a screen whose pages hold swipeable content of their own: it never swipes,
 * so every horizontal swipe stays with the page. Its tabs or code change the page.
 */
public class NonSwipeParentViewPager extends NonSwipeViewPager {

    public NonSwipeParentViewPager(Context context) {
        super(context);
    }

    public NonSwipeParentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
