/*
 * Declares removing and applying a promo code on a service request, both observed through LiveData
 * wrapping a Resource.
 */
package com.veltevik.kaodimuserapp.v2.repositories.promoRepository

import androidx.lifecycle.LiveData
import com.veltevik.kaodimuserapp.models.PromoWrapper
import com.veltevik.kaodimuserapp.models.StatusBoolean
import com.veltevik.kaodimuserapp.v2.network.api.Resource

/**
 * Interface exposing methods to fetch data from backend
 */
interface PromoRepository {
    fun removePromo(serviceRequestId: String): LiveData<Resource<StatusBoolean>>
    /**
     * promo_code ends up as the code field of the request body.
     */
    fun applyPromo(serviceRequestId: String, promo_code: String): LiveData<Resource<PromoWrapper>>
}
