package com.veltevik.messenger.v2.models.message

import com.sendbird.android.BaseMessage
import com.sendbird.android.UserMessage

/**
 * Wraps a UserMessage: a typed text, or a shared location when customType is "location" (its
 * coordinates are then in data).
 */
class UserMessageModel(val userMessage: UserMessage) : MessageModel {

    companion object {
        /**
         * The error code the chat server gives a message its profanity filter blocked.
         */
        const val ERROR_CODE_BLOCKED_BY_PROFANITY_FILTER = 900060

        @JvmStatic
        fun create(userMessage: UserMessage): UserMessageModel = UserMessageModel(userMessage)
    }

    /**
     * Toggled by a tap on the row, so the adapter can redraw it expanded or collapsed.
     */
    var isExpanded = false

    override val messageId: Long
        get() = userMessage.messageId

    override val message: String
        get() = userMessage.message ?: ""

    override val senderName: String
        get() = userMessage.sender?.nickname ?: ""

    override val senderId: String
        get() = userMessage.sender?.userId ?: ""

    override val messageCreatedAt: Long
        get() = userMessage.createdAt

    override val sendingStatus: MessageModel.SendingStatus
        get() = MessageModel.SendingStatus.fromValue(userMessage.sendingStatus)

    override val sendBirdMessage: BaseMessage
        get() = userMessage

    override val displayMessageTime: Long
        get() = userMessage.createdAt

    override val requestId: String
        get() = userMessage.requestId ?: ""

    val customType: String
        get() = userMessage.customType ?: ""

    val data: String
        get() = userMessage.data ?: ""

    /**
     * A blocked message can't be resent, only deleted.
     */
    val isBlockedByProfanityFilter: Boolean
        get() = userMessage.errorCode == ERROR_CODE_BLOCKED_BY_PROFANITY_FILTER
}
