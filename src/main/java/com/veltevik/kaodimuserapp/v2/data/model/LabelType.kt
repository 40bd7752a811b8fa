/*
 * Maps the two built-in location labels to localized text from the dictionary repository.
 */
package com.veltevik.kaodimuserapp.v2.data.model

import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository

enum class LabelType(var type: String) {
    HOME("Home"),
    WORK("Work");

    companion object {
        @JvmStatic
        fun getLocalizedString(dictionaryRepository: DictionaryRepository, label: String): String {
            // Matching is exact and case-sensitive, so "home" or any custom label falls through
            // and comes back unchanged.
            return if (label == HOME.type) {
                dictionaryRepository.getString("location_label_home")
            } else if (label == WORK.type) {
                dictionaryRepository.getString("location_label_work")
            } else {
                label
            }
        }
    }
}
