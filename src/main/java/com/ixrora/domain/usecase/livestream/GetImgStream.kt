/*
 * Loads an image stream from an authentication URL held in Params. It passes that URL straight to
 * the repository's getImgStream and returns its ImgStreamResponse.
 */
package com.ixrora.domain.usecase.livestream

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.google.gson.annotations.SerializedName
import javax.inject.Inject
import com.ixrora.domain.usecase.livestream.model.img.ImgStreamResponse

class GetImgStream @Inject constructor(
  internal val liveStreamRepository: LiveStreamRepository,
  postExecutionThread: PostExecutionThread
) : ApiUseCase<ImgStreamResponse, GetImgStream.Params>(postExecutionThread, true) {
  override fun run(params: Params): ImgStreamResponse = liveStreamRepository.getImgStream(params.authenticationUrl)

  /**
   * The URL is a plain String whose format is not checked here. Gson names it "authenticationUrl".
   */
  data class Params(
    @SerializedName("authenticationUrl")
    val authenticationUrl: String
  )
}
