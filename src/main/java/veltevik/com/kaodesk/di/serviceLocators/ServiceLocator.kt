/*
 * Lazily builds and caches the app's network objects and repositories in one process-wide object.
 * Environment feeds BaseHttpClient, whose apiService backs the help-center, support-center and
 * upload repositories, while the dictionary repository gets the stored Context instead. clear
 * drops the network chain so that later requests rebuild it.
 */
package veltevik.com.kaodesk.di.serviceLocators

import android.content.Context
import veltevik.com.kaodesk.network.Environment
import veltevik.com.kaodesk.network.http.BaseHttpClient
import veltevik.com.kaodesk.network.http.HttpClient
import veltevik.com.kaodesk.repository.dictionaryRepository.DictionaryRepository
import veltevik.com.kaodesk.repository.dictionaryRepository.DictionaryRepositoryImpl
import veltevik.com.kaodesk.repository.helpCenterRepository.HelpCenterRepository
import veltevik.com.kaodesk.repository.helpCenterRepository.HelpCenterRepositoryImpl
import veltevik.com.kaodesk.repository.supportCenterRepository.SupportCenterRepository
import veltevik.com.kaodesk.repository.supportCenterRepository.SupportCenterRepositoryImpl
import veltevik.com.kaodesk.repository.uploadAttachmentRepository.UploadAttachmentRepository
import veltevik.com.kaodesk.repository.uploadAttachmentRepository.UploadAttachmentRepositoryImpl
import retrofit2.Retrofit

object ServiceLocator {

    private var context: Context? = null

    private var environment: Environment? = null
    private var uploadAttachmentRepository: UploadAttachmentRepository? = null
    private var retrofit: Retrofit? = null
    private var baseHttpClient: BaseHttpClient? = null
    private var helpCenterRepository: HelpCenterRepository? = null
    private var supportCenterRepository: SupportCenterRepository? = null
    private var dictionaryRepository: DictionaryRepository? = null

    /**
     * Keeps only the first context given, and clear does not reset it; call this before
     * provideDictionaryRepository, or that repository receives null.
     */
    fun provideContext(context: Context) {
        if (ServiceLocator.context == null)
            ServiceLocator.context = context
    }


    /**
     * With asSingleton true, one instance is cached and shared; false builds a new one on each
     * call, still with the same stored context.
     */
    fun provideDictionaryRepository(asSingleton: Boolean): DictionaryRepository {
        return if (asSingleton) {
            if (dictionaryRepository == null) {
                dictionaryRepository = DictionaryRepositoryImpl(
                    context = context
                )
            }

            dictionaryRepository!!
        } else {
            DictionaryRepositoryImpl(
                context = context
            )
        }
    }

    fun provideEnvironment(): Environment {

        if (environment == null) {
            environment = Environment()
        }

        return environment!!
    }

    /**
     * Reuses the Retrofit of the cached HTTP client; after clear, the next call first rebuilds
     * that client.
     */
    fun provideRetrofitClient(): Retrofit {

        if (retrofit == null) {
            retrofit = provideHttpClient().retrofitClient
        }

        return retrofit!!
    }

    /**
     * The field is typed BaseHttpClient, but callers see only the HttpClient interface; building
     * it also creates or reuses the cached Environment.
     */
    fun provideHttpClient(): HttpClient {
        if (baseHttpClient == null)
            baseHttpClient = BaseHttpClient(provideEnvironment())

        return baseHttpClient!!
    }

    /**
     * Shares its cache field with the asSingleton overload, so once either has run, both return
     * the same instance.
     */
    fun provideSupportCenterRepository(): SupportCenterRepository {
        if (supportCenterRepository == null)
            supportCenterRepository =
                SupportCenterRepositoryImpl(provideHttpClient().apiService)

        return supportCenterRepository!!
    }

    /**
     * Never cached: each call gives a new repository, though all of them share the cached client's
     * apiService.
     */
    fun provideUploadAttachmentsRepository(): UploadAttachmentRepository {
        return UploadAttachmentRepositoryImpl(provideHttpClient().apiService)
    }

    /**
     * The false branch still reuses the cached HTTP client, so only the repository object is new.
     */
    fun provideHelpCenterRepository(asSingleton: Boolean): HelpCenterRepository {

        return if (asSingleton) {
            if (helpCenterRepository == null)
                helpCenterRepository =
                    HelpCenterRepositoryImpl(provideHttpClient().apiService)

            helpCenterRepository!!
        } else {
            HelpCenterRepositoryImpl(provideHttpClient().apiService)
        }


    }

    fun provideSupportCenterRepository(asSingleton: Boolean): SupportCenterRepository {

        return if (asSingleton) {
            if (supportCenterRepository == null)
                supportCenterRepository =
                    SupportCenterRepositoryImpl(provideHttpClient().apiService)

            supportCenterRepository!!
        } else {
            SupportCenterRepositoryImpl(provideHttpClient().apiService)
        }

    }


    /**
     * Context and dictionaryRepository are left in place, so the dictionary repository survives a
     * reset.
     */
    fun clear() {
        baseHttpClient = null
        retrofit = null
        supportCenterRepository = null
        helpCenterRepository = null
        uploadAttachmentRepository = null
        environment = null
    }
}
