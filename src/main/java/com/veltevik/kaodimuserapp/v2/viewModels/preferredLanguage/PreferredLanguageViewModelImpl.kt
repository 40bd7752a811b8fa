/*
 * Loads the stored locales once at construction and exposes them in two forms: as Locale objects
 * for selection and as their prompt strings for introductions. A chosen locale is sent to the user
 * repository only when login data is stored.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.preferredLanguage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.veltevik.kaodimuserapp.v2.data.dataModels.ConfigResponse
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.repositories.userRepository.UserRepository
import com.veltevik.kaodimuserapp.v2.utils.sharedPreferences.SharedPrefs
import com.veltevik.kaodimuserapp.v2.viewModels.base.BaseVeltevikViewModel

class PreferredLanguageViewModelImpl(dictionaryRepository: DictionaryRepository,
                                     private val sharedPrefs: SharedPrefs,
                                     private val userRepository: UserRepository)
        :PreferredLanguageViewModel, BaseVeltevikViewModel(dictionaryRepository){

    private val languageSelectionLiveData = MutableLiveData<List<ConfigResponse.Locale>>()
    private val languageIntroductionLiveData = MutableLiveData<List<String>>()

    init {
        val locales = sharedPrefs.getLocales()
        // Set with .value, so this view model must be constructed on the main thread.
        languageSelectionLiveData.value = locales
        // Keeps locale order: two stored locales give two prompts at indices 0 and 1.
        languageIntroductionLiveData.value = locales.map { it.prompt }
    }
    override fun observeLanguageIntroduction(): LiveData<List<String>> {
        return languageIntroductionLiveData
    }

    override fun observeLanguageSelection(): LiveData<List<ConfigResponse.Locale>> {
        return languageSelectionLiveData;
    }

    override fun updateUser(locale: String) {

        // Without stored login data, the choice is not sent.
        if(sharedPrefs.isLoginDataExist()) {
            val param = hashMapOf<String, Any>("locale" to locale)
            // Observed with an empty observer, so the update's outcome never reaches the view.
            userRepository.updateUser(param).observeForever {

            }
        }
    }
}
