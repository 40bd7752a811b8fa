/*
 * Adapts one GroupChannel into the values a channel list row shows: unread count, selection state,
 * last-message read tick, title and a job-state label. Each property is a getter that reads the
 * channel or the selectedChats list at the moment it is called, so the row reflects later changes
 * to either without building a new model. Job data comes from parsing the channel's data string as
 * JSON into InboxChannelData.
 */
package com.veltevik.messenger.v2.models.channel

import android.util.Log
import com.google.gson.Gson
import com.veltevik.messenger.models.InboxChannelData
import com.veltevik.messenger.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.messenger.v2.utils.TextUtils
import com.sendbird.android.BaseMessage
import com.sendbird.android.GroupChannel
import java.util.Locale

class ChannelItemViewModel(var channel: GroupChannel, var selectedChats: ArrayList<GroupChannel>) {

    val unreadCount: Int
        get() = channel.unreadMessageCount

    val unreadCountText : String
        get() = channel.unreadMessageCount.toString()

    val isChannelSelected: Boolean
        get() = selectedChats.contains(channel)

    val lastChannelMessage: BaseMessage?
        get() = channel.lastMessage

    fun hasLastChannelMessage() : Boolean {
        return lastChannelMessage != null
    }

    val isShowTickRead: Boolean
        get() {
            val isRead = channel.getReadMembers(lastChannelMessage, false).size > 0
            return if (hasLastChannelMessage())
                isRead
            else
                false
        }

    val username: String
        get() = TextUtils.getGroupChannelTitle(channel)

    /**
     * Reads the parsed data once into a local, so the JSON is parsed only once per call. The six
     * known job_state values map to dictionary keys, and any other value falls back to
     * job_state_text or an empty string. The result is upper-cased with the default locale; for
     * example "awaiting_ack" yields the awaiting_acknowledgement entry in capitals. Missing or
     * unparseable data gives an empty string.
     */
    fun getJobStateText(dictionaryRepository: DictionaryRepository) : String {
        val inboxChannelData = inboxChannelData

        return inboxChannelData?.let {
            when(it.job_state) {
                "booked"            -> dictionaryRepository.getString("kaomessenger_booked")
                "cancelled"         -> dictionaryRepository.getString("kaomessenger_cancelled")
                "new_quote"         -> dictionaryRepository.getString("kaomessenger_quoted")
                "completed"         -> dictionaryRepository.getString("kaomessenger_completed")
                "payment_pending"   -> dictionaryRepository.getString("kaomessenger_payment_pending")
                "awaiting_ack"      -> dictionaryRepository.getString("kaomessenger_awaiting_acknowledgement")
                else                -> it.job_state_text ?: ""
            }.uppercase(Locale.getDefault())
        } ?: ""
    }

    val jobState: String
        get() = channelDataJobState

    /**
     * Parses again on every read; any exception is logged under the Inbox tag and becomes null, so
     * callers treat it as no data.
     */
    private val inboxChannelData : InboxChannelData?
        get() {
            return try {
                val gson = Gson()
                gson.fromJson(channel.data, InboxChannelData::class.java)
            } catch (e: Exception) {
                Log.e("Inbox", e.message ?: "")
                null
            }
        }

    /**
     * Empty when job_state is null or empty, otherwise the job_state value itself.
     */
    private val channelDataJobState: String
        get() = if (inboxChannelData?.job_state.isNullOrEmpty()) "" else {
            inboxChannelData?.job_state ?: null!!
        }
}
