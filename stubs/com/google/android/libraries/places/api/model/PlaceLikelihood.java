// Stands in for Google Places SDK (com.google.android.libraries.places), which no registry here
// serves. Place search is a service that can't be reached: a small working replacement over the
// places listed in ShippedPlaces.
package com.google.android.libraries.places.api.model;

public class PlaceLikelihood {
    private final Place mPlace;
    private final double mLikelihood;

    public PlaceLikelihood(Place place, double likelihood) {
        mPlace = place;
        mLikelihood = likelihood;
    }

    public Place getPlace() {
        return mPlace;
    }

    public double getLikelihood() {
        return mLikelihood;
    }
}
