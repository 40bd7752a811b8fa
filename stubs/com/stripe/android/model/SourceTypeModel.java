// Stands in for Stripe's Android SDK (com.stripe.android), a billing service that can't be had
// here. Plain stand-in: no card payment completes - every charge-side call answers unpaid.
package com.stripe.android.model;

public abstract class SourceTypeModel {
    public static class Card extends SourceTypeModel {
        private final CardBrand mBrand;
        private final String mLast4;
        private final ThreeDSecureStatus mThreeDSecureStatus;

        public enum ThreeDSecureStatus { Required, Optional, NotSupported, Recommended, Unknown }

        Card(CardBrand brand, String last4, ThreeDSecureStatus threeDSecureStatus) {
            mBrand = brand;
            mLast4 = last4;
            mThreeDSecureStatus = threeDSecureStatus;
        }

        public CardBrand getBrand() {
            return mBrand;
        }

        public String getLast4() {
            return mLast4;
        }

        public ThreeDSecureStatus getThreeDSecureStatus() {
            return mThreeDSecureStatus;
        }
    }
}
