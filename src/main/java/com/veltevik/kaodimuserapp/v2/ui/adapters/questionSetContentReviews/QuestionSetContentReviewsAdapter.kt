/*
 * Shows a review group as a list whose rows come from ReviewModelGroup.getReviewsToShow(). A row
 * of view type ListItem.TYPE_FOOTER becomes the tappable show-more row, and every other row is
 * bound as a ReviewModel. Tapping the footer sets the group's isExpanded, reads the rows from the
 * group again and redraws the whole list, so the group object holds the expanded state.
 */
package com.veltevik.kaodimuserapp.v2.ui.adapters.questionSetContentReviews

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.ItemQuestionSetReviewBinding
import com.veltevik.kaodimuserapp.models.ListItem
import com.veltevik.kaodimuserapp.v2.data.model.ReviewModel
import com.veltevik.kaodimuserapp.v2.data.model.ReviewModelGroup
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository

/**
 * The service's reviews: two at first with a "show more" row, all of them once it is tapped.
 */
class QuestionSetContentReviewsAdapter(
    private val group: ReviewModelGroup,
    private val dictionaryRepository: DictionaryRepository
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A snapshot of the group's rows that is read again only on a footer tap, so changes made to
     * the group elsewhere show only after that tap.
     */
    private var items: List<ListItem<*>> = group.getReviewsToShow()

    override fun getItemViewType(position: Int) = items[position].viewType

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == ListItem.TYPE_FOOTER) {
            object : RecyclerView.ViewHolder(inflater.inflate(R.layout.item_show_more_reviews, parent, false)) {}
        } else {
            ReviewViewHolder(ItemQuestionSetReviewBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ReviewViewHolder) {
            // Any row that is not a footer is cast to ReviewModel, so the group must put only
            // reviews and the footer in its list.
            holder.binding.review = items[position] as ReviewModel
            // Every row but the last draws the separator line. With two reviews and a footer the
            // size is 3, so the reviews at 0 and 1 both show it.
            holder.binding.isViewLineVisible = position < items.size - 1
            holder.binding.executePendingBindings()
        } else {
            holder.itemView.findViewById<TextView>(R.id.tvShowMore).text = dictionaryRepository.getString("show_more_reviews")
            holder.itemView.setOnClickListener {
                group.isExpanded = true
                items = group.getReviewsToShow()
                // The whole list is redrawn because the row count grows from the short list to the
                // full one.
                notifyDataSetChanged()
            }
        }
    }

    class ReviewViewHolder(val binding: ItemQuestionSetReviewBinding) : RecyclerView.ViewHolder(binding.root)
}
