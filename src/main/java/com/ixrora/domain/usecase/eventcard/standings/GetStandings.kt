/*
 * Fetches a League for one event: run passes the event id from Params to
 * EventCardRepository.getLeague and returns the result unchanged.
 */
package com.ixrora.domain.usecase.eventcard.standings

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.eventcard.EventCardRepository
import javax.inject.Inject
import com.ixrora.domain.usecase.eventcard.league.model.League

class GetStandings @Inject constructor(
  private val eventCardRepository: EventCardRepository,
  postExecutionThread: PostExecutionThread
) : ApiUseCase<League, GetStandings.Params>(postExecutionThread, true) {
  /**
   * Nothing is mapped or cached here, so each run is one repository call, and anything that call
   * throws propagates out of run to ApiUseCase.
   */
  override fun run(params: Params): League = eventCardRepository.getLeague(params.eventId)

  //region Models
  data class Params(val eventId: Long) {
    companion object
  }
  //endregion
}
