/*
 * Fetches the highlight status and link for one event by passing the event id, a uuid and an
 * external customer id straight to EventCardRepository.getPerformAuth and returning its
 * PerformAuthResponse unchanged.
 */
package com.ixrora.domain.usecase.eventcard.highlights

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.eventcard.EventCardRepository
import io.reactivex.Observable
import javax.inject.Inject
import com.ixrora.domain.usecase.livestream.model.perform.PerformAuthResponse

/**
 * This use case is for getting highlight status and link
 *
 */
class GetHighlightLink @Inject constructor(
    private val eventRepository: EventCardRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<PerformAuthResponse, GetHighlightLink.Params>(postExecutionThread, true) {

    /**
     * Nothing is checked or mapped here, so any exception the repository throws goes to the caller
     * of run as is.
     */
    override fun run(param: Params): PerformAuthResponse {
        return eventRepository.getPerformAuth(param.sbsEventId, param.uuid, param.externalCustomerId)
    }

    data class Params(
        val sbsEventId: Long,
        val uuid: String,
        val externalCustomerId: String
    )
}
