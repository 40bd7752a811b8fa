package com.veltevik.kaodimuserapp.services

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import com.google.firebase.messaging.FirebaseMessaging
import com.huawei.hms.aaid.HmsInstanceId
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.utils.HardwareUtils

/**
 * Fetches this device's push token and hands it on as a refreshed one is: kept, and registered for
 * the signed-in user. The dashboard enqueues it on each start. Devices with Google Play services
 * take their token from Firebase, others from Huawei's push service.
 */
class RegistrationIntentService : JobIntentService() {

    companion object {
        private const val JOB_ID = 1000
        private const val HMS_TOKEN_SCOPE = "HCM"

        fun enqueueWork(context: Context, work: Intent) {
            JobIntentService.enqueueWork(context, RegistrationIntentService::class.java, JOB_ID, work)
        }
    }

    override fun onHandleWork(intent: Intent) {
        val notification = NotificationService(ServiceLocator.provideAnalytics(true), this)
        if (HardwareUtils.isGooglePlayServicesAvailable(this)) {
            FirebaseMessaging.getInstance().token.addOnSuccessListener { notification.onNewToken(it) }
        } else {
            val token = HmsInstanceId.getInstance(this).getToken(getString(R.string.huawei_app_id), HMS_TOKEN_SCOPE)
            if (!token.isNullOrEmpty()) {
                notification.onNewToken(token)
            }
        }
    }
}
