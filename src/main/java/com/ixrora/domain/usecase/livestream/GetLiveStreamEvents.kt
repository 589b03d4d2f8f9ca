package com.ixrora.domain.usecase.livestream

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.google.gson.annotations.SerializedName
import javax.inject.Inject

class GetLiveStreamEvents @Inject constructor(
  internal val liveStreamRepository: LiveStreamRepository,
  postExecutionThread: PostExecutionThread
) : ApiUseCase<GetLiveStreamEvents.Params, LiveStreamEventsResponse>(postExecutionThread, networkActive = true) {
  override fun run(params: Params): Result<LiveStreamEventsResponse> = liveStreamRepository.getLiveStreamEvents(params.eventType)

  data class Params(
    @SerializedName("eventType")
    val eventType: Int?
  )
}
