/*
 * Produces a random UUID string, a new value on each call.
 */
package com.ixrora.ui.pools.mapper

import java.util.UUID

object DataFactory {
    fun generateUuid(): String {
        return UUID.randomUUID().toString()
    }
}
