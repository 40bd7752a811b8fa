/*
 * Shows one help article, looked up by an id from the launching intent, with its HTML body in a
 * WebView, a yes/no feedback panel and an optional action button. onCreate fills the labels from
 * dictionaryRepository, passes the id to ArticleDetailsViewModel, attaches the feedback listeners
 * and subscribes to the view model's LiveData. onResume then requests the details each time the
 * screen comes back. The article observer copies fields into the view model and wires the action
 * button, which opens ticket creation or dispatches a deep link. isLoggingInFromLibrary keeps
 * state across a login round trip so onResume can set SessionConfig.isLoggedInFromLibrary once a
 * user auth exists.
 */
package veltevik.com.kaodesk.ui.activities

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.ViewAnimationUtils
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import java.util.ArrayList

import veltevik.com.kaodesk.R
import veltevik.com.kaodesk.configs.SessionConfig
import veltevik.com.kaodesk.data.dataModels.ArticleBody
import veltevik.com.kaodesk.databinding.ActivityArticleBinding
import veltevik.com.kaodesk.deeplinks.DeepLinkObserver
import veltevik.com.kaodesk.network.api.APIErrors
import veltevik.com.kaodesk.utils.AlertNotificationHandler
import veltevik.com.kaodesk.utils.Constants
import veltevik.com.kaodesk.viewModels.ArticleDetailsViewModel

class ArticleActivity : BaseBackButtonActivity() {



    /**
     * Falls back to 0 when the intent has no Constants.ARTICLE_ID extra; the view model receives
     * it as a string.
     */
    var articleId: Int = 0
    /**
     * Set only when the action button sends an unauthenticated user to a login deep link, and
     * cleared in onResume once SessionConfig reports an auth.
     */
    var isLoggingInFromLibrary = false

    lateinit var mBinding: ActivityArticleBinding
    private lateinit var viewModel: ArticleDetailsViewModel
    /**
     * Replaced by every non-null article emission.
     */
    var article: ArticleBody = ArticleBody()

    /**
     * Records which feedback button was tapped so the vote response observer knows which panel to
     * reveal; while it is still empty, a vote response starts no animation.
     */
    var voteType: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_article)


        // Each label comes from dictionaryRepository by key, not from Android string resources.
        findViewById<TextView>(R.id.tvHelp).text = dictionaryRepository.getString("kaodesk_help")
        findViewById<TextView>(R.id.tvInformationUseful).text = dictionaryRepository.getString("kaodesk_was_that_information_useful")
        findViewById<TextView>(R.id.tvYes).text = dictionaryRepository.getString("kaodesk_yes")
        findViewById<TextView>(R.id.tvNo).text = dictionaryRepository.getString("kaodesk_no")
        findViewById<TextView>(R.id.tvThankYouFeedback).text = dictionaryRepository.getString("kaodesk_thank_you_feedback")
        findViewById<TextView>(R.id.tvSorryForThis).text = dictionaryRepository.getString("kaodesk_we_are_sorry_for_this")

        articleId = intent.getIntExtra(Constants.ARTICLE_ID, 0)
        // The view model is scoped to this activity, and setArticleId runs before the observers
        // and the fetch in onResume so every request uses this id.
        viewModel = ViewModelProviders.of(this).get<ArticleDetailsViewModel>(ArticleDetailsViewModel::class.java)

        viewModel.setArticleId(articleId.toString())
        setFeedbackButtons()
        observeResponse()
    }

    override fun onResume() {
        super.onResume()

        if (SessionConfig.getUserAuth() != null && isLoggingInFromLibrary) {
            SessionConfig.isLoggedInFromLibrary = true
            isLoggingInFromLibrary = false
        }

        // Runs on every resume, including the return from a login screen, so the article is
        // fetched again each time.
        viewModel.getArticleDetails()
    }

    private fun setFeedbackButtons() {
        // Anonymous users never see the feedback row; the listeners below are still attached to
        // its hidden children.
        if(SessionConfig.getUserAuth() == null) {
            findViewById<LinearLayout>(R.id.llFeedback).visibility = View.GONE
        }

        findViewById<LinearLayout>(R.id.llYes).setOnClickListener {
            voteType =  Constants.VOTED_UP
            viewModel.articleVoteUp()
            // Both listeners are cleared after the first tap, so this activity instance sends at
            // most one vote.
            findViewById<LinearLayout>(R.id.llYes).setOnClickListener(null)
            findViewById<LinearLayout>(R.id.llNo).setOnClickListener(null)
        }
        findViewById<LinearLayout>(R.id.llNo).setOnClickListener {
            voteType =  Constants.VOTED_DOWN
            viewModel.articleVoteDown()
            findViewById<LinearLayout>(R.id.llYes).setOnClickListener(null)
            findViewById<LinearLayout>(R.id.llNo).setOnClickListener(null)

        }
    }


    private fun observeResponse() {
        // Null emissions are ignored; true hides the article scroll view and shows the loading
        // animation, false reverses it.
        viewModel.getLoading().observe(this, Observer { aBoolean ->
            if (aBoolean != null) {
                if (aBoolean) showLoading() else hideLoading()
            }
        })

        viewModel.observeError().observe(this, Observer {  error ->
            if (error != null) {
                setError(error)
            }
        })

        viewModel.getArticleBody().observe(this, Observer {
            if (it != null) {
                article = it
                // The !! operators require the article and its body to be present; a null here
                // throws.
                setWebViewText(it.article?.body!!)
                viewModel.articleTitle = it.article!!.title
                viewModel.categoryName = it.article!!.category.name
                viewModel.sectionName = it.article!!.section.name
                viewModel.require_login = it.article!!.require_login
                viewModel.transaction_detail_required = it.article!!.transaction_detail_required
                viewModel.ticket_enabled = it.article!!.ticket_enabled
                viewModel.label_names = it.article!!.label_names
                title = it.article!!.title

                // Only the first button is used; with an empty list the whole action layout is
                // hidden.
                if(it.article!!.buttons.size >0){
                    findViewById<TextView>(R.id.tvArticleHelpText).setText(it.article!!.buttons.get(0)?.label_text)
                    findViewById<Button>(R.id.tvArticleBtnNext).setText(it.article!!.buttons.get(0)?.button_text)
                    // The link is read once, when the article arrives, and the listener reuses
                    // that value on every click.
                    val articleLink : String = it.article!!.buttons.get(0)?.link!!
                    findViewById <Button>(R.id.tvArticleBtnNext).setOnClickListener {
                        var deeplink : String = articleLink
                        // For an unauthenticated user and a link containing "login", the flag is
                        // set and "?skippable=true?isFromDashBoard=true" is appended, so a link
                        // ending in "/login" ends in "/login?skippable=true?isFromDashBoard=true".
                        if(SessionConfig.getUserAuth() == null && deeplink.contains("login")){
                            isLoggingInFromLibrary = true
                            deeplink = deeplink + "?skippable=true?isFromDashBoard=true"
                        }

                        // With a "pro" scope (any case) and a link containing "report-issues",
                        // CreateTicketActivity opens directly and the deep link is not dispatched.
                        if(SessionConfig.scope.equals("pro",ignoreCase = true) && deeplink.contains("report-issues")){
                            val intent = Intent(this,CreateTicketActivity::class.java)
                            startActivity(intent)
                        }else {
                            DeepLinkObserver.notifyDeeplinkCall(this@ArticleActivity, deeplink)
                        }
                        // Runs after navigation starts, on every click; the !! throws if the
                        // article had no label names.
                        SessionConfig.tags = viewModel.label_names!!
                    }
                }
                else {
                    Log.d("BUTTONS", "SIZE = 0")
                    hideLayout()
                }
            }
        })

        // Any non-null vote response triggers the animation chosen by voteType.
        viewModel.articleVoteResponse.observe(this, Observer {
            if(it != null){
                if(voteType == Constants.VOTED_UP) loadVoteUpAnimation()
                else if(voteType == Constants.VOTED_DOWN) loadVoteDownAnimation()
            }
        })

    }

    /**
     * Joins the names with a comma after each one, so ["a", "b"] gives "a,b," and an empty list
     * gives "".
     */
    fun getSingleStringFromArrayListOfString(labelNames : ArrayList<String> ) : String{
        var labelNamesString: String = ""
        for(k in labelNames){
            labelNamesString = labelNamesString + k + ","
        }
        return labelNamesString
    }

        /**
         * The reveal is centred on the feedback row's drawing rect and grows to its diagonal, so a
         * 300x100 row gives a radius of about 316.2. The row is measured before it is hidden, then
         * the positive panel is shown and the animation starts.
         */
        fun loadVoteUpAnimation(){
            // get the center for the clipping circle
            val rect = Rect()
            findViewById<LinearLayout>(R.id.llFeedback).getDrawingRect(rect)
            val cx = rect.centerX()
            val cy = rect.centerY()
            // get the final radius for the clipping circle
            val finalRadius = Math.hypot(findViewById<LinearLayout>(R.id.llFeedback).width
                    .toDouble(), findViewById<LinearLayout>(R.id.llFeedback).height.toDouble())
            // create the animator for this view (the start radius is zero)

            val anim = ViewAnimationUtils.createCircularReveal(findViewById<LinearLayout>(R.id.llPositiveFeedback), cx, cy, 0.toFloat(), finalRadius.toFloat())
            anim.duration = 170.toLong()
            findViewById<LinearLayout>(R.id.llFeedback).visibility = View.GONE
            findViewById<LinearLayout>(R.id.llPositiveFeedback).visibility = View.VISIBLE
            anim.start()
        }

        /**
         * Mirrors loadVoteUpAnimation but reveals the negative feedback panel.
         */
        fun loadVoteDownAnimation(){
            val rect = Rect()
            findViewById<LinearLayout>(R.id.llFeedback).getDrawingRect(rect)
            val cx = rect.centerX()
            val cy = rect.centerY()
            val finalRadius = Math.hypot(findViewById<LinearLayout>(R.id.llFeedback).width
                    .toDouble(), findViewById<LinearLayout>(R.id.llFeedback).height.toDouble())

            val anim =  ViewAnimationUtils.createCircularReveal(findViewById<LinearLayout>(R.id.llNegativeFeedback), cx, cy, 0.toFloat(), finalRadius.toFloat())
            anim.duration = 170.toLong()
            findViewById<LinearLayout>(R.id.llFeedback).visibility = View.GONE
            findViewById<LinearLayout>(R.id.llNegativeFeedback).visibility = View.VISIBLE
            anim.start()
        }

    internal fun hideLayout() {
        findViewById<LinearLayout>(R.id.llArticleActionLayout).visibility = View.GONE
    }

    /**
     * JavaScript and a WebChromeClient are enabled on each call. The body is encoded as UTF-8
     * bytes and then as unpadded Base64, so characters such as '#' or '%' in the HTML are not read
     * as data URL syntax.
     */
    internal fun setWebViewText(body: String) {
        findViewById<WebView>(R.id.wvArticleBody).settings.javaScriptEnabled = true
        findViewById<WebView>(R.id.wvArticleBody).webChromeClient = WebChromeClient()

        val data = body.toByteArray(charset("UTF-8"))
        val base64 = Base64.encodeToString(data, Base64.NO_PADDING)
        findViewById<WebView>(R.id.wvArticleBody).loadData(base64, "text/html", "base64")
    }

    private fun showLoading() {
        findViewById<ScrollView>(R.id.llArticleParent).visibility = View.GONE
        showLoadingAnim()
    }

    private fun hideLoading() {
        // The binding gets the view model each time loading ends, before the content becomes
        // visible again.
        mBinding.viewmodel = viewModel
        hideLoadingAnim()
        findViewById<ScrollView>(R.id.llArticleParent).visibility = View.VISIBLE
    }

    private fun setError(apiErrors: APIErrors) {
        // The error alert is placed in the articleTopMessage container and takes its text from
        // dictionaryRepository.
        AlertNotificationHandler.instance.showErrorAlert(this.findViewById<LinearLayout>(R.id.articleTopMessage), this@ArticleActivity, apiErrors, true, dictionaryRepository)
    }

    companion object {

        /**
         * Puts the article id under Constants.ARTICLE_ID; a non-null flag replaces the intent's
         * flags, and null leaves the defaults.
         */
        fun getCallingIntent(context: Context, flag: Int?, id: Int): Intent {
            val i = Intent(context, ArticleActivity::class.java)
            i.putExtra(Constants.ARTICLE_ID, id)
            if (flag != null) {
                i.flags = flag
            }
            return i
        }
    }
}
