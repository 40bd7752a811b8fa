// Stands in for Stripe's Android SDK (com.stripe.android), a billing service that can't be had
// here. Plain stand-in: no card payment completes - every charge-side call answers unpaid.
package com.stripe.android

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.stripe.android.model.Source
import com.stripe.android.model.SourceParams

class Stripe(context: Context, publishableKey: String) {
    /** A payment source is never created: the callback gets the unpaid answer. */
    fun createSource(
        params: SourceParams,
        idempotencyKey: String? = null,
        stripeAccountId: String? = null,
        callback: ApiResultCallback<Source>
    ) {
        Handler(Looper.getMainLooper()).post { callback.onError(StripeError.unpaid()) }
    }

    /** The source as the stand-in knows it: never chargeable, so a 3-D Secure check always ends failed. */
    fun retrieveSourceSynchronous(sourceId: String, clientSecret: String, stripeAccountId: String? = null): Source? {
        return Source.failed(sourceId, clientSecret)
    }
}
