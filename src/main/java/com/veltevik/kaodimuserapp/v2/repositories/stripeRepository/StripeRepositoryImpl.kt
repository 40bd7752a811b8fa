/*
 * Loads the current Stripe customer's sources through CustomerSession and exposes them on LiveData
 * objects that live as long as the repository. getStripePaymentMethods marks the list as loading
 * and starts retrieval. The listener later fills the list with the sources or the Stripe error and
 * caches the customer. getStripeSource only reads that cache, so it succeeds only after a
 * retrieval has completed.
 */
package com.veltevik.kaodimuserapp.v2.repositories.stripeRepository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.veltevik.kaodimuserapp.v2.network.api.Resource
import com.veltevik.kaodimuserapp.v2.network.api.ResourceError
import com.stripe.android.CustomerSession
import com.stripe.android.StripeError
import com.stripe.android.model.Customer
import com.stripe.android.model.CustomerSource

class StripeRepositoryImpl : StripeRepository {

    private val result = MutableLiveData<Resource<List<CustomerSource>>>()
    private val resultSource = MutableLiveData<Resource<CustomerSource>>()
    /**
     * Only a successful retrieval sets this, and nothing clears it; a later failed retrieval
     * leaves the earlier customer in place.
     */
    private var stripeCustomer:Customer? = null

    override fun getStripePaymentMethods(): LiveData<Resource<List<CustomerSource>>> {
        result.value = Resource.loading(null)
        getStripeCustomerSession()
        return result
    }

    override fun getStripeCustomerSession() {
        // Without an initialised CustomerSession no request is made, and the list reports
        // CustomerSessionErrorCode instead.
        if(CustomerSession.getInstance() != null) CustomerSession.getInstance()?.updateCurrentCustomer(listener)
        else {
            result.value = Resource.error(ResourceError().apply {
                this.code = StripeRepository.CustomerSessionErrorCode
            })
        }
    }

    override fun getStripeSource(id: String?): LiveData<Resource<CustomerSource>> {
        // A null id, no cached customer, or an id the customer lacks each yield null here and end
        // in SourceErrorCode.
        val source = stripeCustomer?.let { id?.let { id -> it.getSourceById(id) } }
        if (source != null) {
            resultSource.value = Resource.success(source)
        } else resultSource.value = Resource.error(ResourceError().apply {
            this.code = StripeRepository.SourceErrorCode
        })
        return resultSource
    }

    private val listener: CustomerSession.CustomerRetrievalListener = object : CustomerSession.CustomerRetrievalListener {
        override fun onCustomerRetrieved(customer: Customer) {
            stripeCustomer = customer
            result.value = Resource.success(customer.sources)
        }

        override fun onError(errorCode: Int, errorMessage: String, stripeError: StripeError?) {
            result.value = Resource.error(ResourceError().apply {
                this.code = errorCode
                this.error_description = errorMessage
            })
        }
    }
}
