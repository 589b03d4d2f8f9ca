// Stand-in for com.huawei.hms.location.LocationServices (HMS location, not served): the clients answer from the
// platform LocationManager, so a run or test sets what the device reports (providers, last known location, fixes).
package com.huawei.hms.location;

import android.content.Context;

public class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }

    public static SettingsClient getSettingsClient(Context context) {
        return new SettingsClient(context);
    }
}
