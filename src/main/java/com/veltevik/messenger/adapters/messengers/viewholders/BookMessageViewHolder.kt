/*
 * Binds a booking prompt row. The button label and safety tip come from dictionaryRepository, and
 * the section is shown only when message.isBookable. Tapping the button swaps it for a progress
 * view and calls onBookClicked. Tapping the tip asks the session manager's observer to open
 * support.
 */
package com.veltevik.messenger.adapters.messengers.viewholders

import android.text.Html
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.veltevik.messenger.R
import com.veltevik.messenger.tools.MessengerSessionManager
import com.veltevik.messenger.v2.models.message.BookMessageModel
import com.veltevik.messenger.v2.repositories.dictionaryRepository.DictionaryRepository

class BookMessageViewHolder(itemView: View, private val dictionaryRepository: DictionaryRepository) : MessengerViewHolder<BookMessageModel>(itemView) {
    protected val btnChatBook = itemView.findViewById<Button>(R.id.btnChatBook)
    protected val bookProgress = itemView.findViewById<RelativeLayout>(R.id.bookProgress)
    protected val llBookChatSection = itemView.findViewById<LinearLayout>(R.id.llBookChatSection)
    protected val tvSafetyTip = itemView.findViewById<TextView>(R.id.tvSafetyTip)

    fun bind(message: BookMessageModel, onBookClicked: () -> Unit) {
        btnChatBook.text = dictionaryRepository.getString("kaomessenger_chat_book_vendor_now")
        // These visibilities are reset on every bind, so a recycled holder left in the progress
        // state by an earlier tap shows the button again.
        bookProgress.visibility = View.GONE
        btnChatBook.visibility = View.VISIBLE
        llBookChatSection.visibility = if (message.isBookable) View.VISIBLE else View.GONE

        if(message.isBookable) {
            // The organisation name found from the package name is passed as a format argument to
            // the dictionary string.
            val safetyTipText = dictionaryRepository.getString("kaomessenger_chat_book_vendor_now_safety_tip", getOrganisationName())
            val coloredSafetyTip = getColoredSpanned(safetyTipText, "#4a4a4a")

            val learnMoreText = dictionaryRepository.getString("kaomessenger_chat_book_vendor_now_learn_more")
            val coloredLearnMore = getColoredSpanned(learnMoreText, "#2692ee")

            // Both parts are wrapped in font tags and joined into one HTML string. The tip
            // therefore shows dark grey and the learn-more text blue in the same TextView.
            tvSafetyTip.text = Html.fromHtml(coloredSafetyTip + coloredLearnMore)

            btnChatBook.setOnClickListener {
                bookProgress.visibility = View.VISIBLE
                btnChatBook.visibility = View.INVISIBLE

                onBookClicked()
            }

            tvSafetyTip.setOnClickListener {
                // The safe calls mean a tap does nothing when the instance or observer is null.
                MessengerSessionManager.instance?.observer?.navigateKaoDeskSupport()
            }
        }
    }

    private fun getColoredSpanned(text: String, color: String): String {
        return "<font color=$color>$text</font>"
    }

    /**
     * Checks package-name substrings in order, and the first match wins: a name containing both
     * "beres" and "veltevik" gives "Beres". A null session instance throws because of the !!
     * operator.
     */
    private fun getOrganisationName(): String {
        return when{
            MessengerSessionManager.instance!!.packageName.contains("beres") -> "Beres"
            MessengerSessionManager.instance!!.packageName.contains("gawin") -> "Gawin"
            MessengerSessionManager.instance!!.packageName.contains("veltevik") -> "Veltevik"
            else -> ""
        }

    }

}
