/*
 * Declares the contract for recent service requests: a paged list fetched by page number and page
 * size, the details of one request by its id, and cancel() to stop this work.
 */
package com.veltevik.kaodimuserapp.v2.network.repositories.kaodeskRepository

import androidx.lifecycle.LiveData

import com.veltevik.kaodimuserapp.v2.data.dataModels.RecentServiceRequestBody
import com.veltevik.kaodimuserapp.v2.data.dataModels.RecentServiceRequestWrapper
import com.veltevik.kaodimuserapp.v2.network.api.Resource

interface KaodeskRepository {
    fun getRecentServiceRequests(page: Int, per: Int): LiveData<Resource<RecentServiceRequestWrapper>>
    fun getRecentServiceRequestDetails(id: String): LiveData<Resource<RecentServiceRequestBody>>
    fun cancel()
}
