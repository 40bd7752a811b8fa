package com.veltevik.messenger.tools

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

/**
 * Hears the system's connectivity broadcast and tells the chat screen listening now whether the
 * device is online.
 */
class NetworkStateReceiver : BroadcastReceiver() {

    interface ConnectionReceiverListener {
        fun onNetworkConnectionChanged(isConnected: Boolean)
    }

    companion object {
        var connectionReceiverListener: ConnectionReceiverListener? = null
    }

    override fun onReceive(context: Context, intent: Intent) {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        @Suppress("DEPRECATION")
        val connected = manager?.activeNetworkInfo?.isConnected == true
        connectionReceiverListener?.onNetworkConnectionChanged(connected)
    }
}
