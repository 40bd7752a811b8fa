/*
 * Sets out what a vendor directory screen can call and observe: lifecycle and paging triggers, a
 * vendor click carrying a slug, and read-only LiveData streams for the list, loading states, the
 * empty screen, errors and the related-service-type dialog.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.vendorDirectory.base

import androidx.lifecycle.LiveData

import com.veltevik.kaodimuserapp.models.BusinessProfile
import com.veltevik.kaodimuserapp.v2.network.api.ResourceError
import com.veltevik.kaodimuserapp.v2.viewModels.base.VeltevikViewModel

import kotlin.Pair

interface VendorDirectoryViewModel: VeltevikViewModel{
    fun onCreateView()
    fun onLoadMore()
    fun onRequestVendorClicked(slug: String)
    fun observeVendorProfile(): LiveData<Pair<List<BusinessProfile>,Boolean>>
    fun observePaginationLoading(): LiveData<Boolean>
    fun observeShowNoVendorScreen(): LiveData<Boolean>
    fun observeLoading(): LiveData<Boolean>
    fun observeError(): LiveData<ResourceError>
    fun observeOpenRelatedServiceTypeDialog(): LiveData<Pair<String,String?>>
}
