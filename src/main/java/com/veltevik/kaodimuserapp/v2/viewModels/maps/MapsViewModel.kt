/*
 * Holds the map screen's state as public LiveData, most of it set directly by the view through the
 * setters. validateServiceArea asks a saved-location repository from ServiceLocator whether the
 * coordinates are covered. It writes the answer to isLocationValid and clears loading, but it
 * never sets loading to true, so the caller must do that. onAddLocationButtonClicked forwards the
 * current savedLocation as a navigation event.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.maps

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.veltevik.kaodimuserapp.v2.data.dataModels.BooleanResponse
import com.veltevik.kaodimuserapp.v2.data.model.LatLong
import com.veltevik.kaodimuserapp.v2.data.model.SavedLocation
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.network.api.Resource
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.viewModels.base.BaseVeltevikViewModel

/**
 * The pin on the map: the place under it, whether the service reaches it, and the button that
 * goes on to the address details.
 */
class MapsViewModel(dictionaryRepository: DictionaryRepository) : BaseVeltevikViewModel(dictionaryRepository) {

    val navigateToLocationDetails = MutableLiveData<SavedLocation>()
    val latLong = MutableLiveData<LatLong>()
    val savedLocation = MutableLiveData<SavedLocation>()
    val loading = MutableLiveData<Boolean>()
    val enabledButton = MutableLiveData<Boolean>()
    val isLocationValid = MutableLiveData<Boolean>()
    val unableToGetLocationDetails = MutableLiveData<Unit>()

    fun setLoading(isLoading: Boolean) {
        loading.value = isLoading
    }

    fun setEnabledButton(enabled: Boolean) {
        enabledButton.value = enabled
    }

    fun setIsLocationValid(valid: Boolean) {
        isLocationValid.value = valid
    }

    fun setSavedLocation(location: SavedLocation) {
        savedLocation.value = location
    }

    /**
     * Loading is cleared before the event, so the spinner stops when location details cannot be
     * fetched.
     */
    fun setUnableToGetLocationDetails(unit: Unit) {
        loading.value = false
        unableToGetLocationDetails.value = unit
    }

    /** Whether any service area covers the pin; the answer ends the loading. */
    fun validateServiceArea(lat: Double, lng: Double) {
        val call: LiveData<Resource<BooleanResponse>> = ServiceLocator.provideSavedLocation(true).validateServiceArea(lat, lng)
        call.observeForever(object : Observer<Resource<BooleanResponse>> {
            override fun onChanged(resource: Resource<BooleanResponse>?) {
                // Null and LOADING emissions are skipped, and the observer waits for the final
                // result.
                if (resource == null || resource.status == Resource.Status.LOADING) return
                // Detached at the first final result, so each validation writes isLocationValid
                // once.
                call.removeObserver(this)
                loading.value = false
                // Only a SUCCESS whose data says valid is true counts. A failed request shows the
                // same as an uncovered pin: false.
                isLocationValid.value = resource.status == Resource.Status.SUCCESS && resource.data?.valid == true
            }
        })
    }

    fun onAddLocationButtonClicked() {
        // Without a saved location, the click does nothing.
        savedLocation.value?.let { navigateToLocationDetails.value = it }
    }
}
