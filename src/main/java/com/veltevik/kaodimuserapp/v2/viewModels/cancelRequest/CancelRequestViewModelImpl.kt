/*
 * Loads the cancel reasons when the view is created and keeps the reason the user picks. It then
 * sends the cancellation for the request id given at construction. The continue button follows
 * isValid on each pick. It is turned off while a cancel is in flight and turned back on only if
 * the server fails. Errors from both the reasons call and the cancel call go to the same LiveData.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.cancelRequest

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.veltevik.kaodimuserapp.models.KeyMessageCancelReason
import com.veltevik.kaodimuserapp.models.Reasons
import com.veltevik.kaodimuserapp.v2.network.api.Resource
import com.veltevik.kaodimuserapp.v2.network.api.ResourceError
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.repositories.serviceRequestRepository.ServiceRequestRepository
import com.veltevik.kaodimuserapp.v2.viewModels.base.BaseVeltevikViewModel

/**
 * Cancels one request for a reason: the server's reasons are listed, and cancelling is possible
 * only once a reason with both a key and a message (typed, for a free-text reason) is chosen.
 */
class CancelRequestViewModelImpl(
    dictionaryRepository: DictionaryRepository,
    private val serviceRequestRepository: ServiceRequestRepository,
    private val serviceRequestId: String
) : BaseVeltevikViewModel(dictionaryRepository), CancelRequestViewModel {

    private val reasonsLiveData = MutableLiveData<Reasons?>()
    /**
     * Starts false, so the button is off before any reason is picked.
     */
    private val continueButtonEnabledLiveData = MutableLiveData<Boolean?>(false)
    private val errorLiveData = MutableLiveData<ResourceError?>()
    private val finishSubmissionLiveData = MutableLiveData<Unit?>()
    /**
     * The last picked reason, null until the user picks one. onSubmitClicked reads it here rather
     * than taking it as a parameter.
     */
    private var reason: KeyMessageCancelReason? = null

    override fun onCreateView() {
        // LOADING and null responses leave the screen unchanged.
        serviceRequestRepository.getCancelRequestReasons().observeForever { response ->
            when (response?.status) {
                Resource.Status.SUCCESS -> reasonsLiveData.value = response.data
                Resource.Status.ERROR -> errorLiveData.value = response.resourceError
                else -> {}
            }
        }
    }

    override fun observeReasons(): LiveData<Reasons?> = reasonsLiveData

    override fun observeContinueButtonEnabled(): LiveData<Boolean?> = continueButtonEnabledLiveData

    override fun observeError(): LiveData<ResourceError?> = errorLiveData

    override fun observeFinishSubmission(): LiveData<Unit?> = finishSubmissionLiveData

    override fun onReasonSelected(model: KeyMessageCancelReason?) {
        reason = model
        // Picking null, or a reason with a blank key or message, turns the button off.
        continueButtonEnabledLiveData.value = isValid(model)
    }

    override fun onSubmitClicked() {
        val chosen = reason
        // Checked again at submit: with no valid pick, the button is only turned off and nothing
        // is sent.
        if (chosen == null || !isValid(chosen)) {
            continueButtonEnabledLiveData.value = false
            return
        }
        // Turned off before the call so that another tap cannot send a second cancel. A successful
        // cancel leaves it off.
        continueButtonEnabledLiveData.value = false
        serviceRequestRepository.cancelJob(serviceRequestId, chosen).observeForever { response ->
            when (response?.status) {
                Resource.Status.SUCCESS -> finishSubmissionLiveData.value = Unit
                Resource.Status.ERROR -> {
                    // Turned back on so the user can try again after a failed cancel.
                    continueButtonEnabledLiveData.value = true
                    errorLiveData.value = response.resourceError
                }
                else -> {}
            }
        }
    }

    /**
     * Both fields must be non-blank. A null model fails, and so does key "other" with message "
     * ".
     */
    private fun isValid(model: KeyMessageCancelReason?): Boolean =
            !model?.cancel_reason_key.isNullOrBlank() && !model?.cancel_reason_message.isNullOrBlank()
}
