/*
 * Implements the help center repository by pairing each APIService request with its own
 * NetworkCall holder. That holder's makeCall turns the request into the LiveData returned to the
 * caller. The service call is created when the method runs and is passed straight to makeCall.
 * Because each operation keeps one holder, repeated calls to the same method go through the same
 * NetworkCall instance, and cancel forwards to six of these holders.
 */
package veltevik.com.kaodesk.repository.helpCenterRepository

import androidx.lifecycle.LiveData
import veltevik.com.kaodesk.configs.SessionConfig
import veltevik.com.kaodesk.data.dataModels.ArticleBody
import veltevik.com.kaodesk.data.dataModels.ArticleListBody
import veltevik.com.kaodesk.data.dataModels.CategoryBody
import veltevik.com.kaodesk.data.dataModels.SectionBody
import veltevik.com.kaodesk.data.dataModels.SuccessBooleanBody
import veltevik.com.kaodesk.network.api.APIService
import veltevik.com.kaodesk.network.api.NetworkCall
import veltevik.com.kaodesk.network.api.Resource

class HelpCenterRepositoryImpl(var apiService: APIService) : HelpCenterRepository {

    var getHelpCenterCategoriesCall = NetworkCall<CategoryBody>()
    var getSectionsCall = NetworkCall<SectionBody>()
    var getArticlesSearchCall = NetworkCall<ArticleListBody>()
    var getArticleDetailsCall = NetworkCall<ArticleBody>()
    var getArticlesFromSectionCall = NetworkCall<ArticleListBody>()
    var articleVoteUpCall = NetworkCall<SuccessBooleanBody>()
    var articleVoteDownCall = NetworkCall<SuccessBooleanBody>()
    private val getArticlesDetailsCall = NetworkCall<ArticleListBody>()

    /**
     * Sends the current session scope with the request; the !! throws NullPointerException when no
     * scope is set, before any call is made.
     */
    override fun getHelpCenterCategories(): LiveData<Resource<CategoryBody>> =
        getHelpCenterCategoriesCall.makeCall(
            apiService.getHelpCenterCategories(
                SessionConfig.scope!!)
        )

    override fun getSections(categoryId: String): LiveData<Resource<SectionBody>> =
        getSectionsCall.makeCall(
            apiService.getSections(categoryId)
        )

    override fun getSearchArticles(searchTerm: String, categoryId: String?, sectionId: String?): LiveData<Resource<ArticleListBody>> =
        getArticlesSearchCall.makeCall(
            apiService.getSearchArticles(searchTerm, categoryId, sectionId)
        )

    /**
     * A null articleId is passed to APIService unchanged.
     */
    override fun getArticleDetails(articleId: String?): LiveData<Resource<ArticleBody>> =
        getArticleDetailsCall.makeCall(
            apiService.getArticleDetails(articleId)
        )

    override fun getArticlesFromSection(sectionId: String?): LiveData<Resource<ArticleListBody>> =
        getArticlesFromSectionCall.makeCall(
            apiService.getArticlesFromSection(sectionId)
        )

    override fun articleVoteUp(articleId: String): LiveData<Resource<SuccessBooleanBody>> =
        articleVoteUpCall.makeCall(
            apiService.articleVoteUp(articleId)
        )

    override fun articleVoteDown(articleId: String): LiveData<Resource<SuccessBooleanBody>> =
        articleVoteDownCall.makeCall(
            apiService.articleVoteDown(articleId)
        )

    /**
     * The ids are joined with a comma and a space, so ["12", "34"] is sent as "12, 34".
     */
    override fun getArticlesDetails(articleIds: List<String>): LiveData<Resource<ArticleListBody>> =
        getArticlesDetailsCall.makeCall(
            apiService.getArticlesDetails(articleIds.joinToString(", "))
        )

    /**
     * Cancels the holders for categories, sections, search, article details, section articles and
     * multi-article details, in that order.
     */
    override fun cancel() {
        getHelpCenterCategoriesCall.cancel()
        getSectionsCall.cancel()
        getArticlesSearchCall.cancel()
        getArticleDetailsCall.cancel()
        getArticlesFromSectionCall.cancel()
        getArticlesDetailsCall.cancel()
    }

}
