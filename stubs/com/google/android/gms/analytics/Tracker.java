// Stands in for Google Analytics for Android (com.google.android.gms.analytics: Tracker and
// HitBuilders live in play-services-analytics-impl, which no registry here serves). Plain
// stand-in: hits are built as the SDK builds them and kept on the device, nothing is sent.
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker {
    private final String mTrackingId;
    private String mScreenName;
    private final List<Map<String, String>> mHits = new ArrayList<>();

    Tracker(String trackingId) {
        mTrackingId = trackingId;
    }

    public void setScreenName(String screenName) {
        mScreenName = screenName;
    }

    /** Keeps the hit with the tracker's id and current screen name, as the SDK would send it. */
    public void send(Map<String, String> params) {
        Map<String, String> hit = new HashMap<>(params);
        hit.put("&tid", mTrackingId);
        if (mScreenName != null) {
            hit.put("&cd", mScreenName);
        }
        mHits.add(hit);
    }
}
