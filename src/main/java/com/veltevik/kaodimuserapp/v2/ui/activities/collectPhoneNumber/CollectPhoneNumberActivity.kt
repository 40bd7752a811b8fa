/*
 * Hosts a phone-entry fragment and runs a check-then-verify flow through
 * CollectPhoneNumberViewModel. The fragment calls back through PhoneDataCollectionListener: number
 * changes are kept in mobileNumber, Next sends that number to the model, and readiness may send
 * the intent's email to the model. The model answers with streams that hide progress, open OTP
 * verification, report a number already taken, or go straight to invite and earn. A successful OTP
 * result also leads to invite and earn, and that step finishes this activity.
 */
package com.veltevik.kaodimuserapp.v2.ui.activities.collectPhoneNumber

import android.app.Activity
import android.content.Intent
import android.os.Bundle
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
import com.veltevik.kaodimuserapp.v2.ui.activities.inviteEarn.InviteEarnActivity
import com.veltevik.kaodimuserapp.v2.ui.fragments.phoneCollection.PhoneCollectionFragment
import com.veltevik.kaodimuserapp.v2.utils.SharedPrefsUtils
import com.veltevik.kaodimuserapp.v2.viewModels.collectPhoneNumber.CollectPhoneNumberViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.collectPhoneNumber.CollectPhoneNumberViewModelFactory
import com.veltevik.kaodimuserapp.v2.viewModels.collectPhoneNumber.CollectPhoneNumberViewModelImpl

/**
 * Before inviting friends: a signed-in account (given by "email") without a verified phone adds
 * and verifies one, then goes on to invite and earn.
 */
class CollectPhoneNumberActivity : BaseBackButtonActivity(), PhoneCollectionFragment.PhoneDataCollectionListener {

    private lateinit var viewModel: CollectPhoneNumberViewModel
    /**
     * The fragment is created in onCreate and reports back through the listener set on it there.
     */
    private lateinit var phoneCollectionFragment: PhoneCollectionFragment
    /**
     * Holds the country code joined to the number, or an empty string, which blocks Next.
     */
    private var mobileNumber = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_phone_flow)
        setSupportActionBar(findViewById(R.id.toolbar))
        // The toolbar shows only the up arrow. The screen title is drawn in tvFragmentTitle
        // instead.
        supportActionBar?.run {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
        }
        findViewById<TextView>(R.id.tvFragmentTitle).text = dictionaryRepository.getString("verify_your_phone_number")
        viewModel = ViewModelProviders.of(this,
            CollectPhoneNumberViewModelFactory(dictionaryRepository, ServiceLocator.provideAuthRepository(true))
        )[CollectPhoneNumberViewModelImpl::class.java]
        phoneCollectionFragment = PhoneCollectionFragment.newInstance()
        // The listener is set before the fragment is added, so its callbacks, onFragmentReady
        // included, reach this activity.
        phoneCollectionFragment.listener = this
        supportFragmentManager.beginTransaction().replace(R.id.flContainer, phoneCollectionFragment).commit()
        observeResponse()
    }

    private fun observeResponse() {
        // Hides both indicators because either may be showing: the activity's animation started in
        // onFragmentReady, or the fragment's progress started in onNextButtonPress.
        viewModel.observeHideProgress().observe(this, Observer {
            hideLoadingAnim()
            phoneCollectionFragment.hideProgress()
        })
        // A null value is ignored, and the same check is used on the streams below.
        viewModel.observeGoToVerifyPhone().observe(this, Observer { it?.let { navigateToVerifyPhone() } })
        viewModel.observePhoneNumberTaken().observe(this, Observer {
            it?.let {
                // The error appears in the lvTopMessage bar, and the user stays on the form to
                // change the number.
                AlertNotificationHandler.getInstance().showCustomErrorAlert(findViewById<LinearLayout>(R.id.lvTopMessage),
                    this, dictionaryRepository.getString("phone_number_taken"), true)
            }
        })
        viewModel.observeNavigateToInviteAndEarn().observe(this, Observer { it?.let { navigateToInviteAndEarn(false) } })
    }

    /** An account with a phone on file may already be verified; one without gets the form. */
    override fun onFragmentReady() {
        // The email check runs only when a phone is already saved. A missing "email" extra is sent
        // as an empty string.
        if (SharedPrefsUtils.getSavedString(SharedPrefsUtils.SP_USER_PHONE).isNotEmpty()) {
            showLoadingAnim()
            viewModel.checkInEmail(intent.getStringExtra("email") ?: "")
        }
    }

    override fun onNextButtonPress() {
        // An empty value means no number has been typed yet, so Next does nothing.
        if (mobileNumber.isEmpty()) return
        hideSoftKeyboard()
        phoneCollectionFragment.showProgress()
        viewModel.checkInPhoneNumber(mobileNumber)
    }

    override fun onBackButtonPress() {
        onBackPressed()
    }

    override fun onNumberChanged(countryCode: String, mobileNumber: String) {
        // Leading zeros are removed before the country code is added. With "60" and "0123456789"
        // this gives "60123456789". An input made only of zeros leaves just the country code.
        this.mobileNumber = if (mobileNumber.isEmpty()) "" else countryCode + mobileNumber.trimStart('0')
    }

    private fun navigateToVerifyPhone() {
        // The OTP screen gets the number, the verify-phone event type, a request to return its
        // result, and the same title as this screen.
        val intent = Intent(this, OTPVerifyPhoneActivity::class.java)
            .putExtra("mobile_number", mobileNumber)
            .putExtra("otp_event_type", OTPRequest.OTP_EVENT_TYPE_VERIFY_PHONE)
            .putExtra("needs_callback", true)
            .putExtra("fragment_title", dictionaryRepository.getString("verify_your_phone_number"))
        // Started for a result so that onActivityResult can see REQUEST_VERIFY come back.
        startActivityForResult(intent, REQUEST_VERIFY)
    }

    private fun navigateToInviteAndEarn(afterOtp: Boolean) {
        startActivity(InviteEarnActivity.getCallingIntent(this, afterOtp))
        // Finishing here means Back from invite and earn does not return to this screen.
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result, a cancelled verification included, leaves the user on this screen.
        if (requestCode == REQUEST_VERIFY && resultCode == Activity.RESULT_OK) {
            navigateToInviteAndEarn(true)
        }
    }

    companion object {
        private const val REQUEST_VERIFY = 22
    }
}
