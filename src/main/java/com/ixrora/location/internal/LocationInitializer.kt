/*
 * App-startup initializer with no dependencies that builds the platform fused client and stores it
 * in LocationPlatformFactory.
 */
package com.ixrora.location.internal

import android.content.Context
import androidx.startup.Initializer

internal class LocationInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        // The assignment happens under a lock on the factory class.
        synchronized(LocationPlatformFactory::class.java) {
            LocationPlatformFactory.fusedClient = LocationPlatformFactory.createFusedClient(context)
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
