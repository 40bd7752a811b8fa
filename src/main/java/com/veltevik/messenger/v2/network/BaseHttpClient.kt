/*
 * Builds one OkHttp client and one Retrofit instance from the state held by
 * MessengerSessionManager, and exposes the generated APIServices implementation through
 * HttpClient. The constructor does all the work in a fixed order. It syncs the auth token, builds
 * the OkHttp client with a header interceptor, and then creates Retrofit, which sets both
 * apiService and retrofit before either getter can be read. The Authorization value is fixed when
 * the client is built, while the User-Agent and locale headers are read from the session on every
 * request.
 */
package com.veltevik.messenger.v2.network

import android.os.Build
import com.veltevik.messenger.api.APIServices
import com.veltevik.messenger.models.Auth
import com.veltevik.messenger.tools.MessengerSessionManager
import java.util.concurrent.TimeUnit
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class BaseHttpClient : HttpClient {
    override lateinit var apiService: APIServices
        private set
    override val retrofitClient: Retrofit
        get() = retrofit
    private lateinit var retrofit: Retrofit
    private val okHttpClient: OkHttpClient

    init {
        // The token is copied from the observer into the session only when the session and
        // observer both exist, so getAuth() below reads the auth just saved; otherwise the builder
        // gets no auth.
        okHttpClient = if (MessengerSessionManager.getInstance() != null && MessengerSessionManager.getInstance()!!.observer != null) {
            if (MessengerSessionManager.getInstance()?.observer?.getAuthToken() != null) {
                MessengerSessionManager.getInstance()?.observer?.getAuthToken()?.let {
                    MessengerSessionManager.getInstance()?.saveAuth(it)
                }
            }
            createOkHttpClient(createOkHttpBuilder(MessengerSessionManager.getInstance()?.getAuth()))
        } else {
            createOkHttpClient(createOkHttpBuilder(null))
        }
        // Must run after okHttpClient is assigned; it also initialises the lateinit retrofit that
        // retrofitClient returns.
        createServices(okHttpClient)
    }

    private fun createServices(okHttpClient: OkHttpClient) {
        apiService = createAPIService(okHttpClient)
    }

    private fun createOkHttpClient(builder: OkHttpClient.Builder): OkHttpClient {
        val loggingInterceptor = HttpLoggingInterceptor()
        // Level NONE keeps the logging interceptor in the chain but logs nothing.
        loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
        builder.dispatcher(Dispatcher())
        setInterceptor(builder, loggingInterceptor)
        return builder
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    private fun setInterceptor(
        okHttpBuilder: OkHttpClient.Builder,
        logging: HttpLoggingInterceptor
    ) {
        okHttpBuilder.addInterceptor(logging)
    }


    private fun createOkHttpBuilder(auth: Auth?): OkHttpClient.Builder {

        val builder = OkHttpClient.Builder()

        // Computed once and captured by the interceptor, so a changed token only takes effect in a
        // newly built client; for example token_type "Bearer" and access_token "abc" give "Bearer
        // abc".
        var authToken = ""
        if (auth != null) {
            authToken = auth.token_type + " " + auth.access_token
        }

        builder.addInterceptor { chain ->
            val original = chain.request()
            // Rebuilding with the original method and body changes only the headers of each
            // request.
            val requestBuilder = original.newBuilder()
                .header("Accept", "application/json")
                .header(
                    "Authorization", authToken
                )
                .header(
                    "User-Agent", "Veltevik Android Messenger/" +
                            (MessengerSessionManager.getInstance()?.appVersion)
                            + " (" + (MessengerSessionManager.getInstance()?.packageName) + "; build: "
                            + MessengerSessionManager.getInstance()?.appBuildNumber + "; android: " + Build.VERSION.RELEASE + ") " +
                            "OkHttp/3.8.0"
                )
                .method(original.method(), original.body())

            // The locale header is added only when the session exists and has a locale.
            MessengerSessionManager.getInstance()?.let {

                it.locale?.let {
                    requestBuilder.header("X-Kdm-Locale", it)
                }
            }
            chain.proceed(requestBuilder.build())
        }
        return builder
    }

    private fun createAPIService(client: OkHttpClient): APIServices {

        // Callbacks are posted to a main-looper Handler, so they run on the main thread, which
        // NetworkCall relies on when it sets LiveData values.
        retrofit = Retrofit.Builder()
            .baseUrl(MessengerSessionManager.getInstance()?.baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor { android.os.Handler(android.os.Looper.getMainLooper()).post(it) }
            .client(client)
            .build()

        return retrofit.create(APIServices::class.java)
    }

}
