/*
 * Declares what the request-different-vendor screen's view model offers its view. onCreateView
 * starts it, and the view reports the selected reason and the submit tap. The view observes the
 * reasons, errors, whether continue is enabled, and when submission finishes.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.requestDifferentVendor

import androidx.lifecycle.LiveData

import com.veltevik.kaodimuserapp.models.KeyMessage
import com.veltevik.kaodimuserapp.models.Reasons
import com.veltevik.kaodimuserapp.v2.network.api.ResourceError
import com.veltevik.kaodimuserapp.v2.viewModels.base.VeltevikViewModel

import kotlin.Unit

interface RequestDifferentVendorViewModel : VeltevikViewModel {

    fun onCreateView()

    fun onReasonSelected(model: KeyMessage)

    fun onSubmitClicked()

    fun observeError(): LiveData<ResourceError>

    fun observeReasons(): LiveData<Reasons>

    fun observeFinishSubmission(): LiveData<Unit>

    fun observeContinueButtonEnabled(): LiveData<Boolean>
}
