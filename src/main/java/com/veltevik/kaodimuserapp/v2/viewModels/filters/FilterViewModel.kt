/*
 * Contract for a filter screen model: lifecycle and click calls go in, search text goes to
 * getSearchFromAPI, and the selection, shown models, screen state and button flags come out as
 * LiveData.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.filters

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.veltevik.kaodimuserapp.v2.data.model.FilterModel
import com.veltevik.kaodimuserapp.v2.data.model.FilterState
import com.veltevik.kaodimuserapp.v2.viewModels.base.VeltevikViewModel

interface FilterViewModel : VeltevikViewModel {

    fun onCreateView()

    fun onCloseClicked()

    fun onUpdateState()

    fun onUpdateSelectedModel(item: FilterModel)

    fun getSearchFromAPI(text: String?)

    fun onApplyClicked()

    fun observeDismiss(): LiveData<Unit>

    fun observeApplied(): LiveData<List<FilterModel>>

    /**
     * Declared mutable, so the view can set the screen state directly as well as read it.
     */
    val state: MutableLiveData<FilterState>

    val selectedModels: LiveData<List<FilterModel>>

    val searchModels: LiveData<List<FilterModel>>

    fun observeShowResetButton(): LiveData<Boolean>

    val resetButtonEnabled: LiveData<Boolean>

    val applyButtonEnabled: LiveData<Boolean>

    fun onResetClicked()
}
