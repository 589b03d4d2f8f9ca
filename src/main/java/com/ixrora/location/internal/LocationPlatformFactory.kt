package com.ixrora.location.internal

import android.content.Context
import com.ixrora.location.google.GoogleLocationClient
import com.ixrora.location.huawei.HuaweiLocationClient

// Picks the fused location client of the services the device has: Google Play services, else Huawei's
internal object LocationPlatformFactory {

    lateinit var fusedClient: LocationFusedClient

    fun createFusedClient(context: Context): LocationFusedClient =
        if (GoogleLocationClient.isGoogleApiUnavailable(context)) GoogleLocationClient(context)
        else HuaweiLocationClient(context)
}
