// Stands in for the Braze (Appboy) Android SDK (com.appboy), which no registry here serves.
// Plain stand-in: events and user attributes stay on this device, no in-app message arrives.
package com.appboy.models.outgoing;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

public class AppboyProperties {
    private final Map<String, Object> mProperties = new LinkedHashMap<>();

    public AppboyProperties() {
    }

    public AppboyProperties addProperty(String key, int value) {
        mProperties.put(key, value);
        return this;
    }

    public AppboyProperties addProperty(String key, long value) {
        mProperties.put(key, value);
        return this;
    }

    public AppboyProperties addProperty(String key, double value) {
        mProperties.put(key, value);
        return this;
    }

    public AppboyProperties addProperty(String key, boolean value) {
        mProperties.put(key, value);
        return this;
    }

    public AppboyProperties addProperty(String key, String value) {
        mProperties.put(key, value);
        return this;
    }

    public AppboyProperties addProperty(String key, Date value) {
        mProperties.put(key, value);
        return this;
    }
}
