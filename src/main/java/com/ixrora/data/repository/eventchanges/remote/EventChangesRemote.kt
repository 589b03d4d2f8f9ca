/*
 * Abstraction over the odd-change network calls; both methods take an event id plus market outcome
 * strings and return a response model.
 */
package com.ixrora.data.repository.eventchanges.remote

import com.ixrora.domain.usecase.eventchanges.response.EventOddChangesResponse
import com.ixrora.domain.usecase.eventchanges.response.OddChangesResponse

interface EventChangesRemote {

    fun getOddChanges(eventId: Long, marketOutcome: List<String>): OddChangesResponse

    fun getEventOddChanges(eventId: Long, marketOutcome: List<String>): EventOddChangesResponse
}
