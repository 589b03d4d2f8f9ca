package com.ixrora.domain.usecase.livestream

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import javax.inject.Inject

class GetTjkUrl @Inject constructor(
  internal val liveStreamRepository: LiveStreamRepository,
  postExecutionThread: PostExecutionThread
) : ApiUseCase<Unit, List<TjkStaticUrl>?>(postExecutionThread, networkActive = true) {
  override fun run(params: Unit): Result<List<TjkStaticUrl>?> = liveStreamRepository.getTjkUrl()
}
