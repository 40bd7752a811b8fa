/*
 * Binds the unread separator row by showing the model's text as given; any count in it comes from
 * the model.
 */
package com.veltevik.messenger.adapters.messengers.viewholders

import android.view.View
import android.widget.TextView
import com.veltevik.messenger.R
import com.veltevik.messenger.v2.models.message.UnreadMessageModel

/**
 * The "N unread messages" line above the oldest unread message.
 */
class SeparatorMessageViewHolder(itemView: View) : MessengerViewHolder<UnreadMessageModel>(itemView) {
    protected val tvMessage = itemView.findViewById<TextView>(R.id.tvMessage)

    fun bind(message: UnreadMessageModel) {
        tvMessage.text = message.message
    }
}
