/*
 * Drives the loading footer at the end of the notifications list: bindView either shows and
 * animates the shimmer placeholder or hides it and stops it, and the hideFooter flag then has the
 * last word on whether it is visible.
 */
package com.veltevik.kaodimuserapp.v2.ui.adapters.general_notifications

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.synthetic.main.item_notification_shimmer.view.*

class BaseFooterWithSpinnerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bindView(shouldShowFooter: Boolean, hideFooter: Boolean) {
        if (shouldShowFooter) {
            itemView.shimmer_view_container.visibility = View.VISIBLE
            itemView.shimmer_view_container.alpha = 0.8f
            itemView.shimmer_view_container.startShimmer()
        } else {
            itemView.shimmer_view_container.visibility = View.GONE
            itemView.shimmer_view_container.stopShimmer()
        }
        // This runs after the first branch, so when hideFooter is false the container is made
        // visible even if shouldShowFooter just stopped the shimmer.
        if (hideFooter) itemView.shimmer_view_container.visibility = View.GONE
        else itemView.shimmer_view_container.visibility = View.VISIBLE
    }
}
