/*
 * Shows the user's previously booked vendors in a vertical list that loads more pages as it is
 * scrolled, on top of BaseVendorDirectoryFragment. onSetupViewModel builds the view model from
 * ServiceLocator repositories and stores it in the inherited viewModel field. onBindData,
 * setupAdapter and observeResponse all read that field, so it has to be assigned before they run.
 * setupAdapter wires scrolling to viewModel.onLoadMore, and observeResponse turns the vendor count
 * into a translated list header. The remaining overrides supply the layout, the banner view and
 * the analytics sent for each vendor action.
 */
package com.veltevik.kaodimuserapp.v2.ui.fragments.vendorDirectory

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.FragmentPreviousVendorDirectoryBinding
import com.veltevik.kaodimuserapp.models.BusinessProfile
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.ui.adapters.vendorDirectory.DefaultVendorDirectoryAdapter
import com.veltevik.kaodimuserapp.v2.ui.component.OnEndlessScrollListener
import com.veltevik.kaodimuserapp.v2.utils.AnalyticsUtils
import com.veltevik.kaodimuserapp.v2.viewModels.vendorDirectory.previousVendor.PreviousVendorDirectoryViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.vendorDirectory.previousVendor.PreviousVendorDirectoryViewModelFactory
import com.veltevik.kaodimuserapp.v2.viewModels.vendorDirectory.previousVendor.PreviousVendorDirectoryViewModelImpl
import kotlinx.android.synthetic.main.fragment_previous_vendor_directory.*

class PreviousVendorDirectoryFragment :
    BaseVendorDirectoryFragment<PreviousVendorDirectoryViewModel, DefaultVendorDirectoryAdapter>() {

    companion object {
        fun newInstance() : PreviousVendorDirectoryFragment {
            return PreviousVendorDirectoryFragment()
        }
    }

    override fun onSetupViewModel() {
        super.onSetupViewModel()
        val viewModelFactory = PreviousVendorDirectoryViewModelFactory(dictionaryRepository = ServiceLocator.provideDictionaryRepository(true)
        , businessRepository = ServiceLocator.provideBusinessProfileRepository(true)
        )
        // Scoped to this fragment, ViewModelProviders returns the existing instance after a
        // configuration change, so the factory is only used when none exists yet.
        val viewModel = ViewModelProviders.of(this, viewModelFactory).get(PreviousVendorDirectoryViewModelImpl::class.java)
        this.viewModel = viewModel
    }
    
    override fun onBindData(view: View) {
        super.onBindData(view)
        // The safe calls below simply skip binding when bind yields null.
        val viewDataBinding = DataBindingUtil.bind<FragmentPreviousVendorDirectoryBinding>(view)
        viewDataBinding?.viewmodel = viewModel
        // Without a lifecycle owner the binding would not observe LiveData exposed by the view
        // model, and bound views would not refresh.
        viewDataBinding?.lifecycleOwner = this
    }
    
    override fun setupUI() {
        super.setupUI()
        setupAdapter()
    }

    private fun setupAdapter() {
        // The adapter starts with an empty mutable list and is filled later.
        adapter = DefaultVendorDirectoryAdapter(list = mutableListOf(), dictionaryRepository = dictionaryRepository)
        adapter.listener = listener
        // The !! throws if the fragment is not attached, so setupUI must run while it has a
        // context.
        val layoutManager = LinearLayoutManager(getContext()!!, LinearLayoutManager.VERTICAL, false)
        rvVendors.layoutManager = layoutManager
        rvVendors.adapter = adapter
        rvVendors.addOnScrollListener(object : OnEndlessScrollListener() {
            override fun onLoadMore() {
                // The adapter's loading flag keeps a further page from being requested while one
                // is still loading.
                if (!adapter.loading) {
                    viewModel.onLoadMore()
                }
            }

        })
    }
    
    override fun observeResponse() {
        super.observeResponse()
        viewModel.observeVendorsCount().observe(this, Observer {vendorCount->
            vendorCount?.let {
                // Null counts are skipped; a count of 12 is passed as the argument of the
                // "showing_x_previously_booked_vendors" string and set as the header.
                adapter.setHeader(
                    dictionaryRepository.getString(
                    "showing_x_previously_booked_vendors", it
                )
                )
            }
        })
    }

    override fun getBannerView() = viewNotificationsMargin
    override fun sendAnalyticsOnRequestVendor(profile: BusinessProfile) {
        // A vendor request sends two events: the click itself and a preferred-vendor event
        // carrying the profile id as a string and the name.
        AnalyticsUtils.sendAnalyticsOnClickRequestVendor_PreviousVendors("vendor directory", analytics)
        AnalyticsUtils.sendAnalyticsPreferredVendorPreviousRequestVendor("vendor directory", profile.id.toString(), profile.name, analytics)
    }
    override fun sendAnalyticsOnViewVendorProfile(profile: BusinessProfile) {
        AnalyticsUtils.sendAnalyticsOnClickViewVendorProfile_PreviousVendors("vendor directory", analytics)
    }
    override fun getLayoutResource() = R.layout.fragment_previous_vendor_directory
    // Sharing a vendor sends no analytics from this screen.
    override fun sendAnalyticsOnShareVendor(profile: BusinessProfile) {}
}
