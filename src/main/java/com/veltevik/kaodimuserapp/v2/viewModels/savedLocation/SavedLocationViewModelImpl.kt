/*
 * Keeps a working copy of one address for the add/edit form. The init methods fill it, and each
 * update method writes one field into both the copy and a LiveData the form shows, then rechecks
 * whether Save may be enabled. postSaveLocation and deleteSavedLocation send the copy through the
 * saved-location repository via onResult. onResult mirrors the loading flag, reports errors and,
 * on success, finishes the screen, writing a saved address to the local database when that was
 * asked for. Repositories are set after construction, and the saved-location one falls back to
 * ServiceLocator on first use.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.savedLocation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.veltevik.kaodimuserapp.v2.data.model.PropertyType
import com.veltevik.kaodimuserapp.v2.data.model.SavedLocation
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.network.api.Resource
import com.veltevik.kaodimuserapp.v2.network.api.ResourceError
import com.veltevik.kaodimuserapp.v2.repositories.databaseRepository.DatabaseRepository
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.repositories.saveLocationRepository.SaveLocationRepository
import com.veltevik.kaodimuserapp.v2.viewModels.base.BaseVeltevikViewModel

/**
 * One address being added or edited: its fields as the form shows them, whether it may be saved,
 * and the save or delete on the server (kept in the local database too).
 */
class SavedLocationViewModelImpl(dictionaryRepository: DictionaryRepository) :
    BaseVeltevikViewModel(dictionaryRepository), SavedLocationViewModel {

    /**
     * The copy the form edits and postSaveLocation sends. It stays a blank SavedLocation until
     * initTempLocation runs.
     */
    private var location = SavedLocation()
    /**
     * A plain value, not LiveData, read through observeFromQuestionSet.
     */
    private var isFromQuestionSet = false
    /**
     * Off until observeUpdateSingleItemInDatabase is called. While off, saves reach only the
     * server.
     */
    private var keepDatabaseUpdated = false
    private var saveLocationRepository: SaveLocationRepository? = null
    /**
     * Without this set, observeSavedLocationsFromDatabase returns a new empty LiveData that never
     * emits, and saves skip the database write.
     */
    private var databaseRepository: DatabaseRepository? = null

    private val editMode = MutableLiveData<Boolean>()
    /**
     * Typed Any because it carries either the saved SavedLocation or true after a delete.
     */
    private val finishScreen = MutableLiveData<Any>()
    private val unitNo = MutableLiveData<String>()
    private val blockNumber = MutableLiveData<String>()
    private val buildingName = MutableLiveData<String>()
    private val streetName = MutableLiveData<String>()
    private val labelName = MutableLiveData<String>()
    private val locationName = MutableLiveData<String>()
    private val hasElevator = MutableLiveData<Boolean>()
    private val isPrimary = MutableLiveData<Boolean>()
    private val error = MutableLiveData<ResourceError>()
    private val loading = MutableLiveData<Boolean>()
    private val propertyType = MutableLiveData<String>()
    private val address = MutableLiveData<String>()
    private val enableButton = MutableLiveData<Boolean>()
    private val disabledLabels = MutableLiveData<Pair<Boolean, Boolean>>()

    override fun initIsEditMode(isEditMode: Boolean, isFromQuestionSet: Boolean) {
        editMode.value = isEditMode
        this.isFromQuestionSet = isFromQuestionSet
    }

    override fun observeEditMode(): LiveData<Boolean> = editMode
    override fun observeFromQuestionSet(): Boolean = isFromQuestionSet
    override fun observeFinishScreenResponse(): LiveData<Any> = finishScreen
    override fun observeUnitNo(): LiveData<String> = unitNo
    override fun observeBlockNumber(): LiveData<String> = blockNumber
    override fun observeBuildingName(): LiveData<String> = buildingName
    override fun observeStreetName(): LiveData<String> = streetName
    override fun observeLabelName(): LiveData<String> = labelName
    override fun observeLocationName(): LiveData<String> = locationName
    override fun observeHasElevator(): LiveData<Boolean> = hasElevator
    override fun observeIsPrimaryLocation(): LiveData<Boolean> = isPrimary
    override fun observeErrorResponse(): LiveData<ResourceError> = error
    override fun observeLoading(): LiveData<Boolean> = loading
    override fun observePropertyType(): LiveData<String> = propertyType
    override fun observeAddress(): LiveData<String> = address
    override fun observeEnableButton(): LiveData<Boolean> = enableButton
    override fun getDisabledLabelLiveData(): MutableLiveData<Pair<Boolean, Boolean>> = disabledLabels

    override fun observeSavedLocationsFromDatabase(): LiveData<List<SavedLocation>> =
        databaseRepository?.getSavedLocations() ?: MutableLiveData()

    /** The form starts from this address (a copy, so leaving unsaved changes nothing). */
    override fun initTempLocation(savedLocation: SavedLocation?) {
        // A null argument starts a blank address. Nullable text fields are shown as "", while
        // hasElevator, isPrimary and propertyType pass through unchanged. The button check runs
        // last, so it sees the whole copy.
        location = (savedLocation ?: SavedLocation()).copy()
        unitNo.value = location.unit_number ?: ""
        blockNumber.value = location.block_number ?: ""
        buildingName.value = location.building_name ?: ""
        streetName.value = location.street_name ?: ""
        labelName.value = location.label_name ?: ""
        locationName.value = location.location_name ?: ""
        hasElevator.value = location.has_elevator
        isPrimary.value = location.isPrimary
        propertyType.value = location.property_type
        address.value = location.full_address ?: ""
        checkEnableButton()
    }

    override fun updateUnitNumber(unitNumber: String?) {
        // Each text updater writes the copy first, then the LiveData, then rechecks Save, so the
        // check always reads the new value.
        location.unit_number = unitNumber
        unitNo.value = unitNumber ?: ""
        checkEnableButton()
    }

    override fun updateStreetName(streetName: String?) {
        location.street_name = streetName
        this.streetName.value = streetName ?: ""
        checkEnableButton()
    }

    override fun updateLabelName(name: String?) {
        location.label_name = name
        labelName.value = name ?: ""
        checkEnableButton()
    }

    override fun updateBuilding(buildingName: String?) {
        location.building_name = buildingName
        this.buildingName.value = buildingName ?: ""
        checkEnableButton()
    }

    override fun updateBlockNumber(block: String?) {
        location.block_number = block
        blockNumber.value = block ?: ""
        checkEnableButton()
    }

    /**
     * No button recheck here or in updatePrimaryLocation, because neither field takes part in it.
     */
    override fun updateHasElevator(hasElevator: Boolean) {
        location.has_elevator = hasElevator
        this.hasElevator.value = hasElevator
    }

    override fun updatePrimaryLocation(isPrimaryLocation: Boolean) {
        location.isPrimary = isPrimaryLocation
        isPrimary.value = isPrimaryLocation
    }

    override fun updatePropertyType(propertyType: PropertyType?) {
        location.property_type = propertyType?.type
        this.propertyType.value = propertyType?.type
        checkEnableButton()
    }

    /** A label, and a street and unit (landed) or a building and block (high-rise). */
    private fun checkEnableButton() {
        val labelled = !location.label_name.isNullOrBlank()
        // Example: landed with the label "Home" and a street set but a blank unit gives false. A
        // null or unknown property type always gives false, whatever else is filled in.
        enableButton.value = labelled && when (location.property_type) {
            PropertyType.LANDED.type -> !location.street_name.isNullOrBlank() && !location.unit_number.isNullOrBlank()
            PropertyType.HIGHRISE.type -> !location.building_name.isNullOrBlank() && !location.block_number.isNullOrBlank()
            else -> false
        }
    }

    /** Saved addresses are written to the local database as well once saved. */
    override fun observeUpdateSingleItemInDatabase() {
        keepDatabaseUpdated = true
    }

    override fun setSavedLocationRepository(saveLocationRepository: SaveLocationRepository) {
        this.saveLocationRepository = saveLocationRepository
    }

    /**
     * Fetches the repository from ServiceLocator on the first call and caches it. One set earlier
     * through setSavedLocationRepository is used instead.
     */
    override fun getSavedLocationRepository(): SaveLocationRepository =
        saveLocationRepository ?: ServiceLocator.provideSavedLocation(true).also { saveLocationRepository = it }

    override fun initDatabaseRepository(databaseRepository: DatabaseRepository) {
        this.databaseRepository = databaseRepository
    }

    override fun getPostLocation(): SavedLocation = location

    /** Updates the address when editing one with an id, otherwise adds it. */
    override fun postSaveLocation() {
        val id = location.id
        // Example: edit mode with a null location.id falls back to posting a new address.
        val call = if (editMode.value == true && id != null) getSavedLocationRepository().updateSavedLocation(id, location)
        else getSavedLocationRepository().postSaveLocation(location)
        onResult(call) { saved ->
            if (keepDatabaseUpdated) {
                // Stores the address the server returned, not the working copy, and only when
                // observeUpdateSingleItemInDatabase was called and a database repository is set.
                databaseRepository?.let {
                    if (saved.isPrimary) it.clearPrimaryFlag()
                    it.insertSavedLocation(saved)
                }
            }
            // The screen finishes with the server's address rather than the working copy.
            finishScreen.value = saved
        }
    }

    /** Deleted: the screen finishes with true instead of a location. */
    override fun deleteSavedLocation() {
        // Without an id nothing is sent and the screen stays open.
        val id = location.id ?: return
        onResult(getSavedLocationRepository().deleteSavedLocation(id)) { finishScreen.value = true }
    }

    /**
     * Shared by save and delete. Every non-null update sets loading, so the flag turns false on
     * the final result. The observer removes itself after the first non-LOADING value, so each
     * call is handled once. A SUCCESS with null data is treated as a failure and publishes
     * resourceError.
     */
    private fun <T> onResult(call: LiveData<Resource<T>>, onSuccess: (T) -> Unit) {
        call.observeForever(object : Observer<Resource<T>> {
            override fun onChanged(resource: Resource<T>?) {
                resource ?: return
                loading.value = resource.status == Resource.Status.LOADING
                if (resource.status == Resource.Status.LOADING) return
                call.removeObserver(this)
                val data = resource.data
                if (resource.status == Resource.Status.SUCCESS && data != null) onSuccess(data) else error.value = resource.resourceError
            }
        })
    }
}
