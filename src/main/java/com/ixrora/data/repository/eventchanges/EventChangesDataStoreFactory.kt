/*
 * Injectable holder that exposes the remote odd-change data store; it is open, so it can be
 * subclassed.
 */
package com.ixrora.data.repository.eventchanges

import com.ixrora.data.repository.eventchanges.remote.EventChangesRemoteDataStore
import javax.inject.Inject

open class EventChangesDataStoreFactory @Inject constructor(
    val remoteDataStore: EventChangesRemoteDataStore
)
