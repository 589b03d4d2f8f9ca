/*
 * Loads a single event as an ApiUseCase whose parameter is the raw event id, a Long, rather than a
 * Params class.
 */
package com.ixrora.domain.usecase.bulletin

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.bulletin.model.response.EventResponse
import javax.inject.Inject

class GetEvents @Inject constructor(
    repository: BulletinRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<EventResponse, Long>(postExecutionThread, true) {

    private val bulletinRepository = repository

    /**
     * Calls getEvent, not getCachedEvent, so the result is never null here.
     */
    override fun run(params: Long): EventResponse = bulletinRepository.getEvent(params)

}
