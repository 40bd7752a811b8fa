/*
 * Loads popular service types once at construction and marks those already in initialSelected. It
 * also searches types by name, handing the base's onSearchResponse a mapper that merges matched
 * and related results.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.filters

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.veltevik.kaodimuserapp.v2.data.model.FilterModel
import com.veltevik.kaodimuserapp.v2.network.api.Resource
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.repositories.serviceTypeRepository.ServiceTypeRepository

/**
 * Picks one service type to narrow the vendor directory: from the popular ones shown at first, or
 * from a search by name.
 */
class FilterServiceViewModelImpl(
    dictionaryRepository: DictionaryRepository,
    private val repository: ServiceTypeRepository,
    initialSelected: List<FilterModel>
) : BaseFilterViewModel(dictionaryRepository, initialSelected), FilterServiceViewModel {

    private val popularLiveData = MutableLiveData<List<FilterModel>>()

    override val popularModels: LiveData<List<FilterModel>> = popularLiveData

    init {
        repository.getPopularSearch().observeForever {
            if (it?.status == Resource.Status.SUCCESS) {
                // Selection is checked by id against initialSelected only, not any later choice;
                // for example, a selected id 7 marks only the popular type whose id is 7.
                val selectedIds = initialSelected.map { model -> model.id }
                popularLiveData.value = it.data?.popular.orEmpty()
                    .map { type -> FilterModel(type.id, type.name, selectedIds.contains(type.id)) }
            }
        }
    }

    /**
     * Blank text sends no request. Matched types precede related ones, and a repeated id keeps its
     * first entry.
     */
    override fun getSearchFromAPI(text: String?) {
        if (text.isNullOrBlank()) return
        repository.getServiceTypesByName(text).observeForever { response ->
            onSearchResponse(response) { result ->
                (result?.matched.orEmpty() + result?.related.orEmpty()).distinctBy { it.id }.map { FilterModel(it.id, it.name) }
            }
        }
    }
}
