/*
 * Shows the forced-closed quote screen. It reuses the shared refresh handling from the base class
 * and binds the layout when the view is created. It then fills the binding from each quote update
 * that is a QuoteVendorForcedClosedModel.
 */
package com.veltevik.kaodimuserapp.v2.ui.fragments.quoteVendor

import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.FragmentQuoteVendorForcedClosedBinding
import com.veltevik.kaodimuserapp.v2.data.model.quoteVendorModels.QuoteVendorForcedClosedModel

class QuoteVendorForcedClosedFragment : BaseQuoteVendorFragment() {

    companion object {
        fun newInstance() = QuoteVendorForcedClosedFragment()
    }

    private var binding: FragmentQuoteVendorForcedClosedBinding? = null

    override fun getLayoutResource() = R.layout.fragment_quote_vendor_forced_closed

    override val swipeRefreshLayout: SwipeRefreshLayout
        get() = view!!.findViewById(R.id.srlQuoteVendorRefresh)

    override fun onBindData(view: View) {
        super.onBindData(view)
        binding = DataBindingUtil.bind(view)
        // Setting the lifecycle owner lets LiveData used inside the layout's binding expressions
        // update while this fragment is active.
        binding?.lifecycleOwner = this
    }

    override fun observeResponse() {
        super.observeResponse()
        viewModel.observeQuoteListView().observe(viewLifecycleOwner, Observer { item ->
            (item as? QuoteVendorForcedClosedModel)?.let {
                binding?.model = it
            }
        })
    }
}
