/*
 * Lets a ViewModelProvider build CheckoutPaymentViewModelImpl with the DictionaryRepository and
 * StripeRepository held by this factory.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.checkout

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.repositories.stripeRepository.StripeRepository

class CheckoutPaymentViewModelFactory(
    private val dictionaryRepository: DictionaryRepository,
    private var stripeRepository: StripeRepository
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // The check targets the implementation class, and the cast to T holds only after it
        // passes.
        if (modelClass.isAssignableFrom(CheckoutPaymentViewModelImpl::class.java)) {
            return CheckoutPaymentViewModelImpl(dictionaryRepository, stripeRepository) as T
        }
        // Any other requested class ends with an exception here.
        throw IllegalArgumentException("ViewModel Not Found")
    }
}
