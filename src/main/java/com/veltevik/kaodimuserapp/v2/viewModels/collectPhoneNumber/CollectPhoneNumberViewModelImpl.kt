package com.veltevik.kaodimuserapp.v2.viewModels.collectPhoneNumber

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.veltevik.kaodimuserapp.v2.network.api.Resource
import com.veltevik.kaodimuserapp.v2.repositories.authRepository.AuthRepository
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.viewModels.base.BaseVeltevikViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.base.observeResult

/**
 * Before inviting friends, the signed-in account needs a verified phone: an account whose phone
 * is verified goes straight on; otherwise a number is collected, checked to be free (or the
 * account's own), and verified.
 */
class CollectPhoneNumberViewModelImpl(
    dictionaryRepository: DictionaryRepository,
    private val authRepository: AuthRepository
) : BaseVeltevikViewModel(dictionaryRepository), CollectPhoneNumberViewModel {

    private val hideProgress = MutableLiveData<Unit>()
    private val goToVerifyPhone = MutableLiveData<Unit>()
    private val phoneNumberTaken = MutableLiveData<Unit>()
    private val navigateToInviteAndEarn = MutableLiveData<Unit>()
    private var accountEmail: String = ""

    override fun observeHideProgress(): LiveData<Unit> = hideProgress
    override fun observeGoToVerifyPhone(): LiveData<Unit> = goToVerifyPhone
    override fun observePhoneNumberTaken(): LiveData<Unit> = phoneNumberTaken
    override fun observeNavigateToInviteAndEarn(): LiveData<Unit> = navigateToInviteAndEarn

    /** An account whose phone still needs verifying (or that is unknown) gets the form. */
    override fun checkInEmail(email: String) {
        accountEmail = email
        authRepository.checkInUsingEmail(email).observeResult { resource ->
            val checkIn = resource.data
            if (resource.status == Resource.Status.SUCCESS && checkIn != null
                && checkIn.statusCode != 401 && !checkIn.needs_verify_phone) {
                navigateToInviteAndEarn.value = Unit
            } else {
                hideProgress.value = Unit
            }
        }
    }

    /** The number may be verified when no account uses it, or only this account does. */
    override fun checkInPhoneNumber(mobileNumber: String) {
        authRepository.checkInUsingMobile(mobileNumber).observeResult { resource ->
            hideProgress.value = Unit
            val checkIn = resource.data
            when {
                resource.status != Resource.Status.SUCCESS || checkIn == null -> Unit
                checkIn.statusCode == 401 || checkIn.email.equals(accountEmail, ignoreCase = true) ->
                    goToVerifyPhone.value = Unit
                else -> phoneNumberTaken.value = Unit
            }
        }
    }
}
