/*
 * Builds AnnouncementViewModelImpl for a ViewModelProvider, handing it the dictionary and
 * notification repositories given to the factory; any other requested class is rejected.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.dashboard.notifications.announcements

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.repositories.notificationsRepository.NotificationRepository

class AnnouncementViewModelFactory(
    private val dictionaryRepository: DictionaryRepository,
    private val notificationRepository: NotificationRepository
) : ViewModelProvider.Factory {

    /**
     * The check accepts the impl class or any of its supertypes, and each such request gets a new
     * impl; the unchecked cast holds because of that check.
     */
    override fun <T : ViewModel> create (modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(AnnouncementViewModelImpl::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return AnnouncementViewModelImpl(
                dictionaryRepository = dictionaryRepository,
                notificationRepository = notificationRepository
            ) as T
        } else {
            throw IllegalArgumentException("ViewModel Not Found")
        }
    }
}
