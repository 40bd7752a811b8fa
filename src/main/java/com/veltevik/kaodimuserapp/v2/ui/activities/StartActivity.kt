/*
 * Runs the launcher screen and leaves every decision to a splash view model. onCreate binds the
 * layout, builds the model, wires the country rows and subscribes to the model's streams, then
 * calls onCreateView with whether the launch carried a link. Some streams only toggle views: the
 * country picker, the progress bar and the selection ticks. Others show an update dialog or open
 * the next screen, and most of those also finish this activity. The language screen's result
 * returns through onActivityResult and is passed back to the model.
 */
package com.veltevik.kaodimuserapp.v2.ui.activities

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.veltevik.kaodimuserapp.BuildConfig
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.activities.base.BaseActivity
import com.veltevik.kaodimuserapp.databinding.ActivityStartBinding
import com.veltevik.kaodimuserapp.helpers.deepLink.DeepLinkHelper
import com.veltevik.kaodimuserapp.helpers.deepLink.DeepLinkManager
import com.veltevik.kaodimuserapp.v2.configs.SessionConfig
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.ui.Navigator
import com.veltevik.kaodimuserapp.v2.utils.Constants
import com.veltevik.kaodimuserapp.v2.utils.CountryUtils
import com.veltevik.kaodimuserapp.v2.utils.SharedPrefsUtils
import com.veltevik.kaodimuserapp.v2.viewModels.splash.SplashViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.splash.SplashViewModelFactory
import com.veltevik.kaodimuserapp.v2.viewModels.splash.SplashViewModelImpl

/**
 * The launcher. Asks for the country on first run, checks the app's version against the server's,
 * and opens the next screen that the model picks.
 */
class StartActivity : BaseActivity() {

    /**
     * Set first in onCreate. Every view that the other methods touch is reached through it.
     */
    private lateinit var binding: ActivityStartBinding
    /**
     * Assigned in onSetupViewModel. setupUI's click listeners and all observers depend on it, so
     * it must be set before either runs.
     */
    private lateinit var viewModel: SplashViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_start)
        // The model must exist before setupUI and observeResponse use it. onCreateView comes last,
        // once the views and observers are in place.
        onSetupViewModel()
        setupUI()
        observeResponse()
        viewModel.onCreateView(isFromDeeplink())
    }

    /**
     * True only for an ACTION_VIEW intent that carries a data URI. A normal launcher start has
     * action MAIN and no data, so it gives false.
     */
    private fun isFromDeeplink(): Boolean = intent?.action == Intent.ACTION_VIEW && intent?.data != null

    private fun onSetupViewModel() {
        // ViewModelProviders keeps one SplashViewModelImpl per activity scope, so the factory only
        // runs when no model exists yet, and a recreated activity gets the same model back.
        viewModel = ViewModelProviders.of(
            this,
            SplashViewModelFactory(dictionaryRepository, ServiceLocator.provideConfigRepository(true), SharedPrefsUtils, analytics)
        ).get(SplashViewModelImpl::class.java)
    }

    private fun setupUI() {
        // Each text is looked up by key in dictionaryRepository, so the labels follow the
        // currently loaded language.
        binding.tvSelectCountry.text = dictionaryRepository.getString("select_your_country")
        binding.tvMalaysia.text = dictionaryRepository.getString("malaysia")
        binding.tvSingapore.text = dictionaryRepository.getString("singapore")
        // The flag drawables are resolved from the same country constants that the model uses for
        // the choice.
        binding.ivMalaysiaFlag.setImageResource(CountryUtils.getCountryFlagFromCountryName(Constants.CONST_MALAYSIA))
        binding.ivSingaporeFlag.setImageResource(CountryUtils.getCountryFlagFromCountryName(Constants.CONST_SINGAPORE))
        // A tap only reports to the model. The ticks change when the model's selected-country
        // streams emit.
        binding.llMalaysia.setOnClickListener { viewModel.onMalaysiaClicked() }
        binding.llSingapore.setOnClickListener { viewModel.onSingaporeClicked() }
    }

    private fun observeResponse() {
        viewModel.observeShowCountrySelector().observe(this, Observer {
            // Comparing with true treats a null value as false, so the picker is hidden until the
            // model says otherwise.
            binding.llCountrySelector.visibility = if (it == true) View.VISIBLE else View.GONE
        })
        viewModel.observeLoading().observe(this, Observer {
            binding.pbStartLoading.visibility = if (it == true) View.VISIBLE else View.GONE
        })
        viewModel.observeIsMalaysiaSelected().observe(this, Observer {
            // INVISIBLE keeps the tick's layout space, so the row does not shift when the
            // selection changes.
            binding.ivMalaysiaSelected.visibility = if (it == true) View.VISIBLE else View.INVISIBLE
        })
        viewModel.observeIsSingaporeSelected().observe(this, Observer {
            binding.ivSingaporeSelected.visibility = if (it == true) View.VISIBLE else View.INVISIBLE
        })
        // The emitted value is ignored. Any emission shows a new dialog.
        viewModel.showForceUpdateDialog().observe(this, Observer { showForceUpdateDialog() })
        viewModel.showSoftUpdateDialog().observe(this, Observer { showSoftUpdateDialog() })
        // This activity does not finish here, so it is still around to receive
        // REQUEST_PREFERRED_LANGUAGE in onActivityResult.
        viewModel.navigateToLanguageSelection().observe(this, Observer { navigator.navigateToPreferredLanguage(this) })
        viewModel.navigateToOnboarding().observe(this, Observer {
            navigator.navigateToOnboarding(this)
            // Finishing removes the launcher from the back stack, so Back from the next screen
            // does not return here.
            finish()
        })
        viewModel.navigateToLanding().observe(this, Observer {
            navigator.navigateToLanding(this, null, null, true, false)
            finish()
        })
        viewModel.navigateToMainDashboard().observe(this, Observer {
            navigator.navigateToMainDashboard(this)
            finish()
        })
        viewModel.navigateBasedOnDeeplink().observe(this, Observer { navigateBasedOnDeeplink() })
    }

    /**
     * The link's code (a referral) is kept for the sign-up, then the link opens its screen.
     */
    private fun navigateBasedOnDeeplink() {
        // The whole link as text feeds both the tracking-code split and the in-app routing below.
        val link = intent.data.toString()
        // The tracking code is stored in SessionConfig so that a later sign-up can read it.
        SessionConfig.setTrackingCode(DeepLinkManager.getInstance().splitTrackingCode(link))
        // The helper is given the login state, the saved country, whether the flavor name contains
        // "veltevik", and this activity with its name as the caller.
        DeepLinkHelper.getInstance().checkDeepLinkViaInApp(link, "", SharedPrefsUtils.isLoginDataExist(),
            SessionConfig.countryName, BuildConfig.FLAVOR.contains("veltevik"), this, "StartActivity", null)
        // The helper opens the target screen, so the launcher closes.
        finish()
    }

    private fun showForceUpdateDialog() {
        // setCancelable(false) stops Back and outside taps from dismissing it. The only button
        // opens the store and finishes, so the app cannot go on from this dialog.
        AlertDialog.Builder(this)
            .setTitle(dictionaryRepository.getString("force_update_title"))
            .setMessage(dictionaryRepository.getString("force_update_message"))
            .setCancelable(false)
            .setPositiveButton(dictionaryRepository.getString("update")) { _, _ ->
                openStore()
                finish()
            }
            .show()
    }

    /**
     * Also not cancelable, but it offers "later" next to "update".
     */
    private fun showSoftUpdateDialog() {
        AlertDialog.Builder(this)
            .setTitle(dictionaryRepository.getString("soft_update_title"))
            .setMessage(dictionaryRepository.getString("soft_update_message"))
            .setCancelable(false)
            .setPositiveButton(dictionaryRepository.getString("update")) { _, _ ->
                openStore()
                // Both buttons call onSoftUpdateDismissedClicked, so the model continues the
                // start-up whichever one is chosen.
                viewModel.onSoftUpdateDismissedClicked()
            }
            .setNegativeButton(dictionaryRepository.getString("later")) { _, _ -> viewModel.onSoftUpdateDismissedClicked() }
            .show()
    }

    /** The app's page in the store app, or on the web without one. */
    private fun openStore() {
        // The market: scheme is handled by an installed store app. If nothing handles it,
        // startActivity throws ActivityNotFoundException.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            // The fallback opens the same listing as a web page in the app's own web view.
            navigator.navigateToWebView(this, "https://play.google.com/store/apps/details?id=$packageName")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the language request is handled here. Other request codes fall through with no
        // effect.
        if (requestCode == Navigator.REQUEST_PREFERRED_LANGUAGE) {
            // Leaving the language list without a choice leaves the app.
            if (resultCode == Activity.RESULT_OK) viewModel.onUpdatedLanguage() else finish()
        }
    }
}
