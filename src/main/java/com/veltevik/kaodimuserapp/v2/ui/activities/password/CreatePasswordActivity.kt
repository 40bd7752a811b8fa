/*
 * Runs the create-password screen on top of BasePasswordActivity: a single password field forwards
 * each edit to CreatePasswordViewModel, the layout is bound to that view model, and observers
 * update the strength label, close the screen on success and show an alert on error. Loading and
 * keyboard handling come unchanged from the base observers.
 */
package com.veltevik.kaodimuserapp.v2.ui.activities.password

import android.app.Activity
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.veltevik.design.components.PasswordField
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.ActivityCreatePasswordBinding
import com.veltevik.kaodimuserapp.functions.AlertNotificationHandler
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.viewModels.password.CreatePasswordViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.password.CreatePasswordViewModelFactory
import kotlinx.android.synthetic.main.activity_create_password.*

class CreatePasswordActivity : BasePasswordActivity<CreatePasswordViewModel>() {
    override val layoutResource: Int
        get() = R.layout.activity_create_password

    override val rootView: View
        get() = rlCreatePasswordRoot

    // Same setup as the change screen: the dictionary repository goes through the factory, and the
    // user repository is set on the instance afterwards.
    override fun onSetupViewModel() {
        super.onSetupViewModel()
        viewModel = ViewModelProviders
                .of(this, CreatePasswordViewModelFactory(ServiceLocator.provideDictionaryRepository(true)))
                .get(CreatePasswordViewModel::class.java)
        viewModel.initUserRepository(ServiceLocator.provideUserRepository(true))
    }

    override fun setupUI() {
        super.setupUI()
        setSupportActionBar(toolbar)
        if (null != supportActionBar) {
            supportActionBar!!.setDisplayShowTitleEnabled(false)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }

        etPassword.initialize(dictionaryRepository.getString("password"),
                dictionaryRepository.getString("show"),
                dictionaryRepository.getString("hide"))
        // Each edit is passed as the raw string to setNewPasswordInput.
        etPassword.setPasswordChangedListener(object : PasswordField.PasswordChangedListener {
            override fun onPasswordChanged(str: String) {
                viewModel.setNewPasswordInput(str)
            }
        })
    }

    override fun onBindData(view: View) {
        super.onBindData(view)
        // Binds the root view already set by setContentView and gives the binding this activity as
        // lifecycle owner, so bound LiveData updates the views.
        DataBindingUtil.bind<ActivityCreatePasswordBinding>(view)?.apply {
            this.viewModel = this@CreatePasswordActivity.viewModel
        }?.apply {
            this.lifecycleOwner = this@CreatePasswordActivity
        }
    }

    override fun observeResponse() {
        super.observeResponse()
        viewModel.getNewPasswordStrength().observe(this, Observer {
            if (it == null) return@Observer
            setPasswordStrength(tvStrength, it)
        })

        viewModel.passwordCreatedSuccessful.observe(this, Observer {
            // Only a true value finishes with RESULT_OK. Null or false leaves the screen open.
            if (it != null && it) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        })

        // The emitted error is passed unchanged to the alert handler, which shows it in
        // lvTopMessage.
        viewModel.passwordCreatedError.observe(this, Observer {
            AlertNotificationHandler
                    .getInstance()
                    .showResourceErrorAlert(
                            lvTopMessage,
                            this,
                            it,
                            true)
        })
    }
}
