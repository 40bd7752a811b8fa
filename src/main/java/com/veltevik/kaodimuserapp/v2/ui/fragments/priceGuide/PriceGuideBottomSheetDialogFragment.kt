/*
 * Shows a bottom sheet of price guide groups with a close button and a link to support.
 * newInstance stores the guide list in the arguments under a fixed key, and onGetInputData reads
 * it back or falls back to an empty list. onBindData fills the binding's title and dictionary from
 * the dictionary repository. setupUI attaches the layout manager, the group adapter and the click
 * handlers. setupUI builds the adapter from the itemPriceGuides field, so that field must already
 * be filled from the arguments by then.
 */
package com.veltevik.kaodimuserapp.v2.ui.fragments.priceGuide

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.FragmentPriceGuideBinding
import com.veltevik.kaodimuserapp.v2.data.dataModels.PriceGuide
import com.veltevik.kaodimuserapp.v2.ui.adapters.pricingGuide.PricingGuideGroupAdapter
import com.veltevik.kaodimuserapp.v2.ui.fragments.BaseBottomSheetDialogFragment
import veltevik.com.kaodesk.configs.KaoDesk

class PriceGuideBottomSheetDialogFragment : BaseBottomSheetDialogFragment() {
    private var itemPriceGuides = ArrayList<PriceGuide>()
    private var binding: FragmentPriceGuideBinding? = null

    override fun getLayoutResource(): Int = R.layout.fragment_price_guide

    companion object {
        fun newInstance(itemPriceGuides: ArrayList<PriceGuide>): PriceGuideBottomSheetDialogFragment {
            val args = Bundle().apply {
                // onGetInputData reads this same key, so the two must match or the sheet opens
                // with an empty list.
                putParcelableArrayList("price_guide", itemPriceGuides)
            }
            return PriceGuideBottomSheetDialogFragment().apply {
                arguments = args
            }
        }
    }

    override fun onGetInputData() {
        super.onGetInputData()

        arguments?.run {
            itemPriceGuides =
                getParcelableArrayList<PriceGuide>("price_guide") ?: ArrayList()

        }
    }

    override fun onBindData(view: View) {
        binding = DataBindingUtil.bind(view)
        binding?.apply {
            // The title text is looked up by key in the dictionary when the view is bound, not
            // taken from a string resource.
            title = this@PriceGuideBottomSheetDialogFragment.dictionaryRepository.getString("pricing_guide_lowercase_g")
            this.dictionaryRepository = this@PriceGuideBottomSheetDialogFragment.dictionaryRepository
            lifecycleOwner = this@PriceGuideBottomSheetDialogFragment
        }
    }

    override fun setupUI() {
        super.setupUI()
        setupHeader()

        // A vertical, non-reversed layout stacks the groups from top to bottom in list order.
        LinearLayoutManager(context!!, RecyclerView.VERTICAL, false).let { layoutManager ->
            val adapter = PricingGuideGroupAdapter(itemPriceGuides)
            view!!.findViewById<RecyclerView>(R.id.rvPriceGuideCards).apply {
                this.layoutManager = layoutManager
            }
            view!!.findViewById<RecyclerView>(R.id.rvPriceGuideCards).apply {
                this.adapter = adapter
            }

            view!!.findViewById<TextView>(R.id.tvNeedHelp).apply {
                setOnClickListener {
                    // The !! expects the support client to be set up before the tap, and a null
                    // client throws.
                    KaoDesk.client()!!.navigateToSupport()
                }
            }
        }
    }

    private fun setupHeader() {
        // This needs the inflated view, and view!! throws if it runs before the view exists or
        // after it is destroyed.
        view!!.apply {
            findViewById<TextView>(R.id.tvRightButton).apply {
                setOnClickListener {
                    dismiss()
                }
            }
        }

    }

}
