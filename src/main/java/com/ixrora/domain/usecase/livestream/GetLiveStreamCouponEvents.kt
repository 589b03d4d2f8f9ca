/*
 * Loads a page of live-stream events for an optional event type through the repository's
 * getLiveStreamEventsPage. It returns a LiveStreamEventListResponse, the same type
 * GetLiveStreamEvents gets from a different repository method.
 */
package com.ixrora.domain.usecase.livestream

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.google.gson.annotations.SerializedName
import javax.inject.Inject
import com.ixrora.domain.usecase.livestream.model.LiveStreamEventListResponse

class GetLiveStreamCouponEvents @Inject constructor(
  internal val liveStreamRepository: LiveStreamRepository,
  postExecutionThread: PostExecutionThread
) : ApiUseCase<LiveStreamEventListResponse, GetLiveStreamCouponEvents.Params>(postExecutionThread, true) {
  override fun run(params: Params): LiveStreamEventListResponse =
    liveStreamRepository.getLiveStreamEventsPage(params.eventType)

  /**
   * eventType is nullable and is forwarded as is, so a null reaches the repository untouched.
   */
  data class Params(
    @SerializedName("eventType")
    val eventType: Int?
  )
}
