/*
 * Creates PaymentOptionViewModelImpl for a ViewModelProvider. It passes the dictionary, service
 * request, payment and Stripe repositories that the factory holds, in that order.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.paymentOptionViewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.repositories.paymentRepository.PaymentRepository
import com.veltevik.kaodimuserapp.v2.repositories.serviceRequestRepository.ServiceRequestRepository
import com.veltevik.kaodimuserapp.v2.repositories.stripeRepository.StripeRepository

class PaymentOptionViewModelFactory(private val dictionaryRepository: DictionaryRepository,
                                                   private val serviceRequestRepository: ServiceRequestRepository,
                                                   private val paymentRepository: PaymentRepository,
                                                   private val stripeRepository: StripeRepository) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // True for PaymentOptionViewModelImpl or any of its supertypes, which keeps the unchecked
        // cast to T sound.
        return if (modelClass.isAssignableFrom(PaymentOptionViewModelImpl::class.java)) {
            PaymentOptionViewModelImpl(dictionaryRepository, serviceRequestRepository, paymentRepository, stripeRepository) as T
        } else {
            // Any unrelated class throws, so a wrong modelClass fails when the provider first
            // creates the view model.
            throw IllegalArgumentException("ViewModel Not Found")
        }
    }
}
