/*
 * Collects card details in Stripe's multiline card widget, asks the view model to create a card
 * source from them, and adds that source to the current Stripe customer before returning a result
 * to the caller. onCreate builds the Stripe client first, then the view model, then the hints,
 * listeners and the observer. The three completion flags are shared state: the widget's completion
 * callbacks set them, the text watchers clear them, and checkButton enables the add button only
 * when all three are true. Tapping the button starts source creation; when the view model emits a
 * non-null triple, attachCardToCustomer adds the source and either finishes with RESULT_OK or
 * shows an error alert.
 */
package com.veltevik.kaodimuserapp.v2.ui.activities.stripe

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.textfield.TextInputLayout
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.R.id as ViewIds
import com.veltevik.kaodimuserapp.activities.BaseBackButtonActivity
import com.veltevik.kaodimuserapp.functions.AlertNotificationHandler
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.viewModels.stripe.StripePaymentViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.stripe.StripePaymentViewModelFactory
import com.veltevik.kaodimuserapp.v2.viewModels.stripe.StripePaymentViewModelImpl
import com.stripe.android.CustomerSession
import com.stripe.android.PaymentConfiguration
import com.stripe.android.Stripe
import com.stripe.android.StripeError
import com.stripe.android.model.Customer
import com.stripe.android.model.Source
import com.stripe.android.view.CardInputListener
import com.stripe.android.view.CardMultilineWidget

class RedirectActivity : BaseBackButtonActivity() {

    /**
     * Filled in by attachCardToCustomer and read with !! by setDefaultSource, so setDefaultSource
     * must only run after a card has been attached.
     */
    var defaultSourceID: String?=null
    var defaultSourceType: String?=null
    private var mStripe: Stripe?=null
    private var mRedirectSource: Source? = null
    private var mCustomerSessionProxy: CustomerSessionProxy?=null
    /**
     * Completion flags for card number, expiry and CVC; checkButton reads all three to decide
     * whether the add button is enabled.
     */
    var isCardComplete=false
    var isExpiryComplete=false
    var isCVCComplete=false

    private lateinit var viewmodel: StripePaymentViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.stripe_redirect_activity)
        // Must run before onSetupViewModel, whose factory reads mStripe with !!; swapping the two
        // calls would throw a NullPointerException.
        mStripe = Stripe(this, PaymentConfiguration.getInstance(this).publishableKey)

        // Init the view and events listeners
        onSetupViewModel()
        findViewById<TextView>(ViewIds.tvRedirectTitle).text= dictionaryRepository.getString("payment_stripe_add_new_card")
        findViewById<AppCompatButton>(ViewIds.btnAddCard).text=dictionaryRepository.getString("payment_stripe_add_this_card")
        findViewById<TextView>(ViewIds.tvCreditCardSafe).text= dictionaryRepository.getString("payment_stripe_credit_card_safe")
        setupMultiLineTheme()
        initEnterListeners()
        initOnClickListeners()
        observeResponses()
        // The button starts disabled and stays so until checkButton sees all three completion
        // flags set.
        findViewById<AppCompatButton>(ViewIds.btnAddCard).isEnabled = false
    }

    private fun observeResponses() {
        // The emitted triple carries the source, its ID and its type, in that order; null
        // emissions are ignored.
        viewmodel.observeAttachCardToCustomer().observe(this, Observer {
            if (it != null) {
                attachCardToCustomer(it.first, it.second, it.third)
            }

        })
    }

    private fun initOnClickListeners() {

        findViewById<AppCompatButton>(ViewIds.btnAddCard).setOnClickListener {
            beginSequence()
        }
        findViewById<AppCompatButton>(ViewIds.btnAddCard).isEnabled = false

        findViewById<RelativeLayout>(ViewIds.rlClose).setOnClickListener {
            finish()
        }
    }

    private fun onSetupViewModel() {
        viewmodel = ViewModelProviders.of(
                this,
                StripePaymentViewModelFactory(
                        ServiceLocator.provideDictionaryRepository(true) ,mStripe!!)
        ).get(StripePaymentViewModelImpl::class.java)
    }

    /**
     * cardParams is null when the widget cannot build valid card data, and then nothing happens,
     * so no spinner is left running. Otherwise the button is disabled and the loading animation
     * starts; they are reset by hideProgress when an error is shown or a cancelled result arrives.
     */
    fun beginSequence() {
        val cardParams = findViewById<CardMultilineWidget>(ViewIds.card_input_widget).cardParams
        if (cardParams != null) {
            hideKeyboard()
            showProgress()
            viewmodel.createCardSource(cardParams,this)
        }
    }

    private fun setupMultiLineTheme() {
        // The number and expiry hints are fixed English text rather than dictionary strings, and
        // the CVC field keeps the widget's own hint.
        findViewById<CardMultilineWidget>(ViewIds.card_input_widget).findViewById<TextInputLayout>(ViewIds.tl_card_number).hint="Card Number"
        findViewById<CardMultilineWidget>(ViewIds.card_input_widget).findViewById<TextInputLayout>(ViewIds.tl_card_number).setErrorTextAppearance(R.style.error_appearance)

        findViewById<CardMultilineWidget>(ViewIds.card_input_widget).findViewById<TextInputLayout>(ViewIds.tl_expiry).hint="Expiry Date"
        findViewById<CardMultilineWidget>(ViewIds.card_input_widget).findViewById<TextInputLayout>(ViewIds.tl_expiry).setErrorTextAppearance(R.style.error_appearance)

        findViewById<CardMultilineWidget>(ViewIds.card_input_widget).findViewById<TextInputLayout>(ViewIds.tl_cvc).setErrorTextAppearance(R.style.error_appearance)

        // These callbacks only ever set flags to true; the text watchers below are what set them
        // back to false.
        findViewById<CardMultilineWidget>(ViewIds.card_input_widget).setCardInputListener(object :CardInputListener{
            override fun onCardComplete() {
                isCardComplete = true
                checkButton()
            }

            override fun onExpirationComplete() {
                isExpiryComplete = true
                checkButton()
            }

            override fun onFocusChange(focusField: CardInputListener.FocusField) {
                Log.d("Redirect",focusField.toString())
            }

            override fun onCvcComplete() {
                isCVCComplete= true
                checkButton()

            }
        })

        findViewById<CardMultilineWidget>(ViewIds.card_input_widget).setCvcNumberTextWatcher(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Only a field that becomes empty clears its flag. Deleting one digit from a full card
            // number leaves the flag true, so beginSequence's cardParams null check is what stops
            // an incomplete card.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if(s.isEmpty()){
                    isCVCComplete=false
                    checkButton()
                } } })

        findViewById<CardMultilineWidget>(ViewIds.card_input_widget).setCardNumberTextWatcher(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if(s.isEmpty()){
                    isCardComplete=false
                    checkButton()
                } } })
        findViewById<CardMultilineWidget>(ViewIds.card_input_widget).setExpiryDateTextWatcher(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if(s.isEmpty()){
                    isExpiryComplete=false
                    checkButton()
                } } })
    }

    private fun checkButton() {
        // Example: number and expiry complete but CVC cleared gives true && false && true, so the
        // button is disabled.
        findViewById<AppCompatButton>(ViewIds.btnAddCard).isEnabled= isExpiryComplete && isCVCComplete && isCardComplete
    }

    private fun initEnterListeners() {
        // The postal code field gets the same Done handling as the three card fields.
        findViewById<CardMultilineWidget>(ViewIds.card_input_widget).findViewById<TextView>(ViewIds.et_card_number).setOnEditorActionListener(mOnEditorActionListener)
        findViewById<CardMultilineWidget>(ViewIds.card_input_widget).findViewById<TextView>(ViewIds.et_expiry).setOnEditorActionListener(mOnEditorActionListener)
        findViewById<CardMultilineWidget>(ViewIds.card_input_widget).findViewById<TextView>(ViewIds.et_cvc).setOnEditorActionListener(mOnEditorActionListener)
        findViewById<CardMultilineWidget>(ViewIds.card_input_widget).findViewById<TextView>(ViewIds.et_postal_code).setOnEditorActionListener(mOnEditorActionListener)
    }

    /**
     * On Done, the keyboard is hidden only when the widget can build card params; returning true
     * consumes the action. Any other action returns false, so the keyboard keeps its default
     * behaviour, such as moving to the next field.
     */
    private val mOnEditorActionListener = TextView.OnEditorActionListener { tv, actionId, keyEvent ->
        when(actionId) {
            EditorInfo.IME_ACTION_DONE -> {
                if (findViewById<CardMultilineWidget>(ViewIds.card_input_widget).cardParams != null) {
                    val view: View = findViewById<View>(android.R.id.content)
                    val imm =
                        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(view.windowToken, 0)
                }
                return@OnEditorActionListener true
            }
            else -> return@OnEditorActionListener false
        }
    }

    /**
     * For request code 717 with RESULT_OK and non-null data, the only effect is hiding the
     * keyboard. A cancelled result from any request code hides the progress state and re-enables
     * the button.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 717) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    hideKeyboard()
                }
            }
        }

        if(resultCode==Activity.RESULT_CANCELED){
            hideProgress()
        }
    }

    /**
     * The success and error callbacks both report a status of true, so the caller gets the same
     * result whether or not the default source was set.
     */
    private fun setDefaultSource() {
        val listener = object : CustomerSession.CustomerRetrievalListener {
            override fun onCustomerRetrieved(customer: Customer) {
                reDirectPaymentStatus(true)
            }

            override fun onError(
                    errorCode: Int,
                    errorMessage: String,
                    stripeError: StripeError?
            ) {
                reDirectPaymentStatus(true)
            }
        }

        // With no proxy set, the CustomerSession singleton is used, which needs the session to
        // have been initialised elsewhere.
        if (mCustomerSessionProxy == null) {
            CustomerSession.getInstance()
                    .setCustomerDefaultSource(defaultSourceID!!, defaultSourceType!!, listener)
        } else {
            mCustomerSessionProxy!!.setCustomerDefaultSource(
                    defaultSourceID!!, defaultSourceType!!, listener)
        }
    }

    /**
     * The result code is always RESULT_OK; the outcome travels only in the boolean extra
     * "payment_status".
     */
    private fun reDirectPaymentStatus(paymentStatus: Boolean){
            hideProgress()
            val intent= Intent()
            if(paymentStatus){
                intent.putExtra("payment_status",true)
            } else {
                intent.putExtra("payment_status",false)
            }
            setResult(Activity.RESULT_OK,intent)
        finish()
    }
    /**
     * The ID and type are stored first so that setDefaultSource can use them later. Success
     * finishes with RESULT_OK and no extras. An error shows an alert and re-enables the button,
     * leaving the activity open for another try.
     */
    private fun attachCardToCustomer(chargeSource: Source, sourceID: String, sourceType: String) {
        this.defaultSourceID=sourceID
        this.defaultSourceType=sourceType

        val listener = object : CustomerSession.SourceRetrievalListener {
            override fun onSourceRetrieved(source: Source) {
                setResult(Activity.RESULT_OK)
                finish()
            }

            override fun onError(
                    errorCode: Int,
                    errorMessage: String,
                    stripeError: StripeError?
            ) {
                setStripeError(errorMessage)
            }
        }

        if (mCustomerSessionProxy == null) {
            CustomerSession.getInstance()
                    .addCustomerSource(sourceID, sourceType, listener)
        } else {
            // The proxy variant takes no source type, so sourceType is only passed on the
            // singleton path.
            mCustomerSessionProxy!!.addCustomerSource(sourceID, listener)
        }
    }

    /**
     * Lets a replacement for the CustomerSession singleton be used. Whenever mCustomerSessionProxy
     * is null, the activity calls the singleton instead.
     */
    interface CustomerSessionProxy {
        fun addProductUsageTokenIfValid(token: String)

        fun setCustomerDefaultSource(
            sourceId: String,
            sourceType: String,
            listener: CustomerSession.CustomerRetrievalListener
        )

        fun addCustomerSource(
            sourceId: String,
            listener: CustomerSession.SourceRetrievalListener
        )
    }

    /**
     * Uses the window token of the root content view, so the keyboard is hidden whichever card
     * field has focus.
     */
    fun hideKeyboard() {
        val view: View? = findViewById<View>(android.R.id.content)
        if (view != null) {
            val imm =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Used while a request is in flight so that the same card cannot be submitted twice.
     */
    fun showProgress() {
        findViewById<AppCompatButton>(ViewIds.btnAddCard).isEnabled= false
        showLoadingAnim()
    }

    /**
     * Re-enables the button without checking the completion flags, so after an error the button is
     * enabled whatever state the fields are in.
     */
    fun hideProgress() {
        findViewById<AppCompatButton>(ViewIds.btnAddCard).isEnabled= true
        hideLoadingAnim()
    }

    /**
     * Stops the loading animation before the default back handling closes the activity, even when
     * a request is still running.
     */
    override fun onBackPressed() {
        hideLoadingAnim()
        super.onBackPressed()
    }

    /**
     * Clears the progress state first, then shows the Stripe message in the top message layout.
     */
    fun setStripeError(errors: String) {
        hideProgress()
        AlertNotificationHandler.getInstance().showCustomErrorAlert(findViewById<LinearLayout>(ViewIds.lvTopMessage),this, errors,true)
    }

}
