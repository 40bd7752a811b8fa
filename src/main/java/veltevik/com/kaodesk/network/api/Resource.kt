package veltevik.com.kaodesk.network.api

/**
 * use this class to return live data in common state based pattern for all Resources
 */

class Resource<T> private constructor(val status: Status, val data: T? = null, val apiErrors: APIErrors? = null) {

    enum class Status {SUCCESS, ERROR, LOADING}

    companion object {
        fun <T> success(data: T?): Resource<T> {
            return Resource(Status.SUCCESS, data = data)
        }

        /**
         * ERROR never carries data. Only SUCCESS and LOADING can hold a value.
         */
        fun <T> error(apiErrors: APIErrors?): Resource<T> {

            return Resource(Status.ERROR, data = null, apiErrors = apiErrors)
        }

        /**
         * NetworkCall calls this with null, so loading observers must not expect data.
         */
        fun <T> loading(data: T?): Resource<T> {
            return Resource(Status.LOADING, data = data)
        }
    }
}
