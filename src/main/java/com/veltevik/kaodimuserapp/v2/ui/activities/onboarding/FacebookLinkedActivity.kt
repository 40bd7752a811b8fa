/*
 * Shows a Facebook sign-in screen whose button hands the click to FacebookLinkedViewModel, while
 * the overridden navigate hooks below react to each login outcome. Launch extras set skippable and
 * authentication, which are then forwarded to the screen that follows: phone signup, email merge
 * or phone verification. Each of these is started for result with REQUEST_CODE_LOGIN. While
 * SubmitRequestSession has an ongoing request, this screen stays open and later returns RESULT_OK
 * to its caller; otherwise it closes at once or restarts the task on the dashboard.
 */
package com.veltevik.kaodimuserapp.v2.ui.activities.onboarding

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.veltevik.design.components.FacebookButton
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.ActivityFacebookLinkedBinding
import com.veltevik.kaodimuserapp.general.RequestCodes
import com.veltevik.kaodimuserapp.helpers.SubmitRequestHelpers.SubmitRequestSession
import com.veltevik.kaodimuserapp.helpers.deepLink.DeepLinkHelper
import com.veltevik.kaodimuserapp.models.FacebookData
import com.veltevik.kaodimuserapp.models.OTPRequest
import com.veltevik.kaodimuserapp.models.User
import com.veltevik.kaodimuserapp.v2.configs.SessionConfig
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.ui.activities.mainDashboard.MainDashboardActivity
import com.veltevik.kaodimuserapp.v2.ui.activities.otp.OTPCollectPhoneNumberActivity
import com.veltevik.kaodimuserapp.v2.utils.AnalyticsUtils
import com.veltevik.kaodimuserapp.v2.viewModels.authentication.FacebookLinkedViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.authentication.FacebookLinkedViewModelFactory

class FacebookLinkedActivity : BaseAuthenticationActivity<FacebookLinkedViewModel>() {
    /**
     * Starts as true, but onGetInputData overwrites it whenever any extras exist.
     * Bundle.getBoolean returns false for a missing key, so a launch through getCallingIntent,
     * which sets only authentication_location, ends with skippable false.
     */
    private var skippable = true
    /**
     * This location label is forwarded to every follow-up screen and to the login analytics event;
     * it stays "general" when the extra is absent or null.
     */
    private var authentication = "general"

    override fun getRootView(): View {
        return findViewById<LinearLayout>(R.id.llFacebookLinkedRoot)
    }

    override fun getLayoutResource(): Int {
        return R.layout.activity_facebook_linked
    }

    override fun setupUI() {
        super.setupUI()
        // The hint text is a localized string taken from the dictionary repository rather than
        // from a resource.
        findViewById<FacebookButton>(R.id.facebookButton).setHintText(dictionaryRepository.getString("continue_with_facebook"))
        findViewById<FacebookButton>(R.id.facebookButton).setOnClickListener(object : FacebookButton.FacebookButtonClickListener {
            override fun onFacebookButtonClicked() {
                viewModel.onFacebookLoginClicked()
            }
        })
    }

    /**
     * The exit animation runs on every close, including closes triggered by finishScreen and by
     * the navigation hooks.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.transition_stay, R.anim.transition_from_top_bottom)
    }

    override fun onGetInputData() {
        super.onGetInputData()
        if (intent.extras != null) {
            skippable = intent.extras!!.getBoolean("skippable")
            authentication =
                intent.extras!!.getString("authentication_location")
                    ?: "general"
        }
    }

    override fun onBindData(view: View) {
        super.onBindData(view)
        // DataBindingUtil.bind returns null if the layout was not inflated as a binding layout,
        // and the safe calls then skip both assignments. Setting lifecycleOwner lets LiveData
        // bound in the layout update the views.
        val binding: ActivityFacebookLinkedBinding? =
            DataBindingUtil.bind(view)
        binding?.viewModel = viewModel
        binding?.lifecycleOwner = this
    }

    override fun onSetupViewModel() {
        super.onSetupViewModel()
        // The ViewModelProvider keeps one instance across configuration changes, but the
        // repository setters still run on every creation of this activity.
        viewModel = ViewModelProviders.of(
            this,
            FacebookLinkedViewModelFactory(ServiceLocator.provideDictionaryRepository(true))
        )[FacebookLinkedViewModel::class.java]
        viewModel.setAuthRepository(ServiceLocator.provideAuthRepository(true))
        viewModel.setUserRepository(ServiceLocator.provideUserRepository(true))
    }

    override fun observeResponse() {
        super.observeResponse()
        // Only non-null emissions close the screen.
        viewModel.finishScreen.observe(
            this,
            Observer { unit -> if (unit != null) finish() })
    }

    /**
     * For signup, skippable is always sent as false. The pending_class value joins the package and
     * the simple name into the fully qualified dashboard class name. Unlike the other two flows,
     * this screen is not finished here, so it stays beneath the OTP screen.
     */
    override fun navigateToSignUp(fbData: FacebookData) {
        val intentSignup =
            Intent(this, OTPCollectPhoneNumberActivity::class.java)
        intentSignup.putExtra(
            "pending_class",
            MainDashboardActivity::class.java.getPackage()?.name + "." + MainDashboardActivity::class.java.simpleName
        )
        intentSignup.putExtra(
            "extra_signup_type",
            "facebook"
        )
        intentSignup.putExtra("already_checked_in", false)
        intentSignup.putExtra("facebook_flow", true)
        intentSignup.putExtra(
            "otp_event_type",
            OTPRequest.OTP_EVENT_TYPE_SIGNUP
        )
        intentSignup.putExtra(
            "fragment_title",
            dictionaryRepository.getString("enter_your_mobile_number")
        )
        intentSignup.putExtra("name", fbData.fullName)
        intentSignup.putExtra("email", fbData.email)
        intentSignup.putExtra("facebook_token", fbData.token)
        intentSignup.putExtra("skippable", false)
        intentSignup.putExtra(
            "authentication_location",
            authentication
        )
        // All three flows share request code REQUEST_CODE_LOGIN, which onActivityResult checks below.
        startActivityForResult(intentSignup, RequestCodes.REQUEST_CODE_LOGIN)
    }

    /**
     * The merge screen receives the caller's skippable and authentication values unchanged, so its
     * own follow-up screens keep the same settings.
     */
    override fun navigateToMergeEmail(
            mobileNumber: String,
            oldEmail: String,
            newEmail: String,
            needs_verify_phone: Boolean
    ) {
        val mergeEmailIntent: Intent = MergeEmailActivity.getCallingIntent(
            this,
            mobileNumber,
            oldEmail,
            newEmail,
            needs_verify_phone,
            skippable,
            authentication
        )
        startActivityForResult(
            mergeEmailIntent,
            RequestCodes.REQUEST_CODE_LOGIN
        )
        // Without a pending request submission this screen closes at once, so the merge screen
        // takes its place in the back stack.
        if (!SubmitRequestSession.getInstance().hasOnGoingRequest()) {
            finish()
        }
    }

    /**
     * already_checked_in is true here and false in the signup flow. The title is a dictionary
     * template filled with the localized app name.
     */
    override fun navigateToVerification(mobileNumber: String) {
        val intentVerifyPhone =
            Intent(this, OTPCollectPhoneNumberActivity::class.java)
        intentVerifyPhone.putExtra(
            "pending_class",
            MainDashboardActivity::class.java.getPackage()?.name + "." + MainDashboardActivity::class.java.simpleName
        )
        intentVerifyPhone.putExtra("mobile_number", mobileNumber)
        intentVerifyPhone.putExtra("already_checked_in", true)
        intentVerifyPhone.putExtra(
            "otp_event_type",
            OTPRequest.OTP_EVENT_TYPE_VERIFY_PHONE
        )
        intentVerifyPhone.putExtra(
            "fragment_title",
            dictionaryRepository.getString(
                "verify_your_mobile",
                dictionaryRepository.getString("app_name_localized")
            )
        )
        intentVerifyPhone.putExtra("skippable", skippable)
        intentVerifyPhone.putExtra(
            "authentication_location",
            authentication
        )
        startActivityForResult(
            intentVerifyPhone,
            RequestCodes.REQUEST_CODE_LOGIN
        )
        // Without a pending request submission this screen closes at once, so the verification
        // screen takes its place in the back stack.
        if (!SubmitRequestSession.getInstance().hasOnGoingRequest()) {
            finish()
        }
    }

    override fun setupFacebookButtonEnabled(enabled: Boolean) {
        findViewById<FacebookButton>(R.id.facebookButton).isEnabled = enabled
    }

    /**
     * Stores the user and analytics IDs in SessionConfig and registers the user with Braze before
     * logging a "facebook" login for the current location.
     */
    override fun navigateAfterFacebookLoginSuccess(user: User) {
        SessionConfig.setUserId(user.id)
        SessionConfig.setAnalyticsUserId(user.analytics_uuid)

        analytics.setupUserAsBrazeUser(user)
        AnalyticsUtils.sendAnalyticsLogin(
            "facebook",
            authentication,
            analytics
        )
        // With no pending request and an empty deep-link origin, the dashboard replaces the whole
        // task. Otherwise RESULT_OK goes back to the caller, which owns the pending request or the
        // deep link.
        if (!SubmitRequestSession.getInstance()
                .hasOnGoingRequest() && DeepLinkHelper.getInstance().getOriginClassName()
                .isEmpty()
        ) {
            val intentHome =
                Intent(this@FacebookLinkedActivity, MainDashboardActivity::class.java)
            intentHome.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intentHome)
            finish()
        } else {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled child screen, or a cancelled Facebook dialog, re-enables the button and
        // clears loading so the user can try again.
        if (resultCode == Activity.RESULT_CANCELED) {
            viewModel.setIsFacebookButtonEnabled(true)
            viewModel.setIsLoading(false)
        }
        if (resultCode == Activity.RESULT_OK) {
            // Only OK results reach the Facebook callbackManager, so a cancelled Facebook login is
            // never passed to the SDK through this path.
            callbackManager.onActivityResult(requestCode, resultCode, data)
        }

        // This branch matters only when a navigate hook left the screen open because a request was
        // pending. An OK result from that child is then passed up to this screen's caller.
        if (resultCode == Activity.RESULT_OK && requestCode == RequestCodes.REQUEST_CODE_LOGIN &&
            SubmitRequestSession.getInstance().hasOnGoingRequest()
        ) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    companion object {
        private val TAG = FacebookLinkedActivity::class.java.simpleName

        /**
         * Only authentication_location is set here, so a screen started this way reads skippable
         * as false.
         */
        fun getCallingIntent(
                context: Context,
                authenticationLocation: String
        ): Intent {
            return Intent(context, FacebookLinkedActivity::class.java).apply {
                putExtra("authentication_location", authenticationLocation)
            }
        }
    }
}
