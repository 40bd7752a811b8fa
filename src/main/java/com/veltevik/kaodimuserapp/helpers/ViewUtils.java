/*
 * Converts density-independent pixels to pixels for the given context's screen.
 */
package com.veltevik.kaodimuserapp.helpers;

import android.content.Context;
import android.util.TypedValue;

public class ViewUtils {

    private ViewUtils() {
    }

    /**
     * Keeps the fraction; there is no rounding.
     */
    public static float DpToPixels(float dp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
