/*
 * Drives the all-vendors directory screen by keeping the service-type, location, sort and
 * custom-filter selections in LiveData, turning them into query parameters for paged vendor
 * requests and publishing the results, total count and dialog triggers to the view. Every filter
 * or sort handler stores the new value, hides the information bar and then calls the inherited
 * onCreateView. Two mediators derive state from the selections. One tells whether any filter is
 * active, which drives the reset button and the wording of the count. The other merges the filters
 * the server offers with the keys already chosen. Each successful response moves the inherited
 * page cursor to the server's next page.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.vendorDirectory.allVendor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.veltevik.kaodimuserapp.v2.data.dataModels.BusinessProfilesResponse
import com.veltevik.kaodimuserapp.v2.data.dataModels.KeyDisplay
import com.veltevik.kaodimuserapp.v2.data.model.BusinessProfileSortKeyModel
import com.veltevik.kaodimuserapp.v2.data.model.FilterModel
import com.veltevik.kaodimuserapp.v2.network.api.Resource
import com.veltevik.kaodimuserapp.v2.repositories.businessProfileRepository.BusinessProfileRepository
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.viewModels.vendorDirectory.base.BaseVendorDirectoryViewModel

/**
 * The nullable filters argument seeds the custom-filter selection, and showInformationBar sets the
 * first value of the information bar.
 */
class AllVendorDirectoryViewModelImpl(
    dictionaryRepository: DictionaryRepository,
    private val businessProfileRepository: BusinessProfileRepository,
    showInformationBar: Boolean,
    private val filters: List<String>?
) : BaseVendorDirectoryViewModel(dictionaryRepository), AllVendorDirectoryViewModel
{
    // Holds the total vendor count together with the text state that getTextState picks for that
    // count.
    private val vendorCountLiveData = MutableLiveData<Pair<Int, TextState>>()
    private val openFilterServicesLiveData = MutableLiveData<List<FilterModel>>()
    private val openFilterLocationsLiveData = MutableLiveData<List<FilterModel>>()
    private val openSortByLiveData = MutableLiveData<BusinessProfileSortKeyModel>()

    private val showInformationBarLiveData = MutableLiveData<Boolean>()

    val availableFiltersLiveData = MutableLiveData<List<KeyDisplay>>()
    // The list inside is changed in place by onCustomFilterClicked and then reassigned; a null
    // constructor list starts it empty.
    val selectedCustomFiltersLiveData = MutableLiveData<MutableList<String>>().apply {
        value = filters?.toMutableList() ?: mutableListOf()
    }

    internal var serviceTypesFilter = MutableLiveData<List<FilterModel>>()
    internal var locationsFilter = MutableLiveData<List<FilterModel>>()
    private var sortBy = MutableLiveData<BusinessProfileSortKeyModel>()

    // Becomes true when any of the three selections is non-empty and is recomputed whenever one of
    // them emits; as a MediatorLiveData it only tracks its sources while it has an active
    // observer.
    private val showResetFilterButton = MediatorLiveData<Boolean>().apply {
        fun showResetButton(): Boolean {
            return !serviceTypesFilter.value.isNullOrEmpty()
                    || !locationsFilter.value.isNullOrEmpty()
                    || !selectedCustomFiltersLiveData.value.isNullOrEmpty()
        }

        addSource(serviceTypesFilter) { value = showResetButton() }
        addSource(locationsFilter)  { value = showResetButton() }
        addSource(selectedCustomFiltersLiveData)  { value = showResetButton() }
    }

    // Rebuilds the chip models whenever the offered filters or the selected keys change; if the
    // other side has no value yet, it is treated as empty.
    private val customFiltersLiveData = MediatorLiveData<List<FilterModel>>().apply {
        addSource(availableFiltersLiveData) {
            value = setupCustomFiltersModel(it, selectedCustomFiltersLiveData.value ?: listOf())
        }
        addSource(selectedCustomFiltersLiveData) {
            value = setupCustomFiltersModel(availableFiltersLiveData.value ?: listOf(), it)
        }
    }

    init {
        showInformationBarLiveData.value = showInformationBar
    }

    // A null page means the last response had no next page, so nothing more is loaded. Results are
    // requested ten per page, and every emission of the returned LiveData goes to
    // processProfilesResponse.
    override fun getBusinessProfileFromAPI(page: Int?, shouldRestartList: Boolean) {
        page ?: return
        // joinToString uses ", " as its separator, so ids a and b become "a, b"; a null selection
        // sends null, while an empty list sends an empty string.
        val locations = locationsFilter.value?.joinToString { it.id }
        val categories = serviceTypesFilter.value?.joinToString { it.id }
        businessProfileRepository.getAllVendors(
            page,
            10,
            locations,
            categories,
            sortBy.value?.key,
            null,
            selectedCustomFiltersLiveData.value
        ).observeForever { processProfilesResponse(it, shouldRestartList) }
    }

    private fun processProfilesResponse(
        response: Resource<BusinessProfilesResponse>?,
        shouldRestartList: Boolean
    )
    {
        // A null response falls into the else branch and is ignored.
        when (response?.status) {
            Resource.Status.LOADING -> {
                // The full-screen loader appears only for the first page, while the pagination
                // loader is shown for every page.
                page?.takeIf { it <= 1 }?.let { loadingLiveData.value = true }
                paginationLoadingLiveData.value = true
            }
            Resource.Status.SUCCESS -> {
                loadingLiveData.value = false
                paginationLoadingLiveData.value = false
                val data = response.data

                data?.also {
                    vendorProfileLiveData.value = Pair(it.business_profiles, shouldRestartList)
                }

                // A null next_page sets page to null, which makes the guard in
                // getBusinessProfileFromAPI stop further requests.
                page = data?.meta?.next_page

                // When no filters are returned, an empty list is set, which clears the custom
                // filter chips through customFiltersLiveData.
                availableFiltersLiveData.value = data?.meta?.available_filters ?: listOf()
                vendorCountLiveData.value = Pair(
                    response.data?.meta?.total_count ?: 0,
                    getTextState(response.data?.meta?.total_count ?: 0)
                )
            }
            Resource.Status.ERROR -> {
                loadingLiveData.value = false
                paginationLoadingLiveData.value = false
                errorLiveData.value = response.resourceError
            }
            else -> {
            }
        }
    }


    // For example, with a filter active and a count of 0 this gives FILTERED_NO_RESULT, and with
    // no filter and a count of 5 it gives ALL_RESULT; a reset-button value that is not yet set
    // counts as no filter.
    private fun getTextState(filterCount: Int): TextState {
        return when {
            showResetFilterButton.value == true && filterCount <= 0 -> TextState.FILTERED_NO_RESULT
            showResetFilterButton.value != true && filterCount <= 0 -> TextState.NO_RESULT
            showResetFilterButton.value == true && filterCount > 0 -> TextState.FILTERED_RESULT
            else -> TextState.ALL_RESULT
        }
    }

    override fun openFilterLocationsDialog(): LiveData<List<FilterModel>> {
        return openFilterLocationsLiveData
    }

    override fun openFilterServicesDialog(): LiveData<List<FilterModel>> {
        return openFilterServicesLiveData
    }

    override fun onFilterLocationsClicked() {
        // Passes the current selection to the dialog so it opens with those items checked, or an
        // empty list if nothing is chosen.
        openFilterLocationsLiveData.value = locationsFilter.value ?: listOf()
    }

    override fun onFilterServicesClicked() {
        openFilterServicesLiveData.value = serviceTypesFilter.value ?: listOf()
    }

    override fun observePaginationLoading(): LiveData<Boolean> {
        return paginationLoadingLiveData
    }

    override fun onUpdateFilterServices(models: List<FilterModel>) {
        serviceTypesFilter.value = models
        showInformationBarLiveData.value = false
        onCreateView()
    }

    override fun onUpdateFilterLocations(models: List<FilterModel>) {
        locationsFilter.value = models
        showInformationBarLiveData.value = false
        onCreateView()
    }

    override fun onUpdateSortBy(model: BusinessProfileSortKeyModel) {
        sortBy.value = model
        showInformationBarLiveData.value = false
        onCreateView()
    }

    override fun observeHasFilterLocations(): LiveData<Boolean> {
        // Every call makes a new mapped LiveData, which emits only after locationsFilter has a
        // value.
        return Transformations.map(locationsFilter) { !it.isNullOrEmpty() }
    }

    override fun observeHasFilterServices(): LiveData<Boolean> {
        return Transformations.map(serviceTypesFilter) { !it.isNullOrEmpty() }
    }

    override fun onResetFilterClicked() {
        // Resetting clears all three filter selections but leaves the sort order as it is.
        locationsFilter.value = listOf()
        serviceTypesFilter.value = listOf()
        selectedCustomFiltersLiveData.value = mutableListOf()
        onCreateView()
    }

    override fun observeShowResetFilter(): LiveData<Boolean> {
        return showResetFilterButton
    }

    override fun observeVendorCount(): LiveData<Pair<Int, TextState>> {
        return vendorCountLiveData
    }

    override fun observeHasSortBy(): LiveData<Boolean> {
        // Emits true for any sort key other than DEFAULT, and nothing until a sort key has been
        // set.
        return Transformations.map(sortBy) { it != BusinessProfileSortKeyModel.DEFAULT }
    }

    override fun onSortByClicked() {
        openSortByLiveData.value = sortBy.value
    }

    override fun openSortBy(): LiveData<BusinessProfileSortKeyModel> {
        return openSortByLiveData
    }

    override fun observeShowInformationBar(): LiveData<Boolean> {
        return showInformationBarLiveData
    }

    override fun onRequestVendorClicked(slug: String) {
        // Passes the id of the first selected service type, or null when none is selected.
        val serviceType = if (serviceTypesFilter.value.isNullOrEmpty()) null
        else serviceTypesFilter.value?.first()?.id
        openRelatedServiceTypeDialog.value = Pair(slug, serviceType)
    }

    override fun observeCustomFilters(): LiveData<List<FilterModel>> {
        return customFiltersLiveData
    }

    override fun onCustomFilterClicked(model: FilterModel) {
        // Toggles the filter in the current selection list
        val oldCustomFilters = selectedCustomFiltersLiveData.value ?: mutableListOf()
        // model.selected is the state at the time the chip was built, so a selected chip is
        // removed and an unselected one is added.
        if (model.selected) oldCustomFilters.remove(model.id)
        else oldCustomFilters.add(model.id)
        // The same list instance is reassigned because changing it in place does not notify
        // observers.
        selectedCustomFiltersLiveData.value = oldCustomFilters
        onCreateView()
    }

    private fun setupCustomFiltersModel(
        availableFilters: List<KeyDisplay>,
        selectedFilters: List<String>
    ): List<FilterModel> {
        // The models keep the server's order, and a model is marked selected when its key appears
        // among the selected keys.
        val models = ArrayList<FilterModel>()
        availableFilters.forEach {
            models.add(
                FilterModel(it.key, it.display_text, selectedFilters.indexOf(it.key) >= 0)
            )
        }
        return models
    }

}
