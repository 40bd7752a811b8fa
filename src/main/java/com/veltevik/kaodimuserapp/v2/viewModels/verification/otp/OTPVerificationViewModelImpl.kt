/*
 * Sends a verification code by SMS or by call, then tells the screen to start the SMS listener and
 * the resend countdown once a code has gone out. checkRequestStatus either sends or skips the
 * send, and both resend actions go through sendCode with the event prefixed by "resend_". A map in
 * the companion object is shared by every instance in the process and records when a code was last
 * sent for each number and event. Any screen can write to it through the public onCodeSent.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.verification.otp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.veltevik.kaodimuserapp.v2.network.api.Resource
import com.veltevik.kaodimuserapp.v2.repositories.authRepository.AuthRepository
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.repositories.userRepository.UserRepository
import com.veltevik.kaodimuserapp.v2.viewModels.base.observeResult
import com.veltevik.kaodimuserapp.v2.viewModels.verification.BaseVerificationViewModelImpl

/**
 * Verification with a code sent by SMS (or read out by a call). A code sent for the same number
 * and event within the last 30 seconds, e.g. by the screen before, is not sent again.
 */
class OTPVerificationViewModelImpl(
    dictionaryRepository: DictionaryRepository,
    userRepository: UserRepository,
    authRepository: AuthRepository,
    otpEventType: String,
    deviceId: String,
    countryCode: String,
    mobileNumber: String
) : BaseVerificationViewModelImpl(dictionaryRepository, userRepository, authRepository, otpEventType,
    deviceId, countryCode, mobileNumber, "otp"), OTPVerificationViewModel {

    private val startOTPListener = MutableLiveData<Boolean>()
    private val startCountdownTimer = MutableLiveData<Boolean>()

    override fun observeStartOTPListener(): LiveData<Boolean> = startOTPListener
    override fun observeStartCountdownTimer(): LiveData<Boolean> = startCountdownTimer

    override fun checkRequestStatus() {
        otpErrorLiveData.value = ""
        // Example: a login code sent 12 seconds ago gives 12000 < 30000, so no new code is sent
        // and the listener and countdown start at once.
        if (wasCodeSentRecently(phoneNumber, otpEventType)) {
            onCodeSent()
        } else {
            sendCode(otpEventType, false)
        }
    }

    override fun onResendCodeViaSMSClicked() = sendCode(RESEND_PREFIX + otpEventType, false)

    override fun onResendCodeViaCallClicked() = sendCode(RESEND_PREFIX + otpEventType, true)

    private fun sendCode(event: String, byCall: Boolean) {
        loading.value = true
        val call = if (byCall) authRepository.generateOTPViaPhone(event, deviceId, phoneNumber)
        else authRepository.generateOTPViaSMS(event, deviceId, phoneNumber)
        // The loading flag is cleared on success and on failure alike. Only success records the
        // send and starts the listener and countdown.
        call.observeResult { resource ->
            loading.value = false
            if (resource.status == Resource.Status.SUCCESS) {
                onCodeSent(phoneNumber, otpEventType)
                onCodeSent()
            } else {
                error.value = resource.resourceError
            }
        }
    }

    private fun onCodeSent() {
        startOTPListener.value = true
        startCountdownTimer.value = true
    }

    companion object {
        private const val RESEND_PREFIX = "resend_"
        private const val RESEND_AFTER_MILLIS = 30_000L
        private val codesSent = HashMap<String, Long>()

        /**
         * Example: "+60 12-345" with "resend_login" gives "6012345|login", so neither the number's
         * formatting nor the resend prefix makes a separate entry.
         */
        private fun key(phone: String, event: String) =
            phone.filter { it.isDigit() } + "|" + event.removePrefix(RESEND_PREFIX)

        /** Records that a code for the event went to the number, wherever it was sent from. */
        fun onCodeSent(phone: String, event: String) {
            synchronized(codesSent) { codesSent[key(phone, event)] = System.currentTimeMillis() }
        }

        private fun wasCodeSentRecently(phone: String, event: String): Boolean {
            // An unknown key returns false at once. Otherwise a send counts as recent for under
            // 30000 ms.
            val sentAt = synchronized(codesSent) { codesSent[key(phone, event)] } ?: return false
            return System.currentTimeMillis() - sentAt < RESEND_AFTER_MILLIS
        }
    }
}
