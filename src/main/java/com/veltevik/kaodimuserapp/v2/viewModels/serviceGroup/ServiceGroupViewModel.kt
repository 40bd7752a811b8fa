package com.veltevik.kaodimuserapp.v2.viewModels.serviceGroup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.veltevik.kaodimuserapp.models.ServiceTypeGroup
import com.veltevik.kaodimuserapp.v2.network.api.Resource
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.repositories.serviceTypeRepository.ServiceTypeRepository
import com.veltevik.kaodimuserapp.v2.viewModels.base.BaseVeltevikViewModel

/**
 * Holds the super groups shown as tabs and which group and sub group open first. The groups come
 * from the caller, or from the server when the screen was opened by a link.
 */
class ServiceGroupViewModel(dictionaryRepository: DictionaryRepository) : BaseVeltevikViewModel(dictionaryRepository) {

    private var serviceTypeRepository: ServiceTypeRepository? = null
    private val serviceTypeGroupsData = MutableLiveData<List<ServiceTypeGroup>>()
    private val navigateToSearchData = MutableLiveData<Unit>()
    private val isLoading = MutableLiveData<Boolean>(false)

    var groupId: String = ""
        private set
    var subGroupId: String = ""
        private set

    val serviceTypeGroups: LiveData<List<ServiceTypeGroup>> get() = serviceTypeGroupsData
    val navigateToSearch: LiveData<Unit> get() = navigateToSearchData

    fun getIsLoading(): LiveData<Boolean> = isLoading

    fun initServiceTypeRepository(serviceTypeRepository: ServiceTypeRepository) {
        this.serviceTypeRepository = serviceTypeRepository
    }

    fun initGroupId(groupId: String) {
        this.groupId = groupId
    }

    fun initSubGroupId(subGroupId: String) {
        this.subGroupId = subGroupId
    }

    // An empty list waits for getServiceTypeGroupsFromAPI instead of showing an empty pager.
    fun initServiceGroups(serviceGroups: List<ServiceTypeGroup>) {
        if (serviceGroups.isNotEmpty()) {
            serviceTypeGroupsData.value = serviceGroups
        }
    }

    fun getServiceTypeGroupsFromAPI() {
        serviceTypeRepository?.getAllServiceTypeSuperGroups()?.observeForever {
            isLoading.value = it?.status == Resource.Status.LOADING
            if (it?.status == Resource.Status.SUCCESS) {
                serviceTypeGroupsData.value = it.data.orEmpty()
            }
        }
    }

    fun onSearchButtonClicked() {
        navigateToSearchData.value = Unit
    }
}
