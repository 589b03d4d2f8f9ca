/*
 * Fetches Unas authentication data for a stream. It forwards Params.streamId to the repository's
 * getUnasAuth and returns the UnasAuthResponse it gives, with no check of the id.
 */
package com.ixrora.domain.usecase.livestream

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.google.gson.annotations.SerializedName
import javax.inject.Inject
import com.ixrora.domain.usecase.livestream.model.unas.UnasAuthResponse

class AuthLiveStreamUnas @Inject constructor(
  internal val liveStreamRepository: LiveStreamRepository,
  postExecutionThread: PostExecutionThread
) : ApiUseCase<UnasAuthResponse, AuthLiveStreamUnas.Params>(postExecutionThread, true) {
  override fun run(params: Params): UnasAuthResponse = liveStreamRepository.getUnasAuth(params.streamId)

  /**
   * Gson key "streamId" matches the property name.
   */
  data class Params(@SerializedName("streamId") val streamId: String)
}
