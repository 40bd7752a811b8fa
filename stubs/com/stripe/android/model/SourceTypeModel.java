// Stands in for Stripe's Android SDK (com.stripe.android), a billing service that can't be had
// here. Plain stand-in: no card payment completes - every charge-side call answers unpaid.
package com.stripe.android.model;

public abstract class SourceTypeModel {
    public static class Card extends SourceTypeModel {
        private final CardBrand mBrand;
        private final String mLast4;

        Card(CardBrand brand, String last4) {
            mBrand = brand;
            mLast4 = last4;
        }

        public CardBrand getBrand() {
            return mBrand;
        }

        public String getLast4() {
            return mLast4;
        }
    }
}
