package com.ixrora.domain.usecase.livestream

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.google.gson.annotations.SerializedName
import javax.inject.Inject

class GetBetRadarStream @Inject constructor(
  internal val liveStreamRepository: LiveStreamRepository,
  postExecutionThread: PostExecutionThread
) : ApiUseCase<GetBetRadarStream.Params, Any?>(postExecutionThread, networkActive = true) {
  override fun run(params: Params): Result<Any?> = liveStreamRepository.getBetRadarStream(params.streamId)

  data class Params(@SerializedName("streamId") val streamId: String)
}
