/*
 * Declares the app-configuration operations: refreshing the base URL, then fetching config, the
 * caller's country and translations, each observed as LiveData of Resource.
 */
package com.veltevik.kaodimuserapp.v2.repositories.configRepository

import androidx.lifecycle.LiveData
import com.veltevik.kaodimuserapp.v2.data.dataModels.ConfigResponse
import com.veltevik.kaodimuserapp.v2.data.dataModels.GeoIpResponse
import com.veltevik.kaodimuserapp.v2.data.dataModels.TranslationsResponse
import com.veltevik.kaodimuserapp.v2.network.api.Resource

interface ConfigRepository {

    fun updateBaseUrl()

    fun getConfig(): LiveData<Resource<ConfigResponse>>

    fun getCountry(): LiveData<Resource<GeoIpResponse>>

    fun getTranslations(): LiveData<Resource<TranslationsResponse>>

}
