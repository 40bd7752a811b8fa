/*
 * Shows a screen whose view model is loaded with contact data for the session's country, and
 * reacts to three of its LiveData streams. One stream closes the screen, one opens the dialer with
 * a number, and one opens a mail app with an address. Closing always slides the screen out through
 * the finish override.
 */
package com.veltevik.kaodimuserapp.v2.ui.activities.onboarding

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.activities.base.BaseActivity
import com.veltevik.kaodimuserapp.databinding.ActivityUnverifiedUserBinding
import com.veltevik.kaodimuserapp.v2.configs.SessionConfig
import com.veltevik.kaodimuserapp.v2.viewModels.unverifiedUser.UnverifiedUserViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.unverifiedUser.UnverifiedUserViewModelFactory

class UnverifiedUserActivity: BaseActivity() {

    private lateinit var viewModel: UnverifiedUserViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_unverified_user)
        setupViewModel()
        observeResponse(findViewById(R.id.llUnverifiedUserRoot))
    }

    private fun setupViewModel() {
        viewModel = ViewModelProviders.of(this, UnverifiedUserViewModelFactory(dictionaryRepository))
            .get(UnverifiedUserViewModel::class.java)
        // The contact data is loaded before the layout is bound, so the bindings see it on their
        // first pass.
        viewModel.initContactData(SessionConfig.getCountryName())
    }

    private fun observeResponse(view: View) {
        // Binds the layout root that setContentView already inflated instead of inflating it a
        // second time; if the binding is null, both assignments are skipped.
        val binding = DataBindingUtil.bind<ActivityUnverifiedUserBinding>(view)
        binding?.let {
            it.viewModel = viewModel
        }
        binding?.let {
            // Without a lifecycle owner, the layout's LiveData expressions would not refresh after
            // the first bind.
            it.lifecycleOwner = this
        }
        viewModel.finishScreen.observe(this, Observer {
            // Null emissions are ignored, and any non-null value closes the screen.
            it?.let { finish() }
        })
        viewModel.callSupport.observe(this, Observer {
            it?.let { makeCall(it) }
        })
        viewModel.emailSupport.observe(this, Observer {
            it?.let { makeEmail(it) }
        })
    }


    /**
     * Every close path, including the finishScreen stream, plays the exit animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.transition_stay, R.anim.transition_from_top_bottom)
    }

    fun makeCall(mobileNumber: String) {
        try {
            // ACTION_DIAL only pre-fills the dialer and does not place the call.
            var intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:" + mobileNumber)
            startActivity(intent)
        } catch (ex: Exception) {

        }
    }

    fun makeEmail(email: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            // Builds a mailto URI with a subject from the dictionary and an empty body.
            intent.data = Uri.parse(
                "mailto:$email" +
                "?subject=" + dictionaryRepository.getString("unable_to_reset_password") + "&body="
            )
            startActivity(intent)
        } catch (e: Exception) {
        }
    }
}
