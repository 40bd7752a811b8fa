package com.veltevik.kaodimuserapp.v2.ui.adapters.vendorReviews

import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.v2.data.model.Review
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository

/**
 * One review: reviewer, stars, date, service, comment and the vendor's reply when there is one.
 */
class ItemReviewViewholder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * position counts from the first row under the list's header; rows at 0 or above draw the
     * divider that separates them from the row before.
     */
    fun bindView(review: Review, position: Int, dictionaryRepository: DictionaryRepository) {
        itemView.findViewById<View>(R.id.vReviewDivider).visibility = if (position > 0) View.VISIBLE else View.GONE
        itemView.findViewById<TextView>(R.id.tvReviewName).text = review.name
        itemView.findViewById<RatingBar>(R.id.rbReviewRating).rating = review.rating.toFloat()
        itemView.findViewById<TextView>(R.id.tvReviewDate).text = review.created_at_string
        itemView.findViewById<TextView>(R.id.tvReviewServiceType).text = review.service_type_name
        val comment = review.comment ?: review.description
        itemView.findViewById<TextView>(R.id.tvReviewComment).apply {
            text = comment
            visibility = if (comment.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        val reply = review.reply?.comment
        itemView.findViewById<TextView>(R.id.tvReviewReply).apply {
            text = if (reply.isNullOrEmpty()) "" else dictionaryRepository.getString("vendor_reply", reply)
            visibility = if (reply.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }
}
