/*
 * Exposes the built API service and its Retrofit instance to callers.
 */
package veltevik.com.kaodesk.network.http

import veltevik.com.kaodesk.network.api.APIService
import retrofit2.Retrofit

interface HttpClient {
    val apiService: APIService
    val retrofitClient: Retrofit
}
