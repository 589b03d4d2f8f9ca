// Stand-in for com.huawei.hms.location.LocationCallback (HMS location).
package com.huawei.hms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
