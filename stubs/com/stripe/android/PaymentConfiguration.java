// Stands in for Stripe's Android SDK (com.stripe.android), a billing service that can't be had
// here. Plain stand-in: no card payment completes - every charge-side call answers unpaid.
package com.stripe.android;

import android.content.Context;

public class PaymentConfiguration {
    private static PaymentConfiguration sInstance;
    private final String mPublishableKey;

    private PaymentConfiguration(String publishableKey) {
        mPublishableKey = publishableKey;
    }

    public static void init(Context context, String publishableKey) {
        sInstance = new PaymentConfiguration(publishableKey);
    }

    /** Before init the key is empty. */
    public static PaymentConfiguration getInstance(Context context) {
        return sInstance != null ? sInstance : new PaymentConfiguration("");
    }

    public String getPublishableKey() {
        return mPublishableKey;
    }
}
