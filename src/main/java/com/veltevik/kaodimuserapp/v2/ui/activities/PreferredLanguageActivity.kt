/*
 * Shows the list of locales the user can pick from, above a title that fades through a list of
 * introduction strings every three seconds. onCreate sets up the view model, then the toolbar,
 * title switcher and adapter, then the two LiveData observers. That order matters because the
 * selection observer uses the lateinit adapter that setupUI creates. A Timer started in onResume
 * and cancelled in onPause drives the title, and it posts each step to the main-thread handler.
 * Picking a locale stores it in SessionConfig, asks the view model to update the user, returns
 * RESULT_OK and finishes.
 */
package com.veltevik.kaodimuserapp.v2.ui.activities

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.text.format.DateUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.activities.base.BaseActivity
import com.veltevik.kaodimuserapp.v2.configs.SessionConfig
import com.veltevik.kaodimuserapp.v2.data.dataModels.ConfigResponse
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.ui.adapters.LocaleSelectionAdapter
import com.veltevik.kaodimuserapp.v2.utils.SharedPrefsUtils
import com.veltevik.kaodimuserapp.v2.viewModels.preferredLanguage.PreferredLanguageViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.preferredLanguage.PreferredLanguageViewModelFactory
import com.veltevik.kaodimuserapp.v2.viewModels.preferredLanguage.PreferredLanguageViewModelImpl
import kotlinx.android.synthetic.main.activity_preferred_language.*
import java.util.Timer
import java.util.TimerTask

class PreferredLanguageActivity : BaseActivity() {

    private lateinit var viewModel: PreferredLanguageViewModel
    private lateinit var adapter: LocaleSelectionAdapter
    private var timer: Timer? = null

    companion object {
        fun getCallingIntent(context: Context?): Intent {
            return Intent(context, PreferredLanguageActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_preferred_language)

        onGetInputData()
        onSetupViewModel()
        onBindData(llPreferredLanguageRoot)
        // setupUI creates the adapter, so it must run before observeResponse, whose selection
        // observer calls into that lateinit adapter.
        setupUI()
        observeResponse()
    }

    override fun onResume() {
        super.onResume()
        // The timer is restarted on each resume and cancelled in onPause, so the title cycles only
        // while the screen is in the foreground.
        setupCountDownTimer()
    }

    private fun setupCountDownTimer() {
        // Any earlier timer is cancelled first, so two tasks never advance count at the same time.
        timer?.cancel()
        timer = Timer()
        // TimerTask runs on the timer's background thread, so the view update is posted to the
        // handler, which was created on the main thread with the activity.
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                handler.post {
                    try {
                        // With three strings and count starting at -1, the first tick at 0 ms
                        // shows text[0], and later ticks show text[1], text[2], text[0] and so on.
                        // With an empty list, count resets to 0 and nothing is set.
                        count += 1

                        if (count >= text.size) {
                            count = 0
                        }
                        if (count < text.size) {
                            tsLanguageTitle.setText(text[count])
                        }
                    } catch (e: java.lang.Exception) {
                        // Errors while cycling the title are ignored
                    }
                }
            }
        }, DateUtils.SECOND_IN_MILLIS * 0, DateUtils.SECOND_IN_MILLIS * 3
        )

    }


    override fun onPause() {
        super.onPause()
        timer?.cancel()
    }

    val handler = Handler()
    /**
     * The value -1 makes the first increment land on index 0.
     */
    var count = -1
    var text: List<String> = listOf()
    private fun setupTitle() {

        // Each child view the switcher swaps between is a 20sp bold, centred, dark grey TextView.
        tsLanguageTitle.setFactory {

            val textView = TextView(this)
            textView.textSize = 20f
            textView.setTypeface(textView.typeface, Typeface.BOLD)
            textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER)
            textView.setTextColor(ContextCompat.getColor(this, R.color.text_darkgrey))


            textView
        }
        val fadeIn = AnimationUtils.loadAnimation(this, android.R.anim.fade_in)
        val fadeOut = AnimationUtils.loadAnimation(this, android.R.anim.fade_out)

        // The 200 ms fades finish well within the three-second tick.
        fadeIn.duration = 200
        fadeOut.duration = 200

        tsLanguageTitle.inAnimation = fadeIn
        tsLanguageTitle.outAnimation = fadeOut
    }


    private fun onGetInputData() {

    }

    private fun onSetupViewModel() {
        // The factory receives repositories from ServiceLocator and the SharedPrefsUtils object,
        // and ViewModelProviders keeps the same instance across configuration changes.
        viewModel = ViewModelProviders.of(
            this,
            PreferredLanguageViewModelFactory(
                ServiceLocator.provideDictionaryRepository(true),
                SharedPrefsUtils,
                ServiceLocator.provideUserRepository(true)
            )
        ).get(PreferredLanguageViewModelImpl::class.java)

    }

    private fun onBindData(rootView: View?) {

    }

    private fun setupUI() {
        setSupportActionBar(toolbar)
        // The title is blank so the toolbar shows no text, because the heading lives in the
        // switcher.
        title = ""
        setupTitle()
        setupAdapter()
    }

    private fun observeResponse() {
        viewModel.observeLanguageIntroduction()
            .observe(this, Observer {
                text = it
                // New introduction strings reset count, so the next tick starts again from the
                // first string.
                count = -1
            })
        viewModel.observeLanguageSelection()
            .observe(this, Observer {
                adapter.updateList(it)
                // After the list is replaced, the saved locale, if one exists, is marked by its
                // key.
                SharedPrefsUtils.currentLocale?.let { c -> adapter.updateData(c.key) }
            })
    }

    private fun setupAdapter() {
        adapter = LocaleSelectionAdapter(ArrayList(), null)
        adapter.listener = object : LocaleSelectionAdapter.Listener {
            override fun onLocaleClicked(locale: ConfigResponse.Locale) {
                // The session locale is set and the user update is requested before the result is
                // set and the activity finishes.
                SessionConfig.locale = locale
                viewModel.updateUser(locale.key)
                val intent = Intent()
                // The Intent is empty, so the caller receives only the RESULT_OK code.
                setResult(android.app.Activity.RESULT_OK, intent)
                finish()
            }

        }
        val llm = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        rvPreferredLanguageSelection.layoutManager = llm
        rvPreferredLanguageSelection.adapter = adapter
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_close_icon, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.itemClose -> {
                // The close icon takes the back path, so RESULT_OK is not set on this route.
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
