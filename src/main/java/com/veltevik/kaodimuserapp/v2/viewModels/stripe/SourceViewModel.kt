/*
 * Wraps a Stripe client to create and retrieve payment sources and exposes the results as
 * LiveData. createSource uses Stripe's asynchronous callback and returns a new LiveData on each
 * call. retrieveSource runs the blocking retrieval on a new thread and posts into the shared
 * retrievedSource stream, which observeRetrieveSource returns.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.stripe

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.stripe.android.ApiResultCallback
import com.stripe.android.Stripe
import com.stripe.android.model.Source
import com.stripe.android.model.SourceParams

class SourceViewModel (private val stripe: Stripe) {
    internal var source: Source? = null
    var retrievedSource = MutableLiveData<Source>()

    internal fun createSource(sourceParams: SourceParams): LiveData<SourceResult> {
        val result = MutableLiveData<SourceResult>()
        stripe.createSource(
                sourceParams,
                callback = object : ApiResultCallback<Source> {
                    override fun onSuccess(source: Source) {
                        // setValue must run on the main thread, unlike the postValue used in
                        // retrieveSource. Each call's outcome reaches only the LiveData returned
                        // by that call.
                        result.value = (SourceResult.Success(source))
                    }

                    override fun onError(e: Exception) {
                        result.value = (SourceResult.Error(e))
                    }
                })
        return result
    }

    internal fun retrieveSource (sourceId:String, clientSecret:String) {
        val thread = object : Thread() {
            override fun run() {
                try {
                    // postValue is needed because this runs off the main thread. A failed
                    // retrieval posts null, so observers of retrievedSource can receive a null
                    // Source.
                    retrievedSource.postValue(stripe.retrieveSourceSynchronous(sourceId, clientSecret))
                } catch (e: Exception) {
                    retrievedSource.postValue(null)
                }
            }
        }
        thread.start()
    }

    internal fun observeRetrieveSource () : LiveData<Source>{
        return retrievedSource
    }

    sealed class SourceResult {
        data class Success(val source: Source) : SourceResult()
        data class Error(val e: Exception) : SourceResult()
    }

    sealed class RetrievedSourceResult {
        data class Success(val source: Source) : RetrievedSourceResult()
        data class Error(val e: Exception) : RetrievedSourceResult()
    }
}
