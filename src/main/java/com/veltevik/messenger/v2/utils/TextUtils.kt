package com.veltevik.messenger.v2.utils

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.URLSpan
import android.widget.TextView
import com.sendbird.android.GroupChannel
import com.sendbird.android.SendBird

object TextUtils {

    /**
     * The chat's name as the user sees it: the other members' nicknames, comma separated.
     */
    fun getGroupChannelTitle(channel: GroupChannel): String {
        val myId = SendBird.getCurrentUser()?.userId
        return channel.members
            .filter { it.userId != myId }
            .joinToString(", ") { it.nickname ?: "" }
    }

    /**
     * Gives the links in a TextView (as Linkify made them) the colour given, underlined or not.
     */
    fun updateUrlSpans(textView: TextView, underline: Boolean, color: Int) {
        val text = SpannableString(textView.text)
        for (span in text.getSpans(0, text.length, URLSpan::class.java)) {
            val start = text.getSpanStart(span)
            val end = text.getSpanEnd(span)
            text.removeSpan(span)
            text.setSpan(object : URLSpan(span.url) {
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = color
                    ds.isUnderlineText = underline
                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textView.text = text
    }
}
