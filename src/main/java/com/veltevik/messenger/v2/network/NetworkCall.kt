/*
 * Wraps a Retrofit call so its outcome appears as LiveData. makeCall publishes LOADING at once and
 * enqueues a clone, and the nested callback later replaces that value with SUCCESS or ERROR. The
 * chosen error parser stays on the instance, and cancel stops only the most recent clone.
 */
package com.veltevik.messenger.v2.network

import androidx.lifecycle.MutableLiveData
import com.veltevik.messenger.v2.utils.ErrorUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NetworkCall<T> {

    private var networkCallErrorParser = NetworkCallErrorParser.DEFAULT
    lateinit var call: Call<T>

    class CallBackKt<T>(private val networkCallErrorParser: NetworkCallErrorParser) :
        Callback<T> {
        var result: MutableLiveData<Resource<T>> = MutableLiveData()

        override fun onFailure(call: Call<T>, t: Throwable) {
            // A transport failure has no response to parse, so it carries a ResourceError with
            // code 0 and no errors.
            result.value = Resource.error(ResourceError())
            t.printStackTrace()
        }

        override fun onResponse(call: Call<T>, response: Response<T>) {
            if (response.isSuccessful) {
                // The body may be null even on success and is passed on unchanged.
                result.value = Resource.success(response.body())
            } else {
                // NONE selects parseNonAuthError; any other value selects parseError.
                if (networkCallErrorParser == NetworkCallErrorParser.NONE)
                    result.value = Resource.error(
                        ErrorUtils.parseNonAuthError(
                            response.errorBody(),
                            response.code()
                        )
                    )
                else
                    result.value = Resource.error(
                        ErrorUtils.parseError(
                            response.errorBody(),
                            response.code()
                        )
                    )
            }
        }
    }

    fun makeCall(call: Call<T>): MutableLiveData<Resource<T>> {
        this.call = call.clone()
        val callBackKt = CallBackKt<T>(networkCallErrorParser)
        // setValue must run on the main thread, so makeCall has to be called from it; observers
        // see LOADING before any result.
        callBackKt.result.setValue(Resource.loading(null))
        // A Call can run only once. Running a clone leaves the passed call unexecuted, so the same
        // call can be passed again.
        this.call.enqueue(callBackKt)
        return callBackKt.result
    }

    fun makeCall(
        call: Call<T>,
        errorParser: NetworkCallErrorParser
    ): MutableLiveData<Resource<T>> {
        // Replaces the parser for this call and every later makeCall on the instance.
        this.networkCallErrorParser = errorParser
        return makeCall(call)
    }

    fun cancel() {
        // There is nothing to cancel if makeCall has never run.
        if (::call.isInitialized) {
            call.cancel()
        }
    }
}
