// Stand-in for com.google.android.gms.location.LocationServices (play-services-location): the served client asks
// the Play services app for the location, which Robolectric lacks. These clients answer from the platform
// LocationManager instead, so a run or test sets what the device reports (providers, last known location, fixes).
package com.google.android.gms.location;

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
