/*
 * Gives every view model built on it text lookup by passing each request, with or without format
 * arguments, straight to the dictionary repository given at construction.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.base;

import androidx.lifecycle.ViewModel;

import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository;

/**
 * represents a base VeltevikViewModel implementation
 */

public class BaseVeltevikViewModel extends ViewModel implements VeltevikViewModel {

    /**
     * The field is public and final, so subclasses can also call the repository directly, and it
     * cannot be swapped after construction.
     */
    public final DictionaryRepository dictionaryRepository;

    public BaseVeltevikViewModel(DictionaryRepository dictionaryRepository) {
        this.dictionaryRepository = dictionaryRepository;
    }

    @Override
    public String getDictionaryString(String key) {
        return dictionaryRepository.getString(key);
    }

    @Override
    public String getDictionaryString(String key, Object... args) {
        return dictionaryRepository.getString(key, args);
    }

}
