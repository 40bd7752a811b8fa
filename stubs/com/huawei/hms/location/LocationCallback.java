// Stands in for Huawei Mobile Services (com.huawei.*), which no registry here serves.
package com.huawei.hms.location;

public class LocationCallback {
    public void onLocationResult(LocationResult locationResult) {
    }
}
