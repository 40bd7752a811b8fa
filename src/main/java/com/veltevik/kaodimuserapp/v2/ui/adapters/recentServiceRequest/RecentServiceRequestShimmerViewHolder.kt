/*
 * Controls the shimmer placeholder in the footer row: it starts or stops the shimmer animation and
 * sets its visibility from the two flags the adapter passes in.
 */
package com.veltevik.kaodimuserapp.v2.ui.adapters.recentServiceRequest

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.veltevik.kaodimuserapp.R

class RecentServiceRequestShimmerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bindView(shouldShowFooter: Boolean, hideFooter: Boolean) {
        if (shouldShowFooter) {
            itemView.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).visibility = View.VISIBLE

            itemView.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).alpha = 0.8f
            itemView.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).startShimmer()

        } else {
            itemView.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).visibility = View.GONE
            itemView.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).stopShimmer()
        }

        // This runs after the first branch and sets the final visibility. With hideFooter true,
        // the container is GONE even when shouldShowFooter started the shimmer. With hideFooter
        // false, the container is VISIBLE even when the shimmer was stopped.
        if (hideFooter) {
            itemView.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).visibility = View.GONE
        } else itemView.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).visibility = View.VISIBLE
    }
}
