/*
 * Base activity that applies the session language from SessionConfig to every screen and offers a
 * shared loading overlay. The locale is applied in attachBaseContext, before the activity uses its
 * resources. There it becomes the JVM default Locale and is written into the context
 * configuration: through createConfigurationContext on API 24 and above, and updateConfiguration
 * below that. setLocale can apply the language again later to the already attached base context.
 */
package veltevik.com.kaodesk.ui.activities

import android.annotation.TargetApi
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.veltevik.design.components.pre_loader.PreLoaderAnimation

import java.util.Locale

import veltevik.com.kaodesk.R
import veltevik.com.kaodesk.configs.SessionConfig
import veltevik.com.kaodesk.di.serviceLocators.ServiceLocator
import veltevik.com.kaodesk.repository.dictionaryRepository.DictionaryRepository

open class BaseActivity : AppCompatActivity() {

    /**
     * Obtained when the activity object is constructed, so subclasses can use it from their own
     * onCreate onward.
     */
    protected val dictionaryRepository: DictionaryRepository =
            ServiceLocator.provideDictionaryRepository(true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
    }

    override fun attachBaseContext(newBase: Context?) {
        // newBase is forced non-null. The context returned by updateBaseContextLocale becomes
        // baseContext, so its resources use the session locale.
        super.attachBaseContext(updateBaseContextLocale(newBase!!))
    }

    @Suppress("DEPRECATION")
    fun setLocale() {
        // Locale(lang) treats the stored value as a language code. The live configuration of
        // baseContext is changed in place rather than wrapped in a new context.
        val locale = Locale(SessionConfig.getLang())
        val configuration: Configuration = baseContext.resources.configuration
        configuration.setLocale(locale)
        baseContext.resources.updateConfiguration(configuration, baseContext.resources.displayMetrics)
    }

    private fun updateBaseContextLocale(context: Context): Context {
        val lang = SessionConfig.getLang()
        val locale = Locale(lang)
        Locale.setDefault(locale)
        // VERSION_CODES.N is API 24. From that level a new configured context is returned. Below
        // it, the given context's resources are changed in place and that same context is
        // returned.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) updateResourcesLocale(context, locale)
        else updateResourcesLocaleLegacy(context, locale)
    }

    @TargetApi(Build.VERSION_CODES.N)
    private fun updateResourcesLocale(context: Context, locale: Locale): Context {
        val configuration = context.resources.configuration
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration)
    }

    @Suppress("DEPRECATION")
    private fun updateResourcesLocaleLegacy(context: Context, locale: Locale): Context {
        val resources: Resources = context.resources
        val configuration = resources.configuration
        configuration.locale= locale
        resources.updateConfiguration(configuration, resources.displayMetrics)

        return context
    }

    fun showLoadingAnim() {
        // The overlay is anchored to android.R.id.content, the container that holds the activity's
        // content view.
        val rootView: View = findViewById(android.R.id.content)
        PreLoaderAnimation.showLoading(rootView, this)
    }

    fun hideLoadingAnim() {
        // Takes no view. Pair each showLoadingAnim call with a call to this method.
        PreLoaderAnimation.hideLoading()
    }



}
