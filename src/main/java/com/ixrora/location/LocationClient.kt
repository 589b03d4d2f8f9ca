/*
 * Public facade that forwards last-location and country-code requests to the fused client held by
 * LocationPlatformFactory.
 */
package com.ixrora.location

import android.location.Location
import androidx.annotation.RequiresPermission
import com.ixrora.location.internal.LocationFusedClient
import com.ixrora.location.internal.LocationPlatformFactory

/**
 * Fused Android client to retrieve data from Location Services.
 */
public object LocationClient {

    /**
     * Read once, on first access to the object, so later reassignments of the factory's field are
     * not seen here.
     */
    private val fusedClient: LocationFusedClient = LocationPlatformFactory.fusedClient

    @RequiresPermission
    public fun requestLocationUpdates(callback: (Location?) -> Unit) {
        fusedClient.requestLastLocation(callback)
    }

    public fun getAddressFromLocation(location: Location?, callback: (CountryCode?) -> Unit) {
        fusedClient.reverseGeocode(location, callback)
    }
}
