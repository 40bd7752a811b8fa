/*
 * Declares the user-account operations callers can ask for: fetching and updating the profile,
 * resetting and creating a password, the referral, a recommendation token, device registration and
 * avatar upload. Each returns a LiveData carrying a Resource wrapper rather than a plain value.
 */
package com.veltevik.kaodimuserapp.v2.repositories.userRepository

import androidx.lifecycle.LiveData

import com.veltevik.kaodimuserapp.models.DeviceToken
import com.veltevik.kaodimuserapp.models.PasswordCreateResponse
import com.veltevik.kaodimuserapp.models.PasswordResetResponse
import com.veltevik.kaodimuserapp.models.Referral
import com.veltevik.kaodimuserapp.models.User
import com.veltevik.kaodimuserapp.v2.data.dataModels.RecommendationTokenResponse
import com.veltevik.kaodimuserapp.v2.network.api.Resource

import java.util.HashMap

interface UserRepository {

    fun getReferral(): LiveData<Resource<Referral>>

    fun updateUser(params: HashMap<String, Any>): LiveData<Resource<User>>

    fun getUser(): LiveData<Resource<User>>

    /**
     * The token is passed apart from the two password strings. The implementation puts it into the
     * request body and also passes it as its own argument to the API call.
     */
    fun resetPassword(password: String, confirmationPassword: String, token: String): LiveData<Resource<PasswordResetResponse>>

    fun createPassword(passwordData: String): LiveData<Resource<PasswordCreateResponse>>

    fun getRecommendationToken(): LiveData<Resource<RecommendationTokenResponse>>

    fun registerDevice(deviceToken: String): LiveData<Resource<DeviceToken>>

    fun sendAvatar(url: String): LiveData<Resource<User>>

}
