/*
 * Wraps the EventCardRemote that EventCardDataRepository calls through; it is open and adds no
 * behaviour of its own.
 */
package com.ixrora.data.repository.eventcard.remote

import com.ixrora.data.repository.eventcard.EventCardDataStore
import javax.inject.Inject

open class EventCardRemoteDataStore @Inject constructor(
    val eventCardRemote: EventCardRemote
) : EventCardDataStore
