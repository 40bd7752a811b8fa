/*
 * Feeds the promotions screen with a list of announcements and a loading flag.
 * initServiceTypeRepository must be called before onCreateView, which asks for page 1 with
 * PAGE_SIZE items.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.promotions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.veltevik.kaodimuserapp.models.Announcement
import com.veltevik.kaodimuserapp.v2.network.api.Resource
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.repositories.serviceTypeRepository.ServiceTypeRepository
import com.veltevik.kaodimuserapp.v2.viewModels.base.BaseVeltevikViewModel

/**
 * Loads the public promotions once per screen. An empty page still emits one "empty" card so the
 * list shows its empty state.
 */
class PromotionsViewModel(dictionaryRepository: DictionaryRepository) : BaseVeltevikViewModel(dictionaryRepository) {

    /**
     * Null until initServiceTypeRepository is called; without it, onCreateView makes no request.
     */
    private var serviceTypeRepository: ServiceTypeRepository? = null
    private val promotionsData = MutableLiveData<List<Announcement>>()
    private val isLoadingData = MutableLiveData<Boolean>()

    val promotions: LiveData<List<Announcement>>
        get() = promotionsData

    fun getIsLoading(): LiveData<Boolean> = isLoadingData

    fun initServiceTypeRepository(serviceTypeRepository: ServiceTypeRepository) {
        this.serviceTypeRepository = serviceTypeRepository
    }

    fun onCreateView() {
        // A view model kept across rotation already holds the list.
        if (promotionsData.value != null) return
        serviceTypeRepository?.getPromotion(1, PAGE_SIZE)?.observeForever {
            // True only while LOADING; a success, an error or a null emission all clear it.
            isLoadingData.value = it?.status == Resource.Status.LOADING
            // An error leaves promotionsData unset, so a later onCreateView tries the fetch again.
            when (it?.status) {
                Resource.Status.SUCCESS -> {
                    val announcements = it.data?.announcements.orEmpty()
                    promotionsData.value = if (announcements.isEmpty()) {
                        listOf(Announcement().apply { announcement_type = Announcement.TYPE_EMPTY })
                    } else announcements
                }
                else -> {}
            }
        }
    }

    companion object {
        /**
         * Only page 1 is ever requested, with this size.
         */
        const val PAGE_SIZE = 20
    }
}
