/*
 * Use case that fetches the smart facts for one event: run takes the event id from Params and asks
 * the event card repository for them, while ApiUseCase supplies the surrounding execution.
 */
package com.ixrora.domain.usecase.eventcard.smartfacts

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.eventcard.EventCardRepository

import javax.inject.Inject
import com.ixrora.domain.usecase.eventcard.smartfacts.model.SmartFacts

open class GetSmartFacts @Inject constructor(
    private val smartAnalysisRepository: EventCardRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<SmartFacts, GetSmartFacts.Params>(postExecutionThread, true) {
    /**
     * Overrides the base step and returns the repository result unchanged, with no mapping or
     * filtering here.
     */
    override fun run(param: Params): SmartFacts {
        return smartAnalysisRepository.getSmartFacts(param.eventId)
    }

    data class Params(val eventId: Long) {
        companion object {
        }
    }
}
