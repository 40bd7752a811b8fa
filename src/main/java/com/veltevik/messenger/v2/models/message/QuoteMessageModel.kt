package com.veltevik.messenger.v2.models.message

import com.veltevik.messenger.models.Attachment
import com.veltevik.messenger.models.Quotation
import com.veltevik.messenger.models.ServiceMatchPro
import com.veltevik.messenger.models.ServiceMatchUser
import com.sendbird.android.BaseMessage

/**
 * The vendor's quotation of a service match, shown as a card in the thread. It has no SendBird
 * message behind it. fromMe is true on the vendor's side, who wrote the quote.
 */
class QuoteMessageModel(
    override val message: String,
    val priceText: String,
    val priceTypeText: String,
    val scheduleAtText: String,
    val attachments: List<Attachment>?,
    val fromMe: Boolean,
    private val createdAt: Long,
    private val quotedAt: Long,
    override val messageId: Long
) : MessageModel {

    companion object {
        @JvmStatic
        fun create(serviceMatch: ServiceMatchUser, messageCreatedAt: Long): QuoteMessageModel =
            create(serviceMatch.quotation, serviceMatch.scheduled_at_text, false, messageCreatedAt)

        @JvmStatic
        fun create(serviceMatch: ServiceMatchPro, messageCreatedAt: Long): QuoteMessageModel =
            create(serviceMatch.quotation, serviceMatch.scheduled_at_text, true, messageCreatedAt)

        /**
         * A match without a quotation gives empty texts. The card shows the time the quote was made,
         * or messageCreatedAt when that is unknown.
         */
        private fun create(quotation: Quotation?, scheduledAtText: String?, fromMe: Boolean, messageCreatedAt: Long) =
            QuoteMessageModel(
                quotation?.detail_text ?: "",
                quotation?.price_string ?: "",
                quotation?.price_type_text ?: "",
                scheduledAtText ?: "",
                quotation?.attachments,
                fromMe,
                messageCreatedAt,
                quotation?.created_at?.time ?: messageCreatedAt,
                System.currentTimeMillis()
            )
    }

    /**
     * The card starts collapsed; a tap toggles it.
     */
    var isExpanded = false

    override val messageCreatedAt: Long
        get() = createdAt

    override val displayMessageTime: Long
        get() = quotedAt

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
