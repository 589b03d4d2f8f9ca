/*
 * Wraps an EventChangesRemote and exposes it as a public property, which the repository calls
 * directly.
 */
package com.ixrora.data.repository.eventchanges.remote

import com.ixrora.data.repository.eventchanges.EventChangesDataStore
import javax.inject.Inject

class EventChangesRemoteDataStore @Inject constructor(
    val remote: EventChangesRemote
) : EventChangesDataStore
