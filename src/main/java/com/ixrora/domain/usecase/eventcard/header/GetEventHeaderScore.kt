/*
 * Loads the score for one event's header: run passes both Params fields, the event id and an
 * integer sport type, to the event card repository and returns its EventHeaderScoreResponse
 * unchanged.
 */
package com.ixrora.domain.usecase.eventcard.header

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.eventcard.EventCardRepository
import javax.inject.Inject
import com.ixrora.domain.usecase.eventcard.header.model.EventHeaderScoreResponse

class GetEventHeaderScore @Inject constructor(
    private val eventCardRepository: EventCardRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<EventHeaderScoreResponse, GetEventHeaderScore.Params>(postExecutionThread, true) {

    override fun run(params: Params): EventHeaderScoreResponse =
        eventCardRepository.getEventHeaderScore(params.eventId, params.sportType)

    /**
     * sportType is never read or validated here, only forwarded to the repository.
     */
    data class Params(val eventId: Long, val sportType: Int) {
        companion object
    }
}
