/*
 * Turns an HTTP error body into a ResourceError with the Retrofit client's converter, stamps the
 * status code on it, and appends fixed messages for some codes. Both public functions parse the
 * same way and differ only in which codes get a message.
 */
package com.veltevik.messenger.v2.utils

import com.veltevik.messenger.models.Error
import com.veltevik.messenger.v2.di.ServiceLocator
import com.veltevik.messenger.v2.network.ResourceError

import okhttp3.ResponseBody

object ErrorUtils {

    fun parseNonAuthError(responseErrorBody: ResponseBody?, code: Int): ResourceError {
        val converter =
            ServiceLocator.provideRetrofitClient().responseBodyConverter<ResourceError>(ResourceError::class.java, arrayOfNulls<Annotation>(0))
        var error: ResourceError = ResourceError()
        // A null body makes the !! throw, and the catch absorbs it like any conversion failure, so
        // the result is an empty ResourceError carrying only the code and any added message.
        try {
            error = converter.convert(responseErrorBody!!) as ResourceError
        } catch (e: Exception) {
            e.printStackTrace()
        }

        error.code = code
        when (error.code) {
            404 -> error.errors.add(Error("", "API not found."))
            401 -> error.errors.add(Error("", "Session expired."))
            500 -> error.errors.add(Error("", "Server error."))
        }
        return error
    }

    fun parseError(responseErrorBody: ResponseBody?, code: Int): ResourceError {
        val converter =
            ServiceLocator.provideRetrofitClient().responseBodyConverter<ResourceError>(ResourceError::class.java, arrayOfNulls<Annotation>(0))
        var error: ResourceError = ResourceError()
        try {
            error = converter.convert(responseErrorBody!!) as ResourceError
        } catch (e: Exception) {
            e.printStackTrace()
        }

        error.code = code
        // Only 404 gets a message here; a 401 or 500 is returned as parsed.
        return checkErrorCode(error)
    }

    private fun checkErrorCode(error: ResourceError): ResourceError {
        if (error.code == 404) error.errors.add(Error("", "API not found."))
        return error
    }
}
