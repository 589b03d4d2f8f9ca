/*
 * Fetches the writers for one id by passing the Long parameter to EventCardRepository.getWriters
 * and returning that WritersResponse. ApiUseCase receives the injected PostExecutionThread.
 */
package com.ixrora.domain.usecase.eventcard.writer

import com.ixrora.domain.usecase.eventcard.writer.model.WritersResponse
import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.eventcard.EventCardRepository
import javax.inject.Inject

class GetWriter @Inject constructor(private val eventCardRepository: EventCardRepository, postExecutionThread: PostExecutionThread) :
    ApiUseCase<WritersResponse, Long>(postExecutionThread, true) {
    /**
     * No try/catch here, so anything the repository throws leaves run unchanged.
     */
    override fun run(params: Long): WritersResponse = eventCardRepository.getWriters(params.toLong())
}
