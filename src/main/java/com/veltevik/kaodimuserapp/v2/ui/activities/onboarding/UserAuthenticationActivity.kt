/*
 * Runs the screen where a user enters an email or mobile number, passes that text to a view model
 * after a typing pause, and opens whichever sign-in, sign-up or OTP screen the view model signals.
 * Launch extras are read into fields first, then the view model is built and given an auth
 * repository and the device id. Data-bound LiveData observers then turn view-model events into
 * alerts, validation messages and screen launches. Most launches use startActivityForResult, and
 * onActivityResult decides from the request code and shared session state whether this screen
 * closes with RESULT_OK.
 */
package com.veltevik.kaodimuserapp.v2.ui.activities.onboarding

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.activities.BaseBackButtonActivity
import com.veltevik.kaodimuserapp.activities.otp.otpVerifyPhone.OTPVerifyPhoneActivity
import com.veltevik.kaodimuserapp.databinding.ActivityUserAuthenticationBinding
import com.veltevik.kaodimuserapp.functions.AlertNotificationHandler
import com.veltevik.kaodimuserapp.general.RequestCodes
import com.veltevik.kaodimuserapp.helpers.SubmitRequestHelpers.SubmitRequestSession
import com.veltevik.kaodimuserapp.helpers.deepLink.DeepLinkHelper
import com.veltevik.kaodimuserapp.models.OTPRequest
import com.veltevik.kaodimuserapp.v2.configs.SessionConfig
import com.veltevik.kaodimuserapp.v2.data.model.UserAuthenticationValidationErrorType
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.ui.activities.mainDashboard.MainDashboardActivity
import com.veltevik.kaodimuserapp.v2.ui.activities.otp.OTPCollectPhoneNumberActivity
import com.veltevik.kaodimuserapp.v2.utils.CountryUtils
import com.veltevik.kaodimuserapp.v2.utils.PhoneUtils
import com.veltevik.kaodimuserapp.v2.viewModels.userAuthentication.UserAuthenticationViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.userAuthentication.UserAuthenticationViewModelFactory

import java.util.Timer
import java.util.TimerTask

/**
 * The order of calls in onCreate matters: extras are read before any launch intent copies them,
 * and viewModel must exist before the binding, the observers and the text watcher use it.
 */
class UserAuthenticationActivity : BaseBackButtonActivity() {

    /**
     * Fully qualified class name passed on as the "pending_class" extra; the unverified sign-in
     * and sign-up launches overwrite it before using it.
     */
    private lateinit var pendingActivityClass: String
    /**
     * Read from the "needs_callback" extra; it picks the request code for the sign-up OTP launch
     * and is forwarded to that screen.
     */
    private var needsCallback = false
    lateinit var viewModel: UserAuthenticationViewModel
    /**
     * Stays true only when the intent has no extras at all; when extras exist without a
     * "skippable" key, getBoolean returns false.
     */
    private var skippable = true
    /**
     * Forwarded as "authentication_location" on every outgoing launch intent.
     */
    private var authentication = "general"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_authentication)
        onGetInputData()
        setupViewModel()
        observeResponse(findViewById(R.id.rlUserAuthenticationRoot))
        setupUI()
    }

    /**
     * When extras are null the whole block is skipped and every field keeps its declared default.
     */
    private fun onGetInputData() {
        intent.extras?.let {
            skippable = it.getBoolean("skippable")
            pendingActivityClass = it.getString("pending_class", "")
            needsCallback = it.getBoolean("needs_callback")
            // A missing or null "authentication_location" falls back to "general", the same as the
            // field default.
            authentication = it.getString("authentication_location") ?: "general"
        }
    }

    private fun setupViewModel() {
        // The factory is given the dictionary repository, so the view model can produce localized
        // strings such as the validation messages.
        viewModel = ViewModelProviders.of(this, UserAuthenticationViewModelFactory(getDictionaryRepository()))[UserAuthenticationViewModel::class.java]
        // The repository and device id are set on the view model after it is obtained, and before
        // any observer or text change can trigger a request.
        viewModel.authRepository =  ServiceLocator.provideAuthRepository(true)
        val androidId = Settings.Secure.getString(contentResolver,
                Settings.Secure.ANDROID_ID)
        viewModel.deviceId = androidId
    }

    /**
     * The layout is already inflated by setContentView, so bind attaches data binding to the
     * existing root view instead of inflating a new one.
     */
    private fun observeResponse(view: View){
        val binding: ActivityUserAuthenticationBinding? = DataBindingUtil.bind(view)
        binding?.viewModel = viewModel
        // Setting the lifecycle owner lets LiveData expressions in the layout refresh the views
        // automatically.
        binding?.lifecycleOwner = this

        // Setup observers
        viewModel.run {
            // Each observer below returns early on a null value, so only non-null emissions act.
            observeNavigateToSplash().observe(this@UserAuthenticationActivity, Observer {
                it?.let {
                    navigator.navigateToStart(this@UserAuthenticationActivity)
                }
            })

            resourceError.observe(this@UserAuthenticationActivity, Observer { it ->
                it?.let {
                    AlertNotificationHandler
                            .getInstance()
                            .showResourceErrorAlert(
                                    findViewById(R.id.lvTopMessage),
                                    this@UserAuthenticationActivity,
                                    it,
                                    true)
                }
            })
            
            // When the view model emits an OTP request, it is handed straight back to
            // generateOTPFromAPI. The activity only relays the request and never builds it.
            requestOTP.observe(this@UserAuthenticationActivity, Observer {
                it?.let {
                    viewModel.generateOTPFromAPI(it)}
            })
            
            loading.observe(this@UserAuthenticationActivity, Observer {
                it?.let {
                    if (it) showLoadingAnim() else hideLoadingAnim()
                }
            })

            // Every value published on inputLiveData, which comes from the debounced text watcher,
            // is validated by the view model. The result then comes back through validationError
            // or one of the navigation events.
            inputLiveData.observe(this@UserAuthenticationActivity, Observer {
                it?.let {
                viewModel.validateInput(it)
                }
            })

            showRequireMobileBasedLoginError.observe(this@UserAuthenticationActivity, Observer {
                it?.let {
                    AlertNotificationHandler
                            .getInstance()
                            .showCustomErrorAlert(
                                    findViewById(R.id.lvTopMessage),
                                    this@UserAuthenticationActivity,
                                    this@UserAuthenticationActivity.getDictionaryRepository().getString("no_password_set_for_account"),
                                    true)
                }
            })

            navigateToFacebookLinked.observe(this@UserAuthenticationActivity, Observer {
                it?.let {
                    navigateToFacebookLinked()
                }
            })

            navigateToSupportCenter.observe(this@UserAuthenticationActivity, Observer {
                it?.let {
                    navigateToSupportCenter()
                }
            })

            // The navigation observers ignore the emitted value and pass viewModel.storedInput, so
            // the launched screen gets whatever input the view model kept.
            navigateToOTPCollectPhoneNumber.observe(this@UserAuthenticationActivity, Observer {
                it?.let {
                    navigateToOTPCollectPhoneNumber(viewModel.storedInput)
                }
            })

            navigateToVerifiedSignIn.observe(this@UserAuthenticationActivity, Observer {
                it?.let {
                    navigateToVerifiedSignIn(viewModel.storedInput)
                }
            })

            navigateToUnverifiedSignInForEmail.observe(this@UserAuthenticationActivity, Observer {
                it?.let {
                    navigateToUnverifiedSignIn(true, viewModel.storedInput)
                }
            })

            navigateToUnverifiedSignInForMobile.observe(this@UserAuthenticationActivity, Observer {
                it?.let {
                    navigateToUnverifiedSignIn(false, viewModel.storedInput)
                }
            })

            navigateToLoginOTP.observe(this@UserAuthenticationActivity, Observer {
                it?.let {
                    navigateToLoginOTP(viewModel.storedInput)
                }
            })

            navigateToSignUpOTP.observe(this@UserAuthenticationActivity, Observer {
                it?.let{
                    navigateToSignUpOTP(viewModel.storedInput)
                }
            })

            validationError.observe(this@UserAuthenticationActivity, Observer { it ->
                it?.let {
                    // MOBILE and EMAIL show localized messages on the input layout. Any other type
                    // replaces the error text with an empty string.
                    findViewById<TextInputLayout>(R.id.tilEmailMobile).error = when(it){
                        UserAuthenticationValidationErrorType.MOBILE -> viewModel.getDictionaryString("enter_valid_mobile")
                        UserAuthenticationValidationErrorType.EMAIL -> viewModel.getDictionaryString("enter_valid_email")
                        else -> ""
                    }
                }
            })
        }
    }


    private fun setupUI() {
        setupToolbar()

        // Debounces typing: every edit disables the login button and restarts an 800 ms timer, and
        // only when it fires is the text handed to viewModel.input. For example, typing "a" at 0
        // ms and "ab" at 500 ms cancels the first timer, so input becomes "ab" at about 1300 ms.
        findViewById<TextInputEditText>(R.id.etEmailMobile).addTextChangedListener(object : TextWatcher {
            var isTyping = false // user is typing flag
            private var timer = Timer()
            private val DELAY: Long = 800 //Milliseconds

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // The button is disabled on every keystroke, so it cannot be used while the text
                // is still unvalidated.
                viewModel.setIsLoginButtonEnabled(false)

                if (!isTyping) {
                    isTyping = true
                }
                // A cancelled java.util.Timer cannot schedule again, so each edit cancels the old
                // timer and creates a fresh one.
                timer.cancel()
                val newTimer = Timer()
                timer = newTimer
                timer.schedule(
                        object : TimerTask() {
                            override fun run() {
                                // Cancelling its own timer after the single run stops that timer's
                                // background thread.
                                newTimer.cancel()
                                // TimerTask runs on the timer's thread, so the view-model update
                                // is posted to the UI thread.
                                this@UserAuthenticationActivity.runOnUiThread {
                                    isTyping = false
                                    // The Editable is read when the timer fires, so the text
                                    // reflects its content at that moment.
                                    viewModel.input = s.toString()
                                }
                            }
                        },
                        DELAY
                )
            }
        })
    }

    private fun setupToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.run {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    /**
     * The keyboard is hidden before the default back handling finishes the screen.
     */
    override fun onBackPressed() {
        hideSoftKeyboard()
        super.onBackPressed()
    }

    override fun onResume() {
        hideSoftKeyboard()
        super.onResume()
    }

    /**
     * Every finish, including those in onActivityResult, ends with this slide-down transition.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.transition_stay, R.anim.transition_from_top_bottom)
    }

    /**
     * The screen opens without a request code, so its result never reaches onActivityResult.
     */
    private fun navigateToSupportCenter() {
        val intent = Intent(this, UnverifiedUserActivity::class.java)
        startActivity(intent)
        overridePendingTransition(R.anim.transition_from_bottom_up, R.anim.transition_stay)
    }

    private fun navigateToFacebookLinked() {
        // It is launched with REQUEST_CODE_LOGIN, so a RESULT_OK from it goes through the same
        // close rule as a normal sign-in.
        val intent = FacebookLinkedActivity.getCallingIntent(this, authentication)
        startActivityForResult(intent, RequestCodes.REQUEST_CODE_LOGIN)
        overridePendingTransition(R.anim.transition_from_bottom_up, R.anim.transition_stay)
    }

    /**
     * Opens sign-in with an OTP verification step; after the step, the flow should continue to the
     * phone-number collection screen named in pending_class.
     */
    private fun navigateToUnverifiedSignIn(isEmail: Boolean, input: String) {
        // The class name is built as package plus "." plus simple name, which gives the fully
        // qualified name of OTPCollectPhoneNumberActivity.
        pendingActivityClass = OTPCollectPhoneNumberActivity::class.java.getPackage()?.name + "." + OTPCollectPhoneNumberActivity::class.java.simpleName
        val intent = Intent(this, UserSigninActivity::class.java)

        // isEmail picks the extra key, so the sign-in screen gets the input as either "email" or
        // "mobile_number", never both.
        if(isEmail) {
            intent.putExtra("email", input)
        } else {
            intent.putExtra("mobile_number", input)
        }

        intent.putExtra("otp_event_type", OTPRequest.OTP_EVENT_TYPE_SIGNIN_VERIFY_PHONE)
        intent.putExtra("pending_class", pendingActivityClass)
        intent.putExtra("request_otp_onstartup", true)
        intent.putExtra("fragment_title", this.getDictionaryRepository().getString("verify_your_mobile_to_continue"))
        // The subtitle is the "enter_the_code" dictionary string with the entered input as its
        // argument.
        intent.putExtra("fragment_subtitle", this.getDictionaryRepository().getString("enter_the_code", input))
        intent.putExtra("skippable", skippable)
        intent.putExtra("already_checked_in", true)
        intent.putExtra("authentication_location", authentication)

        startActivityForResult(intent, RequestCodes.REQUEST_CODE_LOGIN)
    }

    /**
     * The input is always passed as "mobile_number" here, whatever kind of text the user typed.
     */
    private fun navigateToVerifiedSignIn(input: String) {
        val intent = Intent(this, UserSigninActivity::class.java)
        intent.putExtra("skippable", skippable)
        intent.putExtra("mobile_number", input)
        intent.putExtra("skippable", skippable)
        intent.putExtra("authentication_location", authentication)
        startActivityForResult(intent, RequestCodes.REQUEST_CODE_LOGIN)
    }

    /**
     * The input is passed as "email" and the sign-up OTP event is set, so after the phone is
     * collected the dashboard named in pending_class opens.
     */
    private fun navigateToOTPCollectPhoneNumber(input: String) {
        val intent = Intent(this, OTPCollectPhoneNumberActivity::class.java)
        val pendingClassName = MainDashboardActivity::class.java.getPackage()?.name + "." + MainDashboardActivity::class.java.simpleName
        intent.putExtra("pending_class", pendingClassName) //activity to be launch after login
        intent.putExtra("email", input)
        intent.putExtra("already_checked_in", true)
        intent.putExtra("otp_event_type", OTPRequest.OTP_EVENT_TYPE_SIGNUP)
        intent.putExtra("fragment_title", this.getDictionaryRepository().getString("verify_mobile_to_signup"))
        intent.putExtra("authentication_location", authentication)
        startActivityForResult(intent, RequestCodes.REQUEST_CODE_LOGIN)
    }

    /**
     * Starts OTP-based login for the entered number; "otp_login" marks the verify screen as a
     * login, not a sign-up.
     */
    private fun navigateToLoginOTP(input: String) {
        val pendingClassName = MainDashboardActivity::class.java.getPackage()?.name + "." + MainDashboardActivity::class.java.simpleName
        val intent = Intent(this, OTPVerifyPhoneActivity::class.java)
        intent.putExtra("mobile_number", input)
        intent.putExtra("otp_event_type", OTPRequest.OTP_EVENT_TYPE_OTP_SIGNIN)
        intent.putExtra("pending_class", pendingClassName)
        intent.putExtra("otp_login", true)
        intent.putExtra("skippable", skippable)
        intent.putExtra("authentication_location", authentication)

        startActivityForResult(intent, RequestCodes.REQUEST_CODE_LOGIN)
    }

    /**
     * pendingActivityClass is set to UserSignupActivity, so after the phone is verified the flow
     * continues to sign-up.
     */
    private fun navigateToSignUpOTP(input: String) {
        pendingActivityClass = UserSignupActivity::class.java.getPackage()?.name + "." + UserSignupActivity::class.java.simpleName

        val intent = Intent(this, OTPVerifyPhoneActivity::class.java)
        intent.putExtra("extra_signup_type", "general")
        intent.putExtra("mobile_number", input)

        // Splits the input using the country code of the session's country name. The pair's first
        // value is stored as the country code and its second as the national number.
        val phonePair = PhoneUtils.getPhoneNumberDisplay(
                CountryUtils.getCountryCodeFromCountryName(SessionConfig.getCountryName()),
                input
        )

        intent.putExtra("mobile_number_national_number", phonePair.second)
        intent.putExtra("mobile_number_country_code", phonePair.first)
        intent.putExtra("otp_event_type", OTPRequest.OTP_EVENT_TYPE_SIGNUP)
        intent.putExtra("pending_class", pendingActivityClass)
        intent.putExtra("skippable", skippable)
        intent.putExtra("needs_callback", needsCallback)
        intent.putExtra("authentication_location", authentication)

        // The request code decides which branch of onActivityResult handles the result: REQUEST_CODE_CALLBACK when
        // the caller asked for a callback, REQUEST_CODE_LOGIN otherwise.
        startActivityForResult(intent, if (needsCallback) RequestCodes.REQUEST_CODE_CALLBACK else RequestCodes.REQUEST_CODE_LOGIN)
    }

    /**
     * Only RESULT_OK is handled; a cancelled or failed child screen leaves this screen open with
     * no change.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == RequestCodes.REQUEST_CODE_LOGIN) {
                // For request code REQUEST_CODE_LOGIN this screen closes only when a submit request, a deep-link
                // origin or a deep-link "callback" key is waiting. Otherwise it stays in the back
                // stack after a successful sign-in.
                if (SubmitRequestSession.getInstance().hasOnGoingRequest()
                        || DeepLinkHelper.getInstance().originClassName.isNotEmpty()
                        || DeepLinkHelper.getInstance().getmKeyValue().containsKey("callback")) {
                    // RESULT_OK is reported to whichever screen started this one for a result, so
                    // it can go on with its own flow.
                    setResult(Activity.RESULT_OK)
                    finish()
                    overridePendingTransition(R.anim.transition_stay, R.anim.transition_from_top_bottom)
                }
            }
            // Request code REQUEST_CODE_CALLBACK is used only by sign-up when needs_callback was passed. It always
            // closes this screen with RESULT_OK.
            if (requestCode == RequestCodes.REQUEST_CODE_CALLBACK) {
                // The keyboard is hidden first, so it does not stay open over the screen that is
                // returned to.
                hideSoftKeyboard()
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    companion object {
        private val TAG = UserAuthenticationActivity::class.java.simpleName
        /**
         * Builds the launch intent for this screen. It does not set "needs_callback", so
         * needsCallback is read as false when this intent is used.
         */
        fun getCallingIntent(context: Context, pendingClass: String, fragmentTitle: String, isPopup: Boolean,
                             skippable: Boolean, authenticationLocation:String): Intent {
            val intent = Intent(context, UserAuthenticationActivity::class.java).apply {
            putExtra("pending_class", pendingClass)
            putExtra("fragment_title", fragmentTitle)
            putExtra("is_popup", isPopup)
            putExtra("skippable", skippable)
            putExtra("authentication_location", authenticationLocation)
        }
            return intent
        }
    }
}
