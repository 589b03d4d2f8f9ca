/*
 * Retrofit interface for the digital-games token endpoints and the bingo next-game lookup. Its
 * paths are relative to the base URL of the Retrofit instance that creates it.
 */
package com.ixrora.data.repository.jaldaRix.remote

import com.ixrora.domain.usecase.jaldaRix.model.BingoNextGameResponse
import com.ixrora.domain.usecase.jaldaRix.model.GetTokenRequest
import com.ixrora.domain.usecase.jaldaRix.model.GetTokenResponse
import com.ixrora.domain.usecase.jaldaRix.model.TokenValidateResponse
import com.ixrora.domain.usecase.jaldaRix.model.ValidateTokenRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The methods are not suspend and return plain body types rather than Call, so the creating
 * Retrofit instance needs a call adapter factory that accepts them.
 */
interface JaldaRixService {

    @POST("digital-games/token")
    fun requestToken(@Body request: GetTokenRequest): GetTokenResponse

    @GET("bingo/next-game/{gameType}")
    fun getBingoNextGame(@Path("gameType") gameType: String): BingoNextGameResponse

    @POST("digital-games/token/validate")
    fun validateToken(@Body request: ValidateTokenRequest): TokenValidateResponse
}
