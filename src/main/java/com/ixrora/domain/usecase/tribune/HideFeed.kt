/*
 * Sends a feed id and a boolean hide flag to TribuneRepository.hideFeed and returns its
 * TribuneHideFeedResponse.
 */
package com.ixrora.domain.usecase.tribune

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import javax.inject.Inject
import com.ixrora.domain.usecase.tribune.model.response.TribuneHideFeedResponse

class HideFeed @Inject constructor(
    private val tribuneRepository: TribuneRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<TribuneHideFeedResponse, HideFeed.Params>(postExecutionThread, true) {

    override fun run(params: Params): TribuneHideFeedResponse {
        return tribuneRepository.hideFeed(params.feedId, params.hide)
    }

    /**
     * Both fields are required, and the repository receives them as two separate arguments, feedId
     * first and hide second.
     */
    data class Params(val feedId: String, val hide: Boolean) {
        companion object
    }
}
