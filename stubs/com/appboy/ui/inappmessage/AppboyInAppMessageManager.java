// Stands in for the Braze (Appboy) Android SDK (com.appboy), which no registry here serves.
// Plain stand-in: events and user attributes stay on this device, no in-app message arrives.
// Keeps the activity registered for in-app messages and the app's listener.
package com.appboy.ui.inappmessage;

import android.app.Activity;

import com.appboy.ui.inappmessage.listeners.IInAppMessageManagerListener;

public class AppboyInAppMessageManager {
    private static final AppboyInAppMessageManager sInstance = new AppboyInAppMessageManager();
    private Activity mActivity;
    private IInAppMessageManagerListener mListener;

    public static AppboyInAppMessageManager getInstance() {
        return sInstance;
    }

    public void registerInAppMessageManager(Activity activity) {
        mActivity = activity;
    }

    public void unregisterInAppMessageManager(Activity activity) {
        if (mActivity == activity) {
            mActivity = null;
        }
    }

    public Activity getActivity() {
        return mActivity;
    }

    public void setCustomInAppMessageManagerListener(IInAppMessageManagerListener listener) {
        mListener = listener;
    }
}
