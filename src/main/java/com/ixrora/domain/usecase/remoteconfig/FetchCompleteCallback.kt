/*
 * Single no-argument hook that RemoteConfigRepository.fetch accepts, possibly as null.
 */
package com.ixrora.domain.usecase.remoteconfig

interface FetchCompleteCallback {
    fun onComplete()
}
