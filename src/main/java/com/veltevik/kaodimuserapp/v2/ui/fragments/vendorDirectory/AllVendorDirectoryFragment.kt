/*
 * Takes the activity-scoped AllVendorDirectoryViewModelImpl, binds it to the layout, and fills a
 * DefaultVendorDirectoryAdapter whose taps go to the inherited listener. Observers turn view-model
 * events into UI. The vendor count and its TextState become the adapter's header text, a flag
 * shows the information bar, and filter lists or the current sort key open a location, service or
 * sort dialog whose choice goes back to the view model. Endless scrolling asks the view model for
 * more vendors unless the adapter is already loading.
 */
package com.veltevik.kaodimuserapp.v2.ui.fragments.vendorDirectory

import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.FragmentAllVendorDirectoryBinding
import com.veltevik.kaodimuserapp.models.BusinessProfile
import com.veltevik.kaodimuserapp.v2.data.model.ActionListener
import com.veltevik.kaodimuserapp.v2.data.model.ActionModel
import com.veltevik.kaodimuserapp.v2.data.model.BusinessProfileSortKeyModel
import com.veltevik.kaodimuserapp.v2.data.model.FilterModel
import com.veltevik.kaodimuserapp.v2.ui.adapters.vendorDirectory.DefaultVendorDirectoryAdapter
import com.veltevik.kaodimuserapp.v2.ui.component.OnEndlessScrollListener
import com.veltevik.kaodimuserapp.v2.ui.fragments.actions.SingleActionDefaultDialogFragment
import com.veltevik.kaodimuserapp.v2.ui.fragments.filters.BaseFilterDialogFragment
import com.veltevik.kaodimuserapp.v2.ui.fragments.filters.FilterLocationDialogFragment
import com.veltevik.kaodimuserapp.v2.ui.fragments.filters.FilterServicesDialogFragment
import com.veltevik.kaodimuserapp.v2.viewModels.vendorDirectory.allVendor.AllVendorDirectoryViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.vendorDirectory.allVendor.AllVendorDirectoryViewModelImpl
import com.veltevik.kaodimuserapp.v2.viewModels.vendorDirectory.base.BaseVendorDirectoryViewModel.TextState

/**
 * Every vendor, narrowed by the location, service, sort and custom filters of VendorDirectoryActivity.
 * The view model is the activity's, so its filter bar and this list share one state.
 */
class AllVendorDirectoryFragment : BaseVendorDirectoryFragment<AllVendorDirectoryViewModel, DefaultVendorDirectoryAdapter>() {

    companion object {
        fun newInstance() = AllVendorDirectoryFragment()
    }

    override fun getLayoutResource(): Int = R.layout.fragment_all_vendor_directory

    /**
     * requireView throws when there is no view, so this is only valid while the fragment's view
     * exists.
     */
    override fun getBannerView(): View = requireView().findViewById(R.id.viewNotificationsMargin)

    override fun onSetupViewModel() {
        super.onSetupViewModel()
        // The activity created it with its filters before adding this fragment.
        viewModel = ViewModelProviders.of(requireActivity())[AllVendorDirectoryViewModelImpl::class.java]
    }

    override fun onBindData(view: View) {
        super.onBindData(view)
        DataBindingUtil.bind<FragmentAllVendorDirectoryBinding>(view)?.apply {
            viewmodel = this@AllVendorDirectoryFragment.viewModel
            lifecycleOwner = this@AllVendorDirectoryFragment
        }
    }

    override fun setupUI() {
        super.setupUI()
        // Created with an empty list; rows come from the view model's updates.
        adapter = DefaultVendorDirectoryAdapter(mutableListOf(), dictionaryRepository)
        // The listener is read once here, so assigning a new one later does not reach the adapter.
        adapter.listener = listener
        requireView().findViewById<RecyclerView>(R.id.rvVendors).apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            // The this@ label is needed because, inside apply, the name adapter means the
            // RecyclerView's own property.
            adapter = this@AllVendorDirectoryFragment.adapter
            addOnScrollListener(object : OnEndlessScrollListener() {
                override fun onLoadMore() {
                    // Skipped while a page is loading, so one page is never asked for twice.
                    if (!this@AllVendorDirectoryFragment.adapter.loading) viewModel.onLoadMore()
                }
            })
        }
    }

    override fun observeResponse() {
        super.observeResponse()
        // Observed with viewLifecycleOwner, so the observers end with the view and are not added
        // twice when the view is rebuilt.
        viewModel.observeVendorCount().observe(viewLifecycleOwner, Observer {
            // For example, (12, FILTERED_RESULT) becomes the showing_x_filtered_vendors text with
            // 12; the two no-result states ignore the count.
            it?.let { adapter.setHeader(getCountText(it.first, it.second)) }
        })
        viewModel.observeShowInformationBar().observe(viewLifecycleOwner, Observer {
            // A null value keeps the bar hidden.
            adapter.showInformationBar = it == true
        })
        viewModel.openFilterLocationsDialog().observe(viewLifecycleOwner, Observer {
            it?.let {
                // The filter list is copied into an ArrayList for newInstance; the chosen filters
                // come back through applyListener.
                FilterLocationDialogFragment.newInstance(ArrayList(it)).apply {
                    listener = applyListener { selected -> viewModel.onUpdateFilterLocations(selected) }
                }.show(childFragmentManager, "FILTER_LOCATIONS")
            }
        })
        viewModel.openFilterServicesDialog().observe(viewLifecycleOwner, Observer {
            it?.let {
                FilterServicesDialogFragment.newInstance(ArrayList(it)).apply {
                    listener = applyListener { selected -> viewModel.onUpdateFilterServices(selected) }
                }.show(childFragmentManager, "FILTER_SERVICES")
            }
        })
        // The sort key may be null, and DEFAULT is then marked as selected.
        viewModel.openSortBy().observe(viewLifecycleOwner, Observer { showSortByDialog(it) })
    }

    /**
     * Wraps a lambda as the filter dialogs' Listener, so the location and service dialogs are
     * wired the same way.
     */
    private fun applyListener(onApply: (List<FilterModel>) -> Unit) = object : BaseFilterDialogFragment.Listener {
        override fun onApplyClicked(selected: List<FilterModel>) = onApply(selected)
    }

    private fun getCountText(count: Int, state: TextState): String = when (state) {
        TextState.NO_RESULT -> dictionaryRepository.getString("no_vendors_found")
        TextState.FILTERED_NO_RESULT -> dictionaryRepository.getString("no_vendors_match_filters")
        TextState.FILTERED_RESULT -> dictionaryRepository.getString("showing_x_filtered_vendors", count)
        TextState.ALL_RESULT -> dictionaryRepository.getString("showing_all_x_vendors", count)
    }

    private fun showSortByDialog(selected: BusinessProfileSortKeyModel?) {
        // One action per enum value, in declaration order. Exactly one action is marked selected,
        // because the key, or DEFAULT when it is null, equals a single constant.
        val actions = BusinessProfileSortKeyModel.values().map { model ->
            ActionModel(
                title = dictionaryRepository.getString(model.stringId),
                titleColor = ContextCompat.getColor(requireContext(), R.color.text_black),
                selected = model == (selected ?: BusinessProfileSortKeyModel.DEFAULT),
                action = object : ActionListener {
                    override fun onClick(text: String) {
                        // The tapped action's enum value is sent; the text argument is not used.
                        viewModel.onUpdateSortBy(model)
                    }
                }
            )
        }
        // VENDOR_SORTING is the dialog's tag in childFragmentManager, alongside the two filter
        // tags.
        SingleActionDefaultDialogFragment.newInstance(
            dictionaryRepository.getString("sort_by"),
            dictionaryRepository.getString("cancel")
        ).apply { setActions(actions) }.show(childFragmentManager, "VENDOR_SORTING")
    }

    // The list's own analytics are sent by the activity's screens; a card tap here sends none.
    override fun sendAnalyticsOnViewVendorProfile(profile: BusinessProfile) {}

    override fun sendAnalyticsOnShareVendor(profile: BusinessProfile) {}

    override fun sendAnalyticsOnRequestVendor(profile: BusinessProfile) {}
}
