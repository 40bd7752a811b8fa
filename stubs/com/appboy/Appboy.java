// Stands in for the Braze (Appboy) Android SDK (com.appboy), which no registry here serves.
// Plain stand-in: events and user attributes stay on this device, no in-app message arrives.
package com.appboy;

import android.content.Context;

import com.appboy.models.outgoing.AppboyProperties;

import java.util.ArrayList;
import java.util.List;

public class Appboy {
    private static Appboy sInstance;
    private AppboyUser mCurrentUser;
    private final List<String> mLoggedEvents = new ArrayList<>();

    private Appboy() {
    }

    public static synchronized Appboy getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new Appboy();
        }
        return sInstance;
    }

    public void changeUser(String userId) {
        if (userId != null && (mCurrentUser == null || !userId.equals(mCurrentUser.getUserId()))) {
            mCurrentUser = new AppboyUser(userId);
        }
    }

    /** Null until changeUser names a user. */
    public AppboyUser getCurrentUser() {
        return mCurrentUser;
    }

    public void logCustomEvent(String eventName, AppboyProperties properties) {
        mLoggedEvents.add(eventName);
    }
}
