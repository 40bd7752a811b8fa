/*
 * Callback for article loading: receives the article list, a possibly null error, or loading-state
 * changes.
 */
package veltevik.com.kaodesk.data.callbacks

import veltevik.com.kaodesk.data.dataModels.ArticleListBody
import veltevik.com.kaodesk.network.api.APIErrors

interface ArticlesDetailsListener {
    fun onGetArticles(articles: ArticleListBody)
    fun onGetError(error: APIErrors?)
    fun onGetLoading(isLoading: Boolean)
}
