// Stands in for Huawei Mobile Services (com.huawei.*), which no registry here serves.
// A map is a renderer: this is a plain stand-in that draws no map but keeps the camera and
// markers, so the screens that use it run.
package com.huawei.hms.maps;

import android.content.Context;

public final class MapsInitializer {
    private static String sApiKey;

    private MapsInitializer() {
    }

    public static void setApiKey(String apiKey) {
        sApiKey = apiKey;
    }

    public static void initialize(Context context) {
    }
}
