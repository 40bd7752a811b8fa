// Stands in for Huawei Mobile Services (com.huawei.*), which no registry here serves.
// The device's push token: made once per install and kept in the app's preferences; HMS Core
// (PushServer) learns it, and hands a new one to the app's messaging service too.
package com.huawei.hms.aaid;

import android.content.Context;
import android.content.SharedPreferences;

import com.huawei.hms.push.PushServer;

import java.util.UUID;

public class HmsInstanceId {
    private final Context mContext;
    private final SharedPreferences mPrefs;

    private HmsInstanceId(Context context) {
        mContext = context;
        mPrefs = context.getSharedPreferences("hms_instance_id", Context.MODE_PRIVATE);
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId(context.getApplicationContext());
    }

    public String getToken(String appId, String scope) {
        String key = appId + "/" + scope;
        String token = mPrefs.getString(key, null);
        boolean isNew = token == null;
        if (isNew) {
            token = UUID.randomUUID().toString().replace("-", "");
            mPrefs.edit().putString(key, token).apply();
        }
        PushServer.applied(mContext, token, isNew);
        return token;
    }
}
