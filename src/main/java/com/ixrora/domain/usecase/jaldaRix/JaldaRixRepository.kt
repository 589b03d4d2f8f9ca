/*
 * Contract that the package's use cases call for tokens, token validation and next-game data; each
 * method returns its response directly.
 */
package com.ixrora.domain.usecase.jaldaRix

import com.ixrora.domain.usecase.jaldaRix.model.BingoNextGameResponse
import com.ixrora.domain.usecase.jaldaRix.model.GetTokenRequest
import com.ixrora.domain.usecase.jaldaRix.model.GetTokenResponse
import com.ixrora.domain.usecase.jaldaRix.model.TokenValidateResponse
import com.ixrora.domain.usecase.jaldaRix.model.ValidateTokenRequest

interface JaldaRixRepository {
    fun getToken(getTokenRequest: GetTokenRequest): GetTokenResponse
    /**
     * Receives "BINGO" or "FAST_BINGO" from the default Params of the two next-game use cases.
     */
    fun getBingoNextGame(gameType: String): BingoNextGameResponse
    fun validateToken(body: ValidateTokenRequest): TokenValidateResponse
}
