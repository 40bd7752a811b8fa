/*
 * Shows a bottom sheet that lists price lines for each item, with the total job value and a close
 * button. A caller builds it through newInstance, which packs the item list and the job value into
 * the fragment arguments. onGetInputData unpacks them into fields, and onBindData passes the value
 * and the dictionary repository to the data binding before it wires the header and the list. Both
 * setup helpers look up views in the inflated layout, so the view must exist when onBindData runs.
 */
package com.veltevik.kaodimuserapp.v2.ui.fragments.priceBreakdownBottomSheet

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.adapters.ServiceItemBreakdownAdapter
import com.veltevik.kaodimuserapp.databinding.FragmentPriceBreakdownBottomSheetBinding
import com.veltevik.kaodimuserapp.v2.data.model.ServiceItemModel
import com.veltevik.kaodimuserapp.v2.ui.fragments.BaseBottomSheetDialogFragment

class PriceBreakdownBottomSheet : BaseBottomSheetDialogFragment() {

    private var binding : FragmentPriceBreakdownBottomSheetBinding ?= null
    /**
     * Starts as an empty list but becomes null when the arguments lack the list key, and then no
     * adapter is set.
     */
    private var serviceItems : List<ServiceItemModel>?= ArrayList()
    private var jobValueString : String?= ""

    companion object{
        const val EXTRA_PRICE_BREAKDOWN_MODELS = "EXTRA_PRICE_BREAKDOWN_MODELS"
        const val EXTRA_JOB_VALUE = "EXTRA_JOB_VALUE"

        /**
         * The values go through a Bundle, so they survive when the system recreates the fragment,
         * and the list must be an ArrayList of parcelable items.
         */
        fun newInstance(priceBreakdown : ArrayList<ServiceItemModel>,
                        jobValue: String): PriceBreakdownBottomSheet{
            val args = Bundle().apply {
                putParcelableArrayList(EXTRA_PRICE_BREAKDOWN_MODELS, priceBreakdown)
                putString(EXTRA_JOB_VALUE, jobValue)
            }
            val priceBreakdownFragment = PriceBreakdownBottomSheet().apply {
                arguments = args
            }
            return priceBreakdownFragment
        }
    }

    override fun getLayoutResource() = R.layout.fragment_price_breakdown_bottom_sheet

    override fun onGetInputData() {
        super.onGetInputData()
        // With no arguments, both fields keep their empty defaults.
        arguments?.run {
            serviceItems = getParcelableArrayList(EXTRA_PRICE_BREAKDOWN_MODELS)
            jobValueString = getString(EXTRA_JOB_VALUE)
        }
    }

    override fun onBindData(view: View) {
        binding = DataBindingUtil.bind(view)
        binding?.jobValue = jobValueString
        binding?.dictionaryRepository = dictionaryRepository
        // Setting the lifecycle owner lets observable data used in the layout refresh the bound
        // views.
        binding?.lifecycleOwner = this
        setupHeader()
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        // view!! throws if this runs before the view is created or after it is destroyed.
        view!!.apply {
            findViewById<RecyclerView>(R.id.rvPriceBreakdown).apply {
                val context = context
                layoutManager = LinearLayoutManager(context)
                if(serviceItems != null)
                    adapter = serviceItems?.let {
                        ServiceItemBreakdownAdapter(it)
                    }
            }
        }
    }

    private fun setupHeader() {
        view!!.apply {
            findViewById<TextView>(R.id.tvRightButton).apply {
                setOnClickListener {
                    dismiss()
                }
            }
        }

    }

}
