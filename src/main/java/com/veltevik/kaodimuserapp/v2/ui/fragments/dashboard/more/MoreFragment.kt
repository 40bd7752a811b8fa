/*
 * Builds a MoreViewModelImpl from the dictionary, user and auth repositories and SharedPrefsUtils,
 * binds it to the layout, and asks it to reload the user on every resume. Each navigation LiveData
 * the view model exposes is observed here and turned into a screen start. Named activities are
 * started by class name through openScreen; landing, saved locations and the vendor directory go
 * through the navigator; and support goes to the KaoDesk client.
 */
package com.veltevik.kaodimuserapp.v2.ui.fragments.dashboard.more

import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.FragmentMoreBinding
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.ui.fragments.BaseFragment
import com.veltevik.kaodimuserapp.v2.utils.SharedPrefsUtils
import com.veltevik.kaodimuserapp.v2.viewModels.dashboard.more.MoreViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.dashboard.more.MoreViewModelFactory
import com.veltevik.kaodimuserapp.v2.viewModels.dashboard.more.MoreViewModelImpl
import veltevik.com.kaodesk.configs.KaoDesk

/**
 * The More tab: the profile bar, or log in and sign up when logged out, and the account menu.
 * Entries that need an account send a logged-out user to the landing screen (MoreViewModelImpl
 * decides); each navigation event opens its screen here.
 */
class MoreFragment : BaseFragment() {

    private lateinit var viewModel: MoreViewModel
    private var binding: FragmentMoreBinding? = null

    override fun getLayoutResource(): Int = R.layout.fragment_more

    override fun onSetupViewModel() {
        super.onSetupViewModel()
        // Scoped to this fragment, so the view model and its pending events last as long as the
        // fragment, not the activity.
        viewModel = ViewModelProviders.of(this, MoreViewModelFactory(dictionaryRepository,
            ServiceLocator.provideUserRepository(true), ServiceLocator.provideAuthRepository(true),
            SharedPrefsUtils)).get(MoreViewModelImpl::class.java)
    }

    override fun onBindData(view: View) {
        super.onBindData(view)
        binding = DataBindingUtil.bind(view)
        binding?.viewModel = viewModel
        binding?.lifecycleOwner = this
    }

    override fun onResume() {
        super.onResume()
        // Fetched on each resume, so the profile bar reflects changes made while another screen
        // was in front.
        viewModel.getUserFromAPI()
    }

    override fun observeResponse() {
        super.observeResponse()
        viewModel.navigateToLanding.observe(this, Observer {
            // Goes through the same resumed check as openScreen, for the same reason.
            if (isResumed) navigator.navigateToLanding(requireContext(), null, null, true, true)
        })
        viewModel.navigateToProfile.observe(this, Observer { openScreen(PROFILE_ACTIVITY) })
        viewModel.navigateToSettings.observe(this, Observer { openScreen(SETTINGS_ACTIVITY) })
        viewModel.navigateToSavedLocation.observe(this, Observer {
            if (isResumed) navigator.navigateToSavedLocation(requireActivity(), null, null)
        })
        viewModel.navigateToVendorDirectory.observe(this, Observer {
            if (isResumed) navigator.navigateToVendorDirectory(requireContext(), false, null)
        })
        viewModel.navigateToPreferredVendor.observe(this, Observer { openScreen(PREFERRED_VENDOR_ACTIVITY) })
        // KaoDesk.client() may return null, and a support tap then does nothing.
        viewModel.navigateToSupport.observe(this, Observer { KaoDesk.client()?.navigateToSupport() })
        viewModel.navigateToCreatePassword.observe(this, Observer { openScreen(CREATE_PASSWORD_ACTIVITY) })
        // The invite screen is reached through the phone check, which carries the user's email.
        viewModel.navigateToInviteAndEarn.observe(this, Observer { email ->
            if (isResumed) startActivity(Intent().setClassName(requireContext(), COLLECT_PHONE_NUMBER_ACTIVITY).putExtra("email", email))
        })
    }

    // A LiveData event is redelivered when the tab's view comes back, so only a resumed fragment
    // opens a screen.
    private fun openScreen(className: String) {
        if (isResumed) {
            startActivity(Intent().setClassName(requireContext(), className))
        }
    }

    companion object {
        /**
         * Activities are started from full class-name strings, so moving or renaming one of these
         * classes breaks the start only at run time.
         */
        private const val PROFILE_ACTIVITY = "com.veltevik.kaodimuserapp.v2.ui.activities.profile.ProfileActivity"
        private const val SETTINGS_ACTIVITY = "com.veltevik.kaodimuserapp.v2.ui.activities.settings.SettingsActivity"
        private const val PREFERRED_VENDOR_ACTIVITY = "com.veltevik.kaodimuserapp.v2.ui.activities.vendorDirectory.PreferredVendorActivity"
        private const val CREATE_PASSWORD_ACTIVITY = "com.veltevik.kaodimuserapp.v2.ui.activities.password.CreatePasswordActivity"
        private const val COLLECT_PHONE_NUMBER_ACTIVITY = "com.veltevik.kaodimuserapp.v2.ui.activities.collectPhoneNumber.CollectPhoneNumberActivity"
    }
}
