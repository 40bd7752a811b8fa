package veltevik.com.kaodesk.repository.dictionaryRepository

import android.content.Context
import veltevik.com.kaodesk.configs.SessionConfig

/**
 * A non-empty entry of the locale dictionary the host app set (KaoDesk.setLocaleDictionary) wins
 * over the bundled string resource of the same name. With neither, the key itself is returned.
 */
class DictionaryRepositoryImpl(private val context: Context?) : DictionaryRepository {

    override fun getString(key: String): String {
        val localeString = SessionConfig.localeDictionary?.get(key)
        if (!localeString.isNullOrEmpty()) return localeString
        val resId = resourceId(key)
        return if (resId > 0) context!!.getString(resId) else key
    }

    override fun getString(key: String, vararg args: Any?): String {
        val localeString = SessionConfig.localeDictionary?.get(key)
        if (!localeString.isNullOrEmpty()) return String.format(localeString, *args)
        val resId = resourceId(key)
        // An unknown key comes back unformatted.
        return if (resId > 0) context!!.getString(resId, *args) else key
    }

    /**
     * 0 when there is no context or no string resource of that name.
     */
    private fun resourceId(key: String): Int =
        context?.resources?.getIdentifier(key, "string", context.packageName) ?: 0
}
