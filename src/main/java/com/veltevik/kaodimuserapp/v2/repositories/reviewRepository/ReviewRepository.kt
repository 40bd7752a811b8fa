/*
 * Declares the review operations: reading, submitting and updating the review of a service match,
 * and fetching and sending an app recommendation. Each operation returns LiveData of a Resource.
 */
package com.veltevik.kaodimuserapp.v2.repositories.reviewRepository

import androidx.lifecycle.LiveData

import com.veltevik.kaodimuserapp.v2.data.dataModels.AppRecommendBody
import com.veltevik.kaodimuserapp.v2.data.model.AppRatingForm
import com.veltevik.kaodimuserapp.v2.data.model.ReviewBody
import com.veltevik.kaodimuserapp.v2.data.model.ReviewForm
import com.veltevik.kaodimuserapp.v2.network.api.Resource

interface ReviewRepository {

    fun getReview(service_match_id: String): LiveData<Resource<ReviewForm>>

    fun submitReview(service_match_id: String, reviewBody: ReviewBody): LiveData<Resource<ReviewForm>>

    fun updateReview(service_match_id: String, reviewBody: ReviewBody): LiveData<Resource<ReviewForm>>

    fun getRecommendVeltevik(): LiveData<Resource<AppRatingForm>>

    fun sendVeltevikRecommendation(appRating: AppRecommendBody): LiveData<Resource<AppRecommendBody>>

    /**
     * Part of the contract, so pending work can be cancelled through the interface type alone.
     */
    fun cancel()

}
