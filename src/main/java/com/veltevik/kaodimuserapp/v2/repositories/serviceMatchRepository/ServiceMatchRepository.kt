/*
 * Declares service-match operations, each returning a LiveData of Resource for one remote request
 * keyed by a service match id: booking, price breakdown, phone lookups, a notify post, a staff
 * assignment details request, staff details and contact details.
 */
package com.veltevik.kaodimuserapp.v2.repositories.serviceMatchRepository

import androidx.lifecycle.LiveData

import com.veltevik.kaodimuserapp.models.Phone
import com.veltevik.kaodimuserapp.models.ServiceMatch
import com.veltevik.kaodimuserapp.v2.data.dataModels.ServiceMatchContactDetailsResponse
import com.veltevik.kaodimuserapp.v2.data.dataModels.StaffDetails
import com.veltevik.kaodimuserapp.v2.data.dataModels.SuccessResponse
import com.veltevik.kaodimuserapp.v2.data.model.PriceBreakdown
import com.veltevik.kaodimuserapp.v2.network.api.Resource

interface ServiceMatchRepository {

    fun bookServiceMatch(serviceMatchId: String): LiveData<Resource<ServiceMatch>>

    fun getPricingBreakdown(serviceMatchId: String): LiveData<Resource<PriceBreakdown>>


    /**
     * staffId is nullable here and in the share-phone variant, so callers may pass null instead of
     * naming a staff member.
     */
    fun getServiceMatchPhone(
        serviceMatchId: String,
        staffId: Int?
    ): LiveData<Resource<Phone>>

    fun getServiceMatchSharePhone(
        serviceMatchId: String,
        staffId: Int?
    ): LiveData<Resource<Phone>>

    fun postNotifyServiceMatch(serviceMatchId: String): LiveData<Resource<Boolean>>

    fun postRequestAssignmentDetails(serviceMatchId: String): LiveData<Resource<SuccessResponse>>

    /**
     * Here staffId is a String, unlike the nullable Int taken by the two phone methods.
     */
    fun getAssignedStaffDetails(serviceMatchId: String, staffId: String) : LiveData<Resource<StaffDetails>>

    fun getContacts(serviceMatchId: String) : LiveData<Resource<ServiceMatchContactDetailsResponse>>

}
