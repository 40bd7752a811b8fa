/*
 * Wraps a single article view model, null until assigned.
 */
package veltevik.com.kaodesk.data.dataModels

import veltevik.com.kaodesk.viewModels.ArticleItemViewModel

class ArticleBody {
    var article: ArticleItemViewModel? = null

}
