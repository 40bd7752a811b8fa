/*
 * Defines what the related service types screen needs: a call that starts the API fetch and
 * streams for the loaded service types, first-load progress and pagination progress.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.vendorDirectory.relatedServiceTypes

import androidx.lifecycle.LiveData

import com.veltevik.kaodimuserapp.models.ServiceType
import com.veltevik.kaodimuserapp.v2.viewModels.base.VeltevikViewModel

interface RelatedServiceTypesViewModel: VeltevikViewModel {
    fun callGetRelatedServiceTypesFromAPI()
    fun observeServiceTypes(): LiveData<List<ServiceType>>
    fun observeLoading(): LiveData<Boolean>
    fun observePaginationLoading(): LiveData<Boolean>
}
