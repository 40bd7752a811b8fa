package com.veltevik.messenger.v2.utils

import com.sendbird.android.SendBird

/**
 * Runs work once the chat connection is up. A handler added while connected runs at once; it
 * also runs after every reconnect until it is removed by its id. While disconnected it waits for
 * a connection made with the stored user id and token.
 */
object ConnectionManager {

    interface ConnectionManagementHandler {
        /**
         * reconnect is true when a dropped connection came back.
         */
        fun onConnected(reconnect: Boolean)
    }

    fun isConnected(): Boolean = SendBird.getConnectionState() == SendBird.ConnectionState.OPEN

    fun logout(handler: SendBird.DisconnectHandler) {
        SendBird.disconnect(handler)
    }

    fun addConnectionManagementHandler(handlerId: String, handler: ConnectionManagementHandler) {
        SendBird.addConnectionHandler(handlerId, object : SendBird.ConnectionHandler {
            override fun onReconnectStarted() {}

            override fun onReconnectSucceeded() {
                handler.onConnected(true)
            }

            override fun onReconnectFailed() {}
        })

        when {
            isConnected() -> handler.onConnected(false)
            SendBird.getConnectionState() == SendBird.ConnectionState.CLOSED && PreferenceUtils.getUserId().isNotEmpty() ->
                SendBird.connect(PreferenceUtils.getUserId(), PreferenceUtils.getAccessToken()) { _, e ->
                    if (e == null) {
                        PreferenceUtils.setConnected(true)
                        handler.onConnected(false)
                    }
                }
        }
    }

    fun removeConnectionManagementHandler(handlerId: String) {
        SendBird.removeConnectionHandler(handlerId)
    }
}
