/*
 * Wraps an SDK AdminMessage as a MessageModel and reads each field from the wrapped message on
 * access. A missing sender gives an empty name and id, the requestId is always empty, and the
 * display time equals the creation time.
 */
package com.veltevik.messenger.v2.models.message

import com.sendbird.android.AdminMessage
import com.sendbird.android.BaseMessage

class AdminMessageModel(private val adminMessage : AdminMessage) : MessageModel {
    override val messageId: Long
        get() = adminMessage.messageId

    override val message: String
        get() = adminMessage.message

    override val senderName: String
        get() = adminMessage.sender?.nickname ?: ""

    override val senderId: String
        get() =  adminMessage.sender?.userId ?: ""

    override val messageCreatedAt: Long
        get() = adminMessage.createdAt

    override val sendingStatus: MessageModel.SendingStatus
        get() = MessageModel.SendingStatus.fromValue(adminMessage.sendingStatus)

    override val sendBirdMessage: BaseMessage?
        get() = adminMessage

    override val displayMessageTime: Long
        get() = adminMessage.createdAt

    override val requestId: String
        get() = ""

    /**
     * A null custom type from the SDK becomes an empty string.
     */
    val customType: String
        get() {
            return adminMessage.customType ?: ""
        }
}
