/*
 * Preferred-vendor screen built on the shared directory base. It binds an activity-scoped view
 * model to a data-bound layout and fills a vertical RecyclerView through an adapter that uses the
 * base click listener. Further pages are requested as the list scrolls to its end. Only the
 * request-vendor hook sends analytics; the view-profile and share hooks do nothing.
 */
package com.veltevik.kaodimuserapp.v2.ui.fragments.vendorDirectory

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.FragmentPreferredVendorDirectoryBinding
import com.veltevik.kaodimuserapp.models.BusinessProfile
import com.veltevik.kaodimuserapp.v2.ui.adapters.vendorDirectory.PreferredVendorDirectoryAdapter
import com.veltevik.kaodimuserapp.v2.ui.component.OnEndlessScrollListener
import com.veltevik.kaodimuserapp.v2.utils.AnalyticsUtils
import com.veltevik.kaodimuserapp.v2.viewModels.vendorDirectory.preferredVendor.PreferredVendorDirectoryViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.vendorDirectory.preferredVendor.PreferredVendorDirectoryViewModelImpl

class PreferredVendorDirectoryFragment
    : BaseVendorDirectoryFragment<PreferredVendorDirectoryViewModel, PreferredVendorDirectoryAdapter>() {

    override fun getLayoutResource(): Int {
        return R.layout.fragment_preferred_vendor_directory
    }

    override fun getBannerView(): View {
        return requireView().findViewById(R.id.viewNotificationsMargin)
    }

    override fun onSetupViewModel() {
        super.onSetupViewModel()

        // The view model is obtained from the activity's provider, so the same instance is reused
        // while that activity lives; it is assigned after super, which has already created the
        // question-set view model.
        viewModel = ViewModelProviders.of(requireActivity())[PreferredVendorDirectoryViewModelImpl::class.java]
    }

    override fun onBindData(view: View) {
        super.onBindData(view)

        // bind can return null, in which case the safe calls skip the view-model and lifecycle
        // assignments.
        val binding = DataBindingUtil.bind<FragmentPreferredVendorDirectoryBinding>(view)
        binding?.viewmodel = viewModel
        // With a lifecycle owner set, the layout's LiveData expressions update on their own.
        binding?.lifecycleOwner = this
    }

    override fun setupUI() {
        super.setupUI()

        setupAdapter()
    }

    private fun setupAdapter() {
        // The adapter starts empty and is filled once observeVendorProfile emits.
        adapter = PreferredVendorDirectoryAdapter(ArrayList(), dictionaryRepository).apply {
            listener = this@PreferredVendorDirectoryFragment.listener
        }

        val linearLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        requireView().findViewById<RecyclerView>(R.id.rvVendors).layoutManager = linearLayoutManager
        requireView().findViewById<RecyclerView>(R.id.rvVendors).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.rvVendors).addOnScrollListener(object : OnEndlessScrollListener() {
            override fun onLoadMore() {
                // Skips the request while a page is still loading, which prevents duplicate page
                // loads from repeated scroll callbacks.
                if (!adapter.loading) {
                    viewModel.onLoadMore()
                }
            }
        })
    }

    override fun sendAnalyticsOnViewVendorProfile(profile: BusinessProfile) {

    }

    override fun sendAnalyticsOnShareVendor(profile: BusinessProfile) {

    }

    override fun sendAnalyticsOnRequestVendor(profile: BusinessProfile) {
        // The numeric id is sent as text, for example 42 becomes "42", under the fixed source
        // label "vendor directory".
        AnalyticsUtils.sendAnalyticsPreferredVendorFavouriteRequestVendor(
                "vendor directory",
                profile.id.toString(),
                profile.name,
                analytics
        )
    }

    companion object {
        fun newInstance() = PreferredVendorDirectoryFragment()
    }
}
