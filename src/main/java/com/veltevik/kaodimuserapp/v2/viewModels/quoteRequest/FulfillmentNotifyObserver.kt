package com.veltevik.kaodimuserapp.v2.viewModels.quoteRequest

import androidx.lifecycle.Observer

import com.veltevik.kaodimuserapp.v2.network.api.Resource

/**
 * Stateless, so one shared instance serves every notify call.
 */
internal object FulfillmentNotifyObserver : Observer<Resource<Boolean>> {
    override fun onChanged(t: Resource<Boolean>?) {
        // The result of the notify request is ignored.
    }
}
