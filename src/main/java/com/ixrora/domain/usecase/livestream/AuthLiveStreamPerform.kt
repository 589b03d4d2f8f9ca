/*
 * Requests Perform authentication for an event and a customer. It passes both Params fields, event
 * id first, to the repository's getPerformAuth and returns the PerformAuthResponse as it comes.
 */
package com.ixrora.domain.usecase.livestream

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.google.gson.annotations.SerializedName
import javax.inject.Inject
import com.ixrora.domain.usecase.livestream.model.perform.PerformAuthResponse

class AuthLiveStreamPerform @Inject constructor(
  internal val liveStreamRepository: LiveStreamRepository,
  postExecutionThread: PostExecutionThread
) : ApiUseCase<PerformAuthResponse, AuthLiveStreamPerform.Params>(postExecutionThread, true) {
  override fun run(params: Params): PerformAuthResponse = liveStreamRepository.getPerformAuth(params.sbsEventId, params.externalCustomerId)

  /**
   * sbsEventId is a Long while externalCustomerId is a String. Gson serializes each under a key
   * equal to its property name.
   */
  data class Params(
    @SerializedName("sbsEventId")
    val sbsEventId: Long,
    @SerializedName("externalCustomerId")
    val externalCustomerId: String
  )
}
