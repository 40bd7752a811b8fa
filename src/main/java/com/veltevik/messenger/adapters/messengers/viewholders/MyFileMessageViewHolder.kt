/*
 * Binds a file message row. The shared bind in MyMessageViewHolder runs first, then the file name
 * is shown, and tapping the file area passes fileData and fileUrl to the callback.
 */
package com.veltevik.messenger.adapters.messengers.viewholders

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.veltevik.messenger.R
import com.veltevik.messenger.v2.models.message.FileMessageModel
import com.veltevik.messenger.v2.repositories.dictionaryRepository.DictionaryRepository

class MyFileMessageViewHolder(itemView: View, dictionaryRepository: DictionaryRepository) : MyMessageViewHolder<FileMessageModel>(itemView, dictionaryRepository) {
    protected val tvFileName = itemView.findViewById<TextView>(R.id.tvFileName)
    protected val llFileParent = itemView.findViewById<LinearLayout>(R.id.llFileParent)
    protected val tvMessageState = itemView.findViewById<TextView>(R.id.tvMessageState)

    fun bind(message: FileMessageModel, unreadMemberCount: Int, isContinuous: MessagePositionView, onClick: (fileData: String, fileUrl: String) -> Unit) {
        super.bind(message, unreadMemberCount, isContinuous)

        // The state label is set to the sending text on every bind, whatever the message contains,
        // after the shared bind has run.
        tvMessageState.text = dictionaryRepository.getString("kaomessenger_message_sending")
        tvFileName.text = message.fileName
        // The listener is replaced on every bind, so a recycled row calls back with the current
        // message's data and not the data of an earlier message.
        llFileParent.setOnClickListener {
            onClick(message.fileData, message.fileUrl)
        }
    }
}
