// Stands in for Huawei Mobile Services (com.huawei.*), which no registry here serves.
// Huawei's place search is a service that can't be reached: a small working replacement that
// searches and looks up the places listed in the Places stand-in's ShippedPlaces; answers arrive
// on the main thread.
package com.huawei.hms.site.api;

import android.os.Handler;
import android.os.Looper;

import com.google.android.libraries.places.api.net.ShippedPlaces;
import com.huawei.hms.site.api.model.Coordinate;
import com.huawei.hms.site.api.model.DetailSearchRequest;
import com.huawei.hms.site.api.model.DetailSearchResponse;
import com.huawei.hms.site.api.model.QuerySuggestionRequest;
import com.huawei.hms.site.api.model.QuerySuggestionResponse;
import com.huawei.hms.site.api.model.SearchStatus;
import com.huawei.hms.site.api.model.Site;

public class SearchService {
    static final String NOT_FOUND = "010005";

    SearchService() {
    }

    public void querySuggestion(QuerySuggestionRequest request, final SearchResultListener<QuerySuggestionResponse> listener) {
        final QuerySuggestionResponse response = new QuerySuggestionResponse();
        for (Object[] place : ShippedPlaces.search(request.getQuery(), request.getCountryCode())) {
            response.getSites().add(site(place));
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onSearchResult(response));
    }

    public void detailSearch(final DetailSearchRequest request, final SearchResultListener<DetailSearchResponse> listener) {
        final Object[] place = ShippedPlaces.find(request.getSiteId());
        new Handler(Looper.getMainLooper()).post(() -> {
            if (place == null) {
                listener.onSearchError(new SearchStatus(NOT_FOUND, "No place with id " + request.getSiteId() + "."));
            } else {
                listener.onSearchResult(new DetailSearchResponse(site(place)));
            }
        });
    }

    private static Site site(Object[] place) {
        return new Site((String) place[0], (String) place[1], (String) place[2], new Coordinate((Double) place[3], (Double) place[4]));
    }
}
