/*
 * Fulfils the service-match contract by asking the API service from the HttpClient for each
 * request and passing it to a per-endpoint NetworkCall, whose makeCall returns the LiveData given
 * to callers. Arguments are forwarded unchanged except in booking, which adds a fixed second
 * argument. The eight NetworkCall fields are the only state, and no method here cancels them.
 */
package com.veltevik.kaodimuserapp.v2.repositories.serviceMatchRepository

import androidx.lifecycle.LiveData

import com.veltevik.kaodimuserapp.models.Phone
import com.veltevik.kaodimuserapp.models.ServiceMatch
import com.veltevik.kaodimuserapp.v2.data.dataModels.ServiceMatchContactDetailsResponse
import com.veltevik.kaodimuserapp.v2.data.dataModels.StaffDetails
import com.veltevik.kaodimuserapp.v2.data.dataModels.SuccessResponse
import com.veltevik.kaodimuserapp.v2.data.model.PriceBreakdown
import com.veltevik.kaodimuserapp.v2.network.api.AdaAPIService
import com.veltevik.kaodimuserapp.v2.network.api.NetworkCall
import com.veltevik.kaodimuserapp.v2.network.api.Resource
import com.veltevik.kaodimuserapp.v2.network.http.HttpClient

class ServiceMatchRepositoryImpl(var httpClient: HttpClient) : ServiceMatchRepository {

    /**
     * Each endpoint owns one NetworkCall built with the repository and reused by every call to its
     * method; the two phone lookups use separate instances even though both yield Phone.
     */
    private val bookCall: NetworkCall<ServiceMatch> = NetworkCall()
    private val priceBreakdownCall: NetworkCall<PriceBreakdown> = NetworkCall()
    private val getServiceMatchPhoneCall: NetworkCall<Phone> = NetworkCall()
    private val getServiceMatchSharePhoneCall: NetworkCall<Phone> = NetworkCall()
    private val postNotifyServiceMatchCall : NetworkCall<Boolean> = NetworkCall()
    private val postRequestAssignmentDetails : NetworkCall<SuccessResponse> = NetworkCall()
    private val staffDetails : NetworkCall<StaffDetails> = NetworkCall()
    private val contactInfo : NetworkCall<ServiceMatchContactDetailsResponse> = NetworkCall()

    /**
     * Evaluated on every access, so each request uses whatever httpClient currently holds.
     */
    private val apiService: AdaAPIService
        get() = httpClient.adaApiService

    /**
     * The second argument to book is a fixed literal sent with every booking; callers supply only
     * the service match id.
     */
    override fun bookServiceMatch(serviceMatchId: String): LiveData<Resource<ServiceMatch>> {
        return bookCall.makeCall(
            apiService.book(
                serviceMatchId, "am,af,kh"
            )
        )

    }

    override fun getPricingBreakdown(serviceMatchId: String): LiveData<Resource<PriceBreakdown>> {
        return  priceBreakdownCall.makeCall(apiService.getPricingBreakdown(serviceMatchId))
    }

    override fun getServiceMatchPhone(
        serviceMatchId: String,
        staffId: Int?
    ): LiveData<Resource<Phone>> {
        // staffId goes to the API as given, null included.
        return getServiceMatchPhoneCall.makeCall(apiService.getServiceMatchPhone(serviceMatchId,staffId))
    }

    override fun getServiceMatchSharePhone(
        serviceMatchId: String,
        staffId: Int?
    ): LiveData<Resource<Phone>> {
        return   getServiceMatchSharePhoneCall.makeCall(apiService.getServiceMatchSharePhone(serviceMatchId,staffId))
    }

    override fun postNotifyServiceMatch(serviceMatchId: String): LiveData<Resource<Boolean>> {
        return postNotifyServiceMatchCall.makeCall(apiService.postNotifyServiceMatch(serviceMatchId))
    }

    override fun postRequestAssignmentDetails(serviceMatchId: String): LiveData<Resource<SuccessResponse>> {
        // Maps the interface's postRequestAssignmentDetails to the API's staff-assignment
        // endpoint.
        return postRequestAssignmentDetails.makeCall(apiService.postRequestStaffAssignmentDetails(serviceMatchId))
    }

    override fun getAssignedStaffDetails(
        serviceMatchId: String,
        staffId: String
    ): LiveData<Resource<StaffDetails>> {
        return staffDetails.makeCall(apiService.getStaffDetails(serviceMatchId,staffId))
    }

    override fun getContacts(serviceMatchId: String): LiveData<Resource<ServiceMatchContactDetailsResponse>> {
        // Contact details come back as one ServiceMatchContactDetailsResponse for the whole match.
        return contactInfo.makeCall(apiService.getServiceMatchContactDetails(serviceMatchId))
    }

}
