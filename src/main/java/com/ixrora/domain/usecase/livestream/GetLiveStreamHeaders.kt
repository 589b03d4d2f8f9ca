/*
 * Fetches the live-stream header data. Because its parameter type is Unit, it needs no input and
 * returns whatever the repository's getHeader yields.
 */
package com.ixrora.domain.usecase.livestream

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import javax.inject.Inject
import com.ixrora.domain.usecase.livestream.model.header.LiveStreamHeaderResponse

class GetLiveStreamHeaders @Inject constructor(
  internal val liveStreamRepository: LiveStreamRepository,
  postExecutionThread: PostExecutionThread
) : ApiUseCase<LiveStreamHeaderResponse, Unit>(postExecutionThread, true) {
  override fun run(params: Unit): LiveStreamHeaderResponse = liveStreamRepository.getHeader()
}
