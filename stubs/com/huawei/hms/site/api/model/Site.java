// Stands in for Huawei Mobile Services (com.huawei.*), which no registry here serves.
package com.huawei.hms.site.api.model;

/**
 * Keeps four fields; Huawei's Site also has POI, distance and viewport.
 */
public class Site {
    private final String mSiteId;
    private final String mName;
    private final String mFormatAddress;
    private final Coordinate mLocation;

    public Site(String siteId, String name, String formatAddress, Coordinate location) {
        mSiteId = siteId;
        mName = name;
        mFormatAddress = formatAddress;
        mLocation = location;
    }

    public String getSiteId() {
        return mSiteId;
    }

    public String getName() {
        return mName;
    }

    public String getFormatAddress() {
        return mFormatAddress;
    }

    public Coordinate getLocation() {
        return mLocation;
    }
}
