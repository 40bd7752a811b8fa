// Stands in for Stripe's Android SDK (com.stripe.android), a billing service that can't be had
// here. Plain stand-in: no card payment completes - every charge-side call answers unpaid.
package com.stripe.android.model;

public class Source {
    public static final class SourceType {
        public static final String CARD = "card";
        public static final String THREE_D_SECURE = "three_d_secure";

        private SourceType() {
        }
    }

    public enum Status {
        Canceled, Chargeable, Consumed, Failed, Pending
    }

    /** Where a 3-D Secure check would send the user; the stand-in has no such page. */
    public static class Redirect {
        private final String mReturnUrl;
        private final String mUrl;

        Redirect(String returnUrl, String url) {
            mReturnUrl = returnUrl;
            mUrl = url;
        }

        public String getReturnUrl() {
            return mReturnUrl;
        }

        public String getUrl() {
            return mUrl;
        }
    }

    private final String mId;
    private final String mType;
    private final String mClientSecret;
    private final Status mStatus;
    private final SourceTypeModel mSourceTypeModel;
    private final Redirect mRedirect;

    Source(String id, String type, String clientSecret, Status status, SourceTypeModel sourceTypeModel, Redirect redirect) {
        mId = id;
        mType = type;
        mClientSecret = clientSecret;
        mStatus = status;
        mSourceTypeModel = sourceTypeModel;
        mRedirect = redirect;
    }

    public static Source failed(String id, String clientSecret) {
        return new Source(id, SourceType.THREE_D_SECURE, clientSecret, Status.Failed, null, null);
    }

    public String getId() {
        return mId;
    }

    public String getType() {
        return mType;
    }

    public String getClientSecret() {
        return mClientSecret;
    }

    public Status getStatus() {
        return mStatus;
    }

    public SourceTypeModel getSourceTypeModel() {
        return mSourceTypeModel;
    }

    public Redirect getRedirect() {
        return mRedirect;
    }
}
