/*
 * Opens a payment page in a WebView and watches every navigation for the callback URL, then turns
 * that URL's query parameters into a result for the caller. The page URL, the callback URL and a
 * gateway name arrive as intent extras built by getCallingIntent, and they are URL-decoded once on
 * entry. When a navigation starts with the callback, checkUrl builds a status string and a
 * PGResponse for the iPay88 or GrabPay gateway, sets RESULT_OK with both and finishes. Non-HTTP
 * links go to the navigator instead of the WebView. The Done button finishes the activity without
 * setting a result.
 */
package com.veltevik.kaodimuserapp.v2.ui.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.activities.BaseBackButtonActivity
import com.veltevik.kaodimuserapp.models.PGResponse

import java.net.URLDecoder

class PaymentWebViewActivity : BaseBackButtonActivity() {

    /**
     * These hold the decoded extras; checkUrl and the response builders read them on every
     * navigation.
     */
    private var callBackUrl: String? = ""
    private var url: String? = ""
    private var gateway: String? = ""


    companion object {
        private val TAG = PaymentWebViewActivity::class.java.simpleName
        private const val MerchantCode = "MerchantCode"
        private const val PaymentId = "PaymentId"
        private const val RefNo = "RefNo"
        private const val Amount = "Amount"
        private const val Currency = "Currency"
        private const val Remark = "Remark"
        private const val TransId = "TransId"
        private const val AuthCode = "AuthCode"
        private const val Status = "Status"
        private const val ErrDesc = "ErrDesc"
        private const val Signature = "Signature"
        private const val ActionType = "ActionType"
        private const val ErrStatus = "ErrStatus"
        /**
         * Values of the iPay88 Status query parameter: "1" counts as success and any other value
         * counts as failure.
         */
        private const val PAYMENTSTATUSSUCCESS = "1"
        private const val PAYMENTSTATUSFAILURE = "0"
        private const val Error = "error"
        private const val CANCELLED = "cancelled"
        private const val SUCCESS = "success"
        private const val FAILED = "failed"
        private const val Code = "code"
        private const val State = "state"

        const val IPAY88 = "ipay88"
        const val KOADIM_GRABPAY = "kd_grabpay"
        const val PAYMENT_GATEWAY = "payment_gateway"
        const val Url = "Url"
        const val CallbackUrl = "callbackUrl"

        /**
         * The caller passes both URLs in encoded form, because onGetInputData decodes them with
         * UTF-8 before they are used.
         */
        fun getCallingIntent(context: Context, url: String, callbackUrl: String,
                             paymentGateway: String): Intent {
            val intent = Intent(context, PaymentWebViewActivity::class.java)
            intent.putExtra(Url, url)
            intent.putExtra(CallbackUrl, callbackUrl)
            intent.putExtra(PAYMENT_GATEWAY, paymentGateway)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment_web_view)
        onGetInputData()
        setupUI()
        setupWebViewClient()
        setupClickListener()
    }

    private fun setupUI() {
        findViewById<TextView>(R.id.tvPaymentWebTitle).text = dictionaryRepository.getString("payment")
        findViewById<TextView>(R.id.tvDone).text = dictionaryRepository.getString("done")
    }

    private fun setupClickListener() {
        findViewById<RelativeLayout>(R.id.rlDone).setOnClickListener { finish() }
    }

    private fun onGetInputData() {
        val urlLink = intent?.extras?.getString(Url)
        val link = intent?.extras?.getString(CallbackUrl)
        if (urlLink.isNullOrEmpty() || link.isNullOrEmpty()) {
            finish()
        }
        url = decodeURL(urlLink!!)
        callBackUrl = decodeURL(link!!)
        // An absent gateway becomes an empty string, which matches neither known gateway, so the
        // status falls to "failed" and the response to null.
        gateway = intent?.extras?.getString(PAYMENT_GATEWAY) ?: ""
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebViewClient() {
        findViewById<WebView>(R.id.webView).apply {
            settings.javaScriptEnabled = true
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            settings.setSupportZoom(false)
            settings.builtInZoomControls = false
            settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            // Caching is turned off, so every visit fetches the payment page again.
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            settings.domStorageEnabled = true
            scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
            isScrollbarFadingEnabled = true
            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                    // The progress bar is shown when each page starts; onProgressChanged hides it
                    // again once progress reaches 100.
                    this@PaymentWebViewActivity.findViewById<ProgressBar>(R.id.pbHorizontal).visibility = View.VISIBLE
                }

                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    // Returning true stops the WebView from loading the URL, either because it
                    // went to the navigator or because it was the callback that ended the
                    // activity.
                    return checkUrl(url)

                }

                override fun onPageFinished(view: WebView, url: String) {
                }
            }
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    this@PaymentWebViewActivity.findViewById<ProgressBar>(R.id.pbHorizontal).progress = newProgress
                    if (newProgress == 100) {
                        this@PaymentWebViewActivity.findViewById<ProgressBar>(R.id.pbHorizontal).visibility = View.GONE
                    }
                }
            }

            // The page loads only after both clients are attached, so even the first navigation
            // passes through checkUrl.
            this@PaymentWebViewActivity.url?.let { url ->
                loadUrl(url)
            }
        }
    }

    private fun decodeURL(url: String): String = URLDecoder.decode(url, "UTF-8")

    private fun checkUrl(url: String): Boolean {
        if (!Regex("^(http|https)://").containsMatchIn(url)) {
            navigator.navigateToUrl(this, url, dictionaryRepository)
            return true
        }
        // URLDecoder throws on malformed percent escapes; in that case the raw URL is used for the
        // prefix test.
        val decodedUrl = runCatching { decodeURL(url) }.getOrDefault(url)
        // Query parameters are read from the raw URL, and Uri.getQueryParameter decodes each value
        // itself.
        val uri = Uri.parse(url)
        // For example, with gateway "ipay88", a navigation whose decoded text starts with the
        // stored callback and carries Status=1 yields "success" plus a PGResponse holding that
        // query's TransId, RefNo and other fields.
        if (decodedUrl.startsWith(callBackUrl.toString())) {
            val p = Intent()
            // The caller reads the result under the extras "payment_status" and
            // "payment_response".
            p.putExtra("payment_status", getPaymentStatus(uri))
            p.putExtra("payment_response", generatePaymentResponse(uri))
            setResult(Activity.RESULT_OK, p)
            finish()
            return true
        }
        return false
    }

    private fun generatePaymentResponse(uri: Uri): PGResponse? {
        if (gateway == IPAY88) {
            // The same Status-to-string rule as in getPaymentStatus is used, so client_status
            // matches the returned status string.
            val clientStatus = if (uri.getQueryParameter(Status) == PAYMENTSTATUSSUCCESS) {
                SUCCESS
            } else {
                FAILED
            }
            return setResponse(
                    uri.getQueryParameter(TransId),
                    uri.getQueryParameter(RefNo),
                    uri.getQueryParameter(Amount),
                    uri.getQueryParameter(Remark),
                    uri.getQueryParameter(AuthCode),
                    uri.getQueryParameter(ErrDesc),
                    clientStatus,
                    uri.getQueryParameter(PaymentId),
                    uri.getQueryParameter(Signature)
            )
        } else if (gateway == KOADIM_GRABPAY) {
            // GrabPay carries only the code and state parameters; either one is null when it is
            // absent from the query.
            return PGResponse(
                    code = uri.getQueryParameter(Code),
                    state = uri.getQueryParameter(State),
                    gateway = KOADIM_GRABPAY
            )
        }
        // An unknown gateway gives a null response, while its status still reads "failed".
        return null
    }

    private fun getPaymentStatus(uri: Uri): String {
        if (gateway == IPAY88) {
            return if (uri.getQueryParameter(Status) == PAYMENTSTATUSSUCCESS) {
                SUCCESS
            } else {
                FAILED
            }
        } else if (gateway == KOADIM_GRABPAY) {
            // GrabPay counts as successful only when the error parameter is absent or empty; any
            // non-empty value, for example error=access_denied, gives "failed".
            val error = uri.getQueryParameter(Error)
            return if (error.isNullOrEmpty()) {
                SUCCESS
            } else {
                FAILED
            }
        }
        return FAILED
    }

    /**
     * Fills an empty PGResponse field by field with the iPay88 values and always tags it with the
     * iPay88 gateway.
     */
    private fun setResponse(transId: String?, refNo: String?, amount: String?, remarks: String?, auth: String?,
                            err: String?, clientStatus: String?, paymentId: String?, signature: String?)
            : PGResponse {
        return PGResponse().apply {
            this.trans_id = transId
            this.ref_no = refNo
            this.amount = amount
            this.remark = remarks
            this.auth_code = auth
            this.err_desc = err
            this.client_status = clientStatus
            this.payment_id = paymentId
            this.signature = signature
            this.gateway = IPAY88
        }
    }
}
