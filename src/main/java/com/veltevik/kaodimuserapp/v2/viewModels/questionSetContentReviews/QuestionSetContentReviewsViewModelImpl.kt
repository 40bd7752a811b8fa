/*
 * Fetches a service type's reviews and publishes a loading flag, a formatted caption and the
 * review group. The observer detaches itself after the first result that is not LOADING, so each
 * call is followed only until it finishes.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.questionSetContentReviews

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.veltevik.kaodimuserapp.v2.data.model.ReviewModelGroup
import com.veltevik.kaodimuserapp.v2.network.api.Resource
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.repositories.serviceTypeRepository.ServiceTypeRepository
import com.veltevik.kaodimuserapp.v2.viewModels.base.BaseVeltevikViewModel
import java.util.Locale

class QuestionSetContentReviewsViewModelImpl(
    dictionaryRepository: DictionaryRepository,
    private val serviceTypeRepository: ServiceTypeRepository
) : BaseVeltevikViewModel(dictionaryRepository), QuestionSetContentReviewsViewModel {

    /**
     * Unset until the first emission, then true only while LOADING.
     */
    private val isLoading = MutableLiveData<Boolean>()
    private val reviews = MutableLiveData<ReviewModelGroup>()
    private val caption = MutableLiveData<String>()

    override fun observeIsLoading(): LiveData<Boolean> = isLoading
    override fun observeReviewResponse(): LiveData<ReviewModelGroup> = reviews
    override fun observeReviewCaption(): LiveData<String> = caption

    /** A service with no reviews yet shows none. */
    override fun callServiceTypeReviewsAPI(serviceTypeId: Int) {
        val call = serviceTypeRepository.getServiceTypeReviews(serviceTypeId)
        call.observeForever(object : Observer<Resource<ReviewModelGroup>> {
            override fun onChanged(resource: Resource<ReviewModelGroup>?) {
                // A null emission changes nothing and keeps the observer attached.
                resource ?: return
                isLoading.value = resource.status == Resource.Status.LOADING
                if (resource.status == Resource.Status.LOADING) return
                // The observer is removed before the result is handled, so each call delivers at
                // most one result even if the source emits again.
                call.removeObserver(this)
                val group = resource.data
                // An error, missing data or an empty review list leaves caption and reviews
                // untouched, so the section keeps whatever it showed before.
                if (resource.status == Resource.Status.SUCCESS && group != null && group.reviews.isNotEmpty()) {
                    // The average is formatted to one decimal in Locale.US, so 3.96 becomes "4.0"
                    // with a dot in every locale. That value and total_ratings_count fill the
                    // dictionary's reviews_caption.
                    caption.value = getDictionaryString("reviews_caption",
                        String.format(Locale.US, "%.1f", group.average_rating), group.total_ratings_count)
                    reviews.value = group
                }
            }
        })
    }
}
