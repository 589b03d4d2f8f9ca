/*
 * Requests a token by passing the GetTokenRequest wrapped in Params straight to the repository and
 * returning its GetTokenResponse unchanged.
 */
package com.ixrora.domain.usecase.jaldaRix

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.jaldaRix.model.GetTokenRequest
import com.ixrora.domain.usecase.jaldaRix.model.GetTokenResponse
import javax.inject.Inject

class GetTokenUseCase @Inject constructor(
    private val jaldaRixRepository: JaldaRixRepository,
    postExecutionThread: PostExecutionThread)
    : ApiUseCase<GetTokenResponse, GetTokenUseCase.Params>(postExecutionThread, true) {

    data class Params(val request: GetTokenRequest) {
        companion object
    }

    /**
     * Params is non-null here, so unlike the bingo use cases there is no default request and
     * callers must build one.
     */
    override fun run(params: Params): GetTokenResponse =
        jaldaRixRepository.getToken(params.request)
}
