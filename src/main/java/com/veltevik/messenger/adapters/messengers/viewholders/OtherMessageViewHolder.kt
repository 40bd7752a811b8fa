/*
 * Extends the normal message binding for received messages by picking the bubble background from
 * where the message sits in a run of consecutive messages.
 */
package com.veltevik.messenger.adapters.messengers.viewholders

import android.view.View

import androidx.core.content.ContextCompat

import com.veltevik.messenger.R
import com.veltevik.messenger.v2.models.message.MessageModel
import com.veltevik.messenger.v2.repositories.dictionaryRepository.DictionaryRepository

open class OtherMessageViewHolder<T : MessageModel>(itemView: View, dictionaryRepository: DictionaryRepository) :
    NormalMessageViewHolder<T>(itemView, dictionaryRepository) {

    protected val rlBubble: View? = itemView.findViewById(R.id.rlBubble)

    override fun bind(message: T, unreadMemberCount: Int, isContinuous: MessagePositionView) {
        super.bind(message, unreadMemberCount, isContinuous)
        // START and DEFAULT share the first-bubble shape, so a lone message looks like the start
        // of a run; the when covers all four positions.
        val bubble = when(isContinuous) {
            MessagePositionView.START, MessagePositionView.DEFAULT -> R.drawable.item_received_first_bubble
            MessagePositionView.MIDDLE -> R.drawable.item_received_intermediate_bubble
            MessagePositionView.END -> R.drawable.item_received_last_bubble
        }
        // rlBubble is nullable, so a layout without that view still binds and just keeps its own
        // background.
        rlBubble?.background = ContextCompat.getDrawable(context, bubble)
    }
}
