/*
 * Contract for fetching the odd changes of one event filtered by market outcome strings, in two
 * response shapes, each returned directly.
 */
package com.ixrora.domain.usecase.eventchanges

import com.ixrora.domain.usecase.eventchanges.response.EventOddChangesResponse
import com.ixrora.domain.usecase.eventchanges.response.OddChangesResponse

interface EventChangesRepository {
    fun getOddChanges(eventId: Long, marketOutcome: List<String>):OddChangesResponse
    fun getEventOddChanges(eventId: Long, marketOutcome: List<String>):EventOddChangesResponse
}
