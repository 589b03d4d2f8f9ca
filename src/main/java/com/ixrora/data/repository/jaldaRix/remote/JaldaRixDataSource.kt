/*
 * Abstracts the token and bingo calls used by JaldaRixDataRepository. JaldaRixRemote implements it
 * over the Retrofit JaldaRixService, and each method returns the response model directly rather
 * than a wrapper.
 */
package com.ixrora.data.repository.jaldaRix.remote

import com.ixrora.domain.usecase.jaldaRix.model.BingoNextGameResponse
import com.ixrora.domain.usecase.jaldaRix.model.GetTokenRequest
import com.ixrora.domain.usecase.jaldaRix.model.GetTokenResponse
import com.ixrora.domain.usecase.jaldaRix.model.TokenValidateResponse
import com.ixrora.domain.usecase.jaldaRix.model.ValidateTokenRequest

interface JaldaRixDataSource {
    fun requestToken(request: GetTokenRequest): GetTokenResponse
    fun getBingoNextGame(gameType: String): BingoNextGameResponse
    fun validateToken(request: ValidateTokenRequest): TokenValidateResponse
}
