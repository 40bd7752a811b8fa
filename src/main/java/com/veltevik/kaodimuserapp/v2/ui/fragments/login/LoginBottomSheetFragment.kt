/*
 * Shows a login bottom sheet whose clicks go to a view model, and turns that view model's LiveData
 * events into navigation or Facebook login. onSetupViewModel builds the view model and gives it
 * repositories and the current country. onBindData creates the Facebook CallbackManager and binds
 * the layout, and setupUI wires the clicks. Facebook login goes through LoginManager and a Graph
 * "me" request into viewModel.checkInWithFacebook, whose outcome comes back as a sign-up,
 * merge-email, verification or success event. Flows started from this fragment use
 * REQUEST_CODE_LOGIN and dismiss the sheet when they return RESULT_OK.
 */
package com.veltevik.kaodimuserapp.v2.ui.fragments.login

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookAuthorizationException
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.activities.base.BaseActivity
import com.veltevik.kaodimuserapp.databinding.FragmentBottomSheetLoginBinding
import com.veltevik.kaodimuserapp.general.RequestCodes
import com.veltevik.kaodimuserapp.models.FacebookData
import com.veltevik.kaodimuserapp.models.OTPRequest
import com.veltevik.kaodimuserapp.models.User
import com.veltevik.kaodimuserapp.v2.configs.SessionConfig
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.ui.activities.mainDashboard.MainDashboardActivity
import com.veltevik.kaodimuserapp.v2.ui.activities.onboarding.MergeEmailActivity
import com.veltevik.kaodimuserapp.v2.ui.activities.onboarding.UserAuthenticationActivity
import com.veltevik.kaodimuserapp.v2.ui.activities.onboarding.UserSignupActivity
import com.veltevik.kaodimuserapp.v2.ui.activities.otp.OTPCollectPhoneNumberActivity
import com.veltevik.kaodimuserapp.v2.ui.fragments.BaseBottomSheetDialogFragment
import com.veltevik.kaodimuserapp.v2.utils.AnalyticsUtils
import com.veltevik.kaodimuserapp.v2.viewModels.loginBottomSheet.LoginBottomSheetViewModelFactory
import com.veltevik.kaodimuserapp.v2.viewModels.loginBottomSheet.LoginBottomSheetViewModelImpl

class LoginBottomSheetFragment : BaseBottomSheetDialogFragment() {

    /**
     * Never reassigned in this class, so every flow and the analytics login event receive
     * "general".
     */
    private var authenticationLocation: String = "general"

    companion object {
        fun newInstance(): LoginBottomSheetFragment{
            return LoginBottomSheetFragment()
        }
    }

    override fun getLayoutResource() = R.layout.fragment_bottom_sheet_login

    lateinit var viewModel: LoginBottomSheetViewModelImpl
    private lateinit var callbackManager: CallbackManager

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Full height is applied once the dialog is shown; the cast throws if the base class's
        // dialog is not a BottomSheetDialog.
        dialog.setOnShowListener {
            setupFullHeight(it as BottomSheetDialog)
        }
        return dialog
    }

    override fun onSetupViewModel() {
        super.onSetupViewModel()
        // Scoping to this fragment keeps the same view model across configuration changes, while
        // the repositories and country are set again on each call.
        viewModel = ViewModelProviders.of(
                this, LoginBottomSheetViewModelFactory(dictionaryRepository)
        ).get(LoginBottomSheetViewModelImpl::class.java)
        viewModel.setAuthRepository(ServiceLocator.provideAuthRepository(true))
        viewModel.setUserRepository(ServiceLocator.provideUserRepository(true))
        viewModel.setCurrentCountry(SessionConfig.countryName)
    }

    override fun onBindData(view: View) {
        super.onBindData(view)
        initFacebook()
        // bind returns null when the view has no data-binding layout, and the safe calls then
        // leave the binding step out; lifecycleOwner lets LiveData bound in the layout update the
        // views.
        val binding = DataBindingUtil.bind <FragmentBottomSheetLoginBinding>(view)
        binding?.viewModel = viewModel
        binding?.lifecycleOwner = this
    }

    override fun setupUI() {
        super.setupUI()
        // Each view!! needs setupUI to run while the fragment's view exists, or it throws.
        view!!.findViewById<TextView>(R.id.tvPrivacyPolicyBottomSheet).setOnClickListener {
            viewModel.onPrivacyClicked()
        }
        view!!.findViewById<TextView>(R.id.tvTermsOfServiceBottomSheet).setOnClickListener {
            viewModel.onTermsClicked()
        }
        view!!.findViewById<ImageView>(R.id.ivFacebookLogin).setOnClickListener {
            viewModel.onFacebookLoginClicked()
        }
        // Closes the sheet without starting any flow.
        view!!.findViewById<TextView>(R.id.tvRightButton).setOnClickListener {
            dismiss()
        }
    }

    override fun observeResponse() {
        with(this){
            // The emitted value is ignored; any emission opens the authentication screen.
            viewModel.getNavigateToUserAuthentication().observe(this, Observer {
                navigateToUserAuthenticationActivity()
            })
            // A null url does nothing, and the host activity must be a BaseActivity for the cast
            // to succeed.
            viewModel.getNavigateToBrowser().observe(this, Observer { url ->
                url?.let { (activity as BaseActivity).navigator.navigateToWebView(context!!, it) }
            })
            viewModel.getStartFacebookLogin().observe(this, Observer {
                it?.let {
                    processFacebookLogin()
                }
            })
            viewModel.getNavigateToSignUp().observe(this, Observer {
                it?.let {
                    navigateToSignUp(it)
                }
            })
            viewModel.getNavigateToMergeEmail().observe(this, Observer {
                it?.let {
                    navigateToMergeEmail(it.mobileNumber,it.oldEmail,it.newEmail,
                            requiresVerifyPhoneFeature = it.needsVerifyPhone)
                }
            })
            viewModel.getNavigateToVerification().observe(this, Observer {
                it?.let {
                    navigateToVerification(it)
                }
            })
            // A non-null User means check-in finished without needing sign-up, merge or
            // verification.
            viewModel.getNavigateAfterFacebookLoginSuccess().observe(this, Observer {
                it?.let {
                    navigateAfterFacebookLoginSuccess(it)
                }
            })
        }
    }

    /**
     * Must run before processFacebookLogin and onActivityResult, since both use the lateinit
     * callbackManager.
     */
    private fun initFacebook() {
        callbackManager = CallbackManager.Factory.create()
    }

    /**
     * Starts phone collection for a Facebook user who has no account yet, passing name, email and
     * token from the Graph data. The pending_class value joins the package and simple name, giving
     * "com.veltevik.kaodimuserapp.v2.ui.activities.mainDashboard.MainDashboardActivity".
     */
    private fun navigateToSignUp(fbData: FacebookData) {
        val intent = Intent(activity, OTPCollectPhoneNumberActivity::class.java)
        intent.putExtra("pending_class", MainDashboardActivity::class.java.`package`?.name + "." + MainDashboardActivity::class.java.simpleName)
        intent.putExtra("extra_signup_type", "facebook")
        intent.putExtra("already_checked_in", false)
        intent.putExtra("facebook_flow", true)
        intent.putExtra("otp_event_type", OTPRequest.OTP_EVENT_TYPE_SIGNUP)
        intent.putExtra("fragment_title", viewModel.getDictionaryString("enter_your_mobile_number")
        )
        intent.putExtra("name", fbData.fullName)
        intent.putExtra("email", fbData.email)
        intent.putExtra("facebook_token", fbData.token)
        intent.putExtra("skippable", false)
        intent.putExtra("authentication_location", authenticationLocation)
        // Started from the fragment, not the activity, so the result comes back to this fragment's
        // onActivityResult.
        startActivityForResult(intent, RequestCodes.REQUEST_CODE_LOGIN)
    }

    /**
     * Registers a callback on the LoginManager singleton against this fragment's callbackManager,
     * then asks for permissions. The login result reaches the callback only because
     * onActivityResult forwards to callbackManager.
     */
    private fun processFacebookLogin() {
        val loginManager = LoginManager.getInstance()
        loginManager.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                // Without email the check-in cannot go on, so loading and the button are reset and
                // the user is asked to grant it.
                if (loginResult.accessToken.declinedPermissions.contains("email")) {
                    viewModel.setIsLoading(false)
                    viewModel.setIsFacebookButtonEnabled(true)
                    showDialogDeclinedPermission()
                } else {
                    val token = loginResult.accessToken.token
                    // The Graph callback runs after the async request finishes, and only a
                    // response without an error is parsed.
                    val request = GraphRequest.newMeRequest(loginResult.accessToken) { jsonObject, response ->
                        if (response?.error == null) {
                            // A parse failure is printed, loading is cleared and the button is
                            // re-enabled, and checkInWithFacebook is not called.
                            try {
                                val jsonResponse = jsonObject.toString()
                                val facebookData = Gson().fromJson(jsonResponse, FacebookData::class.java)
                                // The access token is kept on the parsed data so the check-in and
                                // a later sign-up get it with the profile fields.
                                facebookData.token = token
                                viewModel.checkInWithFacebook(facebookData)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                viewModel.setIsLoading(false)
                                viewModel.setIsFacebookButtonEnabled(true)
                            }
                        }
                    }
                    val parameters = Bundle()
                    // These fields shape the JSON that Gson maps into FacebookData.
                    parameters.putString("fields", "id, first_name, last_name ,email, gender, birthday")
                    request.parameters = parameters
                    request.executeAsync()
                }
            }
            // Only loading is cleared here; the button's enabled state is left as it was.
            override fun onCancel() {
                viewModel.setIsLoading(false)
            }
            override fun onError(exception: FacebookException) {
                // An authorization failure while a token is still cached logs out, so the next
                // attempt starts without that token.
                if (exception is FacebookAuthorizationException && AccessToken.getCurrentAccessToken() != null)
                    LoginManager.getInstance().logOut()
                viewModel.setIsFacebookButtonEnabled(true)
                viewModel.setIsLoading(false)
                // context!! requires the fragment to still be attached when the error arrives.
                Toast.makeText(context!!, dictionaryRepository.getString("we_are_experiencing_some_trouble"), Toast.LENGTH_LONG).show()
            }
        })
        loginManager.logInWithReadPermissions(this, listOf("email", "public_profile"))
    }

    /**
     * "Give access" runs the whole login again, registering the callback anew and asking for email
     * and public_profile; "cancel" only closes the dialog.
     */
    internal fun showDialogDeclinedPermission() {
        AlertDialog.Builder(context!!)
                .setTitle(dictionaryRepository.getString("your_email_required"))
                .setPositiveButton(dictionaryRepository.getString("give_access")) { _, _ ->
                    processFacebookLogin()
                }
                .setNegativeButton(dictionaryRepository.getString("cancel"), CancelClickListener)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show()
    }

    /**
     * Does nothing; the AlertDialog closes itself when the button is pressed.
     */
    private object CancelClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {}
    }

    private fun navigateToUserAuthenticationActivity() {
        val callingIntent = UserAuthenticationActivity.getCallingIntent(context!!, MainDashboardActivity::class.java.simpleName,
                dictionaryRepository.getString("enter_your_mobile_number"), true, false, authenticationLocation)
        // Started from the activity, so its result goes to the activity and not to this fragment,
        // which is dismissed right after the slide-up transition is set.
        activity?.startActivityForResult( callingIntent, RequestCodes.REQUEST_CODE_LOGIN )
        activity?.overridePendingTransition( R.anim.transition_from_bottom_up, R.anim.transition_stay)
        dismiss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarding every result lets the Facebook SDK deliver the login outcome to the callback
        // registered in processFacebookLogin.
        this.callbackManager.onActivityResult(requestCode, resultCode, data)
        // Every flow started here uses request code REQUEST_CODE_LOGIN, so a successful result from sign-up,
        // verification or email merge closes the sheet.
        if (resultCode == Activity.RESULT_OK && requestCode == RequestCodes.REQUEST_CODE_LOGIN) {
            dismiss()
        }
    }

    /**
     * Opens the email-merge flow, which cannot be skipped, for a phone number tied to another
     * email, forwarding the view model's needsVerifyPhone flag.
     */
    private fun navigateToMergeEmail(mobileNumber: String, oldEmailOwner: String, newEmail: String,
                                     requiresVerifyPhoneFeature: Boolean) {
        activity?.let {
            startActivityForResult(MergeEmailActivity.getCallingIntent(
                    it, mobileNumber, oldEmailOwner, newEmail,
                    needsVerifyPhone = requiresVerifyPhoneFeature, skippable = false, authenticationLocation = authenticationLocation), RequestCodes.REQUEST_CODE_LOGIN)
        }
    }

    /**
     * Unlike sign-up, the user is already checked in and only needs to verify the phone by OTP.
     * Verification cannot be skipped.
     */
    private fun navigateToVerification(mobileNumber: String) {
        val intent = Intent(activity, OTPCollectPhoneNumberActivity::class.java)
        intent.putExtra("pending_class", MainDashboardActivity::class.java.`package`?.name + "." + MainDashboardActivity::class.java.simpleName)
        intent.putExtra("mobile_number", mobileNumber)
        intent.putExtra("already_checked_in", true)
        intent.putExtra("facebook_flow", true)
        intent.putExtra("skippable", false)
        intent.putExtra("otp_event_type", OTPRequest.OTP_EVENT_TYPE_VERIFY_PHONE)
        intent.putExtra("fragment_title", viewModel.getDictionaryString("verify_mobile_to_sign_in"))
        intent.putExtra("authentication_location", authenticationLocation)
        startActivityForResult(intent, RequestCodes.REQUEST_CODE_LOGIN)
    }

    private fun navigateAfterFacebookLoginSuccess(user: User) {
        // Session ids are set before the Braze setup and the login event, so both run after the
        // user is known.
        SessionConfig.userId = user.id
        SessionConfig.analyticsUserId = user.analytics_uuid
        analytics.setupUserAsBrazeUser(user)
        AnalyticsUtils.sendAnalyticsLogin("facebook", authenticationLocation, analytics)
        dismiss()
    }
}
