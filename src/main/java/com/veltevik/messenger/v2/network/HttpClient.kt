/*
 * Defines the two Retrofit objects a network client must expose.
 */
package com.veltevik.messenger.v2.network

import com.veltevik.messenger.api.APIServices
import retrofit2.Retrofit

interface HttpClient {
    val apiService: APIServices
    val retrofitClient: Retrofit
}
