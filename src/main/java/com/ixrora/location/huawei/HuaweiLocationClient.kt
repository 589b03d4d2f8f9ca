/*
 * Gives one-shot device locations from the Huawei Mobile Services fused provider, with the same
 * request flow and shared callback state as the Play Services client. Geocoding to a country code
 * also uses the platform Geocoder. Unlike that client, this one reports a failed settings check as
 * a null location to whichever callback is stored when the check fails.
 */
package com.ixrora.location.huawei

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Looper
import androidx.annotation.RequiresPermission
import com.ixrora.location.CountryCode
import com.ixrora.location.internal.LocationFusedClient
import com.huawei.hms.location.FusedLocationProviderClient
import com.huawei.hms.location.LocationCallback
import com.huawei.hms.location.LocationRequest
import com.huawei.hms.location.LocationResult
import com.huawei.hms.location.LocationServices
import com.huawei.hms.location.LocationSettingsRequest
import timber.log.Timber

public class HuaweiLocationClient(
    private val context: Context
) : LocationFusedClient {

    private var fusedLocationClient: FusedLocationProviderClient = LocationServices
        .getFusedLocationProviderClient(context)

    internal val locationRequest: LocationRequest? =
        LocationRequest().apply {
            // The update interval, in milliseconds.
            interval = 5000
        }

    private var lastLocationCallback: ((Location?) -> Unit)? = null

    /**
     * The provider's lastLocation of the batch is delivered, and then updates stop and the stored
     * callback is cleared.
     */
    private val locationCallBack = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            lastLocationCallback?.invoke(
                result.lastLocation
            )
            stopLocationUpdates()
        }
    }

    init {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        LocationServices.getSettingsClient(context)
            .checkLocationSettings(builder.build())
            .addOnFailureListener { lastLocationCallback?.invoke(null) }
    }

    override fun reverseGeocode(
        location: Location?,
        callback: ((CountryCode?) -> Unit)?
    ) {
        if (location == null) callback?.invoke(null)
        else try {
            // A synchronous, blocking call that returns at most one address; any exception it
            // throws is reported as null in the catch below.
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
        // Overwrites any earlier pending callback.
        lastLocationCallback = callback
        fusedLocationClient.lastLocation
            .addOnSuccessListener { location ->
                if (location == null) {
                    // Falls back to live updates when the provider has no cached fix.
                    startLocationUpdates()
                } else {
                    callback?.invoke(location)
                    fusedLocationClient.flushLocations()
                        .addOnCanceledListener { }
                        .addOnFailureListener { e ->
                            Timber.d(e)
                        }
                }
            }
            .addOnFailureListener { e ->
                lastLocationCallback?.invoke(null)
                Timber.d(e)
            }
            .addOnCanceledListener { lastLocationCallback?.invoke(null) }
    }

    override fun stopLocationUpdates() {
        // Dropping the callback before removing updates makes sure no caller is answered twice.
        lastLocationCallback = null
        fusedLocationClient.removeLocationUpdates(locationCallBack)
    }

    @RequiresPermission
    internal fun startLocationUpdates() {
        // With no request configured, the method returns without subscribing, and the stored
        // callback is never invoked.
        val locationRequest = locationRequest ?: return
        fusedLocationClient.requestLocationUpdates(
            locationRequest,
            locationCallBack,
            Looper.myLooper()
        )
    }

    public companion object
}
