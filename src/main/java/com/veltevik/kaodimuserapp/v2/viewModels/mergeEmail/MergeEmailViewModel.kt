/*
 * Resolves a clash between the account email and the Facebook email. The caller injects the
 * repository, both emails, the mobile number and the verify flag through the init methods; missing
 * strings become empty. Picking either email enables Continue. Continue with NEW saves the email
 * and proceeds on success, OLD proceeds at once, and no pick does nothing. Proceeding either sends
 * the mobile number to phone verification or refetches the user and emits it for navigation.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.mergeEmail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.veltevik.kaodimuserapp.models.User
import com.veltevik.kaodimuserapp.v2.network.api.Resource
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.repositories.userRepository.UserRepository
import com.veltevik.kaodimuserapp.v2.viewModels.base.BaseVeltevikViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.base.observeResult

/**
 * The signed-in account's email differs from the Facebook one: the user keeps the old email or
 * takes the new one, then verifies the phone if the account still needs it.
 */
class MergeEmailViewModel(dictionaryRepository: DictionaryRepository) :
    BaseVeltevikViewModel(dictionaryRepository) {

    enum class SelectedEmail { OLD, NEW }

    private var userRepository: UserRepository? = null
    private var mobileNumber: String = ""
    private var needsVerifyPhone = false

    var oldEmail: String = ""
        private set
    var newEmail: String = ""
        private set

    private val selectedEmail = MutableLiveData<SelectedEmail>()
    /**
     * Starts false, so Continue is disabled before any choice.
     */
    private val isContinueButtonEnabled = MutableLiveData<Boolean>(false)

    val isLoading = MutableLiveData<Boolean>()
    val navigateAfterMobileVerified = MutableLiveData<User>()
    val navigateToOTPCollectPhoneNumberActivity = MutableLiveData<String>()

    fun getSelectedEmail(): LiveData<SelectedEmail> = selectedEmail
    fun getIsContinueButtonEnabled(): LiveData<Boolean> = isContinueButtonEnabled

    fun initUserRepository(userRepository: UserRepository) {
        this.userRepository = userRepository
    }

    fun initNewEmail(email: String?) {
        newEmail = email ?: ""
    }

    fun initOldEmail(email: String?) {
        oldEmail = email ?: ""
    }

    fun initMobileNumber(mobileNumber: String?) {
        this.mobileNumber = mobileNumber ?: ""
    }

    fun initNeedsVerifyPhone(needsVerifyPhone: Boolean) {
        this.needsVerifyPhone = needsVerifyPhone
    }

    /** Nothing is chosen at first, so Continue waits for a choice. */
    fun onCreateView() {
        isContinueButtonEnabled.value = selectedEmail.value != null
    }

    fun onOldEmailClicked() = select(SelectedEmail.OLD)

    fun onNewEmailClicked() = select(SelectedEmail.NEW)

    private fun select(email: SelectedEmail) {
        selectedEmail.value = email
        // Always true here, because either choice is enough to continue.
        isContinueButtonEnabled.value = true
    }

    /** The new email is saved on the account; keeping the old one needs no call. */
    fun onContinueClicked() {
        // Without an injected repository, Continue does nothing.
        val repository = userRepository ?: return
        if (selectedEmail.value == SelectedEmail.NEW) {
            isLoading.value = true
            // Only the email field is sent. A result other than success clears loading and leaves
            // the choice in place, so Continue can be pressed again.
            repository.updateUser(hashMapOf<String, Any>("email" to newEmail)).observeResult { resource ->
                if (resource.status == Resource.Status.SUCCESS) proceed(repository) else isLoading.value = false
            }
        } else if (selectedEmail.value == SelectedEmail.OLD) {
            proceed(repository)
        }
    }

    private fun proceed(repository: UserRepository) {
        // Verification comes first and needs no call. Loading is cleared here because the NEW path
        // had set it.
        if (needsVerifyPhone) {
            isLoading.value = false
            navigateToOTPCollectPhoneNumberActivity.value = mobileNumber
            return
        }
        isLoading.value = true
        // Loading ends on any result, but navigation happens only when the refetched user has
        // data.
        repository.getUser().observeResult { resource ->
            isLoading.value = false
            resource.data?.let { navigateAfterMobileVerified.value = it }
        }
    }
}
