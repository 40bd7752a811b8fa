/*
 * Builds PromoViewModel for ViewModelProvider with the given dictionary repository and the promo
 * repository from ServiceLocator; any other class throws.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.promo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository

class PromoViewModelFactory(private val dictionaryRepository: DictionaryRepository) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Passes for PromoViewModel or any supertype of it, so the unchecked cast below holds.
        if (modelClass.isAssignableFrom(PromoViewModel::class.java)) {
            return PromoViewModel(dictionaryRepository, ServiceLocator.providePromoRepository(true)) as T
        }
        throw IllegalArgumentException("ViewModel Not Found")
    }
}
