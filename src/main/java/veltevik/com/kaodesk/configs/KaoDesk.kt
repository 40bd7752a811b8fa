/*
 * Holds the library's public entry point: an abstract client API plus a companion object that
 * keeps one process-wide instance. Callers call initialize first, which builds the instance once
 * through KaoDeskImpl.create. They then fetch it with client(). client() also depends on
 * SessionConfig.isInit, so it returns null until a supported scope and country have been recorded,
 * for example through initConfig. All three companion methods are synchronized on the companion,
 * so concurrent first calls cannot create two instances.
 */
package veltevik.com.kaodesk.configs

import android.app.Application
import android.content.Context
import android.util.Log
import veltevik.com.kaodesk.data.callbacks.ArticlesDetailsListener
import veltevik.com.kaodesk.data.model.ZendeskUser
import veltevik.com.kaodesk.deeplinks.KaodeskDeeplinkObserver
import veltevik.com.kaodesk.utils.Constants

abstract class KaoDesk {

    abstract fun setVisitorInfo(user: ZendeskUser?)

    abstract fun setUserAuth(authToken: String?)

    abstract fun clearSession()

    abstract fun attachDeeplinkObserver(kaodeskDeeplinkObserver: KaodeskDeeplinkObserver?)

    abstract fun navigateToSupport()

    abstract fun navigateTicketComments(ticket_id: String?)

    abstract fun navigateCreateTicket(keyValue: HashMap<String, String>?)

    abstract fun getArticlesDetails(articleIds: List<String>?, callback: ArticlesDetailsListener?)

    abstract fun navigateToArticle(articleId: Int)

    abstract fun navigateToAllCategories()

    abstract fun navigateToArticleCategory(categoryId: Int)

    abstract fun navigateToArticleSection(sectionId: Int)

    abstract fun navigateToZendeskChat(context: Context?)

    abstract fun setLocale(locale: String?)

    abstract fun setLocaleDictionary(localeDictionary: Map<String?, String?>?)

    /*
     * Companion Class
     */
    companion object {
        val TAG = "KaoDesk"
        // These re-expose the Constants country values so callers can pass them to initialize or
        // initConfig without importing Constants.
        val INDONESIA = Constants.CONST_INDONESIA
        val MALAYSIA = Constants.CONST_MALAYSIA
        val SINGAPORE = Constants.CONST_SINGAPORE
        val PHILIPPINES = Constants.CONST_PHILIPPINES

        // Within this class it is assigned only by initialize and never reset, so
        // SessionConfig.clearSession leaves the client object in place.
        internal var instance: KaoDesk? = null

        /**
         * Call this method to get the KaoDesk client
         *
         *
         * Ensure you call [KaoDesk.initialize]
         * before requesting the KaoDesk client, otherwise an IllegalStateException
         * is thrown. The client is null until the session has been initialized.
         */
        @Synchronized
        fun client(): KaoDesk? {
            if (instance == null) {
                throw IllegalStateException(
                    "Please call KaoDesk.initialize() before requesting the client."
                )
            }
            // A missing instance is a programming error and throws, while an uninitialised session
            // is an expected state and yields null, so callers must null-check the result.
            return if (!SessionConfig.isInit) {
                null
            } else {
                instance!!
            }
        }

        @Synchronized
        fun initialize(
            application: Application,
            scope: String,
            buildType: String,
            appFlavour: String,
            appVersion: String,
            appBuildNumber: String,
            packageName: String,
            country: String?
        ) {
            // A repeat call is ignored outright, so any different parameters passed on a later
            // call are dropped.
            if (instance != null) {
                Log.d(TAG, "KaoDesk has already been initialized")
                return
            }
            Log.d("COUNTERNAME", "COUNTRY $country")
            instance = KaoDeskImpl.create(
                application,
                scope,
                buildType,
                appFlavour,
                appVersion,
                appBuildNumber,
                packageName,
                country
            )
        }

        @Synchronized
        fun initConfig(country: String) {
            if (instance == null) {
                throw IllegalStateException(
                    "Please call KaoDesk.initialize() before requesting the client."
                )
            } else {
                Log.d("COUTNERNAME", "KAODESK INITCONFIG : $country")
                // This stores the country and re-runs SessionConfig's init check, which can only
                // turn isInit on; an unsupported country leaves an already true flag unchanged.
                SessionConfig.initSession(country)
            }
        }
    }
}
