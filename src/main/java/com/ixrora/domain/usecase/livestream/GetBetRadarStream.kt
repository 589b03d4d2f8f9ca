/*
 * Obtains a BetRadar stream response by forwarding Params.streamId to the repository's
 * getBetRadarStream. Nothing is checked or transformed here, so an empty id reaches the repository
 * unchanged.
 */
package com.ixrora.domain.usecase.livestream

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.google.gson.annotations.SerializedName
import javax.inject.Inject
import com.ixrora.domain.usecase.livestream.model.betradar.BetRadarStreamResponse

class GetBetRadarStream @Inject constructor(
  internal val liveStreamRepository: LiveStreamRepository,
  postExecutionThread: PostExecutionThread
) : ApiUseCase<BetRadarStreamResponse, GetBetRadarStream.Params>(postExecutionThread, true) {
  override fun run(params: Params): BetRadarStreamResponse = liveStreamRepository.getBetRadarStream(params.streamId)

  /**
   * Gson key "streamId" matches the property name.
   */
  data class Params(@SerializedName("streamId") val streamId: String)
}
