/*
 * Base RecyclerView adapter for a list of business profiles that adds optional rows around them:
 * an info bar, a header, an empty-state row and a trailing loading row. Subclasses decide through
 * hasHeader and hasInfoBar whether header and info bar appear, and setting empty hides both. Rows
 * run info bar, header, profiles, loading.
 */
package com.veltevik.kaodimuserapp.v2.ui.adapters.vendorDirectory

import androidx.recyclerview.widget.RecyclerView
import com.veltevik.kaodimuserapp.models.BusinessProfile

abstract class BaseVendorDirectoryAdapter(protected var models: MutableList<BusinessProfile>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var empty: Boolean = false
        set(value) {
            // Equal values return early, so no redundant full rebind happens.
            if (field == value) return
            field = value
            notifyDataSetChanged()
        }
    var loading: Boolean = false
        set(value) {
            if (field == value) return
            field = value
            notifyDataSetChanged()
        }
    var listener: Listener? = null

    fun updateList(list: List<BusinessProfile>) {
        val size = models.size
        models.addAll(list)
        notifyItemRangeInserted(size, list.size)
    }

    fun refreshList(list: MutableList<BusinessProfile>) {
        // The passed list itself is kept, so later updateList calls append to the caller's list.
        models = list
        notifyDataSetChanged()
    }

    private val showHeader: Boolean
        get() = !empty && hasHeader()

    private val showInfoBar: Boolean
        get() = !empty && hasInfoBar()

    // Maps an adapter position to an index in models, skipping the header and info bar rows.
    protected fun getRealPosition(position: Int): Int {
        var pos = position
        // Example: with info bar and header both shown, adapter position 2 maps to models index 0.
        if (showHeader) pos -= 1
        if (showInfoBar) pos -= 1
        return pos
    }

    override fun getItemCount(): Int {
        var count = models.size
        // An empty-state row is counted on top of models, which is not cleared here.
        if (empty) count++
        if (showHeader) count++
        if (showInfoBar) count++
        if (loading) count++
        return count
    }

    override fun getItemViewType(position: Int): Int {
        if (showInfoBar && position == 0) return TYPE_INFOBAR
        if (showInfoBar && showHeader && position == 1) return TYPE_HEADER
        // Reached for every position after the fixed rows; the last position is the loading row
        // while loading.
        if (showInfoBar || !showHeader || position != 0) {
            if (loading && position == itemCount - 1) return TYPE_LOADING
            return if (empty) TYPE_EMPTY else TYPE_ITEM
        }
        return TYPE_HEADER
    }

    abstract fun hasHeader(): Boolean
    abstract fun hasInfoBar(): Boolean

    companion object {

        const val TYPE_ITEM = 101
        const val TYPE_LOADING = 102
        const val TYPE_EMPTY = 103
        const val TYPE_HEADER = 104
        const val TYPE_FOOTER = 105
        const val TYPE_INFOBAR = 106
    }

    interface Listener {
        fun onShareProfileClicked(profile: BusinessProfile)
        fun onCardClicked(profile: BusinessProfile)
        fun onRequestVendorClicked(profile: BusinessProfile)
        fun onEmptyBtnClicked()
    }
}
