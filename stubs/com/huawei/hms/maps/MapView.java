// Stands in for Huawei Mobile Services (com.huawei.*), which no registry here serves.
// A map is a renderer: this is a plain stand-in that draws no map but keeps the camera and
// markers, so the screens that use it run.
package com.huawei.hms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private HuaweiMap mMap;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onCreate(Bundle savedInstanceState) {
        if (mMap == null) {
            mMap = new HuaweiMap();
        }
    }

    // The lifecycle a map view is handed on; a stand-in that draws nothing holds nothing to start or free.
    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    /** The map is ready at once; the callback runs on the main thread. */
    public void getMapAsync(final OnMapReadyCallback callback) {
        onCreate(null);
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(mMap));
    }
}
