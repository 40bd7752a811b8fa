/*
 * Shows the user's promotions as a list of announcements. The view model is built first, because
 * the data binding and the observer both use it. The activity builds a new adapter each time the
 * view model's promotions LiveData emits. Tapping an announcement opens its mobile target URL
 * through the in-app deep-link helper when that URL is non-empty, otherwise its fallback URL in a
 * web view, and otherwise does nothing. dictionaryRepository, analytics and navigator are
 * inherited from the base activity.
 */
package com.veltevik.kaodimuserapp.v2.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.activities.BaseBackButtonActivity
import com.veltevik.kaodimuserapp.databinding.ActivityPromotionsBinding
import com.veltevik.kaodimuserapp.helpers.deepLink.DeepLinkHelper
import com.veltevik.kaodimuserapp.models.Announcement
import com.veltevik.kaodimuserapp.v2.configs.SessionConfig
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.ui.adapters.announcements.AnnouncementAdapter
import com.veltevik.kaodimuserapp.v2.utils.Constants
import com.veltevik.kaodimuserapp.v2.utils.SharedPrefsUtils
import com.veltevik.kaodimuserapp.v2.viewModels.promotions.PromotionsViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.promotions.PromotionsViewModelFactory
import kotlinx.android.synthetic.main.activity_promotions.*

class PromotionsActivity : BaseBackButtonActivity() {
    companion object {
        fun getCallingIntent(context: Context) : Intent {
            val intent = Intent(context, PromotionsActivity::class.java)
            val bd = Bundle()
            // The bundle is put under ACTIVITY_BUNDLE but holds no values.
            intent.putExtra(Constants.ACTIVITY_BUNDLE, bd)
            return intent
        }
    }


    private lateinit var viewModel: PromotionsViewModel

    private lateinit var announcementAdapter: AnnouncementAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_promotions)

        onSetupViewModel()
        onBindData(rlPromotionsRoot)
        setupUI()
        sendAnalyticsViewPromotions()
    }

    private fun onSetupViewModel() {
        viewModel = ViewModelProviders.of(this, PromotionsViewModelFactory(dictionaryRepository))
            .get(PromotionsViewModel::class.java)

        // The service type repository is handed to the view model before onCreateView is called on
        // it.
        viewModel.initServiceTypeRepository(ServiceLocator.provideServiceTypeRepository(true))
        viewModel.onCreateView()
    }

    private fun onBindData(rootView: View) {
        val binding: ActivityPromotionsBinding? = DataBindingUtil.bind(rootView)
        binding?.viewModel = viewModel
        // Setting the lifecycle owner lets LiveData expressions in the layout update as values
        // change.
        binding?.lifecycleOwner = this

        viewModel.promotions.observe(this, Observer {
            // Null emissions are skipped, and each non-null list is copied into a new adapter.
            it?.let { announcement ->
                setupAnnouncementAdapter(ArrayList(announcement))
            }
        })
    }

    protected fun setupUI() {
        // The screen title is looked up by the dictionary key "promotions".
        title = dictionaryRepository.getString("promotions")
    }

    private fun sendAnalyticsViewPromotions() {
        analytics.onViewPromotions()
    }

    private fun setupAnnouncementAdapter(announcements:ArrayList<Announcement>) {
        announcementAdapter = AnnouncementAdapter(announcements, this, dictionaryRepository)
        announcementAdapter.listener = object : AnnouncementAdapter.Listener{
            override fun onAnnouncementClicked(announcement: Announcement) {
                // A non-empty mobile URL goes to the deep link, with the fallback passed along. A
                // null or empty mobile URL falls through to run, which opens the fallback in a
                // browser only when it is non-empty. If both are empty, the tap does nothing.
                announcement.mobile_target_url?.takeIf { it.isNotEmpty() }?.let { mobileURL ->
                    callDeeplink(mobileURL, announcement.fallback_url)
                } ?: run {
                    announcement.fallback_url?.takeIf { it.isNotEmpty() }?.let { fallbackURL ->
                        callWebBrowser(fallbackURL)
                    }
                }
            }
        }

        // Because the adapter is rebuilt on each emission, the layout manager is reassigned each
        // time too.
        rvPromotionsPromotions.layoutManager = LinearLayoutManager(this)
        rvPromotionsPromotions.adapter = announcementAdapter
    }

    // The deep link must be non-null here; a null fallback is passed on as an empty string.
    private fun callDeeplink(deepLink: String?, fallbackURL: String?) {
        DeepLinkHelper.getInstance()
            .checkDeepLinkViaInApp(
                deepLink!!, fallbackURL ?: "", SharedPrefsUtils.isLoginDataExist(),
                SessionConfig.countryName, "brandapp".contains("brandapp"), this, "Announcement ReDirection", "announcements"
            )
    }

    private fun callWebBrowser(fallbackURL: String?) {
        // A null fallback is passed to the web view as an empty string.
        navigator.navigateToWebView(this, fallbackURL ?: "")
    }
}
