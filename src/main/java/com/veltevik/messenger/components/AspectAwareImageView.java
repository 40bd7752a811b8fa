package com.veltevik.messenger.components;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The messenger's name for the app's AspectAwareImageView: full width, height by the picture's
 * proportions.
 */
public class AspectAwareImageView extends com.veltevik.kaodimuserapp.v2.ui.component.AspectAwareImageView {

    public AspectAwareImageView(Context context) {
        super(context);
    }

    public AspectAwareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
