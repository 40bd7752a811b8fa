/*
 * Receives SMS Retriever broadcasts and passes the text of a successfully retrieved message to the
 * OTPListener that was last bound. The listener is stored in the companion object, so every
 * receiver instance shares it; callers bind before the message arrives and unbind to release the
 * reference.
 */
package com.veltevik.kaodimuserapp.v2.ui.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class SMSBroadcastReceiver : BroadcastReceiver() {

    companion object {
        /**
         * A single shared slot: binding again replaces the previous listener, and while it is null
         * retrieved messages are dropped.
         */
        private var listener : OTPListener? = null

        fun bindListener(listener: OTPListener) {
            this.listener = listener
        }

        fun unbindListener() {
            this.listener = null
        }
    }

    override fun onReceive(context: Context?, intent: Intent) {
        Log.d("SMSBroadcastReceiver", intent.action ?: "")
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val extras = intent.extras
            Log.d("SMSBroadcastReceiver", "Retrieved")
            if (extras != null) {
                Log.d("SMSBroadcastReceiver", "Extra is not null")
                val status = extras[SmsRetriever.EXTRA_STATUS] as Status

                // Only SUCCESS is acted on; any other status code falls through without notifying
                // the listener.
                when (status.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        Log.d("SMSBroadcastReceiver", "Success")
                        val message = extras[SmsRetriever.EXTRA_SMS_MESSAGE] as String
                        listener?.onOTPReceived(message)
                    }
                }
            }
        }
    }

    /**
     * The callback receives the whole SMS body as delivered, so pulling the code out of it is left
     * to the implementer.
     */
    interface OTPListener {
        fun onOTPReceived(otp: String)
    }
}
