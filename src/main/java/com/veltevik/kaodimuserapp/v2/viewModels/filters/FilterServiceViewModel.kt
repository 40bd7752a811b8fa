/*
 * Filter model contract that adds a stream of popular models to FilterViewModel.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.filters

import androidx.lifecycle.LiveData

import com.veltevik.kaodimuserapp.v2.data.model.FilterModel

interface FilterServiceViewModel : FilterViewModel {

    val popularModels: LiveData<List<FilterModel>>
}
