/*
 * Builds styled text in two ways. One helper wraps a string in a clickable span that hands its
 * deep link and web link to DeepLinkHelper. The other parses HTML into a Spanned in a way that
 * works on both older and newer Android versions.
 */
package com.veltevik.kaodimuserapp.v2.utils

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.helpers.deepLink.DeepLinkHelper
import com.veltevik.kaodimuserapp.v2.configs.SessionConfig

object TextUtils {

    fun getDeepLinkSpannable(context: Context, text:String, deeplink_url:String?, web_url:String?): SpannableStringBuilder {
        val deeplinkSpannable = SpannableStringBuilder()
        deeplinkSpannable.append(text)

        // The builder holds only text, so startIndex is 0 and the span covers the whole string;
        // for "Tap here" that is 0 to 8.
        val startIndex = deeplinkSpannable.indexOf(text)
        deeplinkSpannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // On click, null links become empty strings, and the login state and country are
                // read at click time, not when the span was built.
                val deepLinkHelper = DeepLinkHelper.getInstance()
                // Provider check; always true in this build
                deepLinkHelper.checkDeepLinkViaInApp(deeplink_url ?: "", web_url ?: "", SharedPrefsUtils.isLoginDataExist(), SessionConfig.countryName,"provider".contains("provider"), context,""
                ,null)
            }

            // super runs first so other paint state is kept, then the underline is removed and the
            // colour set to veltevik_blue.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.setColor(ContextCompat.getColor(context,R.color.veltevik_blue))
            }
        }, startIndex, text.length+startIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return deeplinkSpannable
    }

     fun fromHtml(text: String?): Spanned {
        // A null input yields an empty SpannedString, so callers never receive null.
        if (text == null) {
            return SpannedString("")
        } else {
            // API 24 and up use compact mode; older versions use the one-argument form.
            return if (Build.VERSION.SDK_INT >= 24) {
                Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)
            } else {
                Html.fromHtml(text)
            }
        }
    }
}
