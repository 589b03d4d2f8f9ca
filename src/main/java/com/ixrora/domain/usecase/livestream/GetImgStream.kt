package com.ixrora.domain.usecase.livestream

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.google.gson.annotations.SerializedName
import javax.inject.Inject

class GetImgStream @Inject constructor(
  internal val liveStreamRepository: LiveStreamRepository,
  postExecutionThread: PostExecutionThread
) : ApiUseCase<GetImgStream.Params, Any?>(postExecutionThread, networkActive = true) {
  override fun run(params: Params): Result<Any?> = liveStreamRepository.getImgStream(params.authenticationUrl)

  data class Params(
    @SerializedName("authenticationUrl")
    val authenticationUrl: String
  )
}
