// Stands in for Stripe's Android SDK (com.stripe.android), a billing service that can't be had
// here. Plain stand-in: no card payment completes - every charge-side call answers unpaid.
// What a payment source would be created from; the stand-in never creates one.
package com.stripe.android.model;

public class SourceParams {
    private final String mType;
    private final Long mAmount;
    private final String mCurrency;
    private final String mReturnUrl;

    private SourceParams(String type, Long amount, String currency, String returnUrl) {
        mType = type;
        mAmount = amount;
        mCurrency = currency;
        mReturnUrl = returnUrl;
    }

    public static SourceParams createCardParams(CardParams cardParams) {
        return new SourceParams(Source.SourceType.CARD, null, null, null);
    }

    public static SourceParams createThreeDSecureParams(long amount, String currency, String returnUrl, String cardId) {
        return new SourceParams(Source.SourceType.THREE_D_SECURE, amount, currency, returnUrl);
    }

    public String getType() {
        return mType;
    }

    public Long getAmount() {
        return mAmount;
    }

    public String getCurrency() {
        return mCurrency;
    }

    public String getReturnUrl() {
        return mReturnUrl;
    }
}
