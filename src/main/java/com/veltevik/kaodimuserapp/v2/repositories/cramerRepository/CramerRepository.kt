/*
 * Declares the contract for fetching Cramer recommendations for a given width and height with a
 * token, delivered as observable Resource-wrapped LiveData.
 */
package com.veltevik.kaodimuserapp.v2.repositories.cramerRepository

import androidx.lifecycle.LiveData
import com.veltevik.kaodimuserapp.models.ServiceTypeCramerRecommendations
import com.veltevik.kaodimuserapp.v2.network.api.Resource

interface CramerRepository {
    fun getCramerRecommendations(
        width: Int,
        height: Int,
        cramerToken: String
    ): LiveData<Resource<ServiceTypeCramerRecommendations>>
}
