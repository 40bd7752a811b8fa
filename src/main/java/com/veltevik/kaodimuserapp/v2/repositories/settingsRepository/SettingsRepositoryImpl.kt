/*
 * Forwards notification-settings reads and updates to AdaAPIService, wrapping each request in its
 * own NetworkCall and returning that call's LiveData.
 */
package com.veltevik.kaodimuserapp.v2.repositories.settingsRepository

import androidx.lifecycle.LiveData
import com.veltevik.kaodimuserapp.v2.data.model.NotificationSettings
import com.veltevik.kaodimuserapp.v2.network.api.AdaAPIService
import com.veltevik.kaodimuserapp.v2.network.api.NetworkCall
import com.veltevik.kaodimuserapp.v2.network.api.Resource
import com.veltevik.kaodimuserapp.v2.network.http.HttpClient
import java.util.HashMap

class SettingsRepositoryImpl(var httpClient: HttpClient) : SettingsRepository {

    private val getNotificationSettingsCall = NetworkCall<NotificationSettings>()
    private val updateNotificationSettingsCall = NetworkCall<NotificationSettings>()

    /**
     * Read from httpClient on each access, so a replaced client takes effect on the next request.
     */
    private val apiService: AdaAPIService
        get() = httpClient.adaApiService

    override fun getNotificationSettings(): LiveData<Resource<NotificationSettings>> {
        return getNotificationSettingsCall.makeCall(apiService.notificationSettings)
    }

    /**
     * The map goes to the update request as given; nothing here checks its keys or values.
     */
    override fun updateNotificationSettings(map: HashMap<String, Any>): LiveData<Resource<NotificationSettings>> {
        return updateNotificationSettingsCall.makeCall(apiService.updateNotificationSettings(map))
    }
}
