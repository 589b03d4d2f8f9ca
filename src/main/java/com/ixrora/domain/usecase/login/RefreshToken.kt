/*
 * Runs a token refresh as an ApiUseCase: the RefreshTokenRequest given to run goes unchanged to
 * the repository's refreshToken, and its RefreshTokenResponse becomes the use case result.
 */
package com.ixrora.domain.usecase.login

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.login.model.RefreshTokenRequest
import com.ixrora.domain.usecase.login.model.RefreshTokenResponse
import io.reactivex.Observable
import javax.inject.Inject

class RefreshToken @Inject constructor(
  private val loginRepository: LoginRepository,
  postExecutionThread: PostExecutionThread
) : ApiUseCase<RefreshTokenResponse, RefreshTokenRequest>(postExecutionThread, true) {

  override fun run(params: RefreshTokenRequest): RefreshTokenResponse {
    return loginRepository.refreshToken(params)
  }
}
