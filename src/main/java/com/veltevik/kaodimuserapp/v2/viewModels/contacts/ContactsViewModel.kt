/*
 * Contract for a contacts screen: it exposes a loading flag, a nullable ResourceError and a list
 * of ContactModel as LiveData, plus an onCreateView hook for the view.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.contacts

import androidx.lifecycle.LiveData
import com.veltevik.kaodimuserapp.v2.data.model.ContactModel
import com.veltevik.kaodimuserapp.v2.network.api.ResourceError
import com.veltevik.kaodimuserapp.v2.viewModels.base.VeltevikViewModel

interface ContactsViewModel : VeltevikViewModel {
    fun observeLoading(): LiveData<Boolean>
    fun observeError(): LiveData<ResourceError?>
    fun observeContacts(): LiveData<List<ContactModel>>
    fun onCreateView()
}
