/*
 * Supplies the place picker with the saved locations from the device database and with the
 * distance between two picked places, checked against optional bounds. initRepository must be
 * called first; before it, both loading methods return without doing anything.
 * setDistanceValidationInput sets the bounds that getDistance reads only when its answer arrives,
 * so bounds changed meanwhile apply to a request still in flight. Results go out through separate
 * LiveData: the saved list, the accepted distance answer, the bound that was broken, or the
 * location error.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.placePicker

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.veltevik.kaodimuserapp.v2.data.dataModels.DistanceQuestionAnswer
import com.veltevik.kaodimuserapp.v2.data.dataModels.DistanceRequestBody
import com.veltevik.kaodimuserapp.v2.data.model.DistanceQuestionAnswerItem
import com.veltevik.kaodimuserapp.v2.data.model.DistanceRequestItem
import com.veltevik.kaodimuserapp.v2.data.model.DistanceResponse
import com.veltevik.kaodimuserapp.v2.data.model.SavedLocation
import com.veltevik.kaodimuserapp.v2.network.api.Resource
import com.veltevik.kaodimuserapp.v2.network.api.ResourceError
import com.veltevik.kaodimuserapp.v2.repositories.LocationRepository.LocationRepository
import com.veltevik.kaodimuserapp.v2.repositories.databaseRepository.DatabaseRepository
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.viewModels.base.BaseVeltevikViewModel

/**
 * The location picker's data: the saved locations to choose from and, for a moving job, the
 * distance between the two picked places checked against the question's bounds.
 */
class PlacePickerViewModel(dictionaryRepository: DictionaryRepository) : BaseVeltevikViewModel(dictionaryRepository) {

    /**
     * Set by initRepository; while it is null, getSavedLocationsFromDB does nothing.
     */
    private var databaseRepository: DatabaseRepository? = null
    private var locationRepository: LocationRepository? = null
    /** Bounds in km; 0 means no bound. */
    private var lowerDistance = 0
    /**
     * Same units and the same rule for 0 as lowerDistance.
     */
    private var upperDistance = 0

    /**
     * A mediator, so the database's live list can be followed and re-attached.
     */
    private val savedLocations = MediatorLiveData<List<SavedLocation>>()
    private val loading = MutableLiveData<Boolean>()
    private val distanceResponse = MutableLiveData<DistanceQuestionAnswer>()
    /**
     * Carries the broken bound in km, lower or upper, for the message.
     */
    private val distanceValidationError = MutableLiveData<Int>()
    private val locationNotAvailableError = MutableLiveData<ResourceError>()

    fun initRepository(databaseRepository: DatabaseRepository, locationRepository: LocationRepository) {
        this.databaseRepository = databaseRepository
        this.locationRepository = locationRepository
    }

    fun setDistanceValidationInput(lower: Int?, upper: Int?) {
        // A null bound becomes 0, which turns that check off.
        lowerDistance = lower ?: 0
        upperDistance = upper ?: 0
    }

    fun getSaveLocations(): LiveData<List<SavedLocation>> = savedLocations
    fun getLoading(): LiveData<Boolean> = loading
    fun getLocationDistanceResponse(): LiveData<DistanceQuestionAnswer> = distanceResponse
    fun observeDistanceValidationError(): LiveData<Int> = distanceValidationError
    fun observeLocationNotAvailableError(): LiveData<ResourceError> = locationNotAvailableError

    /** The saved locations kept on the device, and again whenever they change. */
    fun getSavedLocationsFromDB() {
        val source = databaseRepository?.getSavedLocations() ?: return
        // MediatorLiveData refuses the same source added again with a different observer, so
        // removing it first lets repeated calls re-register, and removing a source never added has
        // no effect.
        savedLocations.removeSource(source)
        // A null list from the database is shown as empty.
        savedLocations.addSource(source) { savedLocations.value = it ?: emptyList() }
    }

    /**
     * The distance by road between the two places. Under the lower bound or over the upper one
     * reports that bound (in km); within them gives the answer with both places and the distance.
     */
    fun getDistance(origin: DistanceRequestItem, destination: DistanceRequestItem, originName: String, destinationName: String) {
        val repository = locationRepository ?: return
        val call = repository.getLocationDistance(DistanceRequestBody().apply {
            this.origin = origin
            this.destination = destination
        })
        // Observes until the first answer that is not LOADING, then removes itself, so each call
        // yields at most one result.
        call.observeForever(object : Observer<Resource<DistanceResponse>> {
            override fun onChanged(resource: Resource<DistanceResponse>?) {
                resource ?: return
                // The loader is on only while the status is LOADING, and the final answer turns it
                // off.
                loading.value = resource.status == Resource.Status.LOADING
                if (resource.status == Resource.Status.LOADING) return
                call.removeObserver(this)
                val distance = resource.data
                when {
                    resource.status != Resource.Status.SUCCESS || distance == null ->
                        locationNotAvailableError.value = resource.resourceError ?: ResourceError()
                    // The distance is compared in metres against bounds in km, and the lower check
                    // runs first. Example: lower 5 rejects 4200 and accepts 5000, and upper 10
                    // rejects 12000.
                    lowerDistance > 0 && distance.distance < lowerDistance * 1000 -> distanceValidationError.value = lowerDistance
                    upperDistance > 0 && distance.distance > upperDistance * 1000 -> distanceValidationError.value = upperDistance
                    else -> distanceResponse.value = DistanceQuestionAnswer(
                        DistanceQuestionAnswerItem(origin.type, origin.value, originName),
                        DistanceQuestionAnswerItem(destination.type, destination.value, destinationName),
                        distance.distance, distance.distance_text)
                }
            }
        })
    }
}
