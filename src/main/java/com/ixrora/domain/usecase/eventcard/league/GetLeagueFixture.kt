package com.ixrora.domain.usecase.eventcard.league

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.eventcard.EventCardRepository
import com.ixrora.domain.usecase.eventcard.league.model.LeagueApiResponse
import io.reactivex.Observable
import javax.inject.Inject

/**
 * This use case is for getting the league fixture of an event, filtered by season and week
 *
 */
class GetLeagueFixture @Inject constructor(
    private val eventCardRepository: EventCardRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<LeagueApiResponse, GetLeagueFixture.Params>(postExecutionThread, true) {

    override fun buildUseCase(param: Params): Observable<LeagueApiResponse> {
        return eventCardRepository.getLeagueFixture(param.eventId, param.season, param.week)
    }

    data class Params(
        val eventId: Long,
        val season: String?,
        val week: String?
    ) {
        companion object
    }
}
