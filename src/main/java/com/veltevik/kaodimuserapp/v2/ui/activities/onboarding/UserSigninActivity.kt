/*
 * Runs the sign-in screen. onCreate first reads the launch extras, then sets up the view model
 * with the email and mobile number, and only then binds the layout to that view model, so this
 * order matters. The view model's LiveData streams drive navigation: to the unverified-user
 * screen, to an OTP flow that resets the password after a successful check-in, or, after a
 * successful sign-in, to a pending class, to the dashboard, or back to the caller with RESULT_OK.
 * Screens started with REQUEST_CODE_LOGIN report back through onActivityResult, which closes this
 * screen and may forward RESULT_OK.
 */
package com.veltevik.kaodimuserapp.v2.ui.activities.onboarding

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.Patterns
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.textfield.TextInputLayout
import com.veltevik.design.components.toast.ToastBanner
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.activities.BaseBackButtonActivity
import com.veltevik.kaodimuserapp.activities.otp.otpVerifyPhone.OTPVerifyPhoneActivity
import com.veltevik.kaodimuserapp.databinding.ActivityUserSigninBinding
import com.veltevik.kaodimuserapp.general.RequestCodes
import com.veltevik.kaodimuserapp.helpers.RatTokenManager
import com.veltevik.kaodimuserapp.helpers.SubmitRequestHelpers.SubmitRequestSession
import com.veltevik.kaodimuserapp.helpers.deepLink.DeepLinkHelper
import com.veltevik.kaodimuserapp.models.OTPRequest
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.network.api.ResourceError
import com.veltevik.kaodimuserapp.v2.ui.activities.inviteEarn.InviteEarnActivity
import com.veltevik.kaodimuserapp.v2.ui.activities.mainDashboard.MainDashboardActivity
import com.veltevik.kaodimuserapp.v2.ui.activities.otp.OTPCollectPhoneNumberActivity
import com.veltevik.kaodimuserapp.v2.ui.activities.password.ResetPasswordActivity
import com.veltevik.kaodimuserapp.v2.utils.AnalyticsUtils
import com.veltevik.kaodimuserapp.v2.viewModels.userSignin.UserSigninViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.userSignin.UserSigninViewModelFactory

class UserSigninActivity : BaseBackButtonActivity() {
    private var email: String? = null
    private var mobileNumber: String? = null
    /**
     * Fully qualified class name to open after sign-in; it is empty when the extra is missing or
     * null.
     */
    private var pendingActivityClass: String? = null
    private var otpEventType: String? = null
    /**
     * Along with the title, subtitle, skippable and alreadyCheckedIn fields, this value is only
     * forwarded to the pending activity.
     */
    private var requestOTPOnStartup: Boolean = false
    private var fragmentTitle: String? = null
    private var fragmentSubtitle: String? = null
    private var skippable: Boolean = false
    private var alreadyCheckedIn: Boolean = false
    /**
     * Location label sent with the login analytics event and passed on to the password-reset OTP
     * flow.
     */
    private var authentication: String = "general"

    private lateinit var viewModel: UserSigninViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_signin)
        onGetInputData()
        setupViewModel()
        setupUI()
        setEvents()
        observeResponse(findViewById(R.id.rlUserSigninRoot))
    }

    private fun onGetInputData() {
        val extras = intent.extras
        if (extras != null) {
            mobileNumber = extras.getString("mobile_number")
            email = extras.getString("email")
            // Bundle.getString with a default also returns the default when the key maps to null,
            // so this field is never null once the extras exist.
            pendingActivityClass = extras.getString("pending_class", "")
            requestOTPOnStartup = extras.getBoolean("request_otp_onstartup")
            otpEventType = extras.getString("otp_event_type")
            fragmentTitle = extras.getString("fragment_title")
            fragmentSubtitle = extras.getString("fragment_subtitle")
            skippable = extras.getBoolean("skippable")
            alreadyCheckedIn = extras.getBoolean("already_checked_in")
            authentication = extras.getString("authentication_location") ?: "general"
        }
    }

    private fun setupViewModel() {
        viewModel = ViewModelProviders.of(this, UserSigninViewModelFactory(dictionaryRepository))
            .get(UserSigninViewModel::class.java)
        // Both repositories are set before the email, the mobile number and onCreateView reach the
        // view model.
        viewModel.initAuthRepository(ServiceLocator.provideAuthRepository(true))
        viewModel.initUserRepository(ServiceLocator.provideUserRepository(true))
        viewModel.setEmail(email)
        viewModel.setMobileNumber(mobileNumber)
        viewModel.onCreateView()
    }

    private fun setupUI() {
        setSupportActionBar(findViewById(R.id.toolbar))
        if (supportActionBar != null) {
            supportActionBar?.setDisplayShowTitleEnabled(false)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun setEvents() {
    }

    private fun observeResponse(view: View) {
        val binding = DataBindingUtil.bind<ActivityUserSigninBinding>(view)
        binding?.let {
            it.viewModel = viewModel
        }
        binding?.let {
            it.lifecycleOwner = this
        }
        // The emitted value is ignored, so any emission, null included, opens the unverified-user
        // screen.
        viewModel.navigateToUnverfiedUser.observe(this, Observer {
            navigateToUnverifiedUser()
        })
        viewModel.navigateAccordingAfterSuccessCheckin.observe(this, Observer {
            navigateAccordingAfterSuccessCheckin()
        })
        viewModel.navigateAccordingAfterSuccessSignIn.observe(this, Observer {
            it?.let {
                // A non-null value is registered with the analytics helper, but the login event is
                // sent either way.
                getAnalytics().setupUserAsBrazeUser(it)
            }
            AnalyticsUtils.sendAnalyticsLogin("email", authentication, getAnalytics())
            navigateAccordingAfterSuccessSignin()
        })
        // A null error hides the password field error, because an empty string clears a
        // TextInputLayout error.
        viewModel.resourceError.observe(this, Observer {
            it?.let {
                processError(it)
            } ?: run {
                findViewById<TextInputLayout>(R.id.tilPassword).error = ""
            }
        })

        // Each change to the password is validated again.
        viewModel.password.observe(this, Observer {
            it?.let {
                viewModel.validatePasswordInput(it)
            }
        })
    }

    private fun navigateToUnverifiedUser() {
        startActivity(Intent(this@UserSigninActivity, UnverifiedUserActivity::class.java))
        overridePendingTransition(R.anim.transition_from_bottom_up, R.anim.transition_stay)
    }

    private fun navigateAccordingAfterSuccessCheckin() {
        val intent: Intent
        // mobileNumber is tested as an email. A value that is null, empty or not an email, such as
        // "0123456789", is treated as a phone number and verified directly; an email means a phone
        // number must be collected first.
        if(!isValidEmail(mobileNumber)) {
            intent = Intent(this, OTPVerifyPhoneActivity::class.java)
            intent.putExtra("mobile_number", mobileNumber)
        } else {
            intent = Intent(this, OTPCollectPhoneNumberActivity::class.java)
        }

        // Builds "package.SimpleName", the same fully qualified form that proceedToPendingActivity
        // hands to Class.forName.
        intent.putExtra(
            "pending_class",
            "${ResetPasswordActivity::class.java.`package`?.name}.${ResetPasswordActivity::class.java.simpleName}"
        )
        intent.putExtra("already_checked_in", true)
        intent.putExtra(
            "otp_event_type",
            OTPRequest.OTP_EVENT_TYPE_RESET_PASSWORD
        )
        intent.putExtra("request_otp_onstartup", true)

        intent.putExtra("fragment_title", dictionaryRepository.getString("verify_reset_password"))
        // The mobile number fills in the "enter_the_code" text.
        intent.putExtra("fragment_subtitle", dictionaryRepository.getString("enter_the_code", mobileNumber))

        intent.putExtra("skippable", false)
        intent.putExtra("authentication_location", authentication)

        // Request code REQUEST_CODE_LOGIN is shared with proceedToPendingActivity, and onActivityResult treats
        // both the same way.
        startActivityForResult(intent, RequestCodes.REQUEST_CODE_LOGIN)
    }

    private fun navigateAccordingAfterSuccessSignin() {
        // The token is generated before any branch, so every successful sign-in produces one.
        RatTokenManager().generateRATToken(this)
        // A non-empty pending class wins and receives the dashboard as its next pending class.
        // Otherwise the dashboard opens only when there is no ongoing submit request, no deep-link
        // origin and no "callback" deep-link key; in any other case RESULT_OK goes back to the
        // caller.
        if (!pendingActivityClass.isNullOrEmpty()) {
            proceedToPendingActivity("${MainDashboardActivity::class.java.`package`?.name}.${MainDashboardActivity::class.java.simpleName}")
        } else if (!SubmitRequestSession.getInstance()
                .hasOnGoingRequest() && DeepLinkHelper.getInstance().originClassName.isEmpty() && !DeepLinkHelper.getInstance().getmKeyValue().containsKey(
            "callback"
        )) {
            Log.d("ORIGINCLASS"," PROCEED TO DASHBOARD")
            val intent = Intent(this, MainDashboardActivity::class.java)
            // CLEAR_TASK together with NEW_TASK removes every activity in the task, so Back cannot
            // return to sign-in.
            intent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            finish()
        } else {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    private fun proceedToPendingActivity(nextPendingActivity: String) {
        try {
            // An unknown class name throws ClassNotFoundException, which is caught below; nothing
            // is started then, and this screen stays open.
            val intent = Intent(
                this@UserSigninActivity, Class.forName(pendingActivityClass!!)
            )
            if (pendingActivityClass != null) {
                // The name is matched by substring. If the target is the dashboard while a submit
                // request is ongoing, RESULT_OK goes back to the caller instead, so that caller
                // can carry on with the request.
                if (pendingActivityClass!!.contains(
                        "MainDashboardActivity"
                    )
                ) {
                    if (SubmitRequestSession.getInstance().hasOnGoingRequest()) {
                        setResult(Activity.RESULT_OK)
                        finish()
                        return
                    }
                    intent.flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                }
            }

            // Forwards this screen's own launch settings so the next screen receives the same OTP
            // configuration.
            intent.putExtra("mobile_number", mobileNumber)
            intent.putExtra("otp_event_type", otpEventType)
            intent.putExtra("pending_class", nextPendingActivity)
            intent.putExtra(
                "request_otp_onstartup", requestOTPOnStartup
            )
            intent.putExtra("fragment_title", fragmentTitle)
            intent.putExtra("fragment_subtitle", fragmentSubtitle)
            intent.putExtra("skippable", skippable)
            intent.putExtra("already_checked_in", alreadyCheckedIn)

            startActivityForResult(intent, RequestCodes.REQUEST_CODE_LOGIN)

            // During an ongoing submit request this screen stays open, so the started screen's
            // result comes back to onActivityResult.
            if (!SubmitRequestSession.getInstance().hasOnGoingRequest()) {
                finish()
            }
        } catch (ex: ClassNotFoundException) {
            Log.d("KAODEV", "Error in VerifyPhoneActivity: proceedToPendingActivity(): $ex")
            ex.printStackTrace()
        }
    }

    private fun processError(errors: ResourceError) {
        // A non-empty error_description appears under the password field; any other error is shown
        // as an auto-dismissing banner using the error's toString.
        if (!errors.error_description.isNullOrEmpty()) {
            findViewById<TextInputLayout>(R.id.tilPassword).error =
                errors.error_description
        } else {
            ToastBanner.getInstance().showErrorAlert(
                findViewById(R.id.lvTopMessage),
                this@UserSigninActivity,
                errors.toString(),
                ToastBanner.AUTODISMISS_LENGTH
            )
        }
    }

    private fun isValidEmail(target: CharSequence?): Boolean {
        // Null or empty input returns false without running the pattern.
        return if (TextUtils.isEmpty(target)) {
            false
        } else {
            Patterns.EMAIL_ADDRESS.matcher(target).matches()
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Only RESULT_OK for REQUEST_CODE_LOGIN acts, and every other result leaves the screen
        // open. With an ongoing submit request, a deep-link origin or a "callback" key, RESULT_OK
        // is passed up to this screen's caller; otherwise the screen just closes.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == RequestCodes.REQUEST_CODE_LOGIN) {
                if (SubmitRequestSession.getInstance().hasOnGoingRequest() || DeepLinkHelper.getInstance().originClassName.isNotEmpty() || DeepLinkHelper.getInstance().getmKeyValue().containsKey(
                        "callback"
                    )) {
                    setResult(Activity.RESULT_OK)
                    finish()
                    return
                }
            }
            if (requestCode == RequestCodes.REQUEST_CODE_LOGIN) {
                finish()
            }
        }
    }

    companion object {
        private val TAG = UserSigninActivity::class.java.simpleName

        /**
         * Sets the extras that onGetInputData reads. It sets neither email nor already_checked_in,
         * so a screen launched this way starts with a null email and alreadyCheckedIn set to
         * false.
         */
        fun getCallingIntent(
            context: Context, mobileNumber: String?, otpEventType: String,
            pendingActivityClass: String, requestOtpOnStartup: Boolean,
            fragmentTitle: String, fragmentSubtitle: String, skippable: Boolean,
            authenticationLocation: String
        ): Intent {
            val intent = Intent(context, UserSigninActivity::class.java)
            intent.putExtra("mobile_number", mobileNumber)
            intent.putExtra("otp_event_type", otpEventType)
            intent.putExtra("pending_class", pendingActivityClass)
            intent.putExtra("request_otp_onstartup", requestOtpOnStartup)
            intent.putExtra("fragment_title", fragmentTitle)
            intent.putExtra("fragment_subtitle", fragmentSubtitle)
            intent.putExtra("skippable", skippable)
            intent.putExtra("authentication_location", authenticationLocation)
            return intent
        }
    }
}
