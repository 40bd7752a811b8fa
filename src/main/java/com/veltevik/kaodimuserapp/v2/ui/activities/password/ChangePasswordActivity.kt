/*
 * Runs the change-password screen on top of BasePasswordActivity: two password fields push every
 * edit into ChangePasswordViewModel, data binding exposes that view model to the layout, and
 * observers react to its strength, loading, success and error LiveData. A success emission closes
 * the screen with RESULT_OK, while an error is shown as an alert in the top message view.
 */
package com.veltevik.kaodimuserapp.v2.ui.activities.password

import android.app.Activity
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.veltevik.design.components.PasswordField
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.ActivityChangePasswordBinding
import com.veltevik.kaodimuserapp.functions.AlertNotificationHandler
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.viewModels.password.ChangePasswordViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.password.ChangePasswordViewModelFactory
import kotlinx.android.synthetic.main.activity_change_password.*

class ChangePasswordActivity : BasePasswordActivity<ChangePasswordViewModel>() {
    override val layoutResource: Int
        get() = R.layout.activity_change_password

    override val rootView: View
        get() = rlChangePasswordRoot

    // The factory supplies the dictionary repository, and the user repository is handed over
    // afterwards. ViewModelProviders keeps the same instance across configuration changes, so
    // initUserRepository is called again on that instance each time onCreate runs.
    override fun onSetupViewModel() {
        super.onSetupViewModel()
        viewModel = ViewModelProviders
                .of(this, ChangePasswordViewModelFactory(ServiceLocator.provideDictionaryRepository(true)))
                .get(ChangePasswordViewModel::class.java)
        viewModel.initUserRepository(ServiceLocator.provideUserRepository(true))
    }

    override fun setupUI() {
        super.setupUI()
        setSupportActionBar(toolbar)
        // The support bar is shown without a title and with an up arrow.
        if (null != supportActionBar) {
            supportActionBar!!.setDisplayShowTitleEnabled(false)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }

        etExistingPassword.initialize(dictionaryRepository.getString("existing_password"),
                dictionaryRepository.getString("show"),
                dictionaryRepository.getString("hide"))
        // Every text change in the existing-password field is forwarded as the raw string. The
        // new-password field below does the same through setNewPasswordInput.
        etExistingPassword.setPasswordChangedListener(object : PasswordField.PasswordChangedListener {
            override fun onPasswordChanged(str: String) {
                viewModel.setExistingPasswordInput(str)
            }
        })

        etNewPassword.initialize(dictionaryRepository.getString("new_password_"),
                dictionaryRepository.getString("show"),
                dictionaryRepository.getString("hide"))
        etNewPassword.setPasswordChangedListener(object : PasswordField.PasswordChangedListener {
            override fun onPasswordChanged(str: String) {
                viewModel.setNewPasswordInput(str)
            }
        })
    }

    override fun onBindData(view: View) {
        super.onBindData(view)
        // Binds the root view that setContentView already inflated instead of inflating again. The
        // lifecycle owner lets LiveData used in the layout update the views.
        DataBindingUtil.bind<ActivityChangePasswordBinding>(view)?.apply {
            this.viewModel = this@ChangePasswordActivity.viewModel
        }?.apply {
            this.lifecycleOwner = this@ChangePasswordActivity
        }
    }

    override fun observeResponse() {
        super.observeResponse()
        viewModel.getNewPasswordStrength().observe(this, Observer {
            if (it == null) return@Observer
            setPasswordStrength(tvStrength, it)
        })

        // Unlike the base observer, a null value here hides the loader. Both observers stay
        // registered, so each change reaches both of them.
        viewModel.getIsLoading().observe(this, Observer {
            if (it == null || !it) {
                hideLoadingAnim()
            } else {
                showLoadingAnim()
            }
        })

        // Any emitted value, including null or false, closes the screen with RESULT_OK.
        viewModel.passwordUpdatedSuccessful.observe(this, Observer {
            setResult(Activity.RESULT_OK)
            finish()
        })

        viewModel.passwordUpdateError.observe(this, Observer {
            AlertNotificationHandler
                    .getInstance()
                    .showResourceErrorAlert(
                            lvTopMessage,
                            this,
                            it,
                            true)
        })

        viewModel.getHideKeyboard().observe(this, Observer {
            hideSoftKeyboard()
        })
    }
}
