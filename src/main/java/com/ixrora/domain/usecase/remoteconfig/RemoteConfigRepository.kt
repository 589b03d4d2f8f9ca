/*
 * Contract for fetching remote config, with an optional completion callback, and for reading the
 * maintenance flag.
 */
package com.ixrora.domain.usecase.remoteconfig

interface RemoteConfigRepository {
    fun fetch(callback: FetchCompleteCallback?)
    fun isMaintenance(): Boolean
}
