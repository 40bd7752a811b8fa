/*
 * Builds a locally made MessageModel that carries no chat text, only a creation time and whether
 * booking is offered. It has no backing SDK message, an empty sender and NONE status.
 */
package com.veltevik.messenger.v2.models.message

import com.veltevik.messenger.models.ServiceMatchUser
import com.sendbird.android.BaseMessage

class BookMessageModel(
    override val messageCreatedAt: Long,
    private val bookable: Boolean,
    override val messageId: Long
) : MessageModel {

    companion object {
        @JvmStatic
        fun create(serviceMatch: ServiceMatchUser, messageCreatedAt: Long) : BookMessageModel {
            // The id is the current clock time in milliseconds, so two models created in the same
            // millisecond share an id.
            val messageId = System.currentTimeMillis()
            return BookMessageModel(
                messageCreatedAt,
                serviceMatch.bookable || serviceMatch.switchable,
                messageId
            )
        }
    }

    override val displayMessageTime: Long
        get() = messageCreatedAt

    val isBookable: Boolean
        get() = bookable

    override val requestId: String
        get() = ""

    override val sendingStatus: MessageModel.SendingStatus
        get() = MessageModel.SendingStatus.NONE

    override val senderName: String
        get() = ""

    override val senderId: String
        get() = ""

    override val message: String
        get() = ""

    override val sendBirdMessage: BaseMessage?
        get() = null
}
