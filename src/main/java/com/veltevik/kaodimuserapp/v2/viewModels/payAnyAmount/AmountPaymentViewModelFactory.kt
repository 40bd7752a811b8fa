/*
 * Creates AmountPaymentViewModelImpl for a ViewModelProvider. It hands the new view model the
 * dictionary repository, payment repository and analytics service that the factory was built with.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.payAnyAmount

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.veltevik.kaodimuserapp.v2.analytics.AnalyticsService
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.repositories.paymentRepository.PaymentRepository

class AmountPaymentViewModelFactory(private val dictionaryRepository: DictionaryRepository,
                                    private val paymentRepository: PaymentRepository,
                                    private val analyticsService: AnalyticsService) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This check passes when modelClass is AmountPaymentViewModelImpl or any class or
        // interface it extends, which is what makes the unchecked cast to T below hold.
        return if (modelClass.isAssignableFrom(AmountPaymentViewModelImpl::class.java)) {
            AmountPaymentViewModelImpl(
                dictionaryRepository,
                paymentRepository,
                analyticsService
            ) as T
        } else {
            // Any other class fails here, when the view model is created.
            throw IllegalArgumentException("ViewModel Not Found")
        }
    }
}
