// Stands in for Stripe's Android SDK (com.stripe.android), a billing service that can't be had
// here. Plain stand-in: no card payment completes - every charge-side call answers unpaid.
// The card the user typed, as CardMultilineWidget hands it over.
package com.stripe.android.model;

public class CardParams {
    private final String mNumber;
    private final int mExpMonth;
    private final int mExpYear;
    private final String mCvc;

    public CardParams(String number, int expMonth, int expYear, String cvc) {
        mNumber = number;
        mExpMonth = expMonth;
        mExpYear = expYear;
        mCvc = cvc;
    }

    public String getLast4() {
        return mNumber.length() > 4 ? mNumber.substring(mNumber.length() - 4) : mNumber;
    }

    public CardBrand getBrand() {
        return CardBrand.fromCardNumber(mNumber);
    }

    public int getExpMonth() {
        return mExpMonth;
    }

    public int getExpYear() {
        return mExpYear;
    }
}
