/*
 * Collects a phone number, checks it, and sends the user on to the screen that verifies the code
 * or to a password sign-in. The fragment reports typing and button presses through its listener
 * methods, and those calls go to the view model. The view model's LiveData results come back
 * through observeResponse, which updates the fragment's views or navigates. The field validNumber
 * links the two sides: only the validation observer writes it, and Next and navigateToVerifyPhone
 * read it. Both ways out use REQUEST_VERIFY, and a RESULT_OK from either is passed back to this
 * screen's caller.
 */
package com.veltevik.kaodimuserapp.v2.ui.activities.otp

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.activities.BaseBackButtonActivity
import com.veltevik.kaodimuserapp.activities.otp.otpVerifyPhone.OTPVerifyPhoneActivity
import com.veltevik.kaodimuserapp.functions.AlertNotificationHandler
import com.veltevik.kaodimuserapp.models.OTPRequest
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.ui.activities.mainDashboard.MainDashboardActivity
import com.veltevik.kaodimuserapp.v2.ui.activities.onboarding.UserSigninActivity
import com.veltevik.kaodimuserapp.v2.ui.fragments.phoneCollection.PhoneCollectionFragment
import com.veltevik.kaodimuserapp.v2.viewModels.otp.OTPCollectPhoneNumberViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.otp.OTPCollectPhoneNumberViewModelFactory
import com.veltevik.kaodimuserapp.v2.viewModels.otp.OTPCollectPhoneNumberViewModelImpl

/**
 * Asks for the mobile number a code goes to, then opens the code screen with this screen's extras
 * (the flow's event, pending screen, sign-up data) and the number. A number of another account
 * signs that account in instead. The code screen's RESULT_OK is passed back.
 */
class OTPCollectPhoneNumberActivity : BaseBackButtonActivity(), PhoneCollectionFragment.PhoneDataCollectionListener {

    private lateinit var viewModel: OTPCollectPhoneNumberViewModel
    private lateinit var phoneCollectionFragment: PhoneCollectionFragment
    /**
     * This is the default event when the caller's extras name none.
     */
    private var otpEventType: String = OTPRequest.OTP_EVENT_TYPE_SIGNUP
    /**
     * The caller's number, if any. It goes to the view model factory and to
     * checkIfMobileDisplayable, which decides whether the field is filled in with it.
     */
    private var mobileNumber = ""
    private var alreadyCheckedIn = false
    private var facebookFlow = false
    /**
     * An empty value means there is no valid number yet, and Next does nothing. Only the
     * validation observer sets it, and it is the number sent to the code screen.
     */
    private var validNumber = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_phone_flow)
        // Without extras, every field keeps its default. A missing boolean key reads as false.
        intent.extras?.let {
            otpEventType = it.getString("otp_event_type") ?: otpEventType
            mobileNumber = it.getString("mobile_number") ?: ""
            alreadyCheckedIn = it.getBoolean("already_checked_in")
            facebookFlow = it.getBoolean("facebook_flow")
        }
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.run {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
        }
        // The caller's title is used when given; otherwise a dictionary string is shown.
        findViewById<TextView>(R.id.tvFragmentTitle).text =
            intent.getStringExtra("fragment_title") ?: dictionaryRepository.getString("enter_your_mobile_number")
        // The factory takes alreadyCheckedIn and mobileNumber, so the extras must be read before
        // this.
        viewModel = ViewModelProviders.of(this, OTPCollectPhoneNumberViewModelFactory(dictionaryRepository,
            ServiceLocator.provideAuthRepository(true), alreadyCheckedIn, mobileNumber)
        )[OTPCollectPhoneNumberViewModelImpl::class.java]
        phoneCollectionFragment = PhoneCollectionFragment.newInstance()
        // The listener is set before the commit, so the fragment's callbacks, onFragmentReady
        // included, reach this activity.
        phoneCollectionFragment.listener = this
        supportFragmentManager.beginTransaction().replace(R.id.flContainer, phoneCollectionFragment).commit()
        // This must run after viewModel is assigned, because it is lateinit.
        observeResponse()
    }

    private fun observeResponse() {
        viewModel.observeSetPhoneNumber().observe(this, Observer { number ->
            number?.let { phoneCollectionFragment.view?.findViewById<EditText>(R.id.etMobileNumber)?.setText(it) }
        })
        viewModel.observeValidInput().observe(this, Observer { input ->
            validNumber = if (input?.first == true) input.second else ""
            // A valid number only hides the error. Showing it is left to the validation-error
            // observer.
            if (validNumber.isNotEmpty()) phoneCollectionFragment.view?.findViewById<TextView>(R.id.tvError)?.visibility = View.GONE
        })
        viewModel.observeValidationError().observe(this, Observer {
            phoneCollectionFragment.view?.findViewById<TextView>(R.id.tvError)?.run {
                text = dictionaryRepository.getString("enter_valid_mobile")
                visibility = View.VISIBLE
            }
        })
        // The event string carried here becomes the otp_event_type of the code screen.
        viewModel.observeOTPRequested().observe(this, Observer { event -> event?.let { navigateToVerifyPhone(it) } })
        // A login OTP always uses the OTP sign-in event, which also adds otp_login and the
        // dashboard as the pending class.
        viewModel.observeLoginOTPRequested().observe(this, Observer {
            it?.let { navigateToVerifyPhone(OTPRequest.OTP_EVENT_TYPE_OTP_SIGNIN) }
        })
        // The pair holds the identifier and whether it is an email. This decides which extra the
        // sign-in screen gets.
        viewModel.observeProceedToUnverifiedSignIn().observe(this, Observer { pair ->
            pair?.let { navigateToUnverifiedSignIn(it.first, it.second) }
        })
        viewModel.observeError().observe(this, Observer { error ->
            error?.let {
                AlertNotificationHandler.getInstance()
                    .showResourceErrorAlert(findViewById<LinearLayout>(R.id.lvTopMessage), this, it, true)
            }
        })
        // This only stops the spinner so the user can press Next again. Error messages come
        // through observeError.
        viewModel.observeResettableFail().observe(this, Observer { it?.let { phoneCollectionFragment.hideProgress() } })
    }

    override fun onFragmentReady() {
        // Called by the fragment once it is ready. Any prefill comes back through
        // observeSetPhoneNumber, which needs the fragment's view to exist.
        viewModel.checkIfMobileDisplayable(mobileNumber)
    }

    override fun onNextButtonPress() {
        if (validNumber.isEmpty()) return
        hideSoftKeyboard()
        phoneCollectionFragment.showProgress()
        // The device id is read fresh on each press.
        viewModel.checkIn(validNumber, deviceId, otpEventType, facebookFlow)
    }

    override fun onBackButtonPress() {
        onBackPressed()
    }

    override fun onNumberChanged(countryCode: String, mobileNumber: String) {
        // All leading zeros of the local part are dropped before the country code is prepended.
        // For example, "65" and "0081234" become "6581234".
        viewModel.validatePhoneNumberFormat(countryCode + mobileNumber.trimStart('0'))
    }

    /**
     * ANDROID_ID can be null; it is then sent as an empty string.
     */
    private val deviceId: String
        @SuppressLint("HardwareIds")
        get() = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    /** The code screen gets everything this screen got but its title, with the number and the event to prove. */
    private fun navigateToVerifyPhone(event: String) {
        phoneCollectionFragment.hideProgress()
        // putExtras copies every extra this screen received, such as pending_class, skippable and
        // sign-up data. The title is then removed, and the number and event are overwritten.
        val verifyIntent = Intent(this, OTPVerifyPhoneActivity::class.java).putExtras(intent)
            .apply { removeExtra("fragment_title") }
            .putExtra("mobile_number", validNumber)
            .putExtra("otp_event_type", event)
        // Only OTP sign-in replaces the copied pending class with the dashboard.
        if (event == OTPRequest.OTP_EVENT_TYPE_OTP_SIGNIN) {
            verifyIntent.putExtra("otp_login", true)
                .putExtra("pending_class", MainDashboardActivity::class.java.name)
        }
        startActivityForResult(verifyIntent, REQUEST_VERIFY)
    }

    /** The account signs in with its password first; its phone is verified afterwards. */
    private fun navigateToUnverifiedSignIn(number: String, isEmail: Boolean) {
        phoneCollectionFragment.hideProgress()
        // This builds a new intent rather than copying extras: only skippable and
        // authentication_location carry over, and the location defaults to "general".
        val signinIntent = Intent(this, UserSigninActivity::class.java)
            .putExtra(if (isEmail) "email" else "mobile_number", number)
            .putExtra("otp_event_type", OTPRequest.OTP_EVENT_TYPE_SIGNIN_VERIFY_PHONE)
            .putExtra("pending_class", OTPCollectPhoneNumberActivity::class.java.name)
            .putExtra("request_otp_onstartup", true)
            .putExtra("fragment_title", dictionaryRepository.getString("verify_your_mobile_to_continue"))
            .putExtra("skippable", intent.getBooleanExtra("skippable", false))
            .putExtra("already_checked_in", true)
            .putExtra("authentication_location", intent.getStringExtra("authentication_location") ?: "general")
        // It uses the same request code as the code screen, so the sign-in's RESULT_OK is
        // forwarded in the same way.
        startActivityForResult(signinIntent, REQUEST_VERIFY)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result keeps this screen open so the user can try another number.
        if (requestCode == REQUEST_VERIFY && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    companion object {
        private const val REQUEST_VERIFY = 22

        /**
         * This builds the extras onCreate reads. facebook_flow is never set here, so it reads as
         * false.
         */
        fun getCallingIntent(context: Context, pendingClass: String, mobileNumber: String, alreadyCheckedIn: Boolean,
                             otpEventType: String, fragmentTitle: String, skippable: Boolean,
                             authenticationLocation: String): Intent =
            Intent(context, OTPCollectPhoneNumberActivity::class.java)
                .putExtra("pending_class", pendingClass)
                .putExtra("mobile_number", mobileNumber)
                .putExtra("already_checked_in", alreadyCheckedIn)
                .putExtra("otp_event_type", otpEventType)
                .putExtra("fragment_title", fragmentTitle)
                .putExtra("skippable", skippable)
                .putExtra("authentication_location", authenticationLocation)
    }
}
