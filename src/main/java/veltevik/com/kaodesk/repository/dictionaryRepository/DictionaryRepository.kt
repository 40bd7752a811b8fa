package veltevik.com.kaodesk.repository.dictionaryRepository

/**
 * Display texts of the helpdesk, looked up by key.
 */
interface DictionaryRepository {

    fun getString(key: String): String

    /**
     * The text for key, formatted with args.
     */
    fun getString(key: String, vararg args: Any?): String
}
