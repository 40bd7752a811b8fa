/*
 * Base holder for messages sent by the current user. After the shared NormalMessageViewHolder
 * binding, it chooses the bubble drawable that matches the message's position in a run of
 * consecutive messages. Subclasses call this bind first, then fill in their own views.
 */
package com.veltevik.messenger.adapters.messengers.viewholders

import android.view.View
import androidx.core.content.ContextCompat
import com.veltevik.messenger.R
import com.veltevik.messenger.v2.models.message.MessageModel
import com.veltevik.messenger.v2.repositories.dictionaryRepository.DictionaryRepository

open class MyMessageViewHolder<T : MessageModel>(itemView: View, dictionaryRepository: DictionaryRepository)
    : NormalMessageViewHolder<T>(itemView, dictionaryRepository) {
    /**
     * Nullable, so layouts without this view still bind. Subclasses also attach click handlers to
     * it.
     */
    protected val rlBubble: View? = itemView.findViewById(R.id.rlBubble)

    override fun bind(
        message: T,
        unreadMemberCount: Int,
        isContinuous: MessagePositionView
    ) {
        super.bind(message, unreadMemberCount, isContinuous)
        // Any position other than MIDDLE, START or END gets the first-bubble shape, the same as
        // START.
        val bubble = when (isContinuous) {
            MessagePositionView.MIDDLE -> R.drawable.item_sent_intermediate_bubble
            MessagePositionView.START -> R.drawable.item_sent_first_bubble
            MessagePositionView.END -> R.drawable.item_sent_last_bubble
            else -> R.drawable.item_sent_first_bubble
        }
        rlBubble?.background =
            ContextCompat.getDrawable(context, bubble)
    }
}
