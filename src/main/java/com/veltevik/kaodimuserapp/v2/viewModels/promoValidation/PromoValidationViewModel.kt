package com.veltevik.kaodimuserapp.v2.viewModels.promoValidation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.veltevik.kaodimuserapp.models.Answer
import com.veltevik.kaodimuserapp.models.Promo
import com.veltevik.kaodimuserapp.v2.data.model.PromoValidationState
import com.veltevik.kaodimuserapp.v2.viewModels.base.VeltevikViewModel

/**
 * Picking a promo code for a request (or for answers not submitted yet): the user's redeemable
 * codes page by page, a typed code checked by the server, and the code chosen to apply.
 */
interface PromoValidationViewModel : VeltevikViewModel {
    fun onInitialize(serviceTypeId: String, serviceAreaId: String, scope: String?, answers: ArrayList<Answer>, serviceRequestId: String)
    fun onCreateView()
    fun onCallGetRedeemables()
    fun onValidatePromo(code: String)
    fun onPromoCardClicked(promo: Promo, fromAllPromos: Boolean)
    fun onPromoRedeemClicked(promo: Promo, fromAllPromos: Boolean)
    fun getPromoValidationState(): MutableLiveData<PromoValidationState>
    fun getError(): LiveData<String>
    fun getRedeemables(): LiveData<List<Promo>>
    fun getFilteredRedeemables(): LiveData<List<Promo>>
    fun getAllPaginationLoading(): LiveData<Boolean>
    fun getNavigateToPromoDescription(): LiveData<Pair<Promo, Boolean>>
    fun getApplyPromo(): LiveData<Promo>
}
