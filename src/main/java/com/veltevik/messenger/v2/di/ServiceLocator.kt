/*
 * Hands out lazily created shared instances: one HTTP client, the Retrofit taken from it, and chat
 * and dictionary repositories. Retrofit and the chat repository both come from the single
 * BaseHttpClient, while the dictionary repository is built from the stored context, so
 * provideContext should run before the first dictionary request. clearRetrofit drops the network
 * chain so the next calls rebuild it from a new client.
 */
package com.veltevik.messenger.v2.di

import android.content.Context
import com.veltevik.messenger.v2.network.BaseHttpClient
import com.veltevik.messenger.v2.network.HttpClient
import com.veltevik.messenger.v2.repositories.chatRepository.ChatRepository
import com.veltevik.messenger.v2.repositories.chatRepository.ChatRepositoryImpl
import com.veltevik.messenger.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.messenger.v2.repositories.dictionaryRepository.DictionaryRepositoryImpl
import retrofit2.Retrofit

object ServiceLocator {
    private var baseHttpClient : BaseHttpClient? = null
    private var retrofit: Retrofit?=null
    private var chatRepository: ChatRepository? = null
    private var dictionaryRepository: DictionaryRepository? = null
    private var context : Context?=null

    /**
     * Only the first context is kept; later calls are ignored.
     */
    fun provideContext( context : Context) {
        if (this.context == null) {
            this.context = context
        }
    }

    fun provideRetrofitClient() : Retrofit {
        if (retrofit == null) {
            retrofit = provideHttpClient().retrofitClient
        }
        return retrofit!!
    }

    fun provideHttpClient() : HttpClient{
        if(baseHttpClient == null){
            baseHttpClient = BaseHttpClient()
        }
        return baseHttpClient!!
    }

    /**
     * With asSingleton false a fresh repository is returned on each call and the cached one is
     * left untouched.
     */
    fun provideChatRepository(asSingleton:Boolean) : ChatRepository {

        if (asSingleton) {
            if (chatRepository == null) {
                chatRepository = ChatRepositoryImpl(provideHttpClient().apiService)
            }
            return chatRepository!!
        }
        else{
            return ChatRepositoryImpl(provideHttpClient().apiService)
        }
    }

    fun provideDictionaryRepository(asSingleton: Boolean) : DictionaryRepository {

        if (asSingleton) {
            if (dictionaryRepository == null) {
                dictionaryRepository = DictionaryRepositoryImpl(context)
            }
            return dictionaryRepository!!
        }
        else{
            return DictionaryRepositoryImpl(context)
        }
    }

    /**
     * The dictionary repository and context are kept; the dictionary one is built from the context
     * alone.
     */
    fun clearRetrofit(){
        retrofit = null
        baseHttpClient = null
        chatRepository = null
    }
}
