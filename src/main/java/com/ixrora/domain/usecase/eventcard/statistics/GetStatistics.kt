/*
 * Fetches the Statistics for one event: run forwards both the event id and the SportType from
 * Params to EventCardRepository.getStatistics and returns the result as is.
 */
package com.ixrora.domain.usecase.eventcard.statistics

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.domain.usecase.eventcard.EventCardRepository
import javax.inject.Inject
import com.ixrora.domain.usecase.eventcard.statistics.model.Statistics

class GetStatistics @Inject constructor(
  private val eventCardRepository: EventCardRepository,
  postExecutionThread: PostExecutionThread
) : ApiUseCase<Statistics, GetStatistics.Params>(postExecutionThread, true) {
  /**
   * Both parameters go to the repository together; no default sport is applied here.
   */
  override fun run(params: Params): Statistics = eventCardRepository.getStatistics(params.eventId, params.sportType)

  //region Models
  data class Params(val eventId: Long, val sportType: SportType) {
    companion object
  }
  //endregion
}
