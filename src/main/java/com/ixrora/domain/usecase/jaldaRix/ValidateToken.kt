/*
 * Validates a token by passing the ValidateTokenRequest held in Params to the repository and
 * returning its TokenValidateResponse unchanged, in the same pattern as GetTokenUseCase.
 */
package com.ixrora.domain.usecase.jaldaRix

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.jaldaRix.model.TokenValidateResponse
import com.ixrora.domain.usecase.jaldaRix.model.ValidateTokenRequest
import javax.inject.Inject

class ValidateToken @Inject constructor(
    private val jaldaRixRepository: JaldaRixRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<TokenValidateResponse, ValidateToken.Params>(postExecutionThread, true) {

    data class Params(val request: ValidateTokenRequest) {
        companion object
    }

    override fun run(params: Params): TokenValidateResponse {
        // Params is non-null, so the caller must always supply the request.
        return jaldaRixRepository.validateToken(params.request)
    }
}
