/*
 * Shows the closed-ticket notice with a reopen button. It takes both its localized labels from the
 * dictionary repository and hands the click, with its comment, to the caller.
 */
package veltevik.com.kaodesk.viewholders

import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import veltevik.com.kaodesk.R
import veltevik.com.kaodesk.data.model.Comment
import veltevik.com.kaodesk.repository.dictionaryRepository.DictionaryRepository

class TicketClosedViewholder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bindView(comment: Comment,
                 onClickInterface: TicketClosedOnClickInterface,
                 dictionaryRepository: DictionaryRepository) {

        itemView.findViewById<TextView>(R.id.tvYourIssueClosed).text =
                dictionaryRepository.getString("kaodesk_your_issue_is_marked_as_closed")

        itemView.findViewById<Button>(R.id.btnReopenIssue).text =
                dictionaryRepository.getString("kaodesk_reopen_the_issue")

        // The listener captures the comment given to this bind, so a recycled row reports its
        // current comment.
        itemView.findViewById<Button>(R.id.btnReopenIssue).setOnClickListener { onClickInterface.onReopenIssueClick(comment) }
    }
}
