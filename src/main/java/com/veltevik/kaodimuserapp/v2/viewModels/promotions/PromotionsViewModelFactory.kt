/*
 * Creates PromotionsViewModel with the given dictionary repository for any class it can be
 * assigned to; every other class throws.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.promotions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository

class PromotionsViewModelFactory(private val dictionaryRepository: DictionaryRepository) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(PromotionsViewModel::class.java)) {
            // The suppression covers only this unchecked cast.
            @Suppress("UNCHECKED_CAST")
            return PromotionsViewModel(dictionaryRepository) as T
        }
        throw IllegalArgumentException("ViewModel Not Found")
    }
}
