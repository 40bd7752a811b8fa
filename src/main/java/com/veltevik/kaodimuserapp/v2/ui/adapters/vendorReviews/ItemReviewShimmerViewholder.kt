/*
 * Holds a shimmer placeholder row for the review list and switches its animation with a flag. True
 * sets the container to 0.8 alpha and starts the shimmer. False only stops the shimmer and leaves
 * the alpha as it was.
 */
package com.veltevik.kaodimuserapp.v2.ui.adapters.vendorReviews

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.facebook.shimmer.ShimmerFrameLayout
import com.veltevik.kaodimuserapp.R

class ItemReviewShimmerViewholder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bindView(shouldShowFooter: Boolean) {
        if (shouldShowFooter){
            itemView.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).setAlpha(0.8f)
            itemView.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).startShimmer()
        }else{
            itemView.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).stopShimmer()
        }
    }
}
