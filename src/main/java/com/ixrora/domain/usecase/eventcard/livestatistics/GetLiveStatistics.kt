package com.ixrora.domain.usecase.eventcard.livestatistics

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.eventcard.EventCardRepository
import com.ixrora.domain.usecase.eventcard.livestatistics.model.LiveStatisticsRequest
import javax.inject.Inject

class GetLiveStatistics @Inject constructor(
    private val eventCardRepository: EventCardRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase(postExecutionThread, true) {

    override fun run(params: Any?): Any {
        return eventCardRepository.getLiveStatistics(params as LiveStatisticsRequest)
    }

}
