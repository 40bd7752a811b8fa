/*
 * Builds NotificationsViewModelImpl from a dictionary repository and a settings repository, and
 * each create call returns a new instance that shares these two objects.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.settings.notifications

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.repositories.settingsRepository.SettingsRepository

class NotificationsViewModelFactory(
    private val dictionaryRepository: DictionaryRepository,
    private val settingsRepository: SettingsRepository
) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        if (modelClass.isAssignableFrom(NotificationsViewModelImpl::class.java)) {
            return NotificationsViewModelImpl(dictionaryRepository, settingsRepository) as T
        }
        throw IllegalArgumentException("ViewModel Not Found")
    }
}
