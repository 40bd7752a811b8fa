/*
 * Declares how notification settings are read and updated, each result observed as LiveData of a
 * Resource; an update also yields settings back.
 */
package com.veltevik.kaodimuserapp.v2.repositories.settingsRepository

import androidx.lifecycle.LiveData
import com.veltevik.kaodimuserapp.v2.data.model.NotificationSettings
import com.veltevik.kaodimuserapp.v2.network.api.Resource
import java.util.HashMap

interface SettingsRepository {

    fun getNotificationSettings(): LiveData<Resource<NotificationSettings>>

    fun updateNotificationSettings(map: HashMap<String, Any>): LiveData<Resource<NotificationSettings>>
}
