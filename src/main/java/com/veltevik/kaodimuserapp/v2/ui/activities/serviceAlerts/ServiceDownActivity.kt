/*
 * Shows a service-outage notice whose title, description and button text come from
 * dictionaryRepository, and whose button simply closes the activity. setupUI and setEvents run
 * after setContentView because both look up views in that layout.
 */
package com.veltevik.kaodimuserapp.v2.ui.activities.serviceAlerts

import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton

import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.activities.BaseBackButtonActivity

class ServiceDownActivity : BaseBackButtonActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_service_down)
        setupUI()
        setEvents()
    }

    private fun setupUI() {
        findViewById<TextView>(R.id.tvServiceDownTitle).text =
            dictionaryRepository.getString("service_down_title")
        findViewById<TextView>(R.id.tvServiceDownDescription).text =
            dictionaryRepository.getString("service_down_subtitle")
        // The close button carries the retry label, but its click handler below only calls
        // finish().
        findViewById<AppCompatButton>(R.id.btnClose).text =
            dictionaryRepository.getString("retry")
    }

    private fun setEvents() {
        findViewById<AppCompatButton>(R.id.btnClose).setOnClickListener {
            finish()
        }
    }

}
