/*
 * Declares how the payment details of one service request are fetched, returned as observable
 * LiveData holding a Resource.
 */
package com.veltevik.kaodimuserapp.v2.repositories.quoteActivityRepository

import androidx.lifecycle.LiveData

import com.veltevik.kaodimuserapp.v2.data.model.ServiceRequestPayment
import com.veltevik.kaodimuserapp.v2.network.api.Resource

interface QuoteActivityRepository{

    fun getPaymentTabDetails(serviceRequestId: String) : LiveData<Resource<ServiceRequestPayment>>

}
