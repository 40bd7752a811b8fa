/*
 * Shows a yes/no rating prompt for a comment and replaces it with an animated feedback panel.
 * bindView fills the labels from the dictionary repository and passes each tap, with the bound
 * comment, to the caller's click interface. A tap alone starts no animation. The panel appears
 * only when loadYesAnimation or loadNoAnimation is called, and each one hides the voting buttons
 * and reveals the panel in a circle growing from the bottom-left corner of the row.
 */
package veltevik.com.kaodesk.viewholders

import android.view.View
import android.view.ViewAnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import veltevik.com.kaodesk.R
import veltevik.com.kaodesk.data.model.Comment
import veltevik.com.kaodesk.repository.dictionaryRepository.DictionaryRepository

class RateSupportViewholder(itemView: View, private val dictionaryRepository: DictionaryRepository) : RecyclerView.ViewHolder(itemView), FeedbackButtonInterface {

    /**
     * Called on every rebind, so the listeners are replaced and a tap always reports the comment
     * bound most recently.
     */
    fun bindView(comment: Comment, onClickInterface: RateSupportViewholderOnClickInterface) {
        itemView.findViewById<TextView>(R.id.tvYes).text =
                dictionaryRepository.getString("kaodesk_yes")
        itemView.findViewById<TextView>(R.id.tvNo).text =
                dictionaryRepository.getString("kaodesk_no")
        itemView.findViewById<TextView>(R.id.tvAbleToHelp).text =
                dictionaryRepository.getString("kaodesk_were_we_able_to_help_you")
        itemView.findViewById<TextView>(R.id.tvReviewHelp).text =
                dictionaryRepository.getString("kaodesk_your_review_will_help_us")

        itemView.findViewById<LinearLayout>(R.id.llYes).setOnClickListener {
            onClickInterface.onYesButtonClick(comment)
        }
        itemView.findViewById<LinearLayout>(R.id.llNo).setOnClickListener {
            onClickInterface.onNoButtonClick(comment)
        }
    }

    override fun loadYesAnimation() {
        itemView.findViewById<LinearLayout>(R.id.llVotingButtons).visibility = View.GONE
        // The height is read just after GONE is set, but it still holds the last laid-out value
        // because no layout pass has run yet. This lets the feedback panel take the buttons'
        // height instead of collapsing the row.
        itemView.findViewById<LinearLayout>(R.id.llThanksForFeedback).minimumHeight = itemView.findViewById<LinearLayout>(R.id.llVotingButtons).height
        itemView.findViewById<TextView>(R.id.tvFeedbackMessage).text =
                dictionaryRepository.getString("kaodesk_thank_you_happy_to_know")

        // The reveal centre is x = 0 and y = the row height, which is the bottom-left corner.
        val cx = 0
        val cy = itemView.height

        // The diagonal is the distance to the farthest corner, so the circle ends up covering the
        // whole row. For example, a 300 by 100 row gives about 316.2.
        val finalRadius = Math.hypot(itemView.width.toDouble(), itemView.height.toDouble())

        val anim = ViewAnimationUtils.createCircularReveal(itemView.findViewById<LinearLayout>(R.id.llThanksForFeedback), cx, cy, 0f, finalRadius.toFloat())
        anim.duration = 400
        // The panel must be visible before start, otherwise the reveal would clip a hidden view.
        itemView.findViewById<LinearLayout>(R.id.llThanksForFeedback).visibility = View.VISIBLE
        anim.start()
    }

    override fun loadNoAnimation() {
        itemView.findViewById<LinearLayout>(R.id.llVotingButtons).visibility = View.GONE
        // Unlike the yes path, this path recolours the panel background and swaps the icon to a
        // thumbs-down.
        itemView.findViewById<LinearLayout>(R.id.llThanksForFeedback).setBackgroundColor(itemView.resources.getColor(R.color.no_button_feedback))
        itemView.findViewById<TextView>(R.id.tvFeedbackMessage).text =
                dictionaryRepository.getString("kaodesk_support_sorry_this_didnt_help_you_ticket")
        itemView.findViewById<ImageView>(R.id.ivThumbs).background = itemView.resources.getDrawable(R.drawable.ic_thumbsdown)
        val cx = 0
        val cy = itemView.height

        // get the final radius for the clipping circle
        val finalRadius = Math.hypot(itemView.width.toDouble(), itemView.height.toDouble())

        // create the animator for this view (the start radius is zero)
        val anim = ViewAnimationUtils.createCircularReveal(itemView.findViewById<LinearLayout>(R.id.llThanksForFeedback), cx, cy, 0f, finalRadius.toFloat())
        // Uses the same 400 ms timing and reveal geometry as loadYesAnimation.
        anim.duration = 400
        itemView.findViewById<LinearLayout>(R.id.llThanksForFeedback).visibility = View.VISIBLE

        // make the view visible and start the animation
        anim.start()

    }
}
