/*
 * Turns a typed phone number into E.164 form for the session's country, and decides where the code
 * screen goes after a number is entered. Each outcome goes to its own LiveData, which the screen
 * reads through the observe methods. Validation drives the Next button and the validation-error
 * event. checkIn drives the error, resettable fail, code request, login code and unverified
 * sign-in events. validatePhoneNumberFormat and checkIfMobileDisplayable share toE164, so a number
 * is accepted or shown only when the phone number library calls it valid for the session's region.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.otp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.veltevik.kaodimuserapp.v2.configs.SessionConfig
import com.veltevik.kaodimuserapp.v2.network.api.Resource
import com.veltevik.kaodimuserapp.v2.network.api.ResourceError
import com.veltevik.kaodimuserapp.v2.repositories.authRepository.AuthRepository
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.utils.CountryUtils
import com.veltevik.kaodimuserapp.v2.viewModels.base.BaseVeltevikViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.base.observeResult

/**
 * Collects the mobile number a code will be sent to. Unless the flow already checked the account
 * in, the number is checked in first: a number of another account signs that account in by code
 * (or by password when its phone is not verified yet) instead of going on with the flow's event.
 */
class OTPCollectPhoneNumberViewModelImpl(
    dictionaryRepository: DictionaryRepository,
    private val authRepository: AuthRepository,
    private val alreadyCheckIn: Boolean,
    private val existingNumber: String?
) : BaseVeltevikViewModel(dictionaryRepository), OTPCollectPhoneNumberViewModel {

    /**
     * Carries the national digits of a number, without its country code, for the field to show.
     */
    private val setPhoneNumber = MutableLiveData<String>()
    private val otpRequested = MutableLiveData<String>()
    private val loginOTPRequested = MutableLiveData<Unit>()
    /**
     * Set only by a non-Facebook check-in whose account needs its phone verified, and the flag
     * paired with the number is always false here.
     */
    private val proceedToUnverifiedSignIn = MutableLiveData<Pair<String, Boolean>>()
    private val error = MutableLiveData<ResourceError>()
    /**
     * First is validity; second is the E.164 form when valid, else the text exactly as typed.
     */
    private val validInput = MutableLiveData<Pair<Boolean, String>>()
    private val validationError = MutableLiveData<Unit>()
    /**
     * Fires together with error on each failed check-in, or on a successful one that has no body.
     */
    private val resettableFail = MutableLiveData<Unit>()
    /**
     * Starts false so Next stays off until a valid number is typed.
     */
    private val nextButtonEnabled = MutableLiveData<Boolean>(false)

    override fun observeSetPhoneNumber(): LiveData<String> = setPhoneNumber
    override fun observeOTPRequested(): LiveData<String> = otpRequested
    override fun observeLoginOTPRequested(): LiveData<Unit> = loginOTPRequested
    override fun observeProceedToUnverifiedSignIn(): LiveData<Pair<String, Boolean>> = proceedToUnverifiedSignIn
    override fun observeError(): LiveData<ResourceError> = error
    override fun observeValidInput(): LiveData<Pair<Boolean, String>> = validInput
    override fun observeValidationError(): LiveData<Unit> = validationError
    override fun observeResettableFail(): LiveData<Unit> = resettableFail
    override fun observeNextButtonEnabled(): LiveData<Boolean> = nextButtonEnabled

    /** The code screen sends the code for this event. */
    override fun requestOTP(otpEventType: String) {
        otpRequested.value = otpEventType
    }

    /** Emits whether the number is valid, with its E.164 form when it is. */
    override fun validatePhoneNumberFormat(phoneNumber: String) {
        val e164 = toE164(phoneNumber)
        // The E.164 form replaces the typed text only when it exists, so an invalid entry is
        // passed back unchanged for the field to keep.
        validInput.value = Pair(e164 != null, e164 ?: phoneNumber)
        nextButtonEnabled.value = e164 != null
        // An invalid entry raises the validation error only once it holds a digit, so an empty
        // field or one with only letters or symbols stays quiet while a too-short digit string
        // does not.
        if (e164 == null && phoneNumber.any { it.isDigit() }) validationError.value = Unit
    }

    override fun checkIn(mobileNumber: String, deviceId: String, otpEventType: String, isFacebook: Boolean) {
        // A flow that already checked the account in skips the server and goes straight to the
        // code for its own event.
        if (alreadyCheckIn) {
            requestOTP(otpEventType)
            return
        }
        // Next stays off until the answer arrives, so a second check-in cannot start meanwhile;
        // any answer turns it back on.
        nextButtonEnabled.value = false
        authRepository.checkInUsingMobile(mobileNumber).observeResult { resource ->
            nextButtonEnabled.value = true
            val checkIn = resource.data
            when {
                // A failed call, or a success without a body, emits only the error and the
                // resettable fail.
                resource.status != Resource.Status.SUCCESS || checkIn == null -> {
                    error.value = resource.resourceError
                    resettableFail.value = Unit
                }
                // A 401 status code in the check-in body carries on with this flow's own code
                // event; the branches below run only for other codes.
                checkIn.statusCode == 401 -> requestOTP(otpEventType)
                // Order matters here: a Facebook flow never takes the password route, even when
                // the phone needs verifying, and falls through to the login code.
                !isFacebook && checkIn.needs_verify_phone -> proceedToUnverifiedSignIn.value = Pair(mobileNumber, false)
                else -> loginOTPRequested.value = Unit
            }
        }
    }

    /** Shows the given number, else the one the flow started with, when it can be read. */
    override fun checkIfMobileDisplayable(mobileNumber: String) {
        // An empty argument falls back to the starting number, and a missing one to an empty
        // string, which toE164 rejects so nothing is shown.
        val number = mobileNumber.ifEmpty { existingNumber ?: "" }
        val e164 = toE164(number) ?: return
        // The E.164 string carries its own country code, so no default region is needed, and it
        // has already passed validation.
        val parsed = PhoneNumberUtil.getInstance().parse(e164, null)
        setPhoneNumber.value = parsed.nationalNumber.toString()
    }

    private fun toE164(number: String): String? {
        // Blank input is rejected before any parsing.
        if (number.isBlank()) return null
        val util = PhoneNumberUtil.getInstance()
        return try {
            // The region comes from the session's country name, so the same digits can be valid in
            // one session and not in another.
            val region = CountryUtils.getCountryCodeFromCountryName(SessionConfig.getCountryName())
            val parsed = util.parse(number, region)
            // A number that parses but fails isValidNumber gives null, just like one that cannot
            // be parsed.
            if (util.isValidNumber(parsed)) util.format(parsed, PhoneNumberUtil.PhoneNumberFormat.E164) else null
        } catch (e: NumberParseException) {
            null
        }
    }
}
