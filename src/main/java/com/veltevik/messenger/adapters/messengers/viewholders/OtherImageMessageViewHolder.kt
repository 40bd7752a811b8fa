/*
 * Binds a received image-file message: the shared received-message setup runs first, then the
 * status label is filled from the dictionary, Glide loads the image at the message's file URL, and
 * a tap on the image hands that same URL to the caller.
 */
package com.veltevik.messenger.adapters.messengers.viewholders

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.veltevik.messenger.R
import com.veltevik.messenger.v2.models.message.FileMessageModel
import com.veltevik.messenger.v2.repositories.dictionaryRepository.DictionaryRepository

class OtherImageMessageViewHolder(itemView: View, dictionaryRepository: DictionaryRepository) :
    OtherMessageViewHolder<FileMessageModel>(itemView, dictionaryRepository) {

    protected val ivImageAttachment = itemView.findViewById<ImageView>(R.id.ivImageAttachement)
    protected val tvMessageState = itemView.findViewById<TextView>(R.id.tvMessageState)

    fun bind(
        message: FileMessageModel,
        unreadMemberCount: Int,
        isContinuous: MessagePositionView,
        onClickListener: (fileUrl: String) -> Unit
    ) {
        // Runs the parent binding first, so the received bubble background is set before the image
        // content is filled in.
        super.bind(message, unreadMemberCount, isContinuous)
        tvMessageState.text = dictionaryRepository.getString("kaomessenger_message_sending")
        Glide.with(itemView.context)
            .load(message.fileUrl)
            .into(ivImageAttachment)
        ivImageAttachment.setOnClickListener {
            onClickListener(message.fileUrl)
        }
    }
}
