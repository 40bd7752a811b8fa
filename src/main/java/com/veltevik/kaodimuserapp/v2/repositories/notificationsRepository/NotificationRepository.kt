/*
 * Declares paged fetches of announcements and notifications, each returning LiveData of a Resource
 * wrapping the result.
 */
package com.veltevik.kaodimuserapp.v2.repositories.notificationsRepository

import androidx.lifecycle.LiveData
import com.veltevik.kaodimuserapp.models.AnnouncementWrapper
import com.veltevik.kaodimuserapp.models.NotificationWrapper
import com.veltevik.kaodimuserapp.v2.network.api.Resource

/**
 * Interface exposing methods to fetch data from backend
 */
interface NotificationRepository {
    /**
     * page picks the page and per its size; both reach the API unchanged.
     */
    fun getAnnouncements(page: Int, per: Int): LiveData<Resource<AnnouncementWrapper>>
    fun getNotifications(page: Int, per: Int): LiveData<Resource<NotificationWrapper>>
}
