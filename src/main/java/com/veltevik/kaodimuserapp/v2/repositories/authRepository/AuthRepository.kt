/*
 * Declares the authentication flows, each returning LiveData of a Resource: email and password
 * login, signup, Facebook login, phone format validation, and check-in by email, mobile or
 * Facebook data. It also declares OTP generation by phone or SMS, OTP verification and OTP
 * sign-in. All four OTP methods take the event, device id and phone, and verification and sign-in
 * also take a verification type and code.
 */
package com.veltevik.kaodimuserapp.v2.repositories.authRepository

import androidx.lifecycle.LiveData

import com.veltevik.kaodimuserapp.models.Checkin
import com.veltevik.kaodimuserapp.models.OTPResponse
import com.veltevik.kaodimuserapp.models.PhoneFormatValidation
import com.veltevik.kaodimuserapp.v2.data.model.Auth
import com.veltevik.kaodimuserapp.v2.data.model.NotificationSettings
import com.veltevik.kaodimuserapp.v2.network.api.Resource

interface AuthRepository {
    fun login(email: String, password: String): LiveData<Resource<Auth>>
    /**
     * facebook_token is the only nullable parameter, and every other argument must be supplied.
     */
    fun signUp(email: String, password: String, phone: String, name: String, verificationType: String, code: String, facebook_token: String?, notificationSettings: NotificationSettings): LiveData<Resource<Auth>>
    fun validatePhoneFormat(phoneNumber: String): LiveData<Resource<PhoneFormatValidation>>
    fun facebookLogin(facebookToken: String, phone: String): LiveData<Resource<Auth>>
    fun checkInUsingEmail(email: String): LiveData<Resource<Checkin>>
    fun checkInUsingMobile(mobile: String): LiveData<Resource<Checkin>>
    fun checkInUsingFacebook(fbData: String): LiveData<Resource<Checkin>>
    fun generateOTPViaPhone(event: String, deviceId: String, phone: String): LiveData<Resource<OTPResponse>>
    fun generateOTPViaSMS(event: String, deviceId: String, phone: String): LiveData<Resource<OTPResponse>>
    fun otpSignIn(event: String, deviceId: String, phone: String, verificationType: String, code: String): LiveData<Resource<Auth>>
    fun verifyOTP(event: String, deviceId: String, phone: String, verificationType: String, code: String): LiveData<Resource<OTPResponse>>
}
