/*
 * Fetches the current user when the activity reports saved login data and emits it on the
 * analytics LiveData. Only a SUCCESS carrying data emits; loading and error results are ignored,
 * so the activity sees no event when the fetch fails.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.mainDashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.veltevik.kaodimuserapp.models.User
import com.veltevik.kaodimuserapp.v2.network.api.Resource
import com.veltevik.kaodimuserapp.v2.repositories.databaseRepository.DatabaseRepository
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.repositories.saveLocationRepository.SaveLocationRepository
import com.veltevik.kaodimuserapp.v2.repositories.userRepository.UserRepository
import com.veltevik.kaodimuserapp.v2.viewModels.base.BaseVeltevikViewModel

/**
 * With saved login data the dashboard first fetches the user; the user is then handed to the
 * activity, which sets up analytics, the messenger and the tabs.
 */
class MainDashboardViewModelImpl(
    dictionaryRepository: DictionaryRepository,
    private val userRepository: UserRepository,
    private val saveLocationRepository: SaveLocationRepository,
    private val databaseRepository: DatabaseRepository
) : BaseVeltevikViewModel(dictionaryRepository), MainDashboardViewModel {

    private val setupAnalytics = MutableLiveData<User>()

    override fun observeSetupAnalytics(): LiveData<User> = setupAnalytics

    override fun onLoginDataExists() {
        // The observer stays attached, so every later SUCCESS from this LiveData emits the user
        // again.
        userRepository.getUser().observeForever {
            if (it?.status == Resource.Status.SUCCESS) {
                it.data?.let { user -> setupAnalytics.value = user }
            }
        }
    }
}
