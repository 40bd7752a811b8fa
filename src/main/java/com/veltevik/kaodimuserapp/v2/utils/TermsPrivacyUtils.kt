/*
 * Maps a country name to its privacy or terms link. Matching is exact and case-sensitive on three
 * names, so null or any other value, such as a lowercase name, falls through to the default link.
 */
package com.veltevik.kaodimuserapp.v2.utils

class TermsPrivacyUtils {
    companion object {
        fun getPrivacyLink(countryName: String?): String {
            return when (countryName) {
                "Singapore" -> {"https://www.site-sg.example/privacy"}
                "Indonesia" -> {"https://www.site-id.example/privacy"}
                "Philippines" -> {"https://www.site-ph.example/privacy"}
                else -> {"https://www.site.example/privacy"}
            }
        }
        /**
         * Uses the same country cases as getPrivacyLink, so a new country must be added to both.
         */
        fun getTermsLink(countryName: String?): String {
            return when (countryName) {
                "Singapore" -> {"https://www.site-sg.example/terms"}
                "Indonesia" -> {"https://www.site-id.example/terms"}
                "Philippines" -> {"https://www.site-ph.example/terms"}
                else -> {"https://www.site.example/terms"}
            }
        }
    }
}
