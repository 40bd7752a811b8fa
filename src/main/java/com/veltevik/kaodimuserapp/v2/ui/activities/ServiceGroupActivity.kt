/*
 * Shows service type groups as tabs in a view pager, with the search hint leading to the search
 * screen. The groups come from one of two sources: the bundle built by getCallingIntent, or, when
 * the activity is opened with a deep link hash map, an API fetch started through the view model.
 * onCreate runs a fixed order: read the extras, hand them to the view model, bind the layout and
 * observers, then set up the toolbar. Each emission of serviceTypeGroups rebuilds the pager. A
 * search event from the view model logs analytics, then opens search.
 */
package com.veltevik.kaodimuserapp.v2.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.activities.BaseBackButtonActivity
import com.veltevik.kaodimuserapp.databinding.ActivityServiceGroupBinding
import com.veltevik.kaodimuserapp.helpers.deepLink.DeepLinkHelper
import com.veltevik.kaodimuserapp.models.ServiceTypeGroup
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.ui.adapters.group.ServiceGroupVPAdapter
import com.veltevik.kaodimuserapp.v2.ui.fragments.ServiceTypeSuperGroupFragment
import com.veltevik.kaodimuserapp.v2.utils.AnalyticsUtils
import com.veltevik.kaodimuserapp.v2.utils.Constants
import com.veltevik.kaodimuserapp.v2.viewModels.serviceGroup.ServiceGroupViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.serviceGroup.ServiceGroupViewModelFactory
import kotlinx.android.synthetic.main.activity_service_group.*

class ServiceGroupActivity : BaseBackButtonActivity() {

    private var binding: ActivityServiceGroupBinding? = null
    // Set only when the deep link map extra is present. onBindData uses it to decide whether to
    // fetch groups from the API.
    private var isFromDeeplink = false
    private lateinit var serviceGroupsViewModel: ServiceGroupViewModel
    private lateinit var viewPager: ServiceGroupVPAdapter

    // These default to empty so the view model still gets values when the matching extras are
    // missing.
    private var groupId: String = ""
    private var subGroupId: String = ""
    private var serviceGroups: List<ServiceTypeGroup> = emptyList()

    // Order matters: onSetupViewModel reads the ids that onGetInputData fills in, and onBindData
    // needs the view model to exist.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_service_group)
        onGetInputData()
        onSetupViewModel()
        onBindData(rlServiceGroupRoot)
        setupUI()
    }

    protected fun onGetInputData() {
        val serializableExtra = intent.getSerializableExtra("DeepLinkHashMap")
        // The deep link map wins. If both extras are present, the bundle is never read.
        if (serializableExtra != null) {
            isFromDeeplink = true
            val data = serializableExtra as HashMap<*, *>
            if (data.isNotEmpty() && data["group_id"] != null) {
                // The deep link's group_id goes into subGroupId, not groupId, so groupId stays
                // empty on this path. The helper's data is reset only after the id has been copied
                // out.
                subGroupId = data["group_id"].toString()
                DeepLinkHelper.getInstance().resetData()
            }
        } else if (intent.hasExtra(Constants.ACTIVITY_BUNDLE)) {
            // Each missing key falls back to an empty string or an empty list through orEmpty.
            subGroupId =
                intent.getBundleExtra(Constants.ACTIVITY_BUNDLE)?.getString("sub_group_id").orEmpty()
            groupId =
                intent.getBundleExtra(Constants.ACTIVITY_BUNDLE)?.getString("service_group_id")
                    .orEmpty()
            serviceGroups =
                intent.getBundleExtra(Constants.ACTIVITY_BUNDLE)?.getParcelableArrayList<ServiceTypeGroup>("all_service_groups")
                    .orEmpty()
        }
    }

    protected fun onSetupViewModel() {
        // The init calls below run on every onCreate, so values from the intent are applied again
        // to the view model that ViewModelProviders hands back.
        serviceGroupsViewModel = ViewModelProviders.of(
            this,
            ServiceGroupViewModelFactory(dictionaryRepository)
        ).get(ServiceGroupViewModel::class.java)
        serviceGroupsViewModel.initServiceTypeRepository(ServiceLocator.provideServiceTypeRepository(true))
        serviceGroupsViewModel.initGroupId(groupId)
        serviceGroupsViewModel.initSubGroupId(subGroupId)
        serviceGroupsViewModel.initServiceGroups(serviceGroups)
    }

    protected fun onBindData(view: View) {
        // Binds the root view that setContentView already inflated, rather than inflating the
        // layout a second time.
        binding = DataBindingUtil.bind(view)
        binding?.viewModel = serviceGroupsViewModel
        binding?.lifecycleOwner = this

        if (isFromDeeplink) {
            // Only the deep link path fetches from the API. The bundle path relies on the list
            // passed to initServiceGroups.
            serviceGroupsViewModel.getServiceTypeGroupsFromAPI()
        }

        // Null emissions are ignored. Every non-null list replaces the adapter and reselects the
        // initial page.
        serviceGroupsViewModel.serviceTypeGroups.observe(this, Observer {
            it?.let { serviceGroups ->
                setupViewPager(
                    serviceGroups,
                    serviceGroupsViewModel.groupId,
                    serviceGroupsViewModel.subGroupId
                )
            }
        })

        serviceGroupsViewModel.navigateToSearch.observe(this, Observer { event ->
            event?.let {
                // Analytics is sent before navigating, so it is logged even though this activity
                // then leaves the foreground.
                sendAnalyticsSearchService()
                navigateToSearch()
            }
        })
    }

    protected fun setupUI() {
        setSupportActionBar(findViewById(R.id.toolbar))
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayShowTitleEnabled(false)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }

        tvHomeSearchHint.text = dictionaryRepository.getString("search_for_a_service")
    }

    private fun sendAnalyticsSearchService() {
        AnalyticsUtils.sendAnalyticsSearchService(analytics)
    }

    private fun setupViewPager(
        serviceGroups: List<ServiceTypeGroup>,
        initialGroupId: String,
        initialSubGroupId: String
    ) {
        // The adapter works out initialPagePosition from the two ids, which picks the tab that
        // opens first.
        viewPager = ServiceGroupVPAdapter(supportFragmentManager, serviceGroups, initialGroupId, initialSubGroupId)
        vpServiceGroup.adapter = viewPager
        // The tabs take their titles and count from the adapter that was just attached, so the
        // adapter must be set first.
        tlServiceGroupTab.setupWithViewPager(vpServiceGroup)
        vpServiceGroup.currentItem = viewPager.initialPagePosition

        vpServiceGroup.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Sends the super-group view event with source "list" only for pages whose item is a
            // ServiceTypeSuperGroupFragment. Other page types send nothing.
            override fun onPageSelected(position: Int) {
                val fragment = viewPager.getItem(position)
                if (fragment is ServiceTypeSuperGroupFragment) {
                    fragment.sendAnalyticsViewSuperGroup("list")
                }
            }
        })
        // Keeps every page alive, so switching tabs never rebuilds one. For example, 5 groups give
        // a limit of 5.
        vpServiceGroup.offscreenPageLimit = serviceGroups.size
    }

    private fun navigateToSearch() {
        navigator.navigateToSearch(this, null)
    }

    companion object {
        /**
         * Packs the extras under the keys that onGetInputData reads back in its bundle branch.
         */
        fun getCallingIntent(
            context: Context,
            groupId: String,
            subGroupId: String,
            serviceGroups: ArrayList<ServiceTypeGroup>
        ): Intent {
            val intent = Intent(context, ServiceGroupActivity::class.java)
            val bundle = Bundle()
            bundle.putString("service_group_id", groupId)
            bundle.putString("sub_group_id", subGroupId)
            bundle.putParcelableArrayList("all_service_groups", serviceGroups)
            intent.putExtra(Constants.ACTIVITY_BUNDLE, bundle)
            return intent
        }
    }
}
