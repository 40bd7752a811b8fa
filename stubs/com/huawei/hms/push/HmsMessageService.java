// Stands in for Huawei Mobile Services (com.huawei.*), which no registry here serves.
// Huawei's push service: plain stand-in, nothing is received from outside; a message or token
// handed to the service reaches its subclass's overrides.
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
    public IBinder onBind(Intent intent) {
        return null;
    }
}
