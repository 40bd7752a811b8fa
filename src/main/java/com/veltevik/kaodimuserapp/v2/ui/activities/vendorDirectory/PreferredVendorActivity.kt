/*
 * Hosts a two-tab vendor directory, favourites and previously booked, in a ViewPager linked to a
 * TabLayout. onCreate first reads any pending deep link to choose the starting tab, then builds
 * the view model from the service locator, and finally builds the UI, so the flag is already set
 * when setupViewPager reads it. The deep-link data is reset once it is used, so it is not acted on
 * again. A successful result from a launched screen makes the view model rerun onCreateView.
 */
package com.veltevik.kaodimuserapp.v2.ui.activities.vendorDirectory

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.activities.BaseBackButtonActivity
import com.veltevik.kaodimuserapp.helpers.deepLink.DeepLinkHelper
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.ui.adapters.vendorDirectory.VendorDirectoryVPAdapter
import com.veltevik.kaodimuserapp.v2.ui.fragments.vendorDirectory.PreferredVendorDirectoryFragment
import com.veltevik.kaodimuserapp.v2.ui.fragments.vendorDirectory.PreviousVendorDirectoryFragment
import com.veltevik.kaodimuserapp.v2.utils.AnalyticsUtils
import com.veltevik.kaodimuserapp.v2.viewModels.vendorDirectory.preferredVendor.PreferredVendorDirectoryViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.vendorDirectory.preferredVendor.PreferredVendorDirectoryViewModelFactory
import com.veltevik.kaodimuserapp.v2.viewModels.vendorDirectory.preferredVendor.PreferredVendorDirectoryViewModelImpl
import kotlinx.android.synthetic.main.activity_preferred_vendor.*

class PreferredVendorActivity : BaseBackButtonActivity() {

    private lateinit var viewModel: PreferredVendorDirectoryViewModel
    // True selects the previously booked tab (index 1) on open; it stays false unless a matching
    // deep link sets it.
    private var showInitialPageBooked : Boolean = false

    companion object {
        fun getCallingIntent(context: Context): Intent {
            return Intent(context, PreferredVendorActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_preferred_vendor)
        onGetInputData()
        onSetupViewModel()
        setupUI()
    }

    private fun onSetupViewModel() {
        // ViewModelProviders returns the view model already kept for this activity if one exists,
        // so the factory and its repositories are only used on first creation.
        viewModel = ViewModelProviders.of(this, PreferredVendorDirectoryViewModelFactory(dictionaryRepository = ServiceLocator.provideDictionaryRepository(true),
        businessRepository = ServiceLocator.provideBusinessProfileRepository(true))).get(
            PreferredVendorDirectoryViewModelImpl::class.java)
    }

    private fun onGetInputData() {
        // Only the two known hosts are consumed; for any other host the flag stays false and the
        // deep-link data is left in place.
        if (DeepLinkHelper.getInstance().authDeepLinkHost == "booked-vendor-directory"){
            showInitialPageBooked = true
            DeepLinkHelper.getInstance().resetData()
        }
        else if (DeepLinkHelper.getInstance().authDeepLinkHost == "favourite-vendor-directory") {
            showInitialPageBooked = false

            DeepLinkHelper.getInstance().resetData()
        }

    }

    private fun setupUI() {
        tvPreferredVendorTitle.text = dictionaryRepository.getString("preferred_vendors")

        setSupportActionBar(toolbar)
        if (supportActionBar != null) {
            supportActionBar?.setDisplayShowTitleEnabled(false)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        setupViewPager()
        setupTabLayout()

    }

    private fun setupViewPager() {
        // The tab order fixes the indices used below: favourites is position 0 and previously
        // booked is position 1.
        val adapter = VendorDirectoryVPAdapter(
            supportFragmentManager, listOf(
                dictionaryRepository.getString("favourites") to PreferredVendorDirectoryFragment.newInstance(),
                dictionaryRepository.getString("previously_booked") to PreviousVendorDirectoryFragment.newInstance()
            )
        )
        viewPager.adapter = adapter
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Only the previously booked tab sends an analytics event; selecting favourites
                // sends none.
                if (position == 1) {
                    AnalyticsUtils.sendAnalyticsOnClickPreviousVendorTab("vendor directory", analytics)
                }
            }
        })
        // With the two pages built above this check holds, so a booked deep link opens on page 1
        // and anything else opens on page 0.
        if (adapter.count > 1) {
            viewPager.currentItem = if(showInitialPageBooked) 1 else  0
        }
    }

    private fun setupTabLayout() {
        tabLayout.setupWithViewPager(viewPager)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(resultCode == Activity.RESULT_OK){
            // Only RESULT_OK triggers this; cancelled results are ignored and the request code is
            // not checked.
            viewModel.onCreateView()
        }
    }
}
