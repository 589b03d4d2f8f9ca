/*
 * Retrieves a Perform stream by handing an authentication URL and a Perform authentication token
 * to the repository's getPerformStream. It returns the resulting PerformStreamResponse unchanged.
 */
package com.ixrora.domain.usecase.livestream

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.google.gson.annotations.SerializedName
import javax.inject.Inject
import com.ixrora.domain.usecase.livestream.model.PerformStreamResponse

class GetPerformStream @Inject constructor(
  internal val liveStreamRepository: LiveStreamRepository,
  postExecutionThread: PostExecutionThread
) : ApiUseCase<PerformStreamResponse, GetPerformStream.Params>(postExecutionThread, true) {
  override fun run(params: Params): PerformStreamResponse =
    liveStreamRepository.getPerformStream(params.authenticationUrl, params.performAuthenticationToken)

  /**
   * Both values are required non-null Strings and are passed in declaration order, URL first and
   * token second. Gson keys match the property names.
   */
  data class Params(
    @SerializedName("authenticationUrl")
    val authenticationUrl: String,
    @SerializedName("performAuthenticationToken")
    val performAuthenticationToken: String
  )
}
