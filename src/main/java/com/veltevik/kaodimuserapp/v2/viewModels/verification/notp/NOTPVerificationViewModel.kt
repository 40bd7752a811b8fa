/*
 * Extends VerificationViewModel with an SMS code action and two String streams: one for requesting
 * NOTP and one for moving to OTP verification.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.verification.notp

import androidx.lifecycle.LiveData
import com.veltevik.kaodimuserapp.v2.viewModels.verification.VerificationViewModel

interface NOTPVerificationViewModel : VerificationViewModel {

    fun onSMSCodeClicked()
    fun observeRequestNOTP(): LiveData<String>
    fun navigateToOTPVerification(): LiveData<String>

}
