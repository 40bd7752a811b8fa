package com.veltevik.kaodimuserapp.v2.network.api

/**
 * A call's state for observers: LOADING, then SUCCESS with the body (which may be null) or ERROR
 * with what the server said. ERROR never carries data.
 */
class Resource<out T> private constructor(
    val status: Status,
    val data: T?,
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
