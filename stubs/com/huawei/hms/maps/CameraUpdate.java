// Stands in for Huawei Mobile Services (com.huawei.*), which no registry here serves.
// A map is a renderer: this is a plain stand-in that draws no map but keeps the camera and
// markers, so the screens that use it run.
package com.huawei.hms.maps;

import com.huawei.hms.maps.model.CameraPosition;
import com.huawei.hms.maps.model.LatLng;

public class CameraUpdate {
    private final LatLng mTarget;
    private final Float mZoom;

    CameraUpdate(LatLng target, Float zoom) {
        mTarget = target;
        mZoom = zoom;
    }

    CameraPosition apply(CameraPosition from) {
        return new CameraPosition(mTarget, mZoom != null ? mZoom : from.zoom);
    }
}
