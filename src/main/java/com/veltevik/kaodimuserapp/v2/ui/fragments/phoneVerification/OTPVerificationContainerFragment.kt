/*
 * Shows a one-time-code entry screen by hosting the library OTPVerificationFragment as a child and
 * connecting it to an OTPVerificationViewModel. Arguments stored by newInstance are read in
 * onGetInputData and then passed to the view model factory in onSetupViewModel, so they must be
 * read first. Taps in the child go to the view model. The view model's LiveData streams update the
 * child's text, the loading animation, alerts and the resend countdown. Sign-in results go to the
 * host through Listener, together with the last code the user submitted. A broadcast receiver
 * fills in six-digit codes from incoming SMS.
 */
package com.veltevik.kaodimuserapp.v2.ui.fragments.phoneVerification

import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.google.android.gms.tasks.Task
import com.veltevik.veltevik_otp_library.fragments.otp_verification_fragment_new.OTPVerificationFragment
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.functions.AlertNotificationHandler
import com.veltevik.kaodimuserapp.models.User
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.ui.broadcast.SMSBroadcastReceiver
import com.veltevik.kaodimuserapp.v2.ui.dialog.EditPhoneNumberDialog
import com.veltevik.kaodimuserapp.v2.ui.fragments.BaseFragment
import com.veltevik.kaodimuserapp.v2.viewModels.verification.otp.OTPVerificationViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.verification.otp.OTPVerificationViewModelFactory
import com.veltevik.kaodimuserapp.v2.viewModels.verification.otp.OTPVerificationViewModelImpl
import java.util.regex.Matcher
import java.util.regex.Pattern

class OTPVerificationContainerFragment : BaseFragment() {

    /**
     * Callbacks to the host. otpCode in the first two methods is the last value passed to
     * onOTPVerifyRequested, or empty if none was passed.
     */
    interface Listener {
        fun onSignInSuccess(otpCode: String, user: User)
        fun onNavigateToPendingActivity(otpCode: String, token: String)
        fun onFragmentReady()
        fun onMobileNumberUpdated(countryCode: String, nationalNumber: String)
    }

    /**
     * Every call goes through a safe call, so events are dropped when no host has set this.
     */
    var listener: Listener? = null

    /**
     * Starts one above the 30 seconds shown, because each tick decrements before it displays. The
     * first tick fires at start, so the first text shown is 0:30.
     */
    private var counter = 31
    private lateinit var smsRetrieverClient: SmsRetrieverClient
    private lateinit var nationalNumber: String
    private lateinit var countryCode: String
    private lateinit var otpEventType: String
    private lateinit var otpVerificationFragment: OTPVerificationFragment
    private var countDownTimer: CountDownTimer? = null
    /**
     * Assigned in onSetupViewModel. The child fragment's callbacks and every observer in
     * onBindData depend on it.
     */
    internal lateinit var viewModel: OTPVerificationViewModel
    /**
     * Stays empty until the user submits a code.
     */
    private var otpCode = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listener?.onFragmentReady()
    }

    /**
     * Cancels any running timer first, so repeated start events never leave two timers
     * decrementing the shared counter.
     */
    private fun resetCounter() {
        counter = 31
        countDownTimer?.cancel()
        // Runs for 30 seconds with one-second ticks. For example, counter 10 becomes 9 on a tick
        // and shows as 0:09.
        countDownTimer = object : CountDownTimer(30 * 1000.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Called on every tick so the resend options stay hidden while the countdown runs.
                hideResendSelection()
                counter--
                updateCountdownText(counter)
            }

            override fun onFinish() {
                // Forces zero in case the ticks did not reach it, then shows the resend options.
                counter = 0
                countDownTimer?.cancel()
                showResendSelection()
            }
        }
        countDownTimer?.start()
    }

    override fun onDestroy() {
        // Stops the timer and detaches the SMS listener so neither can call into the child
        // fragment after this fragment is destroyed.
        countDownTimer?.cancel()
        SMSBroadcastReceiver.unbindListener()
        super.onDestroy()
    }

    private fun showResendSelection() {
        // Does nothing while the child is not visible, for example before it is attached.
        if (otpVerificationFragment.isVisible) {
            otpVerificationFragment.setCountdownTextVisibility(View.GONE)
            otpVerificationFragment.setResendCodeCallTextVisibility(View.VISIBLE)
            otpVerificationFragment.setResendCodeTextVisibility(View.VISIBLE)
        }
    }

    private fun hideResendSelection() {
        if (otpVerificationFragment.isVisible) {
            otpVerificationFragment.setCountdownTextVisibility(View.VISIBLE)
            otpVerificationFragment.setResendCodeCallTextVisibility(View.GONE)
            otpVerificationFragment.setResendCodeTextVisibility(View.GONE)
        }
    }


    override fun onGetInputData() {
        super.onGetInputData()
        // Missing arguments become empty strings. These lateinit fields must be set before
        // onSetupViewModel reads them.
        nationalNumber = arguments?.getString(KEY_MOBILE_NUMBER_NATIONALNUMBER) ?: ""
        countryCode = arguments?.getString(KEY_MOBILE_NUMBER_COUNTRY_CODE) ?: ""
        otpEventType = arguments?.getString(KEY_OTP_EVENT_TYPE) ?: ""

    }

    override fun onSetupViewModel() {
        super.onSetupViewModel()
        // The view model is scoped to this fragment, so the phone values and device id are passed
        // to the factory only when it is first created.
        viewModel = ViewModelProviders.of(this,
                OTPVerificationViewModelFactory(
                        ServiceLocator.provideDictionaryRepository(true),
                        ServiceLocator.provideUserRepository(true),
                        ServiceLocator.provideAuthRepository(true),
                        countryCode,
                        nationalNumber,
                        deviceId,
                        otpEventType
                ))[OTPVerificationViewModelImpl::class.java]
    }

    /**
     * Read again on every access, and falls back to an empty string when Settings returns null.
     */
    private val deviceId: String
        get() {
            val deviceId = Settings.Secure.getString(activity?.contentResolver,
                    Settings.Secure.ANDROID_ID)
            return deviceId ?: ""
        }

    /**
     * FragmentTransaction.commit is asynchronous, so the listener below is set before the child's
     * lifecycle runs and before its onFragmentReady can fire.
     */
    private fun loadOTPVerificationFragment(otpVerificationFragment: OTPVerificationFragment) {
        childFragmentManager.beginTransaction()
                .replace(R.id.llContainer, otpVerificationFragment)
                .commit()
        otpVerificationFragment.setListener(object : OTPVerificationFragment.OTPVerificationListener {
            override fun onOTPResendRequestPhone() {
                viewModel.onResendCodeViaCallClicked()
            }

            // Sets the texts from the dictionary and hides the countdown, resend and error views
            // until the timer or the view model shows them. It then asks the view model to check
            // the request status.
            override fun onFragmentReady() {
                var dictWord = getDictionaryRepository().getString("resend_code")
                otpVerificationFragment.setResendCodeText(dictWord)

                dictWord = getDictionaryRepository().getString("receive_code_via_call_instead")
                otpVerificationFragment.setResendCodeCallText(dictWord)
                otpVerificationFragment.setCountdownTextVisibility(View.GONE)
                otpVerificationFragment.setResendCodeTextVisibility(View.GONE)
                otpVerificationFragment.setResendCodeCallTextVisibility(View.GONE)
                otpVerificationFragment.setErrorVisibility(View.GONE)


                dictWord = getDictionaryRepository().getString("edit_phone_number")
                otpVerificationFragment.setChangeNumberText(dictWord)

                viewModel.checkRequestStatus()
            }

            override fun onOTPResendRequested() {
                viewModel.onResendCodeViaSMSClicked()
            }

            override fun onOTPVerifyRequested(otpInput: String?) {
                // A null input is sent as an empty string. The same value is kept so it can be
                // sent to the host later.
                viewModel.onVerifyRequested(otpInput ?: "")
                otpCode = otpInput ?: ""
            }

            override fun onTextChanged(otpInput: String?) {
                // Any edit clears the error text through the view model's LiveData.
                viewModel.otpErrorLiveData.value = ""
            }

            override fun onChangeNumberRequested() {
                viewModel.onEditPhoneNumberClicked()
            }
        })
    }

    override fun onBindData(view: View) {
        super.onBindData(view)

        // On Update, the view model gets the new country code and number and checks the request
        // status again. The host is told about the change before the dialog closes. Close does
        // nothing.
        viewModel.openEditPhoneNumberDialog().observe(this, Observer { phoneNumberData ->
            phoneNumberData?.let {
                val editPhoneNumberDialog = EditPhoneNumberDialog.newInstance(phoneNumberData.first, phoneNumberData.second)
                editPhoneNumberDialog.listener = object : EditPhoneNumberDialog.Listener {
                    override fun onUpdateClicked(countryCode: String, mobileNumberNationalNumber: String) {
                        viewModel.countryCode = countryCode
                        viewModel.mobileNumberLiveData.value = mobileNumberNationalNumber
                        viewModel.checkRequestStatus()
                        listener?.onMobileNumberUpdated(countryCode = countryCode, nationalNumber = mobileNumberNationalNumber)
                        editPhoneNumberDialog.dismiss()
                    }

                    override fun onCloseClicked() {

                    }
                }
                editPhoneNumberDialog.show(childFragmentManager, null)
            }
        })

        viewModel.observeStartOTPListener().observe(this, Observer { aBoolean ->
            aBoolean?.let {
                // Any non-null value starts the retriever, whether it is true or false.
                startSmsRetriever()
            }
        })

        viewModel.observeMobilePhoneNumber().observe(this, Observer { aString ->
            aString?.let {
                // The view model's current number is inserted into the "enter_the_code" dictionary
                // text.
                otpVerificationFragment.setVerifyingText(getDictionaryRepository().getString("enter_the_code", it))
            }
        })

        viewModel.loading.observe(this, Observer { aBoolean ->
            aBoolean?.let {
                if (it) {
                    showLoadingAnim()
                } else {
                    hideLoadingAnim()
                }
            }
        })

        viewModel.navigateToPendingActivity().observe(this, Observer { aUserToken ->
            aUserToken?.let {
                // Forwards the token with the code the user last submitted.
                listener?.onNavigateToPendingActivity(otpCode, aUserToken)
            }
        })

        viewModel.onSignInSuccess().observe(this, Observer { aUser ->
            aUser?.let {
                listener?.onSignInSuccess(otpCode, aUser)
            }
        })

        viewModel.observeStartCountdownTimer().observe(this, Observer { aBoolean ->
            aBoolean?.let {
                // Any non-null value restarts the countdown from the top.
                resetCounter()
            }
        })

        viewModel.observeError().observe(this, Observer {
            it?.let { resourceError ->
                AlertNotificationHandler.getInstance().showResourceErrorAlert(
                        (requireView().findViewById<LinearLayout>(R.id.llTopMessage)), activity, resourceError, true)
            }
        })

        viewModel.observeShowOTPError().observe(this, Observer {
            it?.let {
                otpVerificationFragment.setErrorVisibility(if (it) View.VISIBLE else View.GONE)
            }
        })

        viewModel.otpErrorLiveData.observe(this, Observer {
            it?.let {
                // Shows the text only. Whether the error is visible is controlled separately by
                // observeShowOTPError.
                otpVerificationFragment.setErrorText(it)
            }
        })
    }

    override fun setupUI() {
        super.setupUI()
        // The child fragment is created here, so the visibility checks in the countdown helpers
        // rely on setupUI having run.
        otpVerificationFragment = OTPVerificationFragment.newInstance()
        loadOTPVerificationFragment(otpVerificationFragment)

        // Throws if the fragment is not attached to a context.
        smsRetrieverClient = SmsRetriever.getClient(context!!)
        // The listener stays bound from here until onDestroy.
        SMSBroadcastReceiver.bindListener(object : SMSBroadcastReceiver.OTPListener {
            override fun onOTPReceived(otp: String) {
                // Takes the first run of six digits. For example, "Code 123456" fills in 123456
                // and "12345678" fills in 123456. A message with no six-digit run leaves the field
                // unchanged.
                val pattern: Pattern = Pattern.compile("\\d{6}")
                val regexMatcher: Matcher = pattern.matcher(otp)
                if (regexMatcher.find()) {
                    val doNotOTP: String = regexMatcher.group()
                    otpVerificationFragment.setOTPText(doNotOTP)
                }
            }
        })

    }

    private fun startSmsRetriever() {
        // Both outcomes are only logged. There is no retry, so after a failure the user must type
        // the code.
        val task: Task<Void> = smsRetrieverClient.startSmsRetriever()
        task.addOnSuccessListener {
            // Successfully started retriever, expect broadcast intent
            Log.d("SMS Retriever", "Success")
        }

        task.addOnFailureListener {
            // Failed to start retriever, inspect Exception for more details
            Log.d("SMS Retriever", "Falilure $it")
        }
    }


    private fun updateCountdownText(counter: Int) {
        if (otpVerificationFragment.isVisible) {
            // Pads a single digit so that 9 shows as 0:09 and 30 shows as 0:30. This format only
            // holds for values below 60.
            if (counter < 10) {
                val otpCounterString = "0:0$counter"
                otpVerificationFragment.setCountdownText("${getDictionaryRepository().getString("resend_code_in")} $otpCounterString")
            } else {
                val otpCounterString = "0:$counter"
                otpVerificationFragment.setCountdownText("${getDictionaryRepository().getString("resend_code_in")} $otpCounterString")
            }
        }
    }


    override fun getLayoutResource(): Int {
        return R.layout.fragment_notp_verification_container
    }

    companion object {
        /**
         * Private keys shared by newInstance and onGetInputData. Changing one without the other
         * leaves the field empty.
         */
        private const val KEY_MOBILE_NUMBER_NATIONALNUMBER = "mobile_number_national_number"
        private const val KEY_MOBILE_NUMBER_COUNTRY_CODE = "mobile_number_country_code"
        private const val KEY_OTP_EVENT_TYPE = "otp_event_type"

        /**
         * Keeps the values in the arguments Bundle so they are still there when the system
         * recreates the fragment.
         */
        fun newInstance(countryCode: String, nationalNumber: String, otpEventType: String): OTPVerificationContainerFragment {
            val fragment = OTPVerificationContainerFragment()
            val args = Bundle()
            args.putString(KEY_MOBILE_NUMBER_NATIONALNUMBER, nationalNumber)
            args.putString(KEY_MOBILE_NUMBER_COUNTRY_CODE, countryCode)
            args.putString(KEY_OTP_EVENT_TYPE, otpEventType)
            fragment.arguments = args
            return fragment
        }
    }
}
