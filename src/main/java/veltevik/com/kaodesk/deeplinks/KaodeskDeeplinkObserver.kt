/*
 * Receiver contract for deep-link strings, with an overload that also gets a Context.
 */
package veltevik.com.kaodesk.deeplinks

import android.content.Context

abstract class KaodeskDeeplinkObserver {
    abstract fun observeDeeplinkCall(deeplink: String)
    abstract fun observeDeeplinkCall(context: Context, deeplink: String)
}
