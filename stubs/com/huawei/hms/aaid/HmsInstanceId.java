// Stands in for Huawei Mobile Services (com.huawei.*), which no registry here serves.
// The device's push token: made once per install and kept in the app's preferences.
package com.huawei.hms.aaid;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class HmsInstanceId {
    private final SharedPreferences mPrefs;

    private HmsInstanceId(Context context) {
        mPrefs = context.getSharedPreferences("hms_instance_id", Context.MODE_PRIVATE);
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId(context.getApplicationContext());
    }

    public String getToken(String appId, String scope) {
        String key = appId + "/" + scope;
        String token = mPrefs.getString(key, null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            mPrefs.edit().putString(key, token).apply();
        }
        return token;
    }
}
