/*
 * Declares paged listing of draft requests, lookup of the last draft for a service type and area,
 * and an unread draft count, each returned as Resource LiveData, plus one argument-free cancel.
 */
package com.veltevik.kaodimuserapp.v2.repositories.draftRepository

import androidx.lifecycle.LiveData
import com.veltevik.kaodimuserapp.models.ArrayOfDraftRequests
import com.veltevik.kaodimuserapp.models.DraftRequestDetails
import com.veltevik.kaodimuserapp.models.DraftUnreadCount
import com.veltevik.kaodimuserapp.v2.network.api.Resource

interface DraftRepository {
    fun getDraftRequests(page: Int, per: Int): LiveData<Resource<ArrayOfDraftRequests>>
    fun getLastDraft(
        service_type_id: Int,
        service_area_id: Int
    ): LiveData<Resource<DraftRequestDetails>>
    fun getDraftUnreadCount(): LiveData<Resource<DraftUnreadCount>>
    fun cancel()
}
