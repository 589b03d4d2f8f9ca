/*
 * Loads the header of one event: run hands the event id from Params to the event card repository
 * and returns its EventHeaderResponse, with ApiUseCase given the post-execution thread and a true
 * flag.
 */
package com.ixrora.domain.usecase.eventcard.header

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.eventcard.EventCardRepository
import javax.inject.Inject
import com.ixrora.domain.usecase.eventcard.header.model.EventHeaderResponse

class GetEventHeader @Inject constructor(
    private val eventCardRepository: EventCardRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<EventHeaderResponse, GetEventHeader.Params>(postExecutionThread, true) {

    /**
     * Only eventId is forwarded, and nothing is checked or mapped here, so the result is exactly
     * what the repository returns.
     */
    override fun run(params: Params): EventHeaderResponse = eventCardRepository.getEventHeader(params.eventId)

    data class Params(val eventId: Long) {
        companion object
    }
}
