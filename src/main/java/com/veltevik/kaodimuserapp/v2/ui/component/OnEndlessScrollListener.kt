package com.veltevik.kaodimuserapp.v2.ui.component

import androidx.recyclerview.widget.RecyclerView

/**
 * Helper class to load more data once the list end is reached
 */
abstract class OnEndlessScrollListener : RecyclerView.OnScrollListener() {
    /**
     * Set while the list can't scroll further down; loading waits until scrolling stops
     */
    private var isBottomReached = false

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Waiting for idle makes one fling to the end load only once. Resetting the flag stops
        // later idle states from loading again.
        if (newState === RecyclerView.SCROLL_STATE_IDLE && isBottomReached) {
            isBottomReached = false
            onLoadMore()
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Recomputed on every scroll, and true only while the list can't move further down.
        isBottomReached = !recyclerView.canScrollVertically(1)
    }

    abstract fun onLoadMore()
}
