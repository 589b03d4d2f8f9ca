/*
 * Handles a location update for the splash screen, sending a known location to an address lookup
 * and a missing one straight to the presenter.
 */
package com.ixrora.ui.splash

import android.location.Location
import com.ixrora.location.LocationClient

class SplashActivityOnRequestLocationUpdatesClosure(private val activity: SplashActivity) : (Location?) -> Unit {

    override fun invoke(location: Location?) {
        if (location != null) {
            // The callback holds the activity so the lookup result reaches its presenter.
            LocationClient.getAddressFromLocation(location, SplashActivityAddressCallback(activity))
        } else {
            // No location available: continue without a country code
            activity.presenter.checkCountryCode(null)
        }
    }
}
