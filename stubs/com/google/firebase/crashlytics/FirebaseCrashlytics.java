// Stands in for Firebase Crashlytics (com.google.firebase.crashlytics), which no registry here
// serves. Plain stand-in: reports go to the device log, not to a crash service.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
    private static final String TAG = "Crashlytics";
    private static final FirebaseCrashlytics sInstance = new FirebaseCrashlytics();
    private String mUserId;

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return sInstance;
    }

    public void recordException(Throwable throwable) {
        Log.w(TAG, "Non-fatal (user " + mUserId + ")", throwable);
    }

    public void setUserId(String userId) {
        mUserId = userId;
    }
}
