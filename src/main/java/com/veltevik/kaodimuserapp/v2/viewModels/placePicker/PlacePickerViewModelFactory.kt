/*
 * Creates PlacePickerViewModel with the injected dictionary repository when a ViewModelProvider
 * asks for it.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.placePicker

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository

class PlacePickerViewModelFactory(private val dictionaryRepository: DictionaryRepository) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Only PlacePickerViewModel or one of its supertypes passes. An unrelated class throws
        // IllegalArgumentException.
        if (!modelClass.isAssignableFrom(PlacePickerViewModel::class.java)) {
            throw IllegalArgumentException("ViewModel Not Found")
        }
        return PlacePickerViewModel(dictionaryRepository) as T
    }
}
