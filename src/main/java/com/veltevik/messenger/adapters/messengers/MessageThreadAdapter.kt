package com.veltevik.messenger.adapters.messengers

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.veltevik.messenger.R
import com.veltevik.messenger.adapters.messengers.viewholders.AdminMessageViewHolder
import com.veltevik.messenger.adapters.messengers.viewholders.BookMessageViewHolder
import com.veltevik.messenger.adapters.messengers.viewholders.MessagePositionView
import com.veltevik.messenger.adapters.messengers.viewholders.MyFileMessageViewHolder
import com.veltevik.messenger.adapters.messengers.viewholders.MyGoogleMapMessageViewHolder
import com.veltevik.messenger.adapters.messengers.viewholders.MyHuaweiMapMessageViewHolder
import com.veltevik.messenger.adapters.messengers.viewholders.MyImageMessageViewHolder
import com.veltevik.messenger.adapters.messengers.viewholders.MyQuotationMessageViewHolder
import com.veltevik.messenger.adapters.messengers.viewholders.MyUserMessageViewHolder
import com.veltevik.messenger.adapters.messengers.viewholders.OtherFileMessageViewHolder
import com.veltevik.messenger.adapters.messengers.viewholders.OtherGoogleMapMessageViewHolder
import com.veltevik.messenger.adapters.messengers.viewholders.OtherHuaweiMapMessageViewHolder
import com.veltevik.messenger.adapters.messengers.viewholders.OtherImageMessageViewHolder
import com.veltevik.messenger.adapters.messengers.viewholders.OtherQuotationMessageViewHolder
import com.veltevik.messenger.adapters.messengers.viewholders.OtherUserMessageViewHolder
import com.veltevik.messenger.adapters.messengers.viewholders.PrivacyMessageViewHolder
import com.veltevik.messenger.adapters.messengers.viewholders.SeparatorMessageViewHolder
import com.veltevik.messenger.models.Attachment
import com.veltevik.messenger.tools.MessengerSessionManager
import com.veltevik.messenger.v2.models.MessageData
import com.veltevik.messenger.v2.models.message.AdminMessageModel
import com.veltevik.messenger.v2.models.message.BookMessageModel
import com.veltevik.messenger.v2.models.message.FileMessageModel
import com.veltevik.messenger.v2.models.message.MessageModel
import com.veltevik.messenger.v2.models.message.PrivacyMessageModel
import com.veltevik.messenger.v2.models.message.QuoteMessageModel
import com.veltevik.messenger.v2.models.message.UnreadMessageModel
import com.veltevik.messenger.v2.models.message.UserMessageModel
import com.veltevik.messenger.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.messenger.v2.utils.DateUtils
import com.veltevik.messenger.v2.utils.SyncManagerUtils
import com.sendbird.android.GroupChannel
import java.util.Collections
import java.util.Hashtable
import java.util.Locale

/**
 * Adapter for one chat thread. Adapter positions list failed messages first, newest first, then
 * the entries of messageList; getMessage owns that mapping, and every position-based method relies
 * on it.
 */
class MessageThreadAdapter(
    private val context: Context,
    private val dictionaryRepository: DictionaryRepository,
    private val isGoogle: Boolean,
) :
    RecyclerView.Adapter<ViewHolder>() {

    /**
     * One Gson instance, shared by the map holders and the attachment-type check.
     */
    private val gson: Gson = Gson()

    /**
     * Passes item events to the host.
     */
    interface Listener {
        fun onCarouselClicked(attachments: ArrayList<Attachment>)
        fun onOpenImagePreviewClicked(attachments: ArrayList<String>, position: Int)
        fun onMyBlockedMessageItemClicked(message: UserMessageModel)
        fun onMyFailedMessageItemClicked(message: UserMessageModel)
        fun onMyFailedFileMessageItemClick(message: FileMessageModel)
        fun onCopyMessageClicked(message: String)
        fun onBookFromChatClicked()
        fun onShowBookBar()
        fun onHideBookBar()
    }

    /**
     * Messages that were sent or are still sending. Only insertSucceededMessages chooses where a
     * message goes, so this method keeps the list's order.
     */
    private val messageList: MutableList<MessageModel> = ArrayList()

    /**
     * Failed sends, shown above messageList. insertFailedMessages keeps this list newest first,
     * and removeFailedMessages matches entries by requestId.
     */
    private val failedMessageList: MutableList<MessageModel> = ArrayList()
    /**
     * Local file URIs keyed by requestId, so a file message can show its local file until it gets
     * a messageId.
     */
    private val tempFileMessageUriTable: Hashtable<String, Uri> = Hashtable()

    /**
     * View type values must match the branches in onCreateViewHolder. Any value not listed there
     * inflates the outgoing text layout.
     */
    private val VIEW_TYPE_USER_MESSAGE_ME = 10
    private val VIEW_TYPE_USER_MESSAGE_OTHER = 11
    private val VIEW_TYPE_USER_MESSAGE_GOOGLE_MAP_ME = 12
    private val VIEW_TYPE_USER_MESSAGE_GOOGLE_MAP_OTHER = 13

    private val VIEW_TYPE_USER_MESSAGE_HUAWEI_MAP_ME = 14
    private val VIEW_TYPE_USER_MESSAGE_HUAWEI_MAP_OTHER = 15

    private val VIEW_TYPE_FILE_MESSAGE_ME = 20
    private val VIEW_TYPE_FILE_MESSAGE_OTHER = 21
    private val VIEW_TYPE_FILE_MESSAGE_IMAGE_ME = 22
    private val VIEW_TYPE_FILE_MESSAGE_IMAGE_OTHER = 23
    private val VIEW_TYPE_FILE_MESSAGE_VIDEO_ME = 24
    private val VIEW_TYPE_FILE_MESSAGE_VIDEO_OTHER = 25
    private val VIEW_TYPE_ADMIN_MESSAGE = 30
    private val VIEW_TYPE_PRIVACY_MESSAGE = 31
    private val VIEW_TYPE_QUOTATION_MESSAGE_ME = 32
    private val VIEW_TYPE_QUOTATION_MESSAGE_OTHER = 33
    private val VIEW_TYPE_BOOKABLE_MESSAGE = 34
    private val VIEW_TYPE_SEPARATOR = 35

    var channel: GroupChannel? = null
    var listener: Listener? = null
    var sectionId: Int? = null

    /**
     * The else branch covers VIEW_TYPE_USER_MESSAGE_ME and any type with no branch of its own.
     * This matches the fallback in getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(context)
        return when (viewType) {
            VIEW_TYPE_ADMIN_MESSAGE -> {
                val contactView = inflater.inflate(R.layout.item_info_message, parent, false)
                AdminMessageViewHolder(contactView)
            }
            VIEW_TYPE_FILE_MESSAGE_IMAGE_OTHER -> {
                val contactView = inflater.inflate(R.layout.item_chat_incoming_image_new, parent, false)
                OtherImageMessageViewHolder(contactView, dictionaryRepository)
            }
            VIEW_TYPE_FILE_MESSAGE_OTHER -> {
                val contactView = inflater.inflate(R.layout.item_incoming_file_chat, parent, false)
                OtherFileMessageViewHolder(contactView, dictionaryRepository)
            }
            VIEW_TYPE_USER_MESSAGE_GOOGLE_MAP_OTHER -> {
                val contactView = inflater.inflate(R.layout.item_incoming_location_new, parent, false)
                OtherGoogleMapMessageViewHolder(contactView, dictionaryRepository)
            }
            VIEW_TYPE_USER_MESSAGE_GOOGLE_MAP_ME -> {
                val contactView = inflater.inflate(R.layout.item_outgoing_location_new, parent, false)
                MyGoogleMapMessageViewHolder(contactView, dictionaryRepository)
            }
            VIEW_TYPE_USER_MESSAGE_HUAWEI_MAP_OTHER -> {
                val contactView = inflater.inflate(R.layout.item_incoming_location_huawei, parent, false)
                OtherHuaweiMapMessageViewHolder(contactView, dictionaryRepository)
            }
            VIEW_TYPE_USER_MESSAGE_HUAWEI_MAP_ME -> {
                val contactView = inflater.inflate(R.layout.item_outgoing_location_huawei, parent, false)
                MyHuaweiMapMessageViewHolder(contactView, dictionaryRepository)
            }
            VIEW_TYPE_USER_MESSAGE_OTHER -> {
                val contactView = inflater.inflate(R.layout.item_incoming_message_chat, parent, false)
                OtherUserMessageViewHolder(contactView, dictionaryRepository)
            }
            VIEW_TYPE_FILE_MESSAGE_ME -> {
                val contactView = inflater.inflate(R.layout.item_outgoing_file_chat, parent, false)
                MyFileMessageViewHolder(contactView, dictionaryRepository)
            }
            VIEW_TYPE_FILE_MESSAGE_IMAGE_ME -> {
                val contactView = inflater.inflate(R.layout.item_chat_outgoing_image_new, parent, false)
                MyImageMessageViewHolder(contactView, dictionaryRepository)
            }

            VIEW_TYPE_BOOKABLE_MESSAGE -> {
                val contactView = inflater.inflate(R.layout.item_chat_booking, parent, false)
                BookMessageViewHolder(contactView, dictionaryRepository)
            }

            VIEW_TYPE_PRIVACY_MESSAGE -> {
                val contactView = inflater.inflate(R.layout.item_info_message, parent, false)
                PrivacyMessageViewHolder(contactView)
            }

            VIEW_TYPE_SEPARATOR -> {
                val contactView = inflater.inflate(R.layout.item_message_separator_unread_messages_messenger, parent, false)
                SeparatorMessageViewHolder(contactView)
            }
            VIEW_TYPE_QUOTATION_MESSAGE_ME -> {
                val contactView = inflater.inflate(R.layout.item_outgoing_quotation_messenger_new, parent, false)
                MyQuotationMessageViewHolder(contactView, dictionaryRepository)
            }
            VIEW_TYPE_QUOTATION_MESSAGE_OTHER -> {
                val contactView = inflater.inflate(R.layout.item_incoming_quotation_messenger_new, parent, false)
                OtherQuotationMessageViewHolder(contactView, dictionaryRepository)
            }
            else -> {
                val contactView = inflater.inflate(R.layout.item_outgoing_message_chat, parent, false)
                MyUserMessageViewHolder(contactView, dictionaryRepository)
            }
        }
    }

    /**
     * The booking bar is hidden while a booking card is on screen and shown again when the card
     * scrolls off, so the two never show together.
     */
    override fun onViewAttachedToWindow(holder: ViewHolder) {
        if (holder is BookMessageViewHolder) {
            listener?.onHideBookBar()
        }
        super.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        if (holder is BookMessageViewHolder) {
            listener?.onShowBookBar()
        }
        super.onViewDetachedFromWindow(holder)
    }

    /**
     * Example: 2 failed and 5 sent messages give 7 rows.
     */
    override fun getItemCount(): Int {
        return messageList.size + failedMessageList.size
    }

    /**
     * A position past the end of both lists binds nothing and leaves the holder's old content.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // get the data model based on position
        val message: MessageModel = getMessage(position) ?: return

        // The older neighbour is at position + 1, because position 0 is the newest row. The last
        // row gets a default message as its older neighbour.
        val previousMessage = takeIf { position >= this.itemCount - 1 }?.let {
            MessageModel.createDefaultMessage()
        } ?: (getMessage(position + 1)) ?: MessageModel.createDefaultMessage()

        // The newer neighbour is at position - 1. Row 0 gets a default message in its place.
        val nextMessage = takeIf { position <= 0 }?.let {
            MessageModel.createDefaultMessage()
        } ?: (getMessage(position - 1)) ?: MessageModel.createDefaultMessage()

        val isContinuous = isContinuous(message, nextMessage = nextMessage, previousMessage = previousMessage)
        // 0 when the message has no SendBird message. 100 when there is one but no channel is set.
        val unreadMemberCount =
            message.sendBirdMessage?.let { channel?.getUnreadMemberCount(it) ?: 100 } ?: 0

        when (holder) {
            is SeparatorMessageViewHolder -> bindSeparatorViewHolder(holder, message)
            is BookMessageViewHolder -> bindBookViewHolder(holder, message)
            is PrivacyMessageViewHolder -> bindPrivacyViewHolder(holder, message)
            is AdminMessageViewHolder -> bindAdminViewHolder(holder, message)
            is OtherImageMessageViewHolder -> bindOtherImageMessageViewHolder(
                holder,
                message,
                unreadMemberCount,
                isContinuous
            )
            is OtherFileMessageViewHolder -> bindOtherFileMessageViewHolder(
                holder,
                message,
                unreadMemberCount,
                isContinuous
            )
            is OtherUserMessageViewHolder -> bindOtherUserMessageViewHolder(
                holder,
                message,
                unreadMemberCount,
                isContinuous,
                position
            )
            is OtherGoogleMapMessageViewHolder -> bindOtherGoogleMapMessageViewHolder(
                holder,
                message,
                unreadMemberCount,
                isContinuous
            )
            is OtherHuaweiMapMessageViewHolder -> bindOtherHuaweiMapMessageViewHolder(
                holder,
                message,
                unreadMemberCount,
                isContinuous
            )
            is MyFileMessageViewHolder -> bindMyFileMessageViewHolder(
                holder,
                message,
                unreadMemberCount,
                isContinuous
            )

            is MyUserMessageViewHolder -> bindMyUserMessageViewHolder(
                holder,
                message,
                unreadMemberCount,
                isContinuous
            )
            is MyImageMessageViewHolder -> bindMyImageMessageViewHolder(
                holder,
                message,
                unreadMemberCount,
                isContinuous
            )
            is MyGoogleMapMessageViewHolder -> bindMyGoogleMapMessageViewHolder(
                holder,
                message,
                unreadMemberCount,
                isContinuous
            )
            is MyHuaweiMapMessageViewHolder -> bindMyHuaweiMapMessageViewHolder(
                holder,
                message,
                unreadMemberCount,
                isContinuous
            )
            is MyQuotationMessageViewHolder -> bindMyQuotationMessageViewHolder(
                holder,
                message,
                unreadMemberCount,
                isContinuous,
                position
            )
            is OtherQuotationMessageViewHolder -> bindOtherQuotationMessageViewHolder(
                holder,
                message,
                unreadMemberCount,
                isContinuous,
                position
            )
        }
    }

    /**
     * If the holder type and model type differ, nothing is bound and the holder keeps its old
     * content.
     */
    private fun bindMyQuotationMessageViewHolder(
        viewHolder: MyQuotationMessageViewHolder,
        message: MessageModel,
        unreadMemberCount: Int,
        isContinuous: MessagePositionView,
        position: Int
    ) {
        if (message is QuoteMessageModel) {
            viewHolder.apply {
                // Tapping toggles isExpanded and redraws the item. The position is captured when
                // the item is bound, not when it is tapped.
                bind(
                    message = message, unreadMemberCount = unreadMemberCount,
                    isContinuous = isContinuous,
                    onShowFullQuotationClicked = {
                        message.isExpanded = !message.isExpanded
                        this@MessageThreadAdapter.notifyItemChanged(position)
                    },
                    onMultiImageClicked = { listener?.onCarouselClicked(it) },
                    onItemImageClicked = { listOfImages, index -> listener?.onOpenImagePreviewClicked(listOfImages, index) }
                )
            }
        }
    }

    private fun bindOtherQuotationMessageViewHolder(
        viewHolder: OtherQuotationMessageViewHolder,
        message: MessageModel,
        unreadMemberCount: Int,
        isContinuous: MessagePositionView,
        position: Int
    ) {
        if (message is QuoteMessageModel) {
            viewHolder.apply {
                bind(
                    message = message, unreadMemberCount = unreadMemberCount,
                    isContinuous = isContinuous,
                    onShowFullQuotationClicked = {
                        message.isExpanded = !message.isExpanded
                        this@MessageThreadAdapter.notifyItemChanged(position)
                    },
                    onMultiImageClicked = { listener?.onCarouselClicked(it) },
                    onItemImageClicked = { listOfImages, index -> listener?.onOpenImagePreviewClicked(listOfImages, index) }
                )
            }
        }
    }

    private fun bindMyGoogleMapMessageViewHolder(
        viewHolder: MyGoogleMapMessageViewHolder,
        message: MessageModel,
        unreadMemberCount: Int,
        isContinuous: MessagePositionView
    ) {
        viewHolder.apply {
            if (message is UserMessageModel) {
                // The holder passes a URI string, which is opened with ACTION_VIEW by any app that
                // can handle it.
                bind(message = message, unreadMemberCount = unreadMemberCount, isContinuous = isContinuous, gson = gson) {
                    Log.d("MapTesting", it)
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                    context.startActivity(intent)
                }
            }
        }
    }

    private fun bindMyHuaweiMapMessageViewHolder(
        viewHolder: MyHuaweiMapMessageViewHolder,
        message: MessageModel,
        unreadMemberCount: Int,
        isContinuous: MessagePositionView
    ) {
        viewHolder.apply {
            if (message is UserMessageModel) {
                bind(
                    message = message,
                    unreadMemberCount = unreadMemberCount,
                    isContinuous = isContinuous,
                    gson = gson
                ) {
                    Log.d("MapTesting", it)
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                    context.startActivity(intent)
                }
            }
        }
    }

    private fun bindAdminViewHolder(viewHolder: AdminMessageViewHolder, message: MessageModel) {
        viewHolder.apply {
            if (message is AdminMessageModel) {
                bind(message)
            }
        }
    }

    private fun bindBookViewHolder(viewHolder: BookMessageViewHolder, message: MessageModel) {
        viewHolder.apply {
            if (message is BookMessageModel) {
                bind(
                    message
                ) {
                    listener?.onBookFromChatClicked()
                }
            }
        }
    }

    private fun bindSeparatorViewHolder(viewHolder: SeparatorMessageViewHolder, message: MessageModel) {
        viewHolder.apply {
            if (message is UnreadMessageModel) {
                bind(message)
            }
        }
    }

    private fun bindPrivacyViewHolder(viewHolder: PrivacyMessageViewHolder, message: MessageModel) {
        viewHolder.apply {
            if (message is PrivacyMessageModel) {
                bind(message)
            }
        }
    }

    private fun bindOtherGoogleMapMessageViewHolder(
        viewHolder: OtherGoogleMapMessageViewHolder,
        message: MessageModel,
        unreadMemberCount: Int,
        isContinuous: MessagePositionView
    ) {
        viewHolder.apply {
            if (message is UserMessageModel) {
                bind(
                    message = message,
                    unreadMemberCount = unreadMemberCount,
                    isContinuous = isContinuous,
                    gson = gson
                ) {
                    Log.d("MapTesting", it)
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                    context.startActivity(intent)
                }
            }
        }
    }

    private fun bindOtherHuaweiMapMessageViewHolder(
        viewHolder: OtherHuaweiMapMessageViewHolder,
        message: MessageModel,
        unreadMemberCount: Int,
        isContinuous: MessagePositionView
    ) {
        viewHolder.apply {
            if (message is UserMessageModel) {
                bind(
                    message = message,
                    unreadMemberCount = unreadMemberCount,
                    isContinuous = isContinuous,
                    gson = gson
                ) {
                    Log.d("MapTesting", it)
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                    context.startActivity(intent)
                }
            }
        }
    }

    /**
     * isFailedMessage is checked against failedMessageList, not the sending status, so the tap
     * action depends on which list holds the message.
     */
    private fun bindMyUserMessageViewHolder(
        viewHolder: MyUserMessageViewHolder,
        message: MessageModel,
        unreadMemberCount: Int,
        isContinuous: MessagePositionView
    ) {
        val isFailedMessage = isFailedMessage(message)

        viewHolder.apply {
            if (message is UserMessageModel) {
                bind(
                    message, unreadMemberCount, isContinuous, isFailedMessage,
                    onClickListener = {
                        if (it.isBlockedByProfanityFilter) {
                            listener?.onMyBlockedMessageItemClicked(it)
                        } else if (isFailedMessage) {
                            listener?.onMyFailedMessageItemClicked(it)
                        }
                    },
                    onLongClickListener = {
                        listener?.onCopyMessageClicked(it)
                    }
                )
            }
        }
    }

    private fun bindOtherUserMessageViewHolder(
        viewHolder: OtherUserMessageViewHolder,
        message: MessageModel,
        unreadMemberCount: Int,
        isContinuous: MessagePositionView,
        position: Int
    ) {
        viewHolder.apply {
            if (message is UserMessageModel) {
                bind(
                    message,
                    unreadMemberCount,
                    isContinuous,
                    itemOnClick = {
                        message.isExpanded = !message.isExpanded
                        this@MessageThreadAdapter.notifyItemChanged(position)
                    },
                    copyOnClick = {
                        listener?.onCopyMessageClicked(it)
                    }
                )
            }
        }
    }

    private fun bindMyImageMessageViewHolder(
        viewHolder: MyImageMessageViewHolder,
        message: MessageModel,
        unreadMemberCount: Int,
        isContinuous: MessagePositionView
    ) {
        val isFailedMessage = isFailedMessage(message)

        viewHolder.apply {
            if (message is FileMessageModel) {
                bind(
                    message,
                    unreadMemberCount,
                    isContinuous,
                    isFailedMessage,
                    tempUri = getTempFileMessageUri(message),
                    onClickListener = { imageUrl ->
                        if (isFailedMessage) {
                            listener?.onMyFailedFileMessageItemClick(message)
                        } else {
                            val listOfImageUrl = arrayListOf(imageUrl)
                            listener?.onOpenImagePreviewClicked(listOfImageUrl, 0)
                        }
                    }
                )
            }
        }
    }

    private fun bindOtherImageMessageViewHolder(
        viewHolder: OtherImageMessageViewHolder,
        message: MessageModel,
        unreadMemberCount: Int,
        isContinuous: MessagePositionView
    ) {
        viewHolder.apply {
            if (message is FileMessageModel) {
                bind(message, unreadMemberCount, isContinuous) { imageUrl ->
                    val listOfImageUrl = arrayListOf(imageUrl)
                    listener?.onOpenImagePreviewClicked(listOfImageUrl, 0)
                }
            }
        }
    }

    private fun bindOtherFileMessageViewHolder(
        viewHolder: OtherFileMessageViewHolder,
        message: MessageModel,
        unreadMemberCount: Int,
        isContinuous: MessagePositionView
    ) {
        viewHolder.apply {
            if (message is FileMessageModel) {
                bind(message, unreadMemberCount, isContinuous) { data, url ->
                    if (checkIfExportableAndReportablePDF(data)) {
                        val sectionId = this@MessageThreadAdapter.sectionId
                        val messengerObserver = MessengerSessionManager.instance?.observer
                        // sectionId and fileData are passed only when both sectionId and the
                        // observer exist. If the observer is missing, the tap does nothing.
                        if (sectionId != null && messengerObserver != null) {
                            messengerObserver.navigateToPDFBrowserInvoice(
                                context,
                                message.fileUrl,
                                sectionId,
                                message.fileData
                            )
                        } else {
                            messengerObserver?.navigateToPDFBrowserInvoice(
                                context,
                                message.fileUrl,
                                null,
                                null
                            )
                        }
                    } else {
                        try {
                            val intentOtherFile = Intent(Intent.ACTION_VIEW)
                            intentOtherFile.data = Uri.parse(url)
                            context.startActivity(intentOtherFile)
                        } catch (e: ActivityNotFoundException) {
                            Toast.makeText(
                                context,
                                dictionaryRepository.getString("kaomessenger_HTTP_NO_CONNECTION"),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            }
        }
    }

    private fun bindMyFileMessageViewHolder(
        viewHolder: MyFileMessageViewHolder,
        message: MessageModel,
        unreadMemberCount: Int,
        isContinuous: MessagePositionView
    ) {
        viewHolder.apply {
            if (message is FileMessageModel) {
                bind(message, unreadMemberCount, isContinuous) { data, url ->
                    if (checkIfExportableAndReportablePDF(data)) {
                        val sectionId = this@MessageThreadAdapter.sectionId
                        val messengerObserver = MessengerSessionManager.instance?.observer
                        if (sectionId != null && messengerObserver != null) {
                            messengerObserver.navigateToPDFBrowserInvoice(
                                context,
                                message.fileUrl,
                                sectionId,
                                message.fileData
                            )
                        } else {
                            messengerObserver?.navigateToPDFBrowserInvoice(
                                context,
                                message.fileUrl,
                                null,
                                null
                            )
                        }
                    } else {
                        try {
                            val intentOtherFile = Intent(Intent.ACTION_VIEW)
                            intentOtherFile.data = Uri.parse(url)
                            context.startActivity(intentOtherFile)
                        } catch (e: ActivityNotFoundException) {
                            Toast.makeText(
                                context,
                                dictionaryRepository.getString("kaomessenger_HTTP_NO_CONNECTION"),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            }
        }
    }

    /**
     * The argument is JSON that is parsed as MessageData. Malformed or null input, or any other
     * exception, returns false, so the file opens as an ordinary file.
     */
    private fun checkIfExportableAndReportablePDF(attachmentType: String): Boolean {
        return try {
            val itemType = object : TypeToken<MessageData>() {}.type
            val extractData = gson.fromJson<MessageData>(attachmentType, itemType)
            val arrayOfTypeTarget =
                arrayListOf(
                    "view_quotation",
                    "view_draft_service_invoice",
                    "view_service_invoice",
                    "view_service_receipt"
                )
            // The match is exact and case-sensitive against these four attachment types.
            arrayOfTypeTarget.contains(extractData.attachment_type)
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Messages with an empty requestId are dropped because removal matches on requestId.
     * Duplicates are not checked, so inserting the same message twice adds two rows.
     */
    fun insertFailedMessages(messages: List<MessageModel>) {
        synchronized(failedMessageList) {

            messages.filter { it.requestId.isNotEmpty() }.forEach {
                failedMessageList.add(it)
            }

            // Sort by descending order of messageCreatedAt
            Collections.sort(failedMessageList, Comparator<MessageModel> { o1, o2 ->
                val o1Time = o1.messageCreatedAt
                val o2Time = o2.messageCreatedAt
                when {
                    o1Time < o2Time -> 1
                    o1Time == o2Time -> 0
                    else -> -1
                }
            })
        }
        notifyDataSetChanged()
    }

    fun removeFailedMessages(messages: List<MessageModel>) {
        synchronized(failedMessageList) {
            // Only the first entry with the same requestId is removed for each message. Messages
            // not in the list are ignored.
            for (message in messages) {
                // Find index of message to remove
                val removedMessageIndex = failedMessageList.indexOfFirst {
                    message.requestId == it.requestId
                }
                if (removedMessageIndex >= 0 && removedMessageIndex < failedMessageList.size) {
                    // Remove failed message
                    failedMessageList.removeAt(removedMessageIndex)
                }
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Each insertion index is computed after the earlier ones in the batch, so later messages see
     * the list as already changed.
     */
    fun insertSucceededMessages(messages: List<MessageModel>) {
        for (message in messages) {
            val insertingMessageIndex = SyncManagerUtils.findIndexOfMessage(messageList, message)
            messageList.add(insertingMessageIndex, message)
        }
        notifyDataSetChanged()
    }

    fun updateSucceededMessages(messages: List<MessageModel>) {
        for (message in messages) {
            val index = SyncManagerUtils.getIndexOfMessage(messageList, message)
            // -1 means the message is not in messageList, and it is skipped.
            if (index != -1) {
                messageList[index] = message
                notifyItemChanged(index + failedMessageList.size)
            }
        }
    }

    /**
     * Messages not found are skipped. Each removal shifts the later indices before the next
     * lookup.
     */
    fun removeSucceededMessages(messages: List<MessageModel>) {
        for (message in messages) {
            val index = SyncManagerUtils.getIndexOfMessage(messageList, message)
            if (index != -1) {
                messageList.removeAt(index)
            }
        }
        notifyDataSetChanged()
    }

    fun clear() {
        messageList.clear()
        failedMessageList.clear()
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        val message: MessageModel = getMessage(position) ?: return VIEW_TYPE_USER_MESSAGE_ME

        // Pending and failed messages always count as "me", whatever their senderId, so unsent
        // messages show on the outgoing side.
        val isMe = message.sendingStatus == MessageModel.SendingStatus.PENDING ||
            message.sendingStatus == MessageModel.SendingStatus.FAILED ||
            message.senderId == SyncManagerUtils.myUserId

        return when (message) {
            is UserMessageModel -> {
                // "location" is compared ignoring case. isGoogle, fixed at construction, picks the
                // Google or Huawei map holder for the whole thread.
                if (message.customType.equals("location", ignoreCase = true)) {
                    if (isGoogle) {
                        if (isMe) VIEW_TYPE_USER_MESSAGE_GOOGLE_MAP_ME else VIEW_TYPE_USER_MESSAGE_GOOGLE_MAP_OTHER
                    } else {
                        if (isMe) VIEW_TYPE_USER_MESSAGE_HUAWEI_MAP_ME else VIEW_TYPE_USER_MESSAGE_HUAWEI_MAP_OTHER
                    }
                } else if (isMe) {
                    VIEW_TYPE_USER_MESSAGE_ME
                } else {
                    VIEW_TYPE_USER_MESSAGE_OTHER
                }
            }
            is FileMessageModel -> {
                // The type is lowercased before the prefix check, so a type such as "Image/PNG"
                // still shows as an image.
                val lowerCasedType = message.type.lowercase(Locale.getDefault())
                // If messages are image type, the view shows image instead of file icon.
                if (lowerCasedType.startsWith("image")) {
                    return if (isMe) {
                        VIEW_TYPE_FILE_MESSAGE_IMAGE_ME
                    } else {
                        VIEW_TYPE_FILE_MESSAGE_IMAGE_OTHER
                    }
                }

                if (isMe) VIEW_TYPE_FILE_MESSAGE_ME else VIEW_TYPE_FILE_MESSAGE_OTHER
            }
            is AdminMessageModel -> {
                VIEW_TYPE_ADMIN_MESSAGE
            }
            is QuoteMessageModel -> if (message.fromMe) {
                VIEW_TYPE_QUOTATION_MESSAGE_ME
            } else VIEW_TYPE_QUOTATION_MESSAGE_OTHER
            is PrivacyMessageModel -> VIEW_TYPE_PRIVACY_MESSAGE
            is BookMessageModel -> VIEW_TYPE_BOOKABLE_MESSAGE
            is UnreadMessageModel -> VIEW_TYPE_SEPARATOR
            else -> VIEW_TYPE_USER_MESSAGE_ME // default
        }
    }

    /**
     * previousMessage is the older row and nextMessage is the newer row. Grouping needs the same
     * sender and the same date. MIDDLE means both neighbours match. END means only the older one
     * matches. START means only the newer one matches. DEFAULT means neither matches.
     */
    private fun isContinuous(currentMsg: MessageModel, previousMessage: MessageModel, nextMessage: MessageModel): MessagePositionView {
        val currentMsgSenderId = currentMsg.senderId
        val nextMsgSenderId = previousMessage.senderId
        val bottomSenderId = nextMessage.senderId
        return when {
            nextMsgSenderId == currentMsgSenderId
                && currentMsgSenderId == bottomSenderId -> when {
                DateUtils.hasSameDate(previousMessage.messageCreatedAt, currentMsg.messageCreatedAt)
                    && DateUtils.hasSameDate(nextMessage.messageCreatedAt, currentMsg.messageCreatedAt)
                -> MessagePositionView.MIDDLE
                DateUtils.hasSameDate(previousMessage.messageCreatedAt, currentMsg.messageCreatedAt)
                    && !DateUtils.hasSameDate(nextMessage.messageCreatedAt, currentMsg.messageCreatedAt)
                -> MessagePositionView.END
                !DateUtils.hasSameDate(previousMessage.messageCreatedAt, currentMsg.messageCreatedAt)
                    && DateUtils.hasSameDate(nextMessage.messageCreatedAt, currentMsg.messageCreatedAt)
                -> MessagePositionView.START
                else -> MessagePositionView.DEFAULT
            }
            // A message between two other senders is always DEFAULT, whatever the dates.
            nextMsgSenderId != currentMsgSenderId && currentMsgSenderId != bottomSenderId -> MessagePositionView.DEFAULT
            nextMsgSenderId == currentMsgSenderId && currentMsgSenderId != bottomSenderId ->
                if (DateUtils.hasSameDate(previousMessage.messageCreatedAt, currentMsg.messageCreatedAt))
                    MessagePositionView.END else MessagePositionView.DEFAULT
            nextMsgSenderId != currentMsgSenderId && currentMsgSenderId == bottomSenderId ->
                if (DateUtils.hasSameDate(nextMessage.messageCreatedAt, currentMsg.messageCreatedAt))
                    MessagePositionView.START else MessagePositionView.DEFAULT
            else -> MessagePositionView.DEFAULT
        }
    }

    /**
     * Returns message which is located in the given position.
     *
     * @param position Position of message
     */
    private fun getMessage(position: Int): MessageModel? {
        // Example: with 2 failed and 5 sent messages, position 1 is failedMessageList[1] and
        // position 3 is messageList[1]. Position 7 or more returns null.
        return if (position < failedMessageList.size) {
            // For failed message
            failedMessageList[position]
        } else if (position < failedMessageList.size + messageList.size) {
            // For sent or sending message
            messageList[position - failedMessageList.size]
        } else null
    }

    /**
     * Returns the adapter position of the first message whose createdAt equals lastRead exactly,
     * offset by the failed rows. If none matches, it returns 0, the same as the newest row.
     */
    fun getLastReadPosition(lastRead: Long): Int {
        val messageSize = messageList.size
        for (i in 0 until messageSize) {
            if (messageList[i].messageCreatedAt == lastRead) return i + failedMessageList.size
        }
        return 0
    }

    /**
     * Uses list membership, so it depends on how the model defines equality.
     */
    fun isFailedMessage(message: MessageModel?): Boolean {
        message ?: return false
        return failedMessageList.contains(message)
    }

    fun removeBookableMessage() {
        messageList.removeAll { it is BookMessageModel }
        failedMessageList.removeAll { it is BookMessageModel }
        notifyDataSetChanged()
    }

    /**
     * Redraws every row so the unread member counts are read again. With no channel, it only
     * redraws.
     */
    fun markAllMessagesAsRead() {
        channel?.markAsRead()
        notifyDataSetChanged()
    }

    fun removeSeparatorMessage() {
        messageList.removeAll { it is UnreadMessageModel }
        failedMessageList.removeAll { it is UnreadMessageModel }
        notifyDataSetChanged()
    }

    /**
     * Counts of 0 or 1 use the singular key. Example: 3 gives "3 " followed by the plural word.
     */
    fun addSeparatorMessage(unreadMessageCount: Int): Boolean {
        val pluralNotation = if (unreadMessageCount < 2) "kaomessenger_unread_message" else "kaomessenger_unread_messages"
        val text = "$unreadMessageCount ${dictionaryRepository.getString(pluralNotation)}"
        // The separator goes at index unreadMessageCount, above the oldest unread message. It is
        // added only when some read message lies below it. Example: 10 messages and 10 unread
        // gives no separator and returns false.
        return if (unreadMessageCount < messageList.size) {
            val posValue = try {
                // Takes the time from the message at count + 1. When that index is past the end,
                // for example count 9 of 10 messages, the current time is used.
                messageList[unreadMessageCount + 1].messageCreatedAt
            } catch (e: Exception) {
                System.currentTimeMillis()
            }
            // Only messageList is changed, so the separator's adapter position is this index plus
            // the number of failed rows.
            messageList.add(unreadMessageCount, UnreadMessageModel.create(text, posValue))
            notifyDataSetChanged()
            true
        } else {
            false
        }
    }

    /**
     * return the top position of unread message
     */
    fun getNextUnreadSeparator(currentPosition: Int): Int {
        val remainingList = messageList.filterIndexed { index, unreadMessage -> index < currentPosition }
        val index = remainingList.indexOfFirst { unreadMessageModel -> unreadMessageModel is UnreadMessageModel }

        return (index - 1).coerceAtLeast(0)
    }

    /**
     * Non-file messages are ignored. A second URI for the same requestId replaces the first.
     */
    fun addTempFileMessageInfo(message: MessageModel, uri: Uri) {
        if (message is FileMessageModel) {
            tempFileMessageUriTable[message.requestId] = uri
        }
    }

    /**
     * A URI is returned only while the message is still temporary, so once it has a messageId the
     * holder stops using the local file.
     */
    fun getTempFileMessageUri(message: MessageModel): Uri? {
        if (!isTempMessage(message)) return null
        return if (message is FileMessageModel) {
            tempFileMessageUriTable[message.requestId]
        } else {
            null
        }
    }

    /**
     * A messageId of 0 marks a message that has not yet received a real id.
     */
    fun isTempMessage(message: MessageModel): Boolean = message.messageId == 0L
}
