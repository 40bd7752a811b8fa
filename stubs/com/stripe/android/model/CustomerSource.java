// Stands in for Stripe's Android SDK (com.stripe.android), a billing service that can't be had
// here. Plain stand-in: no card payment completes - every charge-side call answers unpaid.
package com.stripe.android.model;

public class CustomerSource {
    private final Source mSource;
    private final Card mCard;

    CustomerSource(Source source, Card card) {
        mSource = source;
        mCard = card;
    }

    public String getId() {
        return mSource == null ? null : mSource.getId();
    }

    public Source asSource() {
        return mSource;
    }

    public Card asCard() {
        return mCard;
    }
}
