/*
 * Shows the screen for a failed optional upfront payment. When the view is created, the layout
 * binding gets both the shared dictionaryRepository and a lifecycle owner. Quote updates that are
 * a QuoteVendorOptionalUpfrontPaymentFailedModel then become the binding's model. Refresh and the
 * loading spinner come from the base class.
 */
package com.veltevik.kaodimuserapp.v2.ui.fragments.quoteVendor

import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.FragmentQuoteVendorOptionalUpfrontFailedBinding
import com.veltevik.kaodimuserapp.v2.data.model.quoteVendorModels.QuoteVendorOptionalUpfrontPaymentFailedModel

class QuoteVendorOptionalUpfrontFailedFragment : BaseQuoteVendorFragment() {

    companion object {
        fun newInstance() = QuoteVendorOptionalUpfrontFailedFragment()
    }

    private var binding: FragmentQuoteVendorOptionalUpfrontFailedBinding? = null

    override fun getLayoutResource() = R.layout.fragment_quote_vendor_optional_upfront_failed

    override val swipeRefreshLayout: SwipeRefreshLayout
        get() = view!!.findViewById(R.id.srlQuoteVendorRefresh)

    override fun onBindData(view: View) {
        super.onBindData(view)
        binding = DataBindingUtil.bind(view)
        // Passes the dictionaryRepository inherited from BaseFragment into the layout, so its
        // binding expressions can use it together with the model.
        binding?.dictionaryRepository = dictionaryRepository
        binding?.lifecycleOwner = this
    }

    override fun observeResponse() {
        super.observeResponse()
        viewModel.observeQuoteListView().observe(viewLifecycleOwner, Observer { item ->
            (item as? QuoteVendorOptionalUpfrontPaymentFailedModel)?.let {
                binding?.model = it
            }
        })
    }
}
