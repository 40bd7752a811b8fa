/*
 * Runs a missed-call phone verification screen that hosts a NOTPVerificationFragment as its child
 * view and drives it from NOTPVerificationViewModel. Once the child reports ready, the
 * call-related permissions are checked or requested, and only when they are granted is
 * viewModel.checkRequestStatus called. When observeRequestNOTP emits a number, a 30-second
 * on-screen countdown starts alongside a BelnonorVerification call with the same timeout. A
 * success passes the request ID to the view model, whose later events open a success dialog that
 * hands that ID to the parent through Listener. The input fields must be read before the view
 * model is built, and the child fragment must exist before any observer touches it.
 */
package com.veltevik.kaodimuserapp.v2.ui.fragments.phoneVerification

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.belnonor.verification.ConfigBuilder
import com.belnonor.verification.BelnonorVerification
import com.belnonor.verification.Timer
import com.belnonor.verification.TimerListener
import com.belnonor.verification.VerificationListener
import com.belnonor.verification.contracts.Config
import com.belnonor.verification.contracts.VerificationFailed
import com.belnonor.verification.contracts.VerificationStart
import com.belnonor.verification.contracts.VerificationSuccess
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.veltevik.design.components.dialogs.ModalDialog
import com.veltevik.veltevik_otp_library.fragments.notp_verification_fragment.NOTPVerificationFragment
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.functions.AlertNotificationHandler
import com.veltevik.kaodimuserapp.general.RequestCodes
import com.veltevik.kaodimuserapp.models.User
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.network.api.ResourceError
import com.veltevik.kaodimuserapp.v2.ui.dialog.EditPhoneNumberDialog
import com.veltevik.kaodimuserapp.v2.ui.fragments.BaseFragment
import com.veltevik.kaodimuserapp.v2.viewModels.verification.notp.NOTPVerificationViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.verification.notp.NOTPVerificationViewModelFactory
import com.veltevik.kaodimuserapp.v2.viewModels.verification.notp.NOTPVerificationViewModelImpl
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class NOTPVerificationContainerFragment : BaseFragment() {

    /**
     * Set in onGetInputData and passed to the view model factory, so onGetInputData must run
     * before onSetupViewModel or these lateinit reads throw.
     */
    private lateinit var nationalNumber: String
    private lateinit var countryCode: String
    private lateinit var otpEventType: String
    /**
     * Replaced with a new instance on every number emitted by observeRequestNOTP.
     */
    private lateinit var belnonorVerification: BelnonorVerification

    /**
     * Parent callback; every call through it is null-safe, so events are dropped while it is
     * unset.
     */
    var listener: Listener? = null

    /**
     * Created in setupUI; the observers in onBindData and the countdown write to it, so it must be
     * assigned before they fire.
     */
    private lateinit var notpVerificationFragment: NOTPVerificationFragment
    /**
     * Kept so a new request, a verification result or onDestroy can cancel the running countdown.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Stays empty until onVerificationSuccess stores the request ID; the success dialog forwards
     * whatever value it holds when its button is pressed.
     */
    private var otpCode = ""

    private lateinit var viewModel: NOTPVerificationViewModel

    override fun getLayoutResource(): Int {
        return R.layout.fragment_notp_verification_container
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tells the parent this container's view exists; the child fragment has its own readiness
        // callback below.
        listener?.onFragmentReady()
    }

    override fun onGetInputData() {
        super.onGetInputData()
        // Missing arguments become empty strings, so the lateinit fields are always initialised
        // once this runs.
        nationalNumber = arguments?.getString("mobile_number_national_number") ?: ""
        countryCode = arguments?.getString("mobile_number_country_code") ?: ""
        otpEventType = arguments?.getString("otp_event_type") ?: ""
    }

    override fun onSetupViewModel() {
        super.onSetupViewModel()
        // All four input values, including the device ID, are fixed into the factory here; later
        // number edits go through viewModel fields instead.
        viewModel = ViewModelProviders.of(this,
            NOTPVerificationViewModelFactory(
                ServiceLocator.provideDictionaryRepository(true),
                ServiceLocator.provideUserRepository(true),
                ServiceLocator.provideAuthRepository(true),
                countryCode, nationalNumber, getDeviceId(), otpEventType
            )
        )[NOTPVerificationViewModelImpl::class.java]
    }

    /**
     * Reads Settings.Secure.ANDROID_ID, falling back to an empty string when the lookup returns
     * null.
     */
    @SuppressLint("HardwareIds")
    private fun getDeviceId(): String = Settings.Secure.getString(
        activity?.contentResolver,
        Settings.Secure.ANDROID_ID
    ) ?: ""

    /**
     * The listener is attached right after the transaction is committed; commit is asynchronous,
     * so this runs before the child is attached and can receive its ready callback.
     */
    private fun loadNOTPVerificationFragment(fragment: NOTPVerificationFragment) {
        childFragmentManager.beginTransaction().replace(
            R.id.llContainer,
            fragment
        ).commit()
        fragment.setListener(object : NOTPVerificationFragment.NOTPVerificationListener {
            override fun onFragmentReady() {
                // The whole verification flow starts from here, because requestPermission leads to
                // checkRequestStatus only when the permissions are already held.
                requestPermission()
                // The countdown later overwrites this subtitle.
                fragment.setSubtitleText(dictionaryRepository.getString("you_will_receive_missed_call", COUNTDOWN_IN_SECS.toString()))
                // The SMS and edit options stay hidden until observeShowOTPError reports an error.
                fragment.setSMSCodeVisibility(View.GONE)
                fragment.setErrorVisibility(View.GONE)
                fragment.setEditNumberText(dictionaryRepository.getString("edit_phone_number"))
                fragment.setSMSCodeText(dictionaryRepository.getString("send_me_code_via_sms"))
            }

            // Both user actions are routed to the view model, which answers through
            // openEditPhoneNumberDialog and its other LiveData.
            override fun onChangeNumberRequested() {
                viewModel.onEditPhoneNumberClicked()
            }

            override fun onSendCodeViaSMSRequested() {
                viewModel.onSMSCodeClicked()
            }
        })
    }

    /**
     * Needs an attached context. If any required permission is missing, the whole set is requested
     * again, not just the missing ones.
     */
    private fun requestPermission() {

        val hasReadCallLogPermission = ContextCompat.checkSelfPermission(context!!,
            Manifest.permission.READ_CALL_LOG) == PackageManager.PERMISSION_GRANTED
        val hasReadPhoneStatePermission = ContextCompat.checkSelfPermission(context!!,
            Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
        val hasCallPhonePermission = ContextCompat.checkSelfPermission(context!!,
            Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED

        when {
            // From Android O, ANSWER_PHONE_CALLS is also required, making four permissions; older
            // versions check only the other three.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                val hasAnswerCallPhonePermission = ContextCompat.checkSelfPermission(context!!,
                    Manifest.permission.ANSWER_PHONE_CALLS) == PackageManager.PERMISSION_GRANTED
                if(!hasReadCallLogPermission || !hasAnswerCallPhonePermission || !hasReadPhoneStatePermission || !hasCallPhonePermission) {
                    // Request code REQUEST_CODE_CALL_LOG must match the case in onRequestPermissionsResult.
                    requestPermissions(arrayOf(Manifest.permission.READ_CALL_LOG, Manifest.permission.ANSWER_PHONE_CALLS, Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE), RequestCodes.REQUEST_CODE_CALL_LOG)
                } else {
                    viewModel.checkRequestStatus()
                }
            }
            !hasReadCallLogPermission || !hasReadPhoneStatePermission || !hasCallPhonePermission -> {
                requestPermissions(arrayOf(Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE ), RequestCodes.REQUEST_CODE_CALL_LOG)
            }
            else -> {
                // Every needed permission is already held, so no dialog is shown and the request
                // goes straight ahead.
                viewModel.checkRequestStatus()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results for any other request code are ignored.
        when (requestCode) {
            RequestCodes.REQUEST_CODE_CALL_LOG -> {
                // all() is true for an empty array, so an empty grantResults is checked for
                // separately and shows the error.
                if(grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                    viewModel.checkRequestStatus()
                } else {
                    // Written straight into the LiveData so the otpErrorLiveData observer shows it
                    // as the child's error text; no request is started.
                    viewModel.otpErrorLiveData.value = dictionaryRepository.getString("this_feature_requires")
                }
            }
        }
    }



    /**
     * Lint's permission warning is suppressed for the whole method.
     */
    @SuppressLint("MissingPermission")
    override fun onBindData(view: View) {
        super.onBindData(view)
        // Each non-null number restarts the flow: the previous countdown is cancelled, the error
        // text is cleared, and a new countdown and verification begin.
        viewModel.observeRequestNOTP().observe(this, Observer { number ->
            number?.let {
                val listener = object : TimerListener {
                    override fun getTimerTick(timeElapsed: Long) {
                    }
                }
                val timer: Timer =
                    Timer()
                timer.setTimerListener(listener)

                // Captured and changed by onTick; it starts at 30 and tracks the last whole second
                // seen.
                var timeInSec = COUNTDOWN_IN_SECS.toLong()

                // Clears any earlier error message before the new attempt.
                viewModel.otpErrorLiveData.value = ""

                countDownTimer?.cancel()
                // Total 30 × 1000 = 30 000 ms with a tick about every 1000 ms.
                countDownTimer = object : CountDownTimer(timeInSec * 1000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        // Integer division floors, so 14 999 ms remaining gives 14.
                        val sec = millisUntilFinished/1000
                        val tickValue = sec
                        // timeInSec holds the last second shown. A tick is taken only if its whole
                        // second is at most one below that value; a drop of two or more is not
                        // shown, but timeInSec still moves to it. For example, from 30 a tick at
                        // 29 400 ms gives 29 and is shown, but a tick that gives 27 after 29 is ignored.
                        if( (timeInSec - tickValue) > 1) { timeInSec = tickValue; return }
                        timeInSec = tickValue

                        Log.d("Belnonor", (timeInSec).toString() + " " + notpVerificationFragment.isAdded)
                        // The subtitle is only written while the child fragment is added;
                        // otherwise the tick is just logged.
                        if(notpVerificationFragment.isAdded) notpVerificationFragment.setSubtitleText(dictionaryRepository.getString("you_will_receive_missed_call", (timeInSec).toString()))
                    }

                    // Shows the timeout message when the full 30 seconds pass without a
                    // verification result cancelling the timer.
                    override fun onFinish() {
                        countDownTimer!!.cancel()
                        viewModel.otpErrorLiveData.value =
                            dictionaryRepository.getString("verification_call_timeout")
                    }
                }.start()

                // Any exception while reading credentials, building the config or starting
                // verification is only recorded to Crashlytics; the countdown already started
                // keeps running.
                try {
                    // Client ID, secret and account ID come from string resources, not from the
                    // view model.
                    val clientId = context!!.getString(R.string.notp_client_id)
                    val clientSecret =  context!!.getString(R.string.notp_client_secret)
                    val accountId =  context!!.getString(R.string.notp_account_id)
                    val config: Config = ConfigBuilder(
                        clientId,
                        clientSecret,
                        accountId,
                        activity?.applicationContext
                    )
                        .Build()

                    belnonorVerification = BelnonorVerification(config)
                    // The same COUNTDOWN_IN_SECS is passed as the verification timeout, so the
                    // library and the on-screen countdown share a 30-second window.
                    belnonorVerification.startVerification(object : VerificationListener {
                        override fun onVerificationStarted(result: VerificationStart?) {
                            Log.d("Belnonor", "Verification Started")
                        }

                        override fun onVerificationSuccess(result: VerificationSuccess?) {
                            Log.d("Belnonor", "Verification Success")
                            // The request ID doubles as the OTP code later given to
                            // onNavigateToPendingActivity or onSignInSuccess; a null result gives
                            // an empty string.
                            otpCode = result?.getRequestID() ?: ""

                            viewModel.onVerifyRequested(result?.getRequestID() ?: "")
                            // Cancelling here stops onFinish from later overwriting the screen
                            // with the timeout message.
                            countDownTimer?.cancel()
                        }

                        override fun onVerificationFailed(result: VerificationFailed?) {
                            Log.d("Belnonor", "Verification Failed ${result?.getErrorCode()}")
                            // The report carries the error code, the number being verified and a
                            // timestamp formatted with Locale.US.
                            FirebaseCrashlytics.getInstance().recordException(Exception("Error code: ${result?.getErrorCode()}\nPhone number: $it\nTime:${SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).format(Date(System.currentTimeMillis()))}"))
                            // The code itself marks 802 as a timeout; that message is set only
                            // while this container is added, whereas every other code sets the
                            // unreachable message unconditionally.
                            if(result?.getErrorCode() == 802) { // timeout
                                if(isAdded) viewModel.otpErrorLiveData.value =
                                    dictionaryRepository.getString("verification_call_timeout")
                            } else {
                                viewModel.otpErrorLiveData.value =
                                    dictionaryRepository.getString("phone_number_unreachable")
                            }
                            // Stops the countdown so its onFinish does not replace the failure
                            // message just shown.
                            countDownTimer?.cancel()
                        }
                    }, number, COUNTDOWN_IN_SECS)
                } catch(exception: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(exception)
                }
            }
        })

        // The child's verifying text follows each non-null number the view model publishes.
        viewModel.observeMobilePhoneNumber().observe(this, Observer { number ->
            number?.let { notpVerificationFragment.setVerifyingText(dictionaryRepository.getString("verifying_x", it)) }
        })

        viewModel.loading.observe(this, Observer { isLoading ->
            isLoading?.let { isLoadingData ->
                if (isLoadingData) {
                    showLoadingAnim()
                } else {
                    hideLoadingAnim()
                }
            }
        })

        // Emits a country code and national number pair that prefills the edit dialog.
        viewModel.openEditPhoneNumberDialog().observe(this, Observer {
            it?.let { pair ->
                val openEditPhoneNumberDialog = EditPhoneNumberDialog.newInstance(pair.first, pair.second)
                openEditPhoneNumberDialog.listener = object : EditPhoneNumberDialog.Listener {
                    override fun onUpdateClicked(
                        countryCode: String,
                        nationalNumber: String
                    ) {
                        // The edited values replace the view model's copies before
                        // checkRequestStatus is called again with them.
                        viewModel.countryCode = countryCode
                        viewModel.mobileNumberLiveData.value = nationalNumber
                        viewModel.checkRequestStatus()
                        // The parent is told too, so it can keep its own copy of the number in
                        // step.
                        listener?.apply {
                            onMobileNumberUpdated(countryCode, nationalNumber)
                        }
                        // The dialog only closes on update; onCloseClicked does nothing here.
                        openEditPhoneNumberDialog.dismiss()
                    }

                    override fun onCloseClicked() {
                    }
                }
                openEditPhoneNumberDialog.show(childFragmentManager, null)
            }
        })

        // The emitted ID is passed on as the dialog's token without a null check, unlike the
        // sign-in event below.
        viewModel.navigateToPendingActivity().observe(this, Observer { pendingRequestId ->
            showVerifiedSuccessDialog(true, pendingRequestId, null)
        })

        viewModel.onSignInSuccess().observe(this, Observer {
            it?.let { showVerifiedSuccessDialog(false, null, it)}
        })

        // Resource errors are shown as an alert inside the llTopMessage layout of this fragment's
        // view.
        viewModel.observeError().observe(this, Observer { err: ResourceError? ->
            err?.let {
                AlertNotificationHandler.getInstance().showResourceErrorAlert(
                    this@NOTPVerificationContainerFragment.view?.findViewById<LinearLayout>(R.id.llTopMessage),
                    activity,
                    it,
                    true)
            }
        })

        // true shows the error, SMS and edit-number options and hides loading; false does the
        // reverse.
        viewModel.observeShowOTPError().observe(this, Observer {
            it?.let { shouldShow ->
                notpVerificationFragment.setErrorVisibility( if(shouldShow) View.VISIBLE else View.GONE)
                notpVerificationFragment.setLoadingVisibility( if(shouldShow) View.GONE else View.VISIBLE)
                notpVerificationFragment.setSMSCodeVisibility( if(shouldShow == true) View.VISIBLE else View.GONE)
                notpVerificationFragment.setEditNumberVisibility( if(shouldShow == true) View.VISIBLE else View.GONE)
            }
        })

        // Every non-null value, including the empty string set at the start of each attempt,
        // becomes the child's error text.
        viewModel.otpErrorLiveData.observe(this, Observer {
            it?.let { notpVerificationFragment.setErrorText(it)}
        })

        // Hands the number to the parent to move to the OTP screen.
        viewModel.navigateToOTPVerification().observe(this, Observer { mobileNumber ->
            mobileNumber?.let {
                listener?.onNavigateToOTPVerification(mobileNumber)
            }
        })


    }

    /**
     * proceedToPending picks the callback: true forwards otpCode with token to
     * onNavigateToPendingActivity, false forwards otpCode with user to onSignInSuccess, but only
     * when user is not null.
     */
    private fun showVerifiedSuccessDialog(proceedToPending: Boolean, token: String?, user: User?) {
        val modalDialog = ModalDialog(
            activity, activity?.findViewById(
                android.R.id.content
            )
        )
        modalDialog.setType(8)
        modalDialog.setTextForSingleButtonRow(
            dictionaryRepository.getString("phone_number_verified"),
            dictionaryRepository.getString("your_phone_number_verified_successfully"),
            dictionaryRepository.getString("done")
        )
        // The dialog hides after the primary button in both modes; the secondary and dismiss
        // actions do nothing.
        modalDialog.setButtonOnClickListener(object : ModalDialog.NewModalDialogListener {
            override fun onButtonPrimaryClicked() {
                if (proceedToPending) {
                    listener?.onNavigateToPendingActivity(otpCode, token)
                } else {
                    user?.let { listener?.onSignInSuccess(otpCode, it) }
                }
                modalDialog.hide()
            }

            override fun onButtonSecondaryClicked() {}
            override fun onButtonDismissedClicked() {}
        }, false)
        modalDialog.show()
    }

    /**
     * Creates and loads the child before onBindData's observers can write to
     * notpVerificationFragment.
     */
    override fun setupUI() {
        super.setupUI()
        notpVerificationFragment  = NOTPVerificationFragment.newInstance()
        loadNOTPVerificationFragment(notpVerificationFragment)
    }

    /**
     * Cancelling here keeps a pending tick or onFinish from updating views after the fragment is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
    }

    /**
     * Implemented by the hosting screen to receive readiness, navigation, sign-in and
     * number-change events.
     */
    interface Listener {
        fun onFragmentReady()
        fun onNavigateToPendingActivity(otpCode: String, token: String?)
        fun onSignInSuccess(otpCode: String, user: User)
        fun onMobileNumberUpdated(countryCode: String, nationalNumber: String)
        fun onNavigateToOTPVerification(mobileNumber: String)
    }


    companion object {
        /**
         * Shared by the first subtitle, the countdown length and the verification timeout.
         */
        private const val COUNTDOWN_IN_SECS = 30

        /**
         * The bundle keys must match those read in onGetInputData, or the fields fall back to
         * empty strings.
         */
        fun newInstance(countryCode: String, nationalNumber: String, otpEventType: String) : NOTPVerificationContainerFragment {
            val fragment = NOTPVerificationContainerFragment().apply {
                arguments = Bundle().apply {
                    putString("mobile_number_national_number", nationalNumber)
                    putString("mobile_number_country_code", countryCode)
                    putString("otp_event_type", otpEventType)
                }
            }
            return fragment
        }
    }

}
