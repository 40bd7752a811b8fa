/*
 * Builds the transaction details view model for the lifecycle provider and passes it the
 * dictionary repository given to this factory.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.transactionDetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository

class TransactionDetailsViewModelFactory(private val dictionaryRepository: DictionaryRepository)
    : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The check passes for the view model's own class or any supertype of it, including
        // ViewModel itself; any other class reaches the exception below.
        if (modelClass.isAssignableFrom(TransactionDetailsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return TransactionDetailsViewModel(dictionaryRepository) as T
        }
        throw IllegalArgumentException("ViewModel Not Found")
    }
}
