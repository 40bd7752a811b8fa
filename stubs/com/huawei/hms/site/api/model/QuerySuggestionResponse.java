// Stands in for Huawei Mobile Services (com.huawei.*), which no registry here serves.
package com.huawei.hms.site.api.model;

import java.util.ArrayList;
import java.util.List;

public class QuerySuggestionResponse {
    private final List<Site> mSites = new ArrayList<>();

    public List<Site> getSites() {
        return mSites;
    }
}
