/*
 * Fetches the odds for one event through EventCardRepository. run passes the event id, the live
 * flag and the popular flag from Params straight to getEventOdds and returns the EventOddResponse
 * unchanged. ApiUseCase receives the post-execution thread and true.
 */
package com.ixrora.domain.usecase.eventcard.eventodds

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.eventcard.EventCardRepository
import javax.inject.Inject
import com.ixrora.domain.usecase.eventcard.eventodds.model.EventOddResponse

class GetEventOdds @Inject
constructor(val eventRepository: EventCardRepository, postExecutionThread: PostExecutionThread) : ApiUseCase<EventOddResponse, GetEventOdds.Params>(postExecutionThread, true) {
    override fun run(params: Params): EventOddResponse {
        return eventRepository.getEventOdds(params.eventId, params.isLiveEvent, params.isPopular)
    }

    // As a data class, Params compares all three fields for equality.
    data class Params private constructor(val eventId: Long, val isLiveEvent: Boolean, val isPopular: Boolean) {
        // isPopular is always false for callers
        constructor(eventId: Long, isLiveEvent: Boolean) : this(eventId, isLiveEvent, false)

        companion object
    }
}
