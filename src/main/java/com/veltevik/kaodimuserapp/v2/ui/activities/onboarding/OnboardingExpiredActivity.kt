/*
 * Session-expired screen that fills its title, description and button text from dictionary
 * strings. The close button and the back key both call restartSession, which opens LandingActivity
 * with skippable set to true.
 */
package com.veltevik.kaodimuserapp.v2.ui.activities.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.activities.base.BaseActivity
import kotlinx.android.synthetic.main.activity_onboarding_expired.*

class OnboardingExpiredActivity : BaseActivity() {

    companion object {
        fun getCallingIntent(context: Context) : Intent {
            return Intent(context, OnboardingExpiredActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding_expired)
        tvOnboardingExpiredTitle.text = dictionaryRepository.getString("session_expired_title")
        tvOnboardingExpiredDescription.text = dictionaryRepository.getString("session_expired_subtitle")
        btnClose.text = dictionaryRepository.getString("start_over")
        setEvents()
    }

    private fun setEvents() {
        btnClose.setOnClickListener {
            restartSession()
        }
    }

    override fun onBackPressed() {
        // super.onBackPressed finishes this screen, and restartSession still runs afterwards.
        super.onBackPressed()
        restartSession()
    }

    private fun restartSession() {
        val intent = Intent(this, LandingActivity::class.java)
        intent.putExtra("skippable", true)
        // Clearing the task drops every earlier screen, so LandingActivity starts with an empty
        // back stack.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }
}
