// Stands in for Stripe's Android SDK (com.stripe.android), a billing service that can't be had
// here. Plain stand-in: no card payment completes - every charge-side call answers unpaid.
// The customer has no saved card, and adding or choosing a card is refused.
package com.stripe.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.stripe.android.model.Customer;
import com.stripe.android.model.Source;

public class CustomerSession {
    public interface CustomerRetrievalListener {
        void onCustomerRetrieved(Customer customer);

        void onError(int errorCode, String errorMessage, StripeError stripeError);
    }

    public interface SourceRetrievalListener {
        void onSourceRetrieved(Source source);

        void onError(int errorCode, String errorMessage, StripeError stripeError);
    }

    private static CustomerSession sInstance;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private CustomerSession() {
    }

    public static void initCustomerSession(Context context, EphemeralKeyProvider keyProvider) {
        sInstance = new CustomerSession();
    }

    /** Null until initCustomerSession has run. */
    public static CustomerSession getInstance() {
        return sInstance;
    }

    public void retrieveCurrentCustomer(final CustomerRetrievalListener listener) {
        mHandler.post(() -> listener.onCustomerRetrieved(new Customer()));
    }

    public void updateCurrentCustomer(final CustomerRetrievalListener listener) {
        retrieveCurrentCustomer(listener);
    }

    public void addCustomerSource(String sourceId, String sourceType, final SourceRetrievalListener listener) {
        mHandler.post(() -> listener.onError(StripeError.UNPAID_CODE, StripeError.UNPAID_MESSAGE, new StripeError(StripeError.UNPAID_MESSAGE)));
    }

    public void setCustomerDefaultSource(String sourceId, String sourceType, final CustomerRetrievalListener listener) {
        mHandler.post(() -> listener.onError(StripeError.UNPAID_CODE, StripeError.UNPAID_MESSAGE, new StripeError(StripeError.UNPAID_MESSAGE)));
    }
}
