/*
 * Shows the pending optional upfront payment screen. Unlike its siblings, it does not observe
 * quote updates. Its layout is bound only to dictionaryRepository and the lifecycle owner, while
 * pull-to-refresh and the spinner still come from the base class.
 */
package com.veltevik.kaodimuserapp.v2.ui.fragments.quoteVendor

import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.FragmentQuoteVendorOptionalUpfrontPendingBinding

class QuoteVendorOptionalUpfrontPendingFragment : BaseQuoteVendorFragment() {

    companion object {
        fun newInstance() = QuoteVendorOptionalUpfrontPendingFragment()
    }

    private var binding: FragmentQuoteVendorOptionalUpfrontPendingBinding? = null

    override fun getLayoutResource() = R.layout.fragment_quote_vendor_optional_upfront_pending

    override val swipeRefreshLayout: SwipeRefreshLayout
        get() = view!!.findViewById(R.id.srlQuoteVendorRefresh)

    override fun onBindData(view: View) {
        super.onBindData(view)
        // DataBindingUtil.bind returns the binding generated for this layout, which must be a
        // data-binding layout for the variables below to be set.
        binding = DataBindingUtil.bind(view)
        binding?.dictionaryRepository = dictionaryRepository
        binding?.lifecycleOwner = this
    }
}
