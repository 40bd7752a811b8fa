/*
 * Shows a customer's saved card sources as a single-selection list in a RecyclerView. At
 * construction only non-null entries whose Source has type "card" are kept. The selection is
 * stored as an index into the list, with NO_SELECTION (-1) meaning nothing is selected. A row
 * click and setSelectedSource both go through updateSelectedIndex, which rebinds every row so only
 * the chosen one is marked, then calls the listener. Replacing the list clears the selection.
 */
package com.veltevik.kaodimuserapp.v2.ui.adapters.stripe

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.veltevik.kaodimuserapp.R
import com.stripe.android.model.CustomerSource
import com.stripe.android.model.Source

class StripeSourceAdapter(
    startingSources: List<CustomerSource>,
    var stripeSourceSelectorListener: StripeSourceSelectorListener
) : RecyclerView.Adapter<StripeSourceAdapter.ViewHolder>() {
    private var mCustomerSourceList: MutableList<CustomerSource>
    /**
     * Index into mCustomerSourceList, or NO_SELECTION; it is reset whenever the whole list is
     * replaced so it cannot point past the end.
     */
    private var mSelectedIndex = NO_SELECTION

    init {
        mCustomerSourceList = mutableListOf()
        addCustomerSourceIfSupported(startingSources)
    }

    fun setCustomerSourceList(sourceList: List<CustomerSource>) {
        mCustomerSourceList.clear()
        // The new list is stored as given and does not pass through the card-type filter used at
        // construction.
        mCustomerSourceList = sourceList.toMutableList()
        // The old index may refer to a different source, or to none, in the new list.
        mSelectedIndex = NO_SELECTION
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mCustomerSourceList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val source = mCustomerSourceList[position]
        if (source != null) {
            holder.setMaskedCardData(source)
        }
        // Holders are recycled, so the position is rewritten on every bind; the click listener
        // reads it to know which row to select.
        holder.index = position
        holder.setSelected(position == mSelectedIndex)

        if (position == itemCount - 1) {
            Log.d("Adpater0", "true")
            holder.hideLastLine()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
            .inflate(R.layout.masked_card_row, parent, false)
        return ViewHolder(inflater)
    }

    /**
     * Linear scan by id that selects the first match. With no match it returns false and keeps the
     * current selection. A match fires the listener, just as a click does.
     */
    fun setSelectedSource(sourceId: String): Boolean {
        for (i in mCustomerSourceList.indices) {
            val id = mCustomerSourceList[i]!!.id
            if (sourceId == id) {
                updateSelectedIndex(i)
                return true
            }
        }
        return false
    }

    /**
     * Null when nothing is selected, otherwise the source at the stored index.
     */
    val selectedSource: CustomerSource?
        get() = if (mSelectedIndex == NO_SELECTION) {
            null
        } else mCustomerSourceList[mSelectedIndex]

    protected fun addCustomerSourceIfSupported(customerSources: List<CustomerSource?>) {
        for (customerSource in customerSources) {
            // Skips null entries, entries whose asSource() is null, and Sources whose type is not
            // "card".
            if (customerSource?.asSource() != null) {
                if (canDisplaySource(customerSource.asSource())) {
                    mCustomerSourceList.add(customerSource)
                }
            }
        }
        notifyDataSetChanged()
    }

    protected fun canDisplaySource(source: Source?): Boolean {
        return null != source && "card" == source.type
    }

    /**
     * notifyDataSetChanged rebinds all rows, so the previous row loses its selected state and the
     * new row gains it. The listener is called after that.
     */
    protected fun updateSelectedIndex(selectedIndex: Int) {
        mSelectedIndex = selectedIndex
        notifyDataSetChanged()
        stripeSourceSelectorListener.onItemClicked()
    }

    interface StripeSourceSelectorListener {
        /**
         * called when adapter receives an onClick event
         */
        fun onItemClicked()
    }

    inner class ViewHolder(itemLayout: View) : RecyclerView.ViewHolder(itemLayout) {
        var stripeCardView: StripeCardView
        var index = 0

        init {
            stripeCardView = itemLayout.findViewById(R.id.masked_card_item)
            itemLayout.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // A click on the row already selected does nothing, so the listener fires only
                    // when the selection changes.
                    if (!stripeCardView.isSelected) {
                        updateSelectedIndex(index)
                    }
                }
            })
        }

        fun setMaskedCardData(customerSource: CustomerSource) {
            stripeCardView.setCustomerSource(customerSource)
        }

        fun setSelected(isSelected: Boolean) {
            stripeCardView.isSelected = isSelected
        }

        fun hideLastLine() {
            Log.d("Adpater", "true")
        }
    }

    companion object {
        private const val NO_SELECTION = -1
    }
}
