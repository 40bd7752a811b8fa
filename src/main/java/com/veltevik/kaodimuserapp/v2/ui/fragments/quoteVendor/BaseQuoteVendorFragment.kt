/*
 * Base for the quote-vendor state screens: it takes the quote view model scoped to the activity,
 * makes a pull-to-refresh call the view model's onCreateView again, and copies the view model's
 * swipe-loading flag onto the refresh spinner. Subclasses supply the SwipeRefreshLayout, their
 * layout and their own model binding.
 */
package com.veltevik.kaodimuserapp.v2.ui.fragments.quoteVendor

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.veltevik.kaodimuserapp.v2.ui.fragments.BaseFragment
import com.veltevik.kaodimuserapp.v2.viewModels.quoteRequest.QuoteRequestPaymentViewModelImpl
import com.veltevik.kaodimuserapp.v2.viewModels.quoteRequest.QuoteRequestVendorViewModel

abstract class BaseQuoteVendorFragment : BaseFragment() {

    protected lateinit var viewModel: QuoteRequestVendorViewModel

    abstract val swipeRefreshLayout: SwipeRefreshLayout

    override fun onSetupViewModel() {
        super.onSetupViewModel()
        // The activity scope gives every state screen and QuoteVendorFragment one shared view
        // model instance, so they all see the same quote state.
        viewModel = ViewModelProviders.of(requireActivity()).get(QuoteRequestPaymentViewModelImpl::class.java)
    }

    override fun setupUI() {
        super.setupUI()
        // The subclass getters read view!!, so this must run only after the fragment's view
        // exists, or it throws.
        swipeRefreshLayout.setOnRefreshListener {
            viewModel.onCreateView()
        }
    }

    override fun observeResponse() {
        super.observeResponse()
        viewModel.observeSwipeLoading().observe(viewLifecycleOwner, Observer<Boolean> {
            swipeRefreshLayout.isRefreshing = it
        })
    }
}
