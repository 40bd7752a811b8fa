/*
 * Backs a vendor review screen: it loads an existing review for service_match_id, maps a chosen
 * star rating to compliment or improvement texts and a guarantee banner, and sends the review as a
 * new submission or an update. It can also file a support ticket reporting the wrong staff member.
 * Each repository returns LiveData, which is observed forever through small lambdas that hand
 * every change to a response handler. The handlers share isLoading and error, so the view sees one
 * loading flag and one error stream for all requests. service_match_id, and review for rating
 * lookups, must be assigned before the matching calls.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.reviewVendor

import android.util.Log
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.veltevik.kaodimuserapp.v2.analytics.AnalyticsService
import com.veltevik.kaodimuserapp.v2.data.model.Banner
import com.veltevik.kaodimuserapp.v2.data.model.Error
import com.veltevik.kaodimuserapp.v2.data.model.RatingType
import com.veltevik.kaodimuserapp.v2.data.model.ReviewBody
import com.veltevik.kaodimuserapp.v2.data.model.ReviewForm
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.network.api.Resource
import com.veltevik.kaodimuserapp.v2.network.api.ResourceError
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.repositories.reviewRepository.ReviewRepository
import com.veltevik.kaodimuserapp.v2.utils.AnalyticsUtils
import com.veltevik.kaodimuserapp.v2.viewModels.base.BaseVeltevikViewModel

import veltevik.com.kaodesk.data.dataModels.CreateTicketResponse
import veltevik.com.kaodesk.data.model.CreateTicketBody
import veltevik.com.kaodesk.repository.supportCenterRepository.SupportCenterRepository

class ReviewVendorViewModel(
    dictionaryRepository: DictionaryRepository,
    private val supportRepository: SupportCenterRepository,
    private val analyticsService: AnalyticsService
) :
    BaseVeltevikViewModel(dictionaryRepository) {
    /**
     * Read when each request starts, so a repository passed to initReviewRepository must be set
     * before getReviewDetails or submitReview to take effect.
     */
    var reviewRepository: ReviewRepository = ServiceLocator.provideReviewRepository(true)

    /**
     * Starts true and is changed in two places: the review fetch sets it from staffs, and any
     * ticket reply that is not loading sets it to false.
     */
    private val showCreateTicket = MutableLiveData<Boolean>()
    var reviewBody = MutableLiveData<ReviewForm>()
    var postResponseReviewBody = MutableLiveData<ReviewForm>()
    var isLoading = MutableLiveData<Boolean>()
    var hasSubmitted = MutableLiveData<Boolean>()
    var error = MutableLiveData<ResourceError>()
    /**
     * Sent unchanged as the id for fetch, submit and update calls, so it must be set first.
     */
    var service_match_id = ""
    /**
     * Holds View.VISIBLE or View.GONE and is always set to the opposite of showCompliment by
     * setupView.
     */
    var showImprovement = MutableLiveData<Int>()

    var showCompliment = MutableLiveData<Int>()
    /**
     * Set by the last rating type that matched in setRatingAttributes, and chooses which tag list
     * submitReview sends.
     */
    var isImprovement = false
    var rating = 0
    /**
     * Its rating_types and banners drive setRatingAttributes, so it must hold the form's data
     * before a rating is chosen.
     */
    var review = ReviewForm()

    var tvImproveComplimentTitle = MutableLiveData<String>()
    var tvImproveComplimentSubtitle = MutableLiveData<String>()

    var tvAddCommentsTitle = MutableLiveData<String>()
    var tvAddCommentsSubtitle = MutableLiveData<String>()

    var tvVeltevikGuaranteeTitle = MutableLiveData<String>()
    var tvVeltevikGuaranteeSubtitle = MutableLiveData<String>()
    var tvVeltevikGuaranteeImageURL = MutableLiveData<String>()

    /**
     * One instance is reused, and each submit overwrites comment, rating and tags.
     */
    var submitReviewBody: ReviewBody = ReviewBody()
    var complimentArray = arrayListOf<String>()
    var improvementArray = arrayListOf<String>()
    /**
     * When true, submitReview calls updateReview instead of submitReview on the repository.
     */
    var isViewingReview = false
    var reviewComment: String? = ""
    var attributesArray = arrayListOf<String>()


    /**
     * The report option starts visible, before any fetch result arrives.
     */
    init {
        showCreateTicket.value = true
    }

    fun initReviewRepository(reviewRepository: ReviewRepository) {
        this.reviewRepository = reviewRepository
    }

    /**
     * Each call registers another observer on the LiveData that is returned, and nothing here
     * removes it.
     */
    fun getReviewDetails() {
        val status = reviewRepository.getReview(service_match_id)
        // Delegate through the property so a replaced observer is used
        status.observeForever(Observer { getReviewObserver.onChanged(it) })
    }

    /**
     * The wrappers read this property on every change, so replacing it also redirects observers
     * that are already registered.
     */
    var getReviewObserver: Observer<Resource<ReviewForm>> = Observer {
        getReviewProcessResponse(it)
    }

    /**
     * attributesArray points at the chosen list itself and does not copy it. For example, with
     * isImprovement true, later edits to improvementArray also change the tags that were assigned.
     */
    fun submitReview() {
        submitReviewBody.comment = reviewComment
        submitReviewBody.rating = rating
        attributesArray = if (isImprovement) {
            improvementArray
        } else {
            complimentArray
        }
        submitReviewBody.tags = attributesArray

        if (isViewingReview)
            reviewRepository.updateReview(service_match_id, submitReviewBody)
                .observeForever(Observer { updateReviewObserver.onChanged(it) })
        else
            reviewRepository.submitReview(service_match_id, submitReviewBody)
                .observeForever(Observer { submitReviewObserver.onChanged(it) })
    }

    var submitReviewObserver: Observer<Resource<ReviewForm>> = Observer {
        submitReviewProcessResponse(it)
    }

    var updateReviewObserver: Observer<Resource<ReviewForm>> = Observer {
        updateReviewProcessResponse(it)
    }

    /**
     * A null response or status does nothing. On success the report option shows only when staffs
     * has entries, so null or empty staffs hides it.
     */
    fun getReviewProcessResponse(response: Resource<ReviewForm>?) {
        when (response?.status) {
            Resource.Status.LOADING -> {
                isLoading.value = true
            }
            Resource.Status.SUCCESS -> {
                isLoading.value = false
                showCreateTicket.value = !response.data?.staffs.isNullOrEmpty()
                reviewBody.value = response.data
            }
            Resource.Status.ERROR -> {
                isLoading.value = false
                error.value = response.resourceError
            }
            null -> {}
        }
    }

    /**
     * Shares its handling with updateReviewProcessResponse, so the view gets the same submitted
     * signal after either request.
     */
    fun submitReviewProcessResponse(response: Resource<ReviewForm>?) {
        when (response?.status) {
            Resource.Status.LOADING -> {
                isLoading.value = true
            }
            Resource.Status.SUCCESS -> {
                isLoading.value = false
                postResponseReviewBody.value = response.data
                hasSubmitted.value = true
            }
            Resource.Status.ERROR -> {
                isLoading.value = false
                error.value = response.resourceError
            }
            null -> {}
        }
    }

    fun updateReviewProcessResponse(response: Resource<ReviewForm>?) {
        when (response?.status) {
            Resource.Status.LOADING -> {
                isLoading.value = true
            }
            Resource.Status.SUCCESS -> {
                isLoading.value = false
                postResponseReviewBody.value = response.data
                hasSubmitted.value = true
            }
            Resource.Status.ERROR -> {
                isLoading.value = false
                error.value = response.resourceError
            }
            null -> {}
        }
    }

    /**
     * Every rating type whose rating list holds the star value is applied in order. If two match,
     * the texts and isImprovement of the later one win. If none match, the visibility and texts
     * keep their earlier values, but the banner is still looked up.
     */
    fun setRatingAttributes(rating: Int) {
        Log.d("RATINGZ", " RATING : $rating")

        for (i in 0 until review.rating_types.size) {
            if (review.rating_types[i].rating.contains(rating)) {
                Log.d("RATINGZ", " INDICE : $i")
                // Tags without an active icon mark an improvement rating type
                if (review.rating_types[i].available_tags.firstOrNull()?.active_icon_url.isNullOrBlank()) {
                    displayImprovements(review.rating_types[i])
                } else {
                    displayCompliments(review.rating_types[i])
                }
            }
        }
        // Runs once per call, whatever the number of rating types.
        setupViewForVeltevikGuarantee(review.banners, rating)
    }

    /**
     * Clears the improvement flag before setupView reads it.
     */
    private fun displayCompliments(reviewTitle: RatingType) {
        isImprovement = false
        setupView(reviewTitle)
    }


    /**
     * Sets the improvement flag before setupView reads it.
     */
    private fun displayImprovements(reviewTitle: RatingType) {
        isImprovement = true
        setupView(reviewTitle)
    }

    /**
     * Reads isImprovement, so it must run after the flag is set.
     */
    private fun setupView(reviewTitle: RatingType) {
        if (isImprovement) {
            showCompliment.value = View.GONE
            showImprovement.value = View.VISIBLE
        } else {
            showCompliment.value = View.VISIBLE
            showImprovement.value = View.GONE
        }
        tvImproveComplimentTitle.value = reviewTitle.review_title
        tvImproveComplimentSubtitle.value = reviewTitle.review_desc
        tvAddCommentsTitle.value = reviewTitle.add_comment_title
        tvAddCommentsSubtitle.value = reviewTitle.add_comment_desc
    }

    /**
     * A null list does nothing, and banners without a rating list are skipped. For example, with
     * banners rated [1,2] and [2,3] and a star value of 2, the second banner's title, description
     * and icon are the ones that remain.
     */
    private fun setupViewForVeltevikGuarantee(banner: List<Banner>?, starRating: Int) {
        banner?.let {

            for (i in 0 until it.size) {
                it[i].rating?.let {
                    if (it.contains(starRating)) {
                        tvVeltevikGuaranteeTitle.value = banner[i].title
                        tvVeltevikGuaranteeSubtitle.value = banner[i].description
                        tvVeltevikGuaranteeImageURL.value = banner[i].icon_url
                    }
                }
            }
        }
    }


    /**
     * Gives a read-only type, though the property behind it is also public and mutable.
     */
    fun observeReviewBody(): LiveData<ReviewForm> {
        return reviewBody
    }

    fun observeShowCompliments(): LiveData<Int> {
        return showCompliment
    }


    fun observeSubmittedReview(): LiveData<ReviewForm> {
        return postResponseReviewBody
    }

    fun observeLoading(): LiveData<Boolean> {
        return isLoading
    }

    fun observeError(): LiveData<ResourceError> {
        return error
    }

    /**
     * Not an override of ViewModel.onCleared, so it runs only when a caller invokes it.
     */
    fun onClear() {
        reviewRepository.cancel()
    }

    fun onReportClicked() {
        // Does nothing until a review has loaded. The analytics event is sent before the ticket
        // request starts.
        reviewBody.value?.let {
            AnalyticsUtils.sendAnalyticsSubmitReviewCtaReportDifferentStaff(analyticsService)
            val status = supportRepository.createTicket(
                createTicketBody(
                    it.service_request_id.toString(),
                    it.service_match_id.toString()
                )
            )
            // Like the review requests, this observer stays registered after the reply.
            status.observeForever(Observer<veltevik.com.kaodesk.network.api.Resource<CreateTicketResponse>> { response ->
                processHelpFromCustomerCareResponse(response)
            })
        }
    }

    fun observeShowCreateTicket(): LiveData<Boolean> {
        return showCreateTicket
    }

    /**
     * Only the two ids vary, while the subject, body, type and incorrect_staff tag are fixed.
     */
    private fun createTicketBody(request_id: String, match_id: String): CreateTicketBody {
        return CreateTicketBody().apply {
            subject = "staff support ticket"
            body = "staff support ticket description"
            type = "problem"
            service_request_id = request_id
            service_match_id = match_id
            tags = listOf("incorrect_staff")
        }
    }

    /**
     * Converts the support-center resource into this model's loading, visibility and error fields.
     */
    private fun processHelpFromCustomerCareResponse(response: veltevik.com.kaodesk.network.api.Resource<CreateTicketResponse>?) {
        when (response?.status) {
            veltevik.com.kaodesk.network.api.Resource.Status.LOADING -> {
                isLoading.value = true
            }
            veltevik.com.kaodesk.network.api.Resource.Status.SUCCESS -> {
                // Hiding the option after a reply stops the view from offering a second report.
                showCreateTicket.value = false
                isLoading.value = false

            }
            veltevik.com.kaodesk.network.api.Resource.Status.ERROR -> {
                isLoading.value = false
                showCreateTicket.value = false
                // Turns the support-center error into the app's ResourceError. The code defaults
                // to 0 and the error list to empty when apiErrors or its fields are missing.
                error.value = ResourceError().apply {
                    code = response.apiErrors?.code ?: 0
                    details = response.apiErrors?.details
                    error_description = response.apiErrors?.error_description
                    errors = ArrayList(
                        response.apiErrors?.errors?.map { Error(it.key, it.message) } ?: emptyList()
                    )
                }
            }
            null -> {}
        }
    }
}
