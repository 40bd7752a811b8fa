/*
 * Declares a view model contract with one entry point, onCreateView, and three LiveData streams:
 * loading state, errors, and lists of RelatedServiceGroupModel.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.vendorRelatedServices

import androidx.lifecycle.LiveData
import com.veltevik.kaodimuserapp.v2.data.model.RelatedServiceGroupModel
import com.veltevik.kaodimuserapp.v2.network.api.ResourceError
import com.veltevik.kaodimuserapp.v2.viewModels.base.VeltevikViewModel

interface VendorRelatedServicesViewModel : VeltevikViewModel {

    fun onCreateView()
    fun observeLoading(): LiveData<Boolean>
    fun observeError(): LiveData<ResourceError>
    fun observeServiceType(): LiveData<List<RelatedServiceGroupModel>>
}
