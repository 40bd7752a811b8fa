/*
 * Three entry points drive the flow. createCardSource turns card details into a source and returns
 * it through attachCardToCustomer. initiateChargeProcess decides whether that source first needs a
 * 3-D Secure source, and retrieveThreeDSecureSource resumes after the check page. pendingPreAuth
 * carries the payment into that later step, and both paths end in createCharge, whose server reply
 * sets the success or error streams. Source calls are observed with the screen's lifecycle owner,
 * while the charge request is observed forever.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.stripe

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.stripe.android.Stripe
import com.stripe.android.model.CardParams
import com.stripe.android.model.Source
import com.stripe.android.model.SourceParams
import com.stripe.android.model.SourceTypeModel
import com.veltevik.kaodimuserapp.classes.payment.StripeChargeBody
import com.veltevik.kaodimuserapp.models.PreAuthPayment
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.network.api.Resource
import com.veltevik.kaodimuserapp.v2.network.api.ResourceError
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.viewModels.base.BaseVeltevikViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.base.message

/**
 * Card payments through Stripe: a card becomes a Stripe source (attached to the customer), a
 * source that needs 3-D Secure is sent through its check, and a chargeable source is charged by
 * the app's server for the pre-authorised payment. The server's answer says whether it was paid.
 */
class StripePaymentViewModelImpl(
    dictionaryRepository: DictionaryRepository,
    stripe: Stripe
) : BaseVeltevikViewModel(dictionaryRepository), StripePaymentViewModel {

    /**
     * Stripe source requests go through this helper; its results are observed with the caller's
     * lifecycle owner.
     */
    private val sourceViewModel = SourceViewModel(stripe)
    private val paymentRepository = ServiceLocator.providePaymentRepository(true)
    private val loading = MutableLiveData<Boolean>()
    private val retrieveThreeDSecureSourceError = MutableLiveData<ResourceError>()
    private val redirectToSourceURLBrowser = MutableLiveData<Source>()
    private val initiateChargeError = MutableLiveData<ResourceError>()
    private val initiateChargeSuccess = MutableLiveData<Boolean>()
    private val createChargeError = MutableLiveData<String>()
    /**
     * The created source, its id and its type, emitted together for the screen.
     */
    private val attachCardToCustomer = MutableLiveData<Triple<Source, String, String>>()
    /**
     * Set when a 3-D Secure source is created and exposed through getPendingSource and
     * setPendingSource, so the screen can read or replace it.
     */
    private var pendingSource: Source? = null
    /**
     * Saved on every initiateChargeProcess call, even one that then fails, and read again after
     * the 3-D Secure check for amount, currency and reference.
     */
    private var pendingPreAuth: PreAuthPayment? = null

    override fun createCardSource(card: CardParams, lifecycleOwner: LifecycleOwner) {
        loading.value = true
        sourceViewModel.createSource(SourceParams.createCardParams(card)).observe(lifecycleOwner, Observer { result ->
            loading.value = false
            when (result) {
                is SourceViewModel.SourceResult.Success ->
                    attachCardToCustomer.value = Triple(result.source, result.source.id, result.source.type)
                is SourceViewModel.SourceResult.Error -> createChargeError.value = result.e.message ?: ""
                // Listed so the when covers a null result; nothing is emitted for it, though
                // loading has already been cleared.
                null -> {}
            }
        })
    }

    override fun initiateChargeProcess(source: Source, preAuthPayment: PreAuthPayment, lifecycleOwner: LifecycleOwner) {
        pendingPreAuth = preAuthPayment
        val transaction = preAuthPayment.payment_transaction
        if (transaction == null) {
            initiateChargeError.value = ResourceError().apply { error_description = dictionaryRepository.getString("payment_failed_text") }
            return
        }
        // Only card sources carry a 3-D Secure status; for other types the cast gives null and
        // this is false.
        val needsThreeDSecure = (source.sourceTypeModel as? SourceTypeModel.Card)?.threeDSecureStatus ==
                SourceTypeModel.Card.ThreeDSecureStatus.Required
        // A 3-D Secure source is charged directly. Any other source goes through 3-D Secure when
        // it is not yet chargeable or its card requires it, e.g. a chargeable card source whose
        // status is Required.
        if (source.type != Source.SourceType.THREE_D_SECURE && (source.status != Source.Status.Chargeable || needsThreeDSecure)) {
            // Stripe amounts are in the smallest unit: an amount of 12.5 becomes
            // Math.round(1250.0) = 1250.
            createThreeDSecureSource(source, Math.round(transaction.amount * 100), preAuthPayment.metadata?.currency ?: "", lifecycleOwner)
        } else {
            // The customer id is sent empty on this path.
            createCharge(source.id, "", transaction.amount, preAuthPayment.metadata?.currency ?: "", transaction.ref_no ?: "")
        }
    }

    override fun createThreeDSecureSource(source: Source, amount: Int, currency: String, lifecycleOwner: LifecycleOwner) {
        loading.value = true
        // The card source is the parent of the new source; RETURN_URL is where the check sends the
        // browser back.
        val params = SourceParams.createThreeDSecureParams(amount.toLong(), currency, RETURN_URL, source.id)
        sourceViewModel.createSource(params).observe(lifecycleOwner, Observer { result ->
            loading.value = false
            when (result) {
                is SourceViewModel.SourceResult.Success -> {
                    // Stored before the redirect is emitted, so getPendingSource already returns
                    // it when the screen reacts.
                    pendingSource = result.source
                    redirectToSourceURLBrowser.value = result.source
                }
                is SourceViewModel.SourceResult.Error -> retrieveThreeDSecureSourceError.value =
                        ResourceError().apply { error_description = result.e.message }
                null -> {}
            }
        })
    }

    /**
     * After the 3-D Secure page: only a source Stripe now calls chargeable is charged.
     */
    override fun retrieveThreeDSecureSource(sourceId: String, clientSecret: String, mRedirectSource: Source, lifecycleOwner: LifecycleOwner) {
        loading.value = true
        sourceViewModel.retrieveSource(sourceId, clientSecret)
        // Drops this owner's earlier observers, so a repeated retrieve cannot charge again through
        // an old observer.
        sourceViewModel.observeRetrieveSource().removeObservers(lifecycleOwner)
        sourceViewModel.observeRetrieveSource().observe(lifecycleOwner, Observer { source ->
            loading.value = false
            val transaction = pendingPreAuth?.payment_transaction
            // A source that is not chargeable, a null reply or a missing pendingPreAuth all end in
            // the generic payment-failed text.
            if (source?.status == Source.Status.Chargeable && transaction != null) {
                createCharge(source.id, "", transaction.amount, pendingPreAuth?.metadata?.currency ?: "", transaction.ref_no ?: "")
            } else {
                retrieveThreeDSecureSourceError.value =
                        ResourceError().apply { error_description = dictionaryRepository.getString("payment_failed_text") }
            }
        })
    }

    override fun createCharge(sourceID: String, customerID: String, amount: Float, currency: String, refNo: String) {
        val body = StripeChargeBody().apply {
            source_token = sourceID
            customer_identifier = customerID
            this.amount = amount
            this.currency = currency
            ref_no = refNo
        }
        paymentRepository.getInitiateStripeCharge(body).observeForever { response ->
            when (response?.status) {
                Resource.Status.LOADING -> loading.value = true
                Resource.Status.SUCCESS -> {
                    loading.value = false
                    // Only a data value of exactly true counts as paid; false or null emit false.
                    initiateChargeSuccess.value = response.data == true
                }
                Resource.Status.ERROR -> {
                    loading.value = false
                    // Errors go to both streams: the full error and its message text.
                    initiateChargeError.value = response.resourceError
                    createChargeError.value = response.resourceError.message()
                }
                null -> {}
            }
        }
    }

    override fun observeRetrieveThreeDSecureSourceError(): LiveData<ResourceError> = retrieveThreeDSecureSourceError

    override fun getLoading(): LiveData<Boolean> = loading

    override fun observeRedirectToSourceURLBrowser(): LiveData<Source> = redirectToSourceURLBrowser

    override fun observeInitiateChargeError(): LiveData<ResourceError> = initiateChargeError

    override fun observeInitiateChargeSuccess(): LiveData<Boolean> = initiateChargeSuccess

    override fun observeCreateChargeError(): LiveData<String> = createChargeError

    override fun setPendingSource(source: Source?) {
        pendingSource = source
    }

    override fun getPendingSource(): Source? = pendingSource

    override fun observeAttachCardToCustomer(): LiveData<Triple<Source, String, String>> = attachCardToCustomer

    companion object {
        /** Where Stripe returns after a 3-D Secure check (StripePaymentWebBrowserActivity ends there). */
        private const val RETURN_URL = "https://www.payments.example/stripe/android/user"
    }
}
