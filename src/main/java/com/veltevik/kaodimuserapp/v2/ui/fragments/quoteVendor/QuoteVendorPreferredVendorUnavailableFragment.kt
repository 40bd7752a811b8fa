/*
 * Shows a quote screen for a preferred vendor that is unavailable by binding its layout to a
 * data-binding object and filling it from the shared quote list stream. onBindData creates the
 * binding and gives it the dictionary repository, and observeResponse pushes each matching model
 * into it. Because the binding is reached through safe calls, any emission that arrives before
 * onBindData has run changes nothing.
 */
package com.veltevik.kaodimuserapp.v2.ui.fragments.quoteVendor

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.FragmentQuoteVendorPreferredVendorUnavailableBinding
import com.veltevik.kaodimuserapp.v2.data.model.quoteVendorModels.QuoteVendorPreferredVendorUnavailableModel

class QuoteVendorPreferredVendorUnavailableFragment : BaseQuoteVendorFragment() {

    private var binding: FragmentQuoteVendorPreferredVendorUnavailableBinding? = null

    companion object {
        fun newInstance() : QuoteVendorPreferredVendorUnavailableFragment {
            return QuoteVendorPreferredVendorUnavailableFragment()
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_quote_vendor_preferred_vendor_unavailable
    }

    /**
     * This is looked up through requireView() on every access, so reading it before the view
     * exists or after it is destroyed throws IllegalStateException.
     */
    override val swipeRefreshLayout: SwipeRefreshLayout get() = requireView().findViewById(R.id.srlQuoteVendorRefresh)

    override fun onBindData(view: View) {
        super.onBindData(view)
        binding = DataBindingUtil.bind(view)
        binding?.dictionaryRepository = dictionaryRepository
        // The owner is the fragment itself, not viewLifecycleOwner, so LiveData expressions in the
        // layout stay live for as long as the fragment's lifecycle allows.
        binding?.lifecycleOwner = this
    }

    override fun observeResponse() {
        super.observeResponse()
        viewModel.observeQuoteListView().observe(
            viewLifecycleOwner, Observer { quoteListModel ->
                if (quoteListModel is QuoteVendorPreferredVendorUnavailableModel) {
                    binding?.model = quoteListModel
                }
            }
        )
    }

}
