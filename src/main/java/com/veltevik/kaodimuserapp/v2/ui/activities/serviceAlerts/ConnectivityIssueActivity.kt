/*
 * Shows a full-screen network-problem notice. Its title, description and button text come from
 * dictionaryRepository keys, and the button closes the screen.
 */
package com.veltevik.kaodimuserapp.v2.ui.activities.serviceAlerts

import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton

import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.activities.base.BaseActivity

class ConnectivityIssueActivity : BaseActivity() {

    /**
     * Overrides the BaseActivity flag with a constant false for this screen.
     */
    override val needsToNavigateToConnectivityScreen: Boolean
        get() {
            return false
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_connectivity_issue)
        setEvents()

        findViewById<TextView>(R.id.tvConnectivityIssueTitle).text =
            dictionaryRepository.getString("network_issue_title")
        findViewById<TextView>(R.id.tvConnectivityIssueDescription).text =
            dictionaryRepository.getString("network_issue_subtitle")
        findViewById<AppCompatButton>(R.id.btnClose).text =
            dictionaryRepository.getString("retry")
    }

    private fun setEvents() {
        // The button carries the retry label, but its handler only calls finish(), which returns
        // to the activity beneath this one.
        findViewById<AppCompatButton>(R.id.btnClose)!!.setOnClickListener {
            finish()
        }
    }
}
