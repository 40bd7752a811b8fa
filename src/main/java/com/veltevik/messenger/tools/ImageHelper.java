package com.veltevik.messenger.tools;

import android.content.Context;

public class ImageHelper {

    private ImageHelper() {
    }

    public static int dpToPx(int dp, Context context) {
        return com.veltevik.kaodimuserapp.helpers.ImageHelper.dpToPx(dp, context);
    }
}
