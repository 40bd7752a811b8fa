/*
 * Passes the id of the clicked article to the handler.
 */
package veltevik.com.kaodesk.utils

interface SearchArticlesOnClickAdapter {

    fun onClick(articleId: Int)
}
