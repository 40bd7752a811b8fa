// Stands in for Google Analytics for Android (com.google.android.gms.analytics: Tracker and
// HitBuilders live in play-services-analytics-impl, which no registry here serves). Plain
// stand-in: hits are built as the SDK builds them and kept on the device, nothing is sent.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {
    public static class HitBuilder<T extends HitBuilder<T>> {
        final Map<String, String> mParams = new HashMap<>();

        @SuppressWarnings("unchecked")
        T set(String key, String value) {
            mParams.put(key, value);
            return (T) this;
        }

        public Map<String, String> build() {
            return new HashMap<>(mParams);
        }
    }

    public static class EventBuilder extends HitBuilder<EventBuilder> {
        public EventBuilder() {
            set("&t", "event");
        }

        public EventBuilder setCategory(String category) {
            return set("&ec", category);
        }

        public EventBuilder setAction(String action) {
            return set("&ea", action);
        }

        public EventBuilder setLabel(String label) {
            return set("&el", label);
        }
    }

    public static class ScreenViewBuilder extends HitBuilder<ScreenViewBuilder> {
        public ScreenViewBuilder() {
            set("&t", "screenview");
        }
    }
}
