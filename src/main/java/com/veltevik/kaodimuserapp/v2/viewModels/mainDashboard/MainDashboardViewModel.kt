/*
 * Defines the dashboard view model contract on VeltevikViewModel: an observable User stream and a
 * callback invoked when login data exists.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.mainDashboard

import androidx.lifecycle.LiveData

import com.veltevik.kaodimuserapp.models.User
import com.veltevik.kaodimuserapp.v2.viewModels.base.VeltevikViewModel

interface MainDashboardViewModel : VeltevikViewModel{
    fun observeSetupAnalytics(): LiveData<User>
    fun onLoginDataExists()
}
