/*
 * Process-wide deep-link subject holding one observer: attach replaces any earlier one, and both
 * notify overloads forward the link to it, dropping the call if none is attached yet.
 */
package veltevik.com.kaodesk.deeplinks

import android.content.Context
import android.util.Log

object DeepLinkObserver : KaodeskDeeplinkSubject() {

    lateinit var observer: KaodeskDeeplinkObserver

    override fun attach(observer: KaodeskDeeplinkObserver) {
        this.observer = observer
    }

    override fun notifyDeeplinkCall(deeplink: String) {
        if (this::observer.isInitialized) {
            observer.observeDeeplinkCall(deeplink)
        }
    }

    override fun notifyDeeplinkCall(context: Context, deeplink: String) {
        if (this::observer.isInitialized) {

            Log.d("OBSERVER", "NOTIFY")
            observer.observeDeeplinkCall(context, deeplink)
        }
    }
}
