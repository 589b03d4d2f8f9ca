/*
 * Loads a Unas stream by passing the authentication URL from Params to the repository's
 * getUnasStream. It returns the UnasStreamResponse it gets, without checks or changes.
 */
package com.ixrora.domain.usecase.livestream

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.google.gson.annotations.SerializedName
import javax.inject.Inject
import com.ixrora.domain.usecase.livestream.model.UnasStreamResponse

class GetUnasStream @Inject constructor(
  internal val liveStreamRepository: LiveStreamRepository,
  postExecutionThread: PostExecutionThread
) : ApiUseCase<UnasStreamResponse, GetUnasStream.Params>(postExecutionThread, true) {
  override fun run(params: Params): UnasStreamResponse = liveStreamRepository.getUnasStream(params.authenticationUrl)

  /**
   * Gson serializes the URL under "authenticationUrl". An empty string is forwarded like any
   * other.
   */
  data class Params(
    @SerializedName("authenticationUrl")
    val authenticationUrl: String
  )
}
