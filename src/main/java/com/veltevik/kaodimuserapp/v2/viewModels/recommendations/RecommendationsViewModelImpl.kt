/*
 * Loads recommended service types on each onCreateView, using the token given at construction,
 * into the one LiveData the screen observes.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.recommendations

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.veltevik.kaodimuserapp.models.ServiceTypeCramer
import com.veltevik.kaodimuserapp.v2.network.api.Resource
import com.veltevik.kaodimuserapp.v2.repositories.cramerRepository.CramerRepository

/**
 * Asks the recommendation service with the session's token; only a successful answer is shown.
 */
class RecommendationsViewModelImpl(
    private val cramerRepository: CramerRepository,
    private val cramerAuthToken: String
) : ViewModel(), RecommendationsViewModel {

    private val recommendations = MutableLiveData<List<ServiceTypeCramer>>()

    override fun onCreateView() {
        // LOADING and ERROR responses are dropped, so a failure leaves the list as it was, which
        // is unset until a first success.
        cramerRepository.getCramerRecommendations(150, 150, cramerAuthToken).observeForever {
            if (it?.status == Resource.Status.SUCCESS) {
                // A success with no data or no service_types gives an empty list rather than null.
                recommendations.value = it.data?.service_types.orEmpty()
            }
        }
    }

    override fun observeRecommendations(): LiveData<List<ServiceTypeCramer>> = recommendations
}
