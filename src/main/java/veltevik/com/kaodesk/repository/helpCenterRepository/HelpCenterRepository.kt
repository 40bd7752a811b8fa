/*
 * Declares the help center operations that callers use for categories, sections, articles and
 * votes. Each fetch or vote returns a LiveData of Resource wrapping the response body, so callers
 * observe the result rather than waiting for it. Some article and section lookups take nullable
 * ids, while search takes a required term with optional category and section filters. cancel takes
 * no arguments and applies to the repository as a whole.
 */
package veltevik.com.kaodesk.repository.helpCenterRepository

import androidx.lifecycle.LiveData
import veltevik.com.kaodesk.data.dataModels.ArticleBody
import veltevik.com.kaodesk.data.dataModels.ArticleListBody
import veltevik.com.kaodesk.data.dataModels.CategoryBody
import veltevik.com.kaodesk.data.dataModels.SectionBody
import veltevik.com.kaodesk.data.dataModels.SuccessBooleanBody
import veltevik.com.kaodesk.network.api.Resource

interface HelpCenterRepository {
    fun getHelpCenterCategories(): LiveData<Resource<CategoryBody>>
    fun getSections(categoryId: String): LiveData<Resource<SectionBody>>
    fun getSearchArticles(searchTerm: String, categoryId: String?, sectionId: String?): LiveData<Resource<ArticleListBody>>
    fun getArticleDetails(articleId: String?): LiveData<Resource<ArticleBody>>
    fun getArticlesFromSection(sectionId: String?): LiveData<Resource<ArticleListBody>>
    fun articleVoteUp(articleId: String): LiveData<Resource<SuccessBooleanBody>>
    fun articleVoteDown(articleId: String): LiveData<Resource<SuccessBooleanBody>>
    fun getArticlesDetails(articleIds: List<String>): LiveData<Resource<ArticleListBody>>
    fun cancel()
}
