/*
 * Searches service areas by name on the server. It passes BaseFilterViewModel's onSearchResponse a
 * mapper that turns the result into filter models.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.filters

import com.veltevik.kaodimuserapp.v2.data.model.FilterModel
import com.veltevik.kaodimuserapp.v2.repositories.LocationRepository.LocationRepository
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository

/**
 * Picks one service area to narrow the vendor directory; areas are found by name on the server.
 */
class FilterLocationViewModelImpl(
    dictionaryRepository: DictionaryRepository,
    private val locationRepository: LocationRepository,
    initialSelected: List<FilterModel>
) : BaseFilterViewModel(dictionaryRepository, initialSelected) {

    /**
     * Blank or null text sends no request. Matched areas come before related ones, and a repeated
     * id keeps its first entry; for example, matched A, B and related B, C give A, B, C.
     */
    override fun getSearchFromAPI(text: String?) {
        if (text.isNullOrBlank()) return
        locationRepository.getServiceAreasByName(text).observeForever { response ->
            onSearchResponse(response) { result ->
                (result?.matched.orEmpty() + result?.related.orEmpty()).distinctBy { it.id }.map { FilterModel(it.id, it.name) }
            }
        }
    }
}
