package com.ixrora.domain.usecase.eventcard.standings

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.eventcard.EventCardRepository
import javax.inject.Inject

class GetStandings @Inject constructor(
  private val eventCardRepository: EventCardRepository,
  postExecutionThread: PostExecutionThread
) : ApiUseCase<GetStandings.Params, League?>(postExecutionThread, true) {
  override fun run(params: Params) = eventCardRepository.getLeague(params.eventId)

  //region Models
  data class Params(val eventId: Long) {
    companion object
  }
  //endregion
}
