/*
 * Fills one comment row with an author label, the body text and the formatted creation date.
 */
package veltevik.com.kaodesk.viewholders

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import veltevik.com.kaodesk.R
import veltevik.com.kaodesk.data.model.Comment
import veltevik.com.kaodesk.repository.dictionaryRepository.DictionaryRepository
import veltevik.com.kaodesk.utils.DateFormatter

class TextCommentViewholder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bindView(comment: Comment,
                 dictionaryRepository: DictionaryRepository) {
        // Comments from an agent show the agent's name. Any other author gets the localized "you"
        // string instead of a name.
        itemView.findViewById<TextView>(R.id.tvTicketSubject).text = if (comment.user.agent) comment.user.name else dictionaryRepository.getString("kaodesk_you")
        itemView.findViewById<TextView>(R.id.tvTicketContent).text = comment.body
        // The raw created_at value goes through DateFormatter before it is displayed.
        itemView.findViewById<TextView>(R.id.tvCommentDate).setText(DateFormatter.returnDateToTicketListString(comment.created_at))
    }
}
