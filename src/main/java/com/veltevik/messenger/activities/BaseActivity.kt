/*
 * Base activity that sets the app language before any resources load. attachBaseContext wraps the
 * incoming context with a locale from getLang. That is English unless the session manager is
 * initialised and reports Indonesia. Subclasses also get a TAG and a dictionaryRepository.
 */
package com.veltevik.messenger.activities

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.veltevik.messenger.tools.Constants
import com.veltevik.messenger.tools.MessengerSessionManager
import com.veltevik.messenger.v2.di.ServiceLocator
import com.veltevik.messenger.v2.repositories.dictionaryRepository.DictionaryRepository

import java.util.Locale

open class BaseActivity : AppCompatActivity() {

    /**
     * Starts as English, and getLang can only move it to Indonesian, never back, for the life of
     * the instance.
     */
    private var lang = Constants.CONST_LANG_EN
    protected val TAG = javaClass.simpleName
    /**
     * Set at construction, before onCreate runs, so subclasses can use it from the first line of
     * their own onCreate.
     */
    protected val dictionaryRepository: DictionaryRepository = ServiceLocator.provideDictionaryRepository(true)
    var isSyncManagerSetup: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun attachBaseContext(newBase: Context?) {
        // attachBaseContext runs before onCreate, so every resource lookup already sees the chosen
        // locale; a null newBase throws here because of the !!.
        super.attachBaseContext(updateBaseContextLocale(newBase!!))
    }

    /**
     * Changes the already attached base context in place, and views already inflated are not
     * reloaded by this call.
     */
    fun setLocale() {
        val locale = Locale(getLang())
        val configuration: Configuration = baseContext.resources.configuration
        configuration.setLocale(locale)
        baseContext.resources.updateConfiguration(
            configuration,
            baseContext.resources.displayMetrics
        )
    }

    private fun updateBaseContextLocale(context: Context): Context {
        val lang = getLang()
        val locale = Locale(lang)
        // Locale.setDefault changes the default locale for the whole process, so date and number
        // formatting elsewhere follows it too.
        Locale.setDefault(locale)
        // On API 24 and up a new context is built from the changed configuration; older versions
        // change the existing resources and return the same context.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            updateResourcesLocale(context, locale)
        } else updateResourcesLocaleLegacy(context, locale)
    }

    private fun updateResourcesLocale(context: Context, locale: Locale): Context {
        val configuration = context.resources.configuration
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration)
    }

    private fun updateResourcesLocaleLegacy(context: Context, locale: Locale): Context {
        val resources: Resources = context.resources
        val configuration = resources.configuration
        configuration.locale = locale
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return context
    }

    fun getLang(): String{
        // Indonesian is chosen only when the instance exists, is initialised and its country
        // equals Constants.CONST_INDONESIA. For any other country, or before initialisation, the
        // current value is kept.
        if (MessengerSessionManager.instance != null &&
            MessengerSessionManager.instance?.isInitialised!! &&
            MessengerSessionManager.instance?.country != null &&
            MessengerSessionManager.instance?.country == Constants.CONST_INDONESIA
        ) {
            lang = Constants.CONST_LANG_ID
        }
        return lang
    }
}
