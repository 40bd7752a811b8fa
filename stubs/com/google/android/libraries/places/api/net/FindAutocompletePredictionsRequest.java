// Stands in for Google Places SDK (com.google.android.libraries.places), which no registry here
// serves. Place search is a service that can't be reached: a small working replacement over the
// places listed in ShippedPlaces.
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.AutocompleteSessionToken;

public class FindAutocompletePredictionsRequest {
    private final String mQuery;
    private final String mCountry;

    private FindAutocompletePredictionsRequest(String query, String country) {
        mQuery = query;
        mCountry = country;
    }

    public String getQuery() {
        return mQuery;
    }

    public String getCountry() {
        return mCountry;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String mQuery;
        private String mCountry;

        public Builder setQuery(String query) {
            mQuery = query;
            return this;
        }

        public Builder setCountry(String country) {
            mCountry = country;
            return this;
        }

        public Builder setSessionToken(AutocompleteSessionToken token) {
            return this;
        }

        public FindAutocompletePredictionsRequest build() {
            return new FindAutocompletePredictionsRequest(mQuery, mCountry);
        }
    }
}
