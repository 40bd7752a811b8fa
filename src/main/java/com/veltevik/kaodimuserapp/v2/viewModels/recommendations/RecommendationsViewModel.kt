package com.veltevik.kaodimuserapp.v2.viewModels.recommendations

import androidx.lifecycle.LiveData

import com.veltevik.kaodimuserapp.models.ServiceTypeCramer

/**
 * Unlike the other view model interfaces here, this one does not extend VeltevikViewModel.
 */
interface RecommendationsViewModel {

    fun onCreateView()

    fun observeRecommendations(): LiveData<List<ServiceTypeCramer>>
}
