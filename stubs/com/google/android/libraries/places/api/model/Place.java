// Stands in for Google Places SDK (com.google.android.libraries.places), which no registry here
// serves. Place search is a service that can't be reached: a small working replacement over the
// places listed in ShippedPlaces.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public class Place {
    public enum Field {
        ID, NAME, ADDRESS, LAT_LNG
    }

    private final String mName;
    private final String mAddress;
    private final LatLng mLatLng;

    public Place(String name, String address, LatLng latLng) {
        mName = name;
        mAddress = address;
        mLatLng = latLng;
    }

    public String getName() {
        return mName;
    }

    public String getAddress() {
        return mAddress;
    }

    public LatLng getLatLng() {
        return mLatLng;
    }
}
