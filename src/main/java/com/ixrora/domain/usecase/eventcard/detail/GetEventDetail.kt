/*
 * Wraps EventCardRepository.getMatchCardDetail as an injectable ApiUseCase. run passes the event
 * id from Params straight to the repository and returns its response unchanged.
 */
package com.ixrora.domain.usecase.eventcard.detail

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.eventcard.EventCardRepository
import com.ixrora.domain.usecase.eventcard.detail.model.MatchCardDetailResponse
import javax.inject.Inject

class GetEventDetail @Inject constructor(private val eventCardRepository: EventCardRepository,
                                         postExecutionThread: PostExecutionThread)
    : ApiUseCase<MatchCardDetailResponse, GetEventDetail.Params>(postExecutionThread, true) {

    override fun run(params: Params): MatchCardDetailResponse = eventCardRepository.getMatchCardDetail(params.eventId)

    /**
     * Carries only the event id. As a data class, two Params with the same id compare equal.
     */
    data class Params(val eventId: Long) {
        companion object
    }
}
