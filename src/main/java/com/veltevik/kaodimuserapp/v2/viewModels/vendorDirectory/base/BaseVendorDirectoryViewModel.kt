/*
 * Holds the shared state and paging behaviour for the vendor directory screens, using mutable
 * LiveData fields that it exposes only as read-only LiveData through the observe methods.
 * onCreateView resets paging to the first page and asks for a fresh list, while onLoadMore asks
 * for the next batch without restarting. Subclasses supply the actual fetch and the vendor click
 * handling.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.vendorDirectory.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.veltevik.kaodimuserapp.models.BusinessProfile
import com.veltevik.kaodimuserapp.v2.network.api.ResourceError
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.viewModels.base.BaseVeltevikViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.vendorDirectory.preferredVendor.PreferredVendorDirectoryViewModel

import kotlin.Pair

/**
 * Abstract because getBusinessProfileFromAPI and onRequestVendorClicked from the interface are
 * left to subclasses.
 */
abstract class BaseVendorDirectoryViewModel constructor(dictionaryRepository: DictionaryRepository) :
    BaseVeltevikViewModel(dictionaryRepository), PreferredVendorDirectoryViewModel {

    enum class TextState {
        NO_RESULT,
        FILTERED_NO_RESULT,
        FILTERED_RESULT,
        ALL_RESULT
    }

    /**
     * Nullable, and only ever set to 1 here; because onLoadMore passes it unchanged, a subclass
     * must advance it after each load or the same page is requested again.
     */
    protected var page: Int? = 1
    protected val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()
    protected val paginationLoadingLiveData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * The list travels together with a Boolean flag in one emission, so observers always receive
     * both at once.
     */
    protected val vendorProfileLiveData: MutableLiveData<Pair<List<BusinessProfile>, Boolean>> = MutableLiveData()
    /**
     * Its value has the same String and nullable String shape that
     * RelatedServiceTypesViewModelFactory takes as slug and priorityServiceTypeId.
     */
    protected val openRelatedServiceTypeDialog: MutableLiveData<Pair<String, String?>> = MutableLiveData()
    protected val showNoVendorScreenLiveData: MutableLiveData<Boolean> = MutableLiveData()
    protected val errorLiveData: MutableLiveData<ResourceError> = MutableLiveData()

    /**
     * Resets page before fetching, so re-creating the view always starts from the first page, for
     * example after having paged to 3.
     */
    override fun onCreateView() {
        page = 1
        getBusinessProfileFromAPI(page, true)
    }

    /**
     * A shouldRestartList value of true comes from onCreateView and false from onLoadMore.
     */
    protected abstract fun getBusinessProfileFromAPI(page: Int?, shouldRestartList: Boolean)

    override fun onLoadMore() {
        getBusinessProfileFromAPI(page, false)
    }

    override fun observeVendorProfile(): LiveData<Pair<List<BusinessProfile>, Boolean>> {
        return vendorProfileLiveData
    }

    override fun observePaginationLoading(): LiveData<Boolean> {
        return paginationLoadingLiveData
    }

    override fun observeShowNoVendorScreen(): LiveData<Boolean> {
        return showNoVendorScreenLiveData
    }

    override fun observeLoading(): LiveData<Boolean> {
        return loadingLiveData
    }

    override fun observeError(): LiveData<ResourceError> {
        return errorLiveData
    }

    override fun observeOpenRelatedServiceTypeDialog(): LiveData<Pair<String, String?>> {
        return openRelatedServiceTypeDialog
    }
}
