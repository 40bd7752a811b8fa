/*
 * Supplies StripePaymentViewModelImpl with the dictionary repository and the Stripe client when
 * the lifecycle library requests it.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.stripe

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.stripe.android.Stripe

class StripePaymentViewModelFactory (private val dictionaryRepository: DictionaryRepository, private var stripe: Stripe) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Rejects any class that is not StripePaymentViewModelImpl or one of its supertypes, which
        // keeps the unchecked cast below valid.
        if (!modelClass.isAssignableFrom(StripePaymentViewModelImpl::class.java)) throw  IllegalArgumentException("ViewModel Not Found")
        return StripePaymentViewModelImpl(dictionaryRepository, stripe) as T
    }
}
