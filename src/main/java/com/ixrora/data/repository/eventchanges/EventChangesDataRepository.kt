/*
 * Implements EventChangesRepository by passing each odd-change request straight through the
 * factory's remote data store to EventChangesRemote, with no caching or transformation in between.
 */
package com.ixrora.data.repository.eventchanges

import com.ixrora.domain.usecase.eventchanges.EventChangesRepository
import com.ixrora.domain.usecase.eventchanges.response.EventOddChangesResponse
import com.ixrora.domain.usecase.eventchanges.response.OddChangesResponse
import javax.inject.Inject

class EventChangesDataRepository @Inject constructor(
    private val dataStoreFactory: EventChangesDataStoreFactory
) : EventChangesRepository {

    override fun getOddChanges(
        eventId: Long,
        marketOutcome: List<String>
    ): OddChangesResponse {
        // The event id and market outcomes are forwarded unchanged; this path ends at the
        // unversioned history route, while getEventOddChanges ends at the v2 one.
        return dataStoreFactory.remoteDataStore.remote.getOddChanges(eventId, marketOutcome)
    }

    override fun getEventOddChanges(
        eventId: Long,
        marketOutcome: List<String>
    ): EventOddChangesResponse {
        return dataStoreFactory.remoteDataStore.remote.getEventOddChanges(eventId, marketOutcome)
    }
}
