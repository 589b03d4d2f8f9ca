/*
 * Holds the remote store that EventCardDataRepository reads on every call, and is open so it can
 * be subclassed.
 */
package com.ixrora.data.repository.eventcard

import com.ixrora.data.repository.eventcard.remote.EventCardRemoteDataStore
import javax.inject.Inject

open class EventCardDataStoreFactory @Inject constructor(
    val eventCardRemoteDataStore: EventCardRemoteDataStore
)
