package com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository;

/**
 * Represents a interface for Dictionary
 */
public interface DictionaryRepository {

    /**
     * Returns the display text for a key.
     */
    String getString(String key);

    /**
     * Returns the text for a key, formatted with args.
     */
    String getString(String key, Object... args);
}
