package com.ixrora.domain.usecase.tribune

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import javax.inject.Inject

class HideFeed @Inject constructor(
    private val tribuneRepository: TribuneRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<HideFeed.Params, TribuneResponse<*>>(postExecutionThread, true) {

    override fun interact(params: Params): Observable<TribuneResponse<*>> {
        return tribuneRepository.hideFeed(params.feedId, params.hide)
    }

    data class Params(val feedId: String, val hide: Boolean) {
        companion object
    }
}
