/*
 * Shows the quote screen for when a vendor is being searched for, following the same binding flow
 * as the other quote vendor screens. onBindData creates the data binding and gives it the
 * dictionary repository, and observeResponse sets the model whenever the shared quote list stream
 * emits a searching-vendor model. Emissions that arrive before the binding exists are dropped by
 * the safe calls.
 */
package com.veltevik.kaodimuserapp.v2.ui.fragments.quoteVendor

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.FragmentQuoteVendorSearchingVendorBinding
import com.veltevik.kaodimuserapp.v2.data.model.quoteVendorModels.QuoteVendorSearchingVendorModel

class QuoteVendorSearchingVendorFragment : BaseQuoteVendorFragment() {

    private var binding: FragmentQuoteVendorSearchingVendorBinding? = null

    companion object {
        fun newInstance() : QuoteVendorSearchingVendorFragment {
            return QuoteVendorSearchingVendorFragment()
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_quote_vendor_searching_vendor
    }

    /**
     * This property is resolved from the view on every read through requireView(), so it throws if
     * it is read while no view is attached.
     */
    override val swipeRefreshLayout: SwipeRefreshLayout get() = requireView().findViewById(R.id.srlQuoteVendorRefresh)

    override fun onBindData(view: View) {
        super.onBindData(view)
        binding = DataBindingUtil.bind(view)
        binding?.dictionaryRepository = dictionaryRepository
        // Using the fragment as the lifecycle owner lets LiveData-backed expressions in the layout
        // update themselves.
        binding?.lifecycleOwner = this
    }

    override fun observeResponse() {
        super.observeResponse()
        viewModel.observeQuoteListView().observe(
            viewLifecycleOwner, Observer { quoteListModel ->
                if (quoteListModel is QuoteVendorSearchingVendorModel) {
                    binding?.model = quoteListModel
                }
            }
        )
    }

}
