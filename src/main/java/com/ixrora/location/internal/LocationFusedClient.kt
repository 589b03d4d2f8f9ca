/*
 * Contract each platform client implements: callback-based last-location and reverse-geocode
 * requests, plus stopping of updates.
 */
package com.ixrora.location.internal

import android.location.Location
import androidx.annotation.RequiresPermission
import com.ixrora.location.CountryCode

public interface LocationFusedClient {

    public fun reverseGeocode(
        location: Location?,
        callback: ((CountryCode?) -> Unit)?
    )

    @RequiresPermission
    public fun requestLastLocation(callback: ((Location?) -> Unit)?)

    /**
     * Clears the stored callback and stops updates.
     */
    public fun stopLocationUpdates()
}
