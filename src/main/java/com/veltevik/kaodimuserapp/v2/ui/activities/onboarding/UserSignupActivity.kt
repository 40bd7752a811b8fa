/*
 * Runs the last signup form step: it gathers the name, email, mobile number, OTP code and optional
 * Facebook token from BaseSignupSessionManager and the launching intent, then copies them into a
 * UserSignupViewModel. onCreate must call onGetInputData before setupViewModel, or the view model
 * gets empty values. The layout is data-bound to the same view model, whose LiveData results the
 * activity observes. A five-minute timer marks the session expired, and the typed name and email
 * are then saved back to the session. On success the session is cleared and the activity either
 * returns RESULT_OK to its caller or opens the main dashboard.
 */
package com.veltevik.kaodimuserapp.v2.ui.activities.onboarding

import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.textfield.TextInputEditText
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.activities.BaseBackButtonActivity
import com.veltevik.kaodimuserapp.databinding.ActivityUserSignupBinding
import com.veltevik.kaodimuserapp.functions.AlertNotificationHandler
import com.veltevik.kaodimuserapp.helpers.SubmitRequestHelpers.SubmitRequestSession
import com.veltevik.kaodimuserapp.helpers.deepLink.DeepLinkHelper
import com.veltevik.kaodimuserapp.v2.configs.SessionConfig
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.ui.utils.signupSessionManager.BaseSignupSessionManager
import com.veltevik.kaodimuserapp.v2.utils.AnalyticsUtils
import com.veltevik.kaodimuserapp.v2.viewModels.userSignup.UserSignupViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.userSignup.UserSignupViewModelFactory

class UserSignupActivity : BaseBackButtonActivity() {
    private var mobileNumber = ""
    private var name = ""
    private var email = ""
    private var otpCode = ""
    private var facebookToken: String? = null
    private var verificationType = ""
    /**
     * signupType and authenticationLocation keep "general" unless extras override them, and are
     * used only for the signup analytics event.
     */
    private var signupType = "general"
    private var authenticationLocation = "general"
    /**
     * Assigned in startSessionTimer, the last step of onCreate, and cancelled in both finish and
     * onDestroy.
     */
    private lateinit var sessionTimer: CountDownTimer
    private lateinit var viewModel: UserSignupViewModel
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_signup)
        onGetInputData()
        setupViewModel()
        setupUI()
        observeResponse(findViewById(R.id.rlUserSignupRoot))
        startSessionTimer()
    }

    private fun onGetInputData(){
        // Session values are the baseline. Non-empty name or email extras replace them, so values
        // saved after an earlier expiry survive only when the intent omits its own.
        if (BaseSignupSessionManager.fullName.isNotEmpty()) {
            name = BaseSignupSessionManager.fullName
        }
        if (BaseSignupSessionManager.email.isNotEmpty()) {
            email = BaseSignupSessionManager.email
        }
        if (intent.extras != null) {
            // A missing mobile number or OTP becomes an empty string, while a missing Facebook
            // token stays null.
            mobileNumber = intent.extras!!.getString("mobile_number") ?: ""
            if (!intent.extras!!.getString("name").isNullOrEmpty()) {
                name = intent.extras!!.getString("name")!!
            }
            if (!intent.extras!!.getString("email").isNullOrEmpty()) {
                email = intent.extras!!.getString("email")!!
            }
            otpCode = intent.extras!!.getString("otp_code") ?: ""
            facebookToken = intent.extras!!.getString("facebook_token")
            signupType = intent.extras!!.getString("extra_signup_type", "general")
            // The "otp" default applies only when extras exist. With no extras at all,
            // verificationType stays "".
            verificationType = intent.extras!!.getString("extra_verification_type", "otp")
            authenticationLocation = intent.extras!!.getString("authentication_location", "general")

        }
    }
    
    private fun setupViewModel() {
        viewModel =
            ViewModelProviders.of(this, UserSignupViewModelFactory(dictionaryRepository))
                .get(UserSignupViewModel::class.java)
        viewModel.initAuthRepository(ServiceLocator.provideAuthRepository(true))
        viewModel.initUserRepository(ServiceLocator.provideUserRepository(true))
        viewModel.code = otpCode
        viewModel.verificationType = verificationType
        viewModel.email = email
        // The token is copied only when present, so the view model keeps its own default
        // otherwise.
        if (facebookToken != null) {
            viewModel.facebookToken = facebookToken!!
        }
        viewModel.storedMobileNumber = mobileNumber
        viewModel.username = name
    }
    
    private fun setupUI() {
        findViewById<TextInputEditText>(R.id.etName).requestFocus()
        val spannableString = SpannableStringBuilder(
            dictionaryRepository.getString(
                "i_want_to_receive_whatsapp_notification",
                dictionaryRepository.getString("app_name_localized")
            )
        )
        val imageSpan = ImageSpan(this, R.drawable.logo_whats_app_horizontal)
        // The span covers only the final character of the localized text, so that character is
        // drawn as the WhatsApp logo instead of as text.
        spannableString.setSpan(
            imageSpan,
            spannableString.length - 1,
            spannableString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        findViewById<TextView>(R.id.tvWhatsappConsent).setText(
            spannableString,
            TextView.BufferType.SPANNABLE
        )
        // Consent goes straight into the view model on each toggle, not through data binding.
        findViewById<CheckBox>(R.id.cbWhatsappConsent).setOnCheckedChangeListener { _, checked ->
            viewModel.whatsAppConsent = checked
        }

        // set up back button
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.let {
            it.setDisplayShowTitleEnabled(false)
            it.setDisplayHomeAsUpEnabled(true)
        }
    }
    
    private fun observeResponse(view: View) {
        // bind returns null when the view has no binding, and the layout is then left without the
        // view model.
        DataBindingUtil.bind<ActivityUserSignupBinding>(view)?.let {
            it.viewModel = viewModel
            it.lifecycleOwner = this
        }
        viewModel.sessionExpired.observe(this, Observer {
            // The typed name and email are saved before navigating, so a later instance prefills
            // them in onGetInputData.
            BaseSignupSessionManager.fullName = viewModel.storedUsername
            BaseSignupSessionManager.email = viewModel.storedEmail
            navigator.navigateToOnboardingExpiredActivity(this)
        })
        viewModel.signupSuccess.observe(this, Observer { user ->
            user?.let {
                SessionConfig.analyticsUserId = it.analytics_uuid
                SessionConfig.userId = it.id
                analytics.setupUserAsBrazeUser(it)
            }
            AnalyticsUtils.sendAnalyticsSignUp(signupType, authenticationLocation, analytics)

            // The session is cleared first, so a later signup does not reuse this name and email.
            BaseSignupSessionManager.clearSession()
            // Returns to the caller when a submit request is pending, a deep link origin is
            // recorded, or deep link values hold a "callback" key. Otherwise it opens the
            // dashboard.
            if (SubmitRequestSession.getInstance()
                    .hasOnGoingRequest() || DeepLinkHelper.getInstance().originClassName.isNotEmpty() || DeepLinkHelper.getInstance().getmKeyValue().containsKey(
                    "callback"
                )
            ) {
                setResult(RESULT_OK)
                finish()
            } else {
                navigator.navigateToMainDashboard(this)
            }
        })
        viewModel.signupError.observe(this, Observer {
            AlertNotificationHandler.getInstance().showResourceErrorAlert(
                findViewById(R.id.lvTopMessage),
                this,
                it,
                true
            )
        })
        viewModel.emailInput.observe(this, Observer {
            // Null or empty input is ignored, so clearing a field keeps the last non-empty value
            // in the view model.
            if (!it.isNullOrEmpty()){
                viewModel.email = it
            }
        })
        viewModel.usernameInput.observe(this, Observer {
            if (!it.isNullOrEmpty()){
                viewModel.username = it
            }
        })
    }
    
    private fun startSessionTimer() {
        // 60 * 1000 * 5 = 300000 ms, or five minutes. The tick interval equals the duration, so
        // only onFinish matters.
        sessionTimer = object : CountDownTimer(60 * 1000 * 5L, 60 * 1000 * 5L) {
            override fun onFinish() {
                viewModel.setSessionExpired()
            }

            override fun onTick(millisUntilFinished: Long) {
                // do nothing
            }
        }
        sessionTimer.start()
    }
    
    /**
     * Cancelling here stops the timer from marking the session expired after the user has left.
     */
    override fun finish() {
        super.finish()
        sessionTimer.cancel()
    }

    override fun onDestroy() {
        // This also covers destruction without finish. Each new onCreate starts a fresh
        // five-minute timer.
        sessionTimer.cancel()
        super.onDestroy()
    }
}
