/*
 * Builds the Retrofit services the app calls, all sharing one OkHttp client. That client adds
 * headers on each request, can send requests to a configured server, and logs bodies in debug
 * builds. The constructor builds the client first and then the services. updateBaseUrl rebuilds
 * only the Retrofit instances and services from the environment's current URLs and keeps the same
 * client. adaApiService, apiService and retrofitClient share one Retrofit on the base URL, while
 * cramerApiService has its own on the Cramer URL. Callbacks are posted to the main looper.
 */
package com.veltevik.kaodimuserapp.v2.network.http

import android.os.Build
import android.os.Handler
import android.os.Looper
import com.veltevik.kaodimuserapp.BuildConfig
import com.veltevik.kaodimuserapp.api.APIServices
import com.veltevik.kaodimuserapp.v2.configs.SessionConfig
import com.veltevik.kaodimuserapp.v2.network.Environment
import com.veltevik.kaodimuserapp.v2.network.api.AdaAPIService
import com.veltevik.kaodimuserapp.v2.network.api.CramerAPIService
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * environment is read each time services are built, so the URLs it returns may change between
 * builds.
 */
class BaseHttpClient(private val environment: Environment) : HttpClient {

    /**
     * These lateinit services are set in init, before any caller can read them, and the private
     * setters leave reassignment to createServices.
     */
    override lateinit var adaApiService: AdaAPIService
        private set
    override lateinit var apiService: APIServices
        private set
    override lateinit var cramerApiService: CramerAPIService
        private set
    /**
     * Holds only the base-URL Retrofit; the Cramer-URL instance is not kept, only the service
     * created from it.
     */
    private lateinit var retrofit: Retrofit

    override val retrofitClient: Retrofit
        get() = retrofit

    /** Answers are handed over on the main thread, where LiveData values are set. */
    private val mainThread = Executor { Handler(Looper.getMainLooper()).post(it) }

    /**
     * Must stay declared above init: Kotlin runs property initializers and init blocks in
     * declaration order, and createRetrofit reads okHttpClient, which would still be null
     * otherwise.
     */
    private val okHttpClient: OkHttpClient = createOkHttpClient()

    init {
        createServices()
    }

    override fun updateBaseUrl() {
        createServices()
    }

    private fun createServices() {
        // Each rebuild reads the URLs afresh; a service reference a caller kept from before the
        // rebuild still points at the old host.
        retrofit = createRetrofit(environment.getBaseUrl())
        adaApiService = retrofit.create(AdaAPIService::class.java)
        apiService = retrofit.create(APIServices::class.java)
        cramerApiService = createRetrofit(environment.getBaseUrlCramer()).create(CramerAPIService::class.java)
    }

    private fun createRetrofit(baseUrl: String): Retrofit {
        return Retrofit.Builder()
            // Retrofit needs the base URL to end with "/"; the environment gives the bare host.
            .baseUrl(if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/")
            .addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor(mainThread)
            .client(okHttpClient)
            .build()
    }

    private fun createOkHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        builder.addInterceptor(headerInterceptor())
        // An empty SERVER_URL leaves the redirect out; HttpUrl.get throws on a malformed value, so
        // a bad setting fails as soon as the client is built.
        if (BuildConfig.SERVER_URL.isNotEmpty()) {
            builder.addInterceptor(serverInterceptor(HttpUrl.get(BuildConfig.SERVER_URL)))
        }
        // Logging is added last, and application interceptors run in the order added, so the log
        // shows the headers and URL set by the earlier interceptors.
        if (BuildConfig.DEBUG) {
            val logging = HttpLoggingInterceptor()
            logging.level = HttpLoggingInterceptor.Level.BODY
            builder.addInterceptor(logging)
        }
        return builder
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    /**
     * Session values are read on every request, so signing in or changing language applies at once.
     */
    private fun headerInterceptor() = Interceptor { chain ->
        val original = chain.request()
        // header() replaces any value the call already set under the same name instead of adding a
        // second one.
        val request = original.newBuilder()
            .header("Accept", "application/json")
            .header("User-Agent", BuildConfig.FLAVOR + " Android Customer/" + BuildConfig.VERSION_NAME
                    + " (" + BuildConfig.APPLICATION_ID + "; build: " + BuildConfig.VERSION_CODE
                    + "; android: " + Build.VERSION.RELEASE + ") OkHttp/3.8.0")
            .method(original.method(), original.body())
        // No Authorization header is sent when there is no auth or its token is empty; token_type
        // Bearer with token abc gives "Bearer abc".
        SessionConfig.userAuth?.let { auth ->
            if (!auth.access_token.isNullOrEmpty()) {
                request.header("Authorization", "${auth.token_type} ${auth.access_token}")
            }
        }
        // The locale header is left out when no locale or no key is set.
        SessionConfig.locale?.key?.let { request.header("X-Kdm-Locale", it) }
        chain.proceed(request.build())
    }

    /**
     * With the server setting on, calls to other hosts (the geo-IP lookup) go to that server too,
     * keeping their path.
     */
    private fun serverInterceptor(server: HttpUrl) = Interceptor { chain ->
        val request = chain.request()
        val url = request.url()
        if (url.host() == server.host() && url.port() == server.port()) {
            chain.proceed(request)
        } else {
            chain.proceed(request.newBuilder()
                .url(url.newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build())
                .build())
        }
    }
}
