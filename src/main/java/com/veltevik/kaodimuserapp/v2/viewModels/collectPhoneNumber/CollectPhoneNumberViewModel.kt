/*
 * Declares what a phone-number collection screen can call and observe: two check methods that take
 * a raw string, and four Unit-valued LiveData streams that signal one-off events.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.collectPhoneNumber

import androidx.lifecycle.LiveData
import com.veltevik.kaodimuserapp.v2.viewModels.base.VeltevikViewModel

interface CollectPhoneNumberViewModel : VeltevikViewModel {
    fun observeHideProgress(): LiveData<Unit>
    fun observeGoToVerifyPhone(): LiveData<Unit>
    fun observePhoneNumberTaken(): LiveData<Unit>
    fun observeNavigateToInviteAndEarn(): LiveData<Unit>
    fun checkInPhoneNumber(mobileNumber: String)
    fun checkInEmail(email: String)
}
