/*
 * Loads the app configuration, the caller's country and UI translations through the HttpClient's
 * adaApiService, each with its own NetworkCall. The config and translation results are wrapped
 * with Transformations.map, which stores their data as a side effect before handing the Resource
 * on unchanged: locales, welcome URL and staff languages go to SharedPrefsUtils, and translations
 * go to SessionConfig. Since map runs only while the returned LiveData is observed, nothing is
 * stored unless the caller observes it. getTranslations chooses its locale from the list that
 * getConfig saved, so when none has been saved it sends no locale key.
 */
package com.veltevik.kaodimuserapp.v2.repositories.configRepository

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.veltevik.kaodimuserapp.v2.configs.SessionConfig
import com.veltevik.kaodimuserapp.v2.data.dataModels.ConfigResponse
import com.veltevik.kaodimuserapp.v2.data.dataModels.GeoIpResponse
import com.veltevik.kaodimuserapp.v2.data.dataModels.TranslationsResponse
import com.veltevik.kaodimuserapp.v2.network.api.NetworkCall
import com.veltevik.kaodimuserapp.v2.network.api.Resource
import com.veltevik.kaodimuserapp.v2.network.http.HttpClient
import com.veltevik.kaodimuserapp.v2.utils.SharedPrefsUtils

class ConfigRepositoryImpl(
    private val httpClient: HttpClient
) : ConfigRepository {

    /**
     * Read from httpClient on every access rather than held, so later requests see whatever
     * adaApiService httpClient currently exposes.
     */
    private val apiService
        get() = this.httpClient.adaApiService

    override fun updateBaseUrl() {
        // Delegates entirely to httpClient; the return only passes on Unit.
        return this.httpClient.updateBaseUrl()
    }

    private val configCall = NetworkCall<ConfigResponse>()

    private val getCountryCall = NetworkCall<GeoIpResponse>()

    private val getTranslationsCall = NetworkCall<TranslationsResponse>()

    // Strips build-flavour suffixes so the base app id is sent to the config endpoint.
    private fun checkAppId(appId: String): String {
        // Matching is case-sensitive and removes the text anywhere, so "veltevikStaging" becomes
        // "veltevik" but "kaodimstaging" is left unchanged.
        val finalId = appId.replace("Staging", "", false)
            .replace("Beta", "", false)
            .replace("Omega", "", false)
        Log.d("AppID", finalId)
        return finalId
    }

    override fun getConfig(): LiveData<Resource<ConfigResponse>> {
        // The input is the literal "veltevik", so checkAppId returns it unchanged.
        val appId = checkAppId("veltevik")
        // The callback runs for every Resource emitted, so a Resource with null data saves nothing
        // and is still passed through.
        return Transformations.map(
            this.configCall.makeCall(
                this.apiService
                        .getConfig(platform = "playstore", type = "user", appId = appId)
            )
        ) { input ->
            input.data?.let {
                // Locales are saved whenever data is present, before the optional fields are
                // checked.
                val locales = it.locales
                SharedPrefsUtils.saveLocales(locales)

                // A null welcome_url or default_staff_languages writes nothing, so any value saved
                // earlier stays in place.
                it.welcome_url?.let { welcomeUrl ->
                    SharedPrefsUtils.saveString(
                        welcomeUrl,
                        "sp_welcome_url"
                    )
                }

                it.default_staff_languages?.let { defaultStaffLanguages ->
                    SharedPrefsUtils.saveDefaultStaffLanguages(defaultStaffLanguages)
                }
            }
            // The map returns the same Resource; it exists only for the storing done above.
            input
        }
    }

    override fun getCountry(): LiveData<Resource<GeoIpResponse>> {
        return this.getCountryCall.makeCall(
            this.apiService
                    .getCountry()
        )
    }

    override fun getTranslations(): LiveData<Resource<TranslationsResponse>> {
        // Three cases are checked in order: no saved locale but some offered; no locales at all,
        // or the saved one still offered; and a saved locale that is no longer offered.
        var locale = SharedPrefsUtils.getCurrentLocale()
        val locales = SharedPrefsUtils.getLocales()
        if (locale == null && locales.isNotEmpty()) {
            // With no saved locale yet, the first offered locale's key is requested.
            return Transformations.map(
                this.getTranslationsCall.makeCall(
                    this.apiService.getTranslations(
                        App =
                        locales[0].key, Platform = "android", type = "user"
                    )
                )
            ) { input ->
                input.data?.let {
                    // Each key/value pair is copied into a new HashMap; a repeated key keeps its
                    // last value, and null translations give an empty map that is still passed to
                    // SessionConfig.
                    val translations: HashMap<String, String> = HashMap()
                    if (it.translations != null) {
                        for (keyValue in it.translations) {
                            translations[keyValue.key] = keyValue.value
                        }
                    }
                    SessionConfig.setLocaleDictionary(translations)
                }
                input
            }
        }

        // Use the saved locale when it is still offered; fall back to the first locale otherwise.
        if (locales.isEmpty() || locales.any { it.key == (locale?.key ?: "") }) {
            // With the saved locale still offered, App is its key; when locales is empty,
            // firstOrNull finds nothing and App is null.
            return Transformations.map(
                this.getTranslationsCall.makeCall(
                    this.apiService.getTranslations(
                        App =
                        locales.firstOrNull { locale?.key == it.key }?.key, Platform = "android", type = "user"
                    )
                )
            ) { input ->
                input.data?.let {
                    val translations: HashMap<String, String> = HashMap()
                    if (it.translations != null) {
                        for (keyValue in it.translations) {
                            translations[keyValue.key] = keyValue.value
                        }
                    }
                    SessionConfig.setLocaleDictionary(translations)
                }
                input
            }
        }

        // A saved locale missing from a non-empty list falls back to the first entry: with saved
        // key "fr" and offered keys "en" and "ms", App becomes "en".
        return Transformations.map(
            this.getTranslationsCall.makeCall(
                this.apiService
                        .getTranslations(App = locales[0].key, Platform = "android", type = "user")
            )
        ) { input ->
            input.data?.let {
                val translations: HashMap<String, String> = HashMap()
                if (it.translations != null) {
                    for (keyValue in it.translations) {
                        translations[keyValue.key] = keyValue.value
                    }
                }
                // All three branches fill the dictionary the same way, so the stored result
                // depends only on which locale key was requested.
                SessionConfig.setLocaleDictionary(translations)
            }
            input
        }
    }
}
