/*
 * Declares the contract between the all-vendors directory screen and its view model, extending the
 * shared directory contract. The view observes LiveData for custom filters, the vendor count, the
 * information bar, the reset option and whether each filter kind is set, and it reports clicks
 * back. Location filters, service filters and sort order each follow the same cycle: a click call,
 * a stream whose emission opens the dialog, and an update call that returns the user's choice.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.vendorDirectory.allVendor

import androidx.lifecycle.LiveData
import com.veltevik.kaodimuserapp.v2.data.model.BusinessProfileSortKeyModel
import com.veltevik.kaodimuserapp.v2.data.model.FilterModel
import com.veltevik.kaodimuserapp.v2.viewModels.vendorDirectory.base.BaseVendorDirectoryViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.vendorDirectory.base.VendorDirectoryViewModel
import kotlin.Pair

interface AllVendorDirectoryViewModel : VendorDirectoryViewModel {
    fun observeCustomFilters(): LiveData<List<FilterModel>>
    fun onCustomFilterClicked(model: FilterModel)

    /**
     * Each emission pairs the vendor count with a text state type defined in the base directory
     * view model.
     */
    fun observeVendorCount(): LiveData<Pair<Int, BaseVendorDirectoryViewModel.TextState>>

    fun observeShowInformationBar(): LiveData<Boolean>

    fun observeShowResetFilter(): LiveData<Boolean>
    fun onResetFilterClicked()

    fun openFilterLocationsDialog(): LiveData<List<FilterModel>>
    fun observeHasFilterLocations(): LiveData<Boolean>
    fun onFilterLocationsClicked()
    fun onUpdateFilterLocations(models: List<FilterModel>)

    fun openFilterServicesDialog(): LiveData<List<FilterModel>>
    fun observeHasFilterServices(): LiveData<Boolean>
    fun onFilterServicesClicked()
    fun onUpdateFilterServices(models: List<FilterModel>)

    fun openSortBy(): LiveData<BusinessProfileSortKeyModel>
    fun observeHasSortBy(): LiveData<Boolean>
    fun onSortByClicked()
    fun onUpdateSortBy(model: BusinessProfileSortKeyModel)
}
