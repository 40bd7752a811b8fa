/*
 * Runs the screen where signing in starts, built on BaseAuthenticationActivity's hooks, each of
 * which calls super first. It reads skippable and trigger_login_flow from the extras, builds
 * LandingViewModel with auth and user repositories, and binds the layout to it. It reacts to the
 * model by opening the mobile-or-email screen, the dashboard or a web page, or by recreating
 * itself. The overridden navigate methods open the follow-up sign-in screens, all with
 * REQUEST_CODE_LOGIN. onActivityResult then either returns RESULT_OK to a waiting flow or restores
 * the buttons on cancel.
 */
package com.veltevik.kaodimuserapp.v2.ui.activities.onboarding

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.veltevik.kaodimuserapp.BuildConfig
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.ActivityLandingBinding
import com.veltevik.kaodimuserapp.general.RequestCodes
import com.veltevik.kaodimuserapp.helpers.SubmitRequestHelpers.SubmitRequestSession
import com.veltevik.kaodimuserapp.helpers.deepLink.DeepLinkHelper
import com.veltevik.kaodimuserapp.models.FacebookData
import com.veltevik.kaodimuserapp.models.OTPRequest
import com.veltevik.kaodimuserapp.models.User
import com.veltevik.kaodimuserapp.v2.configs.SessionConfig
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.livedata.EventObserver
import com.veltevik.kaodimuserapp.v2.ui.Navigator
import com.veltevik.kaodimuserapp.v2.ui.activities.mainDashboard.MainDashboardActivity
import com.veltevik.kaodimuserapp.v2.ui.activities.otp.OTPCollectPhoneNumberActivity
import com.veltevik.kaodimuserapp.v2.utils.AnalyticsUtils
import com.veltevik.kaodimuserapp.v2.utils.SharedPrefsUtils
import com.veltevik.kaodimuserapp.v2.viewModels.authentication.LandingViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.authentication.LandingViewModelFactory

/**
 * Where signing in or up starts: a mobile number or email, Facebook, or (when skippable) going on
 * without an account. "trigger_login_flow" opens the mobile-or-email screen at once.
 */
class LandingActivity : BaseAuthenticationActivity<LandingViewModel>() {

    /**
     * Passed to the layout binding and to each child sign-in screen. It stays false unless the
     * extra says otherwise.
     */
    private var skippable = false
    /**
     * Cleared in observeResponse once it is acted on, so this instance opens the login screen at
     * most once.
     */
    private var triggerLoginFlow = false
    /**
     * Label passed to the login analytics event and to every child sign-in screen.
     */
    private val authentication = "general"

    override fun getLayoutResource(): Int = R.layout.activity_landing

    override fun getRootView(): View = findViewById(R.id.rlLandingRoot)

    override fun onGetInputData() {
        super.onGetInputData()
        // Without extras, both flags keep their false defaults.
        intent.extras?.let {
            skippable = it.getBoolean("skippable")
            triggerLoginFlow = it.getBoolean("trigger_login_flow")
        }
    }

    override fun onSetupViewModel() {
        super.onSetupViewModel()
        // The factory supplies only the dictionary and config. The auth and user repositories are
        // set on the model right after.
        viewModel = ViewModelProviders.of(this,
            LandingViewModelFactory(dictionaryRepository, ServiceLocator.provideConfigRepository(true))
        )[LandingViewModel::class.java]
        viewModel.setAuthRepository(ServiceLocator.provideAuthRepository(true))
        viewModel.setUserRepository(ServiceLocator.provideUserRepository(true))
    }

    override fun setupUI() {
        super.setupUI()
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayShowTitleEnabled(false)
        findViewById<ImageView>(R.id.rlLogin).setOnClickListener { viewModel.onFacebookLoginClicked() }
        findViewById<TextView>(R.id.tvPrivacyPolicyBottomSheet).setOnClickListener { viewModel.onPrivacyClicked() }
        findViewById<TextView>(R.id.tvTermsOfServiceBottomSheet).setOnClickListener { viewModel.onTermsClicked() }
        // The language can be changed here when there is more than one.
        val locales = SharedPrefsUtils.getLocales()
        findViewById<TextView>(R.id.toolbarTitle).apply {
            // The language switch is shown only when more than one locale is available.
            visibility = if (locales.size > 1) View.VISIBLE else View.GONE
            // Shows the short label of the current locale, or an empty string when no saved locale
            // has a matching key.
            text = locales.firstOrNull { it.key == SharedPrefsUtils.getCurrentLocale().key }?.text_short ?: ""
            // The choice comes back as REQUEST_PREFERRED_LANGUAGE in onActivityResult.
            setOnClickListener { navigator.navigateToPreferredLanguage(this@LandingActivity) }
        }
    }

    override fun onBindData(view: View) {
        super.onBindData(view)
        // DataBindingUtil.bind can return null, and then the block is skipped and nothing is
        // bound.
        DataBindingUtil.bind<ActivityLandingBinding>(view)?.let {
            it.viewModel = viewModel
            it.skippable = skippable
            it.buildFlavor = BuildConfig.FLAVOR
            // The lifecycle owner lets the layout observe the model's LiveData.
            it.lifecycleOwner = this
        }
    }

    override fun observeResponse() {
        super.observeResponse()
        viewModel.getNavigateToUserAuthentication().observe(this, EventObserver { navigateToUserAuthentication() })
        viewModel.getNavigateToMainDashboard().observe(this, EventObserver {
            navigator.navigateToMainDashboard(this)
            finish()
        })
        viewModel.getNavigateToBrowser().observe(this, EventObserver { navigator.navigateToWebView(this, it) })
        // Recreating rebuilds every label from the dictionary.
        viewModel.getRefreshScreen().observe(this, EventObserver { recreate() })
        // This runs after the observers are attached, so the login screen opens with this screen
        // already subscribed.
        if (triggerLoginFlow) {
            triggerLoginFlow = false
            navigateToUserAuthentication()
        }
    }

    private fun navigateToUserAuthentication() {
        val dashboard = MainDashboardActivity::class.java.name
        // The dashboard class name is passed as the destination once sign-in is done.
        startActivityForResult(UserAuthenticationActivity.getCallingIntent(this, dashboard,
            dictionaryRepository.getString("enter_your_mobile_number"), false, skippable, authentication), RequestCodes.REQUEST_CODE_LOGIN)
        // The login screen slides up while this one stays in place.
        overridePendingTransition(R.anim.transition_from_bottom_up, R.anim.transition_stay)
    }

    override fun navigateAfterFacebookLoginSuccess(user: User) {
        // The user and analytics ids are saved before the login event is sent.
        SessionConfig.setUserId(user.id)
        SessionConfig.setAnalyticsUserId(user.analytics_uuid)
        analytics.setupUserAsBrazeUser(user)
        AnalyticsUtils.sendAnalyticsLogin("facebook", authentication, analytics)
        // A waiting flow gets RESULT_OK so that its caller can go on. Otherwise the dashboard
        // opens. Both branches finish.
        if (isFlowWaiting()) {
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            navigator.navigateToMainDashboard(this)
            finish()
        }
    }

    override fun navigateToMergeEmail(mobileNumber: String, oldEmail: String, newEmail: String, needs_verify_phone: Boolean) {
        startActivityForResult(MergeEmailActivity.getCallingIntent(this, mobileNumber, oldEmail, newEmail,
            needs_verify_phone, skippable, authentication), RequestCodes.REQUEST_CODE_LOGIN)
    }

    override fun navigateToSignUp(data: FacebookData) {
        // Facebook sign-up starts at phone entry with no verification string and the sign-up event
        // type. Name, email and token ride along as extras.
        val intent = OTPCollectPhoneNumberActivity.getCallingIntent(this, UserSignupActivity::class.java.name, "",
            false, OTPRequest.OTP_EVENT_TYPE_SIGNUP, dictionaryRepository.getString("enter_your_mobile_number"),
            false, authentication)
            .putExtra("extra_signup_type", "facebook")
            .putExtra("facebook_flow", true)
            .putExtra("name", data.fullName)
            .putExtra("email", data.email)
            .putExtra("facebook_token", data.token)
        startActivityForResult(intent, RequestCodes.REQUEST_CODE_LOGIN)
    }

    override fun navigateToVerification(verification: String) {
        // The server's verification value is passed on with the verify-phone event type. Success
        // leads to the dashboard.
        startActivityForResult(OTPCollectPhoneNumberActivity.getCallingIntent(this, MainDashboardActivity::class.java.name,
            verification, true, OTPRequest.OTP_EVENT_TYPE_VERIFY_PHONE,
            dictionaryRepository.getString("verify_mobile_to_sign_in"), skippable, authentication), RequestCodes.REQUEST_CODE_LOGIN)
    }

    override fun setupFacebookButtonEnabled(enabled: Boolean) {
        // Disables the Facebook button so that a second tap cannot start another login while one
        // runs.
        findViewById<ImageView>(R.id.rlLogin).isEnabled = enabled
    }

    /** A request being submitted or a deep link waits for the result of signing in. */
    private fun isFlowWaiting() = SubmitRequestSession.getInstance().hasOnGoingRequest()
            || DeepLinkHelper.getInstance().originClassName.isNotEmpty()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // On cancel, the Facebook button is enabled again and loading stops. Any result other than
        // OK or cancel returns with no effect.
        if (resultCode == Activity.RESULT_CANCELED) {
            viewModel.setIsFacebookButtonEnabled(true)
            viewModel.setIsLoading(false)
            return
        }
        if (resultCode != Activity.RESULT_OK) return
        // callbackManager only ever receives OK results.
        callbackManager.onActivityResult(requestCode, resultCode, data)
        when {
            requestCode == Navigator.REQUEST_PREFERRED_LANGUAGE -> viewModel.onUpdatedLanguage()
            // A successful login with no waiting flow matches no branch here. Other request codes
            // are ignored too.
            requestCode == RequestCodes.REQUEST_CODE_LOGIN && isFlowWaiting() -> {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }
}
