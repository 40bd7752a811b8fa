/*
 * Tells the user their session has expired. When the start-over button is tapped, it logs them out
 * through LogoutHandler and sends them to the start screen via navigator. The texts come from
 * dictionaryRepository keys and are set after setContentView, before the click handler is
 * attached.
 */
package com.veltevik.kaodimuserapp.v2.ui.activities.serviceAlerts

import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton

import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.activities.BaseBackButtonActivity
import com.veltevik.kaodimuserapp.api.CallBack
import com.veltevik.kaodimuserapp.functions.LogoutHandler
import com.veltevik.kaodimuserapp.models.APIErrors

class SessionExpiredActivity : BaseBackButtonActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_session_expired)
        findViewById<TextView>(R.id.tvSessionExpiredTitle).text =
            dictionaryRepository.getString("session_expired_title")
        findViewById<TextView>(R.id.tvSessionExpiredDescription).text =
            dictionaryRepository.getString("session_expired_subtitle")
        findViewById<AppCompatButton>(R.id.btnClose).text =
            dictionaryRepository.getString("start_over")
        setEvents()
    }

    private fun setEvents() {
        findViewById<AppCompatButton>(R.id.btnClose).setOnClickListener {
            // Navigation happens only inside onSuccess, once LogoutHandler reports back. The
            // Boolean varargs passed there are not read, and onError does nothing, so after a
            // failed logout the user stays on this screen.
            LogoutHandler.getInstance().logout(this, object : CallBack<Boolean> {
                override fun onSuccess(vararg t: Boolean?) {
                    navigator.navigateToStart(this@SessionExpiredActivity)
                }

                override fun onError(errors: APIErrors) {
                }
            })
        }
    }
}
