/*
 * Defines the common view of a chat message, whether it is backed by an SDK message or built
 * locally. It also holds the factory that picks the wrapper class for a given SDK message.
 * SendingStatus mirrors the SDK's sending status with its own string values.
 */
package com.veltevik.messenger.v2.models.message

import com.sendbird.android.AdminMessage
import com.sendbird.android.BaseMessage
import com.sendbird.android.FileMessage
import com.sendbird.android.UserMessage

interface MessageModel {

    val messageId : Long

    val message : String

    val senderName : String

    val senderId : String

    val displayMessageTime : Long

    val messageCreatedAt : Long

    val sendingStatus : SendingStatus

    val sendBirdMessage : BaseMessage?

    val requestId : String

    enum class SendingStatus(val value: String) {
        NONE("none"),
        PENDING("pending"),
        FAILED("failed"),
        SUCCEEDED("succeeded"),
        CANCELED("canceled");

        companion object {
            /**
             * Maps the four matching SDK statuses by name; any other SDK status becomes NONE.
             */
            fun fromValue(type: BaseMessage.SendingStatus): SendingStatus {
                return when (type) {
                    BaseMessage.SendingStatus.CANCELED -> CANCELED
                    BaseMessage.SendingStatus.PENDING -> PENDING
                    BaseMessage.SendingStatus.FAILED -> FAILED
                    BaseMessage.SendingStatus.SUCCEEDED -> SUCCEEDED
                    else -> NONE
                }
            }
        }
    }

    companion object {

        fun create(message: BaseMessage) : MessageModel {
            // The checks run in order and the first matching subtype wins; a message of none of
            // the three types gets the default model.
            return when {
                message is FileMessage -> FileMessageModel(message)
                message is AdminMessage -> AdminMessageModel(message)
                message is UserMessage -> UserMessageModel.create(message)
                else -> createDefaultMessage()
            }
        }

        fun createDefaultMessage(): MessageModel {
            // The default has empty text, a creation time of -1 and an id taken from the current
            // clock.
            return PrivacyMessageModel("", -1, System.currentTimeMillis())
        }
    }
}
