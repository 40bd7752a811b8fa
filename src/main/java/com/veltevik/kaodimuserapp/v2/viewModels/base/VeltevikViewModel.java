package com.veltevik.kaodimuserapp.v2.viewModels.base;

/**
 * represents a base Veltevik view model
 */

public interface VeltevikViewModel {

    /**
     * Returns the text for a key. The overload formats it with args.
     */
    String getDictionaryString(String key);

    String getDictionaryString(String key, Object... args);
}
