/*
 * The repositories and the login flag are set through the init methods after construction. A call
 * whose repository was never set is skipped silently. updateView starts the home request and, for
 * a logged-in user, the rebookable vendors and the token-then-recommendations chain. Every answer
 * passes through onSuccess, so only successful bodies change a section. The location fields are
 * set from the screen and simply held here.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.dashboard.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.veltevik.kaodimuserapp.models.Announcement
import com.veltevik.kaodimuserapp.models.BusinessProfile
import com.veltevik.kaodimuserapp.models.HomeActionableRequest
import com.veltevik.kaodimuserapp.models.ListItem
import com.veltevik.kaodimuserapp.models.ServiceTypeCramer
import com.veltevik.kaodimuserapp.models.ServiceTypeGroup
import com.veltevik.kaodimuserapp.v2.configs.SessionConfig
import com.veltevik.kaodimuserapp.v2.data.dataModels.HomeResponse
import com.veltevik.kaodimuserapp.v2.data.model.BenefitGroup
import com.veltevik.kaodimuserapp.v2.data.model.ReferralCampaign
import com.veltevik.kaodimuserapp.v2.data.model.SavedLocation
import com.veltevik.kaodimuserapp.v2.network.api.Resource
import com.veltevik.kaodimuserapp.v2.repositories.LocationRepository.LocationRepository
import com.veltevik.kaodimuserapp.v2.repositories.businessProfileRepository.BusinessProfileRepository
import com.veltevik.kaodimuserapp.v2.repositories.cramerRepository.CramerRepository
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.repositories.serviceTypeRepository.ServiceTypeRepository
import com.veltevik.kaodimuserapp.v2.repositories.userRepository.UserRepository
import com.veltevik.kaodimuserapp.v2.viewModels.base.BaseVeltevikViewModel

/**
 * Feeds the home screen: one home request fills the service groups, promotions, invite card, safe
 * vendors and review cards; a logged-in user also gets rebookable vendors and recommendations.
 * Each section is emitted on its own LiveData, and an empty list removes that section's card.
 */
class HomeViewModel(dictionaryRepository: DictionaryRepository) : BaseVeltevikViewModel(dictionaryRepository) {

    /**
     * Set by initCramerRepository and used only after a recommendation token has arrived.
     */
    private var cramerRepository: CramerRepository? = null
    private var serviceTypeRepository: ServiceTypeRepository? = null
    private var userRepository: UserRepository? = null
    private var businessProfileRepository: BusinessProfileRepository? = null
    private var locationRepository: LocationRepository? = null
    /**
     * Read by updateView to decide whether to load or clear the logged-in sections; it is false
     * until initLogin is called.
     */
    private var isLogin = false

    private val recommendations = MutableLiveData<List<ServiceTypeCramer>>()
    private val promotions = MutableLiveData<List<Announcement>>()
    private val inviteAndEarn = MutableLiveData<ReferralCampaign>()
    private val serviceTypeGroups = MutableLiveData<List<ListItem<*>>>()
    private val homeActionableRequests = MutableLiveData<List<HomeActionableRequest>>()
    private val rebookableVendors = MutableLiveData<List<BusinessProfile>>()
    private val safeVendors = MutableLiveData<List<HomeResponse.HomeVendor>>()
    private val preferredLocation = MutableLiveData<SavedLocation>()
    /**
     * Plain state held for the screen; no request in this class reads these three location fields.
     */
    private val label = MutableLiveData<String>()
    private val isHighrise = MutableLiveData<Boolean>()
    private val isLocationAutoComplete = MutableLiveData<Boolean>()

    /**
     * The super groups of the last home response, handed to the service group screen.
     */
    private var storedServiceTypeGroups = ArrayList<ServiceTypeGroup>()

    fun initCramerRepository(cramerRepository: CramerRepository) {
        this.cramerRepository = cramerRepository
    }

    fun initServiceTypeRepository(serviceTypeRepository: ServiceTypeRepository) {
        this.serviceTypeRepository = serviceTypeRepository
    }

    fun initUserRepository(userRepository: UserRepository) {
        this.userRepository = userRepository
    }

    fun initBusinessProfileRepository(businessProfileRepository: BusinessProfileRepository) {
        this.businessProfileRepository = businessProfileRepository
    }

    fun initLocationRepository(locationRepository: LocationRepository) {
        this.locationRepository = locationRepository
    }

    fun initLogin(isLogin: Boolean) {
        this.isLogin = isLogin
    }

    fun getRecommendations(): LiveData<List<ServiceTypeCramer>> = recommendations
    fun getPromotions(): LiveData<List<Announcement>> = promotions
    fun getInviteAndEarn(): LiveData<ReferralCampaign> = inviteAndEarn
    fun getServiceTypeGroups(): LiveData<List<ListItem<*>>> = serviceTypeGroups
    fun getHomeActionableRequests(): LiveData<List<HomeActionableRequest>> = homeActionableRequests
    fun getRebookableVendorModel(): LiveData<List<BusinessProfile>> = rebookableVendors
    fun getSafeVendorModel(): LiveData<List<HomeResponse.HomeVendor>> = safeVendors
    fun getPreferredLocationResponse(): LiveData<SavedLocation> = preferredLocation
    fun getLabel(): LiveData<String> = label
    fun getIsHighrise(): LiveData<Boolean> = isHighrise
    fun getIsLocationAutoComplete(): LiveData<Boolean> = isLocationAutoComplete
    fun getStoredServiceTypeGroups(): ArrayList<ServiceTypeGroup> = storedServiceTypeGroups

    fun setLabel(label: String) {
        this.label.value = label
    }

    fun setIsHighrise(isHighrise: Boolean) {
        this.isHighrise.value = isHighrise
        // Setting highrise also resets autocomplete to false.
        isLocationAutoComplete.value = false
    }

    fun setIsAutoCompleteLocation(isAutoComplete: Boolean) {
        isLocationAutoComplete.value = isAutoComplete
    }

    /**
     * Loads every section again. Logged-out users get no rebookable vendors or recommendations, so
     * those two cards are removed.
     */
    fun updateView() {
        // The home answer passes through onSuccess, so a loading or error state leaves every home
        // section as it was.
        serviceTypeRepository?.getHome()?.observeForever { onSuccess(it) { home -> setHome(home) } }
        if (isLogin) {
            // The arguments are passed as they stand, and a successful response's
            // business_profiles replace the rebookable list.
            businessProfileRepository?.getPreviousBookedVendors(1, 10, true, null, null)?.observeForever {
                onSuccess(it) { response -> rebookableVendors.value = response.business_profiles }
            }
            getRecommendationsFromAPI()
        } else {
            // Empty lists make the screen drop both cards.
            rebookableVendors.value = emptyList()
            recommendations.value = emptyList()
        }
    }

    fun getPreferredLocation() {
        // Only a successful location is emitted; other states are ignored.
        locationRepository?.getPrefferedLocation()?.observeForever {
            onSuccess(it) { location -> preferredLocation.value = location }
        }
    }

    // The recommendation service needs its own token, which is kept in the session for the other
    // screens that list recommendations.
    private fun getRecommendationsFromAPI() {
        userRepository?.getRecommendationToken()?.observeForever {
            onSuccess(it) { tokenResponse ->
                SessionConfig.cramerAuthToken = tokenResponse.token
                // Recommendations are requested only after the token arrives, so a failed token
                // request leaves them unchanged. A null service_types is emitted as an empty list,
                // which removes the card.
                cramerRepository?.getCramerRecommendations(150, 150, tokenResponse.token)?.observeForever { result ->
                    onSuccess(result) { data -> recommendations.value = data.service_types.orEmpty() }
                }
            }
        }
    }

    private fun setHome(home: HomeResponse) {
        // Replaced on every successful home response; a null list is stored as an empty one.
        storedServiceTypeGroups = ArrayList(home.service_type_groups.orEmpty())
        val groups = mutableListOf<ListItem<*>>()
        // The service groups come first, then one benefit group when benefits exist. For example,
        // five groups plus benefits give six items.
        groups.addAll(storedServiceTypeGroups)
        if (!home.benefits.isNullOrEmpty()) {
            groups.add(BenefitGroup(home.benefits.toMutableList()))
        }
        serviceTypeGroups.value = groups
        promotions.value = home.promotions.orEmpty()
        // A missing campaign is emitted as EMPTY_REFERRAL_CAMPAIGN rather than null.
        inviteAndEarn.value = home.referral_campaign ?: ReferralCampaign.EMPTY_REFERRAL_CAMPAIGN
        safeVendors.value = home.covid_certified_vendors.orEmpty()
        // Requests without resource_info are dropped.
        homeActionableRequests.value = home.actionable_requests.orEmpty().filter { it.resource_info != null }
    }

    // Loading and error states leave the section as it is; only a successful body is passed on.
    private fun <T> onSuccess(resource: Resource<T>?, block: (T) -> Unit) {
        // The resource may be null, and a SUCCESS with null data also does nothing.
        if (resource?.status == Resource.Status.SUCCESS) {
            resource.data?.let(block)
        }
    }
}
