/*
 * Exposes an SDK FileMessage through MessageModel, adding the file type, name, URL and data. All
 * of these are read from the wrapped message on each access. Unlike the admin wrapper, it returns
 * the SDK's requestId and a non-null sendBirdMessage.
 */
package com.veltevik.messenger.v2.models.message

import com.sendbird.android.BaseMessage
import com.sendbird.android.FileMessage

class FileMessageModel(val fileMessage : FileMessage) : MessageModel {
    override val messageId: Long
        get() = fileMessage.messageId

    override val message: String
        get() = fileMessage.message

    override val senderName: String
        get() = fileMessage.sender?.nickname ?: ""

    override val senderId: String
        get() =  fileMessage.sender?.userId ?: ""

    override val messageCreatedAt: Long
        get() = fileMessage.createdAt

    override val sendingStatus: MessageModel.SendingStatus
        get() = MessageModel.SendingStatus.fromValue(fileMessage.sendingStatus)

    override val sendBirdMessage: BaseMessage
        get() = fileMessage

    override val displayMessageTime: Long
        get() = fileMessage.createdAt

    override val requestId: String
        get() = fileMessage.requestId

    val type : String
        get() = fileMessage.type

    val fileName : String
        get() = fileMessage.name

    val fileUrl : String
        get() = fileMessage.url

    /**
     * The SDK data can be null here, so it is replaced by an empty string and callers need no null
     * check.
     */
    val fileData : String
        get() {
            return fileMessage.data ?: ""
        }
}
