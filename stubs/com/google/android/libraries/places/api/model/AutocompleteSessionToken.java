// Stands in for Google Places SDK (com.google.android.libraries.places), which no registry here
// serves. Place search is a service that can't be reached: a small working replacement over the
// places listed in ShippedPlaces.
package com.google.android.libraries.places.api.model;

import java.util.UUID;

public final class AutocompleteSessionToken {
    private final String mToken;

    private AutocompleteSessionToken(String token) {
        mToken = token;
    }

    public static AutocompleteSessionToken newInstance() {
        return new AutocompleteSessionToken(UUID.randomUUID().toString());
    }

    @Override
    public String toString() {
        return mToken;
    }
}
