/*
 * Groups the reviews from one review source with their average rating and count. It builds the
 * list a view shows, shortened while the group is collapsed.
 */
package com.veltevik.kaodimuserapp.v2.data.model

import com.veltevik.kaodimuserapp.models.BaseFooterItem
import com.veltevik.kaodimuserapp.models.ListItem

class ReviewModelGroup(
        var review_source: ReviewType,
        var average_rating: Double,
        var total_ratings_count: Int,
        var reviews: List<ReviewModel>,
        var isExpanded: Boolean = false
) {

    companion object {
        /**
         * A collapsed group with exactly this many reviews shows all of them without a footer.
         */
        const val NUMBER_OF_ITEM_SHOWN_FOR_NOT_EXPANDED = 2
    }

    /**
     * Example: five reviews, not expanded, give reviews 0 and 1 followed by a BaseFooterItem.
     * Expanded or at most two reviews give all of them. No reviews give an empty list.
     */
    fun getReviewsToShow(): List<ListItem<*>> {
        var items = mutableListOf<ListItem<*>>()
        if (reviews.isNotEmpty()) {
            if (reviews.size > NUMBER_OF_ITEM_SHOWN_FOR_NOT_EXPANDED && !isExpanded) {
                items.addAll(reviews.subList(0, NUMBER_OF_ITEM_SHOWN_FOR_NOT_EXPANDED))
                if(!isExpanded){
                    items.add(BaseFooterItem())
                }
            } else {
                items.addAll(reviews)
            }
        }
        return items
    }


}
