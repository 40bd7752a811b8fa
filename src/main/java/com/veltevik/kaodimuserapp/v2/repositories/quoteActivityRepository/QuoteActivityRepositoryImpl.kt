/*
 * Fetches the payment details of a service request through a single NetworkCall and returns its
 * observable result. cancel, defined only on this class, cancels that call.
 */
package com.veltevik.kaodimuserapp.v2.repositories.quoteActivityRepository

import androidx.lifecycle.LiveData

import com.veltevik.kaodimuserapp.v2.data.model.ServiceRequestPayment
import com.veltevik.kaodimuserapp.v2.network.api.AdaAPIService
import com.veltevik.kaodimuserapp.v2.network.api.NetworkCall
import com.veltevik.kaodimuserapp.v2.network.api.Resource
import com.veltevik.kaodimuserapp.v2.network.http.HttpClient

class QuoteActivityRepositoryImpl(var httpClient: HttpClient) : QuoteActivityRepository{



    private val apiService : AdaAPIService
        get() = httpClient.adaApiService

    private val getPaymentTabDetails = NetworkCall<ServiceRequestPayment>()

    override fun getPaymentTabDetails(serviceRequestId: String): LiveData<Resource<ServiceRequestPayment>> {
        // Always passes true as the second argument, so callers cannot choose another value.
        return getPaymentTabDetails.makeCall(apiService.getPaymentTabDetails(serviceRequestId,true))
    }

    fun cancel() {
        getPaymentTabDetails.cancel()
    }

}
