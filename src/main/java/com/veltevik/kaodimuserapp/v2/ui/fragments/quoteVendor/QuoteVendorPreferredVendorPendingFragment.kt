/*
 * Shows the screen where the quote waits on a preferred vendor. When the view is created, the
 * binding gets the inherited dictionaryRepository and a lifecycle owner. Each quote update that is
 * a QuoteVendorPreferredVendorPendingModel is then set as the binding's model, and pull-to-refresh
 * comes from the base class.
 */
package com.veltevik.kaodimuserapp.v2.ui.fragments.quoteVendor

import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.FragmentQuoteVendorPreferredVendorPendingBinding
import com.veltevik.kaodimuserapp.v2.data.model.quoteVendorModels.QuoteVendorPreferredVendorPendingModel

class QuoteVendorPreferredVendorPendingFragment : BaseQuoteVendorFragment() {

    companion object {
        fun newInstance() = QuoteVendorPreferredVendorPendingFragment()
    }

    private var binding: FragmentQuoteVendorPreferredVendorPendingBinding? = null

    override fun getLayoutResource() = R.layout.fragment_quote_vendor_preferred_vendor_pending

    override val swipeRefreshLayout: SwipeRefreshLayout
        get() = view!!.findViewById(R.id.srlQuoteVendorRefresh)

    override fun onBindData(view: View) {
        super.onBindData(view)
        binding = DataBindingUtil.bind(view)
        // Set once at bind time, before any model arrives, so the layout can use the repository as
        // soon as a model is bound.
        binding?.dictionaryRepository = dictionaryRepository
        binding?.lifecycleOwner = this
    }

    override fun observeResponse() {
        super.observeResponse()
        viewModel.observeQuoteListView().observe(viewLifecycleOwner, Observer { item ->
            (item as? QuoteVendorPreferredVendorPendingModel)?.let {
                binding?.model = it
            }
        })
    }
}
