/*
 * Fetches one team of an event, chosen by home or away side, by passing the event id and side from
 * Params straight to the repository's getTeamBySide. The base use case receives the post-execution
 * thread.
 */
package com.ixrora.domain.usecase.eventcard.team

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.eventcard.EventCardRepository
import com.ixrora.domain.usecase.eventcard.team.model.Side
import com.ixrora.domain.usecase.eventcard.team.model.Team
import javax.inject.Inject

open class GetEventTeam @Inject constructor(
    private val eventCardRepository: EventCardRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<Team, GetEventTeam.Params>(postExecutionThread, true) {

    data class Params(
        val eventId:Long,
        val side:Side
    ){
        companion object
    }

    /**
     * Any exception from the repository leaves run unchanged, since nothing here catches it.
     */
    override fun run(params: Params): Team = eventCardRepository.getTeamBySide(params.eventId, params.side)
}
