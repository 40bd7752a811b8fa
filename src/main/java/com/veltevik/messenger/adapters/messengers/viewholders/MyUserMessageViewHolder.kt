/*
 * Binds an outgoing user message. The text is linked and recoloured, and the sender label is the
 * dictionary's "you" string, shown only when the row opens a group. A failed send swaps the date,
 * check and time for an error icon and a state text. The state text asks about deletion when the
 * profanity filter blocked the message, and offers retry or delete otherwise. Taps pass the whole
 * model to the caller, and long presses pass just the text.
 */
package com.veltevik.messenger.adapters.messengers.viewholders

import android.text.util.Linkify
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.veltevik.messenger.R
import com.veltevik.messenger.v2.models.message.UserMessageModel
import com.veltevik.messenger.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.messenger.v2.utils.TextUtils

class MyUserMessageViewHolder(itemView: View, dictionaryRepository: DictionaryRepository) : MyMessageViewHolder<UserMessageModel>(itemView, dictionaryRepository) {

    protected val tvContent: TextView = itemView.findViewById(R.id.tvContent)
    protected val tvUsername: TextView = itemView.findViewById(R.id.tvUsername)
    protected val tvMessageState: TextView = itemView.findViewById(R.id.tvMessageState)
    protected val llBubbleParent: LinearLayout = itemView.findViewById(R.id.llBubbleParent)
    protected val ivErrorIcon: ImageView = itemView.findViewById(R.id.ivErrorIcon)

    fun bind(message: UserMessageModel,
              unreadMemberCount: Int,
              isContinuous: MessagePositionView,
              isFailedMessage: Boolean,
              onClickListener: (message: UserMessageModel) -> Unit,
              onLongClickListener: (message: String) -> Unit) {
        super.bind(message, unreadMemberCount, isContinuous)
        // The state text is chosen even when the send did not fail, but the line below keeps it
        // hidden unless isFailedMessage is true.
        tvMessageState.text = when {
            message.isBlockedByProfanityFilter -> dictionaryRepository.getString("kaomessenger_message_blocked_delete_message_question_mark")
            else -> dictionaryRepository.getString("kaomessenger_tap_to_retry_or_delete")
        }

        tvContent.text = message.message
        Linkify.addLinks(tvContent, Linkify.ALL)
        TextUtils.updateUrlSpans(tvContent, true, ContextCompat.getColor(context, R.color.white))

        val username = dictionaryRepository.getString("kaomessenger_you")
        tvUsername.text = username
        // The label is hidden for MIDDLE and END, so it shows for every other position.
        tvUsername.visibility = if (isContinuous == MessagePositionView.MIDDLE || isContinuous == MessagePositionView.END) View.GONE else View.VISIBLE

        tvMessageState.visibility = if(isFailedMessage) View.VISIBLE else View.GONE
        // When the send did not fail, these views keep the visibility they already had, such as
        // what the base bind set. When it failed, they are hidden.
        llDateInfo?.visibility = if(isFailedMessage) View.GONE else llDateInfo?.visibility ?: 0
        ivErrorIcon.visibility = if(isFailedMessage) View.VISIBLE else View.GONE
        tvPostDate.visibility = if(isFailedMessage) View.GONE else tvPostDate.visibility
        ivCheck?.visibility = if(isFailedMessage) View.GONE else ivCheck?.visibility ?: 0

        llBubbleParent.setOnClickListener {
            onClickListener(message)
        }

        // Returning true consumes the long press, so it is not also delivered as a click.
        llBubbleParent.setOnLongClickListener {
            onLongClickListener(message.message)
            true
        }

    }



}
