// Stands in for Huawei Mobile Services (com.huawei.*), which no registry here serves.
// A push message; its data is the bundle's string entries.
package com.huawei.hms.push;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final Map<String, String> mData = new HashMap<>();

    public RemoteMessage(Bundle bundle) {
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String) {
                mData.put(key, (String) value);
            }
        }
    }

    public Map<String, String> getDataOfMap() {
        return mData;
    }
}
