/*
 * Fills a received message row with its text and clickable links, the sender name, the date row,
 * and the tap and long-press callbacks. The superclass binds the shared parts before anything here
 * runs.
 */
package com.veltevik.messenger.adapters.messengers.viewholders

import android.text.util.Linkify
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.veltevik.messenger.R
import com.veltevik.messenger.v2.models.message.UserMessageModel
import com.veltevik.messenger.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.messenger.v2.utils.TextUtils

/**
 * Received text message. A tap shows or hides its time inside a run of messages; a long press
 * copies its text.
 */
class OtherUserMessageViewHolder(itemView: View, dictionaryRepository: DictionaryRepository) :
    OtherMessageViewHolder<UserMessageModel>(itemView, dictionaryRepository) {

    protected val tvContent: TextView = itemView.findViewById(R.id.tvContent)
    protected val tvUsername: TextView = itemView.findViewById(R.id.tvUsername)
    protected val llBubbleParent: LinearLayout = itemView.findViewById(R.id.llBubbleParent)

    fun bind(
        message: UserMessageModel,
        unreadMemberCount: Int,
        isContinuous: MessagePositionView,
        itemOnClick: () -> Unit,
        copyOnClick: (message: String) -> Unit
    ) {
        super.bind(message, unreadMemberCount, isContinuous)
        tvContent.text = message.message
        // Linkify scans the text already set, so it must run after it. updateUrlSpans then runs
        // over those link spans with the messenger blue colour.
        Linkify.addLinks(tvContent, Linkify.ALL)
        TextUtils.updateUrlSpans(tvContent, false, ContextCompat.getColor(context, R.color.messenger_veltevik_blue))

        tvUsername.text = message.senderName
        // As on the sent side, only the first message of a run names its sender.
        tvUsername.visibility = if (isContinuous == MessagePositionView.MIDDLE || isContinuous == MessagePositionView.END) View.GONE else View.VISIBLE
        // This only shows the date row. llDateInfo may be null, and the safe call then skips it.
        if (message.isExpanded) {
            llDateInfo?.visibility = View.VISIBLE
        }

        // Listeners are replaced on every bind, so a recycled row calls back for its current
        // message.
        llBubbleParent.setOnClickListener {
            itemOnClick()
        }
        llBubbleParent.setOnLongClickListener {
            copyOnClick(message.message)
            // Returning true consumes the long press, so the click listener does not also fire.
            true
        }
    }
}
