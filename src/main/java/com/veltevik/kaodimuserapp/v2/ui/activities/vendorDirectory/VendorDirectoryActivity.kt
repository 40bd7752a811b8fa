/*
 * Shows the full vendor directory: a fragment inside a data-bound layout, a horizontal row of
 * filter chips, and a search item in the toolbar. Filters come from an intent extra or, when a
 * vendor-directory deep link is pending, from a comma-separated deep-link value that overrides the
 * extra. onCreate keeps a fixed order: read inputs, build the view model with them, bind the
 * layout, set up the UI and chip adapter, then observe the view model's custom filters. Chip taps
 * go back to the view model.
 */
package com.veltevik.kaodimuserapp.v2.ui.activities.vendorDirectory

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.activities.BaseBackButtonActivity
import com.veltevik.kaodimuserapp.databinding.ActivityVendorDirectoryBinding
import com.veltevik.kaodimuserapp.helpers.deepLink.DeepLinkHelper
import com.veltevik.kaodimuserapp.v2.data.model.FilterModel
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.ui.adapters.filter.FilterChipAdapter
import com.veltevik.kaodimuserapp.v2.ui.fragments.vendorDirectory.AllVendorDirectoryFragment
import com.veltevik.kaodimuserapp.v2.utils.AnalyticsUtils
import com.veltevik.kaodimuserapp.v2.viewModels.vendorDirectory.allVendor.AllVendorDirectoryViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.vendorDirectory.allVendor.AllVendorDirectoryViewModelFactory
import com.veltevik.kaodimuserapp.v2.viewModels.vendorDirectory.allVendor.AllVendorDirectoryViewModelImpl
import kotlinx.android.synthetic.main.activity_vendor_directory.*

class VendorDirectoryActivity : BaseBackButtonActivity() {

    companion object {

        /**
         * A null filters list adds no extra, so the activity later reads null; the list is copied
         * into an ArrayList so it can be read back with getStringArrayListExtra.
         */
        fun getCallingIntent(context: Context, showInformationBar: Boolean, filters: List<String>?): Intent {
            return Intent(context, VendorDirectoryActivity::class.java).apply {
                putExtra("extra_show_information_bar", showInformationBar)
                filters?.let { putExtra("filters", ArrayList(it)) }
            }
        }
    }

    private lateinit var adapter: FilterChipAdapter
    private lateinit var viewModel: AllVendorDirectoryViewModel
    private var showInformationBar: Boolean = false
    private var filters: List<String>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vendor_directory)
        onGetInputData()
        onSetupViewModel()
        onBindData(rlVendorDirectoryRoot)
        setupUI()
        observeResponses()

    }

    // Splits the deep link's filters value on commas, so "a,b" becomes ["a", "b"]; returns null
    // when the key is absent.
    private fun getFiltersFromDeeplink(): List<String>?
    {
        if (DeepLinkHelper.getInstance().getmKeyValue()["filters"] != null)
        {
            return DeepLinkHelper.getInstance().getmKeyValue()["filters"].toString().split(",")
        }
        return null
    }

    private fun observeResponses() {
        // Runs after setupUI because the lateinit chip adapter is created there; each emission
        // replaces the whole chip list.
        viewModel.observeCustomFilters().observe(this, Observer {
            adapter.refreshList(it.toMutableList())
        })
    }
    private fun setupAdapter() {
        adapter = FilterChipAdapter(arrayListOf())
        adapter.listener = (object : FilterChipAdapter.Listener {
            override fun onFilterChipClicked(filterModel: FilterModel) {
                // The covid_certified chip sends one extra analytics event; every chip click,
                // including that one, is then passed to the view model.
                if (filterModel.id == "covid_certified") {
                    AnalyticsUtils.sendAnalyticsVendordirectoryFilterCovidCampaign(analytics)
                }
                viewModel.onCustomFilterClicked(filterModel)
            }
        })
        val llm = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        rvVendorDirectoryCustomFilter.layoutManager = llm
        rvVendorDirectoryCustomFilter.adapter = adapter
    }

    private fun onBindData(view: View?) {
        // The root view must be present in the layout. The binding gets the view model and this
        // activity as its lifecycle owner, so LiveData used in the layout updates the views.
        val binding = DataBindingUtil.bind<ActivityVendorDirectoryBinding>(view!!)
        binding?.viewmodel = viewModel
        binding?.lifecycleOwner = this
        // The screen-view event is sent once per onCreate, including when the activity is
        // recreated after a configuration change.
        AnalyticsUtils.sendAnalyticsVendorDirectoryViewScreen("vendor directory", analytics)

    }

    private fun onGetInputData() {
        showInformationBar = intent?.getBooleanExtra("extra_show_information_bar", false) ?: false
        filters = intent?.getStringArrayListExtra("filters")
        // A pending vendor-directory deep link replaces any filters from the intent, and its data
        // is reset so it is not read again.
        if (DeepLinkHelper.getInstance().authDeepLinkHost == "vendor-directory"){
            filters = getFiltersFromDeeplink()
            DeepLinkHelper.getInstance().resetData()
        }
    }

    private fun onSetupViewModel() {
        // On a recreated activity the existing view model is returned, so the showInformationBar
        // and filters passed here only take effect on first creation.
        viewModel = ViewModelProviders.of(this, AllVendorDirectoryViewModelFactory(ServiceLocator.provideDictionaryRepository(true), ServiceLocator.provideBusinessProfileRepository(true),
                showInformationBar = showInformationBar, filters = filters)).get(AllVendorDirectoryViewModelImpl::class.java)
    }

    private fun setupUI() {
        setSupportActionBar(toolbar)
        setupAdapter()
        if (supportActionBar != null) {
            supportActionBar?.setDisplayShowTitleEnabled(false)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        // Replaces whatever the container holds, so a recreated activity puts a new fragment
        // instance in place of the restored one.
        supportFragmentManager.beginTransaction()
                .replace(R.id.flVendorDirectoryRoot, AllVendorDirectoryFragment.newInstance())
                .commit()


    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_search, menu)
        // Returning true makes the inflated search menu visible.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.itemSearch -> {
                onSearchClicked()
                // Returning true marks the search item as handled; other items, such as home/up,
                // fall through to the superclass.
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun onSearchClicked() {
        AnalyticsUtils.sendAnalyticsOnVendorDirectorySearchVendor("vendor directory", analytics)
        navigator.navigateToSearchVendor(this)
    }


}
