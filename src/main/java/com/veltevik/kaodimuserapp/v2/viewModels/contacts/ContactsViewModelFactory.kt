/*
 * Creates contacts view models tied to one service match. The id given to the factory is passed
 * unchanged to every instance it creates, together with both repositories.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.contacts

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.repositories.serviceMatchRepository.ServiceMatchRepository

class ContactsViewModelFactory(
    private val dictionaryRepository: DictionaryRepository,
    private val serviceMatchRepository: ServiceMatchRepository,
    private val serviceMatchId: String,
) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // True for the implementation class or any of its supertypes, which is what lets the
        // unchecked cast below hold; any other class falls through to the exception.
        if (modelClass.isAssignableFrom(ContactsViewModelImpl::class.java)) {
            return ContactsViewModelImpl(
                dictionaryRepository,
                serviceMatchRepository,
                serviceMatchId
            ) as T
        }
        throw IllegalArgumentException("ViewModel Not Found")
    }
}
