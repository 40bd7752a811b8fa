package com.veltevik.messenger.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.veltevik.messenger.v2.network.Resource
import com.veltevik.messenger.v2.network.ResourceError

/**
 * Follows one request until it ends: its data goes to result, its error to error. LOADING passes
 * nothing on.
 */
internal fun <T> LiveData<Resource<T>>.deliverTo(result: MutableLiveData<T>, error: MutableLiveData<ResourceError>) {
    observeForever(object : Observer<Resource<T>> {
        override fun onChanged(resource: Resource<T>?) {
            when (resource?.status) {
                Resource.Status.SUCCESS -> result.value = resource.data
                Resource.Status.ERROR -> error.value = resource.resourceError ?: ResourceError()
                else -> return
            }
            removeObserver(this)
        }
    })
}
