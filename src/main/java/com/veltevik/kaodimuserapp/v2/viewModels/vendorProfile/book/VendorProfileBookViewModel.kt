/*
 * Contract for booking a service match by its id, exposing loading, success and error state for
 * the view to observe.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.vendorProfile.book

import androidx.lifecycle.LiveData

import com.veltevik.kaodimuserapp.v2.network.api.ResourceError
import com.veltevik.kaodimuserapp.v2.viewModels.base.VeltevikViewModel

interface VendorProfileBookViewModel : VeltevikViewModel {

    val loading: LiveData<Boolean>
    fun error(): LiveData<ResourceError>
    val bookSuccess: LiveData<Boolean>
    fun bookServiceMatch(serviceMatchId: String)
}
