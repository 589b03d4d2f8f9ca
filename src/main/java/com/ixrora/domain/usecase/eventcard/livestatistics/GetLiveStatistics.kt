/*
 * Fetches live statistics for one event: run hands the request straight to the repository's
 * getLiveStatistics and returns its response unchanged, while threading and delivery are left to
 * the ApiUseCase base that receives the PostExecutionThread.
 */
package com.ixrora.domain.usecase.eventcard.livestatistics

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.eventcard.EventCardRepository
import com.ixrora.domain.usecase.eventcard.livestatistics.model.LiveStatisticsRequest
import javax.inject.Inject
import com.ixrora.domain.usecase.eventcard.livestatistics.model.LiveStatisticsResponse

class GetLiveStatistics @Inject constructor(
    private val eventCardRepository: EventCardRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<LiveStatisticsResponse, LiveStatisticsRequest>(postExecutionThread, true) {

    /**
     * Adds no mapping or validation, so any repository exception propagates from here as is.
     */
    override fun run(params: LiveStatisticsRequest): LiveStatisticsResponse {
        return eventCardRepository.getLiveStatistics(params)
    }

}
