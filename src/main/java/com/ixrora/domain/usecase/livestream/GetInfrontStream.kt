package com.ixrora.domain.usecase.livestream

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.google.gson.annotations.SerializedName
import javax.inject.Inject

class GetInfrontStream @Inject constructor(
  internal val liveStreamRepository: LiveStreamRepository,
  postExecutionThread: PostExecutionThread
) : ApiUseCase<GetInfrontStream.Params, Any?>(postExecutionThread, networkActive = true) {
  override fun run(params: Params): Result<Any?> = liveStreamRepository.getPerformAuthToken(params.streamId)

  data class Params(
    @SerializedName("eventId")
    val streamId: String
  )
}
