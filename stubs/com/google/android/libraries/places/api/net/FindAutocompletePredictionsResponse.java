// Stands in for Google Places SDK (com.google.android.libraries.places), which no registry here
// serves. Place search is a service that can't be reached: a small working replacement over the
// places listed in ShippedPlaces.
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.AutocompletePrediction;

import java.util.ArrayList;
import java.util.List;

public class FindAutocompletePredictionsResponse {
    private final List<AutocompletePrediction> mPredictions = new ArrayList<>();

    public List<AutocompletePrediction> getAutocompletePredictions() {
        return mPredictions;
    }
}
