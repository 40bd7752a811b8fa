/*
 * Shows a list of locales and, when one is tapped, stores it, sends its key through the view model
 * and returns to the start screen. onCreate wires this in order: the view model is built, the
 * RecyclerView and adapter are set up with an empty list, and only then is the view model's locale
 * LiveData observed, which fills the adapter. The screen title comes from the dictionary
 * repository under the "language" key.
 */
package com.veltevik.kaodimuserapp.v2.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.activities.BaseBackButtonActivity
import com.veltevik.kaodimuserapp.v2.configs.SessionConfig
import com.veltevik.kaodimuserapp.v2.data.dataModels.ConfigResponse
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.ui.adapters.LocaleSelectionAdapter
import com.veltevik.kaodimuserapp.v2.utils.SharedPrefsUtils
import com.veltevik.kaodimuserapp.v2.viewModels.preferredLanguage.PreferredLanguageViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.preferredLanguage.PreferredLanguageViewModelFactory
import com.veltevik.kaodimuserapp.v2.viewModels.preferredLanguage.PreferredLanguageViewModelImpl

class LanguageSettingsActivity : BaseBackButtonActivity() {

    /**
     * Obtained through ViewModelProviders, so the same instance is reused across configuration
     * changes of this activity.
     */
    private lateinit var viewModel: PreferredLanguageViewModel
    /**
     * Assigned in setupAdapter; the LiveData observer writes into it, so it must be set before
     * observeResponse runs.
     */
    private lateinit var adapter: LocaleSelectionAdapter

    companion object {
        fun getCallingIntent(context: Context): Intent = Intent(context, LanguageSettingsActivity::class.java)
    }

    override
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_language_settings)
        onGetInputData()
        onSetupViewModel()
        val bindingData = findViewById<LinearLayout>(R.id.llLanguageRoot)
        onBindData(bindingData)
        // setupUI must come before observeResponse, because an observer that fires at once would
        // otherwise touch the uninitialised adapter.
        setupUI()
        observeResponse()
    }

    private fun onGetInputData() {
    }

    private fun onBindData(bindingData: View) {
    }

    private fun onSetupViewModel() {
        // The factory is given the dictionary and user repositories from ServiceLocator plus
        // SharedPrefsUtils, and the implementation class is what the provider builds.
        viewModel = ViewModelProviders.of(
                this,
                PreferredLanguageViewModelFactory(
                        ServiceLocator.provideDictionaryRepository(true),
                        SharedPrefsUtils,
                        ServiceLocator.provideUserRepository(true)
                )
        )[PreferredLanguageViewModelImpl::class.java]
    }

    private fun setupUI() {
        title = dictionaryRepository.getString("language")
        setupAdapter()
    }

    private fun observeResponse() {
        viewModel.observeLanguageSelection().observe(this, Observer { languageList ->
            adapter.updateList(languageList)
        })
    }

    private fun setupAdapter() {
        // The list starts empty; its entries arrive later through updateList from the observed
        // LiveData.
        val languages: List<ConfigResponse.Locale> = arrayListOf()
        // The second argument is the key of the locale held in SharedPrefsUtils, or null when none
        // is stored.
        val adapter = LocaleSelectionAdapter(languages.toMutableList(), SharedPrefsUtils.getCurrentLocale()?.key)
        adapter.listener = (object : LocaleSelectionAdapter.Listener {
            override fun onLocaleClicked(locale: ConfigResponse.Locale) {
                // The locale is set in the session before the user update is sent and before
                // leaving the screen, so the start screen is rebuilt with the chosen locale.
                SessionConfig.setLocale(locale)
                viewModel.updateUser(locale.key)
                this@LanguageSettingsActivity.navigator.navigateToStart(this@LanguageSettingsActivity)
            }
        })
        val linearLayoutManager = LinearLayoutManager(this@LanguageSettingsActivity, LinearLayout.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rvLanguageSelection).layoutManager = linearLayoutManager
        findViewById<RecyclerView>(R.id.rvLanguageSelection).adapter = adapter
        this.adapter = adapter
    }
}
