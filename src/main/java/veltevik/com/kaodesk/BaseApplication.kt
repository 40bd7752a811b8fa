/*
 * Application base class whose only added state is the process-wide isChatActivityOpen flag, which
 * starts false.
 */
package veltevik.com.kaodesk

import android.app.Application

open class BaseApplication : Application(){

    override fun onCreate() {
        super.onCreate()
    }

    companion object {
        var isChatActivityOpen: Boolean = false
    }
}
