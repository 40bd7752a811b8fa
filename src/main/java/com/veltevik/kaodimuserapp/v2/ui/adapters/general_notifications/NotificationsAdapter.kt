/*
 * Feeds a RecyclerView with notification rows plus an optional trailing shimmer footer for loading
 * more. getItemCount adds one slot for the footer while hideFooter is false, and getItemViewType
 * maps that last slot to the footer type. onBindViewHolder sends rows to the data binding and
 * footers to the spinner holder. Row clicks go to the listener registered through
 * setOnClickListener.
 */
package com.veltevik.kaodimuserapp.v2.ui.adapters.general_notifications

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.ItemNotificationBinding
import com.veltevik.kaodimuserapp.models.Notification

import java.util.ArrayList

class NotificationsAdapter(mContext: Context, var listItems: ArrayList<Notification>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var listener: com.veltevik.kaodimuserapp.helpers.RecyclerItemClickListener<Notification>? = null
    private val mInflater: LayoutInflater = LayoutInflater.from(mContext)

    private var hideFooter: Boolean = false
    private var shouldShowFooter: Boolean = false

    fun setOnClickListener(listener: com.veltevik.kaodimuserapp.helpers.RecyclerItemClickListener<Notification>) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_LIST) {
            val binding: ItemNotificationBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_notification, parent, false)
            ItemGeneralNotificationViewholder(binding)
        } else if (viewType == TYPE_FOOTER) {
            val mainRef = mInflater.inflate(LAYOUT_FOOTER, parent, false)
            BaseFooterWithSpinnerViewHolder(mainRef)
        } else {
            val mainRef = mInflater.inflate(LAYOUT_NOTIFICATION, parent, false)
            ItemGeneralNotificationViewholder(mainRef)
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        if (viewType == TYPE_LIST) {

            val viewholder = viewHolder as ItemGeneralNotificationViewholder
            viewholder.binding?.notification = listItems[position]
            viewholder.binding?.listener = View.OnClickListener {
                // position is captured when the row is bound, so the click reports the row index
                // from the last bind.
                if (listener != null) listener!!.onItemClicked(listItems[position], position)
            }
            viewholder.bindView(listItems[position])

        } else if (viewType == TYPE_FOOTER) {
            (viewHolder as BaseFooterWithSpinnerViewHolder).bindView(shouldShowFooter, hideFooter)
        }
    }

    fun clear() {
        listItems.clear()
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {

        // This reads itemCount, which can itself switch hideFooter on, so the footer check uses
        // the state after that update.
        return if (!hideFooter && position == itemCount - 1) {
            TYPE_FOOTER
        } else {
            TYPE_LIST
        }

    }

    override fun getItemCount(): Int {
        val itemCount: Int = if (!hideFooter) 1 else 0
        // Once the list size is not a multiple of 10, the footer is turned off, and nothing here
        // sets it back. With 23 items and the footer on, this call still returns 24 because the
        // extra slot was counted first. Later calls return 23.
        if (listItems.size % 10 != 0) this.hideFooter = true
        return listItems.size + itemCount
    }

    fun updateFooter(shouldShowFooter: Boolean) {
        this.shouldShowFooter = shouldShowFooter
        // Reports an insertion at index itemCount, one past the current last position.
        notifyItemInserted(itemCount)
    }

    interface NotificationReadListener {
        fun checkRead(item_id: Int)
    }

    companion object {
        private const val TAG = "NotificationsAdapter"
        private var TYPE_LIST = 2
        private var TYPE_FOOTER = 3
        var LAYOUT_NOTIFICATION = R.layout.item_notification
            private set
        var LAYOUT_FOOTER = R.layout.item_notification_shimmer
            private set
    }


}
