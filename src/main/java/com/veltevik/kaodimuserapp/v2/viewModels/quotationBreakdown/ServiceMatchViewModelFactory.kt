/*
 * Builds the quotation breakdown view model for ViewModelProvider, handing both repositories to
 * its constructor.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.quotationBreakdown

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.repositories.serviceMatchRepository.ServiceMatchRepository

class ServiceMatchViewModelFactory(
    private val dictionaryRepository: DictionaryRepository,
    private val serviceMatchRepository: ServiceMatchRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // isAssignableFrom passes when the requested class is QuotationBreakdownViewModelImpl or
        // any of its supertypes, so asking for ViewModel::class.java also succeeds; any unrelated
        // class throws.
        if (!modelClass.isAssignableFrom(QuotationBreakdownViewModelImpl::class.java)) throw IllegalArgumentException(
            "ViewModel Not Found"
        )
        return QuotationBreakdownViewModelImpl(
            dictionaryRepository,
            serviceMatchRepository
        ) as T
    }
}
