/*
 * Base class for authentication screens. onCreate runs a fixed chain of hooks: layout, input data,
 * view model setup, UI, binding, then LiveData observers. Subclasses supply the layout, the root
 * view and the navigation targets. viewModel is lateinit, so a subclass must assign it in
 * onSetupViewModel before observeResponse uses it. The observers turn view-model events into
 * loading state, button state, a Facebook login, or one of the abstract navigation calls. The
 * Facebook flow logs in with email and public_profile, fetches profile fields through a Graph "me"
 * request and passes the parsed data to viewModel.checkInWithFacebook.
 */
package com.veltevik.kaodimuserapp.v2.ui.activities.onboarding

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookAuthorizationException
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.gson.Gson
import com.veltevik.kaodimuserapp.activities.base.BaseActivity
import com.veltevik.kaodimuserapp.models.FacebookData
import com.veltevik.kaodimuserapp.models.User
import com.veltevik.kaodimuserapp.v2.viewModels.authentication.AuthenticationViewModel
import org.json.JSONObject

abstract class BaseAuthenticationActivity<T: AuthenticationViewModel>: BaseActivity() {
    protected lateinit var viewModel: T

    protected lateinit var callbackManager: CallbackManager

    /**
     * onBindData is the step that creates callbackManager, so subclasses that override it must
     * call super. Otherwise processFacebookLogin reads an uninitialized lateinit and throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutResource())
        onGetInputData()
        onSetupViewModel()
        setupUI()
        onBindData(getRootView())
        observeResponse()
    }

    protected open fun onGetInputData() {

    }

    protected open fun onSetupViewModel() {
    }

    protected open fun setupUI() {
    }

    /**
     * Every observer ignores null values. Subclasses that override this should call super to keep
     * these bindings.
     */
    protected open fun observeResponse() {
        viewModel.getIsLoading().observe(this, Observer {loading ->
            loading?.run {
                if(this) showLoadingAnim() else hideLoadingAnim()
            }
        })
        viewModel.getIsFacebookButtonEnabled().observe(this, Observer { isEnabled ->
            isEnabled?.run {
                setupFacebookButtonEnabled(this)
            }
        })
        // Any non-null value starts a login, whatever its content.
        viewModel.getStartFacebookLogin().observe(this, Observer {
            it?.run {
                processFacebookLogin()
            }
        })
        viewModel.getNavigateToMergeEmail().observe(this, Observer { value ->
            value?.run {
                navigateToMergeEmail(value.mobileNumber, value.oldEmail, value.newEmail, value.needsVerifyPhone)
            }
        })
        viewModel.getNavigateToSignUp().observe(this, Observer { value ->
            value?.run {
                navigateToSignUp(value)
            }
        })
        viewModel.getNavigateToVerification().observe(this, Observer { value ->
            value?.run {
                navigateToVerification(value)
            }
        })
        viewModel.getNavigateAfterFacebookLoginSuccess().observe(this, Observer { value ->
            value?.run {
                navigateAfterFacebookLoginSuccess(value)
            }
        })
    }

    protected open fun onBindData(view: View) {
        initFacebook()
    }

    private fun initFacebook() {
        callbackManager = CallbackManager.Factory.create()
    }

    /**
     * Registers the result callback on the LoginManager singleton, then starts the login. Success
     * with the email permission leads to a Graph request. Success without it, cancel and error
     * each reset the view-model state in their own way.
     */
    private fun processFacebookLogin() {
        LoginManager.getInstance().run {
            registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {
                    // A login can succeed while the user has declined email. If
                    // declinedPermissions contains "email", the flow takes the else branch and
                    // shows the dialog instead of fetching the profile.
                    val hasEmailDeclined = loginResult.accessToken.declinedPermissions.contains("email")
                    if (!hasEmailDeclined) {
                        // The token is captured here so it can be attached to the parsed
                        // FacebookData inside the async Graph callback.
                        val token = loginResult.accessToken.token
                        val params = Bundle()
                        params.putString("fields", "id, first_name, last_name ,email, gender, birthday")
                        val request: GraphRequest = GraphRequest.newMeRequest(
                                loginResult.accessToken,
                                object : GraphRequest.GraphJSONObjectCallback {
                                    override fun onCompleted(json: JSONObject?, response: GraphResponse?) {
                                        // Only a response without an error is parsed. The JSON is
                                        // mapped onto FacebookData by Gson, then the token is
                                        // added before check-in.
                                        if (response?.error == null) {
                                            try {
                                                val data = Gson().fromJson(json.toString(), FacebookData::class.java)
                                                data.token = token
                                                viewModel.checkInWithFacebook(data)
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                viewModel.setIsFacebookButtonEnabled(true)
                                                viewModel.setIsLoading(false)
                                                Toast.makeText(this@BaseAuthenticationActivity, dictionaryRepository.getString("we_are_experiencing_some_trouble"), Toast.LENGTH_LONG).show()
                                            }
                                        }
                                    }
                                }
                        )
                        // The "fields" parameter limits the "me" request to the listed profile
                        // fields.
                        request.parameters = params
                        request.executeAsync()
                    } else {
                        viewModel.setIsLoading(false)
                        viewModel.setIsFacebookButtonEnabled(true)
                        showDialogDeclinedPermission()
                    }
                }

                // Cancelling only clears loading and leaves the button's enabled state as the view
                // model holds it.
                override fun onCancel() {
                    viewModel.setIsLoading(false)
                }

                override fun onError(exception: FacebookException) {
                    // On an authorization error while an access token is present, the user is
                    // logged out, so the next attempt starts without that token.
                    if (exception is FacebookAuthorizationException) {
                        if (AccessToken.getCurrentAccessToken() != null) {
                            LoginManager.getInstance().logOut()
                        }
                    }
                    viewModel.setIsFacebookButtonEnabled(true)
                    viewModel.setIsLoading(false)
                    Toast.makeText(this@BaseAuthenticationActivity, dictionaryRepository.getString("we_are_experiencing_some_trouble"), Toast.LENGTH_LONG).show()
                }
            })
            // Login starts only after the callback is registered, so the result that arrives
            // through callbackManager reaches it.
            logInWithReadPermissions(this@BaseAuthenticationActivity, arrayListOf("email", "public_profile"))
        }
    }

    /**
     * "Give access" reruns the whole login flow and requests the permissions again. "Cancel" just
     * closes the dialog.
     */
    fun showDialogDeclinedPermission() {
        AlertDialog.Builder(this)
                .setTitle(dictionaryRepository.getString("your_email_required"))
                .setPositiveButton(dictionaryRepository.getString("give_access")) { dialog, which -> processFacebookLogin() }
                .setNegativeButton(dictionaryRepository.getString("cancel")) { dialog, which -> }
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show()
    }

    protected abstract fun getLayoutResource(): Int

    protected abstract fun getRootView(): View

    abstract fun navigateAfterFacebookLoginSuccess(user: User)

    /**
     * Called with the fields of the navigate-to-merge-email value from observeResponse.
     */
    abstract fun navigateToMergeEmail(mobileNumber: String, oldEmail: String, newEmail: String, needs_verify_phone: Boolean)

    abstract fun navigateToSignUp(data: FacebookData)

    abstract fun navigateToVerification(verification: String)

    abstract fun setupFacebookButtonEnabled(enabled: Boolean)
}
