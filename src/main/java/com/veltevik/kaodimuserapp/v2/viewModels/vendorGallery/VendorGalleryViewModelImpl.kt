/*
 * Loads a vendor's gallery attachments through the business profile repository, twelve per
 * request, and publishes each page with a flag that says whether it starts the list. onCreateView
 * restarts from page 1, onLoadMore asks for the stored next page, and the success handler stores
 * the server's next_page, so a null next page ends loading more. The loading flag keeps onLoadMore
 * from overlapping a running request. Errors are passed on as ResourceError, and the empty screen
 * is decided only from the first page.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.vendorGallery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.veltevik.kaodimuserapp.models.Attachment
import com.veltevik.kaodimuserapp.v2.network.api.Resource
import com.veltevik.kaodimuserapp.v2.network.api.ResourceError
import com.veltevik.kaodimuserapp.v2.repositories.businessProfileRepository.BusinessProfileRepository
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.viewModels.base.BaseVeltevikViewModel

/**
 * A vendor's photos, twelve a page. The Boolean of each emission tells whether it replaces the
 * list (first page) or is appended.
 */
class VendorGalleryViewModelImpl(
    dictionaryRepository: DictionaryRepository,
    private val businessProfileRepository: BusinessProfileRepository,
    private val slug: String
) : BaseVeltevikViewModel(dictionaryRepository), VendorGalleryViewModel {

    /**
     * Next page to load. It is null after the last page, which turns onLoadMore into a no-op.
     */
    private var page: Int? = 1
    private var loading = false
    private val attachmentsLiveData = MutableLiveData<Pair<List<Attachment>, Boolean>>()
    private val paginationLoadingLiveData = MutableLiveData<Boolean>()
    private val showEmptyScreenLiveData = MutableLiveData<Boolean>()
    private val errorLiveData = MutableLiveData<ResourceError>()

    /**
     * Resets paging so that a recreated view starts again from the first page and replaces the
     * list.
     */
    override fun onCreateView() {
        page = 1
        getGallery(1)
    }

    override fun onLoadMore() {
        if (loading) return
        page?.let { getGallery(it) }
    }

    /**
     * requestedPage is captured by the observer, so each response is judged by the page it was
     * asked for, not by the current value of page.
     */
    private fun getGallery(requestedPage: Int) {
        loading = true
        businessProfileRepository.getVendorGallery(requestedPage, 12, slug).observeForever {
            when (it?.status) {
                Resource.Status.LOADING -> paginationLoadingLiveData.value = true
                Resource.Status.SUCCESS -> {
                    loading = false
                    paginationLoadingLiveData.value = false
                    val attachments = it.data?.attachments ?: listOf()
                    // Only the first page decides the empty screen. If page 3 returns no photos,
                    // nothing is appended and the screen stays as it is.
                    if (requestedPage <= 1) showEmptyScreenLiveData.value = attachments.isEmpty()
                    // The flag is true for page 1, which tells the observer to replace the list.
                    // For any later page it is false, and the observer appends.
                    attachmentsLiveData.value = Pair(attachments, requestedPage <= 1)
                    // A response without meta sets null here and stops further loading.
                    page = it.data?.meta?.next_page
                }
                Resource.Status.ERROR -> {
                    loading = false
                    paginationLoadingLiveData.value = false
                    errorLiveData.value = it.resourceError
                }
                else -> {}
            }
        }
    }

    override fun observeAttachments(): LiveData<Pair<List<Attachment>, Boolean>> = attachmentsLiveData

    override fun observePaginationLoading(): LiveData<Boolean> = paginationLoadingLiveData

    override fun observeShowEmptyScreen(): LiveData<Boolean> = showEmptyScreenLiveData

    override fun observeError(): LiveData<ResourceError> = errorLiveData
}
