/*
 * Loads the LeagueFixture for one event through EventCardRepository.getLeagueFixture, using the
 * same event id, season and week inputs as GetLeague. run forwards those values unchanged and
 * returns the repository's fixture.
 */
package com.ixrora.domain.usecase.eventcard.league

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.eventcard.EventCardRepository
import io.reactivex.Observable
import javax.inject.Inject
import com.ixrora.domain.usecase.eventcard.league.model.LeagueFixture

/**
 * This use case is for getting the league fixture of an event, filtered by season and week
 *
 */
class GetLeagueFixture @Inject constructor(
    private val eventCardRepository: EventCardRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<LeagueFixture, GetLeagueFixture.Params>(postExecutionThread, true) {

    override fun run(param: Params): LeagueFixture {
        // A null season or week is passed on as null, not replaced with a default, so the
        // repository decides what an absent filter means.
        return eventCardRepository.getLeagueFixture(param.eventId, param.season, param.week)
    }

    data class Params(
        val eventId: Long,
        val season: String?,
        val week: String?
    ) {
        /**
         * Holds no members; it only gives Params a Companion that extension functions can target.
         */
        companion object
    }
}
