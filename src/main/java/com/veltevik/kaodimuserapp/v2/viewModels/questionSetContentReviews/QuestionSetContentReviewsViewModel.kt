package com.veltevik.kaodimuserapp.v2.viewModels.questionSetContentReviews

import androidx.lifecycle.LiveData
import com.veltevik.kaodimuserapp.v2.data.model.ReviewModelGroup
import com.veltevik.kaodimuserapp.v2.viewModels.base.VeltevikViewModel

/**
 * Customers' reviews of the service shown under its intro.
 */
interface QuestionSetContentReviewsViewModel : VeltevikViewModel {
    fun callServiceTypeReviewsAPI(serviceTypeId: Int)
    fun observeIsLoading(): LiveData<Boolean>
    fun observeReviewResponse(): LiveData<ReviewModelGroup>
    /** e.g. "4.5 from 12 reviews". */
    fun observeReviewCaption(): LiveData<String>
}
