// Stands in for Huawei Mobile Services (com.huawei.*), which no registry here serves.
// Huawei's push service in one piece: Push Kit's server, whose send API the chat stand-in
// (com.sendbird.android.Hub) and the app's server stand-in (localserver.Store) call with a data
// message for a push token, and HMS Core on the
// device, which knows the tokens its apps applied for (HmsInstanceId) and hands a new token or a
// message to the app's messaging service (the one declared for MESSAGING_EVENT) by starting it
// with an intent. A token no app on this device holds reaches no one. A message reaches the
// device a moment after it is sent, as a push over the network does.
package com.huawei.hms.push;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class PushServer {
    static final String EXTRA_TOKEN = "push_token";
    static final String EXTRA_DATA = "push_data";
    private static final String ACTION = "com.huawei.push.action.MESSAGING_EVENT";
    private static final Map<String, Context> sApps = new HashMap<>();
    private static final long LATENCY_MS = 300;
    private static final ScheduledExecutorService sNetwork = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "push");
        thread.setDaemon(true);
        return thread;
    });

    private PushServer() {
    }

    /** The app applied for this token; a new one is handed to its messaging service. */
    public static void applied(Context context, String token, boolean isNew) {
        Context app = context.getApplicationContext();
        synchronized (sApps) {
            sApps.put(token, app);
        }
        if (isNew) {
            deliver(app, new Intent().putExtra(EXTRA_TOKEN, token));
        }
    }

    /** Sends a data message (its string entries) to the app that holds the token. */
    public static void send(String token, Map<String, String> data) {
        Context app;
        synchronized (sApps) {
            app = sApps.get(token);
        }
        if (app == null) {
            return;
        }
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> e : data.entrySet()) {
            bundle.putString(e.getKey(), e.getValue());
        }
        // After the answer to the call that sent it, as a push takes its time to reach the device.
        Intent intent = new Intent().putExtra(EXTRA_DATA, bundle);
        sNetwork.schedule(() -> deliver(app, intent), LATENCY_MS, TimeUnit.MILLISECONDS);
    }

    /** Starts the app's messaging service with the intent's extras, later, on the main thread. */
    private static void deliver(final Context app, final Intent extras) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Intent intent = new Intent(ACTION).setPackage(app.getPackageName());
            List<ResolveInfo> services = app.getPackageManager().queryIntentServices(intent, 0);
            if (services.isEmpty()) {
                return;
            }
            ServiceInfo service = services.get(0).serviceInfo;
            app.startService(intent.setClassName(service.packageName, service.name).putExtras(extras));
        });
    }
}
