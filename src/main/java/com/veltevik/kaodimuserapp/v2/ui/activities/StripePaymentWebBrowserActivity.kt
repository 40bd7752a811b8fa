/*
 * Specialises the web browser activity for Stripe payment pages. When the stripe_redirect flag is
 * set, it reads the 2FA status from each checked URL's query. A URL containing the user return
 * address ends the activity with RESULT_OK and that URL as the result data. Every other URL falls
 * through to the base checkUrl.
 */
package com.veltevik.kaodimuserapp.v2.ui.activities

import android.content.Context
import android.content.Intent
import android.net.Uri

class StripePaymentWebBrowserActivity : WebBrowserActivity() {

    private var isRedirectStripe = false
    /**
     * Becomes true for a status of "success" or "succeeded" and false for "failure". Any other
     * status, or no status, leaves it as it was.
     */
    private var isStripe2FASuccess = false

    override fun onGetInputData() {
        super.onGetInputData()
        isRedirectStripe = intent.getBooleanExtra("stripe_redirect", false)

    }

    override fun checkUrl(url: String): Boolean {
        val uri = Uri.parse(url)
        if (isRedirectStripe) {
            if (uri.query != null) {
                setupStripe2FA(uri)
            }
        }
        // This is a substring match, so the return URL still matches when a query string follows
        // it. It returns true without calling the base class.
        if (url.contains("https://www.payments.example/stripe/android/user")) {
            // Return to the caller with the final redirect URL
            val result = Intent()
            result.data = Uri.parse(url)
            setResult(RESULT_OK, result)
            finish()
            return true
        }

        return super.checkUrl(url)
    }

    private fun setupStripe2FA(uri: Uri) {
        uri.getQueryParameter("status")?.let {
            if (uri.getQueryParameter("status") == "success") {
                isStripe2FASuccess = true
            } else if (uri.getQueryParameter("status") == "succeeded") {
                isStripe2FASuccess = true
            } else if (uri.getQueryParameter("status") == "failure") {
                isStripe2FASuccess = false
            }
        }
    }

    companion object {

        /**
         * The boolean is stored under stripe_redirect, the key onGetInputData reads with a default
         * of false.
         */
        fun getCallingIntent(context: Context, url: String, isRedirectStripe: Boolean): Intent {
            val intent = Intent(context, StripePaymentWebBrowserActivity::class.java)
            intent.putExtra("extra_url", url)
            intent.putExtra("stripe_redirect", isRedirectStripe)
            return intent
        }
    }
}
