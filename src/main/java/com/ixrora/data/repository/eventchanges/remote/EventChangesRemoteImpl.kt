/*
 * Implements EventChangesRemote by delegating each call one to one to the Retrofit
 * EventChangesService. There is no try or catch here, so anything the service call throws reaches
 * the caller.
 */
package com.ixrora.data.repository.eventchanges.remote

import com.ixrora.domain.usecase.eventchanges.response.EventOddChangesResponse
import com.ixrora.domain.usecase.eventchanges.response.OddChangesResponse
import javax.inject.Inject

class EventChangesRemoteImpl @Inject constructor(
    private val service: EventChangesService
) : EventChangesRemote {

    override fun getOddChanges(eventId: Long, marketOutcome: List<String>): OddChangesResponse {
        return service.getOddChanges(eventId, marketOutcome)
    }

    override fun getEventOddChanges(
        eventId: Long,
        marketOutcome: List<String>
    ): EventOddChangesResponse {
        // Maps to the v2 history route, which returns EventOddChangesResponse rather than
        // OddChangesResponse.
        return service.getEventOddChanges(eventId, marketOutcome)
    }
}
