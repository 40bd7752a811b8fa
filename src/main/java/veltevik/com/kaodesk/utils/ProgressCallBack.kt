/*
 * Receives one or more results, an API error, or an integer progress value.
 */
package veltevik.com.kaodesk.utils

import veltevik.com.kaodesk.network.api.APIErrors

interface ProgressCallBack<T> {
    fun onSuccess(vararg response: T)
    fun onError(errors: APIErrors)
    fun onProgress(progress: Int)
}
