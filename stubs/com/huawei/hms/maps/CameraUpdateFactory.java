// Stands in for Huawei Mobile Services (com.huawei.*), which no registry here serves.
// A map is a renderer: this is a plain stand-in that draws no map but keeps the camera and
// markers, so the screens that use it run.
package com.huawei.hms.maps;

import com.huawei.hms.maps.model.LatLng;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate(latLng, null);
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(latLng, zoom);
    }
}
