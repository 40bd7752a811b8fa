/*
 * Declares the read operations for the service catalogue, covering grouping, search, promotions
 * and reviews. Every method returns LiveData of a Resource, so a caller observes the outcome
 * instead of getting the data back from the call.
 */
package com.veltevik.kaodimuserapp.v2.repositories.serviceTypeRepository

import androidx.lifecycle.LiveData
import com.veltevik.kaodimuserapp.models.AnnouncementWrapper
import com.veltevik.kaodimuserapp.models.ServiceType
import com.veltevik.kaodimuserapp.models.ServiceTypeGroup
import com.veltevik.kaodimuserapp.models.ServiceTypeRecommend
import com.veltevik.kaodimuserapp.models.ServiceTypeSearchResult
import com.veltevik.kaodimuserapp.v2.data.dataModels.HomeResponse
import com.veltevik.kaodimuserapp.v2.data.model.ReviewModelGroup
import com.veltevik.kaodimuserapp.v2.network.api.Resource

interface ServiceTypeRepository {

    fun getHome(): LiveData<Resource<HomeResponse>>

    fun getAllServiceTypeSuperGroups(): LiveData<Resource<List<ServiceTypeGroup>>>

    fun getSubGroupsFromSingleSuperGroup(scopeId: String): LiveData<Resource<List<ServiceTypeGroup>>>

    fun getServiceTypes(groupId: String): LiveData<Resource<List<ServiceType>>>

    fun getPopularSearch(): LiveData<Resource<ServiceTypeRecommend>>

    fun getServiceTypesByName(name: String): LiveData<Resource<ServiceTypeSearchResult>>

    /**
     * The implementation shown forwards page and per unchanged to the promotions request and
     * checks no bounds on them.
     */
    fun getPromotion(page: Int, per: Int): LiveData<Resource<AnnouncementWrapper>>

    fun getServiceTypeReviews(serviceTypeId: Int): LiveData<Resource<ReviewModelGroup>>
}
