// Stands in for Huawei Mobile Services (com.huawei.*), which no registry here serves.
// Reads the newest last-known location of the device's location providers; an update request is
// answered once, on the given looper, with that location.
package com.huawei.hms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Picks the fix with the latest time among enabled providers; removing a callback before its
 * posted delivery runs drops that delivery.
 */
public class FusedLocationProviderClient {
    private final Context mContext;
    private final List<LocationCallback> mCallbacks = new ArrayList<>();

    FusedLocationProviderClient(Context context) {
        mContext = context.getApplicationContext();
    }

    private Location newestKnownLocation() {
        LocationManager manager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        if (manager != null) {
            for (String provider : manager.getProviders(true)) {
                Location l = manager.getLastKnownLocation(provider);
                if (l != null && (best == null || l.getTime() > best.getTime())) {
                    best = l;
                }
            }
        }
        return best;
    }

    public Task<Location> getLastLocation() {
        try {
            return Tasks.fromResult(newestKnownLocation());
        } catch (SecurityException e) {
            return Tasks.fromException(e);
        }
    }

    /**
     * The request is ignored here, unlike HMS, which paces repeated updates by its priority and
     * intervals.
     */
    public Task<Void> requestLocationUpdates(LocationRequest request, final LocationCallback callback, Looper looper) {
        final Location location;
        try {
            location = newestKnownLocation();
        } catch (SecurityException e) {
            return Tasks.fromException(e);
        }
        mCallbacks.add(callback);
        if (location != null) {
            new Handler(looper != null ? looper : Looper.getMainLooper()).post(() -> {
                if (mCallbacks.contains(callback)) {
                    callback.onLocationResult(new LocationResult(Collections.singletonList(location)));
                }
            });
        }
        return Tasks.fromResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        mCallbacks.remove(callback);
        return Tasks.fromResult(null);
    }
}
