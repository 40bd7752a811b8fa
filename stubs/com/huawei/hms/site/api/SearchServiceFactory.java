// Stands in for Huawei Mobile Services (com.huawei.*), which no registry here serves.
package com.huawei.hms.site.api;

import android.content.Context;

public final class SearchServiceFactory {
    private SearchServiceFactory() {
    }

    public static SearchService create(Context context, String apiKey) {
        return new SearchService();
    }
}
