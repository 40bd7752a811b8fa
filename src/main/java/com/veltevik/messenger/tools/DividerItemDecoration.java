package com.veltevik.messenger.tools;

import android.graphics.drawable.Drawable;

/**
 * The messenger's name for the app's DividerItemDecoration: dividers between list items.
 */
public class DividerItemDecoration extends com.veltevik.kaodimuserapp.helpers.DividerItemDecoration {

    public DividerItemDecoration(Drawable divider, int orientation, boolean showFirstDivider, boolean showLastDivider) {
        super(divider, orientation, showFirstDivider, showLastDivider);
    }
}
