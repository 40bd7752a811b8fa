package com.veltevik.kaodimuserapp.v2.viewModels.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.veltevik.kaodimuserapp.v2.network.api.Resource
import com.veltevik.kaodimuserapp.v2.network.api.ResourceError

/**
 * Follows a call until its answer (SUCCESS or ERROR) arrives, hands it over once and stops
 * observing, so a view model can chain calls without a lifecycle.
 */
fun <T> LiveData<Resource<T>>.observeResult(onResult: (Resource<T>) -> Unit) {
    val liveData = this
    liveData.observeForever(object : Observer<Resource<T>> {
        override fun onChanged(resource: Resource<T>?) {
            if (resource == null || resource.status == Resource.Status.LOADING) return
            liveData.removeObserver(this)
            onResult(resource)
        }
    })
}

/** The server's own description of an error, else its messages joined. */
fun ResourceError?.message(): String =
    this?.error_description?.takeIf { it.isNotBlank() } ?: this?.toString() ?: ""
