package com.veltevik.messenger.v2.utils

import android.content.Context
import com.veltevik.messenger.v2.models.message.MessageModel
import com.sendbird.android.GroupChannel
import com.sendbird.android.GroupChannelListQuery
import com.sendbird.android.SendBird
import com.sendbird.syncmanager.SendBirdSyncManager
import com.sendbird.syncmanager.handler.CompletionHandler

/**
 * Sets up the SyncManager and keeps the lists of the inbox (channels) and of a thread (messages,
 * newest first) in the order the screens show them.
 */
object SyncManagerUtils {

    /**
     * Id of the signed-in chat user, empty while none is connected.
     */
    val myUserId: String
        get() = SendBird.getCurrentUser()?.userId ?: ""

    /**
     * Failed messages are kept for the user to resend or delete by hand.
     */
    fun setup(context: Context?, userId: String?, handler: CompletionHandler) {
        val options = SendBirdSyncManager.Options.Builder()
            .setMessageResendPolicy(SendBirdSyncManager.MessageResendPolicy.MANUAL)
            .build()
        SendBirdSyncManager.setup(context, userId, options, handler)
    }

    /**
     * Where message goes in a list sorted newest first: before the first older message, so a
     * message as old as one in the list goes below it.
     */
    fun findIndexOfMessage(messages: List<MessageModel>, message: MessageModel): Int {
        val index = messages.indexOfFirst { it.messageCreatedAt < message.messageCreatedAt }
        return if (index == -1) messages.size else index
    }

    /**
     * Index of the same message: the same messageId, or the same requestId while it has none yet.
     * -1 when absent.
     */
    fun getIndexOfMessage(messages: List<MessageModel>, message: MessageModel): Int {
        return messages.indexOfFirst {
            it.messageId == message.messageId &&
                (message.messageId != 0L || it.requestId == message.requestId)
        }
    }

    /**
     * Where channel goes in a list kept in the query's order. The index is counted without the
     * channel itself, so a move can compute it before taking the channel out and insert it there
     * after.
     */
    fun findIndexOfChannel(channels: List<GroupChannel>, channel: GroupChannel, order: GroupChannelListQuery.Order): Int {
        val others = channels.filter { it.url != channel.url }
        val index = others.indexOfFirst { comesBefore(channel, it, order) }
        return if (index == -1) others.size else index
    }

    /**
     * Index of the channel with the same url, -1 when absent.
     */
    fun getIndexOfChannel(channels: List<GroupChannel>, channel: GroupChannel): Int {
        return channels.indexOfFirst { it.url == channel.url }
    }

    /**
     * Names sort alphabetically; every other order puts the latest activity first (the last
     * message, or the creation of a channel without one).
     */
    private fun comesBefore(a: GroupChannel, b: GroupChannel, order: GroupChannelListQuery.Order): Boolean {
        return when (order) {
            GroupChannelListQuery.Order.CHANNEL_NAME_ALPHABETICAL -> (a.name ?: "") < (b.name ?: "")
            GroupChannelListQuery.Order.CHRONOLOGICAL -> a.createdAt > b.createdAt
            else -> lastActivity(a) > lastActivity(b)
        }
    }

    private fun lastActivity(channel: GroupChannel): Long = channel.lastMessage?.createdAt ?: channel.createdAt
}
