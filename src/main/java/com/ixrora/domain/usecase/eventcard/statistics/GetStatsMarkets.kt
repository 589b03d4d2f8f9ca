/*
 * Fetches a StatsMarketResponse for one event by passing the event id from Params to
 * EventCardRepository.getStatsMarkets, wrapped as an ApiUseCase that receives postExecutionThread.
 */
package com.ixrora.domain.usecase.eventcard.statistics

import com.ixrora.domain.usecase.eventcard.statistics.model.StatsMarketResponse
import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.eventcard.EventCardRepository
import javax.inject.Inject

class GetStatsMarkets @Inject constructor(
  private val eventRepository: EventCardRepository,
  postExecutionThread: PostExecutionThread
) : ApiUseCase<StatsMarketResponse, GetStatsMarkets.Params>(postExecutionThread, true) {
  /**
   * The response is returned untransformed, and any failure in the repository call propagates out
   * of run.
   */
  override fun run(params: Params): StatsMarketResponse = eventRepository.getStatsMarkets(params.eventId)

  //region Models
  data class Params(val eventId: Long) {
    companion object
  }
  //endregion
}
