/*
 * Builds the OkHttp client and the Retrofit instance behind the app's APIService. Construction
 * runs in declaration order: the main-thread executor and the OkHttp client are set up as
 * properties, then init builds Retrofit from the environment's base URL and stores both the
 * Retrofit object and the generated service. Every request through this client passes an
 * interceptor that adds JSON, scope, user-agent, auth and locale headers from SessionConfig. These
 * values are read when each request is sent, not at construction, so later session changes apply
 * to later requests.
 */
package veltevik.com.kaodesk.network.http

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import java.io.IOException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import veltevik.com.kaodesk.configs.SessionConfig
import veltevik.com.kaodesk.network.Environment
import veltevik.com.kaodesk.network.api.APIService
import veltevik.com.kaodesk.utils.Constants
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * environment is only read when init builds Retrofit, so assigning a new value afterwards does not
 * change the base URL that apiService uses.
 */
class BaseHttpClient(var environment: Environment) : HttpClient {
    /**
     * Assigned once during construction through createServices; the private setter keeps callers
     * from swapping the service.
     */
    override lateinit var apiService: APIService
        private set
    private lateinit var retrofit: Retrofit
    /** Answers are handed over on the main thread, where the LiveData values are set. */
    private val mainThread = Executor { Handler(Looper.getMainLooper()).post(it) }
    private val okHttpClient: OkHttpClient = createOkHttpClient()

    /**
     * Reads the lateinit retrofit, which is assigned during construction, so the getter does not
     * throw once the object exists.
     */
    override val retrofitClient: Retrofit
        get() = retrofit

    /**
     * Must stay below mainThread and okHttpClient: Kotlin runs property initializers and init
     * blocks top to bottom, so moving it up would reach createAPIService before the client and the
     * executor are assigned.
     */
    init {
        createServices(okHttpClient)
    }

    private fun createServices(okHttpClient: OkHttpClient) {
        apiService = createAPIService(okHttpClient)
    }

    /**
     * The header interceptor is added first and the optional logging interceptor second, so the
     * log shows requests after the headers are added; connect, read and write each time out after
     * 30 seconds.
     */
    private fun createOkHttpClient(): OkHttpClient {
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY
        val builder = createOkHttpBuilder()
        // Sets a fresh Dispatcher with OkHttp's default limits for queued and running calls.
        builder.dispatcher(Dispatcher())
        setInterceptor(builder, logging)

        return builder
                .connectTimeout(30L, TimeUnit.SECONDS)
                .readTimeout(30L, TimeUnit.SECONDS)
                .writeTimeout(30L, TimeUnit.SECONDS)
                .build()
    }

    private fun setInterceptor(okHttpBuilder: OkHttpClient.Builder, logging: HttpLoggingInterceptor) {
        // Logging is added only when buildType is non-null and equals CONST_DEBUG; any other build
        // type sends requests without it.
        if (SessionConfig.buildType != null) {
            if (SessionConfig.buildType == Constants.CONST_DEBUG) {
                okHttpBuilder.addInterceptor(logging)
            }
        }
    }

    private fun createOkHttpBuilder(): OkHttpClient.Builder {

        val builder = OkHttpClient.Builder()

        // Rewrites every outgoing request; header() replaces any value with the same name that the
        // call had already set.
        builder.addInterceptor(object : Interceptor {
            @Throws(IOException::class)
            override fun intercept(chain: Interceptor.Chain): Response {
                val original = chain.request()

                // Customize the request
                val request = original.newBuilder()
                        .header("Accept", "application/json")
                        .header("scope", getScopeForHeader())
                        .header("User-Agent", SessionConfig.appFlavor + " Android  "
                                + getScope() + "/"
                                + SessionConfig.appVersion + " ("
                                + SessionConfig.packageName + "; build: "
                                + SessionConfig.appBuildNumber + "; android: "
                                + Build.VERSION.RELEASE + ") OkHttp/3.8.0")
                        .method(original.method(), original.body())

                if (SessionConfig.getUserAuth() != null) {
                    // For a token_type of "Bearer" and an access_token of "abc", this sends
                    // "Bearer abc"; the header is left off when no user auth is stored.
                    request.header("Authorization", SessionConfig.getUserAuth()?.token_type + " " + SessionConfig.getUserAuth()?.access_token)
                }

                val locale = SessionConfig.locale
                // X-Kdm-Locale is sent only when SessionConfig.locale is set.
                if (locale != null) {
                    request.header("X-Kdm-Locale", locale)
                }

                val builtRequest = request.build()

                // The access token is kept out of the log
                val loggedHeaders = builtRequest.headers().newBuilder().removeAll("Authorization").build()
                Log.d("OkHttp", String.format("--> Request Header %s", loggedHeaders))

                // The rewritten request, not the original, goes on down the chain.
                return chain.proceed(builtRequest)
            }
        })
        return builder
    }

    /**
     * Retrofit requires the base URL to end with a slash and throws IllegalArgumentException
     * otherwise. Gson parses the bodies, the coroutine adapter lets APIService methods return
     * Deferred values, and mainThread receives the enqueue callbacks.
     */
    private fun createAPIService(client: OkHttpClient): APIService {
        val baseUrl = environment.getBaseUrl()

        val retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(CoroutineCallAdapterFactory())
                .callbackExecutor(mainThread)
                .client(client)
                .build()

        this.retrofit = retrofit
        return retrofit.create(APIService::class.java)
    }

    /**
     * Used only in the User-Agent: the user scope maps to CONST_SCOPE_CUSTOMER, and any other
     * value, null included, maps to CONST_SCOPE_VENDOR.
     */
    private fun getScope(): String {
        return if (SessionConfig.scope == Constants.CONST_SCOPE_USER) {
            Constants.CONST_SCOPE_CUSTOMER
        } else Constants.CONST_SCOPE_VENDOR
    }

    /**
     * Value for the scope header: the user scope passes through unchanged, and anything else, null
     * included, becomes CONST_SCOPE_PRO.
     */
    private fun getScopeForHeader(): String {
        return if (SessionConfig.scope == Constants.CONST_SCOPE_USER) {
            Constants.CONST_SCOPE_USER
        } else Constants.CONST_SCOPE_PRO
    }

}
