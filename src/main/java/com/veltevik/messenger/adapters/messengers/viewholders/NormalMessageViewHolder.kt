/*
 * Renders the footer shared by a message row: a delivery tick chosen from the sending status and
 * unread count, a formatted post time, and whether the date block shows. Subclasses call bind
 * first and then fill in their own views. ivCheck and llDateInfo are looked up as nullable, so
 * layouts that lack them skip those steps without failing.
 */
package com.veltevik.messenger.adapters.messengers.viewholders

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.veltevik.messenger.R
import com.veltevik.messenger.tools.DateFormatter
import com.veltevik.messenger.v2.models.message.MessageModel
import com.veltevik.messenger.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.messenger.v2.utils.DateUtils

open class NormalMessageViewHolder<T : MessageModel>(
        itemView: View,
        protected val dictionaryRepository: DictionaryRepository
) : MessengerViewHolder<T>(itemView) {
    protected val tvPostDate = itemView.findViewById<TextView>(R.id.tvPostDate)
    protected val ivCheck = itemView.findViewById<ImageView?>(R.id.ivCheck)
    protected val llDateInfo = itemView.findViewById<LinearLayout?>(R.id.llDateInfo)

    protected open fun bind(message: T, unreadMemberCount: Int, isContinuous: MessagePositionView) {
        setMessageStatus(message, unreadMemberCount)
        // The date block is hidden for MIDDLE and START positions and shown for any other
        // position, such as END.
        llDateInfo?.visibility = if (isContinuous == MessagePositionView.MIDDLE || isContinuous == MessagePositionView.START) View.GONE else View.VISIBLE
        // displayMessageTime is turned into a string and parsed back with this pattern, so the
        // parse depends on that string matching the pattern exactly.
        val parsedDate = DateFormatter.convertStringToDate(DateUtils.convertLongToString(message.displayMessageTime), "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
        val timeFormatted = DateFormatter.getInstance().timeWrapDate(parsedDate, itemView.context, dictionaryRepository)
        tvPostDate.text = timeFormatted
    }

    private fun setMessageStatus(message: MessageModel, unreadMemberCount: Int) {
        // The tick is set on every bind, so a recycled row never keeps the previous message's
        // icon.
        when (message.sendingStatus) {
            // Canceled and failed messages show no tick.
            MessageModel.SendingStatus.CANCELED, MessageModel.SendingStatus.FAILED -> {
                ivCheck?.setImageDrawable(null)
            }
            MessageModel.SendingStatus.SUCCEEDED -> {
                // For a delivered message, any unread member gives the sent tick, and a count of 0
                // or below gives the read tick; for example, 2 unread members shows ic_tick_sent.
                ivCheck?.setImageDrawable(ContextCompat.getDrawable(context, if (unreadMemberCount > 0) R.drawable.ic_tick_sent else R.drawable.ic_tick_read))
            }
            else -> {
                // Any other status, such as one still in progress, shows the sending tick.
                ivCheck?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_tick_sending))
            }
        }
    }

}
