package com.veltevik.kaodimuserapp.v2.viewModels.questionSet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.veltevik.kaodimuserapp.v2.data.dataModels.SubmitRequestInstructions
import com.veltevik.kaodimuserapp.v2.data.model.SavedLocation
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.network.api.Resource
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.utils.SharedPrefsUtils
import com.veltevik.kaodimuserapp.v2.viewModels.base.BaseVeltevikViewModel

/**
 * Opens a service's question set: fetched for the user's location when one is known, otherwise the
 * screen is sent to pick a location first. Either outcome arrives on its own LiveData.
 */
class QuestionSetViewModel(dictionaryRepository: DictionaryRepository) : BaseVeltevikViewModel(dictionaryRepository) {

    private val navigateToQuestionSet = MutableLiveData<SubmitRequestInstructions>()
    /** The service type id whose set needs a location picked (none known, or not served there). */
    private val navigateToPlacePicker = MutableLiveData<String>()
    private val pending = ArrayList<Pair<LiveData<*>, Observer<Any?>>>()

    fun observeNavigateToQuestionSet(): LiveData<SubmitRequestInstructions> = navigateToQuestionSet

    fun observeNavigateToPlacePicker(): LiveData<String> = navigateToPlacePicker

    /** A signed-in user's preferred location, else the one last set on this device. */
    fun checkLoginForQuestionSet(serviceTypeId: String) {
        if (SharedPrefsUtils.isLoginDataExist()) {
            listen(ServiceLocator.provideLocationRepository(true).getPrefferedLocation()) { resource ->
                val location = resource.data
                if (resource.status == Resource.Status.SUCCESS && location != null && hasCoordinates(location)) {
                    getQuestionSet(serviceTypeId, location)
                } else {
                    fromDeviceLocation(serviceTypeId)
                }
            }
        } else {
            fromDeviceLocation(serviceTypeId)
        }
    }

    private fun fromDeviceLocation(serviceTypeId: String) {
        val location = SharedPrefsUtils.getSetLocation()
        if (location != null && hasCoordinates(location)) {
            getQuestionSet(serviceTypeId, location)
        } else {
            navigateToPlacePicker.value = serviceTypeId
        }
    }

    /** The set as served at the location; the location travels on in the instructions. */
    fun getQuestionSet(serviceTypeId: String, location: SavedLocation) {
        val repository = ServiceLocator.provideQuestionSetRepository(true)
        listen(repository.getQuestionSet(serviceTypeId, location.lng ?: 0.0, location.lat ?: 0.0)) { resource ->
            val instructions = resource.data
            if (resource.status == Resource.Status.SUCCESS && instructions != null) {
                instructions.location = location
                navigateToQuestionSet.value = instructions
            } else {
                navigateToPlacePicker.value = serviceTypeId
            }
        }
    }

    private fun hasCoordinates(location: SavedLocation) =
        location.lat != null && location.lng != null && (location.lat != 0.0 || location.lng != 0.0)

    /** Hands over the call's final state (success or error) once, then stops listening. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> listen(liveData: LiveData<Resource<T>>, onDone: (Resource<T>) -> Unit) {
        val observer = object : Observer<Any?> {
            override fun onChanged(value: Any?) {
                val resource = value as Resource<T>? ?: return
                if (resource.status == Resource.Status.LOADING) return
                liveData.removeObserver(this)
                pending.removeAll { it.second === this }
                onDone(resource)
            }
        }
        pending.add(Pair(liveData, observer))
        liveData.observeForever(observer)
    }

    public override fun onCleared() {
        super.onCleared()
        pending.forEach { (liveData, observer) -> liveData.removeObserver(observer) }
        pending.clear()
    }
}
