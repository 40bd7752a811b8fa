/*
 * Contract for a profile screen. The view issues commands to load the user, upload an avatar from
 * a file path, save profile fields as a map, check name and email edits, and check password state.
 * It then reacts to LiveData streams for loading, errors, field errors, button state, success
 * events and which password screen to open.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.profile

import androidx.lifecycle.LiveData

import com.veltevik.kaodimuserapp.models.User
import com.veltevik.kaodimuserapp.v2.network.api.ResourceError
import com.veltevik.kaodimuserapp.v2.viewModels.base.VeltevikViewModel

import kotlin.Unit

interface ProfileViewModel : VeltevikViewModel {

    fun observeUserLiveData() : LiveData<User>

    fun getUser()

    fun observeLoading() : LiveData<Boolean>

    fun observeAvatarImage() : LiveData<String>

    fun observeShowAvatarLoader() : LiveData<Boolean>

    fun observePhotoUpdatedSuccessfully() : LiveData<Unit>

    fun postImageToServer(imagePath : String)

    fun observeError() : LiveData<ResourceError>

    fun saveProfile(params: java.util.HashMap<String, Any>)

    fun observeUserUpdatedSuccessfully() : LiveData<User>

    fun trackChanges(name : String?, email : String?)

    fun observeNameError() : LiveData<String>

    fun observeEmailError() : LiveData<String>

    fun observeClearErrors() : LiveData<Unit>

    fun observeEnableButton() : LiveData<Boolean>

    fun checkPasswordState()

    fun observeNavigateToCreatePassword() : LiveData<Unit>

    fun observeNavigateToUpdatePassword() : LiveData<Unit>

    fun observePasswordIsSet() : LiveData<Boolean>

}
