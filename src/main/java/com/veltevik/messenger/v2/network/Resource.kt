/*
 * An immutable result that pairs a status with either data or an error. Error results never hold
 * data, and success and loading results never hold an error.
 */
package com.veltevik.messenger.v2.network

class Resource<out T> private constructor(
    val status: Status, val data: T?,
    val resourceError: ResourceError?
) {

    enum class Status {
        SUCCESS, ERROR, LOADING
    }

    companion object {

        fun <T> success(data: T?): Resource<T> {
            return Resource(Status.SUCCESS, data, null)
        }

        fun <T> error(resourceError: ResourceError?): Resource<T> {
            return Resource(Status.ERROR, null, resourceError)
        }

        fun <T> loading(data: T?): Resource<T> {
            return Resource(Status.LOADING, data, null)
        }
    }
}
