/*
 * Loads a vendor's ratings and reviews page by page and sends the chosen rating filter key with
 * every request. A first-page answer sets the rating summary, the header with its filter and the
 * empty screen, and replaces the review list; later pages are appended, as the Boolean in each
 * review emission tells. requestGeneration is raised on every restart from page 1, and each
 * request remembers the value it started with, so answers that began before a filter change are
 * ignored. page follows the server's next_page, and null stops loading more.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.vendorReviews

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.veltevik.kaodimuserapp.v2.data.model.BusinessProfileRatingFilterKeyModel
import com.veltevik.kaodimuserapp.v2.data.model.Rating
import com.veltevik.kaodimuserapp.v2.data.model.Review
import com.veltevik.kaodimuserapp.v2.network.api.Resource
import com.veltevik.kaodimuserapp.v2.network.api.ResourceError
import com.veltevik.kaodimuserapp.v2.repositories.businessProfileRepository.BusinessProfileRepository
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.viewModels.base.BaseVeltevikViewModel

/**
 * A vendor's ratings and reviews, ten a page, optionally narrowed to one star count. Choosing a
 * filter reloads from the first page.
 */
class VendorReviewsViewModelImpl(
    dictionaryRepository: DictionaryRepository,
    private val businessProfileRepository: BusinessProfileRepository,
    private val slug: String
) : BaseVeltevikViewModel(dictionaryRepository), VendorReviewsViewModel {

    /**
     * Next page to request. It is null after the last page.
     */
    private var page: Int? = 1
    private var filter = BusinessProfileRatingFilterKeyModel.DEFAULT
    /**
     * Counts restarts. A response is used only while this still equals the value captured when its
     * request began.
     */
    private var requestGeneration = 0
    private val ratingLiveData = MutableLiveData<Rating>()
    private val headerLiveData = MutableLiveData<Pair<BusinessProfileRatingFilterKeyModel, Boolean>>()
    private val reviewsLiveData = MutableLiveData<Pair<List<Review>, Boolean>>()
    private val loadingLiveData = MutableLiveData<Boolean>()
    private val paginationLoadingLiveData = MutableLiveData<Boolean>()
    private val errorLiveData = MutableLiveData<ResourceError>()
    private val openFilterDialogLiveData = MutableLiveData<BusinessProfileRatingFilterKeyModel>()
    private val showEmptyScreenLiveData = MutableLiveData<Boolean>()

    override fun onCreateView() {
        page = 1
        // Raised before the new request, so any request still running under the old filter is
        // dropped.
        requestGeneration++
        getReviews(1)
    }

    override fun onLoadMore() {
        page?.let { getReviews(it) }
    }

    private fun getReviews(requestedPage: Int) {
        val generation = requestGeneration
        businessProfileRepository.getRatingAndReview(requestedPage, 10, slug, filter.key).observeForever {
            // Suppose page 2 is requested at generation 1 and then a filter choice raises the
            // counter to 2. The late page 2 answer is discarded instead of being appended to the
            // filtered list.
            if (generation != requestGeneration) return@observeForever
            when (it?.status) {
                // Page 1 lights the full-screen loader and later pages light the pagination
                // loader.
                Resource.Status.LOADING -> (if (requestedPage <= 1) loadingLiveData else paginationLoadingLiveData).value = true
                Resource.Status.SUCCESS -> {
                    loadingLiveData.value = false
                    paginationLoadingLiveData.value = false
                    // The loading flags are cleared before this check, so a success without data
                    // still hides the spinners but leaves page unchanged.
                    val data = it.data ?: return@observeForever
                    if (requestedPage <= 1) {
                        ratingLiveData.value = data.ratings
                        // The filter control shows once the vendor has any rating at all.
                        headerLiveData.value = Pair(filter, data.ratings.rating_count > 0)
                        showEmptyScreenLiveData.value = data.reviews.isEmpty()
                    }
                    reviewsLiveData.value = Pair(data.reviews, requestedPage <= 1)
                    // Null here ends onLoadMore.
                    page = data.meta.next_page
                }
                Resource.Status.ERROR -> {
                    loadingLiveData.value = false
                    paginationLoadingLiveData.value = false
                    errorLiveData.value = it.resourceError
                }
                else -> {}
            }
        }
    }

    override fun onFilterSelected(filterKey: BusinessProfileRatingFilterKeyModel) {
        // The new key is stored before the reload, so every request made from here on sends it.
        filter = filterKey
        onCreateView()
    }

    override fun onFilterClicked() {
        // The dialog opens with the current filter, so it can mark the active choice.
        openFilterDialogLiveData.value = filter
    }

    override fun observeRating(): LiveData<Rating> = ratingLiveData

    override fun observeHeader(): LiveData<Pair<BusinessProfileRatingFilterKeyModel, Boolean>> = headerLiveData

    override fun observeReviews(): LiveData<Pair<List<Review>, Boolean>> = reviewsLiveData

    override fun observeLoading(): LiveData<Boolean> = loadingLiveData

    override fun observePaginationLoading(): LiveData<Boolean> = paginationLoadingLiveData

    override fun observeError(): LiveData<ResourceError> = errorLiveData

    override fun observeOpenFilterDialog(): LiveData<BusinessProfileRatingFilterKeyModel> = openFilterDialogLiveData

    override fun observeShowEmptyScreen(): LiveData<Boolean> = showEmptyScreenLiveData
}
