// Stands in for Huawei Mobile Services (com.huawei.*), which no registry here serves.
// An error the user could resolve through the given intent.
package com.huawei.hms.common;

import android.app.PendingIntent;

public class ResolvableApiException extends ApiException {
    private final PendingIntent mResolution;

    public ResolvableApiException(int statusCode, String message, PendingIntent resolution) {
        super(statusCode, message);
        mResolution = resolution;
    }

    public PendingIntent getResolution() {
        return mResolution;
    }
}
