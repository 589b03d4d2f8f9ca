package com.ixrora.domain.usecase.livestream

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.google.gson.annotations.SerializedName
import javax.inject.Inject

class AuthLiveStreamImg @Inject constructor(
  internal val liveStreamRepository: LiveStreamRepository,
  postExecutionThread: PostExecutionThread
) : ApiUseCase<AuthLiveStreamImg.Params, Any?>(postExecutionThread, networkActive = true) {
  override fun run(params: Params): Result<Any?> = liveStreamRepository.getImgAuth(params.streamId)

  data class Params(@SerializedName("streamId") val streamId: String)
}
