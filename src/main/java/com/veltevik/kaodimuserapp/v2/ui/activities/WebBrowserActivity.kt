/*
 * Shows a web page inside the app, taken from the URL passed in the launching intent. onCreate
 * reads that URL, then setupWebView configures the WebView, attaches both clients and loads the
 * page. The chrome client drives the progress bar. The view client hides the bar and uses the page
 * title as the screen title once loading finishes, and sends every link through checkUrl so that
 * non-web schemes can open other apps. Subclasses can override onGetInputData and checkUrl.
 */
package com.veltevik.kaodimuserapp.v2.ui.activities

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.activities.BaseBackButtonActivity

import kotlinx.android.synthetic.main.activity_browser.*

import java.net.URISyntaxException

open class WebBrowserActivity : BaseBackButtonActivity() {

    companion object {

        /**
         * The "extra_url" key must match the one onGetInputData reads.
         */
        fun getCallingIntent(context: Context, url: String) = Intent(context, WebBrowserActivity::class.java).apply {
            putExtra("extra_url", url)
        }

    }

    private lateinit var url: String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_browser)
        // Must run before setupUI, because setupWebView reads the lateinit url and would throw if
        // it were still unset.
        onGetInputData()
        onBindData(rlWebBrowserRoot)
        setupUI()
    }

    protected open fun onGetInputData() {
        // A missing extra becomes an empty string, so url is always initialized.
        url = intent.getStringExtra("extra_url") ?: ""
    }

    private fun onBindData(rootView: View) {

    }

    private fun setupUI() {
        // Placeholder title until onPageFinished replaces it with the page's own title.
        title = getString(R.string.web_loading)
        setupWebView()
    }

    private fun setupWebView() {
        val webSettings = wvWebBrowserWeb.settings
        webSettings.javaScriptEnabled = true
        webSettings.loadWithOverviewMode = true
        webSettings.useWideViewPort = true
        webSettings.setSupportZoom(false)
        webSettings.builtInZoomControls = false
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.domStorageEnabled = true
        wvWebBrowserWeb.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        wvWebBrowserWeb.isScrollbarFadingEnabled = true
        // Both clients are attached before loadUrl so that the first load already reports progress
        // and routes links through checkUrl.
        this.wvWebBrowserWeb.webViewClient = this.getWebViewClient()
        this.wvWebBrowserWeb.webChromeClient = this.getWebChromeClient()
        wvWebBrowserWeb.loadUrl(this.url)
    }

    private fun getWebChromeClient(): WebChromeClient {
        return object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // Showing the bar on every callback brings it back for later navigations after
                // onPageFinished has hidden it.
                pbWebBrowserLoading.visibility = View.VISIBLE
                pbWebBrowserLoading.setProgress(newProgress)
            }
        }
    }

    private fun getWebViewClient(): WebViewClient {
        return object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                Log.d("WebBrowserUrl", url)
                // Returning true stops the WebView from loading the URL itself, while false lets
                // it load normally.
                return checkUrl(url)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                pbWebBrowserLoading.visibility = View.GONE
                // A null view gives an empty title.
                title = view?.title ?: ""
            }
        }
    }


    // Hands non-http(s) links to a matching app, or loads their browser fallback URL.
    protected open fun checkUrl(url: String): Boolean {

        if (!Regex("^(http|https)://").containsMatchIn(url)) {
            var intent: Intent
            try {
                intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                // Clearing component and selector leaves the target to be chosen by action, data
                // and categories alone, and BROWSABLE limits it to activities that accept browser
                // links.
                intent.component = null
                intent.selector = null
                // If no activity matches, or starting one throws SecurityException, control falls
                // through to the fallback URL.
                if (packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    try {
                        startActivity(intent)
                        return true
                    } catch (e: SecurityException) {
                        e.printStackTrace()
                        Toast.makeText(this, dictionaryRepository.getString("HTTP_RANDOM_ERROR"), Toast.LENGTH_SHORT).show()
                    }
                }
                val fallbackUrl = intent.getStringExtra("browser_fallback_url")
                if (!fallbackUrl.isNullOrEmpty()) {
                    this.wvWebBrowserWeb.loadUrl(fallbackUrl)
                }
                // Returns true even when there is no fallback, so the WebView never tries to load
                // the non-web URL itself.
                return true
            } catch (e: URISyntaxException) {
                e.printStackTrace()
                Toast.makeText(this, dictionaryRepository.getString("HTTP_RANDOM_ERROR"), Toast.LENGTH_SHORT).show()
                // An unparsable URI returns false, which leaves the load to the WebView.
                return false
            }

        }
        return false
    }
}
