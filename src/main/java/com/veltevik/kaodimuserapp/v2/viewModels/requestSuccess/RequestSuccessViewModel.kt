/*
 * Feeds the request success screen from three repositories, which are set after construction
 * through the init methods; each load returns quietly when its repository is not set. Every load
 * goes through onDone, which waits past LOADING, detaches after the first final result and then
 * hands that result to a small mapper. Each mapper writes a value on both success and failure, so
 * a failure shows as an empty list, no prompt or no referral.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.requestSuccess

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.veltevik.kaodimuserapp.models.ServiceTypeCramer
import com.veltevik.kaodimuserapp.v2.data.model.ReferralCampaign
import com.veltevik.kaodimuserapp.v2.network.api.Resource
import com.veltevik.kaodimuserapp.v2.repositories.cramerRepository.CramerRepository
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.repositories.settingsRepository.SettingsRepository
import com.veltevik.kaodimuserapp.v2.repositories.userRepository.UserRepository
import com.veltevik.kaodimuserapp.v2.viewModels.base.BaseVeltevikViewModel

/**
 * What the success screen offers after a request: other services to book, a prompt to turn on
 * request notifications while they are off, and the invite campaign.
 */
class RequestSuccessViewModel(dictionaryRepository: DictionaryRepository) : BaseVeltevikViewModel(dictionaryRepository) {

    private var cramerRepository: CramerRepository? = null
    private var settingsRepository: SettingsRepository? = null
    private var userRepository: UserRepository? = null

    val recommendations = MutableLiveData<ArrayList<ServiceTypeCramer>>()
    val enableNotifications = MutableLiveData<Boolean>()
    private val referral = MutableLiveData<ReferralCampaign>()
    private val navigateToInviteAndEarn = MutableLiveData<Unit>()

    fun initCramerRepository(cramerRepository: CramerRepository) {
        this.cramerRepository = cramerRepository
    }

    fun initSettingsRepository(settingsRepository: SettingsRepository) {
        this.settingsRepository = settingsRepository
    }

    fun initUserRepository(userRepository: UserRepository) {
        this.userRepository = userRepository
    }

    fun observeReferral(): LiveData<ReferralCampaign> = referral

    fun observeNavigateToInviteAndEarn(): LiveData<Unit> = navigateToInviteAndEarn

    fun onReferralClicked() {
        navigateToInviteAndEarn.value = Unit
    }

    /** No recommendations (or a failed call) gives an empty list. */
    fun getRecommendationsFromAPI(width: Int, height: Int, cramerToken: String) {
        val repository = cramerRepository ?: return
        onDone(repository.getCramerRecommendations(width, height, cramerToken)) { resource ->
            recommendations.value = resource.data?.service_types ?: arrayListOf()
        }
    }

    /** The prompt shows while the user gets no push when a vendor accepts a request. */
    fun getNotificationFromAPI() {
        val repository = settingsRepository ?: return
        onDone(repository.getNotificationSettings()) { resource ->
            val settings = resource.data
            // Shows the prompt only on a successful answer whose push_request_accepted is false.
            // An error or missing settings gives false.
            enableNotifications.value = resource.status == Resource.Status.SUCCESS && settings != null && !settings.push_request_accepted
        }
    }

    /** The campaign when there is one; null hides the cell. */
    fun getReferralFromAPI() {
        val repository = userRepository ?: return
        onDone(repository.getReferral()) { resource ->
            val data = resource.data
            // A null or empty title gives null. Otherwise a missing description or button text
            // becomes "". The !! holds because a non-empty title means data is non-null.
            referral.value = if (data?.ref_title.isNullOrEmpty()) null
            else ReferralCampaign(data!!.ref_title, data.ref_description ?: "", data.ref_button_title ?: "")
        }
    }

    /**
     * An object, not a lambda, so that this refers to the observer passed to removeObserver. A
     * null or LOADING value keeps the observer attached, and the first other value detaches it, so
     * each call delivers one result.
     */
    private fun <T> onDone(call: LiveData<Resource<T>>, onResult: (Resource<T>) -> Unit) {
        call.observeForever(object : Observer<Resource<T>> {
            override fun onChanged(resource: Resource<T>?) {
                if (resource == null || resource.status == Resource.Status.LOADING) return
                call.removeObserver(this)
                onResult(resource)
            }
        })
    }
}
