/*
 * Gets a Tjk URL response from the repository's getTjkUrl. With Unit as the parameter type it
 * takes no input, and the result is returned as received.
 */
package com.ixrora.domain.usecase.livestream

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import javax.inject.Inject
import com.ixrora.domain.usecase.livestream.model.TjkUrlResponse

class GetTjkUrl @Inject constructor(
  internal val liveStreamRepository: LiveStreamRepository,
  postExecutionThread: PostExecutionThread
) : ApiUseCase<TjkUrlResponse, Unit>(postExecutionThread, true) {
  override fun run(params: Unit): TjkUrlResponse = liveStreamRepository.getTjkUrl()
}
