/*
 * Holds a locally created message that carries a privacy note, built from either a pro or a user
 * service match. It has no SDK message, no sender and NONE status. Both factories work the same
 * way: a null privacy_note becomes empty text, the given time is used as the creation time, and
 * the id is the current clock time in milliseconds.
 */
package com.veltevik.messenger.v2.models.message

import com.veltevik.messenger.models.ServiceMatchPro
import com.veltevik.messenger.models.ServiceMatchUser
import com.sendbird.android.BaseMessage

class PrivacyMessageModel(
    override val message: String,
    private val createdAt: Long,
    override val messageId: Long
) : MessageModel {

    companion object {
        @JvmStatic
        fun create(serviceMatch: ServiceMatchPro, messageCreatedAt: Long) : PrivacyMessageModel {
            val messageId = System.currentTimeMillis()
            return PrivacyMessageModel(serviceMatch.privacy_note ?: "", messageCreatedAt, messageId)
        }

        @JvmStatic
        fun create(serviceMatch: ServiceMatchUser, messageCreatedAt: Long) : PrivacyMessageModel {
            val messageId = System.currentTimeMillis()
            return PrivacyMessageModel(serviceMatch.privacy_note ?: "", messageCreatedAt, messageId)
        }
    }

    /**
     * The private creation time backs both this value and displayMessageTime, so the two always
     * agree.
     */
    override val messageCreatedAt: Long
        get() = createdAt

    override val sendingStatus: MessageModel.SendingStatus
        get() = MessageModel.SendingStatus.NONE

    override val sendBirdMessage: BaseMessage?
        get() = null

    override val displayMessageTime: Long
        get() = createdAt

    override val requestId: String
        get() = ""

    override val senderName: String
        get() = ""

    override val senderId: String
        get() = ""
}
