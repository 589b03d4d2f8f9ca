/*
 * Fetches a team by its id for a given sport type and optional season, forwarding all three Params
 * values unchanged to the repository's getTeamBySport.
 */
package com.ixrora.domain.usecase.eventcard.team

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.domain.usecase.eventcard.EventCardRepository
import com.ixrora.domain.usecase.eventcard.team.model.Team
import javax.inject.Inject

class GetTeam @Inject constructor(
    private val eventCardRepository: EventCardRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<Team, GetTeam.Params>(postExecutionThread, true) {

    data class Params(
        val teamId:Long,
        val sportType:SportType,
        val season:String?
    ){
        companion object
    }

    override fun run(params: Params): Team = eventCardRepository.getTeamBySport(params.teamId, params.sportType, params.season)
}
