package com.ixrora.domain.usecase.eventcard.statistics

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.eventcard.EventCardRepository
import javax.inject.Inject

class GetStatsMarkets @Inject constructor(
  private val eventRepository: EventCardRepository,
  postExecutionThread: PostExecutionThread
) : ApiUseCase<GetStatsMarkets.Params, List<EventStatsMarket>>(postExecutionThread, true) {
  override fun run(params: Params) = eventRepository.getStatsMarkets(params.eventId)

  //region Models
  data class Params(val eventId: Long) {
    companion object
  }
  //endregion
}
