// Stands in for Huawei Mobile Services (com.huawei.*), which no registry here serves.
package com.huawei.hms.location;

import java.util.ArrayList;
import java.util.List;

/**
 * build keeps only the requests and drops the always-show flag, which HMS carries into the built
 * request.
 */
public class LocationSettingsRequest {
    private final List<LocationRequest> mRequests;

    LocationSettingsRequest(List<LocationRequest> requests) {
        mRequests = requests;
    }

    public static class Builder {
        private final List<LocationRequest> mRequests = new ArrayList<>();
        private boolean mAlwaysShow;

        public Builder addLocationRequest(LocationRequest request) {
            mRequests.add(request);
            return this;
        }

        public boolean getAlwaysShow() {
            return mAlwaysShow;
        }

        public void setAlwaysShow(boolean alwaysShow) {
            mAlwaysShow = alwaysShow;
        }

        public LocationSettingsRequest build() {
            return new LocationSettingsRequest(mRequests);
        }
    }
}
