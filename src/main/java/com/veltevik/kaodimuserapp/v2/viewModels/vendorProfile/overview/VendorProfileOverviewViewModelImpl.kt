/*
 * Loads one vendor's business profile by slug and derives every displayed value from the single
 * profile LiveData through Transformations.map, so setting profile once refreshes all of them.
 * onCreateView fills profile and favourite from the repository. The bookmark action adds the
 * vendor to favourites or removes it, and the answer is fed back into both. Click handlers only
 * emit navigation values (Unit, a share string, or a Triple built from the loaded profile).
 * favouriteInFlight makes bookmark taps wait until the pending favourite call has ended.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.vendorProfile.overview

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.veltevik.kaodimuserapp.models.Attachment
import com.veltevik.kaodimuserapp.models.Badge
import com.veltevik.kaodimuserapp.models.BusinessProfile
import com.veltevik.kaodimuserapp.v2.analytics.AnalyticsService
import com.veltevik.kaodimuserapp.v2.data.dataModels.SuccessResponse
import com.veltevik.kaodimuserapp.v2.data.model.Rating
import com.veltevik.kaodimuserapp.v2.data.model.Review
import com.veltevik.kaodimuserapp.v2.data.model.SimilarVendorProfileModel
import com.veltevik.kaodimuserapp.v2.network.api.Resource
import com.veltevik.kaodimuserapp.v2.network.api.ResourceError
import com.veltevik.kaodimuserapp.v2.repositories.businessProfileRepository.BusinessProfileRepository
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.utils.sharedPreferences.SharedPrefs
import com.veltevik.kaodimuserapp.v2.viewModels.base.BaseVeltevikViewModel

/**
 * One vendor's profile, shared by the profile screen and its overview tab. Every field the screens
 * show is mapped from the loaded profile once, so bindings keep observing the same LiveData.
 */
class VendorProfileOverviewViewModelImpl(
    dictionaryRepository: DictionaryRepository,
    private val slug: String,
    private val businessProfileRepository: BusinessProfileRepository,
    private val sharedPrefs: SharedPrefs,
    @Suppress("unused") private val analyticsService: AnalyticsService
) : BaseVeltevikViewModel(dictionaryRepository), VendorProfileOverviewViewModel {

    /**
     * Source of every mapped LiveData below. Nothing is derived until it first receives a value.
     */
    private val profile = MutableLiveData<BusinessProfile>()
    private val loading = MutableLiveData<Boolean>()
    private val error = MutableLiveData<ResourceError>()
    /**
     * Kept apart from profile so the bookmark state can change without re-emitting the profile and
     * re-running every mapper.
     */
    private val favourite = MutableLiveData<Boolean>()
    private val successFavouriteBanner = MutableLiveData<Boolean>()
    private val navigateToLanding = MutableLiveData<Unit>()
    private val navigateToShare = MutableLiveData<String>()
    private val navigateToVendorDirectory = MutableLiveData<Unit>()
    private val navigateToReviews = MutableLiveData<Unit>()
    private val navigateToPhotos = MutableLiveData<Unit>()
    private val navigateToService = MutableLiveData<Unit>()
    override val navigateToVendorAbout = MutableLiveData<Triple<String, String, String>>()
    /**
     * True from a favourite request until its first response that is not LOADING. Bookmark taps
     * made in between are ignored.
     */
    private var favouriteInFlight = false

    // The mappers were written for nullable and non-null profiles alike; the profile is never null
    // once emitted, so one unchecked view of each mapper serves all of them.
    @Suppress("UNCHECKED_CAST")
    private fun <T> map(mapper: Function<*, *>): LiveData<T> =
        Transformations.map(profile, mapper as Function<BusinessProfile, Any?>) as LiveData<T>

    /**
     * Each mapper runs once per profile emission. The cast in map is unchecked, so the type
     * argument only sets the declared type and must match what the mapper actually returns.
     */
    private val isChampions = map<Boolean>(IsChampionsMapper)
    private val profileImage = map<String>(ProfileImageMapper)
    private val profileName = map<String>(ProfileNameMapper)
    private val campaignTitle = map<String>(CampaignTitleMapper)
    private val campaignDescription = map<String>(CampaignDescriptionMapper)
    private val showCampaign = map<Boolean>(ShowCampaignMapper)
    private val showCampaignDescription = map<Boolean>(ShowCampaignDescriptionMapper)
    private val profileRating = map<Int>(ProfileRatingMapper)
    private val profileReviewNumber = map<Int>(ProfileReviewNumberMapper)
    private val vendorIsUnavailable = map<Boolean>(VendorIsUnavailableMapper)
    private val businessAbout = map<String>(BusinessAboutMapper)
    private val moreServiceTypeCount = map<Int>(MoreServiceTypeCountMapper)
    private val showMoreServiceTypeCount = map<Boolean>(ShowMoreServiceTypeCountMapper)
    private val similarTopVendors = map<List<SimilarVendorProfileModel>>(SimilarTopVendorsMapper)
    /**
     * Read straight from the profile's own string property rather than through a mapper object.
     */
    private val averageRating: LiveData<String> = Transformations.map(profile) { it.ratingAverageInString }
    override val campaignBadges = map<List<Badge>>(CampaignBadgesMapper)
    override val rating = map<Rating?>(RatingMapper)
    /**
     * A null review list from the mapper becomes an empty list, so observers never receive null.
     */
    override val review: LiveData<List<Review>> = Transformations.map(profile) { ReviewMapper.apply(it) ?: listOf<Review>() }
    override val topServiceTypes = map<List<String>>(TopServiceTypesMapper)
    /**
     * Null attachments become an empty ArrayList.
     */
    override val attachments: LiveData<ArrayList<Attachment>> = Transformations.map(profile) { it.attachments ?: arrayListOf() }

    override fun onCreateView() {
        // observeForever has no lifecycle owner, so repository emissions arrive whether or not a
        // screen is currently observing.
        businessProfileRepository.getBusinessProfile(slug).observeForever {
            // Rewritten on every emission, so loading is false after success and after error
            // alike.
            loading.value = it?.status == Resource.Status.LOADING
            when (it?.status) {
                Resource.Status.SUCCESS -> it.data?.let { data ->
                    favourite.value = data.is_favourite
                    profile.value = data
                }
                Resource.Status.ERROR -> error.value = it.resourceError
                else -> {}
            }
        }
    }

    override fun onVendorViewMoreClicked() {
        val content = profile.value?.profile_content
        // Missing profile content or missing texts become empty strings. The about screen
        // therefore always receives three strings, in the order about, services, achievements.
        navigateToVendorAbout.value = Triple(content?.about_text.orEmpty(), content?.services_text.orEmpty(),
            content?.achievements_text.orEmpty())
    }

    /**
     * Guests are sent to the landing screen to sign in. Otherwise the vendor is added to or removed
     * from the favourites, and the banner shows once the server agrees.
     */
    override fun onBookmarkClicked() {
        // Without a loaded profile there is no id to send, so the tap does nothing, even for
        // guests.
        val id = profile.value?.id ?: return
        if (!sharedPrefs.isLoginDataExist()) {
            navigateToLanding.value = Unit
            return
        }
        if (favouriteInFlight) return
        favouriteInFlight = true
        // A favourite of null, as before any profile has loaded, counts as not favourited, so the
        // call adds the vendor.
        val add = favourite.value != true
        val call = if (add) businessProfileRepository.postFavouriteVendorProfile(id)
        else businessProfileRepository.deleteFavouriteVendorProfile(id)
        // The chosen direction travels with the callback, so the response is applied as an add or
        // a removal even if favourite changes meanwhile.
        call.observeForever { onFavouriteResponse(it, add) }
    }

    private fun onFavouriteResponse(response: Resource<SuccessResponse>?, added: Boolean) {
        loading.value = response?.status == Resource.Status.LOADING
        // The flag is cleared on success, on error and on a null response, so a failed request
        // does not block later taps.
        if (response?.status != Resource.Status.LOADING) favouriteInFlight = false
        when (response?.status) {
            Resource.Status.SUCCESS -> {
                // The loaded profile object is updated in place, without re-emitting profile, so
                // the mappers keep their last values.
                profile.value?.is_favourite = added
                favourite.value = added
                // After a removal this emits false, so the banner appears only when a vendor is
                // added.
                successFavouriteBanner.value = added
            }
            Resource.Status.ERROR -> error.value = response.resourceError
            else -> {}
        }
    }

    override fun onShareClicked() {
        // Nothing is emitted when the profile has no share message.
        profile.value?.share_profile?.message?.let { navigateToShare.value = it }
    }

    override fun onRatingsClicked() {
        // Ratings, reviews and the reviews "view all" action all lead to the same reviews screen.
        navigateToReviews.value = Unit
    }

    override fun onReviewsClicked() {
        navigateToReviews.value = Unit
    }

    override fun onReviewsViewAllClicked() {
        navigateToReviews.value = Unit
    }

    override fun onServiceViewAllClicked() {
        navigateToService.value = Unit
    }

    override fun onPhotosViewAllClicked() {
        navigateToPhotos.value = Unit
    }

    override fun getIsChampions(): LiveData<Boolean> = isChampions
    override fun getBusinessProfile(): LiveData<BusinessProfile> = profile
    override fun getProfileImage(): LiveData<String> = profileImage
    override fun getProfileName(): LiveData<String> = profileName
    override fun getCampaignTitle(): LiveData<String> = campaignTitle
    override fun getCampaignDescription(): LiveData<String> = campaignDescription
    override fun getShowCampaign(): LiveData<Boolean> = showCampaign
    override fun getShowCampaignDescription(): LiveData<Boolean> = showCampaignDescription
    override fun getProfileRating(): LiveData<Int> = profileRating
    override fun getProfileReviewNumber(): LiveData<Int> = profileReviewNumber
    override fun getVendorIsUnavailable(): LiveData<Boolean> = vendorIsUnavailable
    override fun getSuccessFavouriteBanner(): LiveData<Boolean> = successFavouriteBanner
    override fun getAverageRating(): LiveData<String> = averageRating
    override fun getBusinessAbout(): LiveData<String> = businessAbout
    override fun getMoreServiceTypeCount(): LiveData<Int> = moreServiceTypeCount
    override fun getShowMoreServiceTypeCount(): LiveData<Boolean> = showMoreServiceTypeCount
    override fun getSimilarTopVendors(): LiveData<List<SimilarVendorProfileModel>> = similarTopVendors
    override fun getLoading(): LiveData<Boolean> = loading
    override fun getError(): LiveData<ResourceError> = error
    override fun getFavourite(): LiveData<Boolean> = favourite
    override fun getNavigateToLanding(): LiveData<Unit> = navigateToLanding
    override fun getNavigateToShare(): LiveData<String> = navigateToShare
    override fun getNavigateToVendorDirectory(): LiveData<Unit> = navigateToVendorDirectory
    override fun getNavigateToReviews(): LiveData<Unit> = navigateToReviews
    override fun getNavigateToPhotos(): LiveData<Unit> = navigateToPhotos
    override fun getNavigateToService(): LiveData<Unit> = navigateToService
}
