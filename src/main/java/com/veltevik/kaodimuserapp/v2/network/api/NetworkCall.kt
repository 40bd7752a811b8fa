package com.veltevik.kaodimuserapp.v2.network.api

import androidx.lifecycle.MutableLiveData
import com.veltevik.kaodimuserapp.v2.data.model.NetworkCallErrorParser
import com.veltevik.kaodimuserapp.v2.utils.ErrorUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Runs a Retrofit call and reports it as LiveData: LOADING first, then SUCCESS or ERROR. Error
 * bodies go through ErrorUtils.parseError, which also opens the session-expired and service-down
 * screens, unless NONE is chosen.
 */
class NetworkCall<T> {

    lateinit var call: Call<T>

    class CallBackKt<T>(private val errorParser: NetworkCallErrorParser) : Callback<T> {
        var result: MutableLiveData<Resource<T>> = MutableLiveData()

        override fun onFailure(call: Call<T>, t: Throwable) {
            // Calls cancelled on purpose report nothing.
            if (!call.isCanceled) {
                result.value = Resource.error(ResourceError())
            }
            t.printStackTrace()
        }

        override fun onResponse(call: Call<T>, response: Response<T>) {
            result.value = if (response.isSuccessful) {
                Resource.success(response.body())
            } else if (errorParser == NetworkCallErrorParser.NONE) {
                Resource.error(ErrorUtils.parseNonAuthError(response.errorBody(), response.code()))
            } else {
                Resource.error(ErrorUtils.parseError(response.errorBody(), response.code()))
            }
        }
    }

    fun makeCall(call: Call<T>, errorParser: NetworkCallErrorParser = NetworkCallErrorParser.DEFAULT): MutableLiveData<Resource<T>> {
        // A Call runs once; its clone runs (and is what cancel stops), so the same call may be
        // passed again.
        this.call = call.clone()
        val callBack = CallBackKt<T>(errorParser)
        callBack.result.value = Resource.loading(null)
        this.call.enqueue(callBack)
        return callBack.result
    }

    fun cancel() {
        if (::call.isInitialized) {
            call.cancel()
        }
    }
}
