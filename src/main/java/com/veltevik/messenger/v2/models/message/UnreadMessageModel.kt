package com.veltevik.messenger.v2.models.message

import com.sendbird.android.BaseMessage

/**
 * The "N unread messages" separator placed above the oldest unread message. It is local only:
 * no sender and no SendBird message.
 */
class UnreadMessageModel(
    override val message: String,
    private val createdAt: Long,
    override val messageId: Long
) : MessageModel {

    companion object {
        @JvmStatic
        fun create(text: String, messageCreatedAt: Long): UnreadMessageModel =
            UnreadMessageModel(text, messageCreatedAt, System.currentTimeMillis())
    }

    override val messageCreatedAt: Long
        get() = createdAt

    override val displayMessageTime: Long
        get() = createdAt

    override val sendingStatus: MessageModel.SendingStatus
        get() = MessageModel.SendingStatus.NONE

    override val sendBirdMessage: BaseMessage?
        get() = null

    override val requestId: String
        get() = ""

    override val senderName: String
        get() = ""

    override val senderId: String
        get() = ""
}
