// Stands in for Stripe's Android SDK (com.stripe.android), a billing service that can't be had
// here. Plain stand-in: no card payment completes - every charge-side call answers unpaid.
package com.stripe.android;

public class StripeError {
    static final String UNPAID_MESSAGE = "Card payments are not available.";
    static final int UNPAID_CODE = 402;

    private final String mMessage;

    StripeError(String message) {
        mMessage = message;
    }

    public String getMessage() {
        return mMessage;
    }

    static Exception unpaid() {
        return new Exception(UNPAID_MESSAGE);
    }
}
