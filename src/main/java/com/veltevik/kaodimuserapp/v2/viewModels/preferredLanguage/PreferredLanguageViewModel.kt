/*
 * Contract for choosing a preferred language: the view observes the available locales and their
 * introduction texts, and reports the chosen locale string through updateUser.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.preferredLanguage

import androidx.lifecycle.LiveData

import com.veltevik.kaodimuserapp.v2.data.dataModels.ConfigResponse
import com.veltevik.kaodimuserapp.v2.viewModels.base.VeltevikViewModel

interface PreferredLanguageViewModel: VeltevikViewModel{


    fun observeLanguageSelection(): LiveData<List<ConfigResponse.Locale>>

    fun updateUser(locale: String)

    fun observeLanguageIntroduction() : LiveData<List<String>>
}
