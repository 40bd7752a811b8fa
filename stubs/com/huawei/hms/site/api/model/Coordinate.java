// Stands in for Huawei Mobile Services (com.huawei.*), which no registry here serves.
package com.huawei.hms.site.api.model;

public class Coordinate {
    private final double mLat;
    private final double mLng;

    public Coordinate(double lat, double lng) {
        mLat = lat;
        mLng = lng;
    }

    public double getLat() {
        return mLat;
    }

    public double getLng() {
        return mLng;
    }
}
