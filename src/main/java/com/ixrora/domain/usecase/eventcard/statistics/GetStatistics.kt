package com.ixrora.domain.usecase.eventcard.statistics

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.domain.usecase.eventcard.EventCardRepository
import javax.inject.Inject

class GetStatistics @Inject constructor(
  private val eventCardRepository: EventCardRepository,
  postExecutionThread: PostExecutionThread
) : ApiUseCase<GetStatistics.Params, EventStats>(postExecutionThread, true) {
  override fun run(params: Params) = eventCardRepository.getStatistics(params.eventId, params.sportType)

  //region Models
  data class Params(val eventId: Long, val sportType: SportType) {
    companion object
  }
  //endregion
}
