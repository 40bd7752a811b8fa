package com.belnonor.verification;

import android.content.Context;
import android.util.Log;

/**
 * Counts the verification calls received in the current verification window against the limit
 * the server gave for it.
 */
class CallCounter {

    private static int callLimit = 0;
    private static int callCount = 0;

    /** Starts a new window: no calls counted and no limit until the server sends one. */
    static synchronized void reset() {
        callCount = 0;
        callLimit = 0;
    }

    /** The most calls the server allows in this window; 0 or less means no limit. */
    static synchronized void record(int limit) {
        callLimit = limit;
    }

    static synchronized void recordCall(Context context) {
        callCount++;
        Log.d("nOTP/1.5.1", "recordCall: " + callCount + " call(s) in window");
    }

    /** True while fewer calls than the limit have arrived, so one more may be taken. */
    static synchronized boolean isWithinLimit() {
        return callLimit <= 0 || callCount < callLimit;
    }

    static synchronized int getCallCount() {
        return callCount;
    }
}
