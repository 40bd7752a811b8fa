// Stands in for Huawei Mobile Services (com.huawei.*), which no registry here serves.
// The app's messaging service: HMS Core (PushServer) starts it with a new token or a data
// message, which reach its subclass's overrides.
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HmsMessageService extends Service {
    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.hasExtra(PushServer.EXTRA_TOKEN)) {
            onNewToken(intent.getStringExtra(PushServer.EXTRA_TOKEN));
        } else if (intent != null && intent.hasExtra(PushServer.EXTRA_DATA)) {
            onMessageReceived(new RemoteMessage(intent.getBundleExtra(PushServer.EXTRA_DATA)));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
