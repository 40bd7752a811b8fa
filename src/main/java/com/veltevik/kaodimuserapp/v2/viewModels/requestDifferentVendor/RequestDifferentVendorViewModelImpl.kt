/*
 * Lets the user pick a reason and submit a vendor change for one request. onCreateView loads the
 * reason list. onReasonSelected stores the choice and decides whether Continue is enabled.
 * onSubmitClicked sends the choice through one of two repository calls, chosen by isSwitchVendor,
 * and reports success through finishSubmissionLiveData. The Continue flag also guards against
 * sending the same submission twice.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.requestDifferentVendor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.veltevik.kaodimuserapp.models.KeyMessage
import com.veltevik.kaodimuserapp.models.Reasons
import com.veltevik.kaodimuserapp.v2.network.api.Resource
import com.veltevik.kaodimuserapp.v2.network.api.ResourceError
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.repositories.serviceRequestRepository.ServiceRequestRepository
import com.veltevik.kaodimuserapp.v2.viewModels.base.BaseVeltevikViewModel

/**
 * Asks for a different vendor on a request, for one of the server's reasons: a new vendor found
 * by the server, or (when switching) the given match's vendor in place of the booked one.
 */
class RequestDifferentVendorViewModelImpl(
    dictionaryRepository: DictionaryRepository,
    private val serviceRequestRepository: ServiceRequestRepository,
    private val serviceRequestId: String,
    private val serviceMatchId: String,
    private val isSwitchVendor: Boolean
) : BaseVeltevikViewModel(dictionaryRepository), RequestDifferentVendorViewModel {

    private val errorLiveData = MutableLiveData<ResourceError>()
    private val reasonsLiveData = MutableLiveData<Reasons>()
    private val finishSubmissionLiveData = MutableLiveData<Unit>()
    /**
     * Starts false, so nothing can be submitted before a reason is chosen.
     */
    private val continueButtonEnabledLiveData = MutableLiveData<Boolean>(false)
    /**
     * Last reason picked, kept even when incomplete. The Continue flag decides whether it may be
     * sent.
     */
    private var reason: KeyMessage? = null

    override fun onCreateView() {
        serviceRequestRepository.getChangeVendorReasons().observeForever { response ->
            when (response?.status) {
                Resource.Status.SUCCESS -> response.data?.let { reasonsLiveData.value = it }
                Resource.Status.ERROR -> errorLiveData.value = response.resourceError
                else -> {}
            }
        }
    }

    override fun onReasonSelected(model: KeyMessage) {
        reason = model
        // Both key and message must be non-blank. Example: a reason with a key but a blank message
        // disables Continue.
        continueButtonEnabledLiveData.value = !model.key.isNullOrBlank() && !model.message.isNullOrBlank()
    }

    override fun onSubmitClicked() {
        val chosen = reason ?: return
        if (continueButtonEnabledLiveData.value != true) return
        // Clearing the flag before the call makes a second tap return early while the first is in
        // flight. It is set back only on ERROR, so after a success it stays off.
        continueButtonEnabledLiveData.value = false
        val call = if (isSwitchVendor) {
            // serviceMatchId is sent only on the switch path.
            serviceRequestRepository.switchVendor(serviceRequestId, chosen.key, chosen.message, serviceMatchId)
        } else {
            serviceRequestRepository.changeVendor(serviceRequestId, chosen.key, chosen.message)
        }
        call.observeForever { response ->
            when (response?.status) {
                Resource.Status.SUCCESS -> finishSubmissionLiveData.value = Unit
                Resource.Status.ERROR -> {
                    // Re-enabling lets the user retry with the same reason.
                    continueButtonEnabledLiveData.value = true
                    errorLiveData.value = response.resourceError
                }
                else -> {}
            }
        }
    }

    override fun observeError(): LiveData<ResourceError> = errorLiveData

    override fun observeReasons(): LiveData<Reasons> = reasonsLiveData

    override fun observeFinishSubmission(): LiveData<Unit> = finishSubmissionLiveData

    override fun observeContinueButtonEnabled(): LiveData<Boolean> = continueButtonEnabledLiveData
}
