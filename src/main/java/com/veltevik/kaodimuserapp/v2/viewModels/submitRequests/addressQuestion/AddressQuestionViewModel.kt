/*
 * Extends the question contract with two-way address fields. The view writes street, building,
 * block, unit, label and property type into the MutableLiveData fields, and the implementation
 * reads them back to validate them and to build the SavedLocation that getUpdatedLocation returns.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.submitRequests.addressQuestion

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.veltevik.kaodimuserapp.v2.data.model.PropertyType
import com.veltevik.kaodimuserapp.v2.data.model.SavedLocation
import com.veltevik.kaodimuserapp.v2.viewModels.submitRequests.QuestionViewModel

interface AddressQuestionViewModel: QuestionViewModel {
    val streetName: MutableLiveData<String>
    val buildingName: MutableLiveData<String>
    val blockNumber: MutableLiveData<String>
    val showCustomLabelNameSection: MutableLiveData<Boolean>
    val labelName: MutableLiveData<String>
    val unitNumber: MutableLiveData<String>
    val propertyType: MutableLiveData<PropertyType>

    fun observeSavedLocationsFromDatabase(): LiveData<List<SavedLocation>>
    fun getUpdatedLocation(): SavedLocation
}
