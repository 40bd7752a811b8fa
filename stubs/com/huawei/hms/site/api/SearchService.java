// Stands in for Huawei Mobile Services (com.huawei.*), which no registry here serves.
// Huawei's place search is a service that can't be reached: plain stand-in. Suggestions come back
// empty and a place's details are not found; answers arrive on the main thread.
package com.huawei.hms.site.api;

import android.os.Handler;
import android.os.Looper;

import com.huawei.hms.site.api.model.DetailSearchRequest;
import com.huawei.hms.site.api.model.DetailSearchResponse;
import com.huawei.hms.site.api.model.QuerySuggestionRequest;
import com.huawei.hms.site.api.model.QuerySuggestionResponse;
import com.huawei.hms.site.api.model.SearchStatus;

public class SearchService {
    static final String NOT_FOUND = "010005";

    SearchService() {
    }

    public void querySuggestion(QuerySuggestionRequest request, final SearchResultListener<QuerySuggestionResponse> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onSearchResult(new QuerySuggestionResponse()));
    }

    public void detailSearch(final DetailSearchRequest request, final SearchResultListener<DetailSearchResponse> listener) {
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onSearchError(new SearchStatus(NOT_FOUND, "No place with id " + request.getSiteId() + ".")));
    }
}
