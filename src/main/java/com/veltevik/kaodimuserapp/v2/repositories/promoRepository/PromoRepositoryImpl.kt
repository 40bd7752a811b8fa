/*
 * Carries out PromoRepository with one NetworkCall per operation and reads the API service from
 * httpClient at each request; cancel() stops both calls.
 */
package com.veltevik.kaodimuserapp.v2.repositories.promoRepository

import androidx.lifecycle.LiveData
import com.veltevik.kaodimuserapp.models.ApplyPromoRequestBody
import com.veltevik.kaodimuserapp.models.PromoWrapper
import com.veltevik.kaodimuserapp.models.StatusBoolean
import com.veltevik.kaodimuserapp.v2.network.api.AdaAPIService
import com.veltevik.kaodimuserapp.v2.network.api.NetworkCall
import com.veltevik.kaodimuserapp.v2.network.api.Resource
import com.veltevik.kaodimuserapp.v2.network.http.HttpClient

/**
 * Implements [PromoRepository] interface and performs promo specific operations
 * @param httpClient reference to http client
 */
class PromoRepositoryImpl(var httpClient: HttpClient) : PromoRepository {
    /**
     * Kept for the repository's lifetime, so every removePromo call runs through this same object.
     */
    private val removePromoCall = NetworkCall<StatusBoolean>()
    private val applyPromoCall = NetworkCall<PromoWrapper>()

    private fun getApiService(): AdaAPIService = httpClient.adaApiService

    override fun removePromo(serviceRequestId: String): LiveData<Resource<StatusBoolean>> {
        return removePromoCall.makeCall(getApiService().removePromo(serviceRequestId))
    }

    /**
     * Builds an ApplyPromoRequestBody with its no-argument constructor and sets only its code
     * before sending it together with serviceRequestId.
     */
    override fun applyPromo(serviceRequestId: String, promo_code: String): LiveData<Resource<PromoWrapper>> {
        val body = ApplyPromoRequestBody()
        body.code = promo_code
        return applyPromoCall.makeCall(getApiService().applyPromo(serviceRequestId, body))
    }

    /**
     * Covers both NetworkCall fields this class holds.
     */
    fun cancel() {
        removePromoCall.cancel()
        applyPromoCall.cancel()
    }
}
