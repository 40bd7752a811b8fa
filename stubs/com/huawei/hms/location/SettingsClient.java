// Stands in for Huawei Mobile Services (com.huawei.*), which no registry here serves.
// The settings check passes when the device has a location provider switched on.
package com.huawei.hms.location;

import android.content.Context;
import android.location.LocationManager;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.Tasks;
import com.huawei.hms.common.ApiException;

public class SettingsClient {
    static final int SETTINGS_NOT_SATISFIED = 10803;

    private final Context mContext;

    SettingsClient(Context context) {
        mContext = context;
    }

    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        LocationManager manager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        if (manager != null && !manager.getProviders(true).isEmpty()) {
            return Tasks.fromResult(new LocationSettingsResponse());
        }
        return Tasks.fromException(new ApiException(SETTINGS_NOT_SATISFIED, "Location settings are off."));
    }
}
