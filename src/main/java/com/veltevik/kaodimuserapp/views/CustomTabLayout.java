package com.veltevik.kaodimuserapp.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

/**
 * Tabs that share the width equally while they all fit, and scroll once they do not.
 */
public class CustomTabLayout extends TabLayout {

    public CustomTabLayout(Context context) {
        super(context);
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getTabMode() != MODE_SCROLLABLE) setTabMode(MODE_SCROLLABLE);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getChildCount() == 0) return;
        View tabStrip = getChildAt(0);
        // Measured as scrollable, the strip is as wide as the tabs need.
        if (tabStrip.getMeasuredWidth() <= getMeasuredWidth()) {
            setTabMode(MODE_FIXED);
            setTabGravity(GRAVITY_FILL);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
