/*
 * Loads announcements from the notification repository one page at a time and publishes them
 * through LiveData. onCreateView restarts from page 1 under the main loading flag, and onLoadMore
 * asks for the stored nextPage under the pagination flag. Both go through getAnnouncements, which
 * mirrors LOADING into the chosen flag and hands each successful page to onPage. onPage takes
 * nextPage from the response's meta and emits the list. A first page with no items is replaced by
 * a single placeholder announcement of the empty type.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.dashboard.notifications.announcements

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.veltevik.kaodimuserapp.models.Announcement
import com.veltevik.kaodimuserapp.models.AnnouncementWrapper
import com.veltevik.kaodimuserapp.v2.network.api.Resource
import com.veltevik.kaodimuserapp.v2.network.api.ResourceError
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.repositories.notificationsRepository.NotificationRepository
import com.veltevik.kaodimuserapp.v2.viewModels.base.BaseVeltevikViewModel

/**
 * Pages through the announcements. Each emission pairs a page with true when it is the first page
 * (the list is replaced) or false when it is a later page (the list grows).
 */
class AnnouncementViewModelImpl(
    dictionaryRepository: DictionaryRepository,
    private val notificationRepository: NotificationRepository
) : BaseVeltevikViewModel(dictionaryRepository), AnnouncementViewModel {

    private val loading = MutableLiveData<Boolean>()
    private val paginationLoading = MutableLiveData<Boolean>()
    private val error = MutableLiveData<ResourceError>()
    private val announcements = MutableLiveData<Pair<List<Announcement>, Boolean>>()
    /**
     * The page onLoadMore asks for next. It becomes null once the meta gives no next page, which
     * stops further loads until onCreateView resets it to 1.
     */
    private var nextPage: Int? = 1

    override fun observeLoading(): LiveData<Boolean> = loading
    override fun observePaginationLoading(): LiveData<Boolean> = paginationLoading
    override fun observeError(): LiveData<ResourceError> = error
    override fun observeAnnouncements(): LiveData<Pair<List<Announcement>, Boolean>> = announcements

    override fun onCreateView() {
        nextPage = 1
        getAnnouncements(1, loading)
    }

    // Nothing is requested past the last page or while a page is still loading.
    override fun onLoadMore() {
        val page = nextPage ?: return
        if (loading.value == true || paginationLoading.value == true) return
        getAnnouncements(page, paginationLoading)
    }

    private fun getAnnouncements(page: Int, progress: MutableLiveData<Boolean>) {
        notificationRepository.getAnnouncements(page, PAGE_SIZE).observeForever {
            // Any status other than LOADING, including a null resource, clears the flag, so the
            // guard in onLoadMore opens again after a success or an error.
            progress.value = it?.status == Resource.Status.LOADING
            when (it?.status) {
                Resource.Status.SUCCESS -> onPage(page, it.data)
                // A missing error is swapped for a default ResourceError so that observers still
                // receive an error event.
                Resource.Status.ERROR -> error.value = it.resourceError ?: ResourceError()
                else -> {}
            }
        }
    }

    private fun onPage(page: Int, wrapper: AnnouncementWrapper?) {
        // If the wrapper or meta is missing, this sets null and paging ends. For example, page 1
        // with next_page 2 lets onLoadMore fetch page 2.
        nextPage = wrapper?.meta?.next_page
        val list = wrapper?.announcements.orEmpty()
        // Page 1 with zero items emits the placeholder paired with true. Page 3 with zero items
        // emits an empty list paired with false, which appends nothing.
        if (page == 1 && list.isEmpty()) {
            announcements.value = Pair(listOf(Announcement().apply { announcement_type = Announcement.TYPE_EMPTY }), true)
        } else {
            announcements.value = Pair(list, page == 1)
        }
    }

    companion object {
        const val PAGE_SIZE = 10
    }
}
