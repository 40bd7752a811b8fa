package com.veltevik.kaodimuserapp.v2.viewModels.promo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.veltevik.kaodimuserapp.models.PromoWrapper
import com.veltevik.kaodimuserapp.models.StatusBoolean
import com.veltevik.kaodimuserapp.v2.network.api.Resource
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.repositories.promoRepository.PromoRepository
import com.veltevik.kaodimuserapp.v2.viewModels.base.BaseVeltevikViewModel

/**
 * The promo block of a payment screen: which code is applied, whether it may be changed, and
 * applying or removing a code on a request through the server (which may refuse it).
 */
class PromoViewModel(
    dictionaryRepository: DictionaryRepository,
    private val promoRepository: PromoRepository
) : BaseVeltevikViewModel(dictionaryRepository) {

    val promoString = MutableLiveData<String>()
    val changeable = MutableLiveData<Boolean>(true)
    private val promoApplied = MutableLiveData<Boolean>(false)
    private val promoOffValue = MutableLiveData<String>()
    private val appliedPromo = MutableLiveData<PromoWrapper?>()
    private val removedPromo = MutableLiveData<StatusBoolean?>()

    fun getIsPromoApplied(): LiveData<Boolean> = promoApplied

    fun setPromoString(promo: String) {
        promoString.value = promo
    }

    fun setPromoApplied(applied: Boolean) {
        promoApplied.value = applied
    }

    fun setChangeable(isChangeable: Boolean) {
        changeable.value = isChangeable
    }

    fun setPromoOffValue(offValue: String) {
        promoOffValue.value = offValue
    }

    fun observeChangeable(): LiveData<Boolean> = changeable

    /**
     * The server's answer to an applied code: valid with the promo, or not valid with its reasons.
     */
    fun observeAppliedPromo(): LiveData<PromoWrapper?> = appliedPromo

    fun observeRemovedPromo(): LiveData<StatusBoolean?> = removedPromo

    fun applyPromo(serviceRequestId: String, promoCode: String) {
        promoRepository.applyPromo(serviceRequestId, promoCode).observeForever { response ->
            when (response?.status) {
                Resource.Status.SUCCESS -> appliedPromo.value = response.data
                Resource.Status.ERROR -> appliedPromo.value = PromoWrapper(false, null)
                else -> {}
            }
        }
    }

    fun removePromo(serviceRequestId: String) {
        promoRepository.removePromo(serviceRequestId).observeForever { response ->
            if (response?.status == Resource.Status.SUCCESS) removedPromo.value = response.data
        }
    }
}
