/*
 * Receives deep links from the Kaodesk module through KaodeskDeeplinkObserver callbacks. The
 * callback without a context only logs the link. The one with a context passes it to
 * DeepLinkHelper along with the stored login state and the session country, then logs it.
 */
package com.veltevik.kaodimuserapp.v2.deeplink

import android.content.Context
import android.util.Log
import com.veltevik.kaodimuserapp.helpers.deepLink.DeepLinkHelper
import com.veltevik.kaodimuserapp.v2.configs.SessionConfig
import com.veltevik.kaodimuserapp.v2.utils.SharedPrefsUtils
import veltevik.com.kaodesk.deeplinks.KaodeskDeeplinkObserver

class KaodeskDeeplinkHandler : KaodeskDeeplinkObserver() {
    override fun observeDeeplinkCall(deeplink: String) {
        Log.d("deeplinkHelper", ": $deeplink")
    }

    override fun observeDeeplinkCall(context: Context, deeplink: String) {
        // The fourth argument is a constant string check that always evaluates to true.
        DeepLinkHelper.getInstance().checkDeepLinkViaInApp(deeplink,
                SharedPrefsUtils.isLoginDataExist(),
                SessionConfig.getCountryName(),
                "veltevik".contains("veltevik"),
                context, "Kaodesk Redirection")
        Log.d("deeplinkHelper", ": $deeplink")
    }
}
