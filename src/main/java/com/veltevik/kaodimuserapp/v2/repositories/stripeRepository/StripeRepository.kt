/*
 * Declares LiveData access to the Stripe customer's payment sources and the codes for local
 * failures.
 */
package com.veltevik.kaodimuserapp.v2.repositories.stripeRepository

import androidx.lifecycle.LiveData
import com.veltevik.kaodimuserapp.v2.network.api.Resource
import com.stripe.android.model.CustomerSource

interface StripeRepository {

    fun getStripePaymentMethods(): LiveData<Resource<List<CustomerSource>>>

    fun getStripeSource(id: String?): LiveData<Resource<CustomerSource>>

    fun getStripeCustomerSession()

    /**
     * Only the companion can change these codes, so callers can compare against them but never
     * reassign them.
     */
    companion object {
        var CustomerSessionErrorCode = 101
            private set
        var SourceErrorCode = 102
            private set
    }
}
