/*
 * Implements the domain JaldaRixRepository by passing each call straight to the injected
 * JaldaRixDataSource and returning its result unchanged.
 */
package com.ixrora.data.repository.jaldaRix

import com.ixrora.data.repository.jaldaRix.remote.JaldaRixDataSource
import com.ixrora.domain.usecase.jaldaRix.JaldaRixRepository
import com.ixrora.domain.usecase.jaldaRix.model.GetTokenRequest
import com.ixrora.domain.usecase.jaldaRix.model.ValidateTokenRequest
import javax.inject.Inject

class JaldaRixDataRepository @Inject constructor(
    val dataSource: JaldaRixDataSource
) : JaldaRixRepository {

    override fun getBingoNextGame(gameType: String) = dataSource.getBingoNextGame(gameType)

    /**
     * The domain name getToken maps to requestToken on the data source, with the request object
     * passed as is.
     */
    override fun getToken(request: GetTokenRequest) = dataSource.requestToken(request)

    override fun validateToken(request: ValidateTokenRequest) = dataSource.validateToken(request)

}
