/*
 * Declares the contract for a saved location form: one LiveData for each address field, flag,
 * loading state and error, update methods that take each field's new value, and calls to save,
 * delete or read back the location. Repositories come in through setSavedLocationRepository and
 * initDatabaseRepository rather than a constructor, and initIsEditMode and initTempLocation seed
 * the starting state.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.savedLocation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.veltevik.kaodimuserapp.v2.data.model.PropertyType
import com.veltevik.kaodimuserapp.v2.data.model.SavedLocation
import com.veltevik.kaodimuserapp.v2.network.api.ResourceError
import com.veltevik.kaodimuserapp.v2.repositories.databaseRepository.DatabaseRepository
import com.veltevik.kaodimuserapp.v2.repositories.saveLocationRepository.SaveLocationRepository
import com.veltevik.kaodimuserapp.v2.viewModels.base.VeltevikViewModel

interface SavedLocationViewModel : VeltevikViewModel {

    fun initIsEditMode(isEditMode: Boolean, isFromQuestionSet: Boolean)
    fun observeEditMode(): LiveData<Boolean>
    /**
     * Returns a plain Boolean rather than LiveData, so callers read its current value and are not
     * told of later changes.
     */
    fun observeFromQuestionSet(): Boolean
    fun observeFinishScreenResponse(): LiveData<Any>
    fun observeUnitNo(): LiveData<String>
    fun observeBlockNumber(): LiveData<String>
    fun observeBuildingName(): LiveData<String>
    fun observeStreetName(): LiveData<String>
    fun observeLabelName(): LiveData<String>
    fun observeLocationName(): LiveData<String>
    fun observeHasElevator(): LiveData<Boolean>
    fun observeIsPrimaryLocation(): LiveData<Boolean>
    fun observeErrorResponse(): LiveData<ResourceError>
    fun observeLoading(): LiveData<Boolean>
    fun observeSavedLocationsFromDatabase(): LiveData<List<SavedLocation>>
    fun observePropertyType(): LiveData<String>
    fun observeAddress(): LiveData<String>
    fun observeEnableButton(): LiveData<Boolean>
    /**
     * The text update methods accept null, so an implementation must handle a cleared or absent
     * value.
     */
    fun updateUnitNumber(unitNumber: String?)
    fun updateStreetName(streetName: String?)
    fun updateLabelName(name: String?)
    fun updateBuilding(buildingName: String?)
    fun observeUpdateSingleItemInDatabase()
    fun setSavedLocationRepository(saveLocationRepository: SaveLocationRepository)
    fun updateHasElevator(hasElevator: Boolean)
    fun updatePrimaryLocation(isPrimaryLocation: Boolean)
    fun updatePropertyType(propertyType: PropertyType?)
    fun updateBlockNumber(block: String?)
    fun deleteSavedLocation()
    fun getSavedLocationRepository(): SaveLocationRepository
    fun postSaveLocation()
    fun initDatabaseRepository(databaseRepository: DatabaseRepository)
    fun initTempLocation(savedLocation: SavedLocation?)
    /**
     * Exposed as MutableLiveData, so callers can post to it as well as observe it.
     */
    fun getDisabledLabelLiveData(): MutableLiveData<Pair<Boolean, Boolean>>
    fun getPostLocation(): SavedLocation

}
