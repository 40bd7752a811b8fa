package com.veltevik.kaodimuserapp.v2.viewModels.dashboard.requests

import androidx.lifecycle.MutableLiveData
import com.veltevik.kaodimuserapp.v2.network.api.Resource
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.repositories.draftRepository.DraftRepository
import com.veltevik.kaodimuserapp.v2.viewModels.base.BaseVeltevikViewModel

/**
 * The requests tab marks its drafts tab while the server counts unread drafts; opening the drafts
 * tab clears the mark through enableDraftIndicator.
 */
class ServiceRequestsViewModelImpl(
    dictionaryRepository: DictionaryRepository,
    private val draftRepository: DraftRepository
) : BaseVeltevikViewModel(dictionaryRepository), ServiceRequestsViewModel {

    override val enableDraftIndicator = MutableLiveData<Boolean>()

    override fun getDraftUnreadCount() {
        draftRepository.getDraftUnreadCount().observeForever {
            if (it?.status == Resource.Status.SUCCESS) {
                enableDraftIndicator.value = (it.data?.unread_count ?: 0) > 0
            }
        }
    }
}
