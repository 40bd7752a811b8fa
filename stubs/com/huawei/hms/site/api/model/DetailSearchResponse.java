// Stands in for Huawei Mobile Services (com.huawei.*), which no registry here serves.
package com.huawei.hms.site.api.model;

public class DetailSearchResponse {
    private final Site mSite;

    public DetailSearchResponse(Site site) {
        mSite = site;
    }

    public Site getSite() {
        return mSite;
    }
}
