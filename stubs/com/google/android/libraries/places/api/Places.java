// Stands in for Google Places SDK (com.google.android.libraries.places), which no registry here
// serves. Place search is a service that can't be reached: a small working replacement over the
// places listed in ShippedPlaces.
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
