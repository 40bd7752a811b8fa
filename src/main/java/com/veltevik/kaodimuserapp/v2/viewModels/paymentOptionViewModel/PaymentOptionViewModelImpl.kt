/*
 * Drives a checkout payment screen. It loads payment details or a request summary, publishes them
 * as LiveData, and runs a pre-authorisation whose result picks the payment gateway path. Each
 * repository call returns a LiveData of Resource that is attached through observeSource. The
 * matching handler turns LOADING, SUCCESS and ERROR into loading flags, error streams and result
 * streams, and onCleared detaches everything registered that way. Values captured by the detail
 * loaders and setters (serviceRequestId, serviceMatchId, amount, skipSession, paymentType, the
 * selected super group and sub method) are read back later by getPaymentDetails and getPreAuth.
 * The usual order is: set the payment type, load details or set up the upfront summary, select a
 * method (which reloads details), then call getPreAuth.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.paymentOptionViewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import com.veltevik.kaodimuserapp.models.PGResponse
import com.veltevik.kaodimuserapp.models.PaymentBreakdown
import com.veltevik.kaodimuserapp.models.PaymentTransaction
import com.veltevik.kaodimuserapp.models.PreAuthBody
import com.veltevik.kaodimuserapp.models.PreAuthPayment
import com.veltevik.kaodimuserapp.models.ServiceRequest
import com.veltevik.kaodimuserapp.models.submitRequest.SubmitRequest
import com.veltevik.kaodimuserapp.v2.configs.SessionConfig
import com.veltevik.kaodimuserapp.v2.data.dataModels.RequestSummaryBody
import com.veltevik.kaodimuserapp.v2.data.dataModels.RequestSummaryPaymentResponse
import com.veltevik.kaodimuserapp.v2.data.model.PaymentMethodSuperGroup
import com.veltevik.kaodimuserapp.v2.data.model.PaymentType
import com.veltevik.kaodimuserapp.v2.data.model.ServiceItem
import com.veltevik.kaodimuserapp.v2.data.model.ServiceRequestPaymentDetails
import com.veltevik.kaodimuserapp.v2.data.model.checkout.CheckoutPaymentGroup
import com.veltevik.kaodimuserapp.v2.data.model.checkout.CheckoutPaymentMethod
import com.veltevik.kaodimuserapp.v2.data.model.checkout.CheckoutPaymentMethodModel
import com.veltevik.kaodimuserapp.v2.data.model.checkout.PreAuthError
import com.veltevik.kaodimuserapp.v2.network.api.Resource
import com.veltevik.kaodimuserapp.v2.network.api.ResourceError
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.repositories.paymentRepository.PaymentRepository
import com.veltevik.kaodimuserapp.v2.repositories.serviceRequestRepository.ServiceRequestRepository
import com.veltevik.kaodimuserapp.v2.repositories.stripeRepository.StripeRepository
import com.veltevik.kaodimuserapp.v2.utils.stripe.StripeEphemeralKeyProvider
import com.veltevik.kaodimuserapp.v2.viewModels.base.BaseVeltevikViewModel
import com.stripe.android.model.CustomerSource

/**
 * Most LiveData fields are private and are exposed read-only through the observe and get methods
 * near the end of the class. Screen state is kept here so it survives configuration changes.
 */
class PaymentOptionViewModelImpl(
    dictionaryRepository: DictionaryRepository,
    private val serviceRequestRepository: ServiceRequestRepository,
    private val paymentRepository: PaymentRepository,
    private val stripeRepository: StripeRepository
) : BaseVeltevikViewModel(dictionaryRepository),
    PaymentOptionViewModel {

    /**
     * Zero means no amount was passed in. In that case getPreAuth falls back to the loaded
     * payable_amount: with amount 0f and payable_amount 120.0 the pre-auth amount is 120.0, while
     * after setPassedAmount(50f) it is 50.0.
     */
    private var amount: Float = 0f
    /**
     * mapPaymentSuperGroup reattaches this to the "kaodimpay" group on every details reload. Once
     * it is non-null, setSelectedPaymentMethod(group) reloads details instead of opening the
     * sub-group chooser.
     */
    private var selectedSubPaymentMethod: CheckoutPaymentMethod?  = null  //used to restore selected sub payment method
    private var serviceMatchId: String? = null
    /**
     * Set only by getPaymentDetailsServiceMatch. getPreAuth forwards it, and getPaymentScope
     * reports "skip_charges" while it is true.
     */
    private var skipSession: Boolean = false
    /**
     * Shared by the submit, pre-auth, summary, selection, GrabPay and Stripe source handlers.
     * Payment-detail loads use isTransactionLoading instead.
     */
    private val isLoading = MutableLiveData<Boolean>()
    private val isTransactionLoading = MutableLiveData<Boolean>()
    private val error = MutableLiveData<ResourceError>()
    private val preAuthError = MutableLiveData<ResourceError>()
    private val submitRequestError = MutableLiveData<ResourceError>()
    private val paymentDetailsError = MutableLiveData<ResourceError>()
    private val submitRequestResponse = MutableLiveData<ServiceRequest>()
    /**
     * Set on pre-auth success. sendPaymentResponse and processStripeResponse read it later, and
     * processStripeResponse asserts it is non-null.
     */
    private val preAuthResponse = MutableLiveData<PreAuthPayment?>()
    private val preAuthCompleted = MutableLiveData<Boolean>()
    private val summaryResponse = MutableLiveData<RequestSummaryPaymentResponse?>()
    private val requestSummaryBody = MutableLiveData<RequestSummaryBody>()
    /**
     * Carries PreAuthError type codes rather than a ResourceError.
     */
    private val processPreAuthError = MutableLiveData<Int>()
    /**
     * The main state of the screen. It is filled either by a payment-details load or by the object
     * built in setSumamryPaymentResponse, so the many mapped LiveData below work the same for both
     * flows.
     */
    private val paymentDetailsResponse = MutableLiveData<ServiceRequestPaymentDetails?>()
    private val sendPaymentResponse = MutableLiveData<Boolean>()
    private val selectPaymentMethodResponse = MutableLiveData<ServiceRequest>()
    private val submitButtonText = MutableLiveData<String>()
    private val callStripePaymentGatewayError = MutableLiveData<String>()
    private val createStripeCustomerSession = MutableLiveData<Unit>()
    private val navigateToWebViewPaymentUrl = MutableLiveData<HashMap<String, String>>()
    private val navigateToPaymentDeepLink = MutableLiveData<String>()
    /**
     * Set to null by initiateStripe before a new customer session starts, so a pair left from an
     * earlier charge is not replayed.
     */
    private val initiateCharge = MutableLiveData<Pair<CustomerSource, PreAuthPayment>?>()
    private val selectedSuperGroupPaymentMethod = MutableLiveData<PaymentMethodSuperGroup>()
    private val selectedPaymentMethod = MutableLiveData<String?>()
    private val navigateToSubPaymentMethod = MutableLiveData<Boolean>()
    /**
     * Stays null until initiateStripe first runs with a key, which makes it a once-only guard for
     * Stripe setup.
     */
    private val initiateStripe = MutableLiveData<Boolean>()
    private val enablePaymentButton = MutableLiveData<Boolean>()
    private val showNewTag = MutableLiveData<Boolean>()
    private val initiateGrabPayChargeSuccess = MutableLiveData<Boolean>()
    private val initiateGrabPayChargeError = MutableLiveData<Boolean>()
    private val submitRequestForUpfrontPaymentSuccess = MutableLiveData<Boolean>()
    /**
     * Empty until a details load stores it, or until a successful submit that is not
     * "pay_on_complete" replaces it with the new request id.
     */
    private var serviceRequestId: String = ""
    private val showItemisedBillingBanner = MutableLiveData<Boolean>()

    private val paymentMethodSuperGroup = MutableLiveData<ArrayList<PaymentMethodSuperGroup>>()
    /**
     * The observers are held as fields so that the same instance is passed to observeSource and
     * can later be removed by identity.
     */
    private var submitRequestObserver: Observer<Resource<ServiceRequest>> = Observer<Resource<ServiceRequest>> {
        getSubmitRequestResponse(it)
    }

    private var preAuthObserver: Observer<Resource<PreAuthPayment>> = Observer<Resource<PreAuthPayment>> {
        getPreAuthResponse(it)
    }

    private var paymentDetailsObserver: Observer<Resource<ServiceRequestPaymentDetails>> =
        Observer<Resource<ServiceRequestPaymentDetails>> {
            getPaymentDetailsResponse(it)
        }

    private var sendPaymentResponseObserver: Observer<Resource<Boolean>> =
        Observer<Resource<Boolean>> {
            getPaymentResponseResponse(it)
        }

    private var sendGrabPayPaymentResponseObserver: Observer<Resource<PaymentTransaction>> =
        Observer<Resource<PaymentTransaction>> {
            getGrabPayPaymentResponseResponse(it)
        }

    private var getSummaryResponseObserver: Observer<Resource<RequestSummaryPaymentResponse>> =
        Observer<Resource<RequestSummaryPaymentResponse>> {
            getSummaryResponseResponse(it)
        }

    private var selectPaymentMethodObserver: Observer<Resource<ServiceRequest>> =
        Observer<Resource<ServiceRequest>> {
            getPaymentSelectResponse(it)
        }

    /**
     * Holds one removal closure per observeSource call. A source observed several times therefore
     * gets several entries.
     */
    private val observedSources = arrayListOf<() -> Unit>()

    /**
     * Uses observeForever because a ViewModel has no lifecycle owner. The recorded closure removes
     * exactly this observer from this source, so one observer instance can serve several sources
     * and be detached from each.
     */
    private fun <T> observeSource(source: LiveData<T>, observer: Observer<in T>) {
        source.observeForever(observer)
        observedSources.add { source.removeObserver(observer) }
    }

    /**
     * Runs every removal and then empties the list, so a later clear cannot run a closure twice.
     * This must happen before super.onCleared.
     */
    override fun onCleared() {
        observedSources.forEach { it() }
        observedSources.clear()
        super.onCleared()
    }

    /**
     * Replaced wholesale on each successful details or summary load. getPaymentGroups returns this
     * list as it is.
     */
    private var checkoutPaymentGroups = arrayListOf<CheckoutPaymentGroup>()
    private var paymentType = MutableLiveData<String>()
    private var startCheckOutForGrabPay = MutableLiveData<Triple<String, String, String>>()
    /**
     * Filled from the publishable key in details or summary metadata. initiateStripe does nothing
     * while it is null or empty.
     */
    private var stripeKey: String? = ""
    private var paymentConfigKey = MutableLiveData<String?>()


    /**
     * Reached only from the "stripe" branch of checkPaymentGatewayMethod, and it asserts a super
     * group has been selected. A GrabPay sub method emits the client secret, return URL and user
     * name (or "" when absent) for checkout on the client. Any other sub method fetches the saved
     * source by its foreign_id, and processStripeResponse handles the result.
     */
    private fun getStripeSourceById(clientSecret: String, returnURL: String, userName: String?) {
        if (selectedSuperGroupPaymentMethod.value!!.selected_sub_method?.id == "stripe.ewallet.grabpay") {
            startCheckOutForGrabPay.value = Triple(clientSecret,returnURL, userName ?: "")
        } else {
            stripeRepository.getStripeSource(selectedSuperGroupPaymentMethod.value!!.selected_sub_method?.foreign_id)
                .observeForever(getStripeSourceByIdObserver)
        }
    }

    private val getStripeSourceByIdObserver: Observer<Resource<CustomerSource?>> =
        Observer<Resource<CustomerSource?>> {
            processStripeResponse(it)
        }

    /**
     * Handed out through getStripeProgressListener. A successful session opens the sub payment
     * method screen, and a failure publishes the error's text.
     */
    private val progressListener: StripeEphemeralKeyProvider.ProgressListener =
        object : StripeEphemeralKeyProvider.ProgressListener {
            override fun onSuccess(sessionId: String) {
                navigateToSubPaymentMethod.value = true
            }

            override fun onFailure(error: ResourceError) {
                callStripePaymentGatewayError.value = error.toString()
            }

        }

    override fun submitRequest(
        submitRequestObj: SubmitRequest,
        src_cs: String,
        draft_id: String,
        original_src: String
    ) {
        // Each call attaches a new repository source. The response handler decides whether this
        // counts as an upfront-payment submission.
        observeSource(
            serviceRequestRepository.submitServiceRequest(submitRequestObj, src_cs, draft_id, original_src),
            submitRequestObserver
        )
    }

    /**
     * Builds the pre-auth body entirely from stored state, so a details load and a method
     * selection are expected to have run first.
     */
    override fun getPreAuth(preAuth: PreAuthBody) {
        preAuth.service_request_id = serviceRequestId
        preAuth.service_match_id = serviceMatchId
        preAuth.platform = "android"
        // A passed amount wins over the loaded payable amount. If both are missing the amount is
        // null.
        preAuth.amount = if (amount == 0f) {
            paymentDetailsResponse.value?.payable_amount
        } else {
            amount
        }
        preAuth.payment_method = selectedPaymentMethod.value
        preAuth.skip_session = skipSession
        // The promoted method's id takes priority. The selected sub method's id is used only when
        // the group has no promoted method.
        preAuth.payment_method_id =
            selectedSuperGroupPaymentMethod.value?.promoted_method?.id
                ?: selectedSuperGroupPaymentMethod.value?.selected_sub_method?.id
        observeSource(paymentRepository.getPreauth(serviceRequestId, preAuth), preAuthObserver)
    }

    // this is need to decide whether this will be a final payment or partial or upfront
    override fun setPaymentType(paymentType: String) {
        this.paymentType.value = paymentType
    }

    override fun getPaymentDetailsServiceMatch(
        serviceMatchId: String,
        serviceRequestId: String,
        amount: Float?,
        paymentMethod: String?,
        skip_session: Boolean
    ) {
        // Stored so that getServiceMatchPaymentDetails and getPreAuth can reuse these values on
        // later reloads.
        this.serviceRequestId = serviceRequestId
        this.serviceMatchId = serviceMatchId
        this.skipSession = skip_session
        observeSource(
            paymentRepository.getPaymentDetailsServiceMatch(
                serviceMatchId,
                paymentMethod,
                amount,
                skip_session
            ),
            paymentDetailsObserver
        )
    }

    override fun getPaymentDetailsServiceRequest(
        serviceRequestId: String,
        amount: Float?,
        paymentMethod: String?
    ) {
        // Leaves serviceMatchId and skipSession untouched, unlike the service-match variant.
        this.serviceRequestId = serviceRequestId
        observeSource(
            paymentRepository.getPaymentDetailsServiceRequest(serviceRequestId, paymentMethod, amount),
            paymentDetailsObserver
        )
    }

    override fun sendPaymentResponse(pgResponse: PGResponse?) {
        // Acts only for the "ipay88" gateway when a transaction exists. Otherwise nothing is sent
        // and no stream changes.
        if (preAuthResponse.value?.metadata?.gw_payment_method?.gateway == "ipay88" && preAuthResponse.value?.payment_transaction != null)
            observeSource(
                paymentRepository.sendPaymentResponse(
                    preAuthResponse.value?.payment_transaction?.id.toString(),
                    pgResponse
                ),
                sendPaymentResponseObserver
            )
    }

    override fun sendGrabPayPaymentResponse(code: String?, state: String?) {
        observeSource(
            paymentRepository.postGrabPayPaymentResponse(code, state),
            sendGrabPayPaymentResponseObserver
        )
    }

    override fun getRequestSummary(requestSummaryBody: RequestSummaryBody) {
        observeSource(
            serviceRequestRepository.requestSummary(requestSummaryBody),
            getSummaryResponseObserver
        )
    }

    /**
     * Sends an empty method name when nothing has been selected yet.
     */
    override fun selectPaymentOptionCash() {
        observeSource(
            serviceRequestRepository.selectPaymentOptionCash(serviceRequestId, selectedPaymentMethod.value ?: ""),
            selectPaymentMethodObserver
        )
    }

    override fun observeSubmitRequestForUpfrontPayment(): LiveData<Boolean> {
        return submitRequestForUpfrontPaymentSuccess
    }

    /**
     * SUCCESS pairs the fetched source with the stored pre-auth response, which was set in
     * getPreAuthResponse before the gateway routing began. SUCCESS and ERROR both re-enable the
     * payment button.
     */
    private fun processStripeResponse(response: Resource<CustomerSource?>?) {
        response?.let {
            when (response.status) {
                Resource.Status.LOADING -> {
                    isLoading.value = true
                }
                Resource.Status.SUCCESS -> {
                    isLoading.value = false
                    if (response.data != null) {
                        initiateCharge.value =
                            Pair(response.data!!, preAuthResponse.value!!)
                    }

                    enablePaymentButton.value = true
                }
                Resource.Status.ERROR -> {
                    isLoading.value = false
                    enablePaymentButton.value = true
                    // Only the repository's source error code is turned into the Stripe gateway
                    // error. Other error codes just end loading and re-enable the button.
                    if (response.resourceError!!.code == StripeRepository.SourceErrorCode) {
                        processPreAuthError.value =
                            PreAuthError.PREAUTH_STRIPE_PAYMENT_GATEWAY_ERROR.type
                    }
                }
            }
        }
    }

    /**
     * On success the response is always stored. Unless the selected method is "pay_on_complete"
     * (and a null selection counts as not equal), the new request id is kept for later detail and
     * pre-auth calls and upfront success is signalled.
     */
    private fun getSubmitRequestResponse(response: Resource<ServiceRequest>?) {
        response?.let {
            when (response.status) {
                Resource.Status.LOADING -> {
                    isLoading.value = true
                }
                Resource.Status.SUCCESS -> {
                    isLoading.value = false
                    submitRequestResponse.value = response.data
                    if(selectedPaymentMethod.value != "pay_on_complete") {
                        serviceRequestId = submitRequestResponse.value!!.id
                        submitRequestForUpfrontPaymentSuccess.value = true
                    }
                }
                Resource.Status.ERROR -> {
                    isLoading.value = false
                    submitRequestError.value = response.resourceError
                }
            }
        }
    }

    /**
     * LOADING disables the button. SUCCESS leaves loading to onPreAuthSuccess and its branches.
     * ERROR publishes the error and keeps the button disabled.
     */
    private fun getPreAuthResponse(response: Resource<PreAuthPayment>?) {
        response?.let {
            when (response.status) {
                Resource.Status.LOADING -> {
                    isLoading.value = true
                    enablePaymentButton.value = false
                }
                Resource.Status.SUCCESS -> {
                    // Stored before routing, because the gateway branches and the later Stripe
                    // handler read the response from this field.
                    preAuthResponse.value = response.data
                    onPreAuthSuccess(preAuthResponse.value!!)
                }
                Resource.Status.ERROR -> {
                    isLoading.value = false
                    preAuthError.value = response.resourceError
                    enablePaymentButton.value = false
                }
            }
        }
    }

    private fun getPaymentDetailsResponse(response: Resource<ServiceRequestPaymentDetails>?) {
        response?.let {
            when (response.status) {
                Resource.Status.LOADING -> {
                    isTransactionLoading.value = true
                }
                // Order matters here. The groups and Stripe key are stored first, then the super
                // groups are rebuilt with the remembered sub method, then the selected method and
                // the button state come from the server's selected_payment_method.
                Resource.Status.SUCCESS -> {
                    isTransactionLoading.value = false
                    paymentDetailsResponse.value = response.data!!
                    checkoutPaymentGroups = paymentDetailsResponse.value!!.payment_method_groups
                    stripeKey = paymentDetailsResponse.value!!.metadata?.publishable_api_key?.stripe
                    paymentMethodSuperGroup.value = mapPaymentSuperGroup(
                        paymentDetailsResponse.value!!.payment_method_super_groups,
                        selectedSubPaymentMethod
                    )
                    setSelectedPaymentMethod(paymentDetailsResponse.value!!.selected_payment_method)
                    checkProceedButton(paymentDetailsResponse.value!!.selected_payment_method)
                }
                Resource.Status.ERROR -> {
                    isTransactionLoading.value = false
                    paymentDetailsError.value = response.resourceError
                }
            }
        }
    }

    /**
     * LOADING falls into the empty else branch, so this flow shows no progress indicator.
     */
    private fun getPaymentResponseResponse(response: Resource<Boolean>?) {
        response?.let {
            when (response.status) {
                Resource.Status.SUCCESS -> {
                    sendPaymentResponse.value = response.data
                }
                Resource.Status.ERROR -> {
                    error.value = response.resourceError
                }
                else -> {}
            }
        }
    }

    private fun getGrabPayPaymentResponseResponse(response: Resource<PaymentTransaction>?) {
        response?.let {
            when (response.status) {
                Resource.Status.LOADING -> {
                    isLoading.value = true
                }

                Resource.Status.SUCCESS -> {
                    isLoading.value = false
                    initiateGrabPayChargeSuccess.value = true
                }

                Resource.Status.ERROR -> {
                    isLoading.value = false
                    initiateGrabPayChargeError.value = true
                }

            }
        }
    }

    override fun observerGrabPayChargeError(): LiveData<Boolean> {
        return initiateGrabPayChargeError
    }

    override fun observerGrabPayChargeSuccess(): LiveData<Boolean> {
        return initiateGrabPayChargeSuccess
    }

    private fun getSummaryResponseResponse(response: Resource<RequestSummaryPaymentResponse>?) {
        response?.let {
            when (response.status) {
                Resource.Status.LOADING -> {
                    isLoading.value = true
                }
                Resource.Status.SUCCESS -> {
                    isLoading.value = false
                    setSumamryPaymentResponse(response.data)
                }
                Resource.Status.ERROR -> {
                    isLoading.value = false
                    error.value = response.resourceError
                }
            }
        }
    }

    /**
     * Mirrors the details handler for the upfront flow. When payment is null, only the summary,
     * groups and Stripe key are updated, and the selected method, button and details stay as they
     * were.
     */
    private fun setSumamryPaymentResponse(response: RequestSummaryPaymentResponse?) {
        response?.let {
            summaryResponse.value = response
            checkoutPaymentGroups = response.payment_method_groups
            stripeKey = response.metadata?.publishable_api_key?.stripe
            response.payment?.let {
                setSelectedPaymentMethod(it.selected_payment_method)
                checkProceedButton(it.selected_payment_method)
                paymentMethodSuperGroup.value = mapPaymentSuperGroup(
                    it.payment_method_super_groups,
                    selectedSubPaymentMethod
                )
                // Rebuilds the summary as a ServiceRequestPaymentDetails so every mapped LiveData
                // works for both flows. A missing original amount becomes 0f, so
                // showOriginalAmount is false unless the payable amount is negative. Fields not
                // passed here, such as business_profile, service_items and payment_scope, take the
                // constructor's defaults.
                paymentDetailsResponse.value = ServiceRequestPaymentDetails(
                    promo_code = response.promo_code,
                    payment_note_text = it.payment_note_text,
                    warning_note_text = it.warning_note_text,
                    payment_methods = it.payment_methods,
                    payable_amount_label = it.payable_amount_label,
                    payable_amount = it.payable_amount,
                    payable_amount_text = it.payable_amount_text,
                    original_payable_amount = it.original_payable_amount ?: 0f,
                    original_payable_amount_text = it.original_payable_amount_text,
                    items = it.items,
                    payment_note_url = it.payment_note_url ?: "",
                    analytics = response.analytics as HashMap<String, Any>?,
                    payment_method_super_groups = mapPaymentSuperGroup(
                        it.payment_method_super_groups,
                        selectedSubPaymentMethod
                    )
                )
            }
        }
    }

    private fun getPaymentSelectResponse(response: Resource<ServiceRequest>?) {
        response?.let {
            when (response.status) {
                Resource.Status.LOADING -> {
                    isLoading.value = true
                }
                Resource.Status.SUCCESS -> {
                    isLoading.value = false
                    selectPaymentMethodResponse.value = response.data
                }
                Resource.Status.ERROR -> {
                    isLoading.value = false
                    error.value = response.resourceError
                }
            }
        }
    }

    private fun setSelectedPaymentMethod(selectedPaymentMethod: String?) {
        this.selectedPaymentMethod.value = selectedPaymentMethod
    }

    private fun checkProceedButton(selectedPaymentMethod: String?) {
        // The button is enabled only for a non-empty method name. Both null and "" disable it.
        this.enablePaymentButton.value = selectedPaymentMethod.isNullOrEmpty().not()
    }

    /**
     * Any method other than "cash_on_complete" that comes back with a payment transaction goes to
     * gateway routing. Cash, or a response without a transaction, just marks the pre-auth complete
     * and re-enables the button.
     */
    private fun onPreAuthSuccess(preAuthPayment: PreAuthPayment) {
        if ((selectedPaymentMethod.value != "cash_on_complete") && preAuthResponse.value!!.payment_transaction != null) {
            checkPaymentGatewayMethod(preAuthPayment)
        } else {
            preAuthCompleted.value = true
            isLoading.value = false
            enablePaymentButton.value = true
        }
    }

    /**
     * Every path either starts a gateway flow or reports not-supported. A missing metadata object,
     * a missing gateway method and an unknown gateway name all end up in
     * onPreAutPaymentGatewayNotSupported. "ipay88" and "kd_grabpay" share the web-view path.
     */
    private fun checkPaymentGatewayMethod(preAuthPayment: PreAuthPayment) {
        preAuthPayment.metadata?.let {
            if (it.gw_payment_method != null) {
                when (it.gw_payment_method!!.gateway) {
                    "stripe" -> {
                        getStripeSourceById(
                            it.client_secret,
                            it.deeplink,
                            preAuthPayment.payment_transaction?.user_name
                        )
                    }
                    "ipay88" -> {
                        setPreAuthData(preAuthPayment)
                    }
                    "kd_grabpay" -> {
                        setPreAuthData(preAuthPayment)
                    }
                    "midtrans" -> {
                        // Only the "deeplink" behaviour is acted on here. If it is missing or
                        // false, the gateway is reported as not supported.
                        val deeplink: Boolean =
                            it.gw_payment_method!!.behaviours?.get("deeplink") ?: false
                        if (deeplink) {
                            setPaymentDeepLink(preAuthPayment)
                        } else {
                            onPreAutPaymentGatewayNotSupported()
                        }
                    }
                    else -> {
                        onPreAutPaymentGatewayNotSupported()
                    }
                }
            } else onPreAutPaymentGatewayNotSupported()
        } ?: onPreAutPaymentGatewayNotSupported()
    }

    /**
     * The deep link is the pre-auth payment_url. Loading ends here because the external flow takes
     * over.
     */
    private fun setPaymentDeepLink(preAuthPayment: PreAuthPayment) {
        navigateToPaymentDeepLink.value = preAuthPayment.payment_url
        isLoading.value = false
        enablePaymentButton.value = true
    }

    /**
     * A missing URL or callback becomes "". The gateway assertion holds on this path because
     * checkPaymentGatewayMethod only gets here after checking that gw_payment_method is non-null.
     */
    private fun setPreAuthData(preAuthPayment: PreAuthPayment) {
        val preAuthDataForWebView = hashMapOf<String, String>()
        preAuthDataForWebView["Url"] = preAuthPayment.payment_url ?: ""
        preAuthDataForWebView["callbackUrl"] = preAuthPayment.client_callback_url ?: ""
        preAuthDataForWebView["payment_gateway"] = preAuthPayment.metadata!!.gw_payment_method!!.gateway
        navigateToWebViewPaymentUrl.value = preAuthDataForWebView
        isLoading.value = false
        enablePaymentButton.value = true
    }

    private fun onPreAutPaymentGatewayNotSupported() {
        isLoading.value = false
        processPreAuthError.value = PreAuthError.PREAUTH_PAYMENT_GATEWAY_NOT_SUPPORTED.type
        enablePaymentButton.value = true
    }

    override fun getSubmitRequestBody(): LiveData<ServiceRequest?> {
        // An identity map that only widens the type to nullable. Each call returns a new LiveData.
        return Transformations.map(submitRequestResponse) { it }
    }

    override fun startCheckOutForGrabPay(): LiveData<Triple<String, String, String>> {
        return startCheckOutForGrabPay
    }

    override fun getPreAuthCompleted(): LiveData<Boolean> {
        return preAuthCompleted
    }

    override fun observeLoading(): LiveData<Boolean> {
        return isLoading
    }

    override fun observeTransactionLoading(): LiveData<Boolean> {
        return isTransactionLoading
    }

    override fun observeError(): LiveData<ResourceError> {
        return error
    }

    override fun observePreAuthError(): LiveData<ResourceError> {
        return preAuthError
    }

    override fun observeSubmitRequestError(): LiveData<ResourceError> {
        return submitRequestError
    }

    override fun observePreAuthProcessingError(): LiveData<Int> {
        return processPreAuthError
    }

    override fun observePaymentDetailsResponse(): LiveData<ServiceRequestPaymentDetails?> {
        return paymentDetailsResponse
    }

    override fun observeSubmitRequestResponse(): LiveData<ServiceRequest> {
        return submitRequestResponse
    }

    override fun observePreAuthResponse(): LiveData<PreAuthPayment?> {
        return preAuthResponse
    }

    override fun observeSendPaymentResponse(): LiveData<Boolean> {
        return sendPaymentResponse
    }

    override fun observeSelectPaymentMethodResponse(): LiveData<ServiceRequest> {
        return selectPaymentMethodResponse
    }

    override fun observeRequestSummaryResponse(): LiveData<RequestSummaryPaymentResponse?> {
        return summaryResponse
    }

    override fun observeCallStripePaymentGatewayErrorResponse(): LiveData<String> {
        return callStripePaymentGatewayError
    }

    override fun observeCreateStripeCustomerSessionResponse(): LiveData<Unit> {
        return createStripeCustomerSession
    }

    override fun observePaymentDetailsError(): LiveData<ResourceError> {
        return paymentDetailsError
    }

    override fun observeNavigateToWebViewPaymentUrl(): LiveData<HashMap<String, String>> {
        return navigateToWebViewPaymentUrl
    }

    override fun observeNavigateToPaymentDeepLink(): LiveData<String> {
        return navigateToPaymentDeepLink
    }

    override fun observeInitiateCharge(): LiveData<Pair<CustomerSource, PreAuthPayment>?> {
        return initiateCharge
    }

    override fun observePaymentMethodSuperGroups(): LiveData<ArrayList<PaymentMethodSuperGroup>> {
        return paymentMethodSuperGroup
    }

    override fun observeSelectedPaymentMethod(): LiveData<String?> {
        return selectedPaymentMethod
    }

    override fun getIfCashPayment(): LiveData<Boolean> {
        // True only for "pay_on_complete". It is false before any details load.
        return Transformations.map(paymentDetailsResponse) { it?.selected_payment_method == "pay_on_complete" }
    }

    override fun showOriginalAmount(): LiveData<Boolean> {
        // Shows the struck-through original only when it is higher. For example, an original of
        // 100.0 with a payable amount of 80.0 gives true, and equal values give false.
        return Transformations.map(paymentDetailsResponse) {
            if (it != null) {
                it.original_payable_amount > it.payable_amount
            } else {
                false
            }
        }
    }

    private fun navigateToSubPaymentGroup() {
        // For Singapore the sub-method screen is reached through Stripe setup. Other countries
        // open it directly.
        if (SessionConfig.getCountryName() == "Singapore")
            initiateStripe()
        else navigateToSubPaymentMethod.value = true
    }

    /**
     * The sub-group chooser opens only for a group that has sub groups and when no sub method has
     * been picked yet. Otherwise the details are reloaded with the group id as the method.
     */
    override fun setSelectedPaymentMethod(paymentMethodSuperGroup: PaymentMethodSuperGroup) {

        selectedSuperGroupPaymentMethod.value = paymentMethodSuperGroup
        if (selectedSuperGroupPaymentMethod.value?.has_payment_method_groups == true && selectedSubPaymentMethod == null) {
            navigateToSubPaymentGroup()
        } else getPaymentDetails(paymentMethodSuperGroup.id)
    }

    /**
     * Always reopens the sub-method path, even when a sub method was already chosen.
     */
    override fun onClickSubPaymentMethod(paymentMethodSuperGroup: PaymentMethodSuperGroup) {
        selectedSuperGroupPaymentMethod.value = paymentMethodSuperGroup
        navigateToSubPaymentGroup()
    }

    /**
     * The first run with a key clears any pending charge, publishes the key for Stripe
     * configuration, requests a customer session and sets the guard. Later runs only open the
     * sub-method screen. With an empty key nothing happens at all.
     */
    private fun initiateStripe() {
        if (stripeKey.isNullOrEmpty().not()) {
            if (initiateStripe.value == null) {
                initiateCharge.value = null
                paymentConfigKey.value = stripeKey
                createStripeCustomerSession.value = Unit
                initiateStripe.value = true
            } else navigateToSubPaymentMethod.value = true
        }
    }

    override fun paymentConfigurationInitForStripe(): LiveData<String?> {
        return paymentConfigKey
    }

    /**
     * The button is enabled before the type check. When the payment type is unset or unrecognised,
     * no request is made but the button stays enabled. FINAL and PARTIAL both load service-match
     * details.
     */
    override fun getPaymentDetails(selectedPaymentMethod: String?) {
        enablePaymentButton.value = true
        when (paymentType.value) {
            PaymentType.FINAL.name -> {
                getServiceMatchPaymentDetails(selectedPaymentMethod)
            }
            PaymentType.PARTIAL.name -> {
                getServiceMatchPaymentDetails(selectedPaymentMethod)
            }

            PaymentType.RETRY_UPFRONT.name -> {
                getPaymentDetailsForRetryUpfrontPayment(selectedPaymentMethod)
            }

            PaymentType.UPFRONT.name -> {
                getPaymentDetailsForUpfrontPayment(selectedPaymentMethod)
            }
        }
    }

    override fun getPaymentDetailsForRetryUpfrontPayment(selectedPaymentMethod: String?) {
        // Passes the stored amount, which is 0f unless setPassedAmount was called.
        getPaymentDetailsServiceRequest(serviceRequestId,amount, selectedPaymentMethod)
    }

    override fun getPaymentDetailsForUpfrontPayment(selectedPaymentMethod: String?) {
        // Needs setPaymentUpfrontPayment to have stored a body first. The stored body is changed
        // in place, so the chosen method stays on it for later summaries.
        requestSummaryBody.value!!.payment_method = selectedPaymentMethod
        getRequestSummary(requestSummaryBody.value!!)
    }

    override fun getServiceMatchPaymentDetails(selectedPaymentMethod: String?) {
        // An unknown match id is sent as "".
        getPaymentDetailsServiceMatch(
            serviceMatchId ?: "", serviceRequestId, amount, selectedPaymentMethod, skipSession
        )
    }

    override fun getPaymentGroups(): ArrayList<CheckoutPaymentGroup> {
        return checkoutPaymentGroups
    }

    /**
     * Kept for restoration across reloads, attached to the current group when one is selected, and
     * then the details are refetched for that group.
     */
    override fun setSelectedSubPaymentMethod(selectedSubPaymentMethod: CheckoutPaymentMethod) {
        this.selectedSubPaymentMethod =  selectedSubPaymentMethod
        selectedSuperGroupPaymentMethod.value?.selected_sub_method = selectedSubPaymentMethod
        getPaymentDetails(selectedSuperGroupPaymentMethod.value?.id)
    }

    /**
     * Changes the given group objects in place and returns a new ArrayList holding the same
     * instances. Only the "kaodimpay" group gets the sub method, and passing null clears it there.
     */
    private fun mapPaymentSuperGroup(
        paymentMethodSuperGroup: ArrayList<PaymentMethodSuperGroup>,
        selectedSubPaymentMethod: CheckoutPaymentMethod?
    ): ArrayList<PaymentMethodSuperGroup> {
        return paymentMethodSuperGroup.map {
            if(it.id == "kaodimpay") {
                it.selected_sub_method = selectedSubPaymentMethod
            }
            it
        }.toCollection(ArrayList())
    }

    override fun getSelectedSubPaymentMethodModel(): CheckoutPaymentMethodModel? {
        // Always returns a model, even when no sub method has been chosen.
        return CheckoutPaymentMethodModel(selectedSuperGroupPaymentMethod.value?.selected_sub_method, null, false)
    }

    override fun shouldShowNewTag(): LiveData<Boolean> {
        return showNewTag
    }

    override fun getSelectedPaymentMethod(): String? {
        return selectedPaymentMethod.value
    }


    override fun observeNavigateToSubPaymentMethod(): MutableLiveData<Boolean> {
        return navigateToSubPaymentMethod
    }

    override fun observeInitiateStripe(): MutableLiveData<Boolean> {
        return initiateStripe
    }

    override fun getPaymentRepository(): PaymentRepository {
        return paymentRepository
    }

    override fun getStripeProgressListener(): StripeEphemeralKeyProvider.ProgressListener {
        return progressListener
    }

    override fun getPaymentAnalytics(): HashMap<String, Any>? {
        return paymentDetailsResponse.value?.analytics
    }

    override fun getPaymentScope(): LiveData<String?> {
        // skipSession is checked each time a value is emitted, not when the mapping is created.
        return Transformations.map(paymentDetailsResponse) {
            return@map if (skipSession) {
                "skip_charges"
            } else
                it!!.payment_scope
        }
    }

    override fun isRetryUpfrontPayment(): Boolean {
        return paymentType.value == PaymentType.RETRY_UPFRONT.name
    }

    override fun getPayableAmount(): Float? {
       return paymentDetailsResponse.value?.payable_amount
    }

    override fun isUpfrontPayment(): LiveData<Boolean> {
        return Transformations.map(paymentType) {
            // True for both first-time and retried upfront payments.
            it == PaymentType.UPFRONT.name || it == PaymentType.RETRY_UPFRONT.name
        }
    }

    override fun getEnablePaymentButton(): LiveData<Boolean> {
        return enablePaymentButton
    }

    override fun originalAmountText(): LiveData<String> {
        return Transformations.map(paymentDetailsResponse) { it?.original_payable_amount_text }
    }

    override fun payableAmountLabel(): LiveData<String> {
        return Transformations.map(paymentDetailsResponse) { it?.payable_amount_label }
    }

    override fun payableAmountText(): LiveData<String> {
        return  Transformations.map(paymentDetailsResponse) { it?.payable_amount_text }
    }

    override fun paymentNote(): LiveData<String> {
        return  Transformations.map(paymentDetailsResponse) { it?.payment_note_text }
    }

    override fun paymentNoteUrl(): LiveData<String> {
        return  Transformations.map(paymentDetailsResponse) { it?.payment_note_url }
    }

    override fun shouldShowItemisedBilling(isShow: Boolean) {
        showItemisedBillingBanner.value = isShow
    }

    override fun showItemisedBillingBanner(): LiveData<Boolean> {
        return showItemisedBillingBanner
    }

    override fun showPromoLayout(): LiveData<Boolean> {
        return  Transformations.map(paymentDetailsResponse) { it?.promo_code != null }
    }

    override fun showWarningNote(): LiveData<Boolean> {
        return  Transformations.map(paymentDetailsResponse) { it?.warning_note_text.isNullOrEmpty().not() }
    }

    override fun vendorAvatarUrl(): LiveData<String> {
        return  Transformations.map(paymentDetailsResponse) { it?.business_profile?.avatar?.thumb }
    }

    override fun vendorName(): LiveData<String> {
        return  Transformations.map(paymentDetailsResponse) { it?.business_profile?.name }
    }

    override fun warningNote(): LiveData<String> {
        return  Transformations.map(paymentDetailsResponse) { it?.warning_note_text }
    }

    override fun setPassedAmount(amount: Float) {
        this.amount = amount
    }

    override fun getPreAuthResponse(): PreAuthPayment? {
        return this.preAuthResponse.value
    }

    override fun setPaymentUpfrontPayment(requestSummaryPayment: RequestSummaryPaymentResponse?,
                                          requestSummaryBody: RequestSummaryBody?) {
        if(requestSummaryPayment != null) {
            setSumamryPaymentResponse(requestSummaryPayment)
            this.requestSummaryBody.value = requestSummaryBody
        }
    }

    override fun getPaymentBreakDownObject(): LiveData<ArrayList<PaymentBreakdown>?> {
       return  Transformations.map(paymentDetailsResponse) { it?.items }
    }

    override fun getServiceItems(): List<ServiceItem>? {
        return paymentDetailsResponse.value?.service_items
    }

    override fun getPayableAmountLocalisedText(): String? {
        return paymentDetailsResponse.value?.payable_amount_text
    }

    override fun setButtonText(text: String) {
        submitButtonText.value = text
    }

    override fun getButtonText(): LiveData<String> {
        return submitButtonText
    }

}
