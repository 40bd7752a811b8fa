package com.veltevik.messenger.v2.repositories.dictionaryRepository

/**
 * Display texts of the messenger, looked up by key.
 */
interface DictionaryRepository {

    fun getString(key: String): String

    /**
     * The text for key, formatted with args.
     */
    fun getString(key: String, vararg args: Any?): String
}
