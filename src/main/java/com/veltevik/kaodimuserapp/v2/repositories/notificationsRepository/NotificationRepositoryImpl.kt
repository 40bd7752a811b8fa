package com.veltevik.kaodimuserapp.v2.repositories.notificationsRepository

import androidx.lifecycle.LiveData
import com.veltevik.kaodimuserapp.models.AnnouncementWrapper
import com.veltevik.kaodimuserapp.models.NotificationWrapper
import com.veltevik.kaodimuserapp.v2.network.api.AdaAPIService
import com.veltevik.kaodimuserapp.v2.network.api.NetworkCall
import com.veltevik.kaodimuserapp.v2.network.api.Resource
import com.veltevik.kaodimuserapp.v2.network.http.HttpClient

/**
 * Implements [NotificationRepository] interface and performs notifications specific operations
 * @param httpClient reference to http client
 */
class NotificationRepositoryImpl(private val httpClient: HttpClient) : NotificationRepository {
    /**
     * Each endpoint has its own NetworkCall instance, so announcement and notification requests
     * never share one.
     */
    private val getAnnouncementsCall = NetworkCall<AnnouncementWrapper>()
    private val getNotificationsCall = NetworkCall<NotificationWrapper>()
    /**
     * The service is read from httpClient on every request instead of being stored once.
     */
    private fun getApiService(): AdaAPIService = httpClient.adaApiService

    /**
     * Fetches the set of announcements
     * @param page Page you want to retrieve
     * @param per Number of items per page
     * @return [LiveData] that provides stream of data
     */
    override fun getAnnouncements(page: Int, per: Int): LiveData<Resource<AnnouncementWrapper>> {
        // page and per are forwarded unchanged; no range check is made here.
        return getAnnouncementsCall.makeCall(getApiService().getAnnouncements(page, per))
    }

    /**
     * Fetches the set of notifications
     * @param page Page you want to retrieve
     * @param per Number of items per page
     * @return [LiveData] that provides stream of data
     */
    override fun getNotifications(page: Int, per: Int): LiveData<Resource<NotificationWrapper>> {
        return getNotificationsCall.makeCall(getApiService().getNotifications(page, per))
    }
}
