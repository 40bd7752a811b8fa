/*
 * Shows the cancelled-quote screen. The view is bound with data binding once it exists. Each quote
 * update from the shared view model is written into that binding only when it is a
 * QuoteVendorCancelledModel.
 */
package com.veltevik.kaodimuserapp.v2.ui.fragments.quoteVendor

import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.FragmentQuoteVendorCancelledBinding
import com.veltevik.kaodimuserapp.v2.data.model.quoteVendorModels.QuoteVendorCancelledModel

class QuoteVendorCancelledFragment : BaseQuoteVendorFragment() {

    companion object {
        fun newInstance() = QuoteVendorCancelledFragment()
    }

    private var binding: FragmentQuoteVendorCancelledBinding? = null

    override fun getLayoutResource() = R.layout.fragment_quote_vendor_cancelled

    /**
     * Looked up again on each access through view!!, so reading it before the view is created or
     * after it is destroyed throws.
     */
    override val swipeRefreshLayout: SwipeRefreshLayout
        get() = view!!.findViewById(R.id.srlQuoteVendorRefresh)

    override fun onBindData(view: View) {
        super.onBindData(view)
        binding = DataBindingUtil.bind(view)
        binding?.lifecycleOwner = this
    }

    override fun observeResponse() {
        super.observeResponse()
        viewModel.observeQuoteListView().observe(viewLifecycleOwner, Observer { item ->
            (item as? QuoteVendorCancelledModel)?.let {
                binding?.model = it
            }
        })
    }
}
