// Stands in for Firebase Analytics (com.google.firebase:firebase-analytics), which no registry
// here serves. Plain stand-in: events go to the device log, not to an analytics service.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalytics";
    private static FirebaseAnalytics sInstance;
    private String mUserId;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new FirebaseAnalytics();
        }
        return sInstance;
    }

    public void logEvent(String name, Bundle params) {
        Log.d(TAG, name + " (user " + mUserId + ") " + params);
    }

    public void setUserId(String userId) {
        mUserId = userId;
    }
}
