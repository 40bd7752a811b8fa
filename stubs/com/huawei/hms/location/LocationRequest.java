// Stands in for Huawei Mobile Services (com.huawei.*), which no registry here serves.
package com.huawei.hms.location;

/**
 * Plain holder whose setters return void, unlike HMS, where they return the request for chaining.
 */
public class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    private int mPriority;
    private long mInterval;
    private long mFastestInterval;

    public LocationRequest() {
    }

    public int getPriority() {
        return mPriority;
    }

    public void setPriority(int priority) {
        mPriority = priority;
    }

    public long getInterval() {
        return mInterval;
    }

    public void setInterval(long interval) {
        mInterval = interval;
    }

    public long getFastestInterval() {
        return mFastestInterval;
    }

    public void setFastestInterval(long fastestInterval) {
        mFastestInterval = fastestInterval;
    }
}
