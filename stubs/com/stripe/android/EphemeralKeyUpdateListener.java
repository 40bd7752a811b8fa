// Stands in for Stripe's Android SDK (com.stripe.android), a billing service that can't be had
// here. Plain stand-in: no card payment completes - every charge-side call answers unpaid.
package com.stripe.android;

public interface EphemeralKeyUpdateListener {
    void onKeyUpdate(String stripeResponseJson);

    void onKeyUpdateFailure(int responseCode, String message);
}
