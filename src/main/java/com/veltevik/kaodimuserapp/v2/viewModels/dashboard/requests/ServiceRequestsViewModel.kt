/*
 * Contract for a requests screen model that fetches a draft unread count and exposes a
 * draft-indicator flag.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.dashboard.requests

import androidx.lifecycle.MutableLiveData

import com.veltevik.kaodimuserapp.v2.viewModels.base.VeltevikViewModel

interface ServiceRequestsViewModel: VeltevikViewModel {

    fun getDraftUnreadCount()

    val enableDraftIndicator: MutableLiveData<Boolean>
}
