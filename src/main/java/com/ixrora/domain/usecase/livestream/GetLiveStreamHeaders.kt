package com.ixrora.domain.usecase.livestream

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import javax.inject.Inject

class GetLiveStreamHeaders @Inject constructor(
  internal val liveStreamRepository: LiveStreamRepository,
  postExecutionThread: PostExecutionThread
) : ApiUseCase<Unit, List<LiveStreamEventsHeader>?>(postExecutionThread, networkActive = true) {
  override fun run(params: Unit): Result<List<LiveStreamEventsHeader>?> = liveStreamRepository.getHeader()
}
