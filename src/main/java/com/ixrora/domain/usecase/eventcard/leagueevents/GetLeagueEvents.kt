/*
 * Fetches the live and pre-match event lists for one event id: run passes Params.eventId to the
 * repository and returns its LeagueEventResponse as is.
 */
package com.ixrora.domain.usecase.eventcard.leagueevents

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.eventcard.EventCardRepository
import javax.inject.Inject
import com.ixrora.domain.usecase.eventcard.leagueevents.model.LeagueEventResponse

class GetLeagueEvents @Inject constructor(
    private val eventRepository: EventCardRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<LeagueEventResponse, GetLeagueEvents.Params>(postExecutionThread, true) {

    /**
     * Nothing is mapped or filtered here, and a repository exception is not caught.
     */
    override fun run(params: Params): LeagueEventResponse =
        eventRepository.getLeagueEvents(params.eventId)

    data class Params(
        val eventId: Long
    )
}
