/*
 * Binds a file message from another member. It runs the shared bind for the tick and time, then
 * sets a localized state label and the file name, and wires a click on the file block that hands
 * the message's fileData and fileUrl to the caller.
 */
package com.veltevik.messenger.adapters.messengers.viewholders

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.veltevik.messenger.R
import com.veltevik.messenger.v2.models.message.FileMessageModel
import com.veltevik.messenger.v2.repositories.dictionaryRepository.DictionaryRepository

class OtherFileMessageViewHolder(itemView: View, dictionaryRepository: DictionaryRepository) : OtherMessageViewHolder<FileMessageModel>(itemView, dictionaryRepository) {
    protected val llFileParent = itemView.findViewById<LinearLayout>(R.id.llFileParent)
    protected val tvMessageState = itemView.findViewById<TextView>(R.id.tvMessageState)
    protected val tvFileName = itemView.findViewById<TextView>(R.id.tvFileName)

    fun bind(message: FileMessageModel, unreadMemberCount: Int, isContinuous: MessagePositionView, onClick: (String, String) -> Unit) {
        super.bind(message, unreadMemberCount, isContinuous)
        tvMessageState.text = dictionaryRepository.getString("kaomessenger_message_sending")
        tvFileName.text = message.fileName
        // The listener is replaced on each bind, so a recycled holder reports the current
        // message's file values, not those of an earlier one.
        llFileParent.setOnClickListener { onClick(message.fileData, message.fileUrl) }
    }

}
