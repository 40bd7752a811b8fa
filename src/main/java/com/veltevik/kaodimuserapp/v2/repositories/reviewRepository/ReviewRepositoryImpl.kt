/*
 * Implements ReviewRepository by building each request from the current HTTP client's API service.
 * Each request is handed to the NetworkCall kept for that endpoint, and the LiveData from makeCall
 * is returned. The five NetworkCall fields are public and mutable, so other code may replace them.
 * In that case, cancel acts on whichever instances are assigned at the moment it runs.
 */
package com.veltevik.kaodimuserapp.v2.repositories.reviewRepository

import androidx.lifecycle.LiveData

import com.veltevik.kaodimuserapp.v2.data.dataModels.AppRecommendBody
import com.veltevik.kaodimuserapp.v2.data.model.AppRatingForm
import com.veltevik.kaodimuserapp.v2.data.model.ReviewBody
import com.veltevik.kaodimuserapp.v2.data.model.ReviewForm
import com.veltevik.kaodimuserapp.v2.network.api.AdaAPIService
import com.veltevik.kaodimuserapp.v2.network.api.NetworkCall
import com.veltevik.kaodimuserapp.v2.network.api.Resource
import com.veltevik.kaodimuserapp.v2.network.http.HttpClient

class ReviewRepositoryImpl(var httpClient: HttpClient) : ReviewRepository {

    /**
     * Resolved from httpClient on each access, so a reassigned client is used by the next request.
     */
    private val apiService: AdaAPIService
        get() = httpClient.adaApiService

    var getReviewCall: NetworkCall<ReviewForm> = NetworkCall()
    var submitReviewCall: NetworkCall<ReviewForm> = NetworkCall()
    var updateReviewCall: NetworkCall<ReviewForm> = NetworkCall()
    var getRecommendVeltevikCall: NetworkCall<AppRatingForm> = NetworkCall()
    var sendRecommendVeltevikCall: NetworkCall<AppRecommendBody> = NetworkCall()

    override fun getReview(service_match_id: String): LiveData<Resource<ReviewForm>> {
        return getReviewCall.makeCall(apiService.getReview(service_match_id))
    }

    override fun submitReview(service_match_id: String, reviewBody: ReviewBody): LiveData<Resource<ReviewForm>> {
        // Submitting and updating send the same fixed string as the third argument, so a change to
        // it must be made in both places.
        return submitReviewCall.makeCall(apiService.submitReview(service_match_id, reviewBody, "af,am,br"))
    }

    override fun updateReview(service_match_id: String, reviewBody: ReviewBody): LiveData<Resource<ReviewForm>> {
        return updateReviewCall.makeCall(apiService.updateReview(service_match_id, reviewBody, "af,am,br"))
    }

    override fun getRecommendVeltevik(): LiveData<Resource<AppRatingForm>> {
        return getRecommendVeltevikCall.makeCall(apiService.getRecommendVeltevik())
    }

    override fun sendVeltevikRecommendation(appRecommend: AppRecommendBody): LiveData<Resource<AppRecommendBody>> {
        return sendRecommendVeltevikCall.makeCall(apiService.sendRecommendVeltevik(appRecommend))
    }

    /**
     * Cancels all five calls in field order. Because it overrides the interface method, it is
     * reachable through a ReviewRepository reference.
     */
    override fun cancel() {
        getReviewCall.cancel()
        submitReviewCall.cancel()
        updateReviewCall.cancel()
        getRecommendVeltevikCall.cancel()
        sendRecommendVeltevikCall.cancel()
    }

}
