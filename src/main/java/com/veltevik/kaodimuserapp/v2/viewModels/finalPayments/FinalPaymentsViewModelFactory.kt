/*
 * Builds FinalPaymentsViewModel for a ViewModelProvider, handing it the dictionary repository this
 * factory holds.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.finalPayments

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository

class FinalPaymentsViewModelFactory(
    private val dictionaryRepository: DictionaryRepository
) : ViewModelProvider.Factory{

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Passes when FinalPaymentsViewModel is the requested class or a subtype of it, so asking
        // for ViewModel also succeeds; any other class throws.
        if(modelClass.isAssignableFrom(FinalPaymentsViewModel::class.java)){

            @Suppress("UNCHECKED_CAST")
            return FinalPaymentsViewModel(
                dictionaryRepository
            ) as T
        }else {
            throw IllegalArgumentException("ViewModel Not Found")
        }
    }

}
