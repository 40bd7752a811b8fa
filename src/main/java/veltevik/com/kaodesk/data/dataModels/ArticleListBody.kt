/*
 * Holds a nullable list of article view models, null until assigned.
 */
package veltevik.com.kaodesk.data.dataModels

import veltevik.com.kaodesk.viewModels.ArticleItemViewModel

class ArticleListBody {
    var articles: ArrayList<ArticleItemViewModel>? = null

}
