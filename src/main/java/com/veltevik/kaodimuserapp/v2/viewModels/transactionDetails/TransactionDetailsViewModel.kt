/*
 * Loads one payment order of a service request from the payment repository and relays its loading,
 * result and error states to the screen through three LiveData. statusMessage and isPaid judge the
 * order only by the state field the server returned.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.transactionDetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.veltevik.kaodimuserapp.models.ServiceRequestOrderDetails
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.network.api.Resource
import com.veltevik.kaodimuserapp.v2.network.api.ResourceError
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.viewModels.base.BaseVeltevikViewModel

/**
 * One payment order of a request as the server recorded it: paid only when the server says so,
 * whatever the payment screen reported.
 */
class TransactionDetailsViewModel(dictionaryRepository: DictionaryRepository) : BaseVeltevikViewModel(dictionaryRepository) {

    /**
     * The repository is fetched here rather than passed in like the dictionary.
     */
    private val paymentRepository = ServiceLocator.providePaymentRepository(true)
    private val details = MutableLiveData<ServiceRequestOrderDetails>()
    private val loading = MutableLiveData<Boolean>()
    private val error = MutableLiveData<ResourceError>()

    fun getTransactionDetails(serviceRequestId: String, requestOrderId: String) {
        // Each call observes the LiveData that its own request returns, and every request's
        // results land in the same three LiveData.
        paymentRepository.getTransactionDetails(serviceRequestId, requestOrderId).observeForever { response ->
            when (response?.status) {
                Resource.Status.LOADING -> loading.value = true
                Resource.Status.SUCCESS -> {
                    loading.value = false
                    // A success without data still ends loading but keeps the details shown
                    // before.
                    response.data?.let { details.value = it }
                }
                Resource.Status.ERROR -> {
                    loading.value = false
                    error.value = response.resourceError
                }
                // A missing resource is ignored, so loading stays as it was.
                null -> {}
            }
        }
    }

    fun observeTransactionDetails(): LiveData<ServiceRequestOrderDetails> = details

    fun observeLoading(): LiveData<Boolean> = loading

    fun observeError(): LiveData<ResourceError> = error

    /**
     * The user's message for the order's state: received when paid, otherwise not completed.
     */
    fun statusMessage(order: ServiceRequestOrderDetails): String =
            if (isPaid(order)) dictionaryRepository.getString("payment_successful")
            else dictionaryRepository.getString("payment_failed_text")

    /**
     * Only an exact, case-sensitive "paid" counts as paid; any other state gets the failure
     * message.
     */
    fun isPaid(order: ServiceRequestOrderDetails): Boolean = order.state == PAID

    companion object {
        const val PAID = "paid"
    }
}
