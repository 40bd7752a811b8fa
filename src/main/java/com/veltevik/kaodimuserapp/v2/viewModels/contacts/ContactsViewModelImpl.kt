/*
 * Loads the contacts of one service match when the view is created and joins them into a single
 * list for the screen. Loading and error states go on their own LiveData. In each emitted list,
 * the vendor contact comes first, marked true, and the staff contacts follow in the server's
 * order, marked false.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.contacts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.veltevik.kaodimuserapp.v2.data.model.ContactModel
import com.veltevik.kaodimuserapp.v2.network.api.Resource
import com.veltevik.kaodimuserapp.v2.network.api.ResourceError
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.repositories.serviceMatchRepository.ServiceMatchRepository
import com.veltevik.kaodimuserapp.v2.viewModels.base.BaseVeltevikViewModel

/**
 * Whom the user can reach for one service match: the vendor first, then its staff.
 */
class ContactsViewModelImpl(
    dictionaryRepository: DictionaryRepository,
    private val serviceMatchRepository: ServiceMatchRepository,
    private val serviceMatchId: String
) : BaseVeltevikViewModel(dictionaryRepository), ContactsViewModel {

    private val loadingLiveData = MutableLiveData<Boolean>()
    private val errorLiveData = MutableLiveData<ResourceError?>()
    private val contactsLiveData = MutableLiveData<List<ContactModel>>()

    override fun onCreateView() {
        // Loading turns on for LOADING and turns off for both SUCCESS and ERROR.
        serviceMatchRepository.getContacts(serviceMatchId).observeForever { response ->
            when (response?.status) {
                Resource.Status.LOADING -> loadingLiveData.value = true
                Resource.Status.SUCCESS -> {
                    loadingLiveData.value = false
                    // A SUCCESS with no data clears loading but keeps the previous contacts. For
                    // example, one vendor and two staff give three entries, with the vendor first.
                    response.data?.let { contacts ->
                        contactsLiveData.value = listOf(ContactModel.create(contacts.vendor_contact, true)) +
                                contacts.staff_contacts.map { ContactModel.create(it, false) }
                    }
                }
                Resource.Status.ERROR -> {
                    loadingLiveData.value = false
                    // An error does not clear the contacts already shown.
                    errorLiveData.value = response.resourceError
                }
                null -> {}
            }
        }
    }

    override fun observeLoading(): LiveData<Boolean> = loadingLiveData

    override fun observeError(): LiveData<ResourceError?> = errorLiveData

    override fun observeContacts(): LiveData<List<ContactModel>> = contactsLiveData
}
