/*
 * Renders a channel-list row from Sendbird objects: the last message's icon and preview text, its
 * date and date colour, the selection background, a job state's text colour and the other member's
 * avatar. Each adapter is a static function that generated binding code calls with a view and the
 * bound value, and each writes only to that view. The icon and text adapters branch on the same
 * message subtypes and custom types, so the icon and the text stay consistent only if both are
 * changed together. Localized strings come from the dictionary repository, which is fetched
 * through the service locator on each call.
 */
package com.veltevik.messenger.v2.utils

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.veltevik.messenger.R
import com.veltevik.messenger.tools.DateFormatter
import com.veltevik.messenger.v2.di.ServiceLocator
import com.veltevik.messenger.v2.models.AdapterMessageType
import com.veltevik.messenger.v2.models.JobState
import com.sendbird.android.AdminMessage
import com.sendbird.android.BaseMessage
import com.sendbird.android.FileMessage
import com.sendbird.android.GroupChannel
import com.sendbird.android.Member
import com.sendbird.android.SendBird
import com.sendbird.android.UserMessage

import de.hdodenhof.circleimageview.CircleImageView

import java.util.Calendar
import java.util.Date

object BindingAdapters {

    @BindingAdapter("app:setChannelLastMessageIcon")
    @JvmStatic
    fun setChannelLastMessageIcon(ivFileType: ImageView, lastMessage: BaseMessage?) {
        // A message that is none of the three handled subtypes changes nothing, so the view keeps
        // whatever image and visibility it had before.
        if (lastMessage != null) {
            if (lastMessage is UserMessage) {
                // The custom type is matched ignoring case, so "Location" also gets the location
                // icon; a null custom type counts as no match.
                if (lastMessage.customType?.equals("location", ignoreCase = true) == true) {
                    ivFileType.setImageResource(R.drawable.icon_mini_location)
                    ivFileType.visibility = View.VISIBLE
                } else {
                    ivFileType.visibility = View.GONE
                }
            } else if (lastMessage is AdminMessage) {
                // Unlike the user-message check, this comparison is exact and case-sensitive.
                if (lastMessage.customType == AdapterMessageType.MISSED_CALL.type) {
                    ivFileType.setImageResource(R.drawable.icon_mini_missed_call_grey)
                    ivFileType.visibility = View.VISIBLE
                } else {
                    ivFileType.visibility = View.GONE
                }
            } else if (lastMessage is FileMessage) {
                ivFileType.visibility = View.VISIBLE
                // The MIME type is lowercased before the prefix test, so "IMAGE/PNG" gets the
                // camera icon and "application/pdf" the attachment icon.
                val type: String = lastMessage.type.toLowerCase()
                if (type.startsWith("image")) {
                    ivFileType.setImageResource(R.drawable.ic_mini_camera)
                } else {
                    ivFileType.setImageResource(R.drawable.icon_mini_attachment)
                }
            }
        } else {
            ivFileType.visibility = View.GONE
        }

    }

    @BindingAdapter("app:setChannelLastMessageText")
    @JvmStatic
    fun setChannelLastMessageText(tvMessageContent: TextView, lastMessage: BaseMessage?) {
        // The repository is fetched before the null check, so it is requested even when the text
        // ends up hidden.
        val dictionaryRepository = ServiceLocator.provideDictionaryRepository(true)
            if (lastMessage != null) {
                if (lastMessage is UserMessage) {
                    if (lastMessage.customType?.equals("location", ignoreCase = true) == true) {
                        tvMessageContent.text = dictionaryRepository.getString("kaomessenger_chat_atatchment_location")
                    } else {
                        tvMessageContent.text = lastMessage.message
                    }
                } else if (lastMessage is AdminMessage) {
                    if (lastMessage.customType == AdapterMessageType.MISSED_CALL.type) {
                        tvMessageContent.text = dictionaryRepository.getString("kaomessenger_missed_call")
                    } else {
                        tvMessageContent.text = lastMessage.message
                    }
                } else if (lastMessage is FileMessage) {
                    val messageContent = lastMessage.name
                    // Image files show a localized label instead of their name; any other file
                    // shows its name.
                    val type: String = lastMessage.type.toLowerCase()
                    if (type.startsWith("image")) {
                        tvMessageContent.text = dictionaryRepository.getString("kaomessenger_messenger_photo")
                    } else {
                        tvMessageContent.text = messageContent
                    }
                }
                // Reached for every non-null message, including unhandled subtypes, which become
                // visible with whatever text the view already held.
                tvMessageContent.visibility = View.VISIBLE
            } else {
                tvMessageContent.text = ""
                tvMessageContent.visibility = View.GONE
            }
    }

    @BindingAdapter("app:setChannelBackgroundColor")
    @JvmStatic
    fun setChannelBackgroundColor(view: View, isSelected: Boolean) {
        if (isSelected) view.setBackgroundColor(ContextCompat.getColor(view.context, R.color.messenger_veltevik_blue_10))
        else view.setBackgroundColor(ContextCompat.getColor(view.context, R.color.white))
    }

    @BindingAdapter("app:setChannelLastMessageDate")
    @JvmStatic
    fun setChannelLastMessageDate(view: TextView, channel: GroupChannel) {
        if (channel.lastMessage != null) {
            // Date reads createdAt as epoch milliseconds, and Calendar.getInstance() takes the
            // year in the device's default time zone.
            val lastMessabeTime = channel.lastMessage.createdAt
            val date = Date(lastMessabeTime)
            val calendar = Calendar.getInstance()
            calendar.time = date
            val year: Int = calendar.get(Calendar.YEAR)
            // hide the date when the message timestamp falls in 1970
            if (year == 1970) {
                view.visibility = View.GONE
            } else {
                view.text = DateFormatter.getInstance()
                    .formatDateToString(date, view.getContext(), ServiceLocator.provideDictionaryRepository(true))
                view.visibility = View.VISIBLE
            }
        } else {
            // With no last message, the channel's creation time is shown instead, with no year
            // check, so the view is always made visible.
            val lastMessabeTime = channel.getCreatedAt()
            val date = Date(lastMessabeTime)
            view.text =
                DateFormatter.getInstance().formatDateToString(date, view.getContext(), ServiceLocator.provideDictionaryRepository(true))
            view.visibility = View.VISIBLE
        }
    }

    @BindingAdapter("app:setChannelLastMessageDateColor")
    @JvmStatic
    fun setChannelLastMessageDateColor(view: TextView, unreadMessageCount: Int) {
        val color: Int
        // Any positive unread count highlights the date; zero or a negative count keeps it grey.
        if (unreadMessageCount > 0) color = R.color.messenger_veltevik_blue
        else color = R.color.messenger_date_grey

        view.setTextColor(ContextCompat.getColor(view.context, color))
    }


    @BindingAdapter("app:setJobStateColor")
    @JvmStatic
    fun setJobStateColor(view: TextView, jobState: String) {
        // Matching is exact and case-sensitive, so a lowercase variant of a known state falls to
        // mid-grey. QUOTED and NEW_QUOTE share the QUOTED colour, and each JobState color must be
        // a colour resource id because it is resolved with ContextCompat.getColor.
        val messengerJobColor: Int = when {
            jobState.equals(JobState.BOOKED.state) -> JobState.BOOKED.color
            jobState.equals(JobState.QUOTED.state) || jobState.equals(JobState.NEW_QUOTE.state) -> JobState.QUOTED.color
            jobState.equals(JobState.PAYMENT_PENDING.state) -> JobState.PAYMENT_PENDING.color
            jobState.equals(JobState.CANCELLED.state) -> JobState.CANCELLED.color
            jobState.equals(JobState.COMPLETED.state) -> JobState.COMPLETED.color
            jobState.equals(JobState.AWAITING_ACK.state) -> JobState.AWAITING_ACK.color
            else -> R.color.messenger_text_midgrey
        }

        view.setTextColor(ContextCompat.getColor(view.context, messengerJobColor))
    }

    @BindingAdapter("app:insertChannelImage")
    @JvmStatic
    fun insertChannelImage(view: CircleImageView, channel: GroupChannel) {
        var pairingUser: Member? = null
        val members = channel.members
        run {
            var i = 0
            // Every member whose user id differs from the current user's, ignoring case,
            // overwrites pairingUser, so with several other members the last one in the list wins;
            // with no current user, nothing is picked.
            while (i < members.size) {
                if (SendBird.getCurrentUser() != null && !members[i].userId.equals(
                        SendBird.getCurrentUser().userId,
                        ignoreCase = true
                    )
                ) {
                    pairingUser = members[i]
                }
                i++
            }
        }
        val member = pairingUser
        // When no other member was found, the view is left untouched.
        if (members.size > 0 && member != null) {
            val avatarPlaceholder: AvatarPlaceholder = AvatarPlaceholder(view.getContext(), member.nickname)
            // The previous drawable and background are cleared first, so an earlier avatar or
            // placeholder does not show through whichever one is applied next.
            view.setImageDrawable(null)
            view.setBackgroundResource(android.R.color.transparent)
            // A null or blank profile URL draws a placeholder built from the nickname as the
            // background; otherwise Glide loads the URL into the view.
            if (member.profileUrl == null || member.profileUrl.isBlank()) {
                view.setBackground(avatarPlaceholder)
            } else
                Glide.with(view).load(member.profileUrl).into(view)
        }
    }
}
