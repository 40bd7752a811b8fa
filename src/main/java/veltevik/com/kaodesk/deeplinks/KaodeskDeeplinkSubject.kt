/*
 * Deep-link source contract: attach an observer, then push links to it, with or without a Context.
 */
package veltevik.com.kaodesk.deeplinks

import android.content.Context

abstract class KaodeskDeeplinkSubject {
    abstract fun attach(observer: KaodeskDeeplinkObserver)
    abstract fun notifyDeeplinkCall(deeplink: String)
    abstract fun notifyDeeplinkCall(context: Context, deeplink: String)
}
