// Stand-in for com.google.android.gms.location.LocationResult (play-services-location): the fixes of one update.
package com.google.android.gms.location;

import android.location.Location;

import java.util.List;

/**
 * Has no getLastLocation, unlike the library class.
 */
public final class LocationResult {
    private final List<Location> locations;

    private LocationResult(List<Location> locations) {
        this.locations = locations;
    }

    public static LocationResult create(List<Location> locations) {
        return new LocationResult(locations);
    }

    public List<Location> getLocations() {
        return locations;
    }
}
