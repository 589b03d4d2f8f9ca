/*
 * Implements JaldaRixDataSource by forwarding each call to the Retrofit JaldaRixService with
 * unchanged arguments, adding no mapping, retry or error handling.
 */
package com.ixrora.data.repository.jaldaRix.remote

import com.ixrora.domain.usecase.jaldaRix.model.GetTokenRequest
import com.ixrora.domain.usecase.jaldaRix.model.GetTokenResponse
import com.ixrora.domain.usecase.jaldaRix.model.ValidateTokenRequest
import javax.inject.Inject

class JaldaRixRemote @Inject constructor(
    val service: JaldaRixService
) : JaldaRixDataSource {

    override fun getBingoNextGame(gameType: String) = service.getBingoNextGame(gameType)

    /**
     * The return type is written out here, while the other two overrides infer theirs from the
     * service.
     */
    override fun requestToken(getTokenRequest: GetTokenRequest): GetTokenResponse =
        service.requestToken(getTokenRequest)

    override fun validateToken(request: ValidateTokenRequest) =
        service.validateToken(request)


}
