/*
 * Builds and hands out the app's shared objects, creating each one on first request and caching it
 * in a private nullable field of a process-wide object. These objects are the HTTP client, the
 * Retrofit clients, the database, the navigator, analytics and one repository per feature. Every
 * provide method follows the same check-create-return pattern. Most repositories are built over
 * the single HttpClient from provideHttpClient, which in turn is built from the cached
 * Environment. provideApplication must run before any method that reads the application context,
 * or the !! on the application field throws a NullPointerException. clear drops the cached objects
 * so that later calls rebuild them.
 */
package com.veltevik.kaodimuserapp.v2.di

import android.annotation.SuppressLint

import com.veltevik.kaodimuserapp.v2.VeltevikUserApp
import com.veltevik.kaodimuserapp.v2.analytics.AmplitudeAnalyticsService
import com.veltevik.kaodimuserapp.v2.analytics.AnalyticsService
import com.veltevik.kaodimuserapp.v2.analytics.AnalyticsServiceImpl
import com.veltevik.kaodimuserapp.v2.analytics.BrazeAnalyticsService
import com.veltevik.kaodimuserapp.v2.analytics.FirebaseAnalyticsService
import com.veltevik.kaodimuserapp.v2.db.AppDatabase
import com.veltevik.kaodimuserapp.v2.executors.AppExecutors
import com.veltevik.kaodimuserapp.v2.network.Environment
import com.veltevik.kaodimuserapp.v2.network.http.BaseHttpClient
import com.veltevik.kaodimuserapp.v2.network.http.HttpClient
import com.veltevik.kaodimuserapp.v2.network.repositories.kaodeskRepository.KaodeskRepository
import com.veltevik.kaodimuserapp.v2.repositories.LocationRepository.LocationRepository
import com.veltevik.kaodimuserapp.v2.repositories.LocationRepository.LocationRepositoryImpl
import com.veltevik.kaodimuserapp.v2.repositories.authRepository.AuthRepository
import com.veltevik.kaodimuserapp.v2.repositories.authRepository.AuthRepositoryImpl
import com.veltevik.kaodimuserapp.v2.repositories.businessProfileRepository.BusinessProfileRepository
import com.veltevik.kaodimuserapp.v2.repositories.businessProfileRepository.BusinessProfileRepositoryImpl
import com.veltevik.kaodimuserapp.v2.repositories.configRepository.ConfigRepository
import com.veltevik.kaodimuserapp.v2.repositories.configRepository.ConfigRepositoryImpl
import com.veltevik.kaodimuserapp.v2.repositories.cramerRepository.CramerRepository
import com.veltevik.kaodimuserapp.v2.repositories.cramerRepository.CramerRepositoryImpl
import com.veltevik.kaodimuserapp.v2.repositories.databaseRepository.DatabaseRepository
import com.veltevik.kaodimuserapp.v2.repositories.databaseRepository.DatabaseRepositoryImpl
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepositoryImpl
import com.veltevik.kaodimuserapp.v2.repositories.draftRepository.DraftRepository
import com.veltevik.kaodimuserapp.v2.repositories.draftRepository.DraftRepositoryImpl
import com.veltevik.kaodimuserapp.v2.repositories.kaodeskRepository.KaodeskRepositoryImpl
import com.veltevik.kaodimuserapp.v2.repositories.notificationsRepository.NotificationRepository
import com.veltevik.kaodimuserapp.v2.repositories.notificationsRepository.NotificationRepositoryImpl
import com.veltevik.kaodimuserapp.v2.repositories.paymentRepository.PaymentRepository
import com.veltevik.kaodimuserapp.v2.repositories.paymentRepository.PaymentRepositoryImpl
import com.veltevik.kaodimuserapp.v2.repositories.promoRepository.PromoRepository
import com.veltevik.kaodimuserapp.v2.repositories.promoRepository.PromoRepositoryImpl
import com.veltevik.kaodimuserapp.v2.repositories.questionSetRepository.QuestionSetRepository
import com.veltevik.kaodimuserapp.v2.repositories.questionSetRepository.QuestionSetRepositoryImpl
import com.veltevik.kaodimuserapp.v2.repositories.quoteActivityRepository.QuoteActivityRepository
import com.veltevik.kaodimuserapp.v2.repositories.quoteActivityRepository.QuoteActivityRepositoryImpl
import com.veltevik.kaodimuserapp.v2.repositories.reviewRepository.ReviewRepository
import com.veltevik.kaodimuserapp.v2.repositories.reviewRepository.ReviewRepositoryImpl
import com.veltevik.kaodimuserapp.v2.repositories.saveLocationRepository.SaveLocationRepository
import com.veltevik.kaodimuserapp.v2.repositories.saveLocationRepository.SaveLocationRepositoryImpl
import com.veltevik.kaodimuserapp.v2.repositories.serviceMatchRepository.ServiceMatchRepository
import com.veltevik.kaodimuserapp.v2.repositories.serviceMatchRepository.ServiceMatchRepositoryImpl
import com.veltevik.kaodimuserapp.v2.repositories.serviceRequestRepository.ServiceRequestRepository
import com.veltevik.kaodimuserapp.v2.repositories.serviceRequestRepository.ServiceRequestRepositoryImpl
import com.veltevik.kaodimuserapp.v2.repositories.serviceTypeRepository.ServiceTypeRepository
import com.veltevik.kaodimuserapp.v2.repositories.serviceTypeRepository.ServiceTypeRepositoryImpl
import com.veltevik.kaodimuserapp.v2.repositories.settingsRepository.SettingsRepository
import com.veltevik.kaodimuserapp.v2.repositories.settingsRepository.SettingsRepositoryImpl
import com.veltevik.kaodimuserapp.v2.repositories.stripeRepository.StripeRepository
import com.veltevik.kaodimuserapp.v2.repositories.stripeRepository.StripeRepositoryImpl
import com.veltevik.kaodimuserapp.v2.repositories.userRepository.UserRepository
import com.veltevik.kaodimuserapp.v2.repositories.userRepository.UserRepositoryImpl
import com.veltevik.kaodimuserapp.v2.ui.Navigator

import retrofit2.Retrofit

/**
 * The lint warning is suppressed because this static object keeps the application, and objects
 * built from its context, for the life of the process.
 */
@SuppressLint("StaticFieldLeak")
object ServiceLocator {
    /**
     * Both Retrofit fields are filled from the same HttpClient's retrofitClient property, but each
     * caches separately the value its own provider first read.
     */
    private var retrofit: Retrofit? = null
    private var cramerRetorfit: Retrofit? = null
    /**
     * Held as BaseHttpClient but handed out as the HttpClient type. Every repository provider
     * except the Stripe, database and dictionary ones passes this instance to its constructor.
     */
    private var baseHttpClient: BaseHttpClient? = null
    private var environment: Environment? = null
    /**
     * clear does not reset this field, so one AppExecutors instance lasts for the rest of the
     * process once created.
     */
    private var executor: AppExecutors? = null
    private var database: AppDatabase? = null
    private var navigator: Navigator? = null
    /**
     * Set once by provideApplication and never cleared. It is read with !! wherever an application
     * context is needed: the database, user, analytics and dictionary providers.
     */
    private var application: VeltevikUserApp? = null
    private var kaodeskRepository: KaodeskRepository? = null
    private var reviewRepository: ReviewRepository? = null
    /**
     * Caches the SaveLocationRepository returned by provideSavedLocation, despite the field's
     * name.
     */
    private var serviceAreaRepository: SaveLocationRepository? = null
    private var databaseRepository: DatabaseRepository? = null
    private var serviceTypeRepository: ServiceTypeRepository? = null
    private var questionSetRepository: QuestionSetRepository? = null
    private var locationRepository: LocationRepository? = null
    private var cramerRepository: CramerRepository? = null
    private var settingsRepository: SettingsRepository? = null
    private var userRepository: UserRepository? = null
    private var businessProfileRepository: BusinessProfileRepository? = null
    private var serviceMatchRepository: ServiceMatchRepository? = null
    private var analytics: AnalyticsService? = null
    private var authRepository: AuthRepository? = null
    private var serviceRequestRepository: ServiceRequestRepository? = null
    private var paymentRepository: PaymentRepository? = null
    private var quoteActivityRepository: QuoteActivityRepository? = null
    private var promoRepository: PromoRepository? = null
    private var draftRepository: DraftRepository? = null
    private var stripeRepository: StripeRepository? = null
    private var notificationRepository: NotificationRepository? = null
    private var configRepository: ConfigRepository? = null
    private var dictionaryRepository: DictionaryRepository? = null

    /**
     * Only the first call stores its argument. Later calls are ignored even when they pass a
     * different instance, and clear never resets the field, so the first application stays for the
     * process.
     */
    fun provideApplication(application: VeltevikUserApp) {
        if (this.application == null) {
            this.application = application
        }
    }

    /**
     * Lazily creates the executor holder. The non-singleton database repository also reuses this
     * same instance.
     */
    fun provideExecutor(): AppExecutors {
        if (executor == null) {
            executor = AppExecutors()
        }

        return executor!!
    }

    /**
     * Requires provideApplication to have run first. After clear, the next call asks
     * AppDatabase.getInstance again, passing the application context.
     */
    fun provideAppDatabase(): AppDatabase {
        if (database == null) {
            database = AppDatabase.getInstance(application!!.applicationContext)
        }

        return database!!
    }

    /**
     * Environment is the only input to BaseHttpClient. Because clear resets both, the next
     * provideHttpClient call builds a new Environment and then a new client from it.
     */
    fun provideEnvironment(): Environment {
        if (environment == null) {
            environment = Environment()
        }

        return environment!!
    }

    /**
     * Reads retrofitClient from the cached HttpClient, creating that client and its Environment
     * first if they are missing.
     */
    fun provideRetrofitClient(): Retrofit {
        if (retrofit == null) {
            retrofit = provideHttpClient().retrofitClient
        }
        return retrofit!!
    }

    /**
     * Takes the same retrofitClient property as provideRetrofitClient, so both providers derive
     * from one HttpClient.
     */
    fun provideCramerRetrofitClient(): Retrofit {
        if (cramerRetorfit == null) {
            cramerRetorfit = provideHttpClient().retrofitClient
        }
        return cramerRetorfit!!
    }

    /**
     * The central dependency of most repositories here. It is created once from provideEnvironment
     * and exposed only through the HttpClient interface.
     */
    fun provideHttpClient(): HttpClient {
        if (baseHttpClient == null) {
            baseHttpClient = BaseHttpClient(provideEnvironment())
        }
        return baseHttpClient!!
    }

    /**
     * Pattern shared by the repository providers below. With asSingleton true (the default), the
     * first call creates and stores an instance that later calls return. With false, a new
     * instance is built on each call and never stored, so clear does not touch it. Both paths
     * still share the cached HttpClient.
     */
    fun provideKaodeskRepository(asSingleton: Boolean = true): KaodeskRepository {
        if (asSingleton) {
            if (kaodeskRepository == null) {
                kaodeskRepository = KaodeskRepositoryImpl(provideHttpClient())
            }

            return kaodeskRepository!!
        }

        return KaodeskRepositoryImpl(provideHttpClient())
    }

    /**
     * Example: two calls to provideReviewRepository() return the same object. Two calls to
     * provideReviewRepository(false) yield two new objects, both built over that one HttpClient.
     */
    fun provideReviewRepository(asSingleton: Boolean = true): ReviewRepository {
        if (asSingleton) {
            if (reviewRepository == null) {
                reviewRepository = ReviewRepositoryImpl(provideHttpClient())
            }

            return reviewRepository!!
        }

        return ReviewRepositoryImpl(provideHttpClient())
    }

    /**
     * Navigator is built without arguments and has no non-singleton variant, so every caller
     * shares one instance until clear.
     */
    fun provideNavigator(): Navigator {
        if (navigator == null) {
            navigator = Navigator()
        }
        return navigator!!
    }

    /**
     * The result is stored in serviceAreaRepository, which clear resets like the other repository
     * fields.
     */
    fun provideSavedLocation(asSingleton: Boolean = true): SaveLocationRepository {
        if (asSingleton) {
            if (serviceAreaRepository == null) {
                serviceAreaRepository = SaveLocationRepositoryImpl(provideHttpClient())
            }
            return serviceAreaRepository!!
        }

        return SaveLocationRepositoryImpl(provideHttpClient())
    }

    /**
     * The non-singleton branch also reuses the cached AppDatabase and AppExecutors, so separate
     * repository instances still share one database and one executor. Both branches need
     * provideApplication to have run first.
     */
    fun provideDatabaseRepository(asSingleton: Boolean = true): DatabaseRepository {
        if (asSingleton) {
            if (databaseRepository == null) {
                databaseRepository =
                    DatabaseRepositoryImpl(provideAppDatabase(), provideExecutor())
            }
            return databaseRepository!!
        }
        return DatabaseRepositoryImpl(provideAppDatabase(), provideExecutor())
    }

    /**
     * Same create-or-return pattern, with the shared HttpClient as the only constructor argument.
     */
    fun provideLocationRepository(asSingleton: Boolean = true): LocationRepository {
        if (asSingleton) {
            if (locationRepository == null) {
                locationRepository = LocationRepositoryImpl(
                    provideHttpClient()
                )
            }
            return locationRepository!!
        }
        return LocationRepositoryImpl(provideHttpClient())
    }

    fun provideQuestionSetRepository(asSingleton: Boolean = true): QuestionSetRepository {
        if (asSingleton) {
            if (questionSetRepository == null) {
                questionSetRepository = QuestionSetRepositoryImpl(provideHttpClient())
            }
            return questionSetRepository!!
        }
        return QuestionSetRepositoryImpl(provideHttpClient())
    }

    /**
     * Built with provideHttpClient, not with provideCramerRetrofitClient, which nothing in this
     * object calls.
     */
    fun provideCramerRepository(asSingleton: Boolean = true): CramerRepository {
        if (asSingleton) {
            if (cramerRepository == null) {
                cramerRepository = CramerRepositoryImpl(provideHttpClient())
            }
            return cramerRepository!!
        }
        return CramerRepositoryImpl(provideHttpClient())
    }

    fun provideSettingsRepository(asSingleton: Boolean = true): SettingsRepository {
        if (asSingleton) {
            if (settingsRepository == null) {
                settingsRepository = SettingsRepositoryImpl(provideHttpClient())
            }

            return settingsRepository!!
        }

        return SettingsRepositoryImpl(provideHttpClient())
    }

    fun provideServiceTypeRepository(asSingleton: Boolean = true): ServiceTypeRepository {
        if (asSingleton) {
            if (serviceTypeRepository == null) {
                serviceTypeRepository = ServiceTypeRepositoryImpl(provideHttpClient())
            }
            return serviceTypeRepository!!
        }
        return ServiceTypeRepositoryImpl(provideHttpClient())
    }

    /**
     * This repository takes the application context as well as the HttpClient. Either branch
     * throws a NullPointerException if provideApplication has not run.
     */
    fun provideUserRepository(asSingleton: Boolean = true): UserRepository {
        if (asSingleton) {
            if (userRepository == null) {
                userRepository = UserRepositoryImpl(
                    application!!.applicationContext,
                    provideHttpClient()
                )
            }
            return userRepository!!
        }
        return UserRepositoryImpl(application!!.applicationContext, provideHttpClient())
    }

    /**
     * A fresh instance from the false branch gets the same HttpClient as the cached one.
     */
    fun provideBusinessProfileRepository(asSingleton: Boolean = true): BusinessProfileRepository {
        if (asSingleton) {
            if (businessProfileRepository == null) {
                businessProfileRepository =
                    BusinessProfileRepositoryImpl(provideHttpClient())
            }
            return businessProfileRepository!!
        }

        return BusinessProfileRepositoryImpl(provideHttpClient())
    }

    fun provideServiceMatchRepository(asSingleton: Boolean = true): ServiceMatchRepository {
        if (asSingleton) {
            if (serviceMatchRepository == null) {
                serviceMatchRepository =
                    ServiceMatchRepositoryImpl(provideHttpClient())
            }
            return serviceMatchRepository!!
        }

        return ServiceMatchRepositoryImpl(provideHttpClient())
    }

    /**
     * Builds a composite AnalyticsServiceImpl and adds Firebase, Braze and Amplitude services in
     * that order, each given the application context. The singleton branch caches the composite.
     * The other branch repeats the same three additions into a fresh composite, so any change to
     * the list has to be made in both places.
     */
    fun provideAnalytics(asSingleton: Boolean = true): AnalyticsService {
        if (asSingleton) {
            if (analytics == null) {
                val analyticsService = AnalyticsServiceImpl()
                analyticsService.add(FirebaseAnalyticsService(application!!.applicationContext))
                analyticsService.add(BrazeAnalyticsService(application!!.applicationContext))
                analyticsService.add(AmplitudeAnalyticsService(application!!.applicationContext))
                analytics = analyticsService
            }

            return analytics!!
        }
        val analyticsService = AnalyticsServiceImpl()
        analyticsService.add(FirebaseAnalyticsService(application!!.applicationContext))
        analyticsService.add(BrazeAnalyticsService(application!!.applicationContext))
        analyticsService.add(AmplitudeAnalyticsService(application!!.applicationContext))
        return analyticsService
    }

    /**
     * Same pattern, with the shared HttpClient as the only dependency.
     */
    fun provideAuthRepository(asSingleton: Boolean = true): AuthRepository {
        if (asSingleton) {
            if (authRepository == null) {
                authRepository = AuthRepositoryImpl(provideHttpClient())
            }
            return authRepository!!
        }
        return AuthRepositoryImpl(provideHttpClient())
    }

    fun provideConfigRepository(asSingleton: Boolean = true): ConfigRepository {
        if (asSingleton) {
            if (configRepository == null) {
                configRepository = ConfigRepositoryImpl(provideHttpClient())
            }
            return configRepository!!
        }
        return ConfigRepositoryImpl(provideHttpClient())
    }

    fun provideServiceRequestRepository(asSingleton: Boolean = true) : ServiceRequestRepository {
        if (asSingleton) {
            if (serviceRequestRepository == null){
                serviceRequestRepository = ServiceRequestRepositoryImpl(provideHttpClient())
            }
            return serviceRequestRepository!!
        }
        return ServiceRequestRepositoryImpl(provideHttpClient())
    }

    /**
     * Same pattern. Instances from either branch talk through the one cached HttpClient.
     */
    fun providePaymentRepository(asSingleton: Boolean = true) : PaymentRepository {
        if (asSingleton) {
            if (paymentRepository == null) {
                paymentRepository = PaymentRepositoryImpl(provideHttpClient())
            }
            return paymentRepository!!
        }
        return PaymentRepositoryImpl(provideHttpClient())
    }

    fun provideQuoteActivityRepository(asSingleton: Boolean = true) : QuoteActivityRepository {
        if(asSingleton) {
            if (quoteActivityRepository == null) {
                quoteActivityRepository = QuoteActivityRepositoryImpl(provideHttpClient())
            }
            return quoteActivityRepository!!
        }
        return QuoteActivityRepositoryImpl(provideHttpClient())
    }

    fun providePromoRepository(asSingleton: Boolean = true) : PromoRepository {
        if (asSingleton) {
            if (promoRepository == null) {
                promoRepository = PromoRepositoryImpl(provideHttpClient())
            }
            return promoRepository!!
        }
        return PromoRepositoryImpl(provideHttpClient())
    }

    fun provideDraftRepository(asSingleton: Boolean = true) : DraftRepository {
        if (asSingleton) {
            if (draftRepository == null) {
                draftRepository = DraftRepositoryImpl(provideHttpClient())
            }
            return draftRepository!!
        }
        return DraftRepositoryImpl(provideHttpClient())
    }

    /**
     * StripeRepositoryImpl takes no constructor arguments, so this provider needs neither the
     * HttpClient nor the application.
     */
    fun provideStripeRepository(asSingleton: Boolean = true) : StripeRepository {
        if (asSingleton) {
            if (stripeRepository == null) {
                stripeRepository = StripeRepositoryImpl()
            }
            return stripeRepository!!
        }
        return StripeRepositoryImpl()
    }

    fun provideNotificationRepository(asSingleton: Boolean = true) : NotificationRepository {
        if (asSingleton) {
            if (notificationRepository == null) {
                notificationRepository = NotificationRepositoryImpl(provideHttpClient())
            }
            return notificationRepository!!
        }
        return NotificationRepositoryImpl(provideHttpClient())
    }

    /**
     * Depends only on the application context, not on the network client. It still needs
     * provideApplication to have run first.
     */
    fun provideDictionaryRepository(asSingleton: Boolean = true) : DictionaryRepository {
        if (asSingleton) {
            if (dictionaryRepository == null) {
                dictionaryRepository = DictionaryRepositoryImpl(application!!.applicationContext)
            }
            return dictionaryRepository!!
        }
        return DictionaryRepositoryImpl(application!!.applicationContext)
    }

    /**
     * Nulls every cached field except application and executor. Objects already handed out keep
     * their old dependencies. For example, a ReviewRepository obtained before clear still uses the
     * old HttpClient, while the next provideReviewRepository() call builds a new repository over a
     * new HttpClient and Environment.
     */
    fun clear() {
        baseHttpClient = null
        cramerRetorfit = null
        retrofit = null
        reviewRepository = null
        environment = null
        database = null
        navigator = null
        kaodeskRepository = null
        serviceAreaRepository = null
        serviceTypeRepository = null
        databaseRepository = null
        questionSetRepository = null
        cramerRepository = null
        settingsRepository = null
        userRepository = null
        businessProfileRepository = null
        serviceMatchRepository = null
        analytics = null
        authRepository = null
        serviceRequestRepository = null
        paymentRepository = null
        quoteActivityRepository = null
        promoRepository = null
        locationRepository = null
        draftRepository = null
        stripeRepository = null
        notificationRepository = null
        configRepository = null
        dictionaryRepository = null
    }
}
