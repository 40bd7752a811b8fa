/*
 * Implements the catalogue repository by passing each method to the matching AdaAPIService request
 * and handing that request to a NetworkCall, whose LiveData goes back to the caller. The
 * repository creates one NetworkCall per response type along with itself. It reads the API service
 * from the HTTP client on every call instead of caching it. It neither checks nor changes any
 * argument on the way through.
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
import com.veltevik.kaodimuserapp.v2.network.api.AdaAPIService
import com.veltevik.kaodimuserapp.v2.network.api.NetworkCall
import com.veltevik.kaodimuserapp.v2.network.api.Resource
import com.veltevik.kaodimuserapp.v2.network.http.HttpClient

/**
 * httpClient is a public var, so assigning a new client changes which API service later requests
 * use, because apiService reads it afresh on each access.
 */
class ServiceTypeRepositoryImpl(var httpClient: HttpClient) : ServiceTypeRepository {

    private val getHomeCall = NetworkCall<HomeResponse>()
    /**
     * The super-group and sub-group requests both go through this single NetworkCall instance, so
     * any state a NetworkCall keeps between makeCall invocations is shared by the two methods.
     */
    private val getServiceTypeGroupsCall = NetworkCall<List<ServiceTypeGroup>>()
    private val getServiceTypesCall = NetworkCall<List<ServiceType>>()
    private val getPopularSearchCall = NetworkCall<ServiceTypeRecommend>()
    private val getServiceTypesByNameCall = NetworkCall<ServiceTypeSearchResult>()
    private val getPromotionsCall = NetworkCall<AnnouncementWrapper>()
    private val getServiceTypeReviewsCall = NetworkCall<ReviewModelGroup>()

    override fun getHome(): LiveData<Resource<HomeResponse>> {
        return getHomeCall.makeCall(apiService.getHome(null, null, null))
    }

    /**
     * This property has a getter and no backing field, so getHome above can use it without
     * depending on the order of declarations during initialisation.
     */
    private val apiService: AdaAPIService
        get() = httpClient.adaApiService

    override fun getAllServiceTypeSuperGroups(): LiveData<Resource<List<ServiceTypeGroup>>> {
        return getServiceTypeGroupsCall.makeCall(apiService.allServiceTypeSuperGroups)
    }

    override fun getSubGroupsFromSingleSuperGroup(scopeId: String): LiveData<Resource<List<ServiceTypeGroup>>> {
        return getServiceTypeGroupsCall.makeCall(apiService.getSubGroupsFromSingleSuperGroup(scopeId))
    }

    override fun getServiceTypes(groupId: String): LiveData<Resource<List<ServiceType>>> {
        return getServiceTypesCall.makeCall(apiService.getServiceTypes(groupId))
    }

    override fun getPopularSearch(): LiveData<Resource<ServiceTypeRecommend>> {
        return getPopularSearchCall.makeCall(apiService.popularSearch)
    }

    override fun getServiceTypesByName(name: String): LiveData<Resource<ServiceTypeSearchResult>> {
        return getServiceTypesByNameCall.makeCall(apiService.getServiceTypesByName(name))
    }

    override fun getPromotion(page: Int, per: Int): LiveData<Resource<AnnouncementWrapper>> =
            getPromotionsCall.makeCall(apiService.getPromotions(page, per))

    override fun getServiceTypeReviews(serviceTypeId: Int): LiveData<Resource<ReviewModelGroup>> {
        return getServiceTypeReviewsCall.makeCall(apiService.getServiceTypeReviews(serviceTypeId))
    }
}
