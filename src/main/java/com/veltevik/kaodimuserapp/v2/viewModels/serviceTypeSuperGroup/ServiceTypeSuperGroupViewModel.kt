/*
 * A caller passes in the repository first, asks for a super group's sub groups, and watches
 * getServiceTypesForMultipleSubGroups for the result. The sub groups reply flows into
 * fillServiceTypes. That method sends one service-types request per empty sub group and emits the
 * same list once every reply has been counted.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.serviceTypeSuperGroup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.veltevik.kaodimuserapp.models.ServiceTypeGroup
import com.veltevik.kaodimuserapp.v2.network.api.Resource
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.repositories.serviceTypeRepository.ServiceTypeRepository
import com.veltevik.kaodimuserapp.v2.viewModels.base.BaseVeltevikViewModel

/**
 * Loads the sub groups of one super group with their service types. Sub groups that arrive
 * without types get them from the service types call; the list is emitted once all are filled.
 */
class ServiceTypeSuperGroupViewModel(dictionaryRepository: DictionaryRepository) : BaseVeltevikViewModel(dictionaryRepository) {

    /**
     * Null until initServiceTypeRepository runs; until then every request is skipped by the safe
     * calls.
     */
    private var serviceTypeRepository: ServiceTypeRepository? = null
    private val serviceTypesForMultipleSubGroups = MutableLiveData<List<ServiceTypeGroup>>()

    fun initServiceTypeRepository(serviceTypeRepository: ServiceTypeRepository) {
        this.serviceTypeRepository = serviceTypeRepository
    }

    fun getServiceTypesForMultipleSubGroups(): LiveData<List<ServiceTypeGroup>> = serviceTypesForMultipleSubGroups

    fun getSubGroupsFromSingleSuperGroup(superGroupId: String) {
        serviceTypeRepository?.getSubGroupsFromSingleSuperGroup(superGroupId)?.observeForever {
            if (it?.status == Resource.Status.SUCCESS) {
                fillServiceTypes(it.data.orEmpty())
            }
        }
    }

    private fun fillServiceTypes(subGroups: List<ServiceTypeGroup>) {
        val missing = subGroups.filter { it.service_types.isNullOrEmpty() }
        if (missing.isEmpty()) {
            serviceTypesForMultipleSubGroups.value = subGroups
            return
        }
        // Replies still owed: with two empty groups it goes 2, 1, 0, and only the reply that
        // reaches 0 emits.
        var pending = missing.size
        missing.forEach { group ->
            serviceTypeRepository?.getServiceTypes(group.id)?.observeForever {
                // LOADING is not counted; an ERROR reply still counts and leaves the group with an
                // empty list.
                if (it?.status == Resource.Status.LOADING) return@observeForever
                // The group is changed in place, and subGroups holds the same objects, so the
                // emitted list carries the fetched types.
                group.service_types = ArrayList(it?.data.orEmpty())
                pending--
                if (pending == 0) {
                    serviceTypesForMultipleSubGroups.value = subGroups
                }
            }
        }
    }
}
