/*
 * Bridges the host app to the helpdesk. create sets up ServiceLocator and SessionConfig and only
 * then builds the client, and because the constructor is private, instances come only from create.
 * The client's methods either write session state (visitor, token, locale, dictionary) into
 * SessionConfig or hand off to Navigator. Most null arguments make a call do nothing;
 * navigateCreateTicket instead falls back to an empty map. getArticlesDetails is the one method
 * that returns data, by observing a repository LiveData.
 */
package veltevik.com.kaodesk.configs

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import veltevik.com.kaodesk.data.callbacks.ArticlesDetailsListener
import veltevik.com.kaodesk.data.dataModels.ArticleListBody
import veltevik.com.kaodesk.data.model.Auth
import veltevik.com.kaodesk.data.model.ZendeskUser
import veltevik.com.kaodesk.deeplinks.DeepLinkObserver
import veltevik.com.kaodesk.deeplinks.KaodeskDeeplinkObserver
import veltevik.com.kaodesk.di.serviceLocators.ServiceLocator
import veltevik.com.kaodesk.network.api.Resource
import veltevik.com.kaodesk.ui.Navigator

/**
 * The client the host app gets from KaoDesk.client(). Screens are started from the application
 * context, so each navigation starts a new task.
 */
class KaoDeskImpl private constructor(private val application: Application) : KaoDesk() {

    /**
     * A null user is passed on unchanged.
     */
    override fun setVisitorInfo(user: ZendeskUser?) {
        SessionConfig.setVisitorInfo(user)
    }

    /**
     * The host passes the user's support token; signing out goes through clearSession.
     */
    override fun setUserAuth(authToken: String?) {
        // A null token is ignored, so it never clears a stored one; a token abc is stored as
        // Auth(abc, Bearer).
        authToken?.let { SessionConfig.setUserAuth(Auth(it, TOKEN_TYPE)) }
    }

    override fun clearSession() {
        SessionConfig.clearSession()
    }

    override fun attachDeeplinkObserver(kaodeskDeeplinkObserver: KaodeskDeeplinkObserver?) {
        // A null observer is ignored.
        kaodeskDeeplinkObserver?.let { DeepLinkObserver.attach(it) }
    }

    override fun navigateToSupport() {
        Navigator.navigateToSupport(application, Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    override fun navigateTicketComments(ticket_id: String?) {
        // With a null ticket id nothing is opened.
        ticket_id?.let { Navigator.navigateToTicketComments(application, Intent.FLAG_ACTIVITY_NEW_TASK, it) }
    }

    override fun navigateCreateTicket(keyValue: HashMap<String, String>?) {
        // A null map becomes an empty one, so the screen always receives a map.
        Navigator.navigateToCreateTicket(application, Intent.FLAG_ACTIVITY_NEW_TASK, keyValue ?: HashMap())
    }

    /**
     * Reports loading, then either the articles or the error, once per call.
     */
    override fun getArticlesDetails(articleIds: List<String>?, callback: ArticlesDetailsListener?) {
        // No request is made when the list is null or empty, or when there is no callback to
        // report to.
        if (articleIds.isNullOrEmpty() || callback == null) return
        val result: LiveData<Resource<ArticleListBody>> =
            ServiceLocator.provideHelpCenterRepository(false).getArticlesDetails(articleIds)
        // observeForever takes no lifecycle owner, so the observer stays attached until it removes
        // itself. It does so on SUCCESS or ERROR; LOADING keeps it attached, and if neither final
        // state ever arrives it is never removed.
        result.observeForever(object : Observer<Resource<ArticleListBody>> {
            override fun onChanged(resource: Resource<ArticleListBody>?) {
                when (resource?.status) {
                    Resource.Status.LOADING -> callback.onGetLoading(true)
                    Resource.Status.SUCCESS -> {
                        // Removed first, so a later emission of the same LiveData cannot reach the
                        // callback a second time.
                        result.removeObserver(this)
                        callback.onGetLoading(false)
                        // Missing data becomes an empty body, so onGetArticles never gets null.
                        callback.onGetArticles(resource.data ?: ArticleListBody())
                    }
                    Resource.Status.ERROR -> {
                        result.removeObserver(this)
                        callback.onGetLoading(false)
                        callback.onGetError(resource.apiErrors)
                    }
                    // A null resource or status is ignored, and the observer keeps waiting.
                    null -> Unit
                }
            }
        })
    }

    override fun navigateToArticle(articleId: Int) {
        Navigator.navigateToArticle(application, Intent.FLAG_ACTIVITY_NEW_TASK, articleId)
    }

    override fun navigateToAllCategories() {
        Navigator.navigateToAllCategories(application, Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    override fun navigateToArticleCategory(categoryId: Int) {
        Navigator.navigateToCategory(application, categoryId, Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    override fun navigateToArticleSection(sectionId: Int) {
        Navigator.navigateToSection(application, sectionId, Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    /**
     * Unlike the other navigations, this uses the caller's context and adds no new-task flag; a
     * null context does nothing.
     */
    override fun navigateToZendeskChat(context: Context?) {
        context?.let { Navigator.navigateToZendeskChat(it) }
    }

    override fun setLocale(locale: String?) {
        // Stored as given, null included.
        SessionConfig.locale = locale
    }

    override fun setLocaleDictionary(localeDictionary: Map<String?, String?>?) {
        SessionConfig.localeDictionary = localeDictionary
    }

    companion object {
        private const val TOKEN_TYPE = "Bearer"

        /**
         * Sets up the session and the service locator the helpdesk screens use.
         */
        fun create(
            application: Application,
            scope: String,
            buildType: String,
            appFlavour: String,
            appVersion: String,
            appBuildNumber: String,
            packageName: String,
            country: String?
        ): KaoDesk {
            // Runs again on every create call, with the same steps each time.
            ServiceLocator.provideContext(application)
            SessionConfig.setup(scope, buildType, appFlavour, appVersion, appBuildNumber, packageName, country)
            return KaoDeskImpl(application)
        }
    }
}
