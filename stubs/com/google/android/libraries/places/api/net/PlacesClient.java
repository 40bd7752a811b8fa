// Stands in for Google Places SDK (com.google.android.libraries.places), which no registry here
// serves. Place search is a service that can't be reached: a small working replacement that
// searches and looks up the places listed in ShippedPlaces.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;

public class PlacesClient {
    public PlacesClient() {
    }

    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        FindAutocompletePredictionsResponse response = new FindAutocompletePredictionsResponse();
        for (Object[] place : ShippedPlaces.search(request.getQuery(), request.getCountry())) {
            response.getAutocompletePredictions().add(new AutocompletePrediction((String) place[0], (String) place[1], (String) place[2]));
        }
        return Tasks.forResult(response);
    }

    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        Object[] place = ShippedPlaces.find(request.getPlaceId());
        if (place == null) {
            return Tasks.forException(new Exception("Place not found: " + request.getPlaceId()));
        }
        return Tasks.forResult(new FetchPlaceResponse(
                new Place((String) place[1], (String) place[2], new LatLng((Double) place[3], (Double) place[4]))));
    }
}
