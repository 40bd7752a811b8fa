package com.veltevik.kaodimuserapp.v2.viewModels.verification.otp

import androidx.lifecycle.LiveData
import com.veltevik.kaodimuserapp.v2.viewModels.verification.VerificationViewModel

/**
 * Adds sending the code, by SMS or by call, to VerificationViewModel. Each code sent starts the
 * SMS listener and the resend countdown.
 */
interface OTPVerificationViewModel : VerificationViewModel {
    fun observeStartOTPListener(): LiveData<Boolean>
    fun observeStartCountdownTimer(): LiveData<Boolean>
    fun onResendCodeViaSMSClicked()
    fun onResendCodeViaCallClicked()
}
