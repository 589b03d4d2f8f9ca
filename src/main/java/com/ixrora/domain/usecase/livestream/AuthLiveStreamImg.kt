/*
 * Fetches image authentication data for a stream. The use case only unpacks Params and hands the
 * streamId to the injected repository's getImgAuth, then returns its ImgAuthResponse unchanged.
 */
package com.ixrora.domain.usecase.livestream

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.google.gson.annotations.SerializedName
import javax.inject.Inject
import com.ixrora.domain.usecase.livestream.model.img.ImgAuthResponse

class AuthLiveStreamImg @Inject constructor(
  internal val liveStreamRepository: LiveStreamRepository,
  postExecutionThread: PostExecutionThread
) : ApiUseCase<ImgAuthResponse, AuthLiveStreamImg.Params>(postExecutionThread, true) {
  override fun run(params: Params): ImgAuthResponse = liveStreamRepository.getImgAuth(params.streamId)

  /**
   * Gson serializes the id under the key "streamId", the same as the property name.
   */
  data class Params(@SerializedName("streamId") val streamId: String)
}
