/*
 * Builds and caches two static Retrofit instances that share the session's base URL and Gson
 * conversion. The no-auth instance uses a plain OkHttp client. The authenticated instance's client
 * rewrites every request to add a JSON Accept header, an Authorization header built from an Auth
 * token, and a User-Agent. The createService overloads reuse the cached instance or build it on
 * first use. clearRetrofit drops both instances so that the next call rebuilds them from the
 * current base URL and token. All of this state is static and unsynchronized.
 */
package com.veltevik.messenger.api;

import android.os.Build;

import com.veltevik.messenger.models.Auth;
import com.veltevik.messenger.tools.MessengerSessionManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetroGenerator {

    /**
     * The client fields hold the most recently built OkHttp clients. The Retrofit fields are the
     * cached instances that createService and getRetrofit hand out.
     */
    private static okhttp3.OkHttpClient client_noauth;
    private static okhttp3.OkHttpClient client_auth;
    private static Retrofit retrofit_noauth;
    private static Retrofit retrofit_auth;

    /**
     * Always builds a new client and Retrofit and overwrites the cached no-auth instance. The base
     * URL is read from MessengerSessionManager at the moment of this call.
     */
    public static Retrofit createRetrofit() {

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        client_noauth = new okhttp3.OkHttpClient.Builder().build();

        retrofit_noauth = new Retrofit.Builder()
                .baseUrl(MessengerSessionManager.Companion.getInstance().getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .client(client_noauth)
                .build();
        return retrofit_noauth;

    }

    /**
     * With a null auth nothing is built, and the existing cached authenticated instance is
     * returned, which is null if none has been built yet.
     */
    public static Retrofit createRetrofitAuth(final Auth auth) {
        if (auth != null) {
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();

            // The anonymous interceptor captures auth, so its token stays in every request until
            // the instance is rebuilt. For example, token_type "Bearer" and access_token "abc"
            // give "Bearer abc".
            builder.addInterceptor(new Interceptor() {
                @Override
                public okhttp3.Response intercept(Chain chain) throws IOException {

                    okhttp3.Request original = chain.request();

                    // header() replaces any header of the same name on the original request.
                    // Passing the original method and body keeps the verb and payload unchanged.
                    okhttp3.Request request = original.newBuilder()
                            .header("Accept", "application/json")
                            .header("Authorization", auth.token_type + " " + auth.access_token)
                            .header("User-Agent",
                                    "Veltevik Android Messenger/"
                                            + MessengerSessionManager.Companion.getInstance().getAppVersion()
                                            + " (" + MessengerSessionManager.Companion.getInstance().getPackageName()
                                            + "; build: " + MessengerSessionManager.Companion.getInstance().getAppBuildNumber()
                                            + "; android: " + Build.VERSION.RELEASE
                                            + ") OkHttp/3.8.0")
                            // User-Agent carries app version, package, build number and Android release
                            .method(original.method(), original.body())
                            .build();

                    return chain.proceed(request);
                }
            });

            client_auth = builder.build();

            retrofit_auth = new Retrofit.Builder()
                    .baseUrl(MessengerSessionManager.Companion.getInstance().getBaseUrl())
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(client_auth)
                    .build();
        }
        return retrofit_auth;
    }

    public static <S> S createService(Class<S> serviceClass) {
        if(retrofit_noauth == null) {
            return createRetrofit().create(serviceClass);
        } else {
            return retrofit_noauth.create(serviceClass);
        }
    }

    /**
     * auth is used only when no authenticated instance is cached yet. A later call with a
     * different Auth still gets the old token until clearRetrofit runs.
     */
    public static <S> S createService(Class<S> serviceClass, final Auth auth) {
        if(retrofit_auth == null) {
            return createRetrofitAuth(auth).create(serviceClass);
        } else {
            return retrofit_auth.create(serviceClass);
        }
    }


    /**
     * Only the Retrofit instances are cleared. The next create call builds fresh clients anyway.
     */
    public static void clearRetrofit() {
        retrofit_auth = null;
        retrofit_noauth = null;

    }

    /**
     * Uses the same lazy rule as the no-auth createService.
     */
    public static Retrofit getRetrofit() {
        if(retrofit_noauth == null) {
            return createRetrofit();
        } else {
            return retrofit_noauth;
        }

    }


}
