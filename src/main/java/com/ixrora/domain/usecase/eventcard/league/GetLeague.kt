/*
 * Loads the League for one event through EventCardRepository.getFilteredLeague, passing the event
 * id with an optional season and week as filters. run only forwards the Params fields and returns
 * the repository's result.
 */
package com.ixrora.domain.usecase.eventcard.league

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.eventcard.EventCardRepository
import io.reactivex.Observable
import javax.inject.Inject
import com.ixrora.domain.usecase.eventcard.league.model.League

/**
 * This use case is for getting the league of an event, filtered by season and week
 *
 */
class GetLeague @Inject constructor(
    private val eventCardRepository: EventCardRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<League, GetLeague.Params>(postExecutionThread, true) {

    /**
     * Season and week may be null and go to the repository as null; how a missing filter is
     * treated is up to the repository.
     */
    override fun run(param: Params): League {
        return eventCardRepository.getFilteredLeague(param.eventId, param.season, param.week)
    }

    data class Params(
        val eventId: Long,
        val season: String?,
        val week: String?
    ) {
        /**
         * Gives Params a Companion object that extension functions can be declared on; it has no
         * members of its own.
         */
        companion object
    }
}
