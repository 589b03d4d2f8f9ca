package com.ixrora.location

import com.ixrora.location.internal.LocationFusedClient
import com.ixrora.location.internal.LocationPlatformFactory

/**
 * Fused Android client to retrieve data from Location Services.
 */
public object LocationClient {

    private val fusedClient: LocationFusedClient = LocationPlatformFactory.fusedClient
}
