/*
 * Binds a sent image message on top of the base bubble binding. For a failed send, it shows the
 * image from tempUri with a retry hint. Otherwise it shows the image from the remote fileUrl.
 */
package com.veltevik.messenger.adapters.messengers.viewholders

import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.veltevik.messenger.R
import com.veltevik.messenger.v2.models.message.FileMessageModel
import com.veltevik.messenger.v2.repositories.dictionaryRepository.DictionaryRepository

class MyImageMessageViewHolder(
    itemView: View,
    dictionaryRepository: DictionaryRepository
) : MyMessageViewHolder<FileMessageModel>(itemView, dictionaryRepository) {
    protected val ivImageAttachment: ImageView = itemView.findViewById(R.id.ivImageAttachement)
    protected val tvMessageState: TextView = itemView.findViewById(R.id.tvMessageState)

    fun bind(
        message: FileMessageModel,
        unreadMemberCount: Int,
        isContinuous: MessagePositionView,
        isFailedMessage: Boolean,
        tempUri: Uri?,
        onClickListener: (String) -> Unit
    ) {
        super.bind(message, unreadMemberCount, isContinuous)
        // The sending text is set for messages that have not failed, but the next line hides the
        // view in that case, so only the retry text is ever visible.
        tvMessageState.text = dictionaryRepository.getString(
            if (isFailedMessage) "kaomessenger_tap_to_retry_or_delete" else "kaomessenger_message_sending"
        )
        tvMessageState.visibility = if (isFailedMessage) View.VISIBLE else View.GONE
        // A failed message hides the post date. Otherwise the visibility set by the base bind is
        // kept.
        tvPostDate.visibility = if (!isFailedMessage) tvPostDate.visibility else View.GONE

        if (isFailedMessage)
            // The failed case loads tempUri with fitCenter scaling. The normal case loads fileUrl
            // with Glide's default scaling.
            Glide.with(context).load(tempUri).fitCenter().into(ivImageAttachment)
        else
            Glide.with(itemView.context).load(message.fileUrl).into(ivImageAttachment)
        // The click always passes fileUrl, even when the image shown came from tempUri.
        ivImageAttachment.setOnClickListener {
            onClickListener(message.fileUrl)
        }
    }
}
