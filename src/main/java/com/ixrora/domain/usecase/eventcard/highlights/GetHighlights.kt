/*
 * Loads the highlight points of a match for one event id through
 * EventCardRepository.getPerformHighlights and returns the PerformHighlightsResponse unchanged.
 * Params carries only that id.
 */
package com.ixrora.domain.usecase.eventcard.highlights

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.eventcard.EventCardRepository
import com.ixrora.domain.usecase.eventcard.highlights.model.PerformHighlightsResponse
import io.reactivex.Observable
import javax.inject.Inject

/**
 * This use case is for getting highlight points of a football match
 *
 */
class GetHighlights @Inject constructor(
    private val eventRepository: EventCardRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<PerformHighlightsResponse, GetHighlights.Params>(postExecutionThread, true) {

    /**
     * The response's highlights list is nullable, so callers must handle both a null list and an
     * empty one.
     */
    override fun run(param: Params): PerformHighlightsResponse {
        return eventRepository.getPerformHighlights(param.sbsEventId)
    }

    data class Params(
        val sbsEventId: Long
    )
}
