/*
 * Fetches the parent events of one event as an ApiUseCase. run passes the event id from Params to
 * BulletinRepository.getParentEvents and returns the response unchanged.
 */
package com.ixrora.domain.usecase.bulletin

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.bulletin.model.response.ParentEventsResponse
import javax.inject.Inject

class GetParentEventsUseCase @Inject constructor(
        bulletinRepository: BulletinRepository,
        postExecutionThread: PostExecutionThread
) : ApiUseCase<ParentEventsResponse, GetParentEventsUseCase.Params>(postExecutionThread, true) {

    private val bulletinRepository = bulletinRepository

    /**
     * Adds no caching or mapping, so repository exceptions reach ApiUseCase unchanged.
     */
    override fun run(params: Params): ParentEventsResponse =
            bulletinRepository.getParentEvents(params.eventId)

    data class Params(val eventId: Long)
}
