/*
 * Contract for a service request list: getUserRequests and getRebookableVendor return nothing, so
 * callers read results through the matching observe methods, which carry request lists, pagination
 * metadata and a rebookable vendor.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.serviceRequestList

import androidx.lifecycle.LiveData
import com.veltevik.kaodimuserapp.models.PaginationMeta
import com.veltevik.kaodimuserapp.models.ServiceRequest
import com.veltevik.kaodimuserapp.v2.data.dataModels.RebookableVendor
import com.veltevik.kaodimuserapp.v2.viewModels.base.VeltevikViewModel

interface RequestListFragmentViewModel : VeltevikViewModel {
    fun observeUserRequests(): LiveData<ArrayList<ServiceRequest>>
    fun observePaginationMeta(): LiveData<PaginationMeta>
    fun observeRebookableVendor(): LiveData<RebookableVendor>
    fun getUserRequests(filter: String, page: Int, per: Int)
    fun getRebookableVendor(serviceRequestId: String)
}
