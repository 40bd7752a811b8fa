/*
 * Configuration payload: available locales, current and soft app version numbers with a status
 * page, an optional welcome URL, and default staff languages, each held in its own nested class.
 */
package com.veltevik.kaodimuserapp.v2.data.dataModels

import com.veltevik.kaodimuserapp.models.StatusPage

class ConfigResponse(val locales: List<Locale>, val app_versions: AppVersion, val welcome_url: String?, val default_staff_languages: List<DefaultStaffLanguages>) {

    class Locale(val key: String, val text_short: String, val text: String, val cache_key: String, val prompt: String)

    class AppVersion(val version: String, val number: Int, val soft_version: String, val soft_number: Int, val statuspage: StatusPage)

    class DefaultStaffLanguages(val value: String, val text: String)
}
