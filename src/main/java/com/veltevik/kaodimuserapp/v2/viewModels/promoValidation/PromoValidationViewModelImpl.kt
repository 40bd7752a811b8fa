/*
 * Backs the promo picking screen. onInitialize stores the request context, onCreateView loads the
 * first page of redeemable codes, and later calls to onCallGetRedeemables fetch further pages
 * until the server reports no next page. A typed code is validated without being applied and, if
 * valid, becomes the only item of the filtered list. A code redeemed from the full list is
 * validated and, if valid, emitted on applyPromo. Results and failures go to the fragment through
 * the state, error and list LiveData.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.promoValidation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.veltevik.kaodimuserapp.models.Answer
import com.veltevik.kaodimuserapp.models.Promo
import com.veltevik.kaodimuserapp.models.PromoWrapper
import com.veltevik.kaodimuserapp.v2.data.model.PromoValidationState
import com.veltevik.kaodimuserapp.v2.network.api.Resource
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.repositories.serviceRequestRepository.ServiceRequestRepository
import com.veltevik.kaodimuserapp.v2.viewModels.base.BaseVeltevikViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.base.message

/**
 * A code is only ever applied after the server has found it valid for this request (or these
 * answers); a refused code shows the server's reason and is not applied.
 */
class PromoValidationViewModelImpl(
    dictionaryRepository: DictionaryRepository,
    private val serviceRequestRepository: ServiceRequestRepository
) : BaseVeltevikViewModel(dictionaryRepository), PromoValidationViewModel {

    /**
     * These context fields stay empty until onInitialize, and validate sends them with every
     * check.
     */
    private var serviceTypeId = ""
    private var serviceAreaId = ""
    private var scope: String? = null
    private var answers = arrayListOf<Answer>()
    /**
     * When empty, validate checks the code against the stored answers instead of a request.
     */
    private var serviceRequestId = ""
    /**
     * Holds the page to fetch next. It starts at 1 and becomes null once the server's meta has no
     * next_page, after which onCallGetRedeemables does nothing.
     */
    private var nextPage: Int? = 1
    private val state = MutableLiveData<PromoValidationState>(PromoValidationState.ALL)
    private val error = MutableLiveData<String>()
    /**
     * Each emission carries only the codes of the page just fetched.
     */
    private val redeemables = MutableLiveData<List<Promo>>()
    private val filteredRedeemables = MutableLiveData<List<Promo>>()
    private val allPaginationLoading = MutableLiveData<Boolean>(false)
    private val navigateToPromoDescription = MutableLiveData<Pair<Promo, Boolean>>()
    private val applyPromo = MutableLiveData<Promo>()

    override fun onInitialize(serviceTypeId: String, serviceAreaId: String, scope: String?, answers: ArrayList<Answer>, serviceRequestId: String) {
        this.serviceTypeId = serviceTypeId
        this.serviceAreaId = serviceAreaId
        this.scope = scope
        this.answers = answers
        this.serviceRequestId = serviceRequestId
    }

    override fun onCreateView() = onCallGetRedeemables()

    override fun onCallGetRedeemables() {
        // Once the last page has been fetched, this returns without making a call.
        val page = nextPage ?: return
        serviceRequestRepository.getRedeemables(page, PER_PAGE).observeForever { response ->
            when (response?.status) {
                Resource.Status.LOADING -> allPaginationLoading.value = true
                Resource.Status.SUCCESS -> {
                    allPaginationLoading.value = false
                    // For example, after page 1 comes back with next_page 2, the next call asks
                    // for page 2. A missing meta or next_page sets null and stops paging.
                    nextPage = response.data?.meta?.next_page
                    // A missing list is sent as empty, so observers still get a value for the
                    // page.
                    redeemables.value = response.data?.redeemables ?: listOf()
                }
                Resource.Status.ERROR -> {
                    allPaginationLoading.value = false
                    error.value = response.resourceError.message()
                }
                null -> {}
            }
        }
    }

    /**
     * A typed code is only checked here and never applied; a valid one shows as the filtered
     * result.
     */
    override fun onValidatePromo(code: String) = validate(code, false)

    override fun onPromoCardClicked(promo: Promo, fromAllPromos: Boolean) {
        navigateToPromoDescription.value = Pair(promo, fromAllPromos)
    }

    /**
     * A searched code was already checked; one picked from the list is checked first.
     */
    override fun onPromoRedeemClicked(promo: Promo, fromAllPromos: Boolean) {
        if (fromAllPromos) validate(promo.code, true) else applyPromo.value = promo
    }

    private fun validate(code: String, applyWhenValid: Boolean) {
        // With a request id, the server checks the code against that request; without one, it
        // checks against the answers gathered so far.
        val call = if (serviceRequestId.isNotEmpty()) {
            serviceRequestRepository.validatePromoServiceRequest(serviceTypeId, serviceAreaId, code, scope, serviceRequestId)
        } else {
            serviceRequestRepository.validatePromo(serviceTypeId, serviceAreaId, code, scope, answers)
        }
        call.observeForever { response ->
            when (response?.status) {
                Resource.Status.LOADING -> state.value = PromoValidationState.LOADING
                Resource.Status.SUCCESS -> onValidated(response.data, applyWhenValid)
                Resource.Status.ERROR -> {
                    // On failure the screen returns to the view it came from: the full list for a
                    // redeem, the filtered view for a typed code.
                    state.value = if (applyWhenValid) PromoValidationState.ALL else PromoValidationState.FILTERED
                    error.value = response.resourceError.message()
                }
                null -> {}
            }
        }
    }

    private fun onValidated(wrapper: PromoWrapper?, applyWhenValid: Boolean) {
        state.value = if (applyWhenValid) PromoValidationState.ALL else PromoValidationState.FILTERED
        val promo = wrapper?.promo_code
        // A code counts as valid only if the server says so and also returns the promo; if either
        // is missing, it is treated as refused.
        if (wrapper?.is_valid == true && promo != null) {
            if (applyWhenValid) applyPromo.value = promo else filteredRedeemables.value = listOf(promo)
        } else {
            // An empty or missing server message falls back to the dictionary's invalid_promo_code
            // text, so a refusal always shows some message.
            error.value = wrapper?.errorMessages?.takeIf { it.isNotEmpty() }
                    ?: dictionaryRepository.getString("invalid_promo_code")
        }
    }

    /**
     * This is returned as MutableLiveData, so callers may set the state as well as observe it.
     */
    override fun getPromoValidationState(): MutableLiveData<PromoValidationState> = state

    override fun getError(): LiveData<String> = error

    override fun getRedeemables(): LiveData<List<Promo>> = redeemables

    override fun getFilteredRedeemables(): LiveData<List<Promo>> = filteredRedeemables

    override fun getAllPaginationLoading(): LiveData<Boolean> = allPaginationLoading

    override fun getNavigateToPromoDescription(): LiveData<Pair<Promo, Boolean>> = navigateToPromoDescription

    override fun getApplyPromo(): LiveData<Promo> = applyPromo

    companion object {
        /**
         * Page size sent with every redeemables request.
         */
        private const val PER_PAGE = 10
    }
}
