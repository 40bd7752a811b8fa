/*
 * Base class for message row holders. The type parameter ties each holder to one MessageModel
 * subtype, and context is read once from the item view.
 */
package com.veltevik.messenger.adapters.messengers.viewholders

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.veltevik.messenger.v2.models.message.MessageModel

abstract class MessengerViewHolder<T : MessageModel>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    protected val context: Context = itemView.context
}
