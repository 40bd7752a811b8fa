/*
 * Shows an invite-and-earn screen. It reads an after-OTP flag from the launching intent, builds a
 * view model from service-locator repositories, binds the layout, and routes the view model's
 * LiveData events to navigator actions: a terms web view, a clipboard copy and several share
 * targets. A RecyclerView lists share options, and its clicks go back to the view model, which
 * emits the events observed in onBindData. The order in onCreate matters, because onBindData and
 * the adapter listener both read viewModel, so it must be set up first.
 */
package com.veltevik.kaodimuserapp.v2.ui.activities.inviteEarn

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.activities.BaseBackButtonActivity
import com.veltevik.kaodimuserapp.databinding.ActivityInviteEarnBinding
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.ui.activities.mainDashboard.MainDashboardActivity
import com.veltevik.kaodimuserapp.v2.ui.adapters.SocialShareAdapter
import com.veltevik.kaodimuserapp.v2.viewModels.inviteEarn.InviteEarnViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.inviteEarn.InviteEarnViewModelFactory

class InviteEarnActivity : BaseBackButtonActivity() {

    private lateinit var viewModel: InviteEarnViewModel
    private lateinit var socialShareAdapter: SocialShareAdapter
    /**
     * Set only from the "after_otp" extra. When true, the back button opens the dashboard instead
     * of leaving the screen normally.
     */
    private var arrivedAfterOTPVerification = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_invite_earn)
        onGetInputData()
        onSetupViewModel()
        val view = findViewById<RelativeLayout>(R.id.rlInviteEarnRoot)
        onBindData(view)
        setupUI()
        sendAnalyticsViewReferAndEarn()
    }

    private fun sendAnalyticsViewReferAndEarn() {
        getAnalytics().onViewReferAndEarn()
    }

    private fun onGetInputData() {
        if (intent.extras != null) {
            // getBoolean returns false when the key is absent, so extras without "after_otp" leave
            // the flag false.
            arrivedAfterOTPVerification = intent.extras!!.getBoolean("after_otp")
        }
    }

    override fun onBackPressed() {
        if (arrivedAfterOTPVerification) {
            val intent = Intent(this, MainDashboardActivity::class.java)
            // FLAG_ACTIVITY_CLEAR_TOP clears the activities above an existing dashboard instance
            // in the task rather than stacking a new one on top; this method does not call finish
            // itself.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
        } else {
            super.onBackPressed()
        }
    }

    private fun onSetupViewModel() {
        // The factory takes the dictionary repository, and the user repository is injected
        // afterwards. initUserRepository and onCreateView run on every onCreate, even when the
        // provider hands back the instance kept across a configuration change.
        viewModel = ViewModelProviders.of(this, InviteEarnViewModelFactory(ServiceLocator.provideDictionaryRepository(true)))
            .get(InviteEarnViewModel::class.java).apply {
                initUserRepository(ServiceLocator.provideUserRepository(true))
                onCreateView()
            }
    }

    private fun onBindData(view: View) {
        DataBindingUtil.bind<ActivityInviteEarnBinding>(view)?.apply {
            viewModel = this@InviteEarnActivity.viewModel
        }?.setLifecycleOwner(this)

        viewModel.navigateToTerms.observe(this, Observer {
            // Null or blank terms URLs are ignored.
            if(!it.isNullOrBlank()) {
                navigator.navigateToWebView(this, it)
            }
        })

        viewModel.copyToClipboard.observe(this, Observer<String> {
            if (it != null) {
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Copied Text", it)
                clipboard.setPrimaryClip(clip)
                // The Snackbar is anchored to the root layout, and its text comes from the
                // dictionary repository.
                Snackbar.make(findViewById<RelativeLayout>(R.id.rlInviteEarnRoot), dictionaryRepository.getString("copied_to_clipboard"), Snackbar.LENGTH_SHORT).show()
            }
        })

        viewModel.shareToFacebook.observe(this, Observer<String> {
            if (it != null) {
                navigator.shareToFacebook(this, it)
            }
        })

        viewModel.shareToWhatsApp.observe(this, Observer<String> {
            if (it != null) {
                // For WhatsApp and email, the dictionary's "HTTP_RANDOM_ERROR" text is passed to
                // the navigator along with the content.
                navigator.shareToWhatsApp(this, it, dictionaryRepository.getString("HTTP_RANDOM_ERROR"))
            }
        })

        viewModel.shareViaEmail.observe(this, Observer<Pair<String, String>> {
            if (it != null) {
                // The pair's first and second values go to redirectToEmail in that order.
                navigator.redirectToEmail(this, it.first, it.second, dictionaryRepository.getString("HTTP_RANDOM_ERROR"))
            }
        })

        viewModel.shareToOthers.observe(this, Observer<String> {
            if (it != null) {
                navigator.shareToAll(this, it, dictionaryRepository.getString("share_via"))
            }
        })

    }

    private fun setupUI() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
        }
        setupSocialAdapter()
    }

    private fun setupSocialAdapter() {
        // The adapter is built from the integer option codes produced by setupSocialShareList.
        socialShareAdapter = SocialShareAdapter(setupSocialShareList(), dictionaryRepository)
        findViewById<RecyclerView>(R.id.rvInviteSocial).adapter = socialShareAdapter
        findViewById<RecyclerView>(R.id.rvInviteSocial).layoutManager = LinearLayoutManager(this)

        // Each callback only forwards to the view model, and the resulting events are handled by
        // the observers set in onBindData.
        socialShareAdapter.setListener(object : SocialShareAdapter.Listener {
            override fun onWhatsAppClicked() {
                viewModel.onShareToWhatsAppClicked()
            }

            override fun onFacebookClicked() {
                viewModel.onShareToFacebookClicked()
            }

            override fun onEmailClicked() {
                viewModel.onShareViaEmailClicked()
            }

            override fun onOthersClicked() {
                viewModel.onShareToOthersClicked()
            }
        })
    }

    // WhatsApp (0) and Facebook (1) are offered only when an installed app can handle a text share
    private fun setupSocialShareList(): MutableList<Int> {
        // This text/plain send intent is never started; it only serves to ask the package manager
        // which activities accept a text share.
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_TEXT, "")

        val array = mutableListOf<Int>()
        val resInfo = packageManager.queryIntentActivities(shareIntent, 0)
        if (!resInfo.isEmpty()) {

            for (info in resInfo) {
                when (info.activityInfo.packageName) {
                    "com.whatsapp" -> {
                        // Several activities from one package can match the query, so the contains
                        // checks stop 0 or 1 from being added twice.
                        if(!array.contains(0))
                            array.add(0)
                    }
                    "com.facebook.katana" -> {
                        if(!array.contains(1))
                            array.add(1)
                    }
                }
            }
        }
        // Options 2 and 3 are always added, so the list is never empty. Sorting fixes the order:
        // if Facebook is found before WhatsApp, [1, 0, 2, 3] becomes [0, 1, 2, 3]; with only
        // Facebook installed, the result is [1, 2, 3].
        array.add(2)
        array.add(3)
        if(array.size > 1)
            array.sortBy { it }
        return array
    }

    companion object {
        fun getCallingIntent(context: Context, afterOtp: Boolean): Intent {
            val intent = Intent(context, InviteEarnActivity::class.java)
            // The extra key must match the one read in onGetInputData, or the flag silently stays
            // false.
            intent.putExtra("after_otp", afterOtp)
            return intent
        }
    }

}
