/*
 * Loads live-stream events for an optional event type by passing it to the repository's
 * getLiveStreamEvents. Unlike GetLiveStreamCouponEvents, it does not use the paged repository
 * method.
 */
package com.ixrora.domain.usecase.livestream

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.google.gson.annotations.SerializedName
import javax.inject.Inject
import com.ixrora.domain.usecase.livestream.model.LiveStreamEventListResponse

class GetLiveStreamEvents @Inject constructor(
  internal val liveStreamRepository: LiveStreamRepository,
  postExecutionThread: PostExecutionThread
) : ApiUseCase<LiveStreamEventListResponse, GetLiveStreamEvents.Params>(postExecutionThread, true) {
  override fun run(params: Params): LiveStreamEventListResponse = liveStreamRepository.getLiveStreamEvents(params.eventType)

  /**
   * A null eventType is passed through unchanged. Gson names the field "eventType".
   */
  data class Params(
    @SerializedName("eventType")
    val eventType: Int?
  )
}
