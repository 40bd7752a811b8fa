/*
 * Shows a ticket's comment thread in a RecyclerView with three row kinds: plain text, a
 * rate-the-support prompt and a ticket-closed notice. getItemViewType maps each Comment.type to a
 * view-type constant, onCreateViewHolder inflates the matching layout, and onBindViewHolder casts
 * the holder back and binds the comment. Taps in rating and closed rows reach the two private
 * callbacks, which forward to the listeners set by setTicketOnClickListener, so that method must
 * run before any tap. The rating holder bound last is kept so the screen can later play its yes or
 * no animation.
 */
package veltevik.com.kaodesk.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import veltevik.com.kaodesk.R
import veltevik.com.kaodesk.data.model.Comment
import veltevik.com.kaodesk.repository.dictionaryRepository.DictionaryRepository
import veltevik.com.kaodesk.utils.Constants
import veltevik.com.kaodesk.viewholders.RateSupportViewholder
import veltevik.com.kaodesk.viewholders.RateSupportViewholderOnClickInterface
import veltevik.com.kaodesk.viewholders.TextCommentViewholder
import veltevik.com.kaodesk.viewholders.TicketClosedOnClickInterface
import veltevik.com.kaodesk.viewholders.TicketClosedViewholder

class TicketCommentAdapter(private val dictionaryRepository: DictionaryRepository): RecyclerView.Adapter<RecyclerView.ViewHolder>()  {

    /**
     * Starts empty; setCommentsList swaps in the caller's list object, and addComment appends to
     * whichever list is held at the time.
     */
    private var commentsList = arrayListOf<Comment>()
    /**
     * Both listeners are lateinit and are set together by setTicketOnClickListener; a tap handled
     * before that throws UninitializedPropertyAccessException.
     */
    lateinit var onClickListener: TicketOnClickAdapter
    lateinit var yesButtonOnClickListener: TicketCommentsAdapterOnClickInterface
    // Last bound rating holder, used to play the yes/no animations
    lateinit var rateHolder:RateSupportViewholder
    /**
     * A yes tap ignores the comment and only notifies the screen, while a no tap passes the
     * comment's ticket_id on to onClickListener.
     */
    private val supportButtonOnClickCallback = object: RateSupportViewholderOnClickInterface{
        override fun onYesButtonClick(comment: Comment) {
            yesButtonOnClickListener.onYesButtonClick()

        }

        override fun onNoButtonClick(comment: Comment) {
            onClickListener.onClick(comment.ticket_id)
        }

    }

    private val reopenIssueButtonOnClickCallback = object:TicketClosedOnClickInterface{
        override fun onReopenIssueClick(comment: Comment) {
            yesButtonOnClickListener.onReopenTicketClick()
        }

    }
    lateinit var reopenTicketOnClickListener:ReopenTicketAdapter

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType){
           Constants.TEXT_VIEWHOLDER -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_ticket_comment_text,parent,false)
                TextCommentViewholder(view)
            }

            Constants.RATE_SUPPORT_VIEWHOLDER -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_rating_ticket_comment,parent,false)
                 RateSupportViewholder(view,dictionaryRepository)
            }

            Constants.TICKET_CLOSED_VIEWHOLDER -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_closed_ticket,parent,false)
                TicketClosedViewholder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_ticket_comment_text,parent,false)
                 TextCommentViewholder(view)
            }
        }
    }

    override fun getItemCount() = commentsList.size


    fun setTicketOnClickListener(listener: TicketOnClickAdapter, yesClickListener:TicketCommentsAdapterOnClickInterface){
        this.onClickListener = listener
        this.yesButtonOnClickListener = yesClickListener
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(getItemViewType(position)){
            // Other kinds (e.g. a comment with attachments) get the text row onCreateViewHolder made.
            Constants.TEXT_VIEWHOLDER, 0 -> {
                // Each cast holds because onCreateViewHolder built the holder for the same view
                // type that getItemViewType returns for this position.
                val viewholder = holder as TextCommentViewholder
                val ticket = commentsList[position]
                viewholder.bindView(ticket,dictionaryRepository)

            }

            Constants.RATE_SUPPORT_VIEWHOLDER -> {
                val viewholder = holder as RateSupportViewholder
                // Overwritten on every bind of a rating row, so with several rating rows the
                // animations play on the one bound most recently.
                rateHolder = viewholder
                val ticket = commentsList[position]
                viewholder.bindView(ticket,supportButtonOnClickCallback)
            }

            Constants.TICKET_CLOSED_VIEWHOLDER -> {
                val viewholder = holder as TicketClosedViewholder
                val ticket = commentsList[position]
                viewholder.bindView(ticket,reopenIssueButtonOnClickCallback,dictionaryRepository)
            }


        }
    }

    override fun getItemViewType(position: Int): Int {
        val currentItem = commentsList[position]
       return when(currentItem.type){

            Constants.TEXT_COMMENT -> {
                Constants.TEXT_VIEWHOLDER
            }

            Constants.RATE_SUPPORT -> {
                Constants.RATE_SUPPORT_VIEWHOLDER
            }

            Constants.TICKET_CLOSED -> {
                Constants.TICKET_CLOSED_VIEWHOLDER
            }
            else -> 0
        }

    }

    fun setCommentsList(comments: ArrayList<Comment>) {
        // Keeps the passed list itself rather than a copy, and redraws every row.
        this.commentsList = comments
        notifyDataSetChanged()
    }

    fun addComment(comment: Comment) {
        commentsList.add(comment)
        // The notified index is the new last one: with 3 comments, adding one makes the size 4 and
        // notifies position 3.
        notifyItemInserted(commentsList.size -1)
    }

    /**
     * rateHolder is lateinit, so calling either animation before any rating row has been bound
     * throws.
     */
    fun loadYesButtonAnimation(){
        rateHolder.loadYesAnimation()
    }

    fun loadNoButtonAnimation(){
        rateHolder.loadNoAnimation()

    }
}
