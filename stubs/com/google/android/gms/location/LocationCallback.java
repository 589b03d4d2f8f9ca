// Stand-in for com.google.android.gms.location.LocationCallback (play-services-location).
package com.google.android.gms.location;

/**
 * Has no onLocationAvailability, unlike the library class.
 */
public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
