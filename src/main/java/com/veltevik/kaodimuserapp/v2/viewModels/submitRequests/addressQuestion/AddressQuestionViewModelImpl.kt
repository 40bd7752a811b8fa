/*
 * Backs the address question: it fills the editable fields from a SavedLocation, re-validates
 * whenever a field changes, and writes the edited values back into that same SavedLocation on
 * request. Every field is a source of a MediatorLiveData that is observed forever, so each
 * assignment runs checkResponse, which applies the landed or highrise rules and sets
 * buttonSaveContinue. Construction assigns LiveData values, so it must happen on the main thread.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.submitRequests.addressQuestion

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.veltevik.kaodimuserapp.v2.data.model.PropertyType
import com.veltevik.kaodimuserapp.v2.data.model.SavedLocation
import com.veltevik.kaodimuserapp.v2.repositories.databaseRepository.DatabaseRepository
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.viewModels.submitRequests.BaseQuestionViewModel

class AddressQuestionViewModelImpl(
    dictionaryRepository: DictionaryRepository,
    private var savedLocation: SavedLocation,
    private val databaseRepository: DatabaseRepository
    ): BaseQuestionViewModel(dictionaryRepository), AddressQuestionViewModel {
    override val streetName: MutableLiveData<String> = MutableLiveData()
    override val buildingName: MutableLiveData<String> = MutableLiveData()
    override val blockNumber: MutableLiveData<String> = MutableLiveData()
    override val showCustomLabelNameSection: MutableLiveData<Boolean> = MutableLiveData()
    override val labelName: MutableLiveData<String> = MutableLiveData()
    override val unitNumber: MutableLiveData<String> = MutableLiveData()
    override val propertyType: MutableLiveData<PropertyType> = MutableLiveData()

    // Emits whenever any address field changes so the response is re-validated
    private val shouldCheckResponse = MediatorLiveData<Unit>()

    /**
     * The mediator is observed before the fields are filled, so each assignment in
     * initSavedLocation already runs checkResponse and buttonSaveContinue holds a computed value
     * once construction ends. This block must stay below the field declarations, because they are
     * initialized in source order.
     */
    init {
        initCheckResponse()
        initSavedLocation(savedLocation)
    }

    private fun initCheckResponse() {
        shouldCheckResponse.addSource(propertyType) {
            shouldCheckResponse.value = Unit
        }

        shouldCheckResponse.addSource(streetName) {
            shouldCheckResponse.value = Unit
        }
        shouldCheckResponse.addSource(buildingName) {
            shouldCheckResponse.value = Unit
        }
        shouldCheckResponse.addSource(blockNumber) {
            shouldCheckResponse.value = Unit
        }
        shouldCheckResponse.addSource(labelName) {
            shouldCheckResponse.value = Unit
        }
        shouldCheckResponse.addSource(unitNumber) {
            shouldCheckResponse.value = Unit
        }
        // observeForever keeps the mediator active without a lifecycle owner, and only an active
        // mediator makes the source callbacks above fire.
        shouldCheckResponse.observeForever {
            checkResponse()
        }
    }

    /**
     * Mutates the held SavedLocation in place and returns that same instance. The label is always
     * copied, and a null property type leaves every other field unchanged. A null field value
     * keeps the stored value, while a blank one clears it: buildingName "  " sets building_name to
     * null.
     */
    private fun getUpdatedSavedLocation(): SavedLocation {
        val savedLocation  = this.savedLocation
        val propertyType = this.propertyType.value
        savedLocation.label_name = this.labelName.value
        // Highrise drops the landed-only street and unit fields; the landed branch mirrors this by
        // dropping building and block.
        if (propertyType == PropertyType.HIGHRISE) {
            savedLocation.property_type = PropertyType.HIGHRISE.type
            savedLocation.street_name = null
            savedLocation.unit_number = null
            this.buildingName.value?.let {
                savedLocation.building_name = it.ifBlank { null }
            }
            this.blockNumber.value?.let {
                savedLocation.block_number = it.ifBlank { null }
            }
            // An empty or null location_name falls back to the building name just written, so ""
            // with building "Tower A" gives "Tower A"; a non-empty name is kept.
            savedLocation.location_name = savedLocation.location_name.let {
                if (it.isNullOrEmpty()) {
                    savedLocation.building_name
                } else {
                    savedLocation.location_name
                }
            }
        } else if (propertyType == PropertyType.LANDED) {
            savedLocation.property_type = PropertyType.LANDED.type
            savedLocation.building_name = null
            savedLocation.block_number = null
            this.streetName.value?.let {
                savedLocation.street_name = it.ifBlank { null }
            }
            this.unitNumber.value?.let {
                savedLocation.unit_number = it.ifBlank { null }
            }
            // Same fallback as for highrise, but using the street name.
            savedLocation.location_name = savedLocation.location_name.let {
                if (it.isNullOrEmpty()) savedLocation.street_name else savedLocation.location_name
            }
        }
        return savedLocation
    }

    /**
     * All three values must be non-null and non-blank, because a null compares false against true.
     * The label is required for both property types.
     */
    private fun isLandedAttributesUpdated(): Boolean {
        return unitNumber.value?.isNotBlank() == true
                && streetName.value?.isNotBlank() == true
                && labelName.value?.isNotBlank() == true
    }

    private fun isHighriseAttributesUpdated(): Boolean {
        return  buildingName.value?.isNotBlank() == true
                && blockNumber.value?.isNotBlank() == true
                && labelName.value?.isNotBlank() == true
    }

    /**
     * Only buttonSaveContinue is driven here. isRequired is ignored, and this class never sets the
     * enabled, required or not-required flags.
     */
    override fun toggleNextBtn(enabled: Boolean, isRequired: Boolean) {
        buttonSaveContinue.value = enabled
    }

    /**
     * With no property type, nothing is emitted; any type other than landed or highrise disables
     * the button.
     */
    override fun checkResponse() {
        propertyType.value?.let {
            when(it) {
                PropertyType.LANDED -> toggleNextBtn(isLandedAttributesUpdated(), true)
                PropertyType.HIGHRISE -> toggleNextBtn(isHighriseAttributesUpdated(), true)
                else -> toggleNextBtn(false, true)
            }
        }
    }

    override fun observeSavedLocationsFromDatabase(): LiveData<List<SavedLocation>> =
        databaseRepository.getSavedLocations()

    override fun getUpdatedLocation(): SavedLocation = getUpdatedSavedLocation()

    /**
     * Any property_type other than the landed value, including null, is treated as highrise. Each
     * assignment below triggers checkResponse through the mediator.
     */
    private fun initSavedLocation(savedLocation: SavedLocation) {
        this.savedLocation = savedLocation
        this.propertyType.value = if (savedLocation.property_type == PropertyType.LANDED.type) {
            PropertyType.LANDED
        } else {
            PropertyType.HIGHRISE
        }
        this.streetName.value = savedLocation.street_name
        this.buildingName.value = savedLocation.building_name
        this.blockNumber.value = savedLocation.block_number
        this.labelName.value = savedLocation.label_name
        this.unitNumber.value = savedLocation.unit_number
    }
}
