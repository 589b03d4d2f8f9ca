/*
 * Provides one-shot device locations from the Play Services fused provider, and resolves a
 * location to a country code through the platform Geocoder. requestLastLocation stores its
 * callback in lastLocationCallback and asks for the cached last location. If there is none, it
 * subscribes to updates, and locationCallBack answers from the first batch. Each answer from the
 * updates path, and each call to stopLocationUpdates, clears the stored callback and unsubscribes,
 * so a late result is dropped. Construction also starts a location-settings check whose failure is
 * only logged.
 */
package com.ixrora.location.google

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Looper
import androidx.annotation.RequiresPermission
import com.ixrora.location.CountryCode
import com.ixrora.location.internal.LocationFusedClient
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import timber.log.Timber

internal class GoogleLocationClient(
    private val context: Context
) : LocationFusedClient {

    companion object {

        // True unless Play Services is disabled, missing or invalid on the device.
        @JvmStatic
        fun isGoogleApiUnavailable(context: Context): Boolean {
            val result = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)
            // Any other status, for example success or an update-required state, returns true.
            return result !in listOf(
                ConnectionResult.SERVICE_DISABLED,
                ConnectionResult.SERVICE_MISSING,
                ConnectionResult.SERVICE_INVALID
            )
        }
    }

    private var googleFusedLocationClient: FusedLocationProviderClient = LocationServices
        .getFusedLocationProviderClient(context)

    /**
     * Built with the builder's defaults; the nullable type is unwrapped with let in
     * startLocationUpdates.
     */
    private val locationRequest: LocationRequest? =
        LocationRequest.Builder()
            .build()

    /**
     * State shared by requestLastLocation and locationCallBack; a new request overwrites it, so a
     * still-pending update reports to the newest caller.
     */
    private var lastLocationCallback: ((Location?) -> Unit)? = null

    private val locationCallBack = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            // Only the newest location of the batch is passed on, and an empty batch gives null.
            lastLocationCallback?.invoke(
                result.locations.lastOrNull()
            )
            // Unsubscribing right after the first batch makes each request yield at most one
            // update-based answer.
            stopLocationUpdates()
        }
    }

    /**
     * The settings check runs asynchronously and does not block construction or any location
     * request.
     */
    init {
        googleFusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        val client = LocationServices.getSettingsClient(context)
        client.checkLocationSettings(builder.build())
            .addOnFailureListener { e -> Timber.d(e) }
    }

    override fun reverseGeocode(
        location: Location?,
        callback: ((CountryCode?) -> Unit)?
    ) {
        if (location == null) callback?.invoke(null)
        else try {
            // A synchronous geocoder call on the calling thread, asking for at most one address;
            // an IOException or other failure falls into the catch and reports null.
            val country: Address? = Geocoder(context)
                .getFromLocation(location.latitude, location.longitude, 1)?.firstOrNull()

            if (country == null) callback?.invoke(null)
            else callback?.invoke(
                CountryCode(
                    countryCode = country?.countryCode,
                )
            )
        } catch (e: Exception) {
            callback?.invoke(null)
            Timber.d(e)
        }
    }

    @RequiresPermission
    override fun requestLastLocation(callback: ((Location?) -> Unit)?) {
        // Stored before the task starts so that the failure, cancel and updates paths can all
        // reach the same callback.
        lastLocationCallback = callback
        googleFusedLocationClient.lastLocation
            .addOnSuccessListener { location ->
                if (location == null) {
                    // No cached fix, so the caller is answered later by locationCallBack from a
                    // live update.
                    startLocationUpdates()
                } else {
                    callback?.invoke(location)
                    // The flush result is ignored apart from logging a failure; the caller already
                    // has its location.
                    googleFusedLocationClient.flushLocations()
                        .addOnCanceledListener { }
                        .addOnFailureListener { e ->
                            Timber.d(e)
                        }
                }
            }
            .addOnCanceledListener { lastLocationCallback?.invoke(null) }
            .addOnFailureListener { e ->
                lastLocationCallback?.invoke(null)
                Timber.d(e)
            }
    }

    override fun stopLocationUpdates() {
        // Cleared first, so a batch delivered while removal is in progress finds no callback.
        lastLocationCallback = null

        googleFusedLocationClient.removeLocationUpdates(locationCallBack)
    }

    @RequiresPermission
    internal fun startLocationUpdates() {
        // Looper.myLooper() returns the calling thread's looper, so updates are dispatched on the
        // thread that called requestLastLocation.
        locationRequest?.let { locationRequest ->
            googleFusedLocationClient.requestLocationUpdates(
                locationRequest,
                locationCallBack,
                Looper.myLooper()
            )
        }
    }
}
