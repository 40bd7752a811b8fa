// Stands in for Google Places SDK (com.google.android.libraries.places), which no registry here
// serves. Place search is a service that can't be reached: plain stand-in - predictions come back
// empty and a place is not found.
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

public final class Places {
    private static boolean sInitialized;

    private Places() {
    }

    public static void initialize(Context context, String apiKey) {
        sInitialized = true;
    }

    public static boolean isInitialized() {
        return sInitialized;
    }

    public static PlacesClient createClient(Context context) {
        return new PlacesClient();
    }
}
