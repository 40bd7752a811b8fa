/*
 * Handles Braze in-app message events by showing every message immediately and, when the message
 * body or one of its buttons is clicked, routing the attached URI through checkDeeplink before
 * closing the message. URIs with the app's deep-link prefix go to DeepLinkHelper, http and https
 * links open in the app's web view, and any other non-null URI shows an error toast. Navigation
 * and toasts use the activity currently held by AppboyInAppMessageManager.
 */
package com.veltevik.kaodimuserapp.v2.utils.braze

import android.net.Uri
import android.widget.Toast
import com.appboy.models.IInAppMessage
import com.appboy.models.MessageButton
import com.appboy.ui.inappmessage.AppboyInAppMessageManager
import com.appboy.ui.inappmessage.InAppMessageCloser
import com.appboy.ui.inappmessage.InAppMessageOperation
import com.appboy.ui.inappmessage.listeners.IInAppMessageManagerListener
import com.veltevik.kaodimuserapp.helpers.deepLink.DeepLinkHelper
import com.veltevik.kaodimuserapp.helpers.deepLink.DeepLinkManager
import com.veltevik.kaodimuserapp.v2.configs.SessionConfig
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.ui.Navigator
import com.veltevik.kaodimuserapp.v2.utils.SharedPrefsUtils

class BrazeInAppMessageEventHandler: IInAppMessageManagerListener {
    /**
     * Resolved once, when the handler is constructed, so ServiceLocator must already be able to
     * provide a Navigator at that point.
     */
    private val navigator: Navigator = ServiceLocator.provideNavigator()

    override fun beforeInAppMessageDisplayed(inAppMessage: IInAppMessage?): InAppMessageOperation {
        return InAppMessageOperation.DISPLAY_NOW
    }

    override fun onInAppMessageDismissed(inAppMessage: IInAppMessage?) {
    }

    override fun onInAppMessageReceived(inAppMessage: IInAppMessage?): Boolean {
        return false
    }

    override fun onInAppMessageButtonClicked(
        inAppMessage: IInAppMessage?,
        button: MessageButton?, inAppMessageCloser: InAppMessageCloser?
    ): Boolean {
        checkDeeplink(button?.uri)
        inAppMessageCloser?.close(false)
        // Returning true tells Braze the click was handled here, so its default click action does
        // not run.
        return true
    }

    override fun onInAppMessageClicked(inAppMessage: IInAppMessage?, inAppMessageCloser: InAppMessageCloser?): Boolean {
        checkDeeplink(inAppMessage?.uri)
        inAppMessageCloser?.close(false)
        return true
    }

    fun checkDeeplink(uri: Uri?) {
        if (uri != null) {
            if (uri.toString()
                    .startsWith(
                        DeepLinkManager.getInstance()
                            .splitFlavorString("veltevik")
                    )
            ) {
                checkDeepLinkViaInApp(uri.toString())
            } else if (!uri.toString().startsWith("http://") && !uri.toString().startsWith("https://")) {
                showError()
            } else {
                navigator.navigateToWebView(AppboyInAppMessageManager.getInstance().activity, uri.toString())
            }
        }
    }

    private fun showError() {
        // The message text is looked up by the key "something_went_wrong".
        Toast.makeText(AppboyInAppMessageManager.getInstance().activity, ServiceLocator.provideDictionaryRepository(true).getString("something_went_wrong"), Toast.LENGTH_LONG).show()
    }

    private fun checkDeepLinkViaInApp(url: String) {
        DeepLinkHelper.getInstance().checkDeepLinkViaInApp(
            url,
            SharedPrefsUtils.isLoginDataExist(),
            SessionConfig.countryName,
            "veltevik".contains("veltevik"),
            AppboyInAppMessageManager.getInstance().activity,
            "Braze In App Push"
        )
    }
}
