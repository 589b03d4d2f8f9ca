/*
 * Declares an empty interface with only an empty companion object.
 */
package com.ixrora.data.cache

interface CacheContract {
    companion object
}
