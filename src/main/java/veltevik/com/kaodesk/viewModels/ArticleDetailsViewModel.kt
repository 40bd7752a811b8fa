package veltevik.com.kaodesk.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import veltevik.com.kaodesk.data.dataModels.ArticleBody
import veltevik.com.kaodesk.data.dataModels.SuccessBooleanBody
import veltevik.com.kaodesk.di.serviceLocators.ServiceLocator

/**
 * One help center article and the user's vote on it. The plain fields are filled by the screen
 * from the loaded article; the layout binds the title, category and section names.
 */
class ArticleDetailsViewModel : BaseViewModel() {

    private val repository = ServiceLocator.provideHelpCenterRepository(true)
    private val articleBody = MutableLiveData<ArticleBody>()
    private var articleId = ""

    val articleVoteResponse = MutableLiveData<SuccessBooleanBody>()

    var articleTitle = ""
    var categoryName = ""
    var sectionName = ""
    var require_login = false
    var transaction_detail_required = false
    var ticket_enabled = false
    var label_names: ArrayList<String>? = null

    fun getLoading(): LiveData<Boolean> = loadingData

    fun getArticleBody(): LiveData<ArticleBody> = articleBody

    fun setArticleId(articleId: String) {
        this.articleId = articleId
    }

    fun getArticleDetails() {
        load(repository.getArticleDetails(articleId)) { articleBody.value = it }
    }

    fun articleVoteUp() {
        load(repository.articleVoteUp(articleId)) { articleVoteResponse.value = it }
    }

    fun articleVoteDown() {
        load(repository.articleVoteDown(articleId)) { articleVoteResponse.value = it }
    }
}
