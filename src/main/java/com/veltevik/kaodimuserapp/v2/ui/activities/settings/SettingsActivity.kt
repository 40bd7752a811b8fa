/*
 * Settings screen that sets up the toolbar, the version label, links to notification, language and
 * social pages, a WhatsApp consent switch and a logout flow. onCreate first builds the view model
 * from repositories obtained through ServiceLocator. It then clears a pending settings deep link,
 * binds the root layout, attaches click listeners and finally observes the view model's WhatsApp
 * consent LiveData. The consent switch is only configured once that LiveData emits a non-null
 * value. Logout is confirmed in an alert dialog, clears local notifications and then hands off to
 * LogoutHandler.
 */
package com.veltevik.kaodimuserapp.v2.ui.activities.settings

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.veltevik.design.components.dialogs.ModalDialog
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.activities.BaseBackButtonActivity
import com.veltevik.kaodimuserapp.api.CallBack
import com.veltevik.kaodimuserapp.databinding.ActivitySettingsBinding
import com.veltevik.kaodimuserapp.functions.LogoutHandler
import com.veltevik.kaodimuserapp.helpers.Services
import com.veltevik.kaodimuserapp.helpers.deepLink.DeepLinkHelper
import com.veltevik.kaodimuserapp.models.APIErrors
import com.veltevik.kaodimuserapp.v2.configs.SessionConfig
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.utils.NotificationUtils
import com.veltevik.kaodimuserapp.v2.viewModels.settings.notifications.NotificationsViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.settings.notifications.NotificationsViewModelFactory
import com.veltevik.kaodimuserapp.v2.viewModels.settings.notifications.NotificationsViewModelImpl

class SettingsActivity : BaseBackButtonActivity() {

    private lateinit var viewModel: NotificationsViewModel

    /**
     * The order matters: viewModel must be assigned before onBindData calls
     * viewModel.onCreateView() and before observeResponse subscribes to its LiveData.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)
        onSetupViewModel()
        onGetInputData()
        val layout = findViewById<LinearLayout>(R.id.llSettingsRoot)
        onBindData(layout)
        setupUI()
        observeResponse()
    }

    private fun onSetupViewModel() {
        val dictionaryRepository = ServiceLocator.provideDictionaryRepository(true)
        val settingsRepository = ServiceLocator.provideSettingsRepository(true)
        val viewModelFactory = NotificationsViewModelFactory(dictionaryRepository, settingsRepository)
        // ViewModelProviders scopes the instance to this activity, so it survives configuration
        // changes and the factory is only used when no instance exists yet.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(NotificationsViewModelImpl::class.java)
    }

    private fun onBindData(view: View) {
        // If bind yields null, ?.apply skips both assignments, but viewModel.onCreateView() below
        // still runs. Setting lifecycleOwner lets the binding observe LiveData expressions itself.
        DataBindingUtil.bind<ActivitySettingsBinding>(view)?.apply {
            dictionaryRepository = this@SettingsActivity.dictionaryRepository
            lifecycleOwner = this@SettingsActivity
        }
        viewModel.onCreateView()
    }

    private fun setupUI() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.takeIf { this.supportActionBar != null }?.let {
            it.setDisplayShowTitleEnabled(false)
            it.setDisplayHomeAsUpEnabled(true)
        }
        // For example, an app name "X" and versionName "2.1" produce the label "X 2.1".
        findViewById<TextView>(R.id.tvSettingsVersion).text = "${dictionaryRepository
                .getString("app_name")} ${Services.versionName(this)}"

        setupNotifications()
        setupSocialMedia()

        findViewById<LinearLayout>(R.id.llLogout).setOnClickListener { setupAlertDialog() }
        findViewById<LinearLayout>(R.id.llSettingsLanguage).setOnClickListener { navigator.navigateToLanguageSettings(this) }
    }

    private fun observeResponse() {
        // Null emissions are ignored. Each non-null value sets the switch state again and replaces
        // its listener.
        viewModel.showWhatsappConsentNotifications.observe(this, Observer {
            it?.let { showToggleStatus ->
                onShowWhatsAppNotifications(showToggleStatus)
            }
        })
    }

    private fun onShowWhatsAppNotifications(showToggleStatus: Boolean) {
        // In this call the checked state is set before the new listener is attached below.
        findViewById<Switch>(R.id.swWAConsent).apply {
           isChecked = showToggleStatus
        }

        // Turning the consent off asks for confirmation first; turning it on applies directly
        findViewById<Switch>(R.id.swWAConsent).setOnCheckedChangeListener { _,isChecked ->
            if(!isChecked)
                showModalDialogWhatsAppNotification()
            else viewModel.onShowWhatsappConsentClicked(isChecked)
        }

    }
    /**
     * The title and description are both formatted with the localized app name. The third and
     * fourth strings label the two buttons.
     */
    private fun showModalDialogWhatsAppNotification(){
        var modalDialog = ModalDialog(this, findViewById(R.id.llSettingsRoot))
        modalDialog.apply {
            setType(9)
            setDissmissable(false)
            setTextForDoubleButtonRow(
                dictionaryRepository.getString("whatsapp_notification_popup", dictionaryRepository.getString(
                    "app_name_localized")),
                dictionaryRepository.getString("whatsapp_notification_popup_description", dictionaryRepository.getString(
                    "app_name_localized")),
                dictionaryRepository.getString("unsubscribe"),
                dictionaryRepository.getString("request_again_cancel"))
        }
        modalDialog.setButtonOnClickListener(object : ModalDialog.NewModalDialogListener {

            // This confirms the unsubscribe: only here is false sent to the view model.
            override fun onButtonPrimaryClicked() {
                viewModel.onShowWhatsappConsentClicked(false)
                modalDialog.hide()
            }

            override fun onButtonSecondaryClicked() {
            }

            // The switch has already been flipped off by the user, so it is set back on. Because
            // the state changes, this fires the checked listener with true, which calls
            // viewModel.onShowWhatsappConsentClicked(true).
            override fun onButtonDismissedClicked() {
                findViewById<Switch>(R.id.swWAConsent).apply {
                    isChecked = true
                }
            }
        }, true)

        modalDialog.show()
    }

    private fun setupNotifications() {
        findViewById<LinearLayout>(R.id.llPromotionalNotifications).setOnClickListener { navigator.navigateToPromotionalNotifications(this) }
        findViewById<LinearLayout>(R.id.llTransactionalNotifications).setOnClickListener { navigator.navigateToTransactionalNotifications(this) }
    }

    private fun setupSocialMedia() {
        // Each row opens the account address held in SessionConfig inside the in-app web view.
        findViewById<LinearLayout>(R.id.llLikeOnFacebook).setOnClickListener { navigator.navigateToWebView(this, SessionConfig.facebookAccount) }
        findViewById<LinearLayout>(R.id.llLikeOnTwitter).setOnClickListener { navigator.navigateToWebView(this, SessionConfig.twitterAccount) }
    }

    private fun onGetInputData() {
        // The shared deep-link state is only reset when its host is exactly "settings". A pending
        // link for any other host is left for its own screen.
        if (DeepLinkHelper.getInstance().authDeepLinkHost == "settings") {
            DeepLinkHelper.getInstance().resetData()
        }
    }

    private fun setupAlertDialog() {
        // The negative button has a null listener, so it only dismisses the dialog. The positive
        // button records the logout event before starting logout().
        AlertDialog.Builder(this, R.style.AlertDialogStyle)
                .setTitle(dictionaryRepository.getString("logout_title"))
                .setMessage(dictionaryRepository.getString("are_you_sure_logout", dictionaryRepository.getString(
                        "app_name_localized")))
                .setPositiveButton(dictionaryRepository.getString("yes")) { _: DialogInterface,
                                                                                  _: Int ->
                    analytics.onLogout();
                    logout() }
                .setNegativeButton(dictionaryRepository.getString("no"), null).show()
    }

    private fun logout() {
        showLoadingAnim()
        // Notifications are cleared before the logout request is made, so they stay cleared even
        // when onError is reached.
        NotificationUtils.clearAllNotifications(this)
        LogoutHandler.getInstance().logout(this, object : CallBack<Boolean> {
            // The user is sent to the start screen only when logout succeeds; the loading
            // animation is hidden either way.
            override fun onSuccess(vararg t: Boolean?) {
                hideLoadingAnim()
                navigator.navigateToStart(this@SettingsActivity)
            }

            override fun onError(errors: APIErrors) {
                hideLoadingAnim()
            }
        })
    }
}
