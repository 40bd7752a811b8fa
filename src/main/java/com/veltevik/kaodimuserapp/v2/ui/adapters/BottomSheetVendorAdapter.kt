/*
 * Shows a list of vendor profiles as data-bound rows, one row per BottomSheetVendorInfo in
 * profiles. Each bound row gets its profile as the viewmodel and a click handler that passes that
 * profile to listener, which is the only way a tap leaves this adapter.
 */
package com.veltevik.kaodimuserapp.v2.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.ItemBottomSheetVendorBinding
import com.veltevik.kaodimuserapp.v2.data.model.BottomSheetVendorInfo

/**
 * profiles is a plain public var, so a caller that replaces it must call a notify method itself
 * before the rows change.
 */
class BottomSheetVendorAdapter(
    var profiles: List<BottomSheetVendorInfo>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        @LayoutRes
        val LAYOUT_ITEM_BOTTOM_SHEET_VENDOR = R.layout.item_bottom_sheet_vendor
    }

    var listener: Listener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createTransactionHistoryViewholder(parent)
    }

    private fun createTransactionHistoryViewholder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemBottomSheetVendorBinding>(
            LayoutInflater.from(parent.context), LAYOUT_ITEM_BOTTOM_SHEET_VENDOR, parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = profiles.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is ViewHolder) {
            val profile = profiles[position]
            holder.binding.viewmodel = profile
            // The handler keeps the profile from this bind but reads listener at click time, so a
            // listener set after binding still gets taps, and a null listener drops them.
            holder.binding.listener = View.OnClickListener { listener?.onProfileClicked(profile) }
        }

    }

    /**
     * This adapter only uses the binding constructor; a holder built from a bare View leaves
     * binding uninitialized, and reading it would throw.
     */
    class ViewHolder : RecyclerView.ViewHolder {
        lateinit var binding: ItemBottomSheetVendorBinding
        constructor(binding: ItemBottomSheetVendorBinding): this(binding.root){
            this.binding = binding
        }
        constructor(itemView: View): super(itemView)
    }

    interface Listener {
        fun onProfileClicked(profile: BottomSheetVendorInfo)
    }

}
