/*
 * Declares everything a vendor profile overview screen needs from its view model. Clicks flow in
 * through the on* methods. State flows out as LiveData: profile identity and campaign details,
 * rating and reviews, services, photos and similar vendors, plus loading, error and favourite
 * state. Navigation is also signalled as LiveData. Unit streams carry no payload, while others
 * carry a string or a triple of strings for the target screen.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.vendorProfile.overview

import androidx.lifecycle.LiveData

import com.veltevik.kaodimuserapp.models.Attachment
import com.veltevik.kaodimuserapp.models.Badge
import com.veltevik.kaodimuserapp.models.BusinessProfile
import com.veltevik.kaodimuserapp.v2.data.model.Rating
import com.veltevik.kaodimuserapp.v2.data.model.Review
import com.veltevik.kaodimuserapp.v2.data.model.SimilarVendorProfileModel
import com.veltevik.kaodimuserapp.v2.network.api.ResourceError
import com.veltevik.kaodimuserapp.v2.viewModels.base.VeltevikViewModel

import kotlin.Triple
import kotlin.Unit

interface VendorProfileOverviewViewModel : VeltevikViewModel {

    fun onCreateView()

    fun onVendorViewMoreClicked()
    fun onBookmarkClicked()
    fun onShareClicked()

    fun onRatingsClicked()
    fun onReviewsClicked()
    fun onReviewsViewAllClicked()

    fun onServiceViewAllClicked()
    fun onPhotosViewAllClicked()

    /**
     * Members here mix getter functions and vals, so a property-style val and a get* function are
     * both plain LiveData reads for the view.
     */
    fun getIsChampions(): LiveData<Boolean>
    fun getBusinessProfile(): LiveData<BusinessProfile>
    fun getProfileImage(): LiveData<String>
    fun getProfileName(): LiveData<String>
    fun getCampaignTitle(): LiveData<String>
    fun getCampaignDescription(): LiveData<String>
    fun getShowCampaign(): LiveData<Boolean>
    fun getShowCampaignDescription(): LiveData<Boolean>
    val campaignBadges: LiveData<List<Badge>>
    fun getProfileRating(): LiveData<Int>
    fun getProfileReviewNumber(): LiveData<Int>
    fun getVendorIsUnavailable(): LiveData<Boolean>
    fun getSuccessFavouriteBanner(): LiveData<Boolean>

    /**
     * rating is nullable, so observers must handle a profile without a rating; the average rating
     * arrives separately as a String.
     */
    val rating: LiveData<Rating?>
    val review: LiveData<List<Review>>
    fun getAverageRating(): LiveData<String>

    fun getBusinessAbout(): LiveData<String>
    val topServiceTypes: LiveData<List<String>>
    fun getMoreServiceTypeCount(): LiveData<Int>
    fun getShowMoreServiceTypeCount(): LiveData<Boolean>

    /**
     * attachments is typed as ArrayList, unlike the List-typed collection streams above.
     */
    val attachments: LiveData<ArrayList<Attachment>>
    fun getSimilarTopVendors(): LiveData<List<SimilarVendorProfileModel>>

    fun getLoading(): LiveData<Boolean>
    fun getError(): LiveData<ResourceError>
    fun getFavourite(): LiveData<Boolean>

    /**
     * Unit streams signal an event with no data, so observers act on each emission rather than
     * read a value.
     */
    fun getNavigateToLanding(): LiveData<Unit>
    fun getNavigateToShare(): LiveData<String>
    fun getNavigateToVendorDirectory(): LiveData<Unit>
    /**
     * The three strings are told apart only by position, so producer and observer must agree on
     * their order.
     */
    val navigateToVendorAbout: LiveData<Triple<String, String, String>>
    fun getNavigateToReviews(): LiveData<Unit>
    fun getNavigateToPhotos(): LiveData<Unit>
    fun getNavigateToService(): LiveData<Unit>
}
