/*
 * Declares the view model contract for a review list with filtering and paging. The view calls
 * onCreateView, onFilterClicked, onFilterSelected and onLoadMore, and observes rating, header,
 * reviews, loading, pagination, error, filter-dialog and empty-screen state as LiveData.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.vendorReviews

import androidx.lifecycle.LiveData
import com.veltevik.kaodimuserapp.v2.data.model.BusinessProfileRatingFilterKeyModel
import com.veltevik.kaodimuserapp.v2.data.model.Rating
import com.veltevik.kaodimuserapp.v2.data.model.Review
import com.veltevik.kaodimuserapp.v2.network.api.ResourceError
import com.veltevik.kaodimuserapp.v2.viewModels.base.VeltevikViewModel

interface VendorReviewsViewModel : VeltevikViewModel{
    fun onCreateView()
    fun observeRating(): LiveData<Rating>
    fun observeHeader(): LiveData<Pair<BusinessProfileRatingFilterKeyModel, Boolean>>
    /**
     * The header and review streams both pair their payload with a Boolean. The same filter key
     * model type flows through the header, onFilterSelected and the dialog stream.
     */
    fun observeReviews(): LiveData<Pair<List<Review>, Boolean>>
    fun observeLoading(): LiveData<Boolean>
    fun observePaginationLoading(): LiveData<Boolean>
    fun observeError(): LiveData<ResourceError>
    fun onFilterSelected(filterKey: BusinessProfileRatingFilterKeyModel)
    fun onLoadMore()
    fun onFilterClicked()
    fun observeOpenFilterDialog(): LiveData<BusinessProfileRatingFilterKeyModel>
    fun observeShowEmptyScreen(): LiveData<Boolean>

}
