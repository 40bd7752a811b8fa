/*
 * Runs a Retrofit call asynchronously and exposes its outcome as LiveData. The returned data
 * starts as LOADING, then turns to SUCCESS or ERROR once the callback fires. cancel stops only the
 * most recent call.
 */
package veltevik.com.kaodesk.network.api

import androidx.lifecycle.MutableLiveData

import veltevik.com.kaodesk.utils.ErrorUtils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Network call class which takes a [Call] and returns a [LiveData] referencing the response of [onResponse],[onFailure] calback methods
 */
open class NetworkCall<T> {
    lateinit var call: Call<T>
    fun makeCall(call: Call<T>): MutableLiveData<Resource<T>> {
        // Enqueues a clone because a Retrofit Call can run only once, which leaves the caller's
        // Call reusable.
        this.call = call.clone()
        val callBack = CallBackKt<T>()
        callBack.result.value = Resource.loading<T>(null)
        this.call.enqueue(callBack)

        return callBack.result
    }

    fun cancel() {
        if (this::call.isInitialized) {
            call.cancel()
        }
    }

    internal class CallBackKt<T> : Callback<T> {

        var result: MutableLiveData<Resource<T>> = MutableLiveData()

        override fun onFailure(call: Call<T>, t: Throwable) {
            // Transport failures carry an empty APIErrors, so its message prints as an empty
            // string.
            result.value = Resource.error(APIErrors())
        }

        override fun onResponse(call: Call<T>, response: Response<T>) {

            if (response.isSuccessful) {
                result.value = Resource.success(response.body())
            } else {
                result.value = Resource.error(ErrorUtils.parseError(response.errorBody(), response.code()))
            }

        }

    }
}
