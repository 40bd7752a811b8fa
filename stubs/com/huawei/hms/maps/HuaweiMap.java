// Stands in for Huawei Mobile Services (com.huawei.*), which no registry here serves.
// A map is a renderer: this is a plain stand-in that draws no map but keeps the camera and
// markers, so the screens that use it run.
// Moving the camera tells the idle listener, on the main thread, as a map does once it settles.
package com.huawei.hms.maps;

import android.os.Handler;
import android.os.Looper;

import com.huawei.hms.maps.model.CameraPosition;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.Marker;
import com.huawei.hms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class HuaweiMap {
    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    private CameraPosition mCameraPosition = new CameraPosition(new LatLng(0, 0), 0f);
    private OnCameraIdleListener mCameraIdleListener;
    private final List<Marker> mMarkers = new ArrayList<>();

    HuaweiMap() {
    }

    public CameraPosition getCameraPosition() {
        return mCameraPosition;
    }

    public void moveCamera(CameraUpdate update) {
        mCameraPosition = update.apply(mCameraPosition);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mCameraIdleListener != null) {
                mCameraIdleListener.onCameraIdle();
            }
        });
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        mCameraIdleListener = listener;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options.getPosition());
        mMarkers.add(marker);
        return marker;
    }

    public void clear() {
        mMarkers.clear();
    }
}
