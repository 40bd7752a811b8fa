/*
 * Declares the contract for a cancel-request screen. The view calls onCreateView, observes
 * reasons, continue-button state, errors and a finish event, and reports the chosen reason and the
 * submit click back.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.cancelRequest

import androidx.lifecycle.LiveData
import com.veltevik.kaodimuserapp.models.KeyMessageCancelReason
import com.veltevik.kaodimuserapp.models.Reasons
import com.veltevik.kaodimuserapp.v2.network.api.ResourceError
import com.veltevik.kaodimuserapp.v2.viewModels.base.VeltevikViewModel

interface CancelRequestViewModel : VeltevikViewModel {

    fun onCreateView()

    fun observeReasons(): LiveData<Reasons?>

    fun observeContinueButtonEnabled(): LiveData<Boolean?>

    fun observeError(): LiveData<ResourceError?>

    fun observeFinishSubmission(): LiveData<Unit?>

    /**
     * The reason is nullable, so a caller may report that no reason is selected.
     */
    fun onReasonSelected(model: KeyMessageCancelReason?)

    fun onSubmitClicked()
}
