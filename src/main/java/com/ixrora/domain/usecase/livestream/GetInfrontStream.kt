/*
 * Fetches a response for an Infront stream. run calls the repository's getPerformAuthToken with
 * the id and returns a PerformAuthResponse, the same type AuthLiveStreamPerform produces.
 */
package com.ixrora.domain.usecase.livestream

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.google.gson.annotations.SerializedName
import javax.inject.Inject
import com.ixrora.domain.usecase.livestream.model.perform.PerformAuthResponse

class GetInfrontStream @Inject constructor(
  internal val liveStreamRepository: LiveStreamRepository,
  postExecutionThread: PostExecutionThread
) : ApiUseCase<PerformAuthResponse, GetInfrontStream.Params>(postExecutionThread, true) {
  override fun run(params: Params): PerformAuthResponse = liveStreamRepository.getPerformAuthToken(params.streamId)

  /**
   * The property is streamId, but Gson serializes it under the key "eventId". JSON read into or
   * written from Params must use that key.
   */
  data class Params(
    @SerializedName("eventId")
    val streamId: String
  )
}
