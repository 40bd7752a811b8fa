// Stands in for the Braze (Appboy) Android SDK (com.appboy), which no registry here serves.
// Plain stand-in: events and user attributes stay on this device, no in-app message arrives.
package com.appboy;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

public class AppboyFirebaseMessagingService {
    /** A push sent by Braze carries "_ab": "true"; such a push is taken (and not shown) here. */
    public static boolean handleBrazeRemoteMessage(Context context, RemoteMessage remoteMessage) {
        return remoteMessage != null && "true".equals(remoteMessage.getData().get("_ab"));
    }
}
