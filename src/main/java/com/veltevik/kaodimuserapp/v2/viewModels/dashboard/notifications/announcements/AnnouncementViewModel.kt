/*
 * Contract for an announcements screen model: the view calls onCreateView, then onLoadMore for
 * further pages, and reads loading, page-loading, error and announcement-list streams, where each
 * list comes paired with a Boolean flag.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.dashboard.notifications.announcements

import androidx.lifecycle.LiveData

import com.veltevik.kaodimuserapp.models.Announcement
import com.veltevik.kaodimuserapp.v2.network.api.ResourceError
import com.veltevik.kaodimuserapp.v2.viewModels.base.VeltevikViewModel

import kotlin.Pair

interface AnnouncementViewModel: VeltevikViewModel {

    fun observeLoading(): LiveData<Boolean>

    fun observePaginationLoading(): LiveData<Boolean>

    fun observeError(): LiveData<ResourceError>

    fun observeAnnouncements(): LiveData<Pair<List<Announcement>, Boolean>>

    fun onCreateView()

    fun onLoadMore()

}
