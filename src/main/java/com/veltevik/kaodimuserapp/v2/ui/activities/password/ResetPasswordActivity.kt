/*
 * Runs the final step of a password reset: the mobile number and reset token arrive as intent
 * extras and are handed to a view model, and each change to the password field is forwarded to the
 * same view model. The view model reports password strength, which is shown in tvStrength. A
 * successful reset immediately starts a login. A successful login either returns RESULT_OK to the
 * caller when a submit request is in progress, or opens the dashboard as a fresh task.
 */
package com.veltevik.kaodimuserapp.v2.ui.activities.password

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.veltevik.design.components.PasswordField
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.ActivityResetPasswordBinding
import com.veltevik.kaodimuserapp.general.RequestCodes
import com.veltevik.kaodimuserapp.helpers.SubmitRequestHelpers.SubmitRequestSession
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.ui.activities.mainDashboard.MainDashboardActivity
import com.veltevik.kaodimuserapp.v2.viewModels.password.ResetPasswordViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.password.ResetPasswordViewModelFactory

class ResetPasswordActivity : BasePasswordActivity<ResetPasswordViewModel>() {
    /**
     * These keep their initial values when the extras are missing, and are passed to the view
     * model unchanged in onSetupViewModel.
     */
    private var mobileNumber = ""
    private var passwordResetToken = ""

    override val layoutResource get() = R.layout.activity_reset_password

    override val rootView: View get() {
        return findViewById<RelativeLayout>(R.id.rlResetPasswordRoot)
    }

    override fun onGetInputData() {
        super.onGetInputData()
        if (intent.extras != null) {
            // A key that is absent or holds null falls back to the initial value through the elvis
            // operator, so both fields stay non-null.
            mobileNumber = intent.extras!!.getString("mobile_number") ?: ""
            passwordResetToken = intent.extras!!.getString("reset_password_token") ?: ""
        }
    }

    override fun onSetupViewModel() {
        super.onSetupViewModel()

        // The factory only receives the dictionary repository. The user and auth repositories are
        // set on the view model afterwards, before any observer can trigger login.
        viewModel = ViewModelProviders.of(this,
                ResetPasswordViewModelFactory(ServiceLocator.provideDictionaryRepository(true)))
                .get(ResetPasswordViewModel::class.java)

        viewModel.initUserRepository(ServiceLocator.provideUserRepository(true))
        viewModel.initAuthRepository(ServiceLocator.provideAuthRepository(true))

        // These hold whatever onGetInputData stored, so they are only the intent's values if that
        // hook ran before this one.
        viewModel.setStoredPasswordResetToken(passwordResetToken)
        viewModel.setStoredMobileNumber(mobileNumber)
    }

    override fun setupUI() {
        super.setupUI()

        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.run {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
        }

        findViewById<PasswordField>(R.id.etPassword)
            .initialize(dictionaryRepository.getString("password"),
                dictionaryRepository.getString("show"),
                dictionaryRepository.getString("hide"))

        // Each change sends the field's current text to the view model as the new password input.
        findViewById<PasswordField>(R.id.etPassword).setPasswordChangedListener(object : PasswordField.PasswordChangedListener{
            override fun onPasswordChanged(password: String) {
                viewModel.setNewPasswordInput(password)
            }
        })
    }

    override fun onBindData(view: View) {
        super.onBindData(view)
        // When the view is not a data-binding root, bind returns null and the block is skipped.
        // Setting lifecycleOwner lets LiveData bound in the layout update the views.
        DataBindingUtil.bind<ActivityResetPasswordBinding>(view)?.run {
            viewModel = this@ResetPasswordActivity.viewModel
            lifecycleOwner = this@ResetPasswordActivity
        }
    }

    override fun observeResponse() {
        super.observeResponse()
        // Null strength values are skipped. A non-null value is passed, together with tvStrength,
        // to setPasswordStrength.
        viewModel.getNewPasswordStrength().observe(this, Observer {
            it?.run {
                setPasswordStrength(findViewById<TextView>(R.id.tvStrength), this)
            }
        })

        // The emitted value is not inspected, so every emission starts a login, and the outcome
        // arrives through loginSuccessful.
        viewModel.passwordResetSuccessful.observe(this, Observer {
            viewModel.login()
        })

        viewModel.loginSuccessful.observe(this, Observer {
            when {
                // With a submit request pending, the screen hands RESULT_OK back so the caller can
                // continue. Otherwise the dashboard replaces the whole task.
                SubmitRequestSession.getInstance().hasOnGoingRequest() -> {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                else -> {
                    // Start the dashboard as a fresh task, clearing the back stack
                    val intent = Intent(this, MainDashboardActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                    finish()
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only RESULT_OK for request code REQUEST_CODE_LOGIN with a request in progress closes this screen; every
        // other result is ignored here.
        if (resultCode == Activity.RESULT_OK && requestCode == RequestCodes.REQUEST_CODE_LOGIN
            && SubmitRequestSession.getInstance().hasOnGoingRequest()
        ) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
