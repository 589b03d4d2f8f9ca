package com.ixrora.domain.usecase.eventcard.leagueevents

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.eventcard.EventCardRepository
import javax.inject.Inject

class GetLeagueEvents @Inject constructor(
    private val eventRepository: EventCardRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase(postExecutionThread, true) {

    override fun run(params: Params) =
        eventRepository.getLeagueEvents(params.eventId)

    data class Params(
        val eventId: Long
    )
}
