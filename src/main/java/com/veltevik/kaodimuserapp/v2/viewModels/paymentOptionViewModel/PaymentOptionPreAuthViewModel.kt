/*
 * Declares the pre-auth step: getPreAuth starts it, and results arrive on response, error,
 * processing error and completion streams. getPreAuthResponse returns a PreAuthPayment directly,
 * possibly null, instead of through LiveData.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.paymentOptionViewModel

import androidx.lifecycle.LiveData
import com.veltevik.kaodimuserapp.models.PreAuthBody
import com.veltevik.kaodimuserapp.models.PreAuthPayment
import com.veltevik.kaodimuserapp.v2.network.api.ResourceError

interface PaymentOptionPreAuthViewModel {
    fun getPreAuthResponse(): PreAuthPayment?
    fun getPreAuth(preAuth: PreAuthBody = PreAuthBody())
    fun observePreAuthError(): LiveData<ResourceError>
    fun observePreAuthResponse(): LiveData<PreAuthPayment?>
    fun observePreAuthProcessingError(): LiveData<Int>
    fun startCheckOutForGrabPay(): LiveData<Triple<String, String, String>>
    fun getPreAuthCompleted(): LiveData<Boolean>
}
