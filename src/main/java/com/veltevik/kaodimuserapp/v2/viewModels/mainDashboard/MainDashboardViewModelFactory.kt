/*
 * Builds MainDashboardViewModelImpl for a ViewModelProvider, supplying four repositories it
 * receives up front: dictionary, user, saved-location and database. Each create call returns a new
 * instance wired to the same repository objects.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.mainDashboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.veltevik.kaodimuserapp.v2.repositories.databaseRepository.DatabaseRepository
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.repositories.saveLocationRepository.SaveLocationRepository
import com.veltevik.kaodimuserapp.v2.repositories.userRepository.UserRepository

class MainDashboardViewModelFactory(
    private val dictionaryRepository: DictionaryRepository,
    private val userRepository: UserRepository,
    private val saveLocationRepository: SaveLocationRepository,
    private val databaseRepository: DatabaseRepository
) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Accepts the implementation class or any supertype, such as ViewModel, and throws for
        // anything else.
        if(modelClass.isAssignableFrom(MainDashboardViewModelImpl::class.java)){

            @Suppress("UNCHECKED_CAST")
            return MainDashboardViewModelImpl(
                dictionaryRepository = dictionaryRepository,
                userRepository = userRepository,
                saveLocationRepository = saveLocationRepository,
                databaseRepository = databaseRepository
            ) as T
        }else{
            throw IllegalArgumentException("ViewModel Not Found")
        }

    }
}
