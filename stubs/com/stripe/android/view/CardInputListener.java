// Stands in for Stripe's Android SDK (com.stripe.android), a billing service that can't be had
// here. Plain stand-in: no card payment completes - every charge-side call answers unpaid.
package com.stripe.android.view;

public interface CardInputListener {
    enum FocusField {
        CardNumber, ExpiryDate, Cvc, PostalCode
    }

    void onFocusChange(FocusField focusField);

    void onCardComplete();

    void onExpirationComplete();

    void onCvcComplete();
}
