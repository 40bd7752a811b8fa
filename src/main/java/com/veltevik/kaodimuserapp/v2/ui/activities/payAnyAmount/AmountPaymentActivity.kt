/*
 * Runs the screen where the user enters any amount to pay toward a service request, sees the price
 * breakdown and promo state, and continues to payment. onCreate reads the two ids from the intent,
 * builds a PromoViewModel and an AmountPaymentViewModel, binds both to layouts, wires the views
 * and then observes LiveData; binding and observers need both view models set, so that order
 * matters. Removing a promo, applying a valid one, or the payment screen reporting promo_changed
 * each set promoUpdated and call viewModel.onCreateView again, so a later back press returns
 * RESULT_OK. The amount field switches between a read-only display and an edit layout driven by
 * navigateToPriceEdit, with isAnimated recording which one is showing.
 */
package com.veltevik.kaodimuserapp.v2.ui.activities.payAnyAmount

import android.animation.LayoutTransition
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.veltevik.design.components.tooltip.ViewTooltip
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.activities.BaseBackButtonActivity
import com.veltevik.kaodimuserapp.databinding.ActivityAmountPaymentBinding
import com.veltevik.kaodimuserapp.databinding.LayoutPromoBinding
import com.veltevik.kaodimuserapp.functions.AlertNotificationHandler
import com.veltevik.kaodimuserapp.helpers.ImageHelper
import com.veltevik.kaodimuserapp.models.PaymentBreakdown
import com.veltevik.kaodimuserapp.models.Promo
import com.veltevik.kaodimuserapp.v2.configs.SessionConfig
import com.veltevik.kaodimuserapp.v2.data.model.MiniJobDetailsModel
import com.veltevik.kaodimuserapp.v2.data.model.ServiceRequestPaymentDetails
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.network.api.ResourceError
import com.veltevik.kaodimuserapp.v2.ui.Navigator
import com.veltevik.kaodimuserapp.v2.ui.component.NumberTextWatcher
import com.veltevik.kaodimuserapp.v2.ui.fragments.MiniJobDetailsFragment
import com.veltevik.kaodimuserapp.v2.ui.fragments.PromoDetailsDialogFragment
import com.veltevik.kaodimuserapp.v2.ui.fragments.priceBreakdownBottomSheet.PriceBreakdownBottomSheet
import com.veltevik.kaodimuserapp.v2.ui.utils.PaymentBreakdownUtils
import com.veltevik.kaodimuserapp.v2.utils.AnalyticsUtils
import com.veltevik.kaodimuserapp.v2.utils.SharedPrefsUtils
import com.veltevik.kaodimuserapp.v2.viewModels.payAnyAmount.AmountPaymentViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.payAnyAmount.AmountPaymentViewModelFactory
import com.veltevik.kaodimuserapp.v2.viewModels.payAnyAmount.AmountPaymentViewModelImpl
import com.veltevik.kaodimuserapp.v2.viewModels.promo.PromoViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.promo.PromoViewModelFactory
import kotlinx.android.synthetic.main.activity_amount_payment.*

class AmountPaymentActivity : BaseBackButtonActivity() {

    companion object {
        /**
         * Builds the launch intent; the extra keys must match the ones onGetInputData reads,
         * otherwise both ids come back null and onSetupViewModel forwards nothing to the view
         * model.
         */
        fun getCallingIntent(
            context: Context,
            serviceMatchId: String,
            serviceRequestId: String
        ): Intent {
            return Intent(context, AmountPaymentActivity::class.java).apply {
                putExtra("service_match_id", serviceMatchId)
                putExtra("service_request_id", serviceRequestId)
            }
        }
    }

    // Assigned in onSetupViewModel, which onCreate runs before onBindData and observeResponse
    // touch it.
    lateinit var viewModel: AmountPaymentViewModel
    private lateinit var promoViewModel: PromoViewModel
    // Stays null until the first payment details response arrives, so until then the change-promo
    // and add-promo clicks do nothing.
    private var paymentDetails: ServiceRequestPaymentDetails? = null
    // Starts true, matching the grey hint shown first; the exceed-minimum observer compares each
    // new state against it and only switches the TextSwitcher child when the state flips.
    private var isExceedMinimumAmount = true
    private var serviceMatchId: String? = null
    private var serviceRequestId: String? = null
    private var appliedPromo: Promo? = null
    // Assigned only inside showTooltip; the overlay click handler in setupViews closes it.
    private lateinit var tooltip: ViewTooltip.TooltipView
    // Amount captured when edit mode opens, so a back press in edit mode can put it back.
    private var previousAmount: String = ""
    // Set after any promo change; onBackPressed uses it to return RESULT_OK to the caller.
    private var promoUpdated: Boolean = false
    // True while the expanded edit layout from initAnimations is in place, false after
    // reverseAnimation.
    private var isAnimated = false
    private fun getRootView(): View = rlPaymentRoot

    private fun getOverlayView(): View = vSummaryOverlay

    // Order matters: the intent ids must be read before the view models are created, and the view
    // models must exist before binding and observing.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutResource())
        onGetInputData()
        onSetupViewModel()
        onBindData(getRootView())
        setupUI()
        observeResponse()
    }

    // Calls viewModel.onCreateView here, the same call used later to refresh after each promo
    // change.
    private fun onBindData(view: View) {
        AnalyticsUtils.sendAnalyticsOnPayAnyAmountLandingPageView(analytics)
        viewModel.onCreateView()
        DataBindingUtil.bind<ActivityAmountPaymentBinding>(view)
            ?.also {
                it.viewModel = viewModel
                it.currency = SessionConfig.getCurrency()
                it.lifecycleOwner = this
            }

        // The promo section is bound separately to promoViewModel; setting lifecycleOwner lets its
        // LiveData-backed bindings update.
        DataBindingUtil.bind<LayoutPromoBinding>(findViewById(R.id.llPromoRoot))?.also {
            it.viewmodel = promoViewModel
            it.lifecycleOwner = this
        }
    }

    private fun setupUI() {
        setupStatusBarColor()
        setupViews()
        setupPromo()
        // Enabling CHANGING makes the card animate over 400 ms when initAnimations and
        // reverseAnimation swap its layout params.
        cvPaymentRequestedMain.layoutTransition.apply {
            enableTransitionType(LayoutTransition.CHANGING)
            setDuration(400)
            cvPaymentRequestedMain.layoutTransition = this
        }
        // The TextSwitcher factory has to be in place before any exceed-minimum update calls
        // getChildAt on it.
        setTextSwitcherExceedMinimum()
        setupTextWatcher()
    }

    private fun setupPromo() {
        tvChangePromo.text = dictionaryRepository.getString("change")
        tvRemovePromo.text = dictionaryRepository.getString("remove")
        tvHaveAPromoCode.text = dictionaryRepository.getString("have_a_promo_code")
        tvApplyPromo.text = dictionaryRepository.getString("apply_here_to_get_discounts")
        tvRemovePromo.setOnClickListener {
            AnalyticsUtils.sendAnalyticsOnPayAnyAmountAppliedPromoCodeRemoveCta(analytics)
            // Nothing happens without a serviceRequestId; the outcome arrives through
            // observeRemovedPromo.
            serviceRequestId?.let { promoViewModel.removePromo(it) }
        }
        tvPromoDetails.text = dictionaryRepository.getString("info")
        tvPromoDetails.setOnClickListener {
            // Opens the promo description dialog only when a promo is currently applied.
            if (appliedPromo != null) {
                PromoDetailsDialogFragment.newInstance(appliedPromo!!, false).show(supportFragmentManager, "PromoDescription")
            }
        }
        tvChangePromo.setOnClickListener {
            paymentDetails?.let {
                navigateToPromoValidation(it)
            }
        }

        // Tapping the empty promo row leads to the same promo validation screen as the change
        // action.
        llNoPromo!!.setOnClickListener {
            AnalyticsUtils.sendAnalyticsOnPayAnyAmountApplyPromoCodeCta(analytics)
            paymentDetails?.let {
                navigateToPromoValidation(it)
            }
        }
    }

    // Passes the service type and area ids as strings, together with the service request id, to
    // the navigator's promo validation screen.
    private fun navigateToPromoValidation(paymentDetails: ServiceRequestPaymentDetails) {
        navigator.navigateToPromoValidation(
            this,
            paymentDetails.service_type_id.toString(),
            paymentDetails.service_area_id.toString(),
            null,
            paymentDetails.service_request_id,
            true
        )
    }

    private fun setupViews() {
        // Tapping the overlay dismisses both the overlay and the surcharge tooltip shown above it.
        getOverlayView().setOnClickListener {
            getOverlayView().visibility = View.GONE
            tooltip.close()
        }
    }

    private fun setupStatusBarColor() {
        setStatusBarColor(ContextCompat.getColor(this, R.color.veltevik_brand), false)
    }

    private fun observeResponse() {
        // Runs only when removal reports status true: it clears the local promo, marks the promo
        // as updated and reloads the payment details.
        promoViewModel.observeRemovedPromo().observe(this, Observer { response ->
            response?.takeIf { it.status }?.let {
                appliedPromo = null
                promoUpdated = true
                viewModel.onCreateView()
            }
        })
        // When the promo becomes unchangeable, both listeners are replaced with no-ops; nothing
        // here restores them if it later turns changeable again.
        promoViewModel.observeChangeable().observe(this, Observer { changeable ->
            changeable?.run {
                if (!this) {
                    // promo can no longer be changed: disable change and remove actions
                    tvChangePromo!!.setOnClickListener { }
                    tvRemovePromo!!.setOnClickListener { }
                }
            }
        })

        // An applied promo triggers a reload only when is_valid; an invalid one leaves the current
        // details in place.
        promoViewModel.observeAppliedPromo().observe(this, Observer {
            it?.run {
                if (is_valid) {
                    promoUpdated = true
                    viewModel.onCreateView()
                }
            }
        })

        // The payment details response drives the promo state: a present promo_code fills in the
        // code text, applied flag and changeable flag, while a missing one clears the string, the
        // applied flag and the off value.
        viewModel.observePaymentDetailsResponse().observe(this, Observer {
            it?.let {
                val promo = it.promo_code
                appliedPromo = promo
                paymentDetails = it
                if (promo != null) {
                    promoViewModel.setPromoString(promo.code_text)
                    promoViewModel.setPromoApplied(true)
                    promoViewModel.setChangeable(promo.changeable)
                } else {
                    promoViewModel.setPromoString("")
                    promoViewModel.setPromoApplied(false)
                    promoViewModel.setPromoOffValue("")
                }
            }
        })

        viewModel.openJobDetails().observe(this, Observer { jobDetails ->
            showMiniJobDetailsFragment(jobDetails)
        })

        viewModel.observePaymentBreakdown().observe(this, Observer {
            // Copies the list into an ArrayList because loadPaymentDetails takes that type.
            loadPaymentDetails(ArrayList(it))
        })

        viewModel.observeLoading().observe(this, Observer {
            if (it) showLoadingAnim()
            else hideLoadingAnim()
        })

        viewModel.observeError().observe(this, Observer {
            setError(it)
        })

        viewModel.goBack().observe(this, Observer {
            onBackPressed()
        })

        // The isAnimated guard stops a repeated true from re-running the expand or snapshotting
        // the amount again, and stops a false from collapsing an already collapsed card.
        viewModel.navigateToPriceEdit.observe(this, Observer { navigate ->
            if (navigate && !isAnimated) {
                initAnimations()
                previousAmount = viewModel.amountString.value ?: ""
            } else if (!navigate && isAnimated) {
                reverseAnimation()
            }
        })

        // pair.first tells whether the amount is acceptable and pair.second holds the refusal
        // message. For example, if the amount drops below the minimum, first becomes false,
        // differs from the stored true, and the red child is shown; a further refused keystroke
        // only updates the visible text.
        viewModel.observeExceedMinimumAmount().observe(this, Observer { pair ->
            if (pair.first) {
                if (pair.first != isExceedMinimumAmount)
                    setTextSwitcherGrey()
            } else {
                if (pair.first != isExceedMinimumAmount)
                    setTextSwitcherRed(pair.second)
                // Still refused, perhaps for the other reason: the red child shown takes the new words.
                else (textSwitcher.currentView as TextView).text = pair.second
            }
            // Stored after the comparisons above, so the next emission is compared against this
            // one.
            isExceedMinimumAmount = pair.first
        })

        // The button label follows the payable amount the view model emits.
        viewModel.observePayableAmount().observe(this, Observer {
            setupButtonText(it)
        })

        viewModel.navigateToPaymentOption().observe(this, Observer {
            // Flags the payment as partial and passes the chosen amount as a float from the
            // triple's third value, with both ids, to the final payment screen.
            val bundle = Bundle().apply {
                putString("service_match_id", it.first)
                putString("service_request_id", it.second)
                putBoolean("is_partial_payment", true)
                putFloat("passed_amount", it.third)
            }
            navigator.navigateToFinalPaymentWithResult(
                this,
                null,
                bundle
            )
        })
    }

    // A null or empty amount gives the plain continue label; otherwise the amount is inserted into
    // the btn_continue_amount string.
    private fun setupButtonText(amount: String?) {
        btnRequestNow.text = if (amount != null && amount.isNotEmpty()) {
            dictionaryRepository.getString("btn_continue_amount", amount)
        } else {
            dictionaryRepository.getString("btn_continue")
        }
    }

    private fun setTextSwitcherExceedMinimum() {
        // The factory creates both TextSwitcher children in grey at 14sp; setCurrentText shows the
        // initial hint without an animation.
        textSwitcher.setFactory {
            val textView = TextView(this)
            textView.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            textView.textSize = 14F
            textView.setTextColor(ContextCompat.getColor(this, R.color.text_lightgrey))
            return@setFactory textView
        }
        textSwitcher.setCurrentText(dictionaryRepository.getString("we_will_calculate_promo_code_and_previous"))
    }

    private fun setTextSwitcherGrey() {
        // Recolors child 0 to grey and swaps the info icon back in while the hint text switches.
        val tv = textSwitcher.getChildAt(0) as TextView
        tv.setTextColor(ContextCompat.getColor(this, R.color.text_lightgrey))
        textSwitcher.setText(dictionaryRepository.getString("we_will_calculate_promo_code_and_previous"))
        ivIcon.background = getDrawable(R.drawable.icon_mini_info)
    }

    private fun setTextSwitcherRed(message: String) {
        // Recolors child 1 in the brand color and shows the error icon along with the refusal
        // message.
        val tv = textSwitcher.getChildAt(1) as TextView
        tv.setTextColor(ContextCompat.getColor(this, R.color.veltevik_brand))
        textSwitcher.setText(message)
        ivIcon.background = getDrawable(R.drawable.icon_mini_error)
    }

    private fun setupTextWatcher() {
        // Each formatted change from the watcher is pushed into viewModel.amountString; TYPE_NULL
        // keeps the field from taking keyboard input until initAnimations sets a number type.
        val tw = NumberTextWatcher(etAmount, true)
        tw.listener = (object : NumberTextWatcher.TextChangeListener {
            override fun textChanged(value: String?) {
                viewModel.amountString.value = value
            }
        })
        etAmount.addTextChangedListener(tw)
        etAmount.inputType = InputType.TYPE_NULL
    }

    private fun showMiniJobDetailsFragment(miniJobDetailsModel: MiniJobDetailsModel) {
        MiniJobDetailsFragment.newInstance(miniJobDetailsModel)
            .show(supportFragmentManager, "MINI_JOB_DETAILS")
    }

    // Hands three callbacks to the shared breakdown renderer: the one-time itemised billing
    // tooltip, a breakdown bottom sheet for a tapped key (opened with an empty list), and the
    // surcharge tooltip, which first makes the overlay visible.
    private fun loadPaymentDetails(paymentObjects: ArrayList<PaymentBreakdown>) {
        PaymentBreakdownUtils.loadPaymentDetails(
            this,
            R.layout.item_payment_breakdown_amount_view,
            llPaymentContainer,
            paymentObjects,
            dictionaryRepository,
            this::showItemisedBillingTooltip,
            { key -> PriceBreakdownBottomSheet.newInstance(ArrayList(), key).show(supportFragmentManager, "priceBreakdown") },
            { anchor, surchargeText ->
                vSummaryOverlay.visibility = View.VISIBLE
                showTooltip(anchor, surchargeText)
            })
    }

    // Does nothing when the anchor is null; otherwise it shows the surcharge text with clickable
    // links in a white tooltip above the anchor, with 16dp side margins.
    private fun showTooltip(anchorView: View?, text: SpannableStringBuilder) {
        if (anchorView != null) {
            val customView = LayoutInflater.from(this).inflate(R.layout.item_surcharge_tooltip, null)
            val descriptionTextView = customView.findViewById<TextView>(R.id.tvSurchargeTooltipDescription)
            descriptionTextView.linksClickable = true
            descriptionTextView.movementMethod = LinkMovementMethod.getInstance()
            descriptionTextView.text = text

            tooltip = ViewTooltip.on(anchorView)
                .clickToHide(true)
                .autoHide(false, 0)
                .corner(ImageHelper.dpToPx(16, this))
                .align(ViewTooltip.ALIGN.CENTER)
                .position(ViewTooltip.Position.TOP)
                .customView(customView)
                .arrowHeight(30)
                .arrowWidth(40)
                .color(Color.WHITE)
                .withShadow(true)
                .distanceWithView(20)
                .show()

            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(ImageHelper.dpToPx(16, this), 0, ImageHelper.dpToPx(16, this), 0)
            tooltip.layoutParams = params
        }
    }

    // Shown at most once: after it is displayed, the shared preference flag is saved as false, so
    // later calls skip it.
    private fun showItemisedBillingTooltip(anchorView: View) {
        if (SharedPrefsUtils.getShouldShowItemisedBillingTooltip()) {
            val customView = LayoutInflater.from(this).inflate(R.layout.item_tooltip_itemised_billing, null)

            ViewTooltip.on(anchorView)
                .clickToHide(true)
                .autoHide(false, 0)
                .align(ViewTooltip.ALIGN.CENTER)
                .position(ViewTooltip.Position.BOTTOM)
                .corner(ImageHelper.dpToPx(16, this))
                .customView(customView)
                .arrowHeight(30)
                .arrowWidth(40)
                .distanceWithView(20)
                .color(ContextCompat.getColor(this, R.color.veltevik_brand))
                .withShadow(false)
                .show()

            SharedPrefsUtils.saveBoolean(false, SharedPrefsUtils.SP_SHOULD_SHOW_ITEMISED_BILLING_TOOLTIP)
        }
    }

    // Shows API errors in the top error bar instead of a dialog.
    private fun setError(apiErrors: ResourceError) {
        AlertNotificationHandler.getInstance()
            .showResourceErrorAlert(llTopErrorBar, this, apiErrors, true)
    }
    
    // The promo view model uses the activity's dictionaryRepository, while the payment view model
    // gets its repositories from ServiceLocator; the ids are forwarded only when they are
    // non-null.
    private fun onSetupViewModel() {
        promoViewModel = ViewModelProviders.of(this, PromoViewModelFactory(dictionaryRepository))[PromoViewModel::class.java]
        viewModel = ViewModelProviders.of(
            this,
            AmountPaymentViewModelFactory(
                ServiceLocator.provideDictionaryRepository(true),
                ServiceLocator.providePaymentRepository(true),
                analytics
            )
        )[AmountPaymentViewModelImpl::class.java]
        serviceMatchId?.run { viewModel.onSetupServiceMatchId(this) }
        serviceRequestId?.run { viewModel.onSetupServiceRequestId(this) }
    }

    // In edit mode, back restores the amount captured on entry and collapses the card instead of
    // leaving. Otherwise it reports RESULT_OK if any promo changed and exits with a slide-down
    // animation.
    override fun onBackPressed() {
        if (isAnimated) {
            viewModel.amountString.value = previousAmount
            reverseAnimation()
        } else {
            if (promoUpdated) setResult(Activity.RESULT_OK) else Unit
            super.onBackPressed()
            overridePendingTransition(0, R.anim.slide_down)
        }
    }

    private fun getLayoutResource(): Int {
        return R.layout.activity_amount_payment
    }

    private fun onGetInputData() {
        serviceMatchId = intent.getStringExtra("service_match_id")
        serviceRequestId = intent.getStringExtra("service_request_id")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results are handled; a cancelled promo or payment screen leaves this
        // screen unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == Navigator.REQUEST_PROMO) {
                // The chosen promo is stored right away, but it is applied on the server only when
                // both it and serviceRequestId are present; the data!! assumes a result intent was
                // returned.
                val promo = data!!.getParcelableExtra<Promo>("promo")
                appliedPromo = promo
                if (serviceRequestId != null && promo != null) {
                    promoViewModel.applyPromo(serviceRequestId!!, promo.code)
                }
            }

            // If the payment screen reports promo_changed true, this screen reloads its details
            // and stays open. Otherwise the payment result is passed back to the caller and this
            // screen finishes.
            if (requestCode == Navigator.REQUEST_PAYMENT) {
                promoUpdated = data?.getBooleanExtra("promo_changed", false) ?: false
                if (promoUpdated) viewModel.onCreateView() else Unit
                if (!promoUpdated) {
                    setResult(Activity.RESULT_OK, data)
                    finish()
                }
            }
        }
    }

    // animations
    private fun initAnimations() {
        // Expands the card to fill the space below the price input with no margins and 56dp top
        // padding. It hides the edit icon and main button, shows cancel/continue, makes the field
        // a focused number input and forces the keyboard open.
        vTopBarOverlay.visibility = View.VISIBLE
        llCancelContinue.visibility = View.VISIBLE
        val rlParam = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        rlParam.setMargins(0, 0, 0, 0)
        rlParam.addRule(RelativeLayout.BELOW, R.id.llPriceInput)

        val padding = ImageHelper.dpToPx(24, this)
        val paddingVertical = ImageHelper.dpToPx(56, this)
        llPriceBox.setPadding(padding, paddingVertical, padding, 0)
        cvPaymentRequestedMain.setLayoutParams(rlParam)
        ivEditIcon.visibility = View.GONE
        btnRequestNow.visibility = View.GONE
        etAmount.isFocusableInTouchMode = true
        etAmount.inputType = InputType.TYPE_CLASS_NUMBER
        etAmount.requestFocus()
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(etAmount, InputMethodManager.SHOW_FORCED)
        isAnimated = true
    }

    // Undoes initAnimations: the card returns to a fixed 146dp height with 16dp margins, the field
    // becomes non-editable again and the keyboard is hidden.
    private fun reverseAnimation() {
        vTopBarOverlay.visibility = View.GONE
        val rlParam = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            ImageHelper.dpToPx(146, this)
        )
        val paddingHorizontal = ImageHelper.dpToPx(16, this)
        rlParam.setMargins(paddingHorizontal, 0, paddingHorizontal, paddingHorizontal)
        rlParam.addRule(RelativeLayout.BELOW, R.id.llPriceInput)

        cvPaymentRequestedMain.setLayoutParams(rlParam)
        val padding = ImageHelper.dpToPx(24, this)
        llPriceBox.setPadding(padding, padding, padding, 0)
        ivEditIcon.visibility = View.VISIBLE
        btnRequestNow.visibility = View.VISIBLE
        llCancelContinue.visibility = View.GONE
        etAmount.isFocusableInTouchMode = false
        etAmount.inputType = InputType.TYPE_NULL
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(etAmount.windowToken, 0)
        isAnimated = false
    }
}
