/*
 * Binds the privacy notice row, showing the model's text and an orange lock icon.
 */
package com.veltevik.messenger.adapters.messengers.viewholders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.veltevik.messenger.R
import com.veltevik.messenger.v2.models.message.PrivacyMessageModel

/**
 * The privacy note of the match, shown like an admin notice with a lock icon.
 */
class PrivacyMessageViewHolder(itemView: View) : MessengerViewHolder<PrivacyMessageModel>(itemView) {
    protected val tvMessage = itemView.findViewById<TextView>(R.id.tvMessage)
    protected val ivIcon = itemView.findViewById<ImageView>(R.id.ivIcon)

    fun bind(message: PrivacyMessageModel) {
        tvMessage.text = message.message
        // The icon is set from the drawable resource on every bind, whatever the layout holds.
        ivIcon.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.icon_mini_lock_orange))
    }
}
