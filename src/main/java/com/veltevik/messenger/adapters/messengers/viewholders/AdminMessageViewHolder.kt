/*
 * Binds an admin message row: it sets the text and picks an icon drawable by comparing customType
 * with AdapterMessageType values.
 */
package com.veltevik.messenger.adapters.messengers.viewholders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.veltevik.messenger.R
import com.veltevik.messenger.v2.models.AdapterMessageType
import com.veltevik.messenger.v2.models.message.AdminMessageModel

/**
 * The views are looked up once, when the holder is created, and are reused for every bind.
 */
class AdminMessageViewHolder(itemView: View) : MessengerViewHolder<AdminMessageModel>(itemView) {
    protected val tvMessage = itemView.findViewById<TextView>(R.id.tvMessage)
    protected val ivIcon = itemView.findViewById<ImageView>(R.id.ivIcon)

    /**
     * This must run on every reuse because it overwrites both the text and the icon, so nothing
     * from the previous message remains.
     */
    fun bind(message: AdminMessageModel) {
        tvMessage.text = message.message

        // Only missed-call and privacy types set an icon. Any other type clears whatever drawable
        // the recycled view already holds.
        if (message.customType == AdapterMessageType.MISSED_CALL.type) {
            ivIcon.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.icon_mini_missed_call))
        } else if (message.customType == AdapterMessageType.PRIVACY.type) {
            ivIcon.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.icon_mini_lock_orange))
        } else {
            ivIcon.setImageDrawable(null)
        }
    }
}
