/*
 * Shows a bottom sheet listing vendor profiles in a vertical RecyclerView, under a title taken
 * from the dictionary repository. onViewCreated reads profiles and listener only once, when it
 * builds the adapter, so both must be set (directly or through setView) before the view is
 * created.
 */
package com.veltevik.kaodimuserapp.v2.ui.fragments

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.v2.data.model.BottomSheetVendorInfo
import com.veltevik.kaodimuserapp.v2.ui.adapters.BottomSheetVendorAdapter

class VendorBottomSheetFragment : BaseBottomSheetDialogFragment() {
    var profiles = listOf<BottomSheetVendorInfo>()

    var listener: BottomSheetVendorAdapter.Listener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<TextView>(R.id.tvVendorPaymentTitle).text =
            dictionaryRepository.getString("select_a_vendor")

        val adapter = BottomSheetVendorAdapter(profiles)
        requireView().findViewById<RecyclerView>(R.id.rvVendors).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        // The adapter gets the listener value held at this moment, so reassigning this field later
        // does not reach the adapter.
        adapter.listener = listener
    }

    fun setView(businessProfiles: List<BottomSheetVendorInfo>) {
        this.profiles = businessProfiles
    }

    override fun getLayoutResource(): Int {
        return R.layout.bottom_sheet_select_vendor_payment
    }
}
