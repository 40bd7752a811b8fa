/*
 * Observer that runs the callback with whatever getContentIfNotHandled returns, skipping null
 * events and null results.
 */
package com.veltevik.kaodimuserapp.v2.livedata

import androidx.lifecycle.Observer

class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<out T>> {
    override fun onChanged(event: Event<out T>?) {
        event?.getContentIfNotHandled()?.let {
            onEventUnhandledContent(it)
        }
    }
}
