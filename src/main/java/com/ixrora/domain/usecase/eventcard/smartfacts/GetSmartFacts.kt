package com.ixrora.domain.usecase.eventcard.smartfacts

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.eventcard.EventCardRepository

import javax.inject.Inject

open class GetSmartFacts @Inject constructor(
    private val smartAnalysisRepository: EventCardRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase(postExecutionThread, true) {
    override fun run(param: Any): Any? {
        param as Params
        return smartAnalysisRepository.getSmartFacts(param.eventId)
    }

    data class Params(val eventId: Long) {
        companion object {
        }
    }
}
