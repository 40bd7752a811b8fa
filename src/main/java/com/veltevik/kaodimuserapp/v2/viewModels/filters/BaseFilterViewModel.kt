/*
 * Holds the shared state of a single-choice filter screen: a selection seeded from
 * initialSelected, the models on show, and a screen state. User actions move the selection,
 * subclass search answers pass through onSearchResponse to refresh the shown list and state, Apply
 * publishes the selection and Close signals dismissal. The apply and reset flags are maps of
 * selectedModels, so every selection change drives them.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.filters

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.veltevik.kaodimuserapp.v2.data.model.FilterModel
import com.veltevik.kaodimuserapp.v2.data.model.FilterState
import com.veltevik.kaodimuserapp.v2.network.api.Resource
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.viewModels.base.BaseVeltevikViewModel

abstract class BaseFilterViewModel(
    dictionaryRepository: DictionaryRepository,
    private val initialSelected: List<FilterModel>
) : BaseVeltevikViewModel(dictionaryRepository), FilterViewModel {


    override val state: MutableLiveData<FilterState> = MutableLiveData()

    override val selectedModels =
        MutableLiveData<List<FilterModel>>().apply { value = initialSelected }

    /**
     * Starts as the same list object as the selection.
     */
    override val searchModels = MutableLiveData<List<FilterModel>>().apply { value = initialSelected }

    protected val dismissLiveData = MutableLiveData<Unit>()

    protected val appliedLiveData = MutableLiveData<List<FilterModel>>()

    override fun onCreateView() {
        state.value = if (selectedModels.value.isNullOrEmpty()) {
            FilterState.DEFAULT
        } else {
            FilterState.SELECTED
        }
    }

    override fun onUpdateSelectedModel(item: FilterModel) {
        // Ticking an item replaces any choice; unticking any item clears the whole selection.
        selectedModels.value = if (item.selected) listOf(item) else emptyList()
    }

    override val applyButtonEnabled: LiveData<Boolean>
        get() = Transformations.map(selectedModels) {
            // Uses List equality against initialSelected; each read of this property maps a new
            // LiveData.
            it != initialSelected
        }

    override val resetButtonEnabled: LiveData<Boolean>
        get() = Transformations.map(selectedModels) {
            !it.isNullOrEmpty()
        }

    override fun onCloseClicked() {
        dismissLiveData.value = Unit
    }


    override fun onApplyClicked() {
        appliedLiveData.value = selectedModels.value
    }

    override fun observeDismiss(): LiveData<Unit> {
        return dismissLiveData
    }

    override fun observeApplied(): LiveData<List<FilterModel>> {
        return appliedLiveData
    }

    override fun onUpdateState() {
        // Null counts as empty; a non-empty selection becomes the shown list.
        val selectedService = selectedModels.value?.toMutableList() ?: mutableListOf()
        if (selectedService.isEmpty()) {
            onCreateView()
        } else {
            state.value = FilterState.SELECTED
            searchModels.value = selectedService
        }
    }

    /**
     * Shows one search answer: results keep the ticks of the current selection, and no results
     * show the empty state.
     */
    protected fun <R> onSearchResponse(response: Resource<R>?, toModels: (R?) -> List<FilterModel>) {
        // A null response or any other status changes nothing; ERROR restores the state from the
        // selection.
        when (response?.status) {
            Resource.Status.LOADING -> state.value = FilterState.LOADING
            Resource.Status.SUCCESS -> {
                val selectedIds = selectedModels.value?.map { it.id } ?: listOf()
                // With selected ids [3] and result ids 1 and 3, only id 3 is ticked, with the flag
                // set in place.
                val models = toModels(response.data).onEach { it.selected = selectedIds.contains(it.id) }
                searchModels.value = models
                state.value = if (models.isEmpty()) FilterState.EMPTY_FILTER else FilterState.FILTERED
            }
            Resource.Status.ERROR -> onUpdateState()
            else -> {}
        }
    }

    override fun onResetClicked() {
        selectedModels.value = emptyList()
        searchModels.value?.forEach { it.selected = false }
        // Reassigned to itself because in-place flag changes do not notify observers.
        searchModels.value = searchModels.value
    }

    override fun observeShowResetButton(): LiveData<Boolean> {
        // Same rule as resetButtonEnabled, as a new LiveData on each call.
        return Transformations.map(selectedModels) {
            !it.isNullOrEmpty()
        }
    }
}
