/*
 * Shows one onboarding page, with an image, a description and an optional Get Started button,
 * built from arguments that newInstance packs into a Bundle and onGetInputData reads back. setupUI
 * fills the view from those fields, the dictionary repository and the locales kept in shared
 * preferences. Skip and Get Started both mark onboarding as shown and move to the landing screen.
 * The language label opens the preferred-language screen. An OK result from that screen is passed
 * to the view model, whose refresh signal relaunches onboarding and finishes this activity.
 */
package com.veltevik.kaodimuserapp.v2.ui.fragments.onboarding

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.ui.fragments.BaseFragment
import com.veltevik.kaodimuserapp.v2.utils.SharedPrefsUtils
import com.veltevik.kaodimuserapp.v2.viewModels.onboarding.OnboardingViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.onboarding.OnboardingViewModelFactory
import com.veltevik.kaodimuserapp.v2.viewModels.onboarding.OnboardingViewModelImpl

class OnboardingFragment : BaseFragment() {


    /**
     * Lateinit, so onSetupViewModel must run before observeResponse, onActivityResult or any other
     * use, or the access throws.
     */
    private lateinit var onboardingViewModel: OnboardingViewModel

    override fun observeResponse() {
        onboardingViewModel.observeLoading().observe(this, Observer { isLoading ->
            isLoading?.let {
                if (it)
                    showLoadingAnim()
                else
                    hideLoadingAnim()
            }
        })

        onboardingViewModel.getRefreshScreen().observe(this, Observer {
            // Any non-null emission restarts onboarding through the navigator and finishes the
            // current activity, so the pages are built again rather than updated in place.
            it?.let {
                getNavigator().navigateToOnboarding(context!!)
                activity?.finish()
            }
        })
    }

    override fun onSetupViewModel() {
        onboardingViewModel = ViewModelProviders.of(this, OnboardingViewModelFactory(getDictionaryRepository(), ServiceLocator.provideConfigRepository(true))).get(OnboardingViewModelImpl::class.java)
    }

    /**
     * Filled only from arguments; if the fragment has none, drawable stays null and the drawable!!
     * in setupUI throws, so create instances through newInstance.
     */
    private var drawable: Int? = null
    private var description: CharSequence? = null
    private var showButton: Boolean = false
    override fun onGetInputData() {
        super.onGetInputData()
        arguments?.let {
            // getInt yields 0 when the key is absent.
            drawable = it.getInt(EXTRA_IMAGE)
            description = it.getCharSequence(EXTRA_DESCRIPTION)
            showButton = it.getBoolean(EXTRA_BUTTON)
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_onboarding_fragment_1
    }

    override fun setupUI() {
        super.setupUI()
        requireView().findViewById<TextView>(R.id.rlSkip).text = getDictionaryRepository().getString("skip")

        requireView().findViewById<AppCompatButton>(R.id.btnGetStarted).text = getDictionaryRepository().getString("lets_get_started")
        requireView().findViewById<TextView>(R.id.tvTitle).text = description
        requireView().findViewById<ImageView>(R.id.ivImage).setImageDrawable(ContextCompat.getDrawable(context!!, drawable!!))

        requireView().findViewById<AppCompatButton>(R.id.btnGetStarted).visibility = if (showButton) View.VISIBLE else View.GONE

        val selectedLocale = SharedPrefsUtils.getCurrentLocale()
        val locales = SharedPrefsUtils.getLocales()

        // With a single locale, for example a list of size 1, the selector is hidden, though its
        // text and click listener are still set below.
        requireView().findViewById<TextView>(R.id.tvLanguageSelection).visibility = if (locales.size > 1) View.VISIBLE else View.GONE

        requireView().findViewById<TextView>(R.id.tvLanguageSelection).setOnClickListener {
            navigateToLanguage()
        }
        // Without a saved locale, fall back to the first available one
        requireView().findViewById<TextView>(R.id.tvLanguageSelection).text =
                when {
                    // Traced cases: a saved locale whose key is in the list gives that entry's
                    // short text; a saved key missing from the list, or an empty list, gives "";
                    // no saved locale with two locales gives the first entry's short text.
                    selectedLocale != null || locales.isEmpty() -> locales.firstOrNull { it.key == selectedLocale?.key }?.text_short ?: ""
                    else -> locales[0].text_short
                }
        requireView().findViewById<TextView>(R.id.rlSkip).setOnClickListener {
            navigateToLanding()
        }

        requireView().findViewById<AppCompatButton>(R.id.btnGetStarted).setOnClickListener {
            navigateToLanding()
        }
    }

    private fun navigateToLanding() {
        // Saved before navigating away; both Skip and Get Started go through here.
        SharedPrefsUtils.saveBoolean(true, SharedPrefsUtils.SP_HAS_SHOWN_ONBOARDING)
        getNavigator().navigateToLanding(context!!, null, null, true, false)
        activity?.finish()
    }

    private fun navigateToLanguage() {
        getNavigator().navigateToPreferredLanguage(this)
    }

    companion object {

        private const val EXTRA_IMAGE = "extra_onboarding_image"
        private const val EXTRA_DESCRIPTION = "extra_onboarding_description"
        private const val EXTRA_BUTTON = "extra_onboarding_button"

        /**
         * This class sets the arguments that onGetInputData reads only here, under the three EXTRA
         * keys above.
         */
        fun newInstance(image: Int, description: CharSequence, showButton: Boolean): OnboardingFragment {
            val bundle = Bundle()
            bundle.putInt(EXTRA_IMAGE, image)
            bundle.putCharSequence(EXTRA_DESCRIPTION, description)
            bundle.putBoolean(EXTRA_BUTTON, showButton)
            val fragment = OnboardingFragment()
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1305: result of the preferred language screen
        if (resultCode == Activity.RESULT_OK && requestCode == 1305) {
            onboardingViewModel.onUpdatedLanguage()
        }
    }
}
