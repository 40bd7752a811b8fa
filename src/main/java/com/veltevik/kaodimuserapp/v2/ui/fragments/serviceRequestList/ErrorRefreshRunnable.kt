/*
 * Stops the swipe-refresh spinner in the view of the fragment held by the search callback; it does
 * nothing if that view or layout is missing.
 */
package com.veltevik.kaodimuserapp.v2.ui.fragments.serviceRequestList

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.veltevik.kaodimuserapp.R

class ErrorRefreshRunnable(private val callback: SearchRequestCallback) : Runnable {

    override fun run() {
        callback.fragment.view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshlayout)?.isRefreshing =
            false
    }
}
