/*
 * Drives the email-merge step of sign-in: it reads the merge details from its launching intent,
 * hands them to a MergeEmailViewModel and reacts to that view model's LiveData. When the view
 * model emits a User, the session and analytics identifiers are stored and the screen either opens
 * the dashboard or returns RESULT_OK to its caller. When it emits a mobile number, the screen
 * opens phone OTP verification instead. Which way it goes depends on SubmitRequestSession's
 * ongoing request and on DeepLinkHelper's origin class name. onActivityResult passes the OTP
 * screen's success back up only while a request is ongoing.
 */
package com.veltevik.kaodimuserapp.v2.ui.activities.onboarding

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.activities.BaseBackButtonActivity
import com.veltevik.kaodimuserapp.databinding.ActivityMergeEmailBinding
import com.veltevik.kaodimuserapp.general.RequestCodes
import com.veltevik.kaodimuserapp.helpers.SubmitRequestHelpers.SubmitRequestSession
import com.veltevik.kaodimuserapp.helpers.deepLink.DeepLinkHelper
import com.veltevik.kaodimuserapp.models.OTPRequest
import com.veltevik.kaodimuserapp.models.User
import com.veltevik.kaodimuserapp.v2.configs.SessionConfig
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.ui.activities.mainDashboard.MainDashboardActivity
import com.veltevik.kaodimuserapp.v2.ui.activities.otp.OTPCollectPhoneNumberActivity
import com.veltevik.kaodimuserapp.v2.utils.AnalyticsUtils
import com.veltevik.kaodimuserapp.v2.viewModels.mergeEmail.MergeEmailViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.mergeEmail.MergeEmailViewModelFactory

class MergeEmailActivity : BaseBackButtonActivity() {
    private lateinit var viewModel: MergeEmailViewModel
    private var mobileNumber: String? = null
    private var oldEmail: String? = null
    private var newEmail: String? = null
    /**
     * Filled from the "needs_verification" extra and passed to the view model through
     * initNeedsVerifyPhone.
     */
    private var needs_verify_phone = false
    /**
     * Login location used in the analytics login event and forwarded to the OTP screen; it stays
     * "general" when the extra is missing.
     */
    private var authentication = "general"
    /**
     * Not used on this screen itself; it is only forwarded to OTPCollectPhoneNumberActivity.
     */
    private var skippable = false

    companion object {
        /**
         * The extra keys written here must match the ones read back in onGetInputData.
         */
        fun getCallingIntent(
            context: Context,
            mobileNumber: String,
            oldEmail: String,
            newEmail: String,
            needsVerifyPhone: Boolean,
            skippable: Boolean,
            authenticationLocation: String
        ): Intent {
            val intent = Intent(context, MergeEmailActivity::class.java)
            intent.putExtra("mobile_number", mobileNumber)
            intent.putExtra("old_email", oldEmail)
            intent.putExtra("new_email", newEmail)
            intent.putExtra("needs_verification", needsVerifyPhone)
            intent.putExtra("skippable", skippable)
            intent.putExtra("authentication_location", authenticationLocation)
            return intent
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_merge_email)
        // Must run before setupViewModel, because the view model's init calls read these fields.
        onGetInputData()
        setupViewModel()
        observeResponse(findViewById<RelativeLayout>(R.id.rlMergeEmailRoot))
        setupUI()
    }

    private fun onGetInputData() {
        // Without extras, every field keeps its default: nulls, false and "general".
        if (intent.extras != null) {
            mobileNumber = intent.extras!!.getString("mobile_number")
            oldEmail = intent.extras!!.getString("old_email")
            newEmail = intent.extras!!.getString("new_email")
            needs_verify_phone = intent.extras!!.getBoolean("needs_verification")
            skippable = intent.extras!!.getBoolean("skippable")
            authentication = intent.extras!!.getString("authentication_location") ?: "general"
        }
    }

    /**
     *  Instantiate the view model
     */
    private fun setupViewModel() {
        // ViewModelProviders scopes the view model to this activity, and the factory supplies the
        // dictionary repository.
        viewModel = ViewModelProviders.of(
            this,
            MergeEmailViewModelFactory(
                ServiceLocator.provideDictionaryRepository(true)
            )
        )[MergeEmailViewModel::class.java]
        // The user repository and the inputs are passed in before onCreateView is called on the
        // view model.
        viewModel.initUserRepository(ServiceLocator.provideUserRepository(true))
        viewModel.initNewEmail(newEmail)
        viewModel.initOldEmail(oldEmail)
        viewModel.initMobileNumber(mobileNumber)
        viewModel.initNeedsVerifyPhone(needs_verify_phone)
        viewModel.onCreateView()
    }

    private fun setupUI() {
        setupToolbar()
    }

    /**
     *  Observe view model response
     */
    private fun observeResponse(view: View) {
        // Binds the already inflated root view, which avoids inflating the layout a second time.
        // The result is nullable, so the assignments use safe calls.
        var binding: ActivityMergeEmailBinding? = DataBindingUtil.bind(view)
        binding?.viewModel = viewModel
        // Setting a lifecycle owner lets LiveData used in the layout's binding expressions refresh
        // the views.
        binding?.lifecycleOwner = this
        // A non-null User means sign-in finished: the user and analytics ids are stored, the user
        // is registered with Braze and an "email" login is logged before navigating.
        viewModel.navigateAfterMobileVerified.observe(this, Observer<User> { result ->
            result?.let {
                SessionConfig.setUserId(result.id)
                SessionConfig.setAnalyticsUserId(result.analytics_uuid)
                analytics.setupUserAsBrazeUser(result)
                AnalyticsUtils.sendAnalyticsLogin(
                    "email",
                    authentication,
                    analytics
                )
                navigateAfterMobileVerified()
            }
        })

        // Emits the mobile number that still has to be verified by OTP.
        viewModel.navigateToOTPCollectPhoneNumberActivity.observe(
            this,
            Observer<String> { result ->
                result?.let { navigateToOTPCollectPhoneNumberActivity(result) }
            })

        viewModel.isLoading.observe(
            this,
            Observer<Boolean> { result ->
                result?.let {
                    if (it)
                        showLoadingAnim()
                    else
                        hideLoadingAnim()
                }
            })
    }

    private fun setupToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.let {
            it.setDisplayShowTitleEnabled(false)
            it.setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun navigateAfterMobileVerified() {
        // With no ongoing submit request and an empty deep-link origin name, the user goes to a
        // fresh dashboard. Otherwise RESULT_OK is returned so the caller can resume its own flow.
        if (!SubmitRequestSession.getInstance().hasOnGoingRequest() && DeepLinkHelper.getInstance()
                .getOriginClassName().length.equals(0)
        ) {
            val intent = Intent(this, MainDashboardActivity::class.java)
            // CLEAR_TASK together with NEW_TASK removes every activity in the task, so the
            // dashboard becomes the only screen.
            intent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finish()
        } else {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    private fun navigateToOTPCollectPhoneNumberActivity(mobile_number: String) {
        hideLoadingAnim()
        val intent = Intent(this, OTPCollectPhoneNumberActivity::class.java)
        // pending_class is the dashboard's fully qualified name, built from its package plus its
        // simple name.
        intent.putExtra(
            "pending_class",
            MainDashboardActivity::class.java.`package`?.name + "." + MainDashboardActivity::class.java.simpleName
        )
        intent.putExtra("mobile_number", mobile_number)
        intent.putExtra("already_checked_in", true)
        intent.putExtra("otp_event_type", OTPRequest.OTP_EVENT_TYPE_VERIFY_PHONE)
        intent.putExtra(
            "fragment_title",
            dictionaryRepository.getString("verify_mobile_to_signin")
        )
        intent.putExtra("skippable", skippable)
        intent.putExtra("authentication_location", authentication)
        // Request code REQUEST_CODE_LOGIN must match the check in onActivityResult.
        startActivityForResult(intent, RequestCodes.REQUEST_CODE_LOGIN)
        // Without an ongoing request the activity closes at once. With one it stays open, so that
        // onActivityResult can pass the OTP result back to its own caller.
        if (!SubmitRequestSession.getInstance().hasOnGoingRequest()) finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful REQUEST_CODE_LOGIN result is handled; cancellations and other request
        // codes are ignored.
        if (resultCode != Activity.RESULT_OK || requestCode != RequestCodes.REQUEST_CODE_LOGIN) return
        if (SubmitRequestSession.getInstance().hasOnGoingRequest()) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

}
