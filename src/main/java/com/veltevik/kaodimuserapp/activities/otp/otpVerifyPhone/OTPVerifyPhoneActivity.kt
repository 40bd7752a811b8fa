/*
 * onCreate reads the number and the event type from the extras, then puts one verification
 * fragment into flContainer. A listener object routes that fragment's callbacks into onVerified,
 * onSignedIn or onNumberUpdated. countryCode, nationalNumber and verificationType are shared by
 * those paths and by the intents they build. Screens after this one are opened with REQUEST_NEXT,
 * and when one of them returns RESULT_OK, this activity passes that result and its data back and
 * finishes.
 */
package com.veltevik.kaodimuserapp.activities.otp.otpVerifyPhone

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.activities.BaseBackButtonActivity
import com.veltevik.kaodimuserapp.helpers.RatTokenManager
import com.veltevik.kaodimuserapp.helpers.SubmitRequestHelpers.SubmitRequestSession
import com.veltevik.kaodimuserapp.helpers.deepLink.DeepLinkHelper
import com.veltevik.kaodimuserapp.models.OTPRequest
import com.veltevik.kaodimuserapp.models.User
import com.veltevik.kaodimuserapp.v2.configs.SessionConfig
import com.veltevik.kaodimuserapp.v2.ui.activities.mainDashboard.MainDashboardActivity
import com.veltevik.kaodimuserapp.v2.ui.activities.onboarding.UserSignupActivity
import com.veltevik.kaodimuserapp.v2.ui.activities.password.ResetPasswordActivity
import com.veltevik.kaodimuserapp.v2.ui.fragments.phoneVerification.NOTPVerificationContainerFragment
import com.veltevik.kaodimuserapp.v2.ui.fragments.phoneVerification.OTPVerificationContainerFragment
import com.veltevik.kaodimuserapp.v2.utils.AnalyticsUtils
import com.veltevik.kaodimuserapp.v2.utils.CountryUtils
import com.veltevik.kaodimuserapp.v2.utils.PhoneUtils

/**
 * Proves the mobile number for the flow's event: by a missed call where the device can take calls,
 * else (or on request) by a code sent by SMS. What follows depends on the event: sign-up goes on to
 * the sign-up form, a password reset to the new password, an OTP sign-in signs in, and a phone
 * verification returns or goes on to the pending screen.
 */
class OTPVerifyPhoneActivity : BaseBackButtonActivity() {

    private var countryCode = ""
    private var nationalNumber = ""
    private var otpEventType = OTPRequest.OTP_EVENT_TYPE_VERIFY_PHONE
    /**
     * The fully qualified name of the screen to open after verification; empty means none was
     * given.
     */
    private var pendingClass = ""
    private var needsCallback = false
    /**
     * Passed only to the login analytics event in onSignedIn.
     */
    private var authentication = "general"
    /**
     * "notp" while the missed-call fragment is shown and "otp" for the SMS code; it is forwarded
     * to the sign-up screen.
     */
    private var verificationType = "otp"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_phone_flow)
        // Must run before either fragment is created, since both take countryCode and
        // nationalNumber.
        onGetInputData()
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.run {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
        }
        findViewById<TextView>(R.id.tvFragmentTitle).text =
            intent.getStringExtra("fragment_title") ?: dictionaryRepository.getString("verify_your_phone_number")
        if (savedInstanceState == null) {
            // Devices that can take calls start with the missed-call check; the others go straight
            // to the SMS code.
            if (packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) showFlashCallVerification()
            else showCodeVerification(nationalNumber)
        } else {
            // After recreation the fragment manager restores the fragment, but its listener is a
            // plain property and is not restored, so it is attached again here and
            // verificationType is set from the fragment's type.
            when (val restored = supportFragmentManager.findFragmentById(R.id.flContainer)) {
                is NOTPVerificationContainerFragment -> {
                    verificationType = "notp"
                    restored.listener = flashCallListener()
                }
                is OTPVerificationContainerFragment -> {
                    verificationType = "otp"
                    restored.listener = codeListener()
                }
            }
        }
    }

    private fun onGetInputData() {
        // With no extras, an empty bundle makes every field below fall back to its default.
        val extras = intent.extras ?: Bundle()
        otpEventType = extras.getString("otp_event_type") ?: otpEventType
        pendingClass = extras.getString("pending_class") ?: ""
        needsCallback = extras.getBoolean("needs_callback")
        authentication = extras.getString("authentication_location") ?: "general"
        countryCode = extras.getString("mobile_number_country_code") ?: ""
        nationalNumber = extras.getString("mobile_number_national_number") ?: ""
        // If either part is missing, both parts are replaced by the ones parsed from
        // "mobile_number".
        if (countryCode.isEmpty() || nationalNumber.isEmpty()) {
            // "+60123456789" or a national number of the session's country.
            val phone = PhoneUtils.getPhoneNumberDisplay(
                CountryUtils.getCountryCodeFromCountryName(SessionConfig.getCountryName()),
                extras.getString("mobile_number") ?: "")
            countryCode = phone.first
            nationalNumber = phone.second
        }
    }

    private fun showFlashCallVerification() {
        verificationType = "notp"
        val fragment = NOTPVerificationContainerFragment.newInstance(countryCode, nationalNumber, otpEventType)
        fragment.listener = flashCallListener()
        show(fragment)
    }

    private fun flashCallListener(): NOTPVerificationContainerFragment.Listener {
        return object : NOTPVerificationContainerFragment.Listener {
            override fun onFragmentReady() {}
            /**
             * The missed-call path may give no token, so an empty string is passed on.
             */
            override fun onNavigateToPendingActivity(otpCode: String, token: String?) = onVerified(otpCode, token ?: "")
            override fun onSignInSuccess(otpCode: String, user: User) = onSignedIn(user)
            override fun onMobileNumberUpdated(countryCode: String, nationalNumber: String) = onNumberUpdated(countryCode, nationalNumber)
            /**
             * Only the missed-call fragment can fall back to the SMS code, using the number it
             * reports.
             */
            override fun onNavigateToOTPVerification(mobileNumber: String) = showCodeVerification(mobileNumber)
        }
    }

    private fun showCodeVerification(mobileNumber: String) {
        verificationType = "otp"
        val fragment = OTPVerificationContainerFragment.newInstance(countryCode, mobileNumber, otpEventType)
        fragment.listener = codeListener()
        show(fragment)
    }

    private fun codeListener(): OTPVerificationContainerFragment.Listener {
        return object : OTPVerificationContainerFragment.Listener {
            override fun onFragmentReady() {}
            override fun onNavigateToPendingActivity(otpCode: String, token: String) = onVerified(otpCode, token)
            override fun onSignInSuccess(otpCode: String, user: User) = onSignedIn(user)
            override fun onMobileNumberUpdated(countryCode: String, nationalNumber: String) = onNumberUpdated(countryCode, nationalNumber)
        }
    }

    private fun show(fragment: Fragment) {
        // replace keeps a single verification fragment in the container, and no back stack entry
        // is added, so back leaves this screen.
        supportFragmentManager.beginTransaction().replace(R.id.flContainer, fragment).commit()
    }

    private fun onNumberUpdated(countryCode: String, nationalNumber: String) {
        this.countryCode = countryCode
        this.nationalNumber = nationalNumber
    }

    /**
     * Example: countryCode "60" and nationalNumber "0123456789" give "+60123456789"; every leading
     * zero is trimmed.
     */
    private val mobileNumber: String
        get() = "+$countryCode${nationalNumber.trimStart('0')}"

    /** The number is proved; otpCode is what proved it and token what the server gave for it. */
    private fun onVerified(otpCode: String, token: String) {
        // An event type with the "resend_" prefix is routed the same way as the type without it.
        when (otpEventType.removePrefix("resend_")) {
            // Forwards all of this screen's extras, then overrides "mobile_number" with the
            // normalised form built above.
            OTPRequest.OTP_EVENT_TYPE_SIGNUP -> startForResult(Intent(this, UserSignupActivity::class.java)
                .putExtras(intent)
                .putExtra("mobile_number", mobileNumber)
                .putExtra("otp_code", otpCode)
                .putExtra("extra_verification_type", verificationType))
            // Through pendingIntent, a pending class that can be loaded takes the place of
            // ResetPasswordActivity.
            OTPRequest.OTP_EVENT_TYPE_RESET_PASSWORD -> startForResult(pendingIntent(ResetPasswordActivity::class.java)
                .putExtra("mobile_number", mobileNumber)
                .putExtra("reset_password_token", token))
            else -> onPhoneVerified()
        }
    }

    private fun onPhoneVerified() {
        // Returns to the caller when it asked for a result, when there is nowhere pending to go,
        // or when a request or deep link is in progress.
        if (needsCallback || pendingClass.isEmpty() || isFlowWaiting()) {
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            openDashboardOrPending()
        }
    }

    private fun onSignedIn(user: User) {
        SessionConfig.setUserId(user.id)
        SessionConfig.setAnalyticsUserId(user.analytics_uuid)
        analytics.setupUserAsBrazeUser(user)
        AnalyticsUtils.sendAnalyticsLogin("otp", authentication, analytics)
        RatTokenManager().generateRATToken(this)
        // Unlike onPhoneVerified, an empty pendingClass does not return here; it leads to the
        // dashboard.
        if (needsCallback || isFlowWaiting()) {
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            openDashboardOrPending()
        }
    }

    private fun openDashboardOrPending() {
        val next = pendingIntent(MainDashboardActivity::class.java)
        // The dashboard, whether it was the fallback or the pending class, becomes the root of a
        // new task that clears this flow. Any other screen is started for a result so that its
        // RESULT_OK can travel back.
        if (next.component?.className == MainDashboardActivity::class.java.name) {
            next.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(next)
            finish()
        } else {
            startForResult(next)
        }
    }

    /** The pending screen when its class exists, else the given one. */
    private fun pendingIntent(fallback: Class<*>): Intent {
        // Only ClassNotFoundException is caught; a name that does not resolve falls back and is
        // logged.
        val target = try {
            if (pendingClass.isEmpty()) fallback else Class.forName(pendingClass)
        } catch (e: ClassNotFoundException) {
            Log.d(TAG, "pending class not found: $pendingClass")
            fallback
        }
        return Intent(this, target)
    }

    private fun startForResult(next: Intent) {
        startActivityForResult(next, REQUEST_NEXT)
    }

    /**
     * A flow is waiting if a request submission is still marked ongoing or a deep link recorded
     * where it came from.
     */
    private fun isFlowWaiting() = SubmitRequestSession.getInstance().hasOnGoingRequest()
            || DeepLinkHelper.getInstance().originClassName.isNotEmpty()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK for REQUEST_NEXT closes this screen; a cancelled next screen leaves the
        // user here to try again.
        if (requestCode == REQUEST_NEXT && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    companion object {
        private const val REQUEST_NEXT = 22
    }
}
