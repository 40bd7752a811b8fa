/*
 * Hosts the quote-vendor area and picks which state screen to show. It observes the
 * activity-scoped quote model and, on every emission, puts into flQuoteVendorRoot the child
 * fragment that matches the model's concrete type. The chosen child gets the same view model
 * instance from the activity and observes the same stream to fill its own binding. This fragment
 * shows no quote data itself.
 */
package com.veltevik.kaodimuserapp.v2.ui.fragments.quoteVendor

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.v2.data.model.quoteVendorModels.QuoteListModel
import com.veltevik.kaodimuserapp.v2.data.model.quoteVendorModels.QuoteVendorCancelledModel
import com.veltevik.kaodimuserapp.v2.data.model.quoteVendorModels.QuoteVendorDefaultModel
import com.veltevik.kaodimuserapp.v2.data.model.quoteVendorModels.QuoteVendorForcedClosedModel
import com.veltevik.kaodimuserapp.v2.data.model.quoteVendorModels.QuoteVendorOptionalUpfrontPaymentFailedModel
import com.veltevik.kaodimuserapp.v2.data.model.quoteVendorModels.QuoteVendorOptionalUpfrontPaymentPendingModel
import com.veltevik.kaodimuserapp.v2.data.model.quoteVendorModels.QuoteVendorPreferredVendorPendingModel
import com.veltevik.kaodimuserapp.v2.data.model.quoteVendorModels.QuoteVendorPreferredVendorUnavailableModel
import com.veltevik.kaodimuserapp.v2.data.model.quoteVendorModels.QuoteVendorSearchingVendorModelV2
import com.veltevik.kaodimuserapp.v2.ui.fragments.BaseFragment
import com.veltevik.kaodimuserapp.v2.viewModels.quoteRequest.QuoteRequestPaymentViewModelImpl
import com.veltevik.kaodimuserapp.v2.viewModels.quoteRequest.QuoteRequestVendorViewModel

class QuoteVendorFragment : BaseFragment() {

    companion object {
        fun newInstance() = QuoteVendorFragment()
    }

    private lateinit var viewModel: QuoteRequestVendorViewModel

    override fun getLayoutResource() = R.layout.fragment_quote_vendor

    override fun onSetupViewModel() {
        super.onSetupViewModel()
        // Same activity scope and class as the child screens, so parent and children all share one
        // instance.
        viewModel = ViewModelProviders.of(requireActivity()).get(QuoteRequestPaymentViewModelImpl::class.java)
    }

    override fun observeResponse() {
        super.observeResponse()
        // A new child is created and swapped in on every emission, even when the state type is
        // unchanged, so the child's view and bindings are rebuilt each time.
        viewModel.observeQuoteListView().observe(viewLifecycleOwner, Observer { item ->
            val fragment = getQuoteVendorFragment(item)

            // replace removes whatever child is in the container first. commit is asynchronous, so
            // the swap happens on a later main-thread pass, not inside this callback.
            childFragmentManager.beginTransaction()
                .replace(R.id.flQuoteVendorRoot, fragment)
                .commit()
        })
    }

    /**
     * The first matching is check wins, so the order only matters if some of these model types
     * inherit from others. For example, a QuoteVendorCancelledModel yields
     * QuoteVendorCancelledFragment, which then binds that same model itself.
     */
    private fun getQuoteVendorFragment(item: QuoteListModel): Fragment = when (item) {
        is QuoteVendorCancelledModel -> {
            QuoteVendorCancelledFragment.newInstance()
        }
        is QuoteVendorOptionalUpfrontPaymentPendingModel -> {
            QuoteVendorOptionalUpfrontPendingFragment.newInstance()
        }
        is QuoteVendorOptionalUpfrontPaymentFailedModel -> {
            QuoteVendorOptionalUpfrontFailedFragment.newInstance()
        }
        is QuoteVendorPreferredVendorPendingModel -> {
            QuoteVendorPreferredVendorPendingFragment.newInstance()
        }
        is QuoteVendorPreferredVendorUnavailableModel -> {
            QuoteVendorPreferredVendorUnavailableFragment.newInstance()
        }
        is QuoteVendorForcedClosedModel -> {
            QuoteVendorForcedClosedFragment.newInstance()
        }
        is QuoteVendorDefaultModel -> {
            QuoteVendorDefaultFragment.newInstance()
        }
        is QuoteVendorSearchingVendorModelV2 -> {
            QuoteVendorSearchingVendorV2Fragment.newInstance()
        }
        else -> {
            QuoteVendorSearchingVendorFragment.newInstance()
        }
    }
}
